/*
 * Groups fifteen named theme settings for screens and navigation, each held as a FestivalItemBean
 * with its own id, type code, value, title and target.
 */
package com.zy.zh.zyzh.festival

/**
 * All properties are non-null and have no defaults, so every item must be supplied; data-class
 * equality compares all fifteen.
 */
data class FestivalBean(
    var index_service: FestivalItemBean, //	首页服务配置
    var main_color: FestivalItemBean, //	主色
    var life_title_color:  FestivalItemBean,//	生活服务标题字体颜色
    var work_font_title_color:  FestivalItemBean,//	工作台标题字体颜色
    var mine_background: FestivalItemBean, // 我的页面背景
    var work_title_icon: FestivalItemBean, //工作台标题图标
    var home_index_icon: FestivalItemBean, //首页img图标
    var home_service_style: FestivalItemBean,
    var home_more: FestivalItemBean,
    var app_logo: FestivalItemBean,
    var foot_nav: FestivalItemBean,
    var index_see_more: FestivalItemBean,
    var life_title_icon: FestivalItemBean,
    var work_background_image: FestivalItemBean,
    var home_service_icon: FestivalItemBean
)
