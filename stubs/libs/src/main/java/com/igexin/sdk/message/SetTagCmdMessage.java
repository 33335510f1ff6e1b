// Stand-in for com.igexin.sdk.message.SetTagCmdMessage (Getui push SDK, not served on Maven
// Central): the result of setting a tag, action 10009; getCode() is "0" on success, else an error
// number.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public SetTagCmdMessage(String appid, String clientId, String sn, String code) {
        super(10009, appid, clientId);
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
