/*
 * Shows top-level categories as tinted cards with a name and an optional icon; a tap records the
 * category in AppData and opens the subcategory screen. The click handler captures the bound
 * position and item, so the launched screen gets the id, name and link of the row as it was when
 * bound.
 */
package com.bralebex.cet_preparation_app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.CategoryData;
import com.bralebex.cet_preparation_app.DataBase.AppData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.network.Constants;
import com.bralebex.cet_preparation_app.ui.SubCategory;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {

    List<CategoryData.Datum> list;
    Activity mActivity;
    Context mContext;

    public HomeListAdapter(List<CategoryData.Datum> list, Context mContext, Activity activity) {
        this.list = list;
        this.mContext = mContext;
        this.mActivity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayout_root;
        TextView cat_name;
        ImageView cat_img;
        CardView card_bg_color;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout_root = itemView.findViewById(R.id.linearLayout_root);
            cat_name = itemView.findViewById(R.id.cat_name);
            cat_img = itemView.findViewById(R.id.cat_img);
            card_bg_color = itemView.findViewById(R.id.card_bg_color);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CategoryData.Datum data = list.get(position);
        holder.linearLayout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both keys are written on every tap; saving an empty string when the category has
                // no link overwrites the link left by a previously tapped category.
                AppData.Save(mContext, AppData.CAT_ID, data.getId().toString());
                if(data.getOtherlink() != null){
                    AppData.Save(mContext, AppData.TEST_LINK, list.get(position).getOtherlink());
                }else {
                    AppData.Save(mContext, AppData.TEST_LINK, "");
                }
                // The extras cat_id and name carry the id and title to SubCategory;
                // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-Activity context.
                mContext.startActivity(new Intent(mContext.getApplicationContext(), SubCategory.class)
                        .putExtra("cat_id", data.getId().toString())
                        .putExtra("name", data.getCategoryName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });
        holder.cat_name.setText(data.getCategoryName());
        // A null icon hides the image with GONE, collapsing its space; otherwise the file name
        // decides which loader runs.
        if (data.getCategoryIcon() != null) {
            holder.cat_img.setVisibility(View.VISIBLE);

            // Names containing ".svg" go through GlideToVectorYou, which takes the Activity;
            // others go through plain Glide. For icon "math.svg" the request is BASE_URL +
            // "public/uploads/category/math.svg" via the vector loader, while "math.png" goes
            // through Glide.
            if (data.getCategoryIcon().contains(".svg")) {
                GlideToVectorYou.justLoadImage(mActivity, Uri.parse(Constants.BASE_URL + "public/uploads/category/" + data.getCategoryIcon()), holder.cat_img);

            } else {
                Glide.with(mContext).load(Constants.BASE_URL + "public/uploads/category/" + data.getCategoryIcon()).into(holder.cat_img);
            }

        } else {
            holder.cat_img.setVisibility(View.GONE);
        }
        // bgColor must be a form Color.parseColor accepts, such as "#1E88E5" or "#801E88E5";
        // otherwise it throws IllegalArgumentException.
        holder.card_bg_color.setCardBackgroundColor(Color.parseColor(data.getBgColor()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
