/*
 * Click handler for a consumed-order row's complaint button. It opens FormComplaintActivity for
 * the row's entry and passes along that entry's consume id.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.view.View;

import com.welnomex.meiniuniu.model.bean.FormConsumeSingleBean;

class ComplaintClickListener implements View.OnClickListener {
    final ConsumeListAdapter adapter;
    final  FormConsumeSingleBean bean;

    ComplaintClickListener(final ConsumeListAdapter adapter, final FormConsumeSingleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's fragment supplies both the context and startActivity, so the form screen
        // is launched from that fragment.
        Intent intent = new Intent(adapter.fragment.context, FormComplaintActivity.class);
        intent.putExtra("sx_item_consume_id", bean.getSx_item_consume_id());
        adapter.fragment.startActivity(intent);
    }
}
