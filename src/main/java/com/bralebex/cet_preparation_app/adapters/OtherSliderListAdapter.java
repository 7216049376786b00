/*
 * Feeds a ViewPager with one image page per slider entry, each opening a web link or the dashboard
 * when tapped. instantiateItem inflates a page, adds it to the container and returns the View
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem can
 * cast the key back to a View to remove it.
 */
package com.bralebex.cet_preparation_app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.SliderData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.network.Constants;
import com.bralebex.cet_preparation_app.ui.Dashboard;

import java.util.List;

public class OtherSliderListAdapter extends PagerAdapter {
    private List<SliderData.Datum> slider_list;
    private Activity activity;
String path;

    public OtherSliderListAdapter(Activity activity, List<SliderData.Datum> list, String path) {
        this.activity = activity;
        slider_list = list;
        this.path = path;

    }


    @Override
    public int getCount() {
        return slider_list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       View view =layoutInflater.inflate(R.layout.other_layout, container, false);
        ImageView imageView = view.findViewById(R.id.im_slider);
        imageView.setOnClickListener(v -> {
            String url = slider_list.get(position).getLink();
            // The http check runs first, so a link containing "http" always goes to a viewer; only
            // the exact string "other_apps" reaches the dashboard branch, and every other value
            // shows a toast.
            if(url.contains("http") || url.contains("https")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }else {
                // "other_apps" opens the other-apps page of the dashboard
                if(url.equals("other_apps")){
                    activity.startActivity(new Intent(activity, Dashboard.class).putExtra("type", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else {
                    Toast.makeText(activity, "Link Not Found!", Toast.LENGTH_SHORT).show();
                }

            }

        });
        // The page image is fetched from BASE_URL + "public/uploads/slider/" + image, so
        // "banner1.jpg" gives BASE_URL + "public/uploads/slider/banner1.jpg".
        Glide.with(activity).load(Constants.BASE_URL + "public/uploads/slider/"+slider_list.get(position).getImage()).into(imageView);

        // The page must be added to the container before it is returned, because the pager only
        // displays views that instantiateItem attached itself.
        container.addView(view);
        return view;
    }
}
