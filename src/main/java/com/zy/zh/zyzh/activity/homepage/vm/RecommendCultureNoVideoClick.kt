/*
 * Opens a tapped group entry through the adapter after marking its web address with isVideo=false.
 * Unlike the statistics-recording handlers, it takes no Context and logs nothing.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import com.zy.zh.zyzh.entity.MenuData

internal class RecommendCultureNoVideoClick(
    private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
    private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val item = group.appActivityMenuVos[index]
        // A non-empty webUrl gets the parameter appended with a leading '&', so 'p?a=1' becomes
        // 'p?a=1&isVideo=false'. An empty one stays empty.
        val webUrl = if (item.webUrl.isNotEmpty())item.webUrl+"&isVideo=false" else "" // 在url拼接isVideo参数
        adapter.verifyAndHandlerClick(item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction, webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType)
    }
}
