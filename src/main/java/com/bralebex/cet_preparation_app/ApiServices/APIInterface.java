/*
 * Declares a Retrofit service in which every method sends a form-encoded POST with the given
 * fields and returns an unexecuted Call; the response body becomes the named model class only when
 * the caller runs execute or enqueue. The id parameters narrow step by step: subCategory takes a
 * category id, childCategory adds a subcategory id, and pdfList adds a child-category id. These
 * are the same three levels that AppData keeps keys for.
 */
package com.bralebex.cet_preparation_app.ApiServices;

import com.bralebex.cet_preparation_app.ApiServices.ApiModel.AppDetailData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.CategoryData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.NotificationData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.OtherAppData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.PdfListData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.SliderData;
import com.bralebex.cet_preparation_app.ApiServices.ApiModel.SubCategoryData;
import com.bralebex.cet_preparation_app.network.Constants;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface extends Constants {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @FormUrlEncoded
    @POST("/api/slider")
    Call<SliderData> getSliderData(
            @Field("sId") String slider
    );
    @FormUrlEncoded
    @POST("/api/category")
    Call<CategoryData> category(
            @Field("name") String name
    );

    @FormUrlEncoded
    @POST("/api/subCategory")
    Call<SubCategoryData> subCategory(
            @Field("cid") String cid
    );
    @FormUrlEncoded
    @POST("/api/childCategory")
    Call<ChildCategoryData> childCategory(
            @Field("cid") String cid,
            @Field("scid") String scid

    );

    @FormUrlEncoded
    @POST("/api/pdfList")
    Call<PdfListData> pdfList(
            @Field("cid") String cid,
            @Field("scid") String scid,
            @Field("csid") String csid

    );


    @FormUrlEncoded
    @POST("/api/appDetails")
    Call<AppDetailData> appDetails(
            @Field("app") String app);
@FormUrlEncoded
    @POST("/api/otherAppDetails")
    Call<OtherAppData> otherAppDetails(
            @Field("apps") String apps);


    @FormUrlEncoded
    @POST("/api/notification")
    Call<NotificationData> notification(
            @Field("app") String app);

}
