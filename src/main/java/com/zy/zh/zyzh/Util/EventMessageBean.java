package com.zy.zh.zyzh.Util;

/**
 * EventBus message: action says what happened, data carries its payload.
 */
public class EventMessageBean {
    private String action;
    private Object data;

    public EventMessageBean(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
