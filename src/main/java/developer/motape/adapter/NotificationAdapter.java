/*
 * Shows daily tips in a RecyclerView, one row each, using the sub-category row layout and filling
 * in only the tip's name. The constructor receives the activity and the list once. getItemCount
 * reads the list size on every call, so changes to that list appear only after the adapter is
 * notified.
 */
package developer.motape.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import developer.motape.NotificationSplashActivity;
import developer.motape.R;
import developer.motape.bean.DailyTipsBean;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    NotificationSplashActivity notificationSplashActivity;
    ArrayList<DailyTipsBean> dailyTipsList;
    DailyTipsBean dailyTipsBean;

    public NotificationAdapter(NotificationSplashActivity notificationSplashActivity, ArrayList<DailyTipsBean> dailyTipsList) {
        this.notificationSplashActivity = notificationSplashActivity;
        this.dailyTipsList = dailyTipsList;
    }

    /**
     * Holds the row's views, looked up once per inflated row so that later bindings reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtSubCategory;
        ImageView imageSubCategory;
        ProgressBar progress;

        public MyViewHolder(View view) {
            super(view);
            txtSubCategory = (TextView) view.findViewById(R.id.txtSubCategory);
            imageSubCategory = (ImageView) view.findViewById(R.id.imageSubCategory);
            progress = view.findViewById(R.id.progress);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params and the row is not attached, because
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_raw_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        dailyTipsBean = new DailyTipsBean();
        dailyTipsBean = dailyTipsList.get(position);

        // The position indexes straight into dailyTipsList, so the list must match what the
        // adapter was last told about.
        holder.txtSubCategory.setText(dailyTipsList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return dailyTipsList.size();
    }
}
