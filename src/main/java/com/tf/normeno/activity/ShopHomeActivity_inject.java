/*
 * Copies the INTENT_ID string extra into ShopHomeActivity.shop_id. The one-argument form reads the
 * activity's own intent extras. A null bundle leaves shop_id untouched.
 */
package com.tf.normeno.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

public final class ShopHomeActivity_inject implements Inject<ShopHomeActivity> {
    @Override
    public void injectAttrValue(ShopHomeActivity instance) {
        injectAttrValue(instance, instance.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(ShopHomeActivity instance, Bundle bundle) {
        if(bundle == null) {
            return;
        }
        // The field's current value is passed as the third argument.
        instance.shop_id = ParameterSupport.getString(bundle, "INTENT_ID", instance.shop_id);
    }

    @Override
    public void injectService(ShopHomeActivity instance) {
    }
}
