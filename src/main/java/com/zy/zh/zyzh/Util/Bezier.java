/*
 * Approximates the length of a cubic Bezier curve through four timed points by sampling it and
 * adding up straight chord lengths. point evaluates the cubic Bernstein polynomial for one
 * coordinate, and length calls it for x and y at each sample.
 */
package com.zy.zh.zyzh.Util;

public class Bezier {

    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    public float length() {
        int steps = 10;
        double length = 0;
        double cx = 0;
        double cy = 0;
        for (int i = 0; i <= steps; ++i) {
            // t runs 0, 0.1, …, 1.0, giving 11 samples and 10 chords.
            float t = (float) i / steps;
            double x = point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            double y = point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            if (i > 0) {
                double xDiff = x - cx;
                double yDiff = y - cy;
                // Each chord is truncated to whole units before it is added, so a 2.9-unit chord
                // counts as 2 and a chord under one unit counts as 0.
                length += (int) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            cx = x;
            cy = y;
        }

        return (int)length;
    }
    public double point(float t, float start, float c1, float c2, float end) {
         return          (start * (1.0 - t) * (1.0 - t)  * (1.0 - t))
                +       (3.0 * c1 * (1.0 - t) * (1.0 - t)  * t)
                +       (3.0 * c2 * (1.0 - t)  * t * t)
                +       (end * t * t * t);
    }
}
