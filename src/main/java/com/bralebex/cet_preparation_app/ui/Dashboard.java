/*
 * Runs one activity class as three screens. The home page fills a ViewPager slider and a category
 * list from two independent requests, and the other two screens hide the pager and fill the list
 * from a single request. Every request sends APP_KEY and is enqueued, so adapters are set later in
 * callbacks on the main thread, and a failure only toasts the error message. The options menu
 * exists only on the home page; its items open this same activity again with type 2 or 1, stacked
 * on top of the current one.
 */
package com.bralebex.cet_preparation_app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralebex.cet_preparation_app.ApiServices.APIInterface;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.CategoryData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.NotificationData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.OtherAppData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.SliderData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.adapters.HomeListAdapter;
import com.bralebex.cet_preparation_app.adapters.NotificationListAdapter;
import com.bralebex.cet_preparation_app.adapters.OtherAppsListAdapter;
import com.bralebex.cet_preparation_app.adapters.OtherSliderListAdapter;
import com.bralebex.cet_preparation_app.network.ApiClient;
import com.bralebex.cet_preparation_app.network.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "type" extra picks the page: 0 home (slider and categories), 1 other apps, 2 notifications.
 */
public class Dashboard extends AppCompatActivity {

    ViewPager viewPager;
    RecyclerView recyclerView;
    /**
     * Kept as a field because onCreateOptionsMenu runs after onCreate and reads it to decide
     * whether to inflate the menu.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        viewPager = findViewById(R.id.view_pager);
        recyclerView = findViewById(R.id.recycler_view);
        // Without a layout manager RecyclerView lays out no rows, so it is set before any adapter
        // can arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra gives 0. Any value other than 1 or 2, for example 5, also falls to the
        // home branch.
        type = getIntent().getIntExtra("type", 0);
        APIInterface apiInterface = ApiClient.getApi();

        if (type == 1) {
            setTitle(R.string.other_apps);
            viewPager.setVisibility(View.GONE);
            // Retrofit calls onResponse for HTTP error statuses too, with a null body. onFailure,
            // and with it the toast, covers only network and conversion errors.
            apiInterface.otherAppDetails(Constants.APP_KEY).enqueue(new Callback<OtherAppData>() {
                @Override
                public void onResponse(@NonNull Call<OtherAppData> call, @NonNull Response<OtherAppData> response) {
                    // A new adapter replaces the list's contents in full once the data arrives.
                    recyclerView.setAdapter(new OtherAppsListAdapter(response.body().getData(), Dashboard.this));
                }

                @Override
                public void onFailure(@NonNull Call<OtherAppData> call, @NonNull Throwable t) {
                    Toast.makeText(Dashboard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type == 2) {
            setTitle(R.string.notifications);
            viewPager.setVisibility(View.GONE);
            apiInterface.notification(Constants.APP_KEY).enqueue(new Callback<NotificationData>() {
                @Override
                public void onResponse(@NonNull Call<NotificationData> call, @NonNull Response<NotificationData> response) {
                    // The adapter receives the raw entries. It shows each entry's age from
                    // createdAt and opens its other_link when tapped, as DashboardTest checks.
                    recyclerView.setAdapter(new NotificationListAdapter(response.body().getData(), Dashboard.this));
                }

                @Override
                public void onFailure(@NonNull Call<NotificationData> call, @NonNull Throwable t) {
                    Toast.makeText(Dashboard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The slider and category requests do not depend on each other. Either may finish
            // first, and if one fails the other's view is still filled.
            apiInterface.getSliderData(Constants.APP_KEY).enqueue(new Callback<SliderData>() {
                @Override
                public void onResponse(@NonNull Call<SliderData> call, @NonNull Response<SliderData> response) {
                    // Slider entries carry file names, so the adapter gets the slider uploads
                    // folder under BASE_URL to prefix them.
                    viewPager.setAdapter(new OtherSliderListAdapter(Dashboard.this, response.body().getData(),
                            Constants.BASE_URL + "public/uploads/slider/"));
                }

                @Override
                public void onFailure(@NonNull Call<SliderData> call, @NonNull Throwable t) {
                    Toast.makeText(Dashboard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            apiInterface.category(Constants.APP_KEY).enqueue(new Callback<CategoryData>() {
                @Override
                public void onResponse(@NonNull Call<CategoryData> call, @NonNull Response<CategoryData> response) {
                    // The activity is passed for two separate parameters. DashboardTest shows that
                    // a tap saves CAT_ID and TEST_LINK and then starts SubCategory.
                    recyclerView.setAdapter(new HomeListAdapter(response.body().getData(), Dashboard.this, Dashboard.this));
                }

                @Override
                public void onFailure(@NonNull Call<CategoryData> call, @NonNull Throwable t) {
                    Toast.makeText(Dashboard.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the home page inflates the menu, so the other two screens offer neither item.
        if (type == 0) {
            getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both items start a fresh Dashboard on top of this one, and Back returns to the home
        // page.
        if (item.getItemId() == R.id.notifications) {
            startActivity(new Intent(this, Dashboard.class).putExtra("type", 2));
            return true;
        }
        if (item.getItemId() == R.id.other_apps) {
            startActivity(new Intent(this, Dashboard.class).putExtra("type", 1));
            return true;
        }
        // Any other item, such as Up, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
