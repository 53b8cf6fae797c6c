/*
 * Tests the video list and player screens. YoutubeThumbnailActivity loads rows for the category
 * named in its intent. A row tap starts YoutubeVideoActivity with the video id, and the player is
 * then driven through its WebView's JavaScript bridge until it loads that id. The started intent
 * is read from the application's shadow, where the row click's start is recorded.
 */
package developer.motape.youTube_video;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import dailybeautycare.skincare.beautycare.R;
import testutil.Host;

import static developer.motape.DailyTipsTest.tapBackArrow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryVideosTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Searches depth first for the first WebView under a view, since it sits somewhere inside the
     * player view; returns null if there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        // For a view that is neither a WebView nor a ViewGroup the loop condition fails at once,
        // so it returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void rowsOfOnePathOnlyAndATapHandsThePlayerTheId() {
        Host.start();
        // As MainCategoryActivity's video icon opens it for the hair category.
        Intent intent = new Intent(app, YoutubeThumbnailActivity.class).putExtra("firebaseUrl", "Hair care").putExtra("carename", "Hair care");
        YoutubeThumbnailActivity list = Robolectric.buildActivity(YoutubeThumbnailActivity.class, intent).setup().get();
        Host.waitFor(() -> list.thumbnailList.getAdapter() != null);

        assertEquals("Hair care", list.toolbar.getTitle());
        assertEquals(View.GONE, list.progressBar.getVisibility());
        ListAdapter rows = list.thumbnailList.getAdapter();
        // Two rows: only the videos under this path are listed.
        assertEquals(2, rows.getCount());
        assertEquals("Oil massage for hair", ((TextView) rows.getView(0, null, list.thumbnailList).findViewById(R.id.textDetail)).getText().toString());
        // getView with a null convertView inflates a fresh row carrying the click handler the
        // adapter sets.
        View row = rows.getView(1, null, list.thumbnailList);
        assertEquals("Easy hair mask", ((TextView) row.findViewById(R.id.textDetail)).getText().toString());

        row.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(YoutubeVideoActivity.class.getName(), next.getComponent().getClassName());
        // The url extra holds the video id, not a full address, and force_fullscreen asks the
        // player to open full screen.
        assertEquals("HairCare_02", next.getStringExtra("url"));
        assertTrue(next.getBooleanExtra("force_fullscreen", false));

        YoutubeVideoActivity player = Robolectric.buildActivity(YoutubeVideoActivity.class, next).setup().get();
        YouTubePlayerView playerView = player.findViewById(R.id.videoPlayer);
        assertTrue(playerView.isFullScreen());
        // The system's connectivity broadcast starts the player's page; the page then reports
        // the iframe API and the player ready through the bridge the library registers.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the broadcast's receiver and the page load it starts, so the WebView and its
        // bridge exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf(webView(playerView));
        // The bridge is the object the library registered under that name; calling its methods
        // plays the part of the page's own script.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // Once ready, the player runs loadVideo in the page with the id and a start time of 0.0
        // seconds.
        assertEquals("javascript:loadVideo('HairCare_02', 0.0)", web.getLastLoadedUrl());

        // Clicking the toolbar itself finishes the list.
        list.toolbar.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void backArrowClosesTheVideoList() {
        Host.start();
        Intent intent = new Intent(app, YoutubeThumbnailActivity.class).putExtra("firebaseUrl", "Hair care").putExtra("carename", "Hair care");
        YoutubeThumbnailActivity list = Robolectric.buildActivity(YoutubeThumbnailActivity.class, intent).setup().get();
        tapBackArrow(list.toolbar);
        assertTrue(list.isFinishing());
    }
}
