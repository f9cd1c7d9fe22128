package com.tf.normeno.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

/**
 * Copies intent extras into ShoppingCardActivity fields when Component.inject(this) runs.
 */
public final class ShoppingCardActivity_inject implements Inject<ShoppingCardActivity> {
    @Override
    public void injectAttrValue(ShoppingCardActivity obj) {
        injectAttrValue(obj, obj.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(ShoppingCardActivity obj, Bundle bundle) {
        // With no extras, title and wid keep their current values.
        if(bundle == null) {
            return;
        }
        // Each absent key keeps that field's existing value.
        obj.title = ParameterSupport.getString(bundle, "INTENT_TITLE", obj.title);
        obj.wid = ParameterSupport.getString(bundle, "INTENT_ID", obj.wid);
    }

    @Override
    public void injectService(ShoppingCardActivity obj) {
    }
}
