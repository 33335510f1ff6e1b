/*
 * Passes a tapped group entry to the adapter with isVideo=true appended to its web address. No
 * statistics event is recorded on this path.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import com.zy.zh.zyzh.entity.MenuData

internal class RecommendCultureVideoClick(
    private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
   private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val item = group.appActivityMenuVos[index]
        // Only a non-empty webUrl is extended, so 'p?a=1' becomes 'p?a=1&isVideo=true'. An empty
        // one is passed on as empty.
        val webUrl = if (item.webUrl.isNotEmpty()) item.webUrl+"&isVideo=true" else "" // 在url拼接isVideo参数
        adapter.verifyAndHandlerClick(item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction, webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType)
    }
}
