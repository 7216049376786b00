/*
 * Child categories of one subcategory, which SubCategory shows through CategoryListAdapter.
 * totalPdf is a primitive int, so a missing key reads as 0, while a missing id reads as null.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class ChildCategoryData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private Integer id;
        private String childcategoryName;
        private int totalPdf;

        public Integer getId() {
            return id;
        }

        public String getChildcategoryName() {
            return childcategoryName;
        }

        public int getTotalPdf() {
            return totalPdf;
        }
    }
}
