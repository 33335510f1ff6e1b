/*
 * Carries a payment request parsed from the web page in one of two shapes. The top-level fields
 * form a WeChat app-pay order (app id, partner id, prepay id, package value, nonce, timestamp and
 * signature) plus the page to return to. hnnxQrCodePrePayVo holds the other shape, with its own
 * app and partner ids, subject, charset, timestamp, sign type and signature.
 */
package com.zy.zh.zyzh.NewAccount.Item;

/**
 * WeChat pay request handed over by the web page. Either the top-level fields or
 * hnnxQrCodePrePayVo are filled.
 */
public class NewPayItem {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String returnUrl;
    private HnnxQrCodePrePayVoBean hnnxQrCodePrePayVo;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public HnnxQrCodePrePayVoBean getHnnxQrCodePrePayVo() {
        return hnnxQrCodePrePayVo;
    }

    /**
     * Field names differ in case from the top-level ones (appId against appid, timeStamp against
     * timestamp), so each value must be read from the shape that was filled.
     */
    public static class HnnxQrCodePrePayVoBean {
        private String appId;
        private String partnerId;
        private String subject;
        private String charset;
        private String timeStamp;
        private String signType;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getSubject() {
            return subject;
        }

        public String getCharset() {
            return charset;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSignType() {
            return signType;
        }

        public String getSign() {
            return sign;
        }
    }
}
