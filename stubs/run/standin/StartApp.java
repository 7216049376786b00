// The start: runs the app under Robolectric, its host here, against the API stand-in. It opens
// ui.Dashboard as the launcher does, waits for its calls, prints each shown row's text and saves a
// screenshot to target/start.png. Run with: mvn -q test -Dtest=StartApp
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralebex.cet_preparation_app.R;
import com.bralebex.cet_preparation_app.ui.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStandIn.start();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ViewPager slider = dashboard.findViewById(R.id.view_pager);
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        ApiStandIn.await(() -> slider.getAdapter() != null && list.getChildCount() > 0);
        // Gives the images time to load before the screenshot.
        ApiStandIn.await(() -> false);
        System.out.println("Slider: " + slider.getAdapter().getCount() + " pages");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.cat_name);
            System.out.println("Row " + (i + 1) + ": " + name.getText());
        }
        View root = dashboard.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
