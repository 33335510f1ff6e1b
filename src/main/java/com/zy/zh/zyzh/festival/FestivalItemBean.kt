package com.zy.zh.zyzh.festival

/**
 * One theme entry. Every field is non-null and has no default.
 */
data class FestivalItemBean(
    var themeId: String,//	主题ID
    var themeType:Int,//	主题类型
    var themeValue: String, //	主题值
    var  title:  String,//	主题标题
    var target: String
)
