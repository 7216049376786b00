/*
 * Gson fills this app-details response: a data list whose records each carry an app key and a
 * title, read only through getters.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class AppDetailData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String app;
        private String title;

        public String getApp() {
            return app;
        }

        public String getTitle() {
            return title;
        }
    }
}
