/*
 * Applies one page of parlors to ParlorListFragment, replacing the rows on a top refresh and
 * appending them otherwise, then advances the page counter. A non-zero code shows the error and an
 * error text instead.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFindParlors;
import com.welnomex.meiniuniu.model.bean.FindParlorBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class ParlorsResponseListener extends StringResponseListener {
    final ParlorListFragment fragment;
    /**
     * The category type when the request was made: 0 picks the "no shops" message and any other
     * value picks the "no preferred shops" one.
     */
    final int type ;

    ParlorsResponseListener(ParlorListFragment fragment, int type){
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(String response) {
        // 列表重新刷新完成
        fragment.pullToRefreshList.onRefreshComplete();

        fragment.dismissProgress();

        RtnFindParlors rtn = new Gson().fromJson(response,RtnFindParlors.class);

        int code = rtn.getCode();

        if(code == 0){
            List<FindParlorBean> parlors = rtn.getData();
            // Read when the response arrives, not when the request was sent.
            if (fragment.refreshFromTop) {

                if (parlors != null && parlors.size() == 0) {
                    fragment.pullToRefreshList.setEmptyViewText(
                            type == 0 ? "没有店铺!" : "没有优选店铺!");
                }

                fragment.adapter.setData(parlors);
            } else {
                fragment.adapter.addData(parlors);
            }


            fragment.adapter.notifyDataSetChanged();

            // Only success advances the page, for example from 0 to 1 after the first load.
            fragment.page++;

        }else{
            fragment.activity.showError(fragment.context,code,null);
            fragment.pullToRefreshList.setEmptyViewText("加载数据出错!");

        }
    }
}
