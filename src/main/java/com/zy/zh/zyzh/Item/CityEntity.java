/*
 * ORMLite entity mapped to the city table. Each @DatabaseField becomes a column named after its
 * field. The setters let the loader fill rows, and the getters let callers read them back.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One city from assets/allcity.json, stored in the local city table.
 */
@DatabaseTable(tableName = "city")
public class CityEntity {
    /**
     * None of the fields is declared as the id, so rows are found only through queries on their
     * column values.
     */
    @DatabaseField
    private String name;
    @DatabaseField
    private String key;
    //全拼
    @DatabaseField
    private String pinyin;
    //首字母
    @DatabaseField
    private String first;
    @DatabaseField
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
