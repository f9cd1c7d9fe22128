/*
 * Copies two string extras into ShoppingCardActivity: INTENT_TITLE into title and INTENT_ID into
 * wid. The one-argument form reads the activity's own intent extras. A null bundle leaves both
 * fields unchanged.
 */
package com.tf.normeno.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

public final class ShoppingCardActivity_inject implements Inject<ShoppingCardActivity> {
    @Override
    public void injectAttrValue(ShoppingCardActivity instance) {
        injectAttrValue(instance, instance.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(ShoppingCardActivity instance, Bundle bundle) {
        if(bundle == null) {
            return;
        }
        instance.title = ParameterSupport.getString(bundle, "INTENT_TITLE", instance.title);
        // Each read passes the field's current value as the third argument.
        instance.wid = ParameterSupport.getString(bundle, "INTENT_ID", instance.wid);
    }

    @Override
    public void injectService(ShoppingCardActivity instance) {
    }
}
