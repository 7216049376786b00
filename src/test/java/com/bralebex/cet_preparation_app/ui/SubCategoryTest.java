/*
 * Robolectric tests for SubCategory and PdfScreen, with ApiStandIn started first. open writes
 * TEST_LINK before building the activity, because SubCategory reads it only in onCreate, and
 * passes category 1 named Mathematics. The first test follows the chain from spinner selection to
 * the child list to the PdfScreen intent, checking the ids saved in AppData at each step. The last
 * test seeds CAT_ID and SUB_CAT_ID directly, as the earlier screens would, then checks the PDF
 * titles and the URL a tap opens.
 */
package com.bralebex.cet_preparation_app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.cet_preparation_app.DataBase.AppData;
import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.network.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryTest {

    @Before
    public void startStandIn() throws Exception {
        ApiStandIn.start();
    }

    SubCategory open(String testLink) {
        AppData.Save(RuntimeEnvironment.getApplication(), AppData.TEST_LINK, testLink);
        return Robolectric.buildActivity(SubCategory.class, new Intent()
                .putExtra("cat_id", "1").putExtra("name", "Mathematics")).setup().get();
    }

    /**
     * Rows are read by attached index, which matches adapter position only while the list is
     * unscrolled.
     */
    static TextView row(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void subcategoriesListTheirChildCategories() throws Exception {
        SubCategory screen = open("");
        assertEquals("Mathematics", screen.getTitle().toString());
        // An empty link hides the button.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_test).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ApiStandIn.await(() -> list.getChildCount() == 2);
        // 11 is saved with no tap, because the spinner's initial selection of position 0 ran
        // onItemSelected.
        assertEquals("11", AppData.getString(screen, AppData.SUB_CAT_ID));
        assertEquals("Linear Equations", row(list, 0, R.id.cat_name).getText().toString());
        assertEquals("2 file(s)", row(list, 0, R.id.file_count).getText().toString());
        // The first child shows its PDF count. The second row's count view is INVISIBLE, so it
        // keeps its space in the layout.
        assertEquals(View.INVISIBLE, row(list, 1, R.id.file_count).getVisibility());

        Spinner spinner = screen.findViewById(R.id.spinner);
        assertEquals(2, spinner.getCount());
        // Selecting position 1 fires the listener, which saves 12 and reloads the list, so the
        // test waits for its single row.
        spinner.setSelection(1);
        ApiStandIn.await(() -> list.getChildCount() == 1);
        assertEquals("12", AppData.getString(screen, AppData.SUB_CAT_ID));
        assertEquals("Triangles", row(list, 0, R.id.cat_name).getText().toString());

        list.getChildAt(0).performClick();
        // A tap on a child row saves its id 121 and sends the same id as csid to PdfScreen.
        assertEquals("121", AppData.getString(screen, AppData.CHILD_CAT_ID));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("121", started.getStringExtra("csid"));
        assertEquals("Triangles", started.getStringExtra("name"));
    }

    @Test
    public void testLinkButtonOpensTheStoredLink() {
        SubCategory screen = open("https://cet.studyportal.example/test/maths");
        Button button = screen.findViewById(R.id.btn_test);
        // A non-empty link makes the button visible, and a tap opens the link unchanged.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals("https://cet.studyportal.example/test/maths", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void pdfScreenListsThePdfsOfTheIdsItSendsAndOpensOne() throws Exception {
        // Seeded directly, as HomeListAdapter and SubCategory would save them.
        AppData.Save(RuntimeEnvironment.getApplication(), AppData.CAT_ID, "1");
        AppData.Save(RuntimeEnvironment.getApplication(), AppData.SUB_CAT_ID, "11");
        PdfScreen screen = Robolectric.buildActivity(PdfScreen.class, new Intent()
                .putExtra("csid", "111").putExtra("name", "Linear Equations")).setup().get();
        assertEquals("Linear Equations", screen.getTitle().toString());
        ListView list = screen.findViewById(R.id.pdf_list);
        // The adapter is set only in the response callback, so its presence signals the load
        // finished.
        ApiStandIn.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Linear Equations Notes", list.getAdapter().getItem(0));
        assertEquals("Linear Equations Practice", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        // Position 1 is the practice file, so its name follows the pdf uploads folder under
        // BASE_URL.
        assertEquals(Constants.BASE_URL + "public/uploads/pdf/linear-practice.pdf",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
