/*
 * Shows the app's home page: the banners, menu grids and service lists are first filled from the
 * local database, then replaced with data from a home-page POST that is also saved back to the
 * database. Each tap on a menu item, sub-banner or recommended service sends that item's login,
 * auth and routing fields to verifyAndHandlerClick, and main-banner taps go through OnBannerClick,
 * which applies the same checks. Either path may open login or identity dialogs instead of a web
 * page, native action or mini program. The header view is handed to the recommend-service adapter,
 * and that list's scroll offset drives the toolbar's fade and icon set. The init methods must run
 * before initData so the adapters exist when the response arrives.
 */
package com.zy.zh.zyzh.activity.homepage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity
import com.zy.zh.zyzh.R
import com.zy.zh.zyzh.Util.AA.AADate
import com.zy.zh.zyzh.Util.DensityUtil
import com.zy.zh.zyzh.Util.DialogUtil
import com.zy.zh.zyzh.Util.GlideUtils
import com.zy.zh.zyzh.Util.HomePageClickUtil
import com.zy.zh.zyzh.Util.ImageUtil
import com.zy.zh.zyzh.Util.JSONUtil
import com.zy.zh.zyzh.Util.LogUtil
import com.zy.zh.zyzh.Util.OkHttp3Util
import com.zy.zh.zyzh.Util.PermissionCheckUtil
import com.zy.zh.zyzh.Util.SpUtil
import com.zy.zh.zyzh.Util.TimeUtils
import com.zy.zh.zyzh.Util.Utils
import com.zy.zh.zyzh.activity.MainActivity
import com.zy.zh.zyzh.activity.WebViewActivity
import com.zy.zh.zyzh.activity.homepage.vm.FeatureServiceAdapter
import com.zy.zh.zyzh.activity.homepage.vm.FixedAdapter
import com.zy.zh.zyzh.activity.homepage.vm.MenuMainMoreAdapter
import com.zy.zh.zyzh.activity.homepage.vm.RecommendServiceAdapter
import com.zy.zh.zyzh.activity.homepage.vm.SubBannerAdapter
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity
import com.zy.zh.zyzh.application.MyApp
import com.zy.zh.zyzh.beas.BaseActivity
import com.zy.zh.zyzh.beas.BaseFragment
import com.zy.zh.zyzh.databinding.FragmentHomepageBinding
import com.zy.zh.zyzh.databinding.ItemHomepageHeaderBinding
import com.zy.zh.zyzh.db.DatabaseHelper
import com.zy.zh.zyzh.entity.MenuData
import com.zy.zh.zyzh.entity.MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean
import com.zy.zh.zyzh.entity.MenuData.DataBean.BannerBean.BannerListBean
import com.zy.zh.zyzh.entity.MenuData.DataBean.MenuVoBean.FixedAppMenuBean
import com.zy.zh.zyzh.entity.MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean
import com.zy.zh.zyzh.login.NewLoginActivity
import com.zy.zh.zyzh.myUtils.LoginInfo
import com.zy.zh.zyzh.myUtils.UrlUtils
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity
import com.zy.zh.zyzh.view.CommomDialog

import java.io.IOException
import java.util.LinkedHashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Also acts as the main banner's OnBannerListener, so main-banner taps arrive in OnBannerClick
 * with the tapped position.
 */
class HomePageFragment : BaseFragment(), OnBannerListener {

    /**
     * Bindings are set in onCreateView; every other method assumes that has already run.
     */
    private lateinit var binding : FragmentHomepageBinding
    /**
     * The header layout is inflated separately and not attached here; initRecommendService passes
     * its root to the recommend-service adapter.
     */
    private lateinit var headerBinding : ItemHomepageHeaderBinding
    /**
     * Running sum of vertical scroll deltas from the recommend list, used as the page's scroll
     * offset by the toolbar fade.
     */
    private var mDistanceY = 0
    /**
     * Main banner items; OnBannerClick and getLocationPermission index this list by the banner
     * position, so it must stay in step with urlPaths.
     */
    var bannerListBeans = mutableListOf<BannerListBean>()
    /**
     * Image URLs and titles handed to the main banner, built in the same order as bannerListBeans.
     */
    private val urlPaths = mutableListOf<String>()
    private val urlTitles = mutableListOf<String>()
    /**
     * Sub-banner images and titles, rebuilt from groupVoListBeans on each successful response.
     */
    private var subBannerPaths: List<String> = emptyList()
    private var subBannerTitles: List<String> = emptyList()

