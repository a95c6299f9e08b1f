package a.a.a.e;

import android.support.v4.view.ViewPager;

/**
 * Stand-in: the obfuscated page-change listener the app implements. It hands on to support-v4's
 * ViewPager.OnPageChangeListener: a(int,float,int) is onPageScrolled, b(int)
 * onPageScrollStateChanged and a(int) onPageSelected.
 */
public interface bx extends ViewPager.OnPageChangeListener {

    void a(int position, float positionOffset, int positionOffsetPixels);

    void b(int state);

    void a(int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }

    @Override
    default void onPageSelected(int position) {
        a(position);
    }
}
