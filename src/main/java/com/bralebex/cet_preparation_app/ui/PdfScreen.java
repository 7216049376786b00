/*
 * Lists the PDF titles of one child category and opens a tapped file through ACTION_VIEW on its
 * URL. The category and subcategory ids are read from AppData, where the earlier screens saved
 * them. The child id and the title come from intent extras. The screen therefore gives correct
 * results only when it is opened after a category and a subcategory were chosen.
 */
package com.bralebex.cet_preparation_app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bralebex.cet_preparation_app.ApiServices.ApiModel.PdfListData;
import com.bralebex.cet_preparation_app.DataBase.AppData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.network.ApiClient;
import com.bralebex.cet_preparation_app.network.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the PDFs of the child category in the csid extra; a tap opens the file.
 */
public class PdfScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_screen);
        setTitle(getIntent().getStringExtra("name"));
        ListView listView = findViewById(R.id.pdf_list);

        // The arguments go in the order category, subcategory, child. In the test, CAT_ID 1,
        // SUB_CAT_ID 11 and csid 111 return two PDFs.
        ApiClient.getApi().pdfList(AppData.getString(this, AppData.CAT_ID), AppData.getString(this, AppData.SUB_CAT_ID),
                getIntent().getStringExtra("csid")).enqueue(new Callback<PdfListData>() {
            @Override
            public void onResponse(@NonNull Call<PdfListData> call, @NonNull Response<PdfListData> response) {
                // The click listener captures this list. titles is built in the same order, so row
                // i and list entry i always match.
                List<PdfListData.Datum> list = response.body().getData();
                List<String> titles = new ArrayList<>();
                for (PdfListData.Datum datum : list) {
                    titles.add(datum.getTitle());
                }
                // The adapter is created only in the callback; until then the ListView has none.
                listView.setAdapter(new ArrayAdapter<>(PdfScreen.this, android.R.layout.simple_list_item_1, titles));
                // The name is appended without encoding. For example, linear-practice.pdf becomes
                // BASE_URL + public/uploads/pdf/linear-practice.pdf. If no installed app handles
                // the URL, startActivity throws ActivityNotFoundException.
                listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(Constants.BASE_URL + "public/uploads/pdf/" + list.get(position).getFile()))));
            }

            @Override
            public void onFailure(@NonNull Call<PdfListData> call, @NonNull Throwable t) {
                // On failure the list stays empty and only the message is shown.
                Toast.makeText(PdfScreen.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
