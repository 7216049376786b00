/*
 * The other-apps list shown by Dashboard with type 1. Each entry has a title, a description, an
 * image and a links string; DashboardTest shows an entry whose link cannot be opened produces the
 * "Link Not Found!" toast.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class OtherAppData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String title;
        private String description;
        private String image;
        private String links;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getLinks() {
            return links;
        }
    }
}
