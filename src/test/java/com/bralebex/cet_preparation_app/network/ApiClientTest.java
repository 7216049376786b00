/*
 * Runs one appDetails call through the real Retrofit setup after starting ApiStandIn. execute()
 * returns on the test thread and does not use the main-thread callback executor. The test checks
 * that exactly one record comes back and that its app field echoes APP_KEY.
 */
package com.bralebex.cet_preparation_app.network;

import static org.junit.Assert.assertEquals;

import com.bralebex.cet_preparation_app.ApiServices.ApiModel.AppDetailData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void appDetailsReturnsTheRecordOfTheAppAsked() throws Exception {
        ApiStandIn.start();
        // A null body or a null data list would throw here instead of failing an assertion.
        List<AppDetailData.Datum> data = ApiClient.getApi().appDetails(Constants.APP_KEY).execute().body().getData();
        assertEquals(1, data.size());
        assertEquals(Constants.APP_KEY, data.get(0).getApp());
        assertEquals("CET Preparation", data.get(0).getTitle());
    }
}
