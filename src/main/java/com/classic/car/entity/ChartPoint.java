/*
 * Holds one chart sample: a timestamp and the float x and y values, with getters only for x and y.
 */
package com.classic.car.entity;

public class ChartPoint {
    private long timestamp;
    private float x;
    private float y;

    public ChartPoint() {
    }

    public ChartPoint(long timestamp,float x, float y) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
