/*
 * A bottom dialog lists ExpressInfoBean rows from setData. Tapping a row fills the company field.
 * The confirm tap passes the chosen bean and the typed number text to the listener given through
 * setOnConfirmListener.
 */
package com.tf.normeno.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.tf.normeno.R
import com.tf.normeno.adapter.ExpressAdapter
import com.tf.normeno.bean.ExpressInfoBean
import com.tf.normeno.databinding.DialogBottomBinding
import com.normeno.base.dialog.BaseDialogFragment

import io.reactivex.functions.Consumer

class BottomDialogFragment : BaseDialogFragment<DialogBottomBinding>() {
    var expressAdapter = ExpressAdapter()
    /**
     * Stays null until a row is tapped and is replaced on each tap; typing in etCompany does not
     * change it, so onConfirm can receive null.
     */
    var selectedBean: ExpressInfoBean? = null
    var listener: OnExpressInfoListener? = null

    override fun initView(view: View?) {
        addClick(mBinding.tvConfirm, Consumer {
            onClickListener?.onClick(this, mBinding.tvConfirm)
        })
        mBinding.rv.run {
            adapter = expressAdapter
            layoutManager = LinearLayoutManager(context)
        }
        expressAdapter.setOnItemClickListener { _, _, position ->
            selectedBean = expressAdapter.getItem(position)
            mBinding.etCompany.setText(selectedBean?.name)
        }


        mBinding.tvConfirm.setOnClickListener {
            // The number is the raw field text, empty when nothing was typed; with no listener set
            // the tap does nothing.
            listener?.onConfirm(selectedBean, mBinding.etExpressNum.text.toString())
        }
    }

    fun setData(list:List<ExpressInfoBean>?) {
        // A null list leaves the adapter's current rows untouched.
        list?.let {
            expressAdapter.setList(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom
    }

    override fun isWindowBottom(): Boolean {
        return true
    }

    override fun isOutSideCancel(): Boolean {
        return true
    }

    override fun parseData(bundle: Bundle?) {

    }

    fun setOnConfirmListener(listener: OnExpressInfoListener) {
        this.listener = listener
    }

    interface OnExpressInfoListener {
        fun onConfirm(exp: ExpressInfoBean?, num: String)
    }
}
