/*
 * Models the menu-group reply as one object whose data is the list of groups. Each group carries
 * its name, its group id and the GridBean entries shown under it.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.entity.GridBean;

import java.io.Serializable;
import java.util.List;

/**
 * All menu groups (/app-server/homePageInfo/menuInfo). The whole reply is parsed.
 */
public class HomePageAppItem {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String menuGroupId;
        private List<GridBean> menuVoList;

        public String getName() {
            return name;
        }

        public String getMenuGroupId() {
            return menuGroupId;
        }

        public List<GridBean> getMenuVoList() {
            return menuVoList;
        }
    }
}
