/*
 * Shows the tracking detail for the id passed in the "logisticsId" extra. initView builds the
 * route list adapter, wires the copy and back buttons and asks the presenter for the detail. The
 * presenter answers through showInfo, which fills the header and appends the route entries. The
 * retry handler repeats the same request. expressNO is shared between showInfo and the copy
 * button, so copying before any data arrives puts "" on the clipboard.
 */
package com.tf.normeno.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tf.normeno.R;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.databinding.ActivityLogisticsDetailBinding;
import com.tf.normeno.mvp.contract.LogisticsDetailContract;
import com.tf.normeno.mvp.presenter.LogisticsDetailPresenter;
import com.normeno.api.bean.CurrentBean;
import com.normeno.api.bean.ExpressBean;
import com.normeno.api.bean.ExpressListItem;
import com.normeno.api.bean.LogisticsDetailBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.glide.GlideHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class LogisticsDetailActivity
    extends BaseActivity<LogisticsDetailContract.View, LogisticsDetailContract.Presenter,
    ActivityLogisticsDetailBinding>
    implements LogisticsDetailContract.View {
    private final String TAG = "LogisticsDetailActivity";
    private String logisticsId;

    /**
     * Starts with an empty list; rows are added only by showInfo.
     */
    private RecyclerAdapter<ExpressBean> adapter;
    private String expressNO = "";

    @Override
    public void initView() {
        logisticsId = getIntent().getStringExtra("logisticsId");

        adapter = new RecyclerAdapter<ExpressBean>(this, R.layout.item_logistics_express_list,
            new ArrayList<>()) {
            @Override
            public void convert(@NotNull RvViewHolder holder, @NotNull ExpressBean bean, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                GlideHelper.INSTANCE.loadCircleImageView(iv_pic, bean.getExpressStateImg());
                holder.setText(R.id.tv_name, bean.getTitle());
                // Joins each entry as content, newline, timestamp, with a blank line between
                // entries. For two entries this gives "a\nt1\n\nb\nt2". The builder's own
                // emptiness decides whether a separator is needed, so none comes before the first
                // entry.
                StringBuilder builder = new StringBuilder();
                for (ExpressListItem item : bean.getList()) {
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append("\n\n");
                    }
                    builder.append(item.getContent()).append("\n").append(item.getTs());
                }
                holder.setText(R.id.tv_info, builder.toString());
                // Hides the connector on the last row only. With 3 rows it shows at positions 0
                // and 1 and is hidden at 2.
                holder.setVisible(R.id.v_link, getItemCount() - 1 != position);
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(
                    Context.CLIPBOARD_SERVICE);
                // Copies whatever showInfo last stored, then shows a fixed confirmation toast.
                cmb.setText(expressNO);
                showToastMsg("\u590d\u5236\u6210\u529f");
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mPresenter.doGetLogisticsDetail(logisticsId);
    }

    public void setLoadSir() {
        setLoadSir(mBinding.rv);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Calls super first, then requests the same logisticsId that initView read.
        mPresenter.doGetLogisticsDetail(logisticsId);
    }

    @Nullable
    @Override
    protected LogisticsDetailContract.Presenter createPresenter() {
        return new LogisticsDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public void showInfo(LogisticsDetailBean info) {
        // showContent runs before the null check, so a null response switches to the empty view
        // instead of leaving the loading state.
        showContent();
        if (info == null) {
            showEmptyView(null);
        } else {
            GlideHelper.INSTANCE.loadImage(mBinding.ivMap,
                info.getExpressMap(),
                R.mipmap.ic_default);
            GlideHelper.INSTANCE.loadCircleImageView(mBinding.ivCompany, info.getExpressLogo());
            expressNO = info.getExpressNO();
            // Two spaces separate the company name from the tracking number in the header.
            mBinding.tvNum.setText(info.getExpressCompany() + "  " + expressNO);

            CurrentBean current = info.getCurrent();
            // The status and info lines keep their layout text when there is no current entry.
            if (current != null) {
                mBinding.tvStatus.setText(current.getTitle());
                mBinding.tvInfo.setText("\u7269\u6d41\u4fe1\u606f\uff1a" + current.getContent());
            }
            if (info.getList() != null) {
                // Appends to the adapter's current data and redraws the whole list, so a second
                // call adds rows instead of replacing them.
                adapter.getData().addAll(info.getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.core_transparent;
    }
}
