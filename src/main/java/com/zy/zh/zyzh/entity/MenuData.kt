/*
 * Maps the home page response and also serves as the schema of the home page cache tables. Gson
 * fills status and the nested lists from the body; six of the nested classes carry ORMLite
 * annotations, and each is written and read as a whole list by DatabaseHelper. The recommended
 * groups hold their entries twice: as a plain list that Gson fills from the body, and as JSON text
 * in a column, which is the only form that survives a round trip through the table. Every property
 * has a default, so each class has the no-argument constructor that ORMLite needs.
 */
package com.zy.zh.zyzh.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * Whole body of the home page request (/app-server/homePageInfo/V2/allInfo): status plus the
 * fixed, shortcut and feature menus, the banners and the recommended groups. The menu and banner
 * beans are also ORMLite rows, so the home page can be drawn from the local cache before the
 * request returns.
 */
class MenuData {
    /**
     * Read only from the response body; it is not stored in any table.
     */
    var status: Int = 0
    /**
     * Starts as an empty DataBean, so code working with a fresh MenuData sees empty lists rather
     * than null.
     */
    var data: DataBean = DataBean()

    class DataBean {
        // MenuVoBean is not a table itself; it holds three lists whose element classes are each a
        // table of their own.
        var menuVo: MenuVoBean = MenuVoBean()
        var banner: BannerBean = BannerBean()
        // recommendMenuGroupVos sits beside menuVo and banner rather than inside either, and its
        // element class is a table of its own.
        var recommendMenuGroupVos: MutableList<RecommendMenuGroupVosBean> = mutableListOf()

        class MenuVoBean {
            //四个固定应用
            var fixedAppMenu: MutableList<FixedAppMenuBean> = mutableListOf()
            //快捷菜单
            var ordinaryAppMenus: MutableList<OrdinaryAppMenusBean> = mutableListOf()
            //特色服务
            var featureMenus: MutableList<FeatureMenuBean> = mutableListOf()

            @DatabaseTable(tableName = "fixedAppMenu")
            class FixedAppMenuBean {
                // No property is marked as an id, so the table has no key; rows are only ever
                // replaced by rewriting the whole table.
                @DatabaseField
                var id: String = ""
                @DatabaseField
                var name: String = ""
                @DatabaseField
                var iconUrl: String = ""
                @DatabaseField
                var webUrl: String = ""
                //是否需要登录 1-需要
                @DatabaseField
                var loginStatus: Int = 0
                //是否需要实名 1-需要
                @DatabaseField
                var authStatus: Int = 0
                @DatabaseField
                var authLevel: Int = 0
                //是否需要开通电子账户 1-需要
                @DatabaseField
                var tradeStatus: Int = 0
                //类型 1网页 2原生
                @DatabaseField
                var clickType: Int = 0
                @DatabaseField
                var androidAction: String = ""
                //0-应用内打开 1-小程序
                @DatabaseField
                var applicationType: String = ""
                // The last four properties are nullable and default to null, so a missing value is
                // stored as SQL NULL, while the empty-string defaults above are stored as empty
                // text.
                @DatabaseField
                var openChannel: String? = null
                @DatabaseField
                var appletId: String? = null
                @DatabaseField
                var pageUrl: String? = null
                @DatabaseField
                var openType: String? = null
            }

            @DatabaseTable(tableName = "ordinaryAppMenu")
            class OrdinaryAppMenusBean {
                /**
                 * Same columns as FixedAppMenuBean plus groupName, which the other menu tables
                 * lack.
                 */
                @DatabaseField
                var id: String = ""
                @DatabaseField
                var name: String = ""
                @DatabaseField
                var groupName: String = ""
                @DatabaseField
                var iconUrl: String = ""
                @DatabaseField
                var webUrl: String = ""
                @DatabaseField
                var loginStatus: Int = 0
                @DatabaseField
                var authStatus: Int = 0
                @DatabaseField
                var authLevel: Int = 0
                @DatabaseField
                var tradeStatus: Int = 0
                @DatabaseField
                var clickType: Int = 0
                @DatabaseField
                var androidAction: String = ""
                @DatabaseField
                var applicationType: String = ""
                @DatabaseField
                var openChannel: String? = null
                @DatabaseField
                var appletId: String? = null
                @DatabaseField
                var pageUrl: String? = null
                @DatabaseField
                var openType: String? = null
            }

