package com.zy.zh.zyzh.Item;

/**
 * One traffic violation record (/app-server/peccancy/getPeccancyHistory). Only whether the list
 * is empty is read.
 */
public class ViolationRegulationsItem {
}
