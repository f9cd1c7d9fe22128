/*
 * Shows a bottom sheet listing goods, where each row has a name, an image, two prices, an optional
 * nested list of tags and a buy button. init installs an anonymous RecyclerAdapter that starts
 * empty; setData later finds that adapter on the same RecyclerView and swaps in the list, so init
 * must run first. Tapping buy passes that row's goods to the OnGoodsItemClick listener, which is
 * read at click time, so it can be set before or after the data.
 */
package com.tf.normeno.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tf.normeno.R
import com.tf.normeno.adapter.base.RecyclerAdapter
import com.tf.normeno.adapter.base.RvViewHolder
import com.normeno.api.bean.DisTag
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.base.utils.UiViewUtils
import com.normeno.base.utils.glide.GlideHelper
import java.text.DecimalFormat

class GoodsListDialog(context: Context) : BaseDialog(context) {

    interface OnGoodsItemClick {
        fun onClick(item: RoomGoodsBean)
    }

    var listener: OnGoodsItemClick? = null
    override fun init() {
        setDialogGravity(Gravity.BOTTOM)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = object :
            RecyclerAdapter<RoomGoodsBean>(context, R.layout.item_goods_list, ArrayList()) {
                override fun convert(holder: RvViewHolder?, item: RoomGoodsBean?, position: Int) {
                    holder?.setText(R.id.tv_name, item?.name)
                    GlideHelper.loadImage(
                        holder?.getView(R.id.iv_goods) as ImageView,
                        item?.imagePath
                    )
                    if (item != null) {
                        // "0.00" always gives two decimals and keeps a leading zero: 12.5 becomes
                        // "12.50" and 0.5 becomes "0.50".
                        holder.setText(R.id.tv_price, decimal.format(item.price))
                    }
                    if (item != null) {
                        val tvOldPrice = holder.getView(R.id.tv_old_price) as TextView
                        // The market price uses the same format behind a ￥ sign, so 99.0 shows as
                        // "￥99.00", and the view is then passed to UiViewUtils.setTvCenterLine.
                        tvOldPrice.text = "￥${decimal.format(item.marketPrice)}"
                        UiViewUtils.setTvCenterLine(tvOldPrice)
                    }
                    // Each binding builds a new layout manager and adapter over goods.disTag, one
                    // row per DisTag showing its name and desp.
                    item?.let { goods ->
                        if (goods.disTag != null) {
                            val tagRv = holder.getView(R.id.rv_tag) as RecyclerView
                            tagRv.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            // Turning nested scrolling off keeps the inner tag list out of the
                            // outer list's nested scrolling.
                            tagRv.isNestedScrollingEnabled = false
                            tagRv.adapter = object : RecyclerAdapter<DisTag>(
                                context,
                                R.layout.item_goods_list_tag, goods.disTag
                            ) {
                                override fun convert(
                                    holder: RvViewHolder?,
                                    item: DisTag?,
                                    position: Int
                                ) {
                                    holder?.setText(R.id.tv_tag, item?.name)
                                    holder?.setText(R.id.tv_desc, item?.desp)
                                }

                            }
                        } else {
                            // A reused row drops the tags of the goods it showed before.
                            (holder.getView(R.id.rv_tag) as RecyclerView).adapter = null
                        }
                    }
                    // The click closure keeps this row's item, and a null item makes the tap do
                    // nothing.
                    holder.setOnClickListener(R.id.tv_buy, View.OnClickListener {
                        item?.let { goods ->
                            listener?.onClick(goods)
                        }
                    })
                }

                // There is one formatter per adapter, shared by every row it binds; as a property
                // it is set up when the adapter is built, before any convert call.
                val decimal = DecimalFormat("0.00")
            }
    }

    fun setOnItemClick(l: OnGoodsItemClick) {
        listener = l
    }

    override fun getContentId(): Int {
        return R.layout.dialog_goods_list
    }

    fun setData(list: List<RoomGoodsBean>?) {
        // Casts the adapter set in init; a null list is passed on to setNewData as it is.
        val adapter = findViewById<RecyclerView>(R.id.rv).adapter as RecyclerAdapter<RoomGoodsBean>
        adapter.setNewData(list)
    }
}
