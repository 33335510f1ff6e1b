/*
 * Handles a tap on one entry of a recommended menu group. It looks up the entry by its tapped
 * index, records a statistics event with the group's and the entry's names and ids, then passes
 * the entry's login, auth and open settings to the adapter to act on.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.content.Context
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.entity.MenuData

internal class RecommendAttractionItemClick(
    private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
    private val context: Context,
    private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // The index must lie inside appActivityMenuVos, because an out-of-range index throws
        // before any statistics event is recorded.
        val item = group.appActivityMenuVos[index]
        HomePageClickUtil.onRecommendMenuLickStatistics(context, group.name, group.id.toString(), item.name, item.id.toString(), "4")
        adapter.verifyAndHandlerClick(
            item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction,
            item.webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType
        )
    }
}
