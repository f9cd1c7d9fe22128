// Stand-in for the RongCloud IM SDK client: connects with any non-empty token, keeps sent messages and reports them sent.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageWrapperListener receiveListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final List<Message> sent = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Callbacks come later on the main thread, as the SDK's answers from the network do. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A non-empty token connects; the user id is the token's user. */
    public static void connect(String token, ConnectCallback callback) {
        post(() -> {
            if (token == null || token.isEmpty()) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            // Hands back the token itself as the user id, where the SDK reports the id the server
            // ties to that token.
            callback.onSuccess(token);
        });
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    /**
     * pushContent and pushData are ignored, and nothing is ever pushed.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        post(() -> {
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            sent.add(message);
            callback.onAttached(message);
            callback.onSuccess(message);
        });
    }

    /**
     * The room id and message count are ignored; joining only needs a connection.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        post(() -> {
            if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) callback.onSuccess();
            else callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        });
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        // Always succeeds, whether or not the client is connected or in the room.
        post(callback::onSuccess);
    }

    /** One listener for all incoming messages; null removes it. */
    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        // No message is ever delivered to this listener in this stub.
        receiveListener = listener;
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(1), FORBIDDEN_IN_CHATROOM(23408), KICKED_FROM_CHATROOM(23409);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, UNCONNECTED
        }
    }
}
