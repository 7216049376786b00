/*
 * Robolectric tests that drive Dashboard with each of its three type values, with ApiStandIn
 * started before every test. open launches the activity and waits until the list holds the
 * expected number of rows, because the adapters arrive in asynchronous callbacks. row and text
 * look up a view inside one attached row. The tests pin what the adapters do on a tap: values
 * saved in AppData, intents started, and the "Link Not Found!" toast for entries whose link cannot
 * be used.
 */
package com.bralebex.cet_preparation_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralebex.cet_preparation_app.DataBase.AppData;
import com.bralebex.cet_preparation_app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void startStandIn() throws Exception {
        ApiStandIn.start();
    }

    /**
     * The count is asserted again after the wait, so the test fails here whenever the list did not
     * reach rows.
     */
    Dashboard open(int type, int rows) throws Exception {
        // setup() runs create through resume and makes the activity visible, so views are laid out
        // and the options menu exists.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class,
                new Intent(Intent.ACTION_MAIN).putExtra("type", type)).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        ApiStandIn.await(() -> list.getChildCount() == rows);
        assertEquals(rows, list.getChildCount());
        return dashboard;
    }

    static String text(Dashboard dashboard, int row, int id) {
        return ((TextView) row(dashboard, row, id)).getText().toString();
    }

    static View row(Dashboard dashboard, int row, int id) {
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        // getChildAt counts attached rows, which match adapter positions only while the list is
        // unscrolled and every row fits.
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void homeTapSavesTheCategoryAndOpensSubCategory() throws Exception {
        Dashboard dashboard = open(0, 3);
        assertEquals("Mathematics", text(dashboard, 0, R.id.cat_name));
        assertEquals("General Knowledge", text(dashboard, 2, R.id.cat_name));
        // The third category shows no icon.
        assertEquals(View.GONE, row(dashboard, 2, R.id.cat_img).getVisibility());

        row(dashboard, 0, R.id.linearLayout_root).performClick();
        assertEquals("1", AppData.getString(dashboard, AppData.CAT_ID));
        assertEquals("https://cet.studyportal.example/test/maths", AppData.getString(dashboard, AppData.TEST_LINK));
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SubCategory.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("cat_id"));
        assertEquals("Mathematics", started.getStringExtra("name"));

        // A category without a link clears the link left by the one before.
        row(dashboard, 2, R.id.linearLayout_root).performClick();
        assertEquals("3", AppData.getString(dashboard, AppData.CAT_ID));
        // TEST_LINK is overwritten with "", which SubCategory reads to hide its test button.
        assertEquals("", AppData.getString(dashboard, AppData.TEST_LINK));
    }

    @Test
    public void sliderTapsFollowTheirLink() throws Exception {
        Dashboard dashboard = open(0, 3);
        ViewPager slider = dashboard.findViewById(R.id.view_pager);
        // Three slider entries: the first opens its link as ACTION_VIEW, the second starts
        // Dashboard with type 1, and the third starts nothing and toasts.
        assertEquals(3, slider.getAdapter().getCount());

        ((View) slider.getAdapter().instantiateItem(slider, 0)).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://cet.studyportal.example/news", started.getDataString());

        ((View) slider.getAdapter().instantiateItem(slider, 1)).performClick();
        started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));

        ((View) slider.getAdapter().instantiateItem(slider, 2)).performClick();
        // getNextStartedActivity consumes each intent it returns, so null means nothing was
        // started since the previous check.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Link Not Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensNotificationsAndOtherApps() throws Exception {
        Dashboard dashboard = open(0, 3);
        // clickMenuItem works because type 0 inflated the menu; types 1 and 2 have no such items.
        shadowOf(dashboard).clickMenuItem(R.id.notifications);
        assertEquals(2, shadowOf(dashboard).getNextStartedActivity().getIntExtra("type", 0));
        shadowOf(dashboard).clickMenuItem(R.id.other_apps);
        assertEquals(1, shadowOf(dashboard).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void otherAppsListsTheOtherAppsAndOpensTheirLinks() throws Exception {
        Dashboard dashboard = open(1, 2);
        assertEquals("CET Mock Tests", text(dashboard, 0, R.id.txt_title));
        assertEquals("CET Vocabulary", text(dashboard, 1, R.id.txt_title));

        row(dashboard, 0, R.id.btn_check).performClick();
        // The first app's button opens its link; the second app's button starts nothing and
        // toasts.
        assertEquals("https://cet.studyportal.example/apps/mock-tests", shadowOf(dashboard).getNextStartedActivity().getDataString());

        row(dashboard, 1, R.id.btn_check).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Link Not Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationsShowTheirAgeAndOpenLinks() throws Exception {
        Dashboard dashboard = open(2, 3);
        assertEquals("Admit cards are out", text(dashboard, 0, R.id.txt_title));
        assertEquals("Download yours now", text(dashboard, 0, R.id.txt_message));
        long created = Instant.parse("2026-12-01T10:00:00Z").toEpochMilli();
        // The expected age comes from the same DateUtils call at test time, so the assertion holds
        // whatever the current clock reads.
        assertEquals(DateUtils.getRelativeTimeSpanString(created, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString(),
                text(dashboard, 0, R.id.txt_time));

        row(dashboard, 0, R.id.linearLayout).performClick();
        assertEquals("https://cet.studyportal.example/admit-card", shadowOf(dashboard).getNextStartedActivity().getDataString());

        row(dashboard, 1, R.id.linearLayout).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Link Not Found!", ShadowToast.getTextOfLatestToast());

        // Row 2 starts nothing. No toast is asserted because the latest toast, from row 1, would
        // match in either case.
        row(dashboard, 2, R.id.linearLayout).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
