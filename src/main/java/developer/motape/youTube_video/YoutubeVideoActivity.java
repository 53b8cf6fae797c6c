package developer.motape.youTube_video;

import android.os.Bundle;
import android.view.WindowManager;

import b.a.a.a.a.e_2;
import b.a.a.a.a.f_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import d.b.k.j_2;

import dailybeautycare.skincare.beautycare.R;

import k.o.b.h_2;

public class YoutubeVideoActivity extends j_2 {

    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video);
        // Extras are required, and "url" is read once. The listener below uses it.
        videoUrl = getIntent().getExtras().getString("url");
        YouTubePlayerView youTubePlayerView = findViewById(R.id.videoPlayer);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        r.a(youTubePlayerView);
        youTubePlayerView.getPlayerUiController();
        b.a.a.a.a.a.b_2 s = youTubePlayerView.o.s;
        // The controller is switched to the opposite of its current state.
        if (s.a) {
            s.b();
        } else {
            s.a();
        }
        boolean shouldShow = youTubePlayerView.p.a;
        b.a.a.a.a.h.a listener = new b.a.a.a.a.h.a() {
            @Override
            public void h(f_2 youTubePlayer, e_2 state) {
                // State changes are only null-checked and otherwise ignored.
                h_2.g(youTubePlayer, "youTubePlayer");
                h_2.g(state, "state");
            }

            @Override
            public void j(f_2 youTubePlayer) {
                // Called with 0.0f, so playback of videoUrl begins from the start each time.
                youTubePlayer.e(videoUrl, 0.0f);
            }
        };
        h_2.g(listener, "youTubePlayerListener");
        youTubePlayerView.o.getYouTubePlayer$core_release().f(listener);
    }

}
