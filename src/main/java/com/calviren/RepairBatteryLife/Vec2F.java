/*
 * A mutable pair of floats. Its fields change in place, so a Vec2F shared between two owners
 * changes for both.
 */
package com.calviren.RepairBatteryLife;

/**
 * A point or a velocity on screen, in pixels.
 */
public class Vec2F {
    public float x;
    public float y;

    public Vec2F(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Moves this vector by v, in place.
     */
    public void add(Vec2F v) {
        x += v.x;
        y += v.y;
    }
}
