/*
 * PDF entries of one child category. file holds only a name: PdfScreen appends it to BASE_URL plus
 * public/uploads/pdf/ on a tap.
 */
package com.bralebex.cet_preparation_app.ApiServices.ApiModel;

import java.util.List;

public class PdfListData {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String title;
        private String file;

        public String getTitle() {
            return title;
        }

        public String getFile() {
            return file;
        }
    }
}
