// Stand-in for GlideToVectorYou's loader, which no registry here serves: justLoadImage only.
// It fetches the SVG off the main thread, parses it with androidsvg, then draws and shows it on the main thread.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.app.Activity;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

public class GlideToVectorYou {

    public static void justLoadImage(Activity activity, Uri uri, ImageView imageView) {
        new Thread(() -> {
            // Each call downloads anew with no cache, unlike the library, which loads through
            // Glide's caches.
            try (InputStream in = new URL(uri.toString()).openStream()) {
                SVG svg = SVG.getFromInputStream(in);
                activity.runOnUiThread(() -> imageView.setImageDrawable(new PictureDrawable(svg.renderToPicture())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
