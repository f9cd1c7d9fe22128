// Stand-in for the RongCloud IM SDK: conversation types.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {
    public enum ConversationType {
        PRIVATE, GROUP, SYSTEM, CHATROOM, PUBLIC_SERVICE, APP_PUBLIC_SERVICE;

        /** The name used in the kit's rong:// URIs. */
        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
