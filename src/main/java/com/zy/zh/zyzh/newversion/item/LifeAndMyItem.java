/*
 * Maps one entry of the life and my pages both to an OrmLite row and to the Gson shape of its
 * JSON, along with its nested groups and menu entries. Scalar fields marked @DatabaseField become
 * columns. The nested group list is held in memory only and reaches storage through its JSON twin,
 * appLifeGroupDTOListJson. getAppLifeGroupDTOListJson and getAppLifeGroupDTOList convert between
 * the two forms on demand: the JSON getter falls back to serializing the list, and the list getter
 * parses the JSON once and caches it. The two nested bean classes carry no database annotations
 * and serve only as Gson targets for that list.
 */
package com.zy.zh.zyzh.newversion.item;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

@DatabaseTable(tableName = "lifeandmyItem")
public class LifeAndMyItem extends BaseItem {
    /**
     * 渠道
     */
    @DatabaseField
    private String applicationType;
    /**
     * 开放渠道
     */
    @DatabaseField
    private String openChannel;
    /**
     * 小程序appid
     */
    @DatabaseField
    private String appletId;
    /**
     * 小程序原始id
     */
    @DatabaseField
    private String pageUrl;
    /**
     * 打开类型。功能跳转类型：1：原生，2，H5，小程序
     */
    @DatabaseField
    private String openType;
    /**
     * 用来加载生活和我的页面
     */
    private List<AppLifeGroupDTOListBean> appLifeGroupDTOList;

    @DatabaseField
    private String appLifeGroupDTOListJson;
    /**
     * 显示：1-图文+功能，2-仅功能。
     */

    @DatabaseField
    private String showType;
    //安卓跳转
    @DatabaseField
    private String androidAction;
    //ios跳转
    @DatabaseField
    private String iosAction;
    /**
     * isMoreLoad, loadType and style are primitive int columns. An object whose values were never
     * set therefore holds 0 rather than null.
     */
    @DatabaseField
    private int isMoreLoad;
    @DatabaseField
    private String jumpUrl;
    @DatabaseField
    private int loadType;
    // 1-生活 2-我的
    @DatabaseField
    private int belongPage;
    /**
     * createTime and updateTime are kept as strings exactly as given; nothing in this class parses
     * or compares them.
     */
    @DatabaseField
    private String createTime;
    //是否开启。1-开启 0-未开启
    @DatabaseField
    private int enabled;
    /**
     * Primary key that OrmLite assigns on insert because of generatedId. A fresh object holds 0
     * until it has been created in the table.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String name;
    @DatabaseField
    private int sortWeight;

    @DatabaseField
    private int style;
    @DatabaseField
    private String updateTime;

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public String getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(String openChannel) {
        this.openChannel = openChannel;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    /**
     * Returns the stored JSON when it is non-empty. Otherwise it serializes the in-memory list on
     * each call, without keeping the result. A later setAppLifeGroupDTOList does not change what
     * this returns while stored JSON exists. With both forms unset, Gson turns the null list into
     * the text null.
     */
    public String getAppLifeGroupDTOListJson() {
        if (StringUtil.isEmpty(appLifeGroupDTOListJson)) {
            return new Gson().toJson(appLifeGroupDTOList);
        }
        return appLifeGroupDTOListJson;
    }

