/*
 * Starts the app's launcher activity under Robolectric with native graphics, gathers the text of
 * every visible label on screen, renders the window into target/launcher.png, then checks that the
 * four network names are among the labels. The labels are printed and also passed as the assertion
 * message, so a failure shows what the screen held.
 */
package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a launcher would, from the manifest's launcher entry, prints what the screen
 * shows and saves it as target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherShowsTheFourNetworks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's MAIN/LAUNCHER entry; without one this returns null and the next
        // line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so views are laid out and sized before
        // drawing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        List<String> labels = new ArrayList<>();
        collectLabels(screen, labels);
        System.out.println("Screen shows: " + labels);

        // createBitmap throws on a zero width or height, so this relies on layout having run.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or opening
        // the stream fails.
        File png = new File("target/launcher.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());

        // Only presence is checked; order and any extra labels don't matter.
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("Zong", "Telenor", "Ufone", "Mobilink")));
    }

    private static void collectLabels(View view, List<String> labels) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their text counts as a label too.
        if (view instanceof TextView) {
            labels.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLabels(group.getChildAt(i), labels);
            }
        }
    }
}