    /**
     * Read once when the fragment is constructed, so a later change to the stored flag only
     * affects a new fragment instance.
     */
    private val isFestival = SpUtil.getInstance().getBoolean("is_festival_config")
    /**
     * Bound to the looper of the thread that constructs the fragment; the non-null assertion
     * throws if that thread has none.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Adapters are null until their init methods run; the response handler updates them through
     * safe calls.
     */
    private var subBannerAdapter: SubBannerAdapter? = null
    private var shortcutMenuAdapter: MenuMainMoreAdapter? = null
    private var featureServiceAdapter: FeatureServiceAdapter? = null
    private var fixedAdapter: FixedAdapter? = null
    private var recommendServiceAdapter: RecommendServiceAdapter? = null

    /**
     * The click lambdas read these fields at tap time, not at adapter creation, so reassigning a
     * field in initData changes which item a position resolves to; the adapter's datas must be
     * updated to match.
     */
    var fixedMenus = mutableListOf<FixedAppMenuBean>()
    var shortcutMenus = mutableListOf<OrdinaryAppMenusBean>()
    var featureServices = mutableListOf<MenuData.DataBean.MenuVoBean.FeatureMenuBean>()
    var groupVoListBeans = mutableListOf<AppActivityMenuGroupVoListBean>()
    var recommendServices = mutableListOf<MenuData.DataBean.RecommendMenuGroupVosBean>()

