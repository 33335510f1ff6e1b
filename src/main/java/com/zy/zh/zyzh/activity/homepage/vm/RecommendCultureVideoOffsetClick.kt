/*
 * Opens one of the group's later entries through the adapter, with isVideo=true added to its web
 * address. Each tapped index is offset before the lookup.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import com.zy.zh.zyzh.entity.MenuData

internal class RecommendCultureVideoOffsetClick(
    private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
    private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // 位置从第7项开始计算
        val item = group.appActivityMenuVos[index + 6]
        val webUrl = if (item.webUrl.isNotEmpty()) item.webUrl+"&isVideo=true" else ""
        adapter.verifyAndHandlerClick(item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction, webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType)
    }
}
