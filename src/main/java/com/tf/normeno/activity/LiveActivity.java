/*
 * Plays a live room's stream, shows its chat, and lets the viewer follow, like, report, share and
 * order the room's goods. initView sets up the RTC engine, then reads a room id from the launch
 * intent; with one, it asks the presenter for room info, goods and users and joins the chat room.
 * The presenter reports back through showRoom, setGoods and showFollow, and showRoom starts the
 * stream when the room has a URL. Chat lines, both sent and received, go into one string list
 * adapter. onDestroy unsubscribes the stream, quits the chat room and clears the global receive
 * listener.
 */
package com.tf.normeno.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.center.stream.RCVideoInputStreamImpl;

import com.google.gson.Gson;
import com.tf.normeno.R;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.databinding.ActivityLiveBinding;
import com.tf.normeno.dialog.GoodsListDialog;
import com.tf.normeno.dialog.TopMenuDialog;
import com.tf.normeno.mvp.contract.LiveContract;
import com.tf.normeno.mvp.presenter.LivePresenter;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.RoomGoodsBean;
import com.normeno.api.bean.RoomInfoBean;
import com.normeno.api.bean.RoomUserBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.normeno.network.utils.LogUtils;
import com.xiaojinzi.component.impl.Router;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  直播间
 */
public class LiveActivity extends BaseActivity<LiveContract.View, LiveContract.Presenter, ActivityLiveBinding> implements LiveContract.View {

    /**
     * Set only by showRoom with a non-null bean; createOrderDataWithGoods reads it for the store
     * name and falls back to an empty string while it is null.
     */
    private RoomInfoBean roomInfoBean;
    /**
     * The follow click sends the negation of this value; showRoom and showFollow overwrite it with
     * the server's state.
     */
    private boolean isFollow;
    /**
     * Used both as the API room id and as the chat room target id; when it is empty, report and
     * sendMsg do nothing.
     */
    private String roomId;
    /**
     * Stays null until setGoods runs, and the goods button ignores clicks until then.
     */
    private List<RoomGoodsBean> goodsList;
    private RecyclerAdapter<String> adapter;


    /**
     * Built on the first goods click and then reused, so the item click listener is attached only
     * once.
     */
    GoodsListDialog goodsDialog;

    /**
     * Saved by startLive so exitRoom can unsubscribe from the same URL; it is null if no stream
     * was started.
     */
    private String liveUrl;


