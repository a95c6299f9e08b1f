/*
 * Fills the item detail screen from the item-info response. On code 0 it keeps the bean in the
 * activity's itemInfo, loads the image, and fills title, tag, prices, distance, parlor details and
 * privileges. Only after that does it enable the buy button. A null parse result is logged and
 * ignored, and a nonzero code goes to showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.model.RtnItemInfo;
import com.welnomex.meiniuniu.model.bean.ItemInfoBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.Logger;

class ItemInfoCallback extends StringResponseListener {
    final ItemInfoActivity activity;

    ItemInfoCallback(ItemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnItemInfo rtnItemInfo = new Gson().fromJson(response, RtnItemInfo.class);
        // Gson returns null for an empty response body; this check keeps getCode below from being
        // called on null.
        if (rtnItemInfo == null) {
            Logger.log(ItemInfoActivity.TAG, "----rtnItemInfo is null");
            return;
        }
        int code = rtnItemInfo.getCode();
        if (code == 0) {
            ItemInfoBean itemInfo = rtnItemInfo.getData();
            // The bean is kept on the activity, and the privileges further down are read back
            // through this field.
            activity.itemInfo = itemInfo;
            String imageUrl = ImageUrlUtils.appUrl(itemInfo.getImg());
            ImageLoader.with(activity.context).load(activity.ivItemImage, imageUrl, R.drawable.default_item_image);
            activity.tvItemTitle.setText(itemInfo.getTitle());
            activity.tvTag.setText(itemInfo.getInfo());
            activity.tvCouponPrice.setText("¥" + itemInfo.getCoupon_price());
            activity.tvPrice.setText("¥" + itemInfo.getPrice());
            // The distance comes from the activity's own value, not from this response.
            activity.tvDistance.setText(CommonUtils.formatDistance(activity.distance));
            // Parlor name, address, comment count and product label are set only when bp_info is
            // present; otherwise those views keep their previous text.
            if (itemInfo.getBp_info() != null) {
                activity.tvParlorName.setText(itemInfo.getBp_info().getBp_name());
                activity.tvAddress.setText(itemInfo.getBp_info().getAddress());
                activity.tvComments.setText("" + itemInfo.getBp_info().getComment_cnt());
                activity.tvLabel.setText(itemInfo.getProduct_info());
                // The comments view is enabled only when the parlor has at least one comment.
                if (itemInfo.getBp_info().getComment_cnt() == 0) {
                    activity.tvComments.setEnabled(false);
                } else {
                    activity.tvComments.setEnabled(true);
                }
            }
            activity.privilegeView.setPrivilegeBeans(activity.itemInfo.getPrivileges());
            // The buy button becomes enabled only on this success path, after itemInfo has been
            // set.
            activity.btnBuy.setEnabled(true);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
