/*
 * Shows a bottom sheet where the user picks an express company from a list and types a tracking
 * number, then hands both back through OnExpressInfoListener on confirm. init builds the list and
 * the click handlers, so it must run before setData, which fills the lateinit adapter. A row tap
 * stores the bean in selectedBean and copies its name into the company field; confirm reads
 * selectedBean and the number field at the moment of the click.
 */
package com.tf.normeno.dialog

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.normeno.R
import com.tf.normeno.adapter.ExpressAdapter
import com.tf.normeno.bean.ExpressInfoBean

class BottomExpDialog(context: Context) : BaseDialog(context) {
    private lateinit var expressAdapter: ExpressAdapter
    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirm does not dismiss the dialog; selectedBean is null if no row was tapped, and
            // the number may be an empty string.
            listener?.onConfirm(
                selectedBean,
                findViewById<EditText>(R.id.et_express_num).text.toString()
            )
        }
        expressAdapter = ExpressAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = expressAdapter
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        expressAdapter.setOnItemClickListener { adapter, view, position ->
            selectedBean = expressAdapter.getItem(position) as ExpressInfoBean
            findViewById<EditText>(R.id.et_company).setText(selectedBean?.name)
        }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_express_num).setText("")
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun setData(list: List<ExpressInfoBean>?) {
        // A null list leaves the rows already shown in place.
        if (list == null) return
        expressAdapter.setList(list)
    }

    fun setOnConfirmListener(l: OnExpressInfoListener) {
        listener = l
    }

    interface OnExpressInfoListener {
        fun onConfirm(exp: ExpressInfoBean?, num: String)
    }

    var listener: OnExpressInfoListener? = null
    var selectedBean: ExpressInfoBean? = null
    override fun getContentId(): Int {
        return R.layout.dialog_bottom_exp
    }
}
