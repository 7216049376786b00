/*
 * Subcategories of one category, shown by name in SubCategory's spinner. Their boxed id is turned
 * into a string on selection and saved as SUB_CAT_ID.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class SubCategoryData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private Integer id;
        private String subcategoryName;

        public Integer getId() {
            return id;
        }

        public String getSubcategoryName() {
            return subcategoryName;
        }
    }
}
