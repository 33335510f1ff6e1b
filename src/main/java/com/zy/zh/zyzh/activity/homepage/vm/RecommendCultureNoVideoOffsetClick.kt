/*
 * Opens a group entry through the adapter, with isVideo=false added to its web address. Tapped
 * indexes are shifted so that they address the group's later entries.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import com.zy.zh.zyzh.entity.MenuData

internal class RecommendCultureNoVideoOffsetClick(
    private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
    private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // 位置从第7项开始计算
        val item = group.appActivityMenuVos[index + 6]
        val webUrl = if (item.webUrl.isNotEmpty()) item.webUrl+"&isVideo=false" else ""
        adapter.verifyAndHandlerClick(item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction, webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType)
    }
}
