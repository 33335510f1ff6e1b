package com.zy.zh.zyzh.beas;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseItem implements Serializable {
}
