/*
 * Runs as a test but serves as the start command: it launches whatever activity the manifest marks
 * as the launcher, draws its window into a PNG and prints every visible, non-empty text. The lock
 * service host starts first, so that Main_Apps' binding has its service before the screen comes
 * up. Then the activity goes through the full lifecycle, so its decor view has a measured size to
 * draw.
 */
package com.app.square.star.couple.zipper.lock.screen;

import android.app.Activity;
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

import java.io.FileOutputStream;

/**
 * The start command (see README): Robolectric hosts the app as a device would. It writes the
 * launcher screen to target/launcher.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        LockHost.startLockService();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is read from the launch intent's component rather than named in code, so it
        // follows the manifest. The unchecked cast relies on that component being an Activity.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
        // setup() runs create through resume and layout, which gives the decor view a nonzero
        // width and height; createBitmap throws on a zero size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist under the working directory, or opening the
        // stream throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.getSimpleName() + " is shown; its screen is in target/launcher.png. Texts on it:");
        printTexts(screen);
    }

    /**
     * Walks the view tree depth first and prints texts in child order. isShown also checks
     * ancestors, so texts under hidden parents are skipped, but the walk still descends into every
     * group.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
