/*
 * Lists notifications with a title, description, image and relative timestamp, and opens a
 * notification's web link when its row is tapped. Each bind parses the creation time and formats
 * it against the current clock, so the text reflects the moment of binding and is not refreshed
 * while the row stays on screen.
 */
package com.bralebex.cet_preparation_app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.NotificationData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.network.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Holds the caller's list by reference; the click handler reads list.get(position) at tap time
 * using the position captured at bind time.
 */
public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    List<NotificationData.Datum> list;
    Activity mActivity;
    Context mContext;
    FragmentManager fragmentManager;

    public NotificationListAdapter(List<NotificationData.Datum> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout linearLayout;
        TextView txt_time, txt_title, txt_message;
        ImageView notification_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_message = itemView.findViewById(R.id.txt_message);
           notification_img = itemView.findViewById(R.id.notification_img);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final NotificationData.Datum data = list.get(position);
        // The pattern treats the trailing Z as a literal, so setting the zone to GMT is what makes
        // the parsed instant UTC rather than the device's local time.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {

            // Minute resolution yields text such as "5 minutes ago" for a timestamp five minutes
            // old; a value that does not match the pattern throws ParseException and leaves
            // txt_time as it was.
            CharSequence ago = DateUtils.getRelativeTimeSpanString(Objects.requireNonNull(sdf.parse(data.getCreatedAt())).getTime(),System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS);
         holder.txt_time.setText(ago);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.linearLayout.setOnClickListener(v -> {
            // A null link makes the tap do nothing; a link containing "http" opens in a viewer via
            // ACTION_VIEW, and any other text shows a toast.
            if(list.get(position).getOther_link() != null){
                String url = list.get(position).getOther_link();

                if(url.contains("http") || url.contains("https")){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }

            }

        });
       holder.txt_title.setText(data.getTitle());
       holder.txt_message.setText(data.getDescription());
        // The notification icon is shown as a placeholder while the image from BASE_URL +
        // "public/uploads/category/" + image loads.
        Glide.with(mContext).load(Constants.BASE_URL + "public/uploads/category/"+data.getImage()).placeholder(R.drawable.notifications_icon).into(holder.notification_img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
