/*
 * Shows a spinner of the subcategories of the category in the cat_id extra. Below it, a second
 * request lists the child categories of the selected subcategory. Each selection first saves the
 * subcategory id as SUB_CAT_ID in AppData and then reloads the list, so PdfScreen later reads the
 * same id. A test button appears only when AppData holds a non-empty TEST_LINK.
 */
package com.bralebex.cet_preparation_app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.cet_preparation_app.ApiServices.APIInterface;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.SubCategoryData;
import com.bralebex.cet_preparation_app.DataBase.AppData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.adapters.CategoryListAdapter;
import com.bralebex.cet_preparation_app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists a category's subcategories in a spinner and the selected one's child categories below it.
 */
public class SubCategory extends AppCompatActivity {

    Spinner spinner;
    RecyclerView recyclerView;
    /**
     * Kept as a field because loadChildCategories reuses it long after onCreate has returned.
     */
    APIInterface apiInterface;
    /**
     * Sent with every child-category request together with the selected subcategory id.
     */
    String catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        setTitle(getIntent().getStringExtra("name"));
        catId = getIntent().getStringExtra("cat_id");
        spinner = findViewById(R.id.spinner);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        apiInterface = ApiClient.getApi();

        // HomeListAdapter stores the tapped category's test link, "" when it has none.
        String testLink = AppData.getString(this, AppData.TEST_LINK);
        Button btn_test = findViewById(R.id.btn_test);
        // An empty link hides the button. Any other value is passed to Uri.parse as it stands.
        if (testLink.isEmpty()) {
            btn_test.setVisibility(View.GONE);
        } else {
            // The lambda captures the link read in onCreate, so later AppData changes do not reach
            // this button.
            btn_test.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(testLink))));
        }

        // The list stays empty until a subcategory is selected and its children arrive.
        apiInterface.subCategory(catId).enqueue(new Callback<SubCategoryData>() {
            @Override
            public void onResponse(@NonNull Call<SubCategoryData> call, @NonNull Response<SubCategoryData> response) {
                List<SubCategoryData.Datum> list = response.body().getData();
                List<String> names = new ArrayList<>();
                for (SubCategoryData.Datum datum : list) {
                    names.add(datum.getSubcategoryName());
                }
                // Spinner selects position 0 on its first layout after the adapter is set, which
                // fires onItemSelected once. The first subcategory's children therefore load
                // without a tap; in the test this saves 11 and fills two rows.
                spinner.setAdapter(new ArrayAdapter<>(SubCategory.this, android.R.layout.simple_spinner_dropdown_item, names));
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes list directly because names was built in the same
                        // order.
                        String scid = list.get(position).getId().toString();
                        // Saved before the request, so PdfScreen sees the current subcategory even
                        // if the child list fails to load.
                        AppData.Save(SubCategory.this, AppData.SUB_CAT_ID, scid);
                        loadChildCategories(scid);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<SubCategoryData> call, @NonNull Throwable t) {
                Toast.makeText(SubCategory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A call's adapter replaces the list when its response arrives. Earlier calls are not
     * cancelled, so after quick successive selections whichever response arrives last sets the
     * list.
     */
    void loadChildCategories(String scid) {
        apiInterface.childCategory(catId, scid).enqueue(new Callback<ChildCategoryData>() {
            @Override
            public void onResponse(@NonNull Call<ChildCategoryData> call, @NonNull Response<ChildCategoryData> response) {
                // SubCategoryTest shows a tap saves CHILD_CAT_ID and starts PdfScreen with csid
                // and name.
                recyclerView.setAdapter(new CategoryListAdapter(response.body().getData(), SubCategory.this));
            }

            @Override
            public void onFailure(@NonNull Call<ChildCategoryData> call, @NonNull Throwable t) {
                Toast.makeText(SubCategory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
