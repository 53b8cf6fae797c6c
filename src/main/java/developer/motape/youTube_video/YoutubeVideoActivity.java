/*
 * Plays one YouTube video full screen, using the video id from the "url" intent extra. The window
 * is made full screen, the player view is bound to the activity lifecycle and switched to
 * full-screen mode, and a listener loads the video once the player reports it is ready. State
 * changes are only checked for null.
 */
package developer.motape.youTube_video;

import android.os.Bundle;
import android.view.WindowManager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.appcompat.app.AppCompatActivity;

import dailybeautycare.skincare.beautycare.R;

import kotlin.jvm.internal.Intrinsics;

public class YoutubeVideoActivity extends AppCompatActivity {

    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video);
        videoUrl = getIntent().getExtras().getString("url");
        YouTubePlayerView youTubePlayerView = findViewById(R.id.videoPlayer);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events, so it is not paused or released by hand.
        getLifecycle().addObserver(youTubePlayerView);
        // The player is switched to the opposite of its current full-screen state.
        youTubePlayerView.toggleFullScreen();
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
                Intrinsics.checkParameterIsNotNull(state, "state");
            }

            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Loading waits for onReady because the player cannot take commands before then.
                // Playback starts at 0 seconds.
                youTubePlayer.loadVideo(videoUrl, 0.0f);
            }
        };
        youTubePlayerView.addYouTubePlayerListener(listener);
    }

}
