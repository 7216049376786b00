/*
 * Home slider entries. Dashboard gives OtherSliderListAdapter the image names with the slider
 * uploads folder under BASE_URL, plus each link.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class SliderData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
