/*
 * Hosts ShoppingCarFragment full-screen inside R.id.fm as a standalone routed page, so the cart's
 * list and logic live in the fragment. The presenter is created for the base class, and initView
 * only installs the fragment.
 */
package com.tf.normeno.activity;

import com.tf.normeno.R;
import com.tf.normeno.fragment.ShoppingCarFragment;
import com.tf.normeno.mvp.contract.AcShoppingCartContract;
import com.tf.normeno.mvp.presenter.AcShoppingCartPresenter;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.databinding.ActivityShoppingCartBinding;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(host = "main", path = "activityShoppingCart")
public class ShoppingCartActivity extends BaseActivity<AcShoppingCartContract.View,AcShoppingCartContract.Presenter,ActivityShoppingCartBinding > implements AcShoppingCartContract.View  {



    @Override
    public void initView() {
        ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment();
        // isAc is set before the transaction, so the fragment already has it when it goes through
        // its lifecycle.
        shoppingCarFragment.isAc = true;
        // commitAllowingStateLoss does not throw after the state has been saved, but this
        // transaction may then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fm ,shoppingCarFragment).commitAllowingStateLoss();
    }


    @Override
    protected AcShoppingCartContract.Presenter createPresenter() {
        return  new AcShoppingCartPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }
}
