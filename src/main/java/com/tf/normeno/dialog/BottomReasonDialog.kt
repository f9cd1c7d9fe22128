/*
 * Lists after-sale reasons in a bottom sheet and reports the one the user taps. Each tap stores
 * the row in selectedBean, marks its position on the adapter and calls the listener right away,
 * while the confirm button only closes the sheet. init creates the lateinit adapter, so setData
 * and clearData need it to have run first.
 */
package com.tf.normeno.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.normeno.R
import com.tf.normeno.adapter.ReasonAdapter
import com.normeno.api.bean.AfterSaleReasonBean

class BottomReasonDialog(context: Context) : BaseDialog(context) {
    private lateinit var reasonAdapter: ReasonAdapter
    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
        reasonAdapter = ReasonAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = reasonAdapter
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        reasonAdapter.setOnItemClickListener { adapter, view, position ->
            selectedBean = reasonAdapter.getItem(position) as AfterSaleReasonBean
            reasonAdapter.selectPos = position
            // Rebinds every row so that both the previously selected row and the new one are
            // redrawn from selectPos.
            reasonAdapter.notifyDataSetChanged()
            if (listener != null) {
                listener!!.onConfirm(selectedBean)
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun setData(list: List<AfterSaleReasonBean>?) {
        if (list == null) return
        reasonAdapter.setList(list)
    }

    /**
     * Empties the adapter's list and resets selectPos to -1, meaning no row is selected;
     * selectedBean keeps its last value.
     */
    fun clearData() {
        reasonAdapter.data.clear()
        reasonAdapter.selectPos = -1
    }

    fun setOnConfirmListener(l: OnReasonListener) {
        listener = l
    }

    interface OnReasonListener {
        fun onConfirm(reason: AfterSaleReasonBean?)
    }

    var listener: OnReasonListener? = null
    var selectedBean: AfterSaleReasonBean? = null
    override fun getContentId(): Int {
        return R.layout.dialog_bottom_reason
    }
}
