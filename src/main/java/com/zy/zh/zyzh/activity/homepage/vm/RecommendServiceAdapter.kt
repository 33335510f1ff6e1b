/*
 * Feeds the home page's recommended-services list: adapter position 0 is the header view given to
 * the constructor, each following position shows one group from recommendServices, and the last
 * position is a footer. getItemViewType turns a position into TYPE_HEADER, TYPE_FOOTER or the
 * group's showStyle, onCreateViewHolder inflates the matching binding and holder for that type,
 * and onBindViewHolder fills that holder from the group at position minus one. Most group layouts
 * hold a nested RecyclerView whose sub-adapter reports taps by index, plus a more link. Every
 * bound tap passes the eleven click fields of the tapped item or group to verifyAndHandlerClick,
 * and most taps are also recorded through HomePageClickUtil. The isFestival flag, read once at
 * construction, decides whether more links take their colour and icons from SpUtil keys or from
 * app resources.
 */
package com.zy.zh.zyzh.activity.homepage.vm

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.databinding.ItemHomepageFooterBinding
import com.zy.zh.zyzh.databinding.ItemRecommendServiceAttractionsBinding
import com.zy.zh.zyzh.databinding.ItemRecommendServiceCultureBinding
import com.zy.zh.zyzh.databinding.ItemRecommendServiceDepartmentBinding
import com.zy.zh.zyzh.databinding.ItemRecommendServiceShopBinding
import com.zy.zh.zyzh.databinding.ItemRecommendServiceTypeOneBinding
import com.zy.zh.zyzh.databinding.ItemRecommendServiceWisdomLifeBinding
import com.zy.zh.zyzh.databinding.RecommendServerCulturalHeritageBinding
import com.zy.zh.zyzh.entity.MenuData

/**
 * introduction:首页-推荐服务 Adapter
 **/
