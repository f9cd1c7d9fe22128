/*
 * Declares the live-room contract: six Model calls, each returning an RxJava Observable of a
 * BaseResp, mirrored one-to-one by same-named Presenter methods with the same parameters that
 * return Unit. The View receives room, goods, user and follow results through its four callbacks.
 */
package com.tf.normeno.mvp.contract

import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomInfoBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.mvp.IModel
import com.normeno.base.mvp.IPresenter
import com.normeno.base.mvp.IView
import com.normeno.network.bean.BaseResp
import io.reactivex.Observable

interface LiveContract {

    interface Model : IModel{
        fun getRoomInfo(roomId: String): Observable<BaseResp<RoomInfoBean>>
        fun doGetGoodsApi(roomid: String): Observable<BaseResp<List<RoomGoodsBean>>>
        fun doGetRoomUserApi(roomid: String, type: String): Observable<BaseResp<List<RoomUserBean>>>
        /**
         * Like and follow pass the state as a Boolean, so one method covers both directions;
         * showFollow reports back in the same Boolean form.
         */
        fun doActionLikeApi(roomid: String, isLike: Boolean): Observable<BaseResp<Any>>
        fun doActionFollowApi(roomid: String, isFollow: Boolean): Observable<BaseResp<Any>>
        fun doActionReportApi(roomid: String): Observable<BaseResp<Any>>
    }
    interface View : IView {
        fun showRoom(bean: RoomInfoBean?)
        fun setGoods(list: List<RoomGoodsBean>)
        fun showUser(users: List<RoomUserBean>)
        fun showFollow(isFollow: Boolean)
    }
    interface Presenter :IPresenter<View>{
        fun getRoomInfo(roomId: String)
        fun doGetGoodsApi(roomid: String)
        fun doGetRoomUserApi(roomid: String, type: String)
        fun doActionLikeApi(roomid: String, isLike: Boolean)
        fun doActionFollowApi(roomid: String, isFollow: Boolean)
        fun doActionReportApi(roomid: String)
    }
}
