/*
 * Notifications listed by Dashboard with type 2; Gson fills each entry's title, description,
 * image, other_link and createdAt.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class NotificationData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String title;
        private String description;
        private String image;
        private String other_link;
        /**
         * Kept as the raw server string. The notifications list turns it into a relative age, as
         * DashboardTest checks against DateUtils.
         */
        private String createdAt;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getOther_link() {
            return other_link;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
