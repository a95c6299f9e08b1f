/*
 * Supplies parlor photo pages to a ViewPager. Each page is a new ImageView stretched to fill,
 * loading the bean's URL with a default banner drawable, added to the container and used as its
 * own page key. Unlike the advertisement pager, these pages have no click handling, and each built
 * URL is logged.
 */
package com.welnomex.meiniuniu.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FindParlorDetailImageBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ParlorImagePagerAdapter extends PagerAdapter {
    private static final String TAG = ParlorImagePagerAdapter.class.getSimpleName();
    private Context context;
    private List<FindParlorDetailImageBean> images;

    public ParlorImagePagerAdapter(Context context, List<FindParlorDetailImageBean> images) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns zero instead of failing.
        this.images = images;
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        FindParlorDetailImageBean pi = images.get(position);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        String url = ImageUrlUtils.appUrl(pi.getUrl());
        Logger.log(TAG, "----url = " + url);
        ImageLoader.with(context).load(view, url, R.drawable.ic_default_banner);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Removes the same view that instantiateItem added, since the key object is that view.
        container.removeView((View) view);
    }

    /**
     * Null is ignored, and the list is not copied; the pager sees the new images only after
     * notifyDataSetChanged.
     */
    public void setImages(List<FindParlorDetailImageBean> images) {
        if (images != null) {
            this.images = images;
        }
    }
}
