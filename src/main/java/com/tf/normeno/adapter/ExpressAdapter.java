/*
 * Lists express companies, writing each company's name into an item_express_company row through
 * that row's data binding.
 */
package com.tf.normeno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tf.normeno.R;
import com.tf.normeno.bean.ExpressInfoBean;
import com.tf.normeno.databinding.ItemExpressCompanyBinding;

public class ExpressAdapter extends BaseQuickAdapter<ExpressInfoBean, BaseDataBindingHolder<ItemExpressCompanyBinding>> {

    public ExpressAdapter() {
        super(R.layout.item_express_company);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemExpressCompanyBinding> holder, ExpressInfoBean expressInfoBean) {
        ItemExpressCompanyBinding binding = holder.getDataBinding();
        // A row without a binding is left as it is.
        if (binding != null) {
            binding.tvCompany.setText(expressInfoBean.getName());
            // Applies the new text at once instead of on the next frame, so a recycled row never
            // shows the previous company.
            binding.executePendingBindings();
        }
    }

}