            @DatabaseTable(tableName = "featureMenu")
            class FeatureMenuBean {
                /**
                 * Unlike the other two menu classes this one has no tradeStatus property, so a
                 * tradeStatus in the body is ignored and never stored.
                 */
                @DatabaseField
                var id: String = ""
                @DatabaseField
                var name: String = ""
                @DatabaseField
                var iconUrl: String = ""
                @DatabaseField
                var webUrl: String = ""
                @DatabaseField
                var loginStatus: Int = 0
                @DatabaseField
                var authStatus: Int = 0
                @DatabaseField
                var authLevel: Int = 0
                @DatabaseField
                var clickType: Int = 0
                @DatabaseField
                var androidAction: String = ""
                @DatabaseField
                var applicationType: String = ""
                @DatabaseField
                var openChannel: String? = null
                @DatabaseField
                var appletId: String? = null
                @DatabaseField
                var pageUrl: String? = null
                @DatabaseField
                var openType: String? = null
            }
        }

        // BannerBean itself is not a table; only its two element classes are.
        class BannerBean {
            //首页轮播图
            var bannerList: MutableList<BannerListBean> = mutableListOf()
            //活动配置（副轮播图）
            var appActivityMenuGroupVoList: MutableList<AppActivityMenuGroupVoListBean> = mutableListOf()

            @DatabaseTable(tableName = "bannerList")
            class BannerListBean {
                // Banner rows use loginEnabled and authEnabled where the menu classes use
                // loginStatus and authStatus; Gson matches by property name, so the body must use
                // these names for each kind.
                @DatabaseField
                var id: String = ""
                @DatabaseField
                var name: String = ""
                @DatabaseField
                var description: String = ""
                @DatabaseField
                var picUrl: String = ""
                @DatabaseField
                var webUrl: String = ""
                @DatabaseField
                var loginEnabled: Int = 0
                @DatabaseField
                var authEnabled: Int = 0
                @DatabaseField
                var authLevel: Int = 0
                @DatabaseField
                var tradeStatus: Int = 0
                @DatabaseField
                var clickType: Int = 0
                @DatabaseField
                var androidAction: String = ""
                @DatabaseField
                var applicationType: String = ""
                @DatabaseField
                var openChannel: String? = null
                @DatabaseField
                var appletId: String? = null
                @DatabaseField
                var pageUrl: String? = null
                @DatabaseField
                var openType: String? = null
            }

            @DatabaseTable(tableName = "appActivityMenuGroupVo")
            class AppActivityMenuGroupVoListBean {
                /**
                 * Same properties and types as BannerListBean, kept in its own table so the main
                 * banners and the secondary ones are cleared and rewritten separately.
                 */
                @DatabaseField
                var id: String = ""
                @DatabaseField
                var name: String = ""
                @DatabaseField
                var description: String = ""
                @DatabaseField
                var picUrl: String = ""
                @DatabaseField
                var webUrl: String = ""
                @DatabaseField
                var loginEnabled: Int = 0
                @DatabaseField
                var authEnabled: Int = 0
                @DatabaseField
                var authLevel: Int = 0
                @DatabaseField
                var tradeStatus: Int = 0
                @DatabaseField
                var clickType: Int = 0
                @DatabaseField
                var androidAction: String = ""
                @DatabaseField
                var applicationType: String = ""
                @DatabaseField
                var openChannel: String? = null
                @DatabaseField
                var appletId: String? = null
                @DatabaseField
                var pageUrl: String? = null
                @DatabaseField
                var openType: String? = null
            }
        }

