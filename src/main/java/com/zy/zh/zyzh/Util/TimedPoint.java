package com.zy.zh.zyzh.Util;

/**
 * A point of a drawn stroke and the time it was recorded.
 */
public class TimedPoint {
    public final float x;
    public final float y;
    public final long timestamp;

    public TimedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
    }
}
