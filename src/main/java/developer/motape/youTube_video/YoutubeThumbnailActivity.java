/*
 * Shows a list screen of video thumbnails for one care topic, whose database path and title arrive
 * as intent extras. Creation finds the views, starts a spinner, titles the toolbar and attaches a
 * ThumbnailValueListener to the database reference at that path. The listener is given the
 * activity itself, so it can reach the public list view, spinner, bean list and selected-video
 * fields.
 */
package developer.motape.youTube_video;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.thumbnails.listener.ThumbnailValueListener;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.bean.YouTubeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class YoutubeThumbnailActivity extends AppCompatActivity {
    public String careName;
    public String firebaseUrl;
    public Toolbar toolbar;
    public ArrayList<YouTubeVideoBean> videoBeans = new ArrayList<>();
    public ProgressBar progressBar;
    public YouTubeVideoBean selectedVideo;
    public ListView thumbnailList;
    public DatabaseReference databaseReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_thumbnail);
        thumbnailList = (ListView) findViewById(R.id.idLVThumnail);
        toolbar = (Toolbar) findViewById(R.id.toolbarVideo);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        FadingCircle fadingCircle = new FadingCircle();
        // The default indeterminate drawable is replaced by a fading-circle animation. The spinner
        // is shown at once, and no code in this class hides it again.
        progressBar.setIndeterminateDrawable(fadingCircle);
        progressBar.setVisibility(View.VISIBLE);
        // Both extras are read without a null check, so starting this activity with no extras
        // bundle throws.
        firebaseUrl = getIntent().getExtras().getString("firebaseUrl");
        careName = getIntent().getExtras().getString("carename");
        toolbar.setTitle(careName);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        databaseReference = FirebaseDatabase.getInstance().getReference(firebaseUrl);
        databaseReference.addValueEventListener(new ThumbnailValueListener(this));
        toolbar.setOnClickListener(v -> finish());
        toolbar.setNavigationOnClickListener(v -> finish());
    }



}