class RecommendServiceAdapter(
    var headerView: View,
    var recommendServices: List<MenuData.DataBean.RecommendMenuGroupVosBean> = arrayListOf(),
    var handler: Handler? = null,
    var verifyAndHandlerClick: (
        loginEnabled: Int?,
        authEnabled: Int?,
        authLevel: Int?,
        clickType: Int?,
        androidAction: String,
        webUrl: String,
        applicationType: String,
        openChannel: String?,
        appletId: String?,
        pageUrl: String?,
        openType: String?
    ) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Exactly one header row comes before the groups, so a group index is adapter position minus
     * headerViewCount; together with footerViewCount it adds 2 to getItemCount.
     */
    private val headerViewCount = 1
    private val footerViewCount = 1
    private var headerViews: ArrayList<View> = arrayListOf()
    private var footerViews: ArrayList<View> = arrayListOf()
    /**
     * Only written and read inside getItemViewType; it holds the last position passed there and
     * plays no part in binding.
     */
    private var currentPosition = 0
    /**
     * Read once when the adapter is constructed; being a val, a later change to the stored flag
     * only shows in a new adapter instance. When true, each bound more link and the wisdom-life
     * detail button take their colour and images from SpUtil string keys instead of resources.
     */
    val isFestival = SpUtil.getInstance().getBoolean("is_festival_config")

    /**
     * View types for the two fixed rows; 22 and 33 differ from each showStyle value that
     * onCreateViewHolder maps to its own layout (1, 2, 3, 7, 8, 9, 10).
     */
    companion object {
        /**头部*/
        const val TYPE_HEADER = 22

        /**尾部*/
        const val TYPE_FOOTER = 33

    }

    /**
     * Picks a holder from the view type made by getItemViewType: one of the two fixed rows, or a
     * group layout keyed by showStyle. A showStyle with no case of its own, such as 4 or 5, falls
     * through to the type-one layout, and onBindViewHolder then binds it with the type-one branch.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: ViewHolder
        when (viewType) {
            // Wraps the single headerView instance from the constructor instead of inflating one;
            // onBindViewHolder never binds the header, so its content is whatever the caller put
            // into it.
            TYPE_HEADER -> viewHolder = HeaderViewHolder(headerView)

            TYPE_FOOTER -> {
                // The footer is inflated here and never filled later, because its data index in
                // onBindViewHolder equals recommendServices.size.
                val footerBinding = ItemHomepageFooterBinding.inflate(inflater, parent, false)
                viewHolder = FooterViewHolder(footerBinding)
            }

            // showStyle 1: title, a two-column grid of menu items and a more link.
            1 -> {
                val typeOneBinding = ItemRecommendServiceTypeOneBinding.inflate(inflater, parent, false)
                viewHolder = TypeOneViewHolder(typeOneBinding)
            }

            // showStyle 2: title, a vertical list of menu items and a more link.
            2 -> {
                val departmentBinding = ItemRecommendServiceDepartmentBinding.inflate(inflater, parent, false)
                viewHolder = DepartmentViewHolder(departmentBinding)
            }

            // showStyle 3: one large host tile and two smaller sub tiles, split by sortWeight at
            // bind time.
            3 -> {
                val wisdomLifeBinding = ItemRecommendServiceWisdomLifeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = WisdomLifeViewHolder(wisdomLifeBinding)
            }

            // showStyle 7: a host image plus a two-column grid of the remaining items.
            7 -> {
                val shopBinding = ItemRecommendServiceShopBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = ShopViewHolder(shopBinding)
            }

            // showStyle 8 and 9 (next case) both bind a three-column grid; they differ only in
            // layout and sub-adapter.
            8 -> {
                val cultureBinding = ItemRecommendServiceCultureBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = CultureViewHolder(cultureBinding)
            }

            9 -> {
                val attractionsBinding = ItemRecommendServiceAttractionsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = AttractionsViewHolder(attractionsBinding)
            }

            // showStyle 10: a banner with up to two rows of six menu items each.
            10 -> {
                val culturalHeritageBinding = RecommendServerCulturalHeritageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                viewHolder = CultureHeritageHolder(culturalHeritageBinding)
            }

            else -> {
                // Fallback for any other showStyle; it reuses TypeOneViewHolder, so the type-one
                // bind code applies to it.
                val typeOneBinding = ItemRecommendServiceTypeOneBinding.inflate(inflater, parent, false)
                viewHolder = TypeOneViewHolder(typeOneBinding)
            }
        }
        return viewHolder
    }

    /**
     * Binds one group row. Position 0 is the header and returns at once; positions 1 to size map
     * to recommendServices[position - 1]; the last position yields an index equal to size, fails
     * the bounds check and leaves the footer as inflated. Example with 3 groups: position 2 binds
     * recommendServices[1]. Each branch rebuilds layout managers, adapters and click listeners on
     * every bind, so a recycled holder does not keep a previous group's items or handlers.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Taken from the item view so statistics calls, Glide loads and colour lookups all use the
        // RecyclerView's context.
        var context = holder.itemView.context
        //防止崩溃
        if (position < headerViewCount) {
            return
        }
        // Despite its name this is an index into recommendServices, not a bean.
        val serviceVosBean = position - headerViewCount
        // False only for the footer position, where the index equals recommendServices.size.
        if (serviceVosBean < recommendServices.size) {
            val bean = recommendServices[serviceVosBean]

            // The branch is chosen by holder class, not by showStyle, so each unknown showStyle
            // that onCreateViewHolder built as type-one is bound here too.
            if (holder is TypeOneViewHolder) {
                holder.typeOneBinding.tvTypeOneName.text = bean.name
                // Up to 10 off-screen sub item views are kept for reuse, and fixed size tells the
                // nested list that its own size does not change with its adapter's content.
                holder.typeOneBinding.recyclerTypeOne.setItemViewCacheSize(10)
                holder.typeOneBinding.recyclerTypeOne.setHasFixedSize(true)
                // Two columns; initialPrefetchItemCount lets the manager prefetch 6 items when
                // this nested list is about to come into view.
                val layoutManager = GridLayoutManager(holder.typeOneBinding.root.context, 2).apply {
                    initialPrefetchItemCount = 6
                }
                holder.typeOneBinding.recyclerTypeOne.layoutManager = layoutManager
                // The sub-adapter reports a tap as an index into the same appActivityMenuVos list
                // it was given, so the item is looked up there; the callback records statistics
                // first, then passes the item's own click fields on.
                holder.typeOneBinding.recyclerTypeOne.adapter = TypeOneSubAdapter(bean.appActivityMenuVos) { index -> val data = bean.appActivityMenuVos[index]
                    // Statistics arguments are group name, group id as text, item name, item id as
                    // text, and the constant "4" that every statistics call in this adapter sends.
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        data.name,
                        data.id.toString() + "",
                        "4"
                    )
                    // The eleven fields go through positionally, so their order must match the
                    // lambda's parameter list, from loginEnabled first to openType last.
                    verifyAndHandlerClick.invoke(
                        data.loginEnabled,
                        data.authEnabled,
                        data.authLevel,
                        data.clickType,
                        data.androidAction,
                        data.webUrl,
                        data.applicationType,
                        data.openChannel,
                        data.appletId,
                        data.pageUrl,
                        data.openType
                    )
                }
                // Only the exact string "0" hides the more text and arrow; any other value shows
                // both. Both states are set explicitly so a recycled holder does not keep the
                // previous group's visibility.
                if (bean.loadEnabled.equals("0")) {
                    holder.typeOneBinding.tvMore.visibility = GONE
                    holder.typeOneBinding.ivMore.visibility = GONE
                } else {
                    holder.typeOneBinding.tvMore.visibility = VISIBLE
                    holder.typeOneBinding.ivMore.visibility = VISIBLE
                }
                // Festival mode takes the more colour and arrow image from SpUtil keys; the stored
                // colour must be a string Color.parseColor accepts, in a form such as "#RRGGBB".
                if (isFestival) {
                    holder.typeOneBinding.tvMore.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_index_see_more")))
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_icon"),
                        holder.typeOneBinding.ivMore
                    )
                } else {
                    holder.typeOneBinding.tvMore.setTextColor(context.resources.getColor(R.color.blue_deep))
                    holder.typeOneBinding.ivMore.setImageResource(R.drawable.btn_more_blue)
                }
                // The more link reports the group itself: the item name becomes group name plus
                // "_查看更多" and the item id becomes group id plus "_1", so a group with id 12 sends
                // "12" and "12_1".
                holder.typeOneBinding.tvMore.setOnClickListener {
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        bean.name + "_查看更多",
                        bean.id.toString() + "_1",
                        "4"
                    )
                    // Passes the group's own eleven click fields, so the more link follows the
                    // group's settings rather than any menu item's.
                    verifyAndHandlerClick.invoke(
                        bean.loginEnabled,
                        bean.authEnabled,
                        bean.authLevel,
                        bean.clickType,
                        bean.androidAction,
                        bean.webUrl,
                        bean.applicationType,
                        bean.openChannel,
                        bean.appletId,
                        bean.pageUrl,
                        bean.openType
                    )
                }
            } else if (holder is DepartmentViewHolder) {
                // The department branch follows the type-one flow, with a vertical list in place
                // of the grid.
                holder.departmentBinding.tvDepartmentName.text = bean.name
                holder.departmentBinding.recyclerDepartment.setItemViewCacheSize(10)
                holder.departmentBinding.recyclerDepartment.setHasFixedSize(true)
                // Vertical linear list; 10 items are prefetched when the nested list first comes
                // into view.
                val layoutManager = LinearLayoutManager(holder.departmentBinding.root.context).apply {
                    orientation = RecyclerView.VERTICAL
                    initialPrefetchItemCount = 10
                }
                holder.departmentBinding.recyclerDepartment.layoutManager = layoutManager
                // The index maps back into bean.appActivityMenuVos, the same list handed to
                // DepartmentSubAdapter.
                holder.departmentBinding.recyclerDepartment.adapter = DepartmentSubAdapter(bean.appActivityMenuVos) { index -> val data = bean.appActivityMenuVos[index]
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        data.name,
                        data.id.toString() + "",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        data.loginEnabled,
                        data.authEnabled,
                        data.authLevel,
                        data.clickType,
                        data.androidAction,
                        data.webUrl,
                        data.applicationType,
                        data.openChannel,
                        data.appletId,
                        data.pageUrl,
                        data.openType
                    )
                }
                // Same "0" rule as the type-one branch, set in both directions for recycled
                // holders.
                if (bean.loadEnabled.equals("0")) {
                    holder.departmentBinding.tvMore.visibility = GONE
                    holder.departmentBinding.ivMore.visibility = GONE
                } else {
                    holder.departmentBinding.tvMore.visibility = VISIBLE
                    holder.departmentBinding.ivMore.visibility = VISIBLE
                }
                if (isFestival) {
                    holder.departmentBinding.tvMore.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_index_see_more")))
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_icon"),
                        holder.departmentBinding.ivMore
                    )
                } else {
                    holder.departmentBinding.tvMore.setTextColor(context.resources.getColor(R.color.blue_deep))
                    holder.departmentBinding.ivMore.setImageResource(R.drawable.btn_more_blue)
                }
                holder.departmentBinding.tvMore.setOnClickListener {
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        bean.name + "_查看更多",
                        bean.id.toString() + "_1",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        bean.loginEnabled,
                        bean.authEnabled,
                        bean.authLevel,
                        bean.clickType,
                        bean.androidAction,
                        bean.webUrl,
                        bean.applicationType,
                        bean.openChannel,
                        bean.appletId,
                        bean.pageUrl,
                        bean.openType
                    )
                }
            } else if (holder is WisdomLifeViewHolder) {
                // This layout has no nested list: it shows at most one host item and two sub
                // items, chosen from appActivityMenuVos by sortWeight.
                holder.wisdomLifeBinding.tvWisdomLifeName.text = bean.name
                //左侧：sortWeight 为 0 的主服务
                val hostServices = bean.appActivityMenuVos.filter {
                    it.sortWeight == 0
                }
                //右侧：取前2条 sortWeight 不为 0 的服务
                val subServices = bean.appActivityMenuVos.filter {
                    it.sortWeight != 0
                }
                // Logs both counts under the tag HomePage on every bind of this row.
                Log.i("HomePage", "onBindViewHolder hostServices: ${hostServices.size}")
                Log.i("HomePage", "onBindViewHolder subServices: ${subServices.size}")

                // With no host item the title, description and image are cleared, so a recycled
                // holder shows nothing from the previous group.
                if (hostServices.isNotEmpty()) {
                    holder.wisdomLifeBinding.tvHostMenuTitle.text = hostServices[0].name
                    holder.wisdomLifeBinding.tvHostMenuDes.text = hostServices[0].description
                    GlideUtils.showImageView(holder.wisdomLifeBinding.root.context, hostServices[0].picUrl, holder.wisdomLifeBinding.viewHostMenu)
                } else {
                    holder.wisdomLifeBinding.tvHostMenuTitle.text = ""
                    holder.wisdomLifeBinding.tvHostMenuDes.text = ""
                    holder.wisdomLifeBinding.viewHostMenu.setImageDrawable(null)
                }
                // Together the two checks mean at least two sub items; with exactly one, both sub
                // tiles are blanked rather than showing one.
                if (subServices.isNotEmpty() && subServices.size > 1) {
                    holder.wisdomLifeBinding.tvSubMenuOneTitle.text = subServices[0].name
                    holder.wisdomLifeBinding.tvSubMenuTowTitle.text = subServices[1].name
                    GlideUtils.showImageView(holder.wisdomLifeBinding.root.context, subServices[0].picUrl, holder.wisdomLifeBinding.viewSubMenuOne)
                    GlideUtils.showImageView(holder.wisdomLifeBinding.root.context, subServices[1].picUrl, holder.wisdomLifeBinding.viewSubMenuTwo)
                } else {
                    holder.wisdomLifeBinding.tvSubMenuOneTitle.text = ""
                    holder.wisdomLifeBinding.tvSubMenuTowTitle.text = ""
                    holder.wisdomLifeBinding.viewSubMenuOne.setImageDrawable(null)
                    holder.wisdomLifeBinding.viewSubMenuTwo.setImageDrawable(null)
                }

                //左侧：第一个
                holder.wisdomLifeBinding.viewHostMenu.setOnClickListener {
                    // Tapping the host tile does nothing when no item has sortWeight 0; the list
                    // used is the one filtered in this bind.
                    if (hostServices.isEmpty()) return@setOnClickListener
                    val data = hostServices.get(0)
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        data.name,
                        data.id.toString() + "",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        data.loginEnabled,
                        data.authEnabled,
                        data.authLevel,
                        data.clickType,
                        data.androidAction,
                        data.webUrl,
                        data.applicationType,
                        data.openChannel,
                        data.appletId,
                        data.pageUrl,
                        data.openType
                    )
                }
                //更多
                if (bean.loadEnabled.equals("0")) {
                    holder.wisdomLifeBinding.tvMore.visibility = GONE
                    holder.wisdomLifeBinding.ivMore.visibility = GONE
                } else {
                    holder.wisdomLifeBinding.tvMore.visibility = VISIBLE
                    holder.wisdomLifeBinding.ivMore.visibility = VISIBLE
                }
                // In this branch festival mode also reskins the host detail button from the
                // config_home_service_type key, while the other mode sets btn_go_look_more.
                if (isFestival) {
                    holder.wisdomLifeBinding.tvMore.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_index_see_more")))
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_icon"),
                        holder.wisdomLifeBinding.ivMore
                    )
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_type"),
                        holder.wisdomLifeBinding.btnHostMenuDetail
                    )
                } else {
                    holder.wisdomLifeBinding.tvMore.setTextColor(context.resources.getColor(R.color.blue_deep))
                    holder.wisdomLifeBinding.ivMore.setImageResource(R.drawable.btn_more_blue)
                    holder.wisdomLifeBinding.btnHostMenuDetail.setImageResource(R.drawable.btn_go_look_more)
                }
                holder.wisdomLifeBinding.tvMore.setOnClickListener {
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        bean.name + "_查看更多",
                        bean.id.toString() + "_1",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        bean.loginEnabled,
                        bean.authEnabled,
                        bean.authLevel,
                        bean.clickType,
                        bean.androidAction,
                        bean.webUrl,
                        bean.applicationType,
                        bean.openChannel,
                        bean.appletId,
                        bean.pageUrl,
                        bean.openType
                    )
                }

                // Same two-item condition as the display above, so a tap on a blanked sub tile
                // (fewer than two sub items) does nothing.
                holder.wisdomLifeBinding.viewSubMenuOne.setOnClickListener {
                    if (subServices.isNotEmpty() && subServices.size >= 2) {
                        val data = subServices.get(0)
                        HomePageClickUtil.onRecommendMenuLickStatistics(
                            context,
                            bean.name,
                            bean.id.toString() + "",
                            data.name,
                            data.id.toString() + "",
                            "4"
                        )
                        verifyAndHandlerClick.invoke(
                            data.loginEnabled,
                            data.authEnabled,
                            data.authLevel,
                            data.clickType,
                            data.androidAction,
                            data.webUrl,
                            data.applicationType,
                            data.openChannel,
                            data.appletId,
                            data.pageUrl,
                            data.openType
                        )
                    }
                }
                holder.wisdomLifeBinding.viewSubMenuTwo.setOnClickListener {
                    if (subServices.isNotEmpty() && subServices.size >= 2) {
                        // The second sub tile maps to subServices[1], the second non-zero-weight
                        // item in list order.
                        val data = subServices.get(1)
                        HomePageClickUtil.onRecommendMenuLickStatistics(
                            context,
                            bean.name,
                            bean.id.toString() + "",
                            data.name,
                            data.id.toString() + "",
                            "4"
                        )
                        verifyAndHandlerClick.invoke(
                            data.loginEnabled,
                            data.authEnabled,
                            data.authLevel,
                            data.clickType,
                            data.androidAction,
                            data.webUrl,
                            data.applicationType,
                            data.openChannel,
                            data.appletId,
                            data.pageUrl,
                            data.openType
                        )
                    }
                }
            }
            //商超便民
            else if (holder is ShopViewHolder) {
                // Shop rows split items the same way: the first sortWeight 0 item becomes the host
                // image, and every non-zero item goes to the two-column grid below.
                val hostServices = bean.appActivityMenuVos.filter {
                    it.sortWeight == 0
                }
                // The host image is GONE when there is no host item; its click listener further
                // down depends on that.
                if (hostServices.isNotEmpty()) {
                    holder.shopBinding.ivHostMenu.visibility = VISIBLE
                    GlideUtils.showImageView(holder.shopBinding.root.context, hostServices[0].picUrl, holder.shopBinding.ivHostMenu)
                } else {
                    holder.shopBinding.ivHostMenu.visibility = GONE
                }
                if (bean.loadEnabled.equals("0")) {
                    holder.shopBinding.tvMore.visibility = GONE
                    holder.shopBinding.ivMore.visibility = GONE
                } else {
                    holder.shopBinding.tvMore.visibility = VISIBLE
                    holder.shopBinding.ivMore.visibility = VISIBLE
                }
                if (isFestival) {
                    holder.shopBinding.tvMore.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_index_see_more")))
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_icon"),
                        holder.shopBinding.ivMore
                    )
                } else {
                    holder.shopBinding.tvMore.setTextColor(context.resources.getColor(R.color.blue_deep))
                    holder.shopBinding.ivMore.setImageResource(R.drawable.btn_more_blue)
                }
                holder.shopBinding.tvMore.setOnClickListener {
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        bean.name + "_查看更多",
                        bean.id.toString() + "_1",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        bean.loginEnabled,
                        bean.authEnabled,
                        bean.authLevel,
                        bean.clickType,
                        bean.androidAction,
                        bean.webUrl,
                        bean.applicationType,
                        bean.openChannel,
                        bean.appletId,
                        bean.pageUrl,
                        bean.openType
                    )
                }
                // Unlike the wisdom-life branch, every non-zero item is shown here, not just two.
                val subServices = bean.appActivityMenuVos.filter {
                    it.sortWeight != 0
                }
                holder.shopBinding.tvShopName.text = bean.name
                // With no sub items the grid is only hidden; an adapter from an earlier bind stays
                // attached but is not visible.
                if (subServices.isNotEmpty()) {
                    holder.shopBinding.recyclerShopSub.visibility = VISIBLE
                    val layoutManager = GridLayoutManager(holder.shopBinding.root.context, 2).apply {
                        initialPrefetchItemCount = 4
                    }
                    holder.shopBinding.recyclerShopSub.layoutManager = layoutManager
                    holder.shopBinding.recyclerShopSub.setItemViewCacheSize(10)
                    holder.shopBinding.recyclerShopSub.setHasFixedSize(true)
                    // Here the sub-adapter gets the filtered list, so its index maps into
                    // subServices, not into bean.appActivityMenuVos.
                    holder.shopBinding.recyclerShopSub.adapter = ShopSubAdapter(subServices) { index -> val data = subServices[index]
                        HomePageClickUtil.onRecommendMenuLickStatistics(
                            context,
                            bean.name,
                            bean.id.toString() + "",
                            data.name,
                            data.id.toString() + "",
                            "4"
                        )
                        verifyAndHandlerClick.invoke(
                            data.loginEnabled,
                            data.authEnabled,
                            data.authLevel,
                            data.clickType,
                            data.androidAction,
                            data.webUrl,
                            data.applicationType,
                            data.openChannel,
                            data.appletId,
                            data.pageUrl,
                            data.openType
                        )
                    }
                } else {
                    holder.shopBinding.recyclerShopSub.visibility = GONE
                }
                //主要服务
                holder.shopBinding.ivHostMenu.setOnClickListener {
                    // hostServices[0] exists whenever this image is visible, since the image is
                    // GONE for an empty list. This listener calls verifyAndHandlerClick before
                    // recording statistics, the reverse of the order used elsewhere.
                    verifyAndHandlerClick.invoke(
                        hostServices[0].loginEnabled,
                        hostServices[0].authEnabled,
                        hostServices[0].authLevel,
                        hostServices[0].clickType,
                        hostServices[0].androidAction,
                        hostServices[0].webUrl,
                        hostServices[0].applicationType,
                        hostServices[0].openChannel,
                        hostServices[0].appletId,
                        hostServices[0].pageUrl,
                        hostServices[0].openType
                    )
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        hostServices[0].name,
                        hostServices[0].id.toString() + "",
                        "4"
                    )
                }
            } else if (holder is CultureViewHolder) {
                // Culture rows show the title and a three-column grid over every item in
                // appActivityMenuVos.
                holder.cultureBinding.tvCultureTitle.text = bean.name
                val gridLayoutManager = GridLayoutManager(holder.cultureBinding.root.context, 3).apply {
                    initialPrefetchItemCount = 6
                }
                holder.cultureBinding.recyclerCultureSub.setItemViewCacheSize(10)
                holder.cultureBinding.recyclerCultureSub.setHasFixedSize(true)
                holder.cultureBinding.recyclerCultureSub.layoutManager = gridLayoutManager
                // The index maps into bean.appActivityMenuVos, the list given to
                // CultureSubAdapter.
                holder.cultureBinding.recyclerCultureSub.adapter = CultureSubAdapter(bean.appActivityMenuVos) { index -> val data = bean.appActivityMenuVos[index]
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        data.name,
                        data.id.toString() + "",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        data.loginEnabled,
                        data.authEnabled,
                        data.authLevel,
                        data.clickType,
                        data.androidAction,
                        data.webUrl,
                        data.applicationType,
                        data.openChannel,
                        data.appletId,
                        data.pageUrl,
                        data.openType
                    )
                }
                if (bean.loadEnabled.equals("0")) {
                    holder.cultureBinding.tvMore.visibility = GONE
                    holder.cultureBinding.ivMore.visibility = GONE
                } else {
                    holder.cultureBinding.tvMore.visibility = VISIBLE
                    holder.cultureBinding.ivMore.visibility = VISIBLE
                }
                // Same festival rule as the other branches: colour and arrow from SpUtil keys, or
                // from resources otherwise.
                if (isFestival) {
                    holder.cultureBinding.tvMore.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_index_see_more")))
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_icon"),
                        holder.cultureBinding.ivMore
                    )
                } else {
                    holder.cultureBinding.tvMore.setTextColor(context.resources.getColor(R.color.blue_deep))
                    holder.cultureBinding.ivMore.setImageResource(R.drawable.btn_more_blue)
                }
                holder.cultureBinding.tvMore.setOnClickListener {
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        bean.name + "_查看更多",
                        bean.id.toString() + "_1",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        bean.loginEnabled,
                        bean.authEnabled,
                        bean.authLevel,
                        bean.clickType,
                        bean.androidAction,
                        bean.webUrl,
                        bean.applicationType,
                        bean.openChannel,
                        bean.appletId,
                        bean.pageUrl,
                        bean.openType
                    )
                }
            } else if (holder is CultureHeritageHolder) {
                // The cultural-heritage row has no more link and records no statistics; it shows a
                // banner, an icon, a title and a description from the group, plus rows of menu
                // items.
                val heritageBinding = holder.heritageBinding
                // bgUrl feeds the banner and iconUrl the small icon, both loaded through
                // GlideUtils with the item view's context.
                GlideUtils.showImageView(context, bean.bgUrl, heritageBinding.ivMainBanner)
                GlideUtils.showImageView(context, bean.iconUrl, heritageBinding.ivSubIcon)
                heritageBinding.tvMainTitle.text = bean.name
                heritageBinding.tvSubDes.text = bean.descript
                // Both rows are hidden first, so a recycled holder shows neither unless this group
                // has enough items.
                heritageBinding.recyclerCulturalOne.visibility = GONE
                heritageBinding.recyclerCulturalTwo.visibility = GONE
                // Rows appear only in full blocks of six. Example: 8 items show row one with items
                // 0 to 5 and leave items 6 and 7 unseen; 12 or more fill both rows, and items past
                // index 11 are never shown.
                if (bean.appActivityMenuVos.size >= 6) {
                    heritageBinding.recyclerCulturalOne.visibility = VISIBLE
                    // subList is a view of the group's list over indices 0 to 5.
                    val list1 = bean.appActivityMenuVos.subList(0, 6)
                    // CulturalHeritageAdapter takes two callbacks: the first gets an index into
                    // list1 and sends that item's click fields, while the second ignores its
                    // argument and sends the group's own fields.
                    heritageBinding.recyclerCulturalOne.setAdapter(CulturalHeritageAdapter(context, list1, { index -> val data = list1[index]
                        verifyAndHandlerClick.invoke(
                            data.loginEnabled,
                            data.authEnabled,
                            data.authLevel,
                            data.clickType,
                            data.androidAction,
                            data.webUrl,
                            data.applicationType,
                            data.openChannel,
                            data.appletId,
                            data.pageUrl,
                            data.openType
                        )
                    }, { _ ->
                        verifyAndHandlerClick.invoke(
                            bean.loginEnabled,
                            bean.authEnabled,
                            bean.authLevel,
                            bean.clickType,
                            bean.androidAction,
                            bean.webUrl,
                            bean.applicationType,
                            bean.openChannel,
                            bean.appletId,
                            bean.pageUrl,
                            bean.openType
                        )
                    }))
                    // start is called only after the adapter is set, and only for a row that was
                    // made visible.
                    heritageBinding.recyclerCulturalOne.start()
                }
                if (bean.appActivityMenuVos.size >= 12) {
                    heritageBinding.recyclerCulturalTwo.visibility = VISIBLE
                    // Indices 6 to 11 of the group; an index from this row's adapter is relative
                    // to list2, so index 0 here is group item 6.
                    val list2 = bean.appActivityMenuVos.subList(6, 12)
                    heritageBinding.recyclerCulturalTwo.setAdapter(CulturalHeritageAdapter(context, list2, { index -> val data = list2[index]
                        verifyAndHandlerClick.invoke(
                            data.loginEnabled,
                            data.authEnabled,
                            data.authLevel,
                            data.clickType,
                            data.androidAction,
                            data.webUrl,
                            data.applicationType,
                            data.openChannel,
                            data.appletId,
                            data.pageUrl,
                            data.openType
                        )
                    }, { _ ->
                        verifyAndHandlerClick.invoke(
                            bean.loginEnabled,
                            bean.authEnabled,
                            bean.authLevel,
                            bean.clickType,
                            bean.androidAction,
                            bean.webUrl,
                            bean.applicationType,
                            bean.openChannel,
                            bean.appletId,
                            bean.pageUrl,
                            bean.openType
                        )
                    }))
                    heritageBinding.recyclerCulturalTwo.start()
                }
            } else if (holder is AttractionsViewHolder) {
                // Attractions rows follow the culture layout: title, three-column grid and a more
                // link.
                holder.attractionsBinding.tvAttractionsTitle.text = bean.name
                val gridLayoutManager = GridLayoutManager(holder.attractionsBinding.root.context, 3).apply {
                    initialPrefetchItemCount = 6
                }
                holder.attractionsBinding.recyclerAttractionsSub.setItemViewCacheSize(10)
                holder.attractionsBinding.recyclerAttractionsSub.setHasFixedSize(true)
                holder.attractionsBinding.recyclerAttractionsSub.layoutManager = gridLayoutManager
                // The index maps into bean.appActivityMenuVos, the list given to
                // AttractionSubAdapter.
                holder.attractionsBinding.recyclerAttractionsSub.adapter = AttractionSubAdapter(bean.appActivityMenuVos) { index -> val data = bean.appActivityMenuVos[index]
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        data.name,
                        data.id.toString() + "",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        data.loginEnabled,
                        data.authEnabled,
                        data.authLevel,
                        data.clickType,
                        data.androidAction,
                        data.webUrl,
                        data.applicationType,
                        data.openChannel,
                        data.appletId,
                        data.pageUrl,
                        data.openType
                    )
                }
                if (bean.loadEnabled.equals("0")) {
                    holder.attractionsBinding.tvMore.visibility = GONE
                    holder.attractionsBinding.ivMore.visibility = GONE
                } else {
                    holder.attractionsBinding.tvMore.visibility = VISIBLE
                    holder.attractionsBinding.ivMore.visibility = VISIBLE
                }
                if (isFestival) {
                    holder.attractionsBinding.tvMore.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_index_see_more")))
                    GlideUtils.showImageView(
                        context,
                        SpUtil.getInstance().getString("config_home_service_icon"),
                        holder.attractionsBinding.ivMore
                    )
                } else {
                    holder.attractionsBinding.tvMore.setTextColor(context.resources.getColor(R.color.blue_deep))
                    holder.attractionsBinding.ivMore.setImageResource(R.drawable.btn_more_blue)
                }
                // Records the same group-level ids as the other more links, then passes the
                // group's click fields.
                holder.attractionsBinding.tvMore.setOnClickListener {
                    HomePageClickUtil.onRecommendMenuLickStatistics(
                        context,
                        bean.name,
                        bean.id.toString() + "",
                        bean.name + "_查看更多",
                        bean.id.toString() + "_1",
                        "4"
                    )
                    verifyAndHandlerClick.invoke(
                        bean.loginEnabled,
                        bean.authEnabled,
                        bean.authLevel,
                        bean.clickType,
                        bean.androidAction,
                        bean.webUrl,
                        bean.applicationType,
                        bean.openChannel,
                        bean.appletId,
                        bean.pageUrl,
                        bean.openType
                    )
                }
            } else if (holder is HeaderViewHolder) {

            } else {
                //公共底部布局
            }

        }
    }

    /**
     * Always two more than the number of groups; an empty list still gives a count of 2, the
     * header and the footer.
     */
    override fun getItemCount(): Int = recommendServices.size + headerViewCount + footerViewCount


    /**
     * Example with 3 groups (itemCount 5): position 0 is TYPE_HEADER, positions 1 to 3 return the
     * showStyle of groups 0 to 2, and position 4 is TYPE_FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        currentPosition = position
        if (position < headerViewCount) {//是否是header
            return TYPE_HEADER
        } else if (position < itemCount - footerViewCount) {//是否是列表条目
            // The group's showStyle becomes the view type as is, so only values with a case in
            // onCreateViewHolder get their own layout; any other value becomes type-one.
            return recommendServices.get(currentPosition - headerViewCount).showStyle
        } else {
            return TYPE_FOOTER
        }
    }

    /**
     * Each holder keeps its generated binding so onBindViewHolder reaches the row's views
     * directly; the holder class is what picks the bind branch.
     */
    class WisdomLifeViewHolder(val wisdomLifeBinding: ItemRecommendServiceWisdomLifeBinding) : RecyclerView.ViewHolder(wisdomLifeBinding.root)
    class ShopViewHolder(val shopBinding: ItemRecommendServiceShopBinding) : RecyclerView.ViewHolder(shopBinding.root)
    class CultureViewHolder(val cultureBinding: ItemRecommendServiceCultureBinding) : RecyclerView.ViewHolder(cultureBinding.root)
    class DepartmentViewHolder(val departmentBinding: ItemRecommendServiceDepartmentBinding) : RecyclerView.ViewHolder(departmentBinding.root)
    class AttractionsViewHolder(val attractionsBinding: ItemRecommendServiceAttractionsBinding) : RecyclerView.ViewHolder(attractionsBinding.root)
    class TypeOneViewHolder(val typeOneBinding: ItemRecommendServiceTypeOneBinding) : RecyclerView.ViewHolder(typeOneBinding.root)
    /**
     * Holder for showStyle 10, whose binding holds the banner, icon, texts and the two item rows.
     */
    class CultureHeritageHolder(val heritageBinding: RecommendServerCulturalHeritageBinding) : RecyclerView.ViewHolder(heritageBinding.root)

    //顶部
    class HeaderViewHolder(val itemView: View) : ViewHolder(itemView)

    //底部
    class FooterViewHolder(val footerBinding: ItemHomepageFooterBinding) : ViewHolder(footerBinding.root)
}
