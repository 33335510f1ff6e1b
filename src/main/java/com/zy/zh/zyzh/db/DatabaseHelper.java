/*
 * Keeps the app's local cache in one SQLite file through ORMLite, reached through a single shared
 * helper from getInstance. Every entity in TABLES is created on first open, and all of them are
 * dropped and recreated on a version change. List data goes through replaceAll and queryAll, while
 * messages are appended one at a time and the amount-visibility flag is kept per account with
 * createOrUpdate. Every database error is logged and swallowed: writers return quietly and readers
 * fall back to an empty list, zero or true.
 */
package com.zy.zh.zyzh.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import com.zy.zh.zyzh.Item.CityEntity;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据库（ORMLite）：城市、推送消息、菜单及首页缓存、生活页菜单、账户金额显示状态。
 * 列表的 insert 方法整表替换：先清空再写入。
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "zyzh.db";
    /**
     * Raising this number makes onUpgrade drop every table in TABLES and recreate them empty, so
     * all cached menus, cities, messages and visibility flags are lost.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Each entity read or written here must be listed, since only these tables are created;
     * onCreate goes through them in this order.
     */
    private static final Class<?>[] TABLES = {
            CityEntity.class,
            MessageItem.class,
            GridBean.class,
            LifeAndMyItem.class,
            MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class,
            MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class,
            MenuData.DataBean.MenuVoBean.FeatureMenuBean.class,
            MenuData.DataBean.BannerBean.BannerListBean.class,
            MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class,
            MenuData.DataBean.RecommendMenuGroupVosBean.class,
            AccountOpen.class
    };

    /**
     * Shared across callers and rebuilt only when a different application context is passed in.
     */
    private static DatabaseHelper instance;
    private final Context appContext;

    /**
     * 账户金额是否显示，按账号保存
     */
    @DatabaseTable(tableName = "account_open")
    static class AccountOpen {
        /**
         * The account is the primary key, so there is one row per account and createOrUpdate
         * overwrites it instead of adding another.
         */
        @DatabaseField(id = true)
        String account;
        @DatabaseField
        boolean open;

        /**
         * ORMLite builds rows read back from the table with this no-argument constructor and then
         * sets the fields.
         */
        AccountOpen() {
        }

        AccountOpen(String account, boolean open) {
            this.account = account;
            this.open = open;
        }
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        appContext = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        // Storing the application context rather than the caller's activity keeps the helper from
        // holding a screen; synchronized keeps two threads from creating two helpers at once.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // A failure on one table stops the loop, so the tables after it in TABLES are not
            // created; the error is only logged.
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // Dropping with ignoreErrors true lets a table that does not exist be skipped
                // without an exception; onCreate then builds every table again.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
        }
        onCreate(database, connectionSource);
    }

    private <T> void replaceAll(Class<T> cls, List<T> list) {
        try {
            // The table is cleared before the null check, so passing null or an empty list leaves
            // it empty. Clearing and inserting are separate calls: if create fails, the table
            // stays cleared.
            TableUtils.clearTable(getConnectionSource(), cls);
            if (list != null && list.size() > 0) {
                Dao<T, ?> dao = getDao(cls);
                dao.create(list);
            }
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
        }
    }

    private <T> List<T> queryAll(Class<T> cls) {
        try {
            Dao<T, ?> dao = getDao(cls);
            return dao.queryForAll();
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
            return new ArrayList<>();
        }
    }

    //城市
    public void insertCity(List<CityEntity> list) {
        replaceAll(CityEntity.class, list);
    }

    public List<CityEntity> getHomeCity() {
        return queryAll(CityEntity.class);
    }

    //推送消息
    public void insertMessage(MessageItem item) {
        try {
            Dao<MessageItem, ?> dao = getDao(MessageItem.class);
            // Each call adds one row and nothing is replaced, so the table grows until
            // deleteMessage clears it.
            dao.create(item);
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
        }
    }

    public void deleteMessage() {
        try {
            TableUtils.clearTable(getConnectionSource(), MessageItem.class);
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
        }
    }

    /**
     * 未读消息数（is 为 false 的消息）
     */
    public int getIsMessage() {
        try {
            Dao<MessageItem, ?> dao = getDao(MessageItem.class);
            // Counts rows whose "is" column is false; the string must match that column's name,
            // and an error gives 0. For example, three stored messages with one marked true give
            // 2.
            return (int) dao.queryBuilder().where().eq("is", false).countOf();
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
            return 0;
        }
    }

    //快捷导航菜单
    public void insertMenu(List<GridBean> list) {
        replaceAll(GridBean.class, list);
    }

    //首页固定应用
    public void insertFixedAppMenu(List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> list) {
        replaceAll(MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class, list);
    }

    public List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> getFixedAppMenu() {
        return queryAll(MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class);
    }

    //首页快捷菜单
    public void insertOrdinaryAppMenu(List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> list) {
        replaceAll(MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class, list);
    }

    public List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> getOrdinaryAppMenu() {
        return queryAll(MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class);
    }

    //特色服务
    public void insertFeatureMenuBean(List<MenuData.DataBean.MenuVoBean.FeatureMenuBean> list) {
        replaceAll(MenuData.DataBean.MenuVoBean.FeatureMenuBean.class, list);
    }

    public List<MenuData.DataBean.MenuVoBean.FeatureMenuBean> getFeatureMenuBeans() {
        return queryAll(MenuData.DataBean.MenuVoBean.FeatureMenuBean.class);
    }

    //首页轮播图
    public void insertBannerListBean(List<MenuData.DataBean.BannerBean.BannerListBean> list) {
        replaceAll(MenuData.DataBean.BannerBean.BannerListBean.class, list);
    }

    public List<MenuData.DataBean.BannerBean.BannerListBean> getBannerListBean() {
        return queryAll(MenuData.DataBean.BannerBean.BannerListBean.class);
    }

    //活动配置（副轮播图）
    public void insertMenuGroupVoListBean(List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> list) {
        replaceAll(MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class, list);
    }

    public List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> getMenuGroupVoListBean() {
        return queryAll(MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class);
    }

    //为你推荐（子菜单以 JSON 文本保存在 appActivityMenuVosjaon）
    public void insertRecommendMenuGroupVosBean(List<MenuData.DataBean.RecommendMenuGroupVosBean> list) {
        replaceAll(MenuData.DataBean.RecommendMenuGroupVosBean.class, list);
    }

    public List<MenuData.DataBean.RecommendMenuGroupVosBean> getRecommendMenuGroupVosBean() {
        return queryAll(MenuData.DataBean.RecommendMenuGroupVosBean.class);
    }

    //生活页菜单（分组以 JSON 文本保存在 appLifeGroupDTOListJson）
    public void insertLifeAndMy(List<LifeAndMyItem> list) {
        replaceAll(LifeAndMyItem.class, list);
    }

    public List<LifeAndMyItem> getLifeAndMy() {
        return queryAll(LifeAndMyItem.class);
    }

    /**
     * 账户金额是否显示，没有记录时显示
     */
    public boolean getAccountOpen(String account) {
        try {
            Dao<AccountOpen, String> dao = getDao(AccountOpen.class);
            AccountOpen item = dao.queryForId(account);
            // With no row for the account the amount is shown: a new account returns true, and
            // after insertAccountOpen(account, false) it returns false.
            return item == null || item.open;
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
            // On error the amount is shown as well, matching the no-row case.
            return true;
        }
    }

    public void insertAccountOpen(String account, boolean open) {
        try {
            Dao<AccountOpen, String> dao = getDao(AccountOpen.class);
            dao.createOrUpdate(new AccountOpen(account, open));
        } catch (SQLException e) {
            LogUtil.showLog("DatabaseHelper", e.toString());
        }
    }
}
