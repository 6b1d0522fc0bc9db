package app.novel.lib.image.loader;

import android.widget.ImageView;

/**
 * Stand-in for the novel SDK's image loader (not in the tree): nothing is fetched, so the view keeps
 * what it shows.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void getPreFetchBitmap(String url, ImageView target, Object callback) {
    }
}
