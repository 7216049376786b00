/*
 * Gson fills this category list, which Dashboard hands to HomeListAdapter on the home page. Each
 * entry holds a boxed id, a name, an icon, a background colour string and otherlink. Nothing is
 * validated, so a key missing from the JSON reads as null, including id.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class CategoryData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private Integer id;
        private String categoryName;
        private String categoryIcon;
        private String bgColor;
        private String otherlink;

        public Integer getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getOtherlink() {
            return otherlink;
        }
    }
}
