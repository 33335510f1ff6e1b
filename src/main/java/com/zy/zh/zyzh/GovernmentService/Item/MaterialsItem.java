/*
 * One required material: its name, its need flag and the list of files uploaded for it.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import java.util.List;

/**
 * One required material and the files uploaded for it.
 */
public class MaterialsItem {
    private String materialName;
    //"N" 非必需
    private String isNeed;
    private List<FileVoBean> fileVo;

    public String getMaterialName() {
        return materialName;
    }

    public String getIsNeed() {
        return isNeed;
    }

    public List<FileVoBean> getFileVo() {
        return fileVo;
    }

    /**
     * Static nested class, so it can be created without an enclosing MaterialsItem; each file
     * exposes only its display URL.
     */
    public static class FileVoBean {
        private String showUrl;

        public String getShowUrl() {
            return showUrl;
        }
    }
}
