/*
 * Supplies banner pages for a ViewPager. Each page is a new ImageView stretched to fill, which
 * loads the bean's image URL with a default banner drawable and carries a click listener that
 * navigates by the bean's content. The image list is never null, so getCount returns zero when no
 * list is given.
 */
package com.welnomex.meiniuniu.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.AdvertisementImageBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementPagerAdapter extends PagerAdapter {
    @SuppressWarnings("unused")
    private static final String TAG = AdvertisementPagerAdapter.class.getSimpleName();

    private List<AdvertisementImageBean> images;

    /**
     * Package-visible so AdvertisementClickListener can start activities from it.
     */
    Context context;

    public AdvertisementPagerAdapter(Context context, List<AdvertisementImageBean> images) {
        this.context = context;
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
        // instantiateItem returns the page view itself as its key, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        final AdvertisementImageBean ai = images.get(position);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        String url = ImageUrlUtils.appUrl(ai.getUrl());
        ImageLoader.with(context).load(view, url, R.drawable.ic_default_banner);
        container.addView(view);
        view.setOnClickListener(new AdvertisementClickListener(this, ai));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    /**
     * Null is ignored, and the pager is not notified; new images show only after
     * notifyDataSetChanged.
     */
    public void setImages(List<AdvertisementImageBean> images) {
        if (images != null) {
            this.images = images;
        }
    }
}
