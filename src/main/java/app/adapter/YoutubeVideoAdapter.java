/*
 * Fills a list with one row per YouTubeVideoBean, showing its detail text and a video thumbnail
 * loaded by Glide. Tapping a row starts YoutubeVideoActivity with the bean's stored url value and
 * a fullscreen flag.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dailybeautycare.skincare.beautycare.R;

import developer.motape.bean.YouTubeVideoBean;
import developer.motape.youTube_video.YoutubeVideoActivity;

import java.util.ArrayList;

public class YoutubeVideoAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<YouTubeVideoBean> videos;
    public LayoutInflater inflater;

    public YoutubeVideoAdapter(Context context, ArrayList<YouTubeVideoBean> videos) {
        this.context = context;
        this.videos = videos;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean, so callers must index videos themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call without reusing convertView. With a null parent, the
        // layout_ attributes on the root are ignored.
        View view = inflater.inflate(R.layout.youtube_thumnail_listview, null);
        TextView detail = (TextView) view.findViewById(R.id.textDetail);
        ImageView thumnailImageview = (ImageView) view.findViewById(R.id.thumnailImageview);

        detail.setText(videos.get(position).getDetail());

        // The stored url is treated as a video id: it is wrapped in a watch URL and the v query
        // parameter is read back. For example, "abc123" gives videoId "abc123", which then names
        // the thumbnail image.
        String val = "https://www.youtube.com/watch?v=" + videos.get(position).getUrl();
        Uri uri = Uri.parse(val);
        String videoId = uri.getQueryParameter("v");
        String imgUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
        Glide.with(context).load(imgUrl).into(thumnailImageview);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, YoutubeVideoActivity.class);
                i.putExtra("url", videos.get(position).getUrl());
                i.putExtra("force_fullscreen", true);
                // Needed when starting an activity from a context that may not be an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

        return view;
    }
}
