package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One push message, stored in the local message table. param is the payload part; it is kept
 * as JSON text in paramString, and its messageId is copied to messageId.
 */
@DatabaseTable(tableName = "message")
public class MessageItem {
    @DatabaseField
    private long id;
    @DatabaseField
    private String messageId;
    //5 = 下线通知
    @DatabaseField
    private String messageType;
    @DatabaseField
    private String title;
    @DatabaseField
    private String text;
    //type "5" messages are stored with true
    @DatabaseField
    private boolean is;
    @DatabaseField
    private String paramString;
    private ParamBean param;

    public long getId() {
        return id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }

    public String getParamString() {
        return paramString;
    }

    public void setParamString(String paramString) {
        this.paramString = paramString;
    }

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        private String messageId;

        public String getMessageId() {
            return messageId;
        }
    }
}
