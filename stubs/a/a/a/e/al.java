package a.a.a.e;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in: the app's pager adapters extend this obfuscated name. It hands on to support-v4's
 * PagerAdapter: a() is getCount, a(View,Object) isViewFromObject, a(ViewGroup,int)
 * instantiateItem, a(ViewGroup,int,Object) destroyItem and c() notifyDataSetChanged.
 */
public abstract class al extends PagerAdapter {

    public abstract int a();

    public abstract boolean a(View view, Object object);

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return a(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
