package com.zy.zh.zyzh.Item;

/**
 * Article state (/app-server/article/findOne).
 */
public class HomeInfoArticleItem {
    //是否已收藏
    private boolean saved;

    public boolean isSaved() {
        return saved;
    }
}
