/*
 * Walks at most ten screens. Each round builds the activity named by the current intent, lets it
 * settle, records it, and takes the next intent the app started; the walk stops when none was
 * started. The run passes only if the last screen reached is NewHomeActivity. Native graphics mode
 * and a fixed 360 by 640 dp screen make the saved PNGs real drawings of a known size.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import developer.motape.LanguageSelectionActivity;
import developer.motape.NewHomeActivity;
import testutil.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app from the manifest's launcher as Android would, follows each
 * activity it starts, prints each screen's visible texts and saves a PNG of it under
 * target/screens. On the first start's language screen it picks English, as a user must to go on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the walk starts where a
        // device would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity last = null;
        // The limit of ten screens stops a loop between activities from running forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The class is loaded from the intent's component name because buildActivity needs the
            // activity class as well as the intent.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            last = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            show(screen, last);
            if (last instanceof LanguageSelectionActivity) {
                RecyclerView list = last.findViewById(dailybeautycare.skincare.beautycare.R.id.recyclerViewLanguage);
                // Tapping position 1 picks English, which makes the language screen start the next
                // one.
                list.findViewHolderForAdapterPosition(1).itemView.performClick();
            }
            // This is null when the screen started nothing, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // last stays null if there is no launch intent; in that case this line throws
        // NullPointerException instead of failing the assertion.
        assertEquals(NewHomeActivity.class, last.getClass());
    }

    /** Lets the screen's delays (the splash waits 3 s) and network answers run. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 250 ms give 5 s of looper time, past the splash's 3 s, and the short
        // real sleeps let network threads answer between rounds.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen + " " + activity.getClass().getSimpleName() + ":" + texts);
        // The bitmap takes the decor view's laid-out size, which follows the configured screen
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named <screen>_<class>.png; the home screen reached third would give
        // 3_NewHomeActivity.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "_" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden and gone views are skipped along with their whole subtrees, so only texts a user
        // could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; each other text is added in brackets after a space.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
