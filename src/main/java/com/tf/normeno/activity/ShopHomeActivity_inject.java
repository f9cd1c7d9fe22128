package com.tf.normeno.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

/**
 * Copies intent extras into ShopHomeActivity fields when Component.inject(this) runs.
 */
public final class ShopHomeActivity_inject implements Inject<ShopHomeActivity> {
    @Override
    public void injectAttrValue(ShopHomeActivity obj) {
        injectAttrValue(obj, obj.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(ShopHomeActivity obj, Bundle bundle) {
        // With no extras, fields keep their current values.
        if(bundle == null) {
            return;
        }
        // An absent key keeps the existing shop_id as the default.
        obj.shop_id = ParameterSupport.getString(bundle, "INTENT_ID", obj.shop_id);
    }

    @Override
    public void injectService(ShopHomeActivity obj) {
    }
}