        /**
         * One recommended group. The group's own action fields open its "more" page; its entries
         * are in appActivityMenuVos. The entries have no column of their own: they are stored as
         * JSON text in appActivityMenuVosjaon and rebuilt from it by getAppActivityMenuVosjaon().
         */
        @DatabaseTable(tableName = "recommendMenuGroupVos")
        class RecommendMenuGroupVosBean {
            /**
             * The group's header text, images and action are stored as columns, but its entries
             * are stored only as the JSON text further down; like the other tables, it has no key.
             */
            @DatabaseField
            var id: String = ""
            @DatabaseField
            var name: String = ""
            //展示样式
            @DatabaseField
            var showStyle: Int = 0
            //"0" 不显示查看更多
            @DatabaseField
            var loadEnabled: String = ""
            @DatabaseField
            var bgUrl: String = ""
            @DatabaseField
            var iconUrl: String = ""
            @DatabaseField
            var descript: String = ""
            @DatabaseField
            var webUrl: String = ""
            @DatabaseField
            var loginEnabled: Int = 0
            @DatabaseField
            var authEnabled: Int = 0
            @DatabaseField
            var authLevel: Int = 0
            @DatabaseField
            var tradeStatus: Int = 0
            @DatabaseField
            var clickType: Int = 0
            @DatabaseField
            var androidAction: String = ""
            @DatabaseField
            var applicationType: String = ""
            @DatabaseField
            var openChannel: String? = null
            @DatabaseField
            var appletId: String? = null
            @DatabaseField
            var pageUrl: String? = null
            @DatabaseField
            var openType: String? = null

            /**
             * Not annotated, so it is never written as a column: a group read back from the table
             * has this list empty, and getAppActivityMenuVosjaon() must be used instead.
             */
            var appActivityMenuVos: MutableList<AppActivityMenuVosBean> = mutableListOf()

            /**
             * JSON text of appActivityMenuVos. It is set from that list before the group is
             * saved; the setter takes the text, while getAppActivityMenuVosjaon() hands back the
             * parsed list.
             */
            @DatabaseField
            @get:JvmName("getAppActivityMenuVosjaonJson")
            var appActivityMenuVosjaon: String? = null

            /**
             * Java callers reach the stored text as getAppActivityMenuVosjaonJson() and the parsed
             * list through this name. A new Gson parses the text on every call, so each call
             * returns a fresh list, and edits to that list do not change the stored text.
             */
            fun getAppActivityMenuVosjaon(): List<AppActivityMenuVosBean> {
                // When no text was saved, Gson returns null for the null input and the empty list
                // is returned instead; text that is not valid JSON for this type makes Gson throw
                // JsonSyntaxException. The anonymous TypeToken keeps the element type, so items
                // come back as AppActivityMenuVosBean rather than maps.
                return Gson().fromJson<List<AppActivityMenuVosBean>>(appActivityMenuVosjaon,
                    object : TypeToken<List<AppActivityMenuVosBean>>() {}.type) ?: mutableListOf()
            }

            class AppActivityMenuVosBean {
                /**
                 * Plain Gson class with no table annotations: it exists only inside the body and
                 * inside the JSON text column of its group.
                 */
                var id: String = ""
                var name: String = ""
                var description: String = ""
                var picUrl: String = ""
                var webUrl: String = ""
                //排序权重，0 为主服务
                var sortWeight: Int = 0
                //2-显示视频播放按钮
                var showVideo: Int = 0
                //推荐指数
                var recommendationIndex: Float = 0f
                /**
                 * The access and action properties from loginEnabled down follow the banner
                 * naming, not the menu naming, so they must appear under these names in both the
                 * body and the stored JSON text.
                 */
                var loginEnabled: Int = 0
                var authEnabled: Int = 0
                var authLevel: Int = 0
                var tradeStatus: Int = 0
                var clickType: Int = 0
                var androidAction: String = ""
                var applicationType: String = ""
                var openChannel: String? = null
                var appletId: String? = null
                var pageUrl: String? = null
                var openType: String? = null
            }
        }
    }
}
