// Stand-in for com.chinaums.pppay.unify.UnifyPayRequest (ChinaUMS unified pay plugin): one payment
// request, its channel code and the order data of that channel.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
