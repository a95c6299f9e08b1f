package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Baidu map SDK's map view: an empty frame. */
public class MapView extends FrameLayout {

    /**
     * Package-private; the SDK's is public.
     */
    MapView(Context context) {
        super(context);
    }
}
