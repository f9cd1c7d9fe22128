// Stand-in for the RongCloud IM SDK: a message to or from a conversation.
package io.rong.imlib.model;

public class Message {
    private final String targetId;
    private final Conversation.ConversationType conversationType;
    private final MessageContent content;
    private String extra;

    private Message(String targetId, Conversation.ConversationType type, MessageContent content) {
        this.targetId = targetId;
        this.conversationType = type;
        this.content = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, type, content);
    }

    public MessageContent getContent() {
        return content;
    }

    /** Local extra data; none is set by this stand-in. */
    public String getExtra() {
        return extra;
    }
}
