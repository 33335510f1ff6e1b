package com.zy.zh.zyzh.adapter;

/**
 * List adapter of the "my" page. MyPageFragment declares a field of this type but never builds
 * one, so the class has no members.
 */
public class MyPageListAdapter {
}
