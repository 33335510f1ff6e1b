/*
 * Handles a tap on an entry from a supplied list of sub-services. It records a statistics event
 * that pairs that entry with the given group, then hands the entry's login, auth and open settings
 * to the adapter.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.content.Context
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.entity.MenuData

internal class RecommendShopItemClick(private val subServices:List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean>, private val context: Context, private val group: MenuData.DataBean.RecommendMenuGroupVosBean,
                                      private val adapter: RecommendServiceAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // The entry comes from subServices, not from group.appActivityMenuVos. The group only
        // supplies the name and id for the statistics call, so position indexes subServices.
        val item = subServices[position]
        HomePageClickUtil.onRecommendMenuLickStatistics(context, group.name, group.id.toString(), item.name, item.id.toString(), "4")
        adapter.verifyAndHandlerClick(item.loginEnabled, item.authEnabled, item.authLevel, item.clickType,
            item.androidAction, item.webUrl, item.applicationType, item.openChannel, item.appletId, item.pageUrl, item.openType)

    }
}
