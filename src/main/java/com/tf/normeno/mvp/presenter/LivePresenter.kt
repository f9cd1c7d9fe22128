/*
 * Connects the live-room screen to LiveModel. Each method gets a request from the model and hands
 * it to the shared result extension with isShowLoading and isShowError set to true. Success then
 * updates LiveContract.View with data, a toast or the follow state. Every call goes through
 * mModel?. and mView?., so nothing happens while either one is null.
 */
package com.tf.normeno.mvp.presenter

import com.tf.normeno.mvp.contract.LiveContract
import com.tf.normeno.mvp.model.LiveModel
import com.normeno.base.ext.result
import com.normeno.base.mvp.BasePresenter

class LivePresenter : BasePresenter<LiveContract.Model, LiveContract.View>(), LiveContract.Presenter {
    override fun createModel(): LiveContract.Model {
        return LiveModel()
    }

    /**
     * getRoomInfo is the only method here that reports failure to the view, which it does by
     * calling showRoom(null). A success whose data is null updates nothing.
     */
    override fun getRoomInfo(roomId: String) {
        mModel?.getRoomInfo(roomId)?.result(mModel,mView, isShowLoading = true, callback = {
            it?.data?.let { room ->
                mView?.showRoom(room)
            }
        }, errBack = {
            mView?.showRoom(null)
        },isShowError = true)
    }

    /**
     * The errBack is empty, so the view gets no callback when this fails. The same holds for the
     * room-user, like, follow and report calls below.
     */
    override fun doGetGoodsApi(roomid: String) {
        mModel?.doGetGoodsApi(roomid)?.result(mModel,mView, isShowLoading = true, callback = {
            it.data?.let { goods ->
                mView?.setGoods(goods)
            }
        }, errBack = {}, isShowError = true)
    }

    override fun doGetRoomUserApi(roomid: String, type: String) {
        mModel?.doGetRoomUserApi(roomid, type)?.result(mModel,mView, isShowLoading = true, callback = {
            it.data?.let { users ->
                mView?.showUser(users)
            }
        }, errBack = {}, isShowError = true)
    }

    /**
     * The toast text depends on the isLike value that was requested, not on the response. True
     * shows the like-success message and false shows the unlike-success message.
     */
    override fun doActionLikeApi(roomid: String, isLike: Boolean) {
        mModel?.doActionLikeApi(roomid, isLike)?.result(mModel,mView, isShowLoading = true, callback = {
            mView?.showToastMsg(if(isLike) "点赞成功" else "取消点赞成功")
        }, errBack = {}, isShowError = true)
    }

    /**
     * The view's follow state changes only after a successful response, and it receives the
     * requested isFollow value.
     */
    override fun doActionFollowApi(roomid: String, isFollow: Boolean) {
        mModel?.doActionFollowApi(roomid, isFollow)?.result(mModel,mView, isShowLoading = true, callback = {
            mView?.showFollow(isFollow)
        }, errBack = {}, isShowError = true)
    }

    override fun doActionReportApi(roomid: String) {
        mModel?.doActionReportApi(roomid)?.result(mModel,mView, isShowLoading = true, callback = {
            mView?.showToastMsg("举报成功")
        }, errBack = {}, isShowError = true)
    }
}