    /**
     * Replacing the JSON does not reset a list that getAppLifeGroupDTOList has already cached.
     * Either set it before the first list read or also pass null to setAppLifeGroupDTOList.
     */
    public void setAppLifeGroupDTOListJson(String appLifeGroupDTOListJson) {
        this.appLifeGroupDTOListJson = appLifeGroupDTOListJson;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getAndroidAction() {
        return androidAction;
    }

    public void setAndroidAction(String androidAction) {
        this.androidAction = androidAction;
    }

    public String getIosAction() {
        return iosAction;
    }

    public void setIosAction(String iosAction) {
        this.iosAction = iosAction;
    }

    public int getIsMoreLoad() {
        return isMoreLoad;
    }

    public void setIsMoreLoad(int isMoreLoad) {
        this.isMoreLoad = isMoreLoad;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public int getBelongPage() {
        return belongPage;
    }

    public void setBelongPage(int belongPage) {
        this.belongPage = belongPage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Parses lazily. The first call with no list in memory parses getAppLifeGroupDTOListJson and
     * caches the beans, and later calls return that cache. Example: a row loaded from the table
     * has only the JSON column filled, so the first call builds the beans and keeps them. If the
     * JSON is the text null, as when both forms are unset, parsing yields null, nothing is cached,
     * and every call parses again. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public List<AppLifeGroupDTOListBean> getAppLifeGroupDTOList() {
        if (appLifeGroupDTOList == null) {
            // The anonymous TypeToken subclass keeps the full generic list type, so Gson builds
            // AppLifeGroupDTOListBean objects instead of generic maps.
            appLifeGroupDTOList = new Gson().fromJson(getAppLifeGroupDTOListJson(), new TypeToken<List<AppLifeGroupDTOListBean>>() {
            }.getType());
        }
        return appLifeGroupDTOList;
    }

    /**
     * Only the in-memory list changes; the JSON column keeps its old value. Passing null here
     * makes the next getAppLifeGroupDTOList parse the JSON again.
     */
    public void setAppLifeGroupDTOList(List<AppLifeGroupDTOListBean> appLifeGroupDTOList) {
        this.appLifeGroupDTOList = appLifeGroupDTOList;
    }

    /**
     * One group as Gson reads it from JSON. It reaches storage only inside the parent's JSON
     * column. Gson binds fields by their names, so renaming a field changes which JSON key it
     * reads and stops it matching JSON already stored in rows.
     */
    public static class AppLifeGroupDTOListBean {
        private String androidAction;
        private int enabled;
        /**
         * The group id is a String here, unlike the parent's generated long id.
         */
        private String id;
        private String imageUrl;
        private String iosAction;
        private int isMoreLoad;
        private String jumpUrl;
        private int loadType;
        private int menuNum;
        private String name;
        private String serverId;
        private int sortWeight;

        private int style;
        /**
         * Menu entries of this group, filled by Gson from the nested array. The list stays null
         * when the JSON has no such key, so callers need to check it before iterating.
         */
        private List<LifeMenuDTOListBean> lifeMenuDTOList;
        // 是否需要登录 0-不需要 1-需要
        private int loginEnabled;

        public int getLoginEnabled() {
            return loginEnabled;
        }

        public void setLoginEnabled(int loginEnabled) {
            this.loginEnabled = loginEnabled;
        }

        public String getAndroidAction() {
            return androidAction;
        }

        public void setAndroidAction(String androidAction) {
            this.androidAction = androidAction;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getIosAction() {
            return iosAction;
        }

        public void setIosAction(String iosAction) {
            this.iosAction = iosAction;
        }

        public int getIsMoreLoad() {
            return isMoreLoad;
        }

        public void setIsMoreLoad(int isMoreLoad) {
            this.isMoreLoad = isMoreLoad;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getLoadType() {
            return loadType;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public int getMenuNum() {
            return menuNum;
        }

        public void setMenuNum(int menuNum) {
            this.menuNum = menuNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public int getSortWeight() {
            return sortWeight;
        }

        public void setSortWeight(int sortWeight) {
            this.sortWeight = sortWeight;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public List<LifeMenuDTOListBean> getLifeMenuDTOList() {
            return lifeMenuDTOList;
        }

        public void setLifeMenuDTOList(List<LifeMenuDTOListBean> lifeMenuDTOList) {
            this.lifeMenuDTOList = lifeMenuDTOList;
        }

        /**
         * One menu entry inside a group, again only a Gson target. It repeats the parent's
         * channel, applet and open-type fields, but here they are parsed from JSON rather than
         * stored as columns.
         */
        public static class LifeMenuDTOListBean {
            private String androidAction;
            /**
             * 渠道
             */
            private String applicationType;
            /**
             * 开放渠道
             */
            private String openChannel;
            /**
             * 小程序appid
             */
            private String appletId;
            /**
             * 小程序原始id
             */
            private String pageUrl;
            /**
             * 打开类型。功能跳转类型：1：原生，2，H5，小程序
             */
            private String openType;
            /**
             * 业务状态，0-停用，1-在用
             */
            private String tradeStatus;
            /**
             * Unlike the group's int loginEnabled, the menu entry keeps loginEnabled and authLevel
             * as strings. A numeric JSON value therefore arrives in its text form.
             */
            private String loginEnabled;
            private String authLevel;
            private String createTime;
            /**
             * enabled, loadType and sortWeight are primitives, so a JSON key that is missing
             * leaves them at 0.
             */
            private int enabled;
            /**
             * groupId is taken as given; nothing here checks it against the enclosing group's id.
             */
            private String groupId;
            private String id;
            private String imageUrl;
            private String iosAction;
            private String jumpUrl;
            private int loadType;
            private String name;
            private String sketch;
            private int sortWeight;
            private String updateTime;

            public String getApplicationType() {
                return applicationType;
            }

            public void setApplicationType(String applicationType) {
                this.applicationType = applicationType;
            }

            public String getOpenChannel() {
                return openChannel;
            }

            public void setOpenChannel(String openChannel) {
                this.openChannel = openChannel;
            }

            public String getAppletId() {
                return appletId;
            }

            public void setAppletId(String appletId) {
                this.appletId = appletId;
            }

            public String getPageUrl() {
                return pageUrl;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            public String getOpenType() {
                return openType;
            }

            public void setOpenType(String openType) {
                this.openType = openType;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public String getLoginEnabled() {
                return loginEnabled;
            }

            public void setLoginEnabled(String loginEnabled) {
                this.loginEnabled = loginEnabled;
            }

            public String getAuthLevel() {
                return authLevel;
            }

            public void setAuthLevel(String authLevel) {
                this.authLevel = authLevel;
            }

            public String getAndroidAction() {
                return androidAction;
            }

            public void setAndroidAction(String androidAction) {
                this.androidAction = androidAction;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getIosAction() {
                return iosAction;
            }

            public void setIosAction(String iosAction) {
                this.iosAction = iosAction;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public int getLoadType() {
                return loadType;
            }

            public void setLoadType(int loadType) {
                this.loadType = loadType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public int getSortWeight() {
                return sortWeight;
            }

            public void setSortWeight(int sortWeight) {
                this.sortWeight = sortWeight;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
