/*
 * Generic list adapter that keeps a non-null item list. For each row it fetches or inflates a
 * ViewHolder for one fixed layout, then passes the holder and the row's item to the subclass's
 * convert method.
 */
package com.welnomex.meiniuniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    private static final String TAG = BaseListAdapter.class.getSimpleName();

    protected List<T> items;
    protected final int layoutRes;
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Fills one row. The holder may be recycled from another position, so every shown field must
     * be set each time.
     */
    abstract public void convert(ViewHolder holder, T item);

    public BaseListAdapter(Context context, List<T> items, int layoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.layoutRes = layoutRes;
    }

    /**
     * Null empties the current list in place rather than swapping it. A non-null list is kept by
     * reference, so a later addData appends into the caller's list.
     */
    public void setData(List<T> list) {
        if (list == null) {
            items.clear();
        } else {
            items = list;
        }
    }
    
    public void addData(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutRes, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

}
