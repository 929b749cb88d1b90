/*
 * Wraps a TreeSet of MessageData in the set's sorted order; the field is null until setMessages
 * assigns one.
 */
package com.melbetia.yiyu.data;

import java.util.TreeSet;

public class MessageListResponse {
    public TreeSet<MessageData> messages = null;

    public TreeSet<MessageData> getMessages() {
        return messages;
    }

    public void setMessages(TreeSet<MessageData> messages) {
        this.messages = messages;
    }
}
