/*
 * Binds a list of child categories to RecyclerView rows that show the name and a PDF count, and
 * opens the PDF screen for a tapped row. The adapter keeps the caller's list by reference, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package com.bralebex.cet_preparation_app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.cet_preparation_app.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.cet_preparation_app.DataBase.AppData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.ui.PdfScreen;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    List<ChildCategoryData.Datum> list;
    Activity mActivity;
    Context mContext;
    FragmentManager fragmentManager;

    public CategoryListAdapter(List<ChildCategoryData.Datum> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout linerLayout;
        TextView cat_name, file_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linerLayout = itemView.findViewById(R.id.linerLayout);
            cat_name = itemView.findViewById(R.id.cat_name);
            file_count = itemView.findViewById(R.id.file_count);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ChildCategoryData.Datum data = list.get(position);
        holder.linerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child-category id is saved before the screen starts, so it stays available
                // through AppData beyond this intent's csid extra.
                AppData.Save(mContext, AppData.CHILD_CAT_ID, data.getId().toString());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity,
                // such as an application context.
                mContext.startActivity(new Intent(mContext.getApplicationContext(), PdfScreen.class)
                        .putExtra("csid", data.getId().toString())
                        .putExtra("name", data.getChildcategoryName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });
        holder.cat_name.setText(data.getChildcategoryName());
        // A count of zero hides the label with INVISIBLE, which keeps its layout space; a count of
        // 3 shows "3 file(s)".
        if(data.getTotalPdf() == 0){
            holder.file_count.setVisibility(View.INVISIBLE);
        }else {
            holder.file_count.setVisibility(View.VISIBLE);
            holder.file_count.setText(data.getTotalPdf()+" file(s)");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
