/*
 * Shows other apps as rows with a title, description and image, and sends the row's link to a
 * viewer when its check button is tapped. The click handler looks the item up again with the
 * position captured at bind time rather than holding the item itself.
 */
package com.bralebex.cet_preparation_app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.OtherAppData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.network.Constants;

import java.util.List;

public class OtherAppsListAdapter extends RecyclerView.Adapter<OtherAppsListAdapter.ViewHolder> {

    List<OtherAppData.Datum> list;
    Context mContext;

    /**
     * The list is kept by reference, so getItemCount and binding follow whatever the caller's list
     * holds when the RecyclerView asks.
     */
    public OtherAppsListAdapter(List<OtherAppData.Datum> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        AppCompatButton btn_check;
        TextView txt_title, txt_message;
        ImageView notification_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_check = itemView.findViewById(R.id.btn_check);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_message = itemView.findViewById(R.id.txt_message);
            notification_img = itemView.findViewById(R.id.notification_img);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.other_apps_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at click time; text containing "http" is opened with
                // ACTION_VIEW, and anything else, such as an empty string, shows a "Link Not
                // Found!" toast.
                String url = list.get(position).getLinks();
                if(url.contains("http") || url.contains("https")){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                }else {
                    Toast.makeText(mContext, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });
      holder.txt_title.setText(list.get(position).getTitle());
      holder.txt_message.setText(list.get(position).getDescription());
        // Images come from the "public/uploads/app/" folder under BASE_URL; for image "quiz.png"
        // the request is BASE_URL + "public/uploads/app/quiz.png", with the notification icon as a
        // placeholder while loading.
        Glide.with(mContext).load(Constants.BASE_URL + "public/uploads/app/"+list.get(position).getImage()).placeholder(R.drawable.notifications_icon).into(holder.notification_img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
