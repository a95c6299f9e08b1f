/*
 * Turns a tap on a banner image into navigation: the bean's content type picks the target
 * activity, and its content string becomes that activity's extra, started from the owning pager
 * adapter's context.
 */
package com.welnomex.meiniuniu.adapter;

import android.content.Intent;
import android.view.View;

import com.welnomex.meiniuniu.controller.FindParlorDetailActivity;
import com.welnomex.meiniuniu.controller.ItemInfoActivity;
import com.welnomex.meiniuniu.controller.WebViewActivity;
import com.welnomex.meiniuniu.model.bean.AdvertisementImageBean;

class AdvertisementClickListener implements View.OnClickListener {
    final AdvertisementPagerAdapter adapter;

    final AdvertisementImageBean bean;

    AdvertisementClickListener(AdvertisementPagerAdapter adapter, AdvertisementImageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Types 1, 2 and 3 open a web page, an item and a parlor; any other type makes the tap do
        // nothing.
        switch (bean.getContent_type()) {
            case 1:
                // 跳转网页
                Intent webIntent = new Intent(adapter.context, WebViewActivity.class);
                webIntent.putExtra("url", bean.getContent());
                adapter.context.startActivity(webIntent);
                break;

            case 2:
                // 跳转商品信息
                Intent itemIntent = new Intent(adapter.context, ItemInfoActivity.class);
                // Content must parse as an int here and on the parlor branch, or Integer.parseInt
                // throws NumberFormatException before any activity starts.
                itemIntent.putExtra("sxItemId", Integer.parseInt(bean.getContent()));
                adapter.context.startActivity(itemIntent);
                break;

            case 3:
                // 跳转驿站详情
                Intent parlorIntent = new Intent(adapter.context, FindParlorDetailActivity.class);
                parlorIntent.putExtra("bp_id", Integer.parseInt(bean.getContent()));
                adapter.context.startActivity(parlorIntent);
                break;

            default:
                break;
        }
    }
}
