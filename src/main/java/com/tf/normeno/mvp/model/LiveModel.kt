/*
 * Implements LiveContract.Model for live rooms through the service from
 * LiveRetrofitManager.getService(): the three queries pass room ids straight through, while the
 * like, report and follow actions build a small JSON request body from string templates via
 * HttpUtil.createBody.
 */
package com.tf.normeno.mvp.model

import com.tf.normeno.mvp.contract.LiveContract
import com.normeno.api.HttpUtil
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomInfoBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.api.LiveRetrofitManager
import com.normeno.base.mvp.BaseModel
import com.normeno.network.bean.BaseResp

import io.reactivex.Observable

class LiveModel : BaseModel(), LiveContract.Model {

    override fun getRoomInfo(roomId: String): Observable<BaseResp<RoomInfoBean>> {
        return LiveRetrofitManager.getService().getLiveRoomInfo(roomId)
    }

    override fun doGetGoodsApi(roomid: String): Observable<BaseResp<List<RoomGoodsBean>>> {
        return LiveRetrofitManager.getService().doGetRoomGoods(roomid)
    }

    override fun doGetRoomUserApi(roomid: String, type: String): Observable<BaseResp<List<RoomUserBean>>> {
        return LiveRetrofitManager.getService().doGetRoomUserList(roomid, type)
    }

    override fun doActionLikeApi(roomid: String, isLike: Boolean): Observable<BaseResp<Any>> {
        // The room id is quoted in the template but the Boolean is not, so roomid "42" with isLike
        // true yields {"roomid":"42","islike":true}; the follow body below uses the same shape
        // with isfollow.
        return LiveRetrofitManager.getService().doActionLike(HttpUtil.createBody("{\"roomid\":\"$roomid\",\"islike\":$isLike}"))
    }

    override fun doActionReportApi(roomid: String): Observable<BaseResp<Any>> {
        return LiveRetrofitManager.getService().doActionReport(HttpUtil.createBody("{\"roomid\":\"$roomid\"}"))
    }

    override fun doActionFollowApi(roomid: String, isFollow: Boolean): Observable<BaseResp<Any>> {
        return LiveRetrofitManager.getService().doActionFollow(HttpUtil.createBody("{\"roomid\":\"$roomid\",\"isfollow\":$isFollow}"))
    }
}
