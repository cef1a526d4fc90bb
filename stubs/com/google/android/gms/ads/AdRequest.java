// Stand-in for the ad library, which no registry here serves; the code only declares fields of
// this type. See README.
package com.google.android.gms.ads;

public class AdRequest {
}
