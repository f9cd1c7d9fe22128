/*
 * Has two halves. Its own requests (collect and order counts, points, face enrol and delete) go
 * through MineModel and report to the view. The web-bridge calls are forwarded to an inner
 * HybridPresenter that runs on HybridModel, with a HybridView adapter passing its results on to
 * the same view. Both halves must be attached and detached together, which attachView and
 * detachView do.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.HybridContract
import com.tf.normeno.mvp.contract.MineContract
import com.tf.normeno.mvp.model.MineModel
import com.tf.normeno.webview.BridgeModel
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CollectNumBean
import com.normeno.api.bean.PointBean
import com.normeno.api.bean.StatusCountBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.ProductBody
import com.normeno.base.ext.handleJsonResult
import com.normeno.base.ext.handleResult
import com.normeno.base.mvp.BasePresenter
import com.normeno.base.mvp.IView

/**
 * The user-center page. Its bridge calls are the web container's, so they run through a
 * HybridPresenter that reports to this view; counts, points and face registration go through
 * MineModel.
 */
class MinePresenter : BasePresenter<MineContract.Model, MineContract.View>(), MineContract.Presenter {

    /**
     * Built with this presenter and kept for its whole life. It has no view until attachView runs,
     * so the forwarding calls below are meant for an attached presenter.
     */
    private val hybrid = HybridPresenter()

    override fun createModel(): MineContract.Model = MineModel()

    override fun attachView(view: MineContract.View) {
        super.attachView(view)
        // The adapter wraps the view that was just attached, so every result from hybrid lands on
        // this page's view.
        hybrid.attachView(HybridView(view))
    }

    override fun detachView() {
        // hybrid is detached first, so its requests stop before this presenter's own view goes
        // away.
        hybrid.detachView()
        super.detachView()
    }

    override fun getCollectNum(uid: String) {
        // The uid is wrapped in a ProductBody. The answer's data goes to the view as it is, even
        // when null.
        mModel?.getCollectNumApi(ProductBody(uid))?.handleResult(mModel, mView, false, {
            mView?.getCollectNumSuccess(it.data)
        })
    }

    override fun getStatusNum(uid: String) {
        // Same shape as getCollectNum, but for the per-status order counts.
        mModel?.getStatusNumApi(ProductBody(uid))?.handleResult(mModel, mView, false, {
            mView?.getStatusNumSuccess(it.data)
        })
    }

    override fun getUserPoints(model: BridgeModel?) {
        // The uid comes from the bridge call's "id" parameter.
        val uid = model?.params?.get("id") as String
        mModel?.getUserPointsApi(ProductBody(uid))?.handleResult(mModel, mView, false, {
            // The bridge model is handed back with the answer, so the view can reply to the right
            // web call. Success sends true and an empty message, and only when data is present.
            it.data?.apply { mView?.getAnyResult(this, true, "", model) }
        }, {
            // On failure, the error's message and false go back to the same bridge call.
            mView?.getAnyResult(null, false, it.message, model)
        }, false)
    }

    /**
     * img is the captured face as base64, the image type face login uses too.
     */
    override fun doFaceRegister(img: String) {
        // "BASE64" is sent as the image type beside the captured image.
        mModel?.doFaceRegisterApi(img, "BASE64")?.handleResult(mModel, mView, true, {
            // Success shows a fixed toast. Failure goes to MinePresenterFaceRegisterCallback
            // instead of a lambda.
            mView?.showToastMsg("人脸录入成功")
        }, MinePresenterFaceRegisterCallback)
    }

    override fun doFaceDelete() {
        // handleJsonResult is used, so only success is checked and the body is ignored. Failure
        // goes to MinePresenterFaceDeleteCallback.
        mModel?.doFaceDeleteApi()?.handleJsonResult(mModel, mView, true, {
            mView?.showToastMsg("人脸信息已删除")
        }, MinePresenterFaceDeleteCallback)
    }

