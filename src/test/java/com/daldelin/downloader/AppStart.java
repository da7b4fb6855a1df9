/*
 * Drives the app from its launcher activity through each screen it starts in turn. Screens are
 * followed until one starts nothing, or until five have been shown. `start` builds each activity
 * from the intent the previous one started, and calls `show` on it. `show` idles the main looper,
 * prints the view texts through the recursive `printTexts`, then renders the decor view into a
 * 1080 by 1920 bitmap and writes it as a PNG.
 */
package com.daldelin.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelin.downloader.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, as Android launches it, with Robolectric as the host: the Application from the manifest, the
 * launcher activity, its looper run on past the splash delay, then each activity it starts. Prints each screen's
 * class and texts and saves a screenshot under target/. Run by name: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A main/launcher intent matches what the system sends at launch, so anything
        // `SplashActivity` reads from its intent looks like a real start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The cap of five screens stops a chain of activities that keeps starting new ones. A null
        // activity ends the loop at the first screen that started nothing.
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            show(activity, screen);
            // Moving the main looper's clock on eight seconds runs delayed posts, such as a splash
            // timer, that start the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            // `getNextStartedActivity` removes the intent it returns, and returns null when
            // nothing was started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next class is loaded by name from the intent's component and built with that
            // same intent, so its extras reach the new screen. The intent must name an explicit
            // component.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        // Idling first lets work posted during `setup` finish before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        printTexts(root);
        // Measuring and laying out the tree at exactly the bitmap's size makes `draw` fill the
        // whole 1080 by 1920 image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the first screen of `SplashActivity` becomes
        // `target/screen1-SplashActivity.png`. `FileOutputStream` does not create missing
        // directories, so `target/` must already exist.
        File png = new File("target/screen" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree, so only text
        // that can be seen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
