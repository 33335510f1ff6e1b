// Stand-in for com.igexin.sdk.message.BindAliasCmdMessage (Getui push SDK, not served on Maven
// Central): the result of binding an alias, action 10010; getCode() is "0" on success, else an
// error number.
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String appid, String clientId, String sn, String code) {
        super(10010, appid, clientId);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
