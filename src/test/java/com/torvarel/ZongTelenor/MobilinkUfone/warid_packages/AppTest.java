/*
 * Robolectric tests that drive the real screens from end to end. They cover the launcher's
 * buttons, each network's toolbar and tabs, the grid cells, the detail screens those cells open,
 * and the Activate, Share and interstitial behaviour. Every test walks the NETWORKS table, which
 * is the shared record of expectations. openEveryDetail opens one detail screen per grid. list,
 * tap and text reach views through the pager's fragments. Changing a network's items or tabs means
 * updating its counts and names in the table.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Mobilink.Mobilink;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Telenor.Telenor;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Ufone.Ufone;
import com.torvarel.ZongTelenor.MobilinkUfone.warid_packages.Zong.Zong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Detail class names relative to a network's package. openEveryDetail adds the package in
     * front, so Zong's call grid expects Zong.Call.CallDetailActivity.
     */
    private static final String CALL = "Call.CallDetailActivity";
    private static final String SMS = "SMS.SmsDetailActivity";
    private static final String G = "GInternet.GDetailActivity";
    private static final String OFFER = "Offers.OfferDetailActivity";

    /** What each network's screen holds: its tabs, their sizes, and the detail screen of each grid. */
    private static final Network[] NETWORKS = {
            new Network(Zong.class, new String[]{"Call", "SMS", "3G/4G", "Offers", "Codes"},
                    new int[]{34, 15, 29, 18, 19},
                    new String[]{CALL, SMS, G, OFFER}, new String[]{"Call", "SMS", "3G/4G", "Offers"}),
            new Network(Telenor.class, new String[]{"Call", "SMS", "3G/4G", "Offers", "Codes"},
                    new int[]{32, 15, 33, 15, 20},
                    new String[]{CALL, SMS, G, OFFER}, new String[]{"Call", "Pacakge Detail", "3G/4G", "Offers"}),
            new Network(Ufone.class, new String[]{"Call", "SMS", "3G/4G", "Offers", "Codes"},
                    new int[]{25, 12, 16, 15, 14},
                    new String[]{CALL, SMS, G, OFFER}, new String[]{"Call", "SMS", "3G/4G", "Offers"}),
            new Network(Mobilink.class, new String[]{"Call", "SMS"},
                    new int[]{23, 6},
                    new String[]{CALL, SMS}, new String[]{"Call", "Pacakge Detail"}),
    };

    /**
     * Clicks the buttons in NETWORKS order, so button i must open NETWORKS[i].type.
     * getNextStartedActivity consumes each intent, so each pass of the loop sees only its own
     * click.
     */
    @Test
    public void launcherOpensEachNetworkScreen() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.zong, R.id.telenor, R.id.ufone, R.id.mobilink};
        for (int i = 0; i < buttons.length; i++) {
            launcher.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(launcher).getNextStartedActivity();
            assertEquals(NETWORKS[i].type.getName(), opened.getComponent().getClassName());
        }
    }

    /**
     * For every tab, checks the page title, the item count against the table, and the first cell.
     * A grid's first item is a DataProvider and its grid must also have a layout animation. A code
     * list's first item is an ImpDataProvider.
     */
    @Test
    public void eachNetworkScreenShowsItsTabsFilled() {
        for (Network network : NETWORKS) {
            NetworkActivity screen = Robolectric.buildActivity(network.type).setup().get();
            // The toolbar title must equal the class's simple name, so Zong's screen must be
            // titled "Zong".
            assertEquals(network.type.getSimpleName(), screen.getSupportActionBar().getTitle());
            PagerAdapter pages = ((ViewPager) screen.findViewById(R.id.pager)).getAdapter();
            assertEquals(network.tabs.length, pages.getCount());
            for (int tab = 0; tab < network.tabs.length; tab++) {
                String where = network.type.getSimpleName() + " " + network.tabs[tab];
                assertEquals(where, network.tabs[tab], pages.getPageTitle(tab));
                AdapterView<?> list = list(screen, tab);
                assertEquals(where, network.sizes[tab], list.getAdapter().getCount());

                // Builds the cell for position 0 with no recycled view, so the adapter's inflation
                // path is the one checked.
                View cell = list.getAdapter().getView(0, null, list);
                Object first = list.getItemAtPosition(0);
                if (first instanceof DataProvider) {
                    DataProvider bundle = (DataProvider) first;
                    // Only grids are expected to carry gridAnimation's fade-in. Code lists are not
                    // checked for one.
                    assertNotNull(where, list.getLayoutAnimation());
                    assertEquals(where, bundle.getTitle(), text(cell, R.id.pkg_title));
                    assertEquals(where, bundle.getVolume(), text(cell, R.id.volume));
                    assertEquals(where, "Rs. " + bundle.getPrice() + "/-", text(cell, R.id.price));
                } else {
                    ImpDataProvider code = (ImpDataProvider) first;
                    assertEquals(where, code.getCode(), text(cell, R.id.code));
                    assertEquals(where, code.getDetail(), text(cell, R.id.detail));
                }
            }
        }
    }

    /**
     * Runs over the screens from openEveryDetail, each showing the item at grid position 1.
     */
    @Test
    public void tappingABundleOpensItsDetailScreenWithItsValues() {
        for (Opened opened : openEveryDetail()) {
            Activity detail = opened.detail;
            DataProvider bundle = opened.bundle;
            String where = detail.getClass().getName();
            assertEquals(where, opened.expectedClass, detail.getClass().getName());
            // The expected title comes from detailTitles. Telenor's and Mobilink's SMS screens
            // expect "Pacakge Detail" rather than "SMS".
            assertEquals(where, opened.expectedTitle, ((AppCompatActivity) detail).getSupportActionBar().getTitle());
            assertEquals(where, bundle.getTitle(), text(detail, R.id.call_title));
            assertEquals(where, bundle.getDetail(), text(detail, R.id.call_detail));
            assertEquals(where, bundle.getValidity(), text(detail, R.id.call_validity));
            assertEquals(where, bundle.getVolume(), text(detail, R.id.call_volume));
            // The detail screen writes the price with no space, as in "Rs.12/-". The grid cell
            // writes "Rs. 12/-".
            assertEquals(where, "Rs." + bundle.getPrice() + "/-", text(detail, R.id.call_charges));
            assertEquals(where, bundle.getCode(), text(detail, R.id.call_code));
            // Ufone's SMS screen is the one detail screen without an Activate button.
            boolean ufoneSms = where.endsWith(".Ufone." + SMS);
            assertEquals(where, !ufoneSms, detail.findViewById(R.id.bt_activate) != null);
        }
    }

    /**
     * Without the call permission a tap asks for it and places no call; once it is granted, a tap
     * calls. A code that is not a dial code is never called.
     */
    @Test
    public void activateCallsTheCodeWithItsHashEncoded() {
        // Permissions are set on the shared application shadow. Each branch therefore sets the
        // state it needs before clicking, instead of relying on the previous screen.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Opened opened : openEveryDetail()) {
            View activate = opened.detail.findViewById(R.id.bt_activate);
            // findViewById gives null when the layout has no such button, and those screens are
            // skipped.
            if (activate == null) {
                continue;
            }
            String where = opened.detail.getClass().getName();
            // A dial code holds only stars, hashes and digits, such as "*100#". Anything else
            // takes the no-call branch.
            if (!opened.bundle.getCode().matches("[*#0-9]+")) {
                // A code that is a sentence or N/A, such as Zong's "just SMS 'gno' to 6464", places no call.
                app.grantPermissions(Manifest.permission.CALL_PHONE);
                activate.performClick();
                // The permission is granted at this point, so a null shows that the click started
                // nothing at all.
                assertNull(where, shadowOf(opened.detail).getNextStartedActivity());
                continue;
            }
            // The permission is denied first, so the click must start the permission request
            // instead of the call.
            app.denyPermissions(Manifest.permission.CALL_PHONE);
            activate.performClick();
            Intent asked = shadowOf(opened.detail).getNextStartedActivity();
            assertEquals(where, PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
            assertArrayEquals(where, new String[]{Manifest.permission.CALL_PHONE},
                    asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

            app.grantPermissions(Manifest.permission.CALL_PHONE);
            activate.performClick();
            Intent call = shadowOf(opened.detail).getNextStartedActivity();
            assertEquals(where, Intent.ACTION_CALL, call.getAction());
            // Each "#" must be encoded as "%23" in the tel: URI. For example, "*100#" must arrive
            // as "tel:*100%23".
            assertEquals(where, "tel:" + opened.bundle.getCode().replace("#", "%23"), call.getDataString());
        }
    }

    /**
     * Share must wrap a plain-text SEND intent in a chooser. The subject is the bare code, and the
     * body lists code, price, validity, volume and detail on separate lines, with the price
     * lacking its "Rs." wrapping.
     */
    @Test
    public void shareOffersTheCodeAndSummaryInAChooser() {
        for (Opened opened : openEveryDetail()) {
            opened.detail.findViewById(R.id.bt_share).performClick();
            Intent chooser = shadowOf(opened.detail).getNextStartedActivity();
            String where = opened.detail.getClass().getName();
            assertEquals(where, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            DataProvider bundle = opened.bundle;
            assertEquals(where, Intent.ACTION_SEND, send.getAction());
            assertEquals(where, "text/plain", send.getType());
            assertEquals(where, bundle.getCode(), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(where, "Activating Code: " + bundle.getCode()
                            + "\nPrice: " + bundle.getPrice()
                            + "\nValidity: " + bundle.getValidity()
                            + "\nVolume: " + bundle.getVolume()
                            + "\nDetail: " + bundle.getDetail(),
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * An even position shows the interstitial, and the detail screen opens 500 ms after it is
     * dismissed; the next even tap finds no ad loaded and opens at once, as odd taps always do.
     * A screen left before the 500 ms end opens nothing.
     */
    @Test
    public void evenTapsShowTheAdFirstAndOpenTheDetailAfterIt() {
        // Delayed work runs only when the test idles the main looper. This lets the test stop the
        // clock at 499 ms and check that nothing has opened yet.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (Network network : NETWORKS) {
            ActivityController<? extends NetworkActivity> controller = Robolectric.buildActivity(network.type).setup();
            NetworkActivity screen = controller.get();
            // Only grid tabs are tapped. details has one entry per grid and none for Codes, so the
            // loop ends before that tab.
            for (int tab = 0; tab < network.details.length; tab++) {
                String where = network.type.getSimpleName() + " " + network.tabs[tab];
                AdapterView<?> grid = list(screen, tab);

                // Position 0 is even. No intent is started at first or after 499 ms, and the
                // detail intent carrying that item's title appears at the 500th millisecond.
                tap(grid, 0);
                assertNull(where, shadowOf(screen).getNextStartedActivity());
                looper.idleFor(Duration.ofMillis(499));
                assertNull(where, shadowOf(screen).getNextStartedActivity());
                looper.idleFor(Duration.ofMillis(1));
                assertEquals(where, title(grid, 0), shadowOf(screen).getNextStartedActivity().getStringExtra("title"));

                // The looper is not idled before this check, so the tap on position 2 must itself
                // have started the intent.
                tap(grid, 2);
                assertEquals(where, title(grid, 2), shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
            }

            // A second round of taps on each grid's position 0 comes right before teardown. Idling
            // 500 ms after destroy must then leave no started intent.
            for (int tab = 0; tab < network.details.length; tab++) {
                tap(list(screen, tab), 0);
            }
            controller.pause().stop().destroy();
            looper.idleFor(Duration.ofMillis(500));
            assertNull(network.type.getSimpleName(), shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Taps an odd position (which opens at once) in every grid of every network and opens the detail screen that it starts. */
    private static List<Opened> openEveryDetail() {
        List<Opened> all = new ArrayList<>();
        for (Network network : NETWORKS) {
            NetworkActivity screen = Robolectric.buildActivity(network.type).setup().get();
            String pkg = network.type.getPackage().getName() + ".";
            for (int tab = 0; tab < network.details.length; tab++) {
                AdapterView<?> grid = list(screen, tab);
                // The intent is read right after the tap without idling. If none was started, the
                // assertion names the network and tab.
                tap(grid, 1);
                Intent intent = shadowOf(screen).getNextStartedActivity();
                assertNotNull(network.type.getSimpleName() + " " + network.tabs[tab], intent);
                // The detail screen is built from the same intent the grid started, so it reads
                // exactly the extras the grid put in.
                Activity detail = Robolectric.buildActivity(detailClass(intent), intent).setup().get();
                // The expected bundle is read back from the grid at position 1, which is the item
                // that was tapped.
                all.add(new Opened((DataProvider) grid.getItemAtPosition(1), detail,
                        pkg + network.details[tab], network.detailTitles[tab]));
            }
        }
        return all;
    }

    /**
     * Turns the started intent's component into a class the test can build. A name that fails to
     * load fails the test through an AssertionError, not a checked exception.
     */
    private static Class<? extends Activity> detailClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Brings the tab at position to the front and returns its grid or code list. */
    private static AdapterView<?> list(NetworkActivity screen, int position) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Idling lets the pager create and attach the fragment at this position before its view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:" plus the pager id and the
        // position, so the fragment is found without holding a reference to it.
        View page = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
        // Grid tabs hold gridView and the code tab holds lisst, with the ids as they stand.
        View grid = page.findViewById(R.id.gridView);
        return (AdapterView<?>) (grid != null ? grid : page.findViewById(R.id.lisst));
    }

    private static void tap(AdapterView<?> grid, int position) {
        // Calls the grid's item click listener with a null view, so listeners must work from
        // position and id alone.
        grid.performItemClick(null, position, grid.getItemIdAtPosition(position));
    }

    /**
     * Works only on grids, whose items are DataProvider. An item from a code list would fail the
     * cast.
     */
    private static String title(AdapterView<?> grid, int position) {
        return ((DataProvider) grid.getItemAtPosition(position)).getTitle();
    }

    /**
     * Throws if id is missing under parent or is not a TextView, so a layout mismatch becomes a
     * test failure.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so an id anywhere in the detail screen's layout is found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * One row of NETWORKS. tabs and sizes line up index by index; for Zong, Call has 34 items.
     * details and detailTitles cover only the leading grid tabs, so a network with five tabs lists
     * four detail screens.
     */
    private static class Network {
        final Class<? extends NetworkActivity> type;
        final String[] tabs;
        final int[] sizes;
        final String[] details;
        final String[] detailTitles;

        Network(Class<? extends NetworkActivity> type, String[] tabs, int[] sizes, String[] details, String[] detailTitles) {
            this.type = type;
            this.tabs = tabs;
            this.sizes = sizes;
            this.details = details;
            this.detailTitles = detailTitles;
        }
    }

    /**
     * One opened detail screen, together with the item tapped to reach it and the class name and
     * toolbar title it must have.
     */
    private static class Opened {
        final DataProvider bundle;
        final Activity detail;
        final String expectedClass;
        final String expectedTitle;

        Opened(DataProvider bundle, Activity detail, String expectedClass, String expectedTitle) {
            this.bundle = bundle;
            this.detail = detail;
            this.expectedClass = expectedClass;
            this.expectedTitle = expectedTitle;
        }
    }
}
