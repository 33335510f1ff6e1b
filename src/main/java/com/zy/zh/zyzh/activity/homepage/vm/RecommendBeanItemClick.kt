/*
 * Turns a tapped position into the matching entry of a recommended menu group. It logs a
 * statistics event for the group and the entry, then lets the adapter verify login and auth
 * requirements and open the entry the way its fields say.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.content.Context
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.entity.MenuData

internal class RecommendBeanItemClick(
    private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
    private val context: Context,
    private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The position indexes straight into appActivityMenuVos with no offset, so position 0 is
        // the group's first entry.
        val item = group.appActivityMenuVos[position]
        HomePageClickUtil.onRecommendMenuLickStatistics(context, group.name, group.id.toString(), item.name, item.id.toString(), "4")
        adapter.verifyAndHandlerClick(
            item.loginEnabled,
            item.authEnabled, item.authLevel,
            item.clickType, item.androidAction, item.webUrl,
            item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType
        )
    }
}
