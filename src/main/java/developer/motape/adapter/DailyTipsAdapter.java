/*
 * Shows daily tips as rows with a name and an optional image, and opens DailyDetailActivity when a
 * row is tapped. The whole tips list and the tapped index travel in the Intent, so the detail
 * screen can page through the same items. The ArrayList goes in as a Serializable extra, so
 * DailyTipsBean must be serializable too.
 */
package developer.motape.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import developer.motape.DailyDetailActivity;
import developer.motape.DailyTipsActivity;
import developer.motape.R;
import developer.motape.bean.DailyTipsBean;

import java.util.ArrayList;

public class DailyTipsAdapter extends RecyclerView.Adapter<DailyTipsAdapter.MyViewHolder> {
    DailyTipsActivity dailyTipsActivity;
    ArrayList<DailyTipsBean> dailyTipsList;
    DailyTipsBean dailyTipsBean;

    public DailyTipsAdapter(DailyTipsActivity dailyTipsActivity, ArrayList<DailyTipsBean> dailyTipsList) {
        this.dailyTipsActivity = dailyTipsActivity;
        this.dailyTipsList = dailyTipsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_raw_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        dailyTipsBean = new DailyTipsBean();
        // The row's bean sits in a field shared by all binds, so it is valid only until the next
        // onBindViewHolder call.
        dailyTipsBean = dailyTipsList.get(position);

        holder.txtSubCategory.setText(dailyTipsList.get(position).name);

        // A null image is treated as an empty one.
        try {
            if (dailyTipsBean.image != null && dailyTipsBean.image.length() != 0) {
                // A recycled row may have been hidden for an empty image.
                holder.imageSubCategory.setVisibility(View.VISIBLE);
                Glide.with(dailyTipsActivity).load(dailyTipsBean.image).into(holder.imageSubCategory);
            }else {
                // GONE takes the image out of the layout rather than only hiding it, so rows
                // without an image take up less space.
                holder.imageSubCategory.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(dailyTipsActivity.getApplicationContext(), DailyDetailActivity.class);
                // Keys are plain strings, and the receiving activity must read them back
                // unchanged. The position is the value from bind time.
                intent.putExtra("tips_position", position);
                intent.putExtra("tips_detail_data", dailyTipsList);
                dailyTipsActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dailyTipsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageSubCategory;
        TextView txtSubCategory;
        ProgressBar progress;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtSubCategory = itemView.findViewById(R.id.txtSubCategory);
            imageSubCategory = itemView.findViewById(R.id.imageSubCategory);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
