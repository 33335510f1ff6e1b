/*
 * Reacts to a tap in a recommended group by fetching the entry at that position, recording a
 * statistics event for it, and asking the adapter to check access and open it.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.content.Context
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.entity.MenuData

internal class RecommendCultureItemClick(private val group: MenuData.DataBean.RecommendMenuGroupVosBean, private val context: Context,private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The position must be a valid index into appActivityMenuVos, or the lookup throws.
        val item = group.appActivityMenuVos[position]
        HomePageClickUtil.onRecommendMenuLickStatistics(context, group.name, group.id.toString(), item.name, item.id.toString(), "4")
        adapter.verifyAndHandlerClick(item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction, item.webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType)
    }
}