    @Override
    public void initView() {

        // The RTC engine is set up before any room work, because showRoom may call startLive,
        // which uses the engine.
        init();
        //是否有传入roomID
        roomId = getIntent().getStringExtra("roomId");
        // showRoom(null) returns at once, so without a room id the screen keeps its layout
        // defaults and joins no chat.
        if(TextUtils.isEmpty(roomId)){
             showRoom(null);
        }else {
            // The results come back through the view callbacks showRoom, setGoods and showUser,
            // not as return values.
            mPresenter.getRoomInfo(roomId);
            mPresenter.doGetGoodsApi(roomId);
            mPresenter.doGetRoomUserApi(roomId,"TYPE_ALL");
            // Joining the chat room runs in parallel with the presenter calls and does not wait
            // for room info.
            joinRoom(roomId);
        }


        // 关闭
        mBinding.ivClose.setOnClickListener(v-> finish());

        // The label changes only when showFollow reports the result, not at click time.
        mBinding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.doActionFollowApi(roomId,!isFollow);
            }
        });

        // 消息展示
        adapter = new RecyclerAdapter<String>(this, R.layout.item_live_msg, new ArrayList<String>()) {
            // Each item is a ready-made display string, such as "你:hi" or a welcome line.
            @Override
            public void convert(RvViewHolder holder, String bean, int position) {
                holder.setText(R.id.tv_content, bean);
            }
        };

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);


        //喜欢状态切换
        mBinding.ivLike.setSelected(false);
        // The icon flips before the request, so it shows the new state at once. The request gets
        // the new value: an unselected icon sends true.
        mBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = mBinding.ivLike.isSelected();
                mBinding.ivLike.setSelected(!selected);
                mPresenter.doActionLikeApi(roomId,!selected);
            }
        });

        //对话
        topMenuDialog = new TopMenuDialog(this);
        // Position 0 reports the room and needs a room id. Position 1 opens the conversation list.
        // Any other position routes to the main home page.
        topMenuDialog.setOnMenuClick(new TopMenuDialog.OnMenuClick() {
            @Override
            public void onMenuClick(int pos) {
                if(pos==0){
                    if(TextUtils.isEmpty(roomId)){
                        return;
                    }
                    mPresenter.doActionReportApi(roomId);
                }else if(pos==1){
                    TFUtils.toConversationList(LiveActivity.this);
                }else {
                    Router.with(LiveActivity.this).host("main").path("home").forward();
                }
            }
        });

        //菜单
        mBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topMenuDialog.show();
            }
        });

        // 分享
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            // Shares a fixed plain-text link through the system chooser.
            @Override
            public void onClick(View v) {

                //分享文本
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT,"https://appgallery.huawei.com/#/app/C101834123");
                startActivity(Intent.createChooser(shareIntent, "分享"));
            }
        });

        //商品列表
        mBinding.ivGoods.setOnClickListener(v -> {
            // After the first click the dialog is reused, and it gets the current goodsList on
            // every click.
            if(goodsList!=null){
                if(goodsDialog ==null){
                    goodsDialog = new GoodsListDialog(this);
                    goodsDialog.setOnItemClick(new GoodsListDialog.OnGoodsItemClick() {
                        @Override
                        public void onClick(RoomGoodsBean bean) {

                            // Dismisses the list, then builds the order for the one tapped
                            // product.
                            goodsDialog.dismiss();

                            // Gson writes the integer key as a string. The result is
                            // {"0":{"allGoods":[{"store":...,"goods":[{...}]}]}}, with the list
                            // built by createOrderDataWithGoods.
                            Map orders = new HashMap();

                            Map order = new HashMap();
                            order.put("allGoods", createOrderDataWithGoods(bean) );

                            orders.put(0, order );



                            String orderData = new Gson().toJson(orders);
                            Log.e("inite data:",orderData);

                            // Opens the hybrid page with the order confirmation name, the JSON
                            // payload and the product's bType.
                            Router.with(LiveActivity.this).host("main")
                                    .path("hybrid")
                                    .putString("INTENT_HYBRID_HTML","comfirmOrder")
                                    .putString("INTENT_HYBRID_DATA", orderData)
                                    .putString("INTENT_HYBRID_BTYPE", bean.getBType())
                                    .forward();
                        }
                    });
                }
                // show is skipped when the dialog is already open, but setData still runs so the
                // list matches the latest goods.
                if(!goodsDialog.isShowing()){
                    goodsDialog.show();
                }
                goodsDialog.setData(goodsList);
            }
        });

        // 发送消息
         mBinding.etSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
             @Override
             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 // The text is trimmed before the action check. Only IME_ACTION_SEND sends and
                 // clears the field, and returning false leaves the editor's default handling in
                 // place.
                 String s = mBinding.etSend.getText().toString().trim();
                 if(actionId == EditorInfo.IME_ACTION_SEND){
                     sendMsg(s,true);
                     mBinding.etSend.setText("");
                 }
                 return false;
             }
         });

    }

    /**
     * When displayFullname is true, the text gets the stored user's nickname as a prefix, or the
     * name when the nickname is empty, plus a colon; nickname "host1" and "hi" give "host1:hi".
     * The user info is attached too, and nothing is sent when no user is stored. When it is false,
     * the text goes out unchanged with no user info.
     */
    private void sendMsg(String message,boolean displayFullname) {

        if(TextUtils.isEmpty(roomId)){
            return;
        }


        TextMessage textMessage =null;
        if(displayFullname) {
            UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();

            if(userInfoData!=null) {
                textMessage = TextMessage.obtain(
                        (TextUtils.isEmpty(userInfoData.getNickname())?userInfoData.getName(): userInfoData.getNickname())+":"+message);
                textMessage.setUserInfo(new UserInfo(userInfoData.getId(),userInfoData.getName(),null));
            }
        }else {
            textMessage = TextMessage.obtain(message);
        }

        if(textMessage==null){
            return;
        }

        // The message goes to the chat room whose id is roomId.
        Message roomMessage = Message.obtain(roomId, Conversation.ConversationType.CHATROOM,textMessage);



        // Lines sent from here are added to the list only in onSuccess, after the server has
        // accepted them.
        RongIMClient.getInstance().sendMessage(roomMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {

                LogUtils.INSTANCE.d(TAG, "send code " + message.getExtra());
                MessageContent messageContent = message.getContent();
                if(messageContent instanceof TextMessage){
                    TextMessage textMessage = (TextMessage)messageContent;

                    String s = textMessage.getContent();
                    // The first occurrence of the sender's display name is replaced by "你", so
                    // "host1:hi" becomes "你:hi". Pattern.quote and quoteReplacement make any regex
                    // characters in the name match literally.
                    if(displayFullname){
                        UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();
                        if(userInfoData!=null) {
                            s = s.replaceFirst( Pattern.quote(TextUtils.isEmpty(userInfoData.getNickname())?userInfoData.getName(): userInfoData.getNickname()),Matcher.quoteReplacement("你"));
                        }
                    }

                    // Appends at the end and redraws the whole list. It auto-scrolls to the newest
                    // line only once there are more than five lines.
                    adapter.getData().add(adapter.getData().size(),s);
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount()>5){
                        mBinding.rv.smoothScrollToPosition(adapter.getItemCount()-1);
                    }
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

                // Codes are compared by their int values. Being muted or kicked from the chat room
                // gets its own toast; any other error gets a generic toast and is logged.
                if(RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM.getValue() ==e.getValue()){
                   showToastMsg("您当前已被禁言，请联系管理员");
                }else if(RongIMClient.ErrorCode.KICKED_FROM_CHATROOM.getValue() ==e.getValue()){
                    showToastMsg("您当前已被踢出直播间，请联系管理员");
                }else {
                    showToastMsg("发送失败");
                    LogUtils.INSTANCE.d(TAG, "send code " + e);
                }
            }
        });


    }

    /**
     * Builds a single-item order for one product: quantity is always 1, cid and freight are empty
     * strings, and goodsAttr is an empty list. The store is the room's shop, empty until showRoom
     * receives a non-null bean.
     */
    final List<Map> createOrderDataWithGoods(RoomGoodsBean roomGoods) {
        Map goods = new HashMap();
        goods.put("cid", "" );
        goods.put("goodsId", roomGoods.getId() );
        goods.put("quantity", 1);
        goods.put("price", roomGoods.getPrice());
        goods.put("freight", "");
        goods.put("goodsName", roomGoods.getName());
        goods.put("goodsImg", roomGoods.getImagePath());
        goods.put("bType", roomGoods.getBType());

        goods.put("goodsAttr", new ArrayList());

        Map store = new HashMap();
        store.put("store", roomInfoBean != null ? roomInfoBean.getShop().getName() : "");
        store.put("goods", Arrays.asList(goods));


        return Arrays.asList(store);
    }

    /**
     * Turns on hardware video encoding and decoding for every stream this engine handles.
     */
    private void init() {
        RCRTCEngine.getInstance().init(getApplicationContext(), RCRTCConfig.Builder.create()
                .enableHardwareDecoder(true)
                .enableHardwareEncoder(true)
                .build());
    }

    /**
     * Subscribes to the URL as an audio and video live stream. On success it switches to the UI
     * thread to build the video view.
     */
    private void startLive(String liveUrl) {
        this.liveUrl = liveUrl;
        // 订阅直播房间，播放直播视频和音频
        RCRTCEngine.getInstance().subscribeLiveStream(liveUrl, RCRTCRoomType.LIVE_AUDIO_VIDEO, new IRCRTCResultDataCallback<List<RCRTCInputStream>>() {
            @Override
            public void onSuccess(List<RCRTCInputStream> streams) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RCRTCVideoView videoView = new RCRTCVideoView(getApplicationContext());

                        // Only the first RCVideoInputStreamImpl in the list is bound to the new
                        // view and added to flContainer, and then the loop stops. If there is no
                        // such stream, no view is added.
                        for (RCRTCInputStream rcrtcInputStream :streams ) {
                            if(rcrtcInputStream instanceof RCVideoInputStreamImpl) {
                                RCVideoInputStreamImpl vs = (RCVideoInputStreamImpl) rcrtcInputStream;
                                vs.getRongRTCVideoInputStream().setRongRTCVideoView(videoView);
                                mBinding.flContainer.addView(videoView);
                                break;
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // A failure is only logged, and the container stays empty.
                LogUtils.INSTANCE.d(TAG, "code " + errorCode);
            }
        });
    }

    /**
     * The receive listener and the welcome message both wait until the join succeeds.
     */
    private void joinRoom(String targetId) {
        RongIMClient.getInstance().joinChatRoom(targetId, 50, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                setMsgListener();
                UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();

                if(userInfoData!=null) {
                    String s = TextUtils.isEmpty(userInfoData.getNickname())?userInfoData.getName(): userInfoData.getNickname();
                    // The welcome line is sent with displayFullname false, so it has no "name:"
                    // prefix and no attached user info.
                    sendMsg(String.format("欢迎%s进入直播间",s),false);
                }
                LogUtils.INSTANCE.d("live","joinRoom ok");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.INSTANCE.d("live","joinRoom fail" + errorCode);
            }
        });
    }

    /**
     * Registers a static global listener, which replaces any earlier one until exitRoom clears it.
     * The callback thread may not be the UI thread, so list updates are posted with runOnUiThread.
     */
    private void setMsgListener(){
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageContent messageContent = message.getContent();
                        // Only text messages are shown; other content types are dropped.
                        if(messageContent instanceof TextMessage){
                            TextMessage textMessage = (TextMessage)messageContent;

                            String s = textMessage.getContent();
                            UserInfoData userInfoData = MMKVUtils.INSTANCE.getUser();

                            UserInfo userInfo = textMessage.getUserInfo();

                            // When the attached sender id equals the stored user's id, the first
                            // occurrence of the user's display name becomes "你". Messages without
                            // user info, such as welcome lines, are shown as they are.
                            if(userInfoData!=null && userInfo!=null) {
                                //自己发的消息将自己的名字替换成你字段
                                if(TextUtils.equals(userInfoData.getId(),userInfo.getUserId())){
                                    s = s.replaceFirst( Pattern.quote(TextUtils.isEmpty(userInfoData.getNickname())?userInfoData.getName(): userInfoData.getNickname()),Matcher.quoteReplacement("你"));
                                }
                            }

                            adapter.getData().add(adapter.getData().size(),s);
                            adapter.notifyDataSetChanged();
                            if (adapter.getItemCount()>5){
                                mBinding.rv.smoothScrollToPosition(adapter.getItemCount()-1);
                            }
                        }
                    }
                });

                // Returning true reports the message as handled.
                LogUtils.INSTANCE.d("onReceived " + message.getContent());
                return true;
            }


        });

    }

    /**
     * Maps the follow state to one of two label and background pairs: gray when followed, gradient
     * when not.
     */
    private void setShowFollow(boolean isFollow){
        if(isFollow){
            mBinding.tvFollow.setText("已关注");
            mBinding.tvFollow.setBackgroundResource(R.drawable.bg_gray_corners);
        }else {
            mBinding.tvFollow.setText("+关注");
            mBinding.tvFollow.setBackgroundResource(R.drawable.bg_gradient_corners);
        }
    }




    @Override
    protected LiveContract.Presenter createPresenter() {
        return new LivePresenter();
    }

    /**
     * Ignores null. Otherwise it stores the room, updates the follow state, shop image, shop name
     * and like count, and starts the stream only when the room has a non-empty live URL.
     */
    @Override
    public void showRoom(RoomInfoBean bean) {
        if(bean==null){
            return;
        }
        this.roomInfoBean =bean;
        isFollow =bean.isFollow();
        // 是否关注
        setShowFollow(isFollow);

        String url = bean.getShop().getImagePath();
        GlideHelper.INSTANCE.loadCircleImageView(mBinding.ivShop,url);

        // 商城名称
        mBinding.tvShopName.setText(bean.getShop().getName());

        // 喜欢数量
        mBinding.tvLike.setText(bean.getLikeNum());

        // 播放视频
        if(!TextUtils.isEmpty(bean.getLivingurl())){
            startLive(bean.getLivingurl());
        }

    }


    @Override
    public void setGoods(List<RoomGoodsBean> list) {
        this.goodsList = list;
        mBinding.tvGoodsCount.setText(String.valueOf(list.size()));
    }

    /**
     * Releases both connections with the saved liveUrl and roomId. Results are only logged.
     * Clearing the static listener stops later messages from reaching this activity's adapter.
     */
    private void exitRoom(){
        RCRTCEngine.getInstance().unsubscribeLiveStream(liveUrl, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                LogUtils.INSTANCE.d("exitRoom success");
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                LogUtils.INSTANCE.d("exitRoom onFailed " + errorCode);
            }
        });



        //退出直播间
        RongIMClient.getInstance().quitChatRoom(roomId,new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtils.INSTANCE.d("quitChatRoom success ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.INSTANCE.d("quitChatRoom onFailed " + errorCode);
            }
        } );

        RongIMClient.setOnReceiveMessageListener(null);
    }

    @Override
    protected void onDestroy() {
        // Leaves the stream and chat room before the base class finishes tearing down the
        // activity.
        exitRoom();
        super.onDestroy();
    }

    /**
     * Called with the follow state after a follow action; it keeps isFollow in sync so the next
     * click sends the opposite value.
     */
    @Override
    public void showFollow(boolean isFollow) {
        this.isFollow = isFollow;
        setShowFollow(isFollow);
    }

    /**
     * The room's user list is received but not shown.
     */
    @Override
    public void showUser( List<RoomUserBean> list) {
    }

    /**
     * Returns a transparent status bar color so the video can show behind the status bar.
     */
    @Override
    public int getStatusBarColor() {
        return com.tf.normeno.R.color.core_transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * Created in initView before the menu button's listener can use it.
     */
    private TopMenuDialog topMenuDialog;
    private final String TAG ="Live";
}
