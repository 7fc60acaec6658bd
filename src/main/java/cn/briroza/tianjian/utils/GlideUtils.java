/*
 * Loads a remote image into an ImageView through Glide, with null urls handled separately.
 */
package cn.briroza.tianjian.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /** A null url only drops the view's earlier request at once, so a picture its caller sets next stays. */
    public static void loadImageView(ImageView imageView, String url) {
        if (url == null) {
            Glide.clear(imageView);
            return;
        }
        // Glide.with on the view's context ties the load to that context's lifecycle.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
