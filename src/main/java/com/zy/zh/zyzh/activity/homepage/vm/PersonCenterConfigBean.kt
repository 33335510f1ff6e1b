package com.zy.zh.zyzh.activity.homepage.vm

//个人中心配置信息
data class PersonCenterConfigBean(
    //我的消息
    var newsOpen: Boolean,
    var newsContent: String,
    //我的证件
    var certificateOpen: Boolean,
    var certificateUrl: String,
)
