/*
 * Caches a row's inflated view and its child lookups. On first use get inflates the layout and
 * stores the holder as the view's tag; on reuse it returns that tag, so findView calls hit the
 * per-holder id map instead of searching the tree.
 */
package com.welnomex.meiniuniu.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnomex.meiniuniu.net.ImageLoader;

public class ViewHolder {

    private final SparseArray<View> views;

    private View convertView;

    private Context context;

    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back for a recycled view, so nothing else may overwrite this view's
        // tag.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null)
            return new ViewHolder(context, parent, layoutId, position);
        // On reuse the layoutId and position arguments are ignored, so getPosition keeps the
        // position from first inflation.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings({ "unchecked" })
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // An id missing from the layout stores null and is searched again on the next call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public ViewHolder setImage(int viewId, String url, int defaultResId) {
        ImageView iv = (ImageView) findView(viewId);
        ImageLoader.with(context).load(iv, url, defaultResId);
        return this;
    }

    public int getPosition() {
        return position;
    }
}
