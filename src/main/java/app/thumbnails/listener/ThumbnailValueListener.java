package app.thumbnails.listener;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.adapter.YoutubeVideoAdapter;

import developer.motape.bean.YouTubeVideoBean;
import developer.motape.youTube_video.YoutubeThumbnailActivity;

/**
 * Turns the videos stored under the screen's database path into rows: each child holds the video's
 * "detail" text and its YouTube id under "url".
 */
public class ThumbnailValueListener implements ValueEventListener {
    public final YoutubeThumbnailActivity activity;

    public ThumbnailValueListener(YoutubeThumbnailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each delivery holds the whole list, so the rows are rebuilt from it.
        activity.videoBeans.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            activity.selectedVideo = new YouTubeVideoBean();
            activity.selectedVideo.detail = child.child("detail").getValue(String.class);
            activity.selectedVideo.url = child.child("url").getValue(String.class);
            activity.videoBeans.add(activity.selectedVideo);
        }
        activity.thumbnailList.setAdapter(new YoutubeVideoAdapter(activity, activity.videoBeans));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
