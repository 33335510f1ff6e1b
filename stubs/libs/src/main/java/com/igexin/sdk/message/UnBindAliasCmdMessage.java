// Stand-in for com.igexin.sdk.message.UnBindAliasCmdMessage (Getui push SDK, not served on Maven
// Central): the result of unbinding an alias, action 10011; getCode() is "0" on success, else an
// error number.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String appid, String clientId, String sn, String code) {
        super(10011, appid, clientId);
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
