/*
 * Implements Inject for HybridActivity: the one-argument injectAttrValue forwards the intent
 * extras to the bundle overload, which, like injectService, leaves the instance unchanged.
 */
package com.tf.normeno.activity;

import android.os.Bundle;

import com.xiaojinzi.component.support.Inject;

public final class HybridActivity_inject implements Inject<HybridActivity> {
  @Override
  public void injectAttrValue(HybridActivity instance) {
    injectAttrValue(instance, instance.getIntent().getExtras());
  }

  @Override
  public void injectService(HybridActivity instance) {
  }

  @Override
  public void injectAttrValue(HybridActivity instance, Bundle bundle) {
  }
}
