/*
 * Declares a public class that holds no fields and no methods.
 */
package com.zy.zh.zyzh.newversion.bean;

public class XYHPayBean {
}