    /**
     * The header is inflated with mainContent only for its layout params (attachToRoot is false);
     * its parent is decided by the recommend-service adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_homepage, container, false)
        binding.event = this
        headerBinding = ItemHomepageHeaderBinding.inflate(layoutInflater, binding.mainContent,false)
        return binding.root
    }

    /**
     * Listeners are wired before the init calls; initData comes last so every adapter and banner
     * is configured before network data can be applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleSearch.setOnClickListener { onSearchClick() }
        binding.messageRela.setOnClickListener { onMessageClick() }
        binding.tvFirstPageAddressWhite.setOnClickListener { onGetLocation() }

        initToolbar()
        initBanner()
        initSmartRefresh()
        initRecommendService()
        initFixedMenu()
        initShortcutMenu()
        initFeatureService()
        initData()
    }

    /**
     * Configures the main banner and shows cached banners from the database until fresh data
     * arrives.
     */
    private fun initBanner() {
        headerBinding.banner.setBannerStyle(1)
        headerBinding.banner.setBannerAnimation(Transformer.Default)
        // Auto-play switches images every 5000 ms.
        headerBinding.banner.setDelayTime(5000)
        headerBinding.banner.isAutoPlay(true)
        headerBinding.banner.setIndicatorGravity(6)
        // Any exception while loading an image shows the skeleton placeholder instead of leaving
        // the view blank.
        headerBinding.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                try {
                    ImageUtil.getDownImageUrl(path?.toString(), imageView, R.mipmap.banner_skeleton)
                } catch (e: Exception) {
                    imageView?.setImageResource(R.mipmap.banner_skeleton)
                }
            }
        })

        // Reads cached banners; with nothing cached the banner is started empty and is filled by
        // the response.
        bannerListBeans = DatabaseHelper.getInstance(requireActivity()).bannerListBean

        if (bannerListBeans.isNotEmpty()) {
            for (bannerListBean in bannerListBeans) {
                urlPaths.add(bannerListBean.picUrl)
                urlTitles.add(bannerListBean.name)
                headerBinding.banner.setBannerTitles(urlTitles)
                headerBinding.banner.setImages(urlPaths).setOnBannerListener(this).start()
            }
        } else {
            headerBinding.banner.start()
        }
    }

    /**
     * Fills the fixed-menu grid from cache; each tap records statistics type "1" and is routed
     * through verifyAndHandlerClick.
     */
    private fun initFixedMenu() {
        fixedMenus = DatabaseHelper.getInstance(requireActivity()).fixedAppMenu

        // The lambda receives only a position and looks the item up in fixedMenus, so the
        // adapter's list and this field must hold the same items.
        fixedAdapter = FixedAdapter(fixedMenus) { position ->
            val menu = fixedMenus[position]
            onStatistics("1", menu.id.toString(), menu.name)

            val loginStatus = menu.loginStatus
            val authStatus = menu.authStatus
            val authLevel = menu.authLevel
            val clickType = menu.clickType
            val androidAction = menu.androidAction
            val webUrl = menu.webUrl
            val applicationType = menu.applicationType
            val openChannel = menu.openChannel
            val appletId = menu.appletId
            val pageUrl = menu.pageUrl
            val openType = menu.openType

            verifyAndHandlerClick(loginStatus, authStatus, authLevel, clickType, androidAction, webUrl, applicationType, openChannel, appletId, pageUrl, openType)
        }

        // Four columns; prefetching 6 items lets the first rows lay out in one pass.
        headerBinding.recyclerFixedMenu.layoutManager = GridLayoutManager(requireActivity(), 4).apply {
            initialPrefetchItemCount = 6
        }
        headerBinding.recyclerFixedMenu.apply {
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            adapter = fixedAdapter
        }
    }

    /**
     * Same flow as the fixed menu but for the shortcut grid, with statistics type "2".
     */
    private fun initShortcutMenu() {
        shortcutMenus = DatabaseHelper.getInstance(requireActivity()).ordinaryAppMenu

        shortcutMenuAdapter = MenuMainMoreAdapter(shortcutMenus) { position ->
            val menu = shortcutMenus[position]
            // The item named "更多" is not recorded in statistics but is still routed like any other
            // item.
            if (menu.name != "更多") onStatistics("2", menu.id.toString(), menu.name)

            val loginStatus = menu.loginStatus
            val authStatus = menu.authStatus
            val authLevel = menu.authLevel
            val clickType = menu.clickType
            val androidAction = menu.androidAction
            val webUrl = menu.webUrl
            val applicationType = menu.applicationType
            val openChannel = menu.openChannel
            val appletId = menu.appletId
            val pageUrl = menu.pageUrl
            val openType = menu.openType

            verifyAndHandlerClick(loginStatus, authStatus, authLevel, clickType, androidAction, webUrl, applicationType, openChannel, appletId, pageUrl, openType)
        }

        headerBinding.recyclerShortcutMenu.layoutManager = GridLayoutManager(requireActivity(), 4)
        headerBinding.recyclerShortcutMenu.apply {
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            adapter = shortcutMenuAdapter
        }
    }

    /**
     * Builds the two-column feature-service grid and the sub-banner; feature taps record
     * statistics type "6" with the id passed as given.
     */
    private fun initFeatureService() {
        featureServices = DatabaseHelper.getInstance(requireActivity()).featureMenuBeans

        featureServiceAdapter = FeatureServiceAdapter(featureServices) { position ->
            val menu = featureServices[position]
            onStatistics("6", menu.id, menu.name)

            val loginStatus = menu.loginStatus
            val authStatus = menu.authStatus
            val authLevel = menu.authLevel
            val clickType = menu.clickType
            val androidAction = menu.androidAction
            val webUrl = menu.webUrl
            val applicationType = menu.applicationType
            val openChannel = menu.openChannel
            val appletId = menu.appletId
            val pageUrl = menu.pageUrl
            val openType = menu.openType

            verifyAndHandlerClick(loginStatus, authStatus, authLevel, clickType, androidAction, webUrl, applicationType, openChannel, appletId, pageUrl, openType)
        }

        headerBinding.recyclerFeaturedService.layoutManager = GridLayoutManager(requireActivity(), 2).apply {
            initialPrefetchItemCount = 20
        }
        headerBinding.recyclerFeaturedService.apply {
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            adapter = featureServiceAdapter
        }

        // The sub-banner auto-plays every 3000 ms and uses the same skeleton fallback as the main
        // banner.
        headerBinding.subBanner.setBannerStyle(0)
        headerBinding.subBanner.setBannerAnimation(Transformer.Default)
        headerBinding.subBanner.setDelayTime(3000)
        headerBinding.subBanner.isAutoPlay(true)
        headerBinding.subBanner.setIndicatorGravity(6)
        headerBinding.subBanner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                try {
                    ImageUtil.getDownImageUrl(path?.toString(), imageView, R.mipmap.banner_skeleton)
                } catch (e: Exception) {
                    imageView?.setImageResource(R.mipmap.banner_skeleton)
                }
            }
        })
        // Positions index groupVoListBeans, which starts empty and is filled only by initData
        // together with the sub-banner images, so taps and images stay aligned.
        headerBinding.subBanner.setOnBannerListener { position ->
            val menu = groupVoListBeans[position]
            // Sub-banner taps are recorded as type "3" using the description rather than the name.
            onStatistics("3", menu.id.toString(), menu.description)

            // Sub-banner items name their flags loginEnabled and authEnabled; they are passed in
            // the same slots as other menus' loginStatus and authStatus.
            val loginStatus = menu.loginEnabled
            val authStatus = menu.authEnabled
            val authLevel = menu.authLevel
            val clickType = menu.clickType
            val androidAction = menu.androidAction
            val webUrl = menu.webUrl
            val applicationType = menu.applicationType
            val openChannel = menu.openChannel
            val appletId = menu.appletId
            val pageUrl = menu.pageUrl
            val openType = menu.openType

            verifyAndHandlerClick(loginStatus, authStatus, authLevel, clickType, androidAction, webUrl, applicationType, openChannel, appletId, pageUrl, openType)
        }
    }

    /**
     * Sets up the vertical list that scrolls the whole page and holds the recommend-service
     * groups.
     */
    private fun initRecommendService() {
        binding.recyclerRecommendService.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // A dedicated view pool keeps this list's recycled views apart from other
            // RecyclerViews.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }

        val layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The adapter reports taps as raw fields, and null numeric flags become 0. With 0, the
        // login and authStatus checks are skipped, and clickType 0 matches neither the web nor the
        // native branch.
        recommendServiceAdapter = RecommendServiceAdapter(headerBinding.root, handler = binding.recyclerRecommendService.handler) { loginStatus, authStatus, authLevel, clickType, androidAction, webUrl, applicationType, openChannel, appletId, pageUrl, openType ->
            verifyAndHandlerClick(loginStatus ?: 0, authStatus ?: 0, authLevel ?: 0, clickType ?: 0, androidAction, webUrl, applicationType, openChannel, appletId, pageUrl, openType)
        }

        binding.recyclerRecommendService.apply {
            this.layoutManager = layoutManager
            adapter = recommendServiceAdapter
        }
    }

    /**
     * Fades the title bar from transparent to opaque white as the page scrolls, switching to dark
     * icons halfway.
     */
    private fun initToolbar() {
        binding.titleRela.setBackgroundColor(Color.argb(0, 255, 255, 255))

        // 47 dp converted to pixels is the scroll distance over which the fade completes.
        val height = DensityUtil.dip2px(requireActivity(), 47f)
        binding.recyclerRecommendService.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is negative when scrolling up, so the sum goes back toward 0 at the top.
                mDistanceY += dy
                if (mDistanceY <= 0) {
                    binding.titleRela.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    showDarkToolbar()
                } else if (1 <= mDistanceY && mDistanceY < height) {
                    val pro = height / 2
                    if (1 <= mDistanceY && mDistanceY < pro) {
                        showDarkToolbar()
                    } else {
                        showLightToolbar()
                    }
                    val alpha = mDistanceY.toFloat() / height * 255
                    binding.titleRela.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                } else {
                    binding.titleRela.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    showLightToolbar()
                }
            }
        })
    }

    /**
     * The pull-to-refresh label shows the stored last-update time, or the current time if none is
     * stored, formatted by TimeUtils.getDateYesterday.
     */
    private fun initSmartRefresh() {
        val updateTime = SpUtil.getInstance().getString("UPDATETIME")

        binding.header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(if (updateTime == "") AADate.getCurrentTime("yyyy-MM-dd HH:mm") else updateTime))

        // On each pull, the label shows the previous stored time and then the current time is
        // saved, so the next pull shows this one.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            binding.header.setmProgressView(resources.getDrawable(R.drawable.default_ptr_rotate))
            val sj = AADate.getCurrentTime("yyyy-MM-dd HH:mm")
            val yesterdayTime = if (SpUtil.getInstance().getString("UPDATETIME") == "")
                AADate.getCurrentTime("yyyy-MM-dd HH:mm") else SpUtil.getInstance().getString("UPDATETIME")

            binding.header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(yesterdayTime))
            SpUtil.getInstance().savaString("UPDATETIME", sj)
            // With no network the spinner is stopped right away and no request is made.
            if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {
                DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络")
                refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }

            // 刷新页面数据
            val activity = requireActivity()
            // When hosted by MainActivity, the activity's festival settings are reloaded alongside
            // the page data.
            if (activity is MainActivity) {
                activity.loadFestivalSetting()
            }

            // The spinner is stopped by initData's callback, on either failure or response.
            initData()
        }
    }

    /**
     * Main-banner tap handler; it checks login, auth and e-account status before routing, then
     * records the click.
     */
    override fun OnBannerClick(position: Int) {
        // This record is sent before the fast-click check, so it is sent even for taps that are
        // then ignored.
        HomePageClickUtil.setAppMD(activity, "0", "0", bannerListBeans[position].description, 3)
        
        val bannerData = bannerListBeans[position]
        Log.d("HomePageFragment", "OnBannerClick: $bannerData")
        // Repeated taps within Utils.isFastClick's window stop here.
        if (!Utils.isFastClick(position)) return

        val loginStatus = bannerData.loginEnabled
        if (1 == loginStatus) {
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin) {
                openLoginActivity(NewLoginActivity::class.java)
                return
            }
        }

        val authStatus = bannerData.authEnabled
        // Level-1 items need authEnabled and a stored level of 0 to show the identity dialog. The
        // level-3 branch ignores authEnabled: a stored level of 2 with authLevel 3 opens the
        // upgrade dialog.
        if (1 == authStatus && bannerData.authLevel == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            HomePageClickUtil.showIdentityDialog(activity)
            return
        } else if (bannerData.authLevel == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            HomePageClickUtil.showIdentityUpDialog(activity)
            return
        }

        // 开通电子账户
        val tradeStatus = bannerData.tradeStatus
        // Only banners check tradeStatus: a value of 1 without the stored account flag prompts the
        // user to open an e-account and stops.
        if (tradeStatus == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
            shopBankTipOpen1()
            return
        }

        val applicationType = bannerData.applicationType
        // applicationType "0" is in-app content: clickType 1 opens a web page and clickType 2 runs
        // a native action.
        if ("0" == applicationType) {
            when (bannerData.clickType) {
                1 -> {
                    if (bannerData.webUrl.isEmpty()) {
                        DialogUtil.getInstance().showToast(requireActivity(), getString(R.string.no_open_hint))
                    } else {
                        // 进行打开H5操作
                        val bundle = Bundle()
                        // The placeholder token in the URL is replaced with the logged-in user's
                        // sysUserId before the page opens.
                        bundle.putString("url", bannerData.webUrl.replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                        openActivity(WebViewActivity::class.java, bundle)
                    }
                }

                2 -> {
                    // The two listed action names are never opened from here, but the click is
                    // still recorded below.
                    if (!(bannerData.androidAction == "雪亮工程1" || bannerData.androidAction == "视频共享")) {
                        HomePageClickUtil.openAction(requireActivity(), bannerData.androidAction)
                    }
                }

            }
        } else if ("1" == applicationType) {
            // applicationType "1" opens an external mini program chosen by openChannel "0", "1" or
            // "2"; any other channel does nothing.
            val openChannel = bannerData.openChannel
            if (openChannel != null) {
                when (openChannel) {
                    "0"  -> HomePageClickUtil.openWxMiniProgram(requireActivity(), bannerData.appletId, bannerData.pageUrl) // 微信小程序
                    "1"  -> HomePageClickUtil.openAliPayMiniProgram(requireContext(), bannerData.appletId, bannerData.pageUrl) // 支付宝小程序
                    "2"  -> HomePageClickUtil.openYSF(requireActivity(), bannerData.pageUrl) // 云闪付
                }
            }
        }

        // Reached whenever no check above returned, including when no routing branch matched.
        HomePageClickUtil.activitClick(bannerListBeans[position].id.toString(), "0", activity) //活动打开点击接口
        onStatistics("0", bannerListBeans[position].id.toString(), bannerListBeans[position].description)
    }

    /**
     * Shared gate for menu, sub-banner and recommend taps: login first, then identity level, then
     * routing by applicationType, clickType and openChannel. The first failing check shows its
     * screen or dialog and ends the method.
     */
    private fun verifyAndHandlerClick(loginStatus: Int, authStatus: Int, authLevel: Int, clickType: Int, androidAction: String, webUrl: String, applicationType: String?, openChannel: String?, appletId: String?, pageUrl: String?, openType: String?) {
        // The stored authentication level (0 by default here) is compared against the item's
        // required authLevel.
        val id = SpUtil.getInstance().getInteger("authentication_level")

        // Items flagged 1 need an auto-login session; otherwise the login screen opens and nothing
        // else happens.
        if (1 == loginStatus) {
            if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin) {
                openLoginActivity(NewLoginActivity::class.java)
                return
            }
        }

        // Example: authStatus 1, authLevel 1 and a stored level of 0 shows the identity dialog.
        // authLevel 3 with a stored level of 1 shows the upgrade dialog whatever authStatus is.
        if (1 == authStatus && id == 0 && authLevel == 1) {
            HomePageClickUtil.showIdentityDialog(requireActivity())
            return
        } else if (authLevel == 3 && 3 != id) {
            HomePageClickUtil.showIdentityUpDialog(requireActivity())
            return
        }

        if ("0" == applicationType) {
            // Only clickType 1 and 2 are handled; other values, like a null applicationType,
            // result in no action.
            if (clickType == 1) {
                if (webUrl.isEmpty()) {
                    DialogUtil.getInstance().showToast(requireActivity(), getString(R.string.no_open_hint))
                } else {
                    val bundle = Bundle()
                    // Replaces the user-identifier placeholder with sysUserId, as the banner path
                    // does.
                    bundle.putString("url", webUrl.replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                    openActivity(WebViewActivity::class.java, bundle)
                }
            } else if (clickType == 2) {
                // These two action names end the tap without opening anything.
                if (androidAction == "雪亮工程1" || androidAction == ("视频共享")) {
                    return
                }

                HomePageClickUtil.openAction(requireActivity(), androidAction)
            }
        } else if ("1" == applicationType) {
            // A null channel or a value other than "0", "1" or "2" leaves the tap without effect.
            if (null != openChannel) {
                when (openChannel) {
                    "0"  -> HomePageClickUtil.openWxMiniProgram(requireActivity(), appletId, pageUrl)
                    "1"  -> HomePageClickUtil.openAliPayMiniProgram(requireContext(), appletId, pageUrl)
                    "2"  -> HomePageClickUtil.openYSF(requireActivity(), pageUrl)
                }
            }
        }
    }

    /**
     * Asks the user to open an e-account. Confirming opens NewAddBankActivity with key 2, and
     * cancelling only closes the dialog.
     */
    private fun shopBankTipOpen1() {
        val dialog = CommomDialog(requireActivity(), R.style.dialog, "你还未开通电子账户") { dialog, confirm ->
            if (confirm) {
                //跳到add电子账户
                val bundle = Bundle()
                bundle.putInt("key", 2)
                openActivity(NewAddBankActivity::class.java, bundle)
            }
        }
        dialog.setNegativeButton("取消")
        dialog.setPositiveButton("去开通")
        dialog.show()
    }

    /**
     * Icon set for the scrolled state, on a white bar. In festival mode the logo and location
     * icons are loaded from stored image URLs instead of bundled resources.
     */
    private fun showLightToolbar() {
        binding.titleSearch.setBackgroundResource(R.drawable.shape_solid_gray)
        binding.tvSearchHint.setTextColor(resources.getColor(R.color.btn_gray))
        binding.searchIv.setImageResource(R.mipmap.firstpage_title_search_black)
        binding.tvFirstPageAddressWhite.setTextColor(resources.getColor(R.color.black))
        binding.imgFirstPageMsgWhite.setImageResource(R.mipmap.firstpage_title_message_blue)

        if (isFestival) {
            GlideUtils.showImageView(requireActivity(), SpUtil.getInstance().getString("config_app_logo"), binding.imgFirstPageLogo)
            GlideUtils.showImageView(requireActivity(), SpUtil.getInstance().getString("config_home_index_icon"), binding.imgFirstPageAddressWhite)
        } else {
            binding.imgFirstPageLogo.setImageResource(R.drawable.icon_toolbar_logo_blue)
            binding.imgFirstPageAddressWhite.setImageResource(R.mipmap.main_location_blue)
        }
    }

    /**
     * Icon set for the top of the page over the transparent bar. It has no festival branch, so
     * bundled white icons are always used.
     */
    private fun showDarkToolbar() {
        binding.titleSearch.setBackgroundResource(R.drawable.shape_solid_white)
        binding.tvSearchHint.setTextColor(resources.getColor(R.color.white))
        binding.imgFirstPageLogo.setImageResource(R.drawable.icon_toolbar_logo_white)
        binding.imgFirstPageAddressWhite.setImageResource(R.mipmap.main_location_white)
        binding.searchIv.setImageResource(R.mipmap.firstpage_title_search)
        binding.tvFirstPageAddressWhite.setTextColor(resources.getColor(R.color.white))
        binding.imgFirstPageMsgWhite.setImageResource(R.mipmap.firstpage_title_message)
    }

    /**
     * Fetches the home page data and, on success, replaces every section: cache, field and adapter
     * or banner. The fields are reassigned, so the click lambdas follow the new lists.
     */
    private fun initData() {
        OkHttp3Util.doPost(requireActivity(), UrlUtils.HOME_PAGE_URL, emptyMap(), false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                // A failed request only stops the refresh spinner; the cached content stays on
                // screen.
                binding.refreshLayout.finishRefresh()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                binding.refreshLayout.finishRefresh()

                // The body can be read only once, so the string is kept for logging and parsing.
                val json = response.body!!.string()
                Log.i("HomePage", "onResponse: $json")
                // Long responses are logged again in slices of up to 4000 characters so they are
                // not cut off in one log line.
                if (json.length > 4000) {
                    var i = 1
                    while (i <= json.length) {
                        val max = if (i + 4000 < json.length) i + 4000 else json.length
                        Log.i("HomePageFragment", "onResponse: " + json.substring(i, max))
                        i += 4000
                    }
                }

                // Views are updated on the main thread. The update is skipped if the fragment is
                // no longer attached when the response arrives.
                activity?.runOnUiThread {
                    // Any exception is caught and logged. Sections updated before the failing step
                    // keep their new data and the rest keep the old data.
                    try {
                        // Only a response JSONUtil accepts as successful changes anything;
                        // otherwise the page keeps its current content.
                        if (JSONUtil.isStatus(json)) {
                            val data = Gson().fromJson(json, MenuData::class.java)
                            fixedMenus = data.data.menuVo.fixedAppMenu
                            DatabaseHelper.getInstance(activity).insertFixedAppMenu(fixedMenus)
                            fixedAdapter?.datas = fixedMenus
                            fixedAdapter?.notifyDataSetChanged()

                            // Shortcut menus are saved and then read back from the database, so
                            // the grid shows the database's version rather than the parsed list.
                            DatabaseHelper.getInstance(requireActivity()).insertOrdinaryAppMenu(data.data.menuVo.ordinaryAppMenus)
                            shortcutMenus = DatabaseHelper.getInstance(activity).ordinaryAppMenu
                            shortcutMenuAdapter?.datas = shortcutMenus
                            shortcutMenuAdapter?.notifyDataSetChanged()

                            // Cleared before refilling so cached banner entries are not kept ahead
                            // of the new ones.
                            urlTitles.clear()
                            urlPaths.clear()

                            bannerListBeans = data.data.banner.bannerList
                            DatabaseHelper.getInstance(activity).insertBannerListBean(bannerListBeans)
                            for (bannerListBean in bannerListBeans) {
                                Log.d("TAG", (bannerListBean.picUrl))
                                urlPaths.add(bannerListBean.picUrl)
                                urlTitles.add(bannerListBean.name)
                            }
                            headerBinding.banner.setBannerTitles(urlTitles)
                            // Rebinding the listener keeps OnBannerClick positions tied to the new
                            // bannerListBeans.
                            headerBinding.banner.setImages(urlPaths).setOnBannerListener(this@HomePageFragment).start()

                            groupVoListBeans = data.data.banner.appActivityMenuGroupVoList
                            DatabaseHelper.getInstance(activity).insertMenuGroupVoListBean(groupVoListBeans)
                            subBannerPaths = groupVoListBeans.map { it.picUrl }
                            subBannerTitles = groupVoListBeans.map { it.name }
                            headerBinding.subBanner
                                .setBannerTitles(subBannerTitles)
                                .setImages(subBannerPaths)
                                .start()

                            featureServices = data.data.menuVo.featureMenus
                            DatabaseHelper.getInstance(activity).insertFeatureMenuBean(featureServices)
                            featureServiceAdapter?.datas = featureServices
                            featureServiceAdapter?.notifyDataSetChanged()

                            recommendServices = data.data.recommendMenuGroupVos
                            Log.i("HomePage", "onResponse: " + recommendServices.size)
                            // Each group's menu list is serialized into appActivityMenuVosjaon
                            // before the groups are written to the database.
                            for (recommendMenuGroupVosBean in data.data.recommendMenuGroupVos) {
                                recommendMenuGroupVosBean.appActivityMenuVosjaon =
                                    Gson().toJson(recommendMenuGroupVosBean.appActivityMenuVos)
                            }
                            DatabaseHelper.getInstance(requireActivity()).insertRecommendMenuGroupVosBean(recommendServices)
                            // The adapter receives the same list object held in recommendServices.
                            recommendServiceAdapter?.recommendServices = recommendServices
                            recommendServiceAdapter?.notifyDataSetChanged()
                        }

                    } catch (e: Exception) {
                        LogUtil.showLog("getMenuList==error==", e.toString() + "")
                    }
                }
            }
        })
    }


    /**
     * 0-固定菜单,1-快捷菜单,2-副轮播图,3-推荐服务,4-首页轮播图,5-特色服务
     * @param type 菜单类型
     * @param position 菜单位置
     * @param gvPosition 推荐服务分组内的位置
     */
    fun getLocationPermission(type: Int, position: Int, gvPosition: Int) {
        // Requests location permission with request code 201. Once granted, it opens the web URL
        // of the item chosen by type and position, with the user placeholder replaced. type 3 also
        // uses gvPosition within the recommend group.
        PermissionCheckUtil.checkLocationPermission(requireActivity(), 201, object : BaseActivity.PermissionCallback {
            override fun onGranted(requestCode: Int) {
                if (requestCode == 201) {
                    // 进行打开H5操作
                    val bundle = Bundle()
                    when (type) {
                        0  -> {
                            bundle.putString("url", fixedMenus[position].webUrl
                                .replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                            openActivity(WebViewActivity::class.java, bundle)
                        }

                        1  -> {
                            bundle.putString("url", shortcutMenus[position].webUrl
                                    .replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                            openActivity(WebViewActivity::class.java, bundle)
                        }

                        2  -> {
                            bundle.putString("url", groupVoListBeans[position].webUrl
                                    .replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                            openActivity(WebViewActivity::class.java, bundle)
                        }

                        3  -> {
                            bundle.putString("url", recommendServices[position].getAppActivityMenuVosjaon()[gvPosition].webUrl
                                    .replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                            openActivity(WebViewActivity::class.java, bundle)
                        }

                        4  -> {
                            bundle.putString("url", bannerListBeans[position].webUrl
                                    .replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                            openActivity(WebViewActivity::class.java, bundle)
                        }

                        5  -> {
                            bundle.putString("url", featureServices[position].webUrl
                                    .replace("[用户标识]", LoginInfo.getInstance(requireActivity()).user.sysUserId))
                            openActivity(WebViewActivity::class.java, bundle)
                        }
                    }
                }
            }

            override fun onDenied(requestCode: Int) {
                // Denial only shows a toast; no page opens.
                showToast("未同意获取定位权限")
            }
        })
    }

    // 开始定位
    private fun startLocation() {
        // 1. 初始化定位对象
        val locationManager: TencentLocationManager = TencentLocationManager.getInstance(activity)
        val locationRequest: TencentLocationRequest?  = null
        // 2. 请求单次定位
        locationManager.requestSingleFreshLocation(locationRequest, object : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
                // The address label is replaced only when a non-empty city comes back; otherwise
                // it keeps its text.
                if (!TextUtils.isEmpty(location.getCity())) {
                    binding.tvFirstPageAddressWhite.setText(location.getCity())
                }
            }

            // Status updates are not used.
            override fun onStatusUpdate(name: String, status: Int, desc: String) {}
        }, Looper.getMainLooper())
    }

    /**
     * 跳转WebViewActivity打开h5页面
     */
    private fun loadWebView(url: String) {
        // 进行打开H5操作
        val bundle = Bundle()
        bundle.putString("url", url)
        openActivity(WebViewActivity::class.java, bundle)
    }

    /**
     * Bound to the address label in onViewCreated; each call asks for a new location fix.
     */
    fun onGetLocation() {
        startLocation()
    }

    fun onSearchClick() {
        openActivity(NewSearchActivity::class.java)
    }

    /**
     * Logged-in users get the click recorded and the message list opened; others are sent to the
     * login screen.
     */
    fun onMessageClick() {
        if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin) {
            HomePageClickUtil.setAppMD(activity, "6", "7", "点击消息", 7)
            openActivity(MyMessageActivity::class.java)
            return
        }

        openLoginActivity(NewLoginActivity::class.java)
    }

    /**
     * 功能统计
     * @param type 0-首页轮播图,1-固定菜单,2-快捷菜单,3-副轮播图,6-特色服务
     */
    private fun onStatistics(type: String, menuId: String, menuName: String) {
        val map = LinkedHashMap<String, String>()
        map["phoneNum"] = ""
        map["type"] = type
        map["menuId"] = menuId
        map["menuName"] = menuName // 点击menu名称
        map["uid"] = ""
        map["imei"] = ""
        map["phoneModel"] = ""
        map["phoneType"] = "1"
        map["phoneVersion"] = ""
        map["appVersion"] = ""

        OkHttp3Util.doPost(requireContext(), UrlUtils.ALL_MENU_CLICK, map, false, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure shows a toast; nothing is retried.
                showToast("网络连接失败")
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val json = response.body!!.string()

                // A response that JSONUtil does not accept is only logged with its server message.
                if (!JSONUtil.isStatus(json)) {
                    Log.d("TAG", "onResponse: " + JSONUtil.getMessage(json))
                }
            }
        })
    }

}
