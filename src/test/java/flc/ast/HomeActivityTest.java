/*
 * Follows the app from its launcher entry: the manifest's launch intent must name SplashActivity,
 * which finishes and starts HomeActivity. The test then builds HomeActivity from that intent and
 * opens its translate, words and learn tabs in turn. For each tab, show runs pending main-looper
 * work, prints the shown texts and renders the decor view to target/home-<page>.png. Native
 * graphics mode makes that picture hold real pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the launcher entry of the manifest (the splash screen, which goes on to the home screen)
 * and walks through the three pages; it prints what each page shows and writes a picture of it
 * under target/ (this is also the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void launcherShowsTheThreePages() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("flc.ast");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // After setup() the splash has been created, started and resumed, so by then it must
        // already be finishing and have queued the next screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        View root = home.getWindow().getDecorView();

        List<String> translate = show(root, "translate");
        assertTrue(translate.toString(), home.findViewById(R.id.tvTranslate).isShown());

        home.mDataBinding.tvTabWords.performClick();
        RecyclerView words = home.findViewById(R.id.rvWords);
        // The word list loads off the main thread, so the looper is idled until the adapter exists
        // and holds rows; otherwise the page would be read and drawn empty.
        TestUtil.waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);
        List<String> wordPage = show(root, "words");
        assertTrue(wordPage.toString(), wordPage.contains("apple"));

        home.mDataBinding.tvTabLearn.performClick();
        // The learn page's daily English line is shown only after its load, so the test waits for
        // it before taking the picture.
        TestUtil.waitFor(() -> home.findViewById(R.id.tvDailyEn).isShown());
        show(root, "learn");
        assertTrue(((android.widget.TextView) home.findViewById(R.id.tvDailyEn)).getText().length() > 0);
    }

    private static List<String> show(View root, String page) throws Exception {
        // A condition that holds at once makes waitFor idle the main looper exactly once, so
        // posted work such as the tab switch runs before the texts are read.
        TestUtil.waitFor(() -> true);
        List<String> texts = TestUtil.shownTexts(root);
        System.out.println("[" + page + "] " + String.join(" | ", texts));
        // The bitmap takes the decor view's laid-out size from setup(); a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        // Each page writes its own file, for example home-words.png, and replaces it on every run.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home-" + page + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }
}
