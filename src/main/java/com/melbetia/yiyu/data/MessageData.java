package com.melbetia.yiyu.data;

/**
 * A message from the server. Instances order newest first by messageDate, then by title and
 * content, so the same message fetched again compares equal to the stored one and a TreeSet
 * keeps the stored copy with its read flag.
 */
public class MessageData implements Comparable<MessageData> {
    public String messageTitle;
    public String messageContent;
    public String messageDate;
    public String messageUrl;
    public boolean readed;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    /**
     * messageDate is compared as text, so its format must be fixed-width with text order equal to
     * time order. A null date, title or content throws NullPointerException. messageUrl and readed
     * are not compared.
     */
    @Override
    public int compareTo(MessageData data) {
        // Arguments are swapped for the date so a later date sorts first.
        int result = data.getMessageDate().compareTo(messageDate);
        if (result == 0) {
            result = messageTitle.compareTo(data.getMessageTitle());
        }
        if (result == 0) {
            result = messageContent.compareTo(data.getMessageContent());
        }
        return result;
    }
}
