package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFindParlorDetail;
import com.welnomex.meiniuniu.model.bean.FindParlorDetailBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

// 美发沙龙详情成功监听器
class ParlorDetailResponseListener extends StringResponseListener {

    final FindParlorDetailActivity activity;

    ParlorDetailResponseListener(FindParlorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        // The body is parsed as RtnFindParlorDetail. Code 0 marks success, and only then is
        // getData read.
        RtnFindParlorDetail rtn = new Gson().fromJson(result, RtnFindParlorDetail.class);
        int code = rtn.getCode();
        if (code == 0) {
            activity.pullToRefreshList.onRefreshComplete();
            FindParlorDetailBean detail = rtn.getData();
            // 沙龙名称
            activity.topBar.getVTitle().setText(detail.getBp_name());
            // Before the list's first layout has bound the header row, the reply is kept and
            // bindShortcutViews shows it.
            activity.detailReply = result;
            if (activity.addressItem == null) {
                return;
            }
            // 头图
            activity.imagePagerAdapter.setImages(detail.getImages());
            // The adapter is refreshed after the new images are set so that the pager shows them.
            activity.viewPager.getMyPagerAdapter().notifyDataSetChanged();

            // 沙龙地址
            activity.addressItem.setText(detail.getAddress());
            // The tag holds the whole detail bean, so code holding addressView can read it back
            // with getTag.
            activity.addressItem.setTag(detail);
            // 联系方式
            activity.phoneItem.setText(detail.getTelephone());
            // 沙龙介绍
            activity.shortcutText.setText(detail.getBp_info());
        } else {
            // Any nonzero code is shown as an error and ends the pull-to-refresh, as success does.
            activity.showError(activity.context, code, null);
            activity.pullToRefreshList.onRefreshComplete();
        }
    }
}
