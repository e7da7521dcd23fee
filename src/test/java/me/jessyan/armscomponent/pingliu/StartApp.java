/*
 * Launches the app the way the home screen would, inside Robolectric. The package manager's launch
 * intent names the first activity, which is built through setup; the intent that activity started,
 * taken with nextStartedActivity, names the second, which is built the same way. After the main
 * looper is drained, the second activity's view tree is walked for shown, non-empty texts,
 * MainActivity's current tab is read, and the decor view is drawn into a PNG.
 */
package me.jessyan.armscomponent.pingliu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import me.jessyan.armscomponent.pingliu.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program in its host, Robolectric: the manifest's launcher activity, then the screen
 * the splash leads to. Prints the visible texts and the selected tab, and writes a screenshot.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity, so
        // launch.getComponent() would then throw here; Class.forName turns the component's class
        // name into the typed class that buildActivity needs.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the splash has run its start-up code before its started intent is read.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("launcher: " + launcher.getSimpleName());

        Intent next = nextStartedActivity(splash);
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idling runs the tasks the second activity posted while starting, so fragments and tab
        // state have settled before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + main.getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("texts:" + texts);
        if (main instanceof MainActivity) {
            ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
            // getCurrentTab() is used as a child index of main_tab_bar, so this relies on each tab
            // being a direct TextView child in tab order; any other child there would throw
            // ClassCastException.
            System.out.println("selected tab: " + ((TextView) tabs.getChildAt(((MainActivity) main).getCurrentTab())).getText());
        }
        System.out.println("screenshot: " + screenshot(main, new File("target/screenshots/start.png")).getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown() is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped in one step.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are added, in depth-first order, each as " [text]", e.g. " [Home]
        // [VIP]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view has zero width or height, so this needs an
        // activity that has been laid out; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The directory is relative to the working directory; the boolean from mkdirs() is ignored
        // because it is also false when the folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