    /**
     * Every call from here to the end of the list is forwarded to hybrid unchanged, with the
     * BridgeModel passed through, and nothing here calls mModel. Their results come back through
     * HybridView.
     */
    override fun doGetPublicSer() = hybrid.doGetPublicSer()
    override fun getUserInfo(model: BridgeModel?) = hybrid.getUserInfo(model)
    override fun doPay(model: BridgeModel?) = hybrid.doPay(model)
    override fun getShopoganType(model: BridgeModel?) = hybrid.getShopoganType(model)
    override fun getShopoganFirst(model: BridgeModel?) = hybrid.getShopoganFirst(model)
    override fun getShopoganChild(model: BridgeModel?) = hybrid.getShopoganChild(model)
    override fun getShopoganDetail(model: BridgeModel?) = hybrid.getShopoganDetail(model)
    override fun doSearchShopogan(model: BridgeModel?) = hybrid.doSearchShopogan(model)
    override fun doChangeNickeName(model: BridgeModel?) = hybrid.doChangeNickeName(model)
    override fun doGetOrderCount(model: BridgeModel?) = hybrid.doGetOrderCount(model)
    override fun doGetCollectNum(model: BridgeModel?) = hybrid.doGetCollectNum(model)
    override fun doGetOrderAll(model: BridgeModel?) = hybrid.doGetOrderAll(model)
    override fun doGetOrderStatus(model: BridgeModel?) = hybrid.doGetOrderStatus(model)
    override fun doGetOrderDetail(model: BridgeModel?) = hybrid.doGetOrderDetail(model)
    override fun doCloseOrder(model: BridgeModel?) = hybrid.doCloseOrder(model)
    override fun getLogisticsInfo(model: BridgeModel?) = hybrid.getLogisticsInfo(model)
    override fun doQuerenOrder(model: BridgeModel?) = hybrid.doQuerenOrder(model)
    override fun getCollectGoodsList(model: BridgeModel?) = hybrid.getCollectGoodsList(model)
    override fun getCollectShopList(model: BridgeModel?) = hybrid.getCollectShopList(model)
    override fun doCollectDeleteGoods(model: BridgeModel?) = hybrid.doCollectDeleteGoods(model)
    override fun doCollectDeleteShop(model: BridgeModel?) = hybrid.doCollectDeleteShop(model)
    override fun getUserCanUseShoppingCard(model: BridgeModel?) = hybrid.getUserCanUseShoppingCard(model)
    override fun getUserAddressList(model: BridgeModel?) = hybrid.getUserAddressList(model)
    override fun doAddUserAddress(model: BridgeModel?) = hybrid.doAddUserAddress(model)
    override fun doCreatOrder(model: BridgeModel?) = hybrid.doCreatOrder(model)
    override fun doBalancePay(model: BridgeModel?) = hybrid.doBalancePay(model)
    override fun doShoppingCardPay(model: BridgeModel?) = hybrid.doShoppingCardPay(model)
    override fun setDeaultAddress(model: BridgeModel?) = hybrid.setDeaultAddress(model)
    override fun cancelDeaultAddress(model: BridgeModel?) = hybrid.cancelDeaultAddress(model)
    override fun modifyAddress(model: BridgeModel?) = hybrid.modifyAddress(model)
    override fun deleteAddress(model: BridgeModel?) = hybrid.deleteAddress(model)
    override fun getGoodsFreight(model: BridgeModel?) = hybrid.getGoodsFreight(model)
    override fun sendCode(model: BridgeModel?) = hybrid.sendCode(model)
    override fun checkCode(model: BridgeModel?) = hybrid.checkCode(model)
    override fun doModifyLoginPhone(model: BridgeModel?) = hybrid.doModifyLoginPhone(model)
    override fun doModifyLoginPassword(model: BridgeModel?) = hybrid.doModifyLoginPassword(model)
    override fun getVipInfoIsCanModify(model: BridgeModel?) = hybrid.getVipInfoIsCanModify(model)
    override fun getVipInfo(model: BridgeModel?) = hybrid.getVipInfo(model)
    override fun doSaveVipInfo(model: BridgeModel?) = hybrid.doSaveVipInfo(model)
    override fun doAddComments(model: BridgeModel?) = hybrid.doAddComments(model)
    override fun doAddCommentsV3(model: BridgeModel?) = hybrid.doAddCommentsV3(model)

    /**
     * Hands HybridPresenter's results to the user-center view; shopogan lists go to
     * getAnyListResults.
     */
    private class HybridView(private val v: MineContract.View) : HybridContract.View, IView by v {
        // Members of IView come from v through Kotlin's "by" delegation. Each HybridContract
        // callback below is forwarded one by one to the method of the same name on v, except
        // getShopoganResults.
        override fun getUserInfoSuccess(data: UserInfoData?, model: BridgeModel?) = v.getUserInfoSuccess(data, model)
        override fun getCollectNumSuccess(data: CollectNumBean) = v.getCollectNumSuccess(data)
        override fun getAnyResult(data: Any?, result: Boolean, msg: String?, model: BridgeModel?) = v.getAnyResult(data, result, msg, model)
        override fun getAnyListResults(data: List<Any?>, result: Boolean, msg: String?, model: BridgeModel?) = v.getAnyListResults(data, result, msg, model)
        override fun getPointSuccess(data: PointBean) = v.getPointSuccess(data)
        override fun getAliPayInfoResult(data: AliPayBean?, result: Boolean, model: BridgeModel?) = v.getAliPayInfoResult(data, result, model)
        override fun getWechatPayInfoResult(data: WeChatPayBean?, result: Boolean, model: BridgeModel?) = v.getWechatPayInfoResult(data, result, model)
        override fun getOrderStatusResult(data: Any?, result: Boolean, msg: String?, model: BridgeModel?) = v.getOrderStatusResult(data, result, msg, model)
        override fun getStatusNumSuccess(data: StatusCountBean) = v.getStatusNumSuccess(data)
        // result true gives an empty message, and false gives a fixed failure text. For example, a
        // failed list arrives at getAnyListResults with an empty or partial list, false and that
        // text.
        override fun getShopoganResults(data: List<Any?>, result: Boolean, model: BridgeModel?) =
            v.getAnyListResults(data, result, if (result) "" else "获取数据失败", model)
        // Lets hybrid open a public-service chat through the user-center view.
        override fun toPublicSer(name: String, id: String) = v.toPublicSer(name, id)

        // MineContract has neither call, so these two are never reached.
        override fun setVipShopoganResult(result: Boolean, model: BridgeModel?) = Unit
        override fun getAmountInfoResult(bean: CartTotalInfoBean?, model: BridgeModel?, msg: String?) = Unit
    }
}
