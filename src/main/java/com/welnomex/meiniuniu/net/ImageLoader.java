/*
 * Wraps Volley's image loader in one instance per application. Its requests go through the App's
 * request queue, and its bitmaps are kept in a BitmapMemoryCache. with() hands out that instance.
 * load() first cancels whatever the view was already waiting for. Then it either shows the default
 * image for a null url, or resolves the url through ServerAddress and starts a request,
 * remembering the returned container for that view. The static instance and the per-view map are
 * read and written without any locking.
 */
package com.welnomex.meiniuniu.net;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.welnomex.meiniuniu.controller.App;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images from the server into ImageViews through the app's request queue, keeping the
 * bitmaps in a BitmapMemoryCache.
 */
public class ImageLoader {
    private static ImageLoader instance;

    private final App app;
    private final com.android.volley.toolbox.ImageLoader loader;

    /**
     * The load each view is waiting for. A list row that is reused for another url drops its
     * earlier load, so an older image never replaces the newer one.
     */
    private final Map<ImageView, ImageContainer> containers = new WeakHashMap<ImageView, ImageContainer>();

    private ImageLoader(App app) {
        this.app = app;
        this.loader = new com.android.volley.toolbox.ImageLoader(app.getRequestQueue(),
                new BitmapMemoryCache());
    }

    /**
     * One loader per application; a new application gets a new one on its own
     * request queue.
     */
    public static ImageLoader with(Context context) {
        App app = (App) context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ImageLoader(app);
        }
        return instance;
    }

    /**
     * Shows defaultResId until the image arrives, and again if it fails or url is null. A
     * defaultResId of 0 leaves the view as it is. Must be called on the main thread.
     */
    public void load(ImageView view, String url, int defaultResId) {
        // The earlier load is removed before the null check, so a view switched to a null url also
        // stops the load it was waiting for.
        ImageContainer previous = containers.remove(view);
        if (previous != null) {
            previous.cancelRequest();
        }

        if (url == null) {
            if (defaultResId != 0) {
                view.setImageResource(defaultResId);
            }
            return;
        }

        // One listener serves as both placeholder and error image with defaultResId, and the
        // container is stored so the next load on this view can cancel it.
        containers.put(view, loader.get(ServerAddress.resolve(url),
                com.android.volley.toolbox.ImageLoader.getImageListener(view, defaultResId,
                        defaultResId)));
    }
}
