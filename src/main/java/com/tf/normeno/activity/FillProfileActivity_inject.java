/*
 * Copies a String extra stored under INTENT_DATA into FillProfileActivity.phone, passing the
 * current phone as the fallback value to ParameterSupport.getString. The one-argument form reads
 * the activity's launch extras. A null bundle leaves phone unchanged, and no services are
 * injected.
 */
package com.tf.normeno.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;
import com.xiaojinzi.component.support.ParameterSupport;

@SuppressWarnings("all")
public final class FillProfileActivity_inject implements Inject<FillProfileActivity> {


    @Override
    public void injectAttrValue(FillProfileActivity instance) {
    	injectAttrValue(instance, instance.getIntent().getExtras());
    }

    @Override
    public void injectAttrValue(FillProfileActivity instance, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        instance.phone = ParameterSupport
                .getString(
                        bundle,
                        "INTENT_DATA",
                        instance.phone
                );

    }

    @Override
    public void injectService(FillProfileActivity instance) {
    }

}
