// Stand-in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK, not served on Maven Central):
// the result of a push command; getAction() tells which command (the subclass says which).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;
    private final String appid;
    private final String clientId;

    public GTCmdMessage(int action, String appid, String clientId) {
        this.action = action;
        this.appid = appid;
        this.clientId = clientId;
    }

    public int getAction() {
        return action;
    }

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }
}
