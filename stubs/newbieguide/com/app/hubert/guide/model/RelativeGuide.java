/*
 * Stand-in for com.app.hubert.guide.model.RelativeGuide, part of the stand-in for NewbieGuide (huburt-Hu/NewbieGuide, not served by any registry): a layout
 * shown beside a highlight (gravity: Gravity.LEFT, TOP, RIGHT or BOTTOM of it, padding pixels away).
 */
package com.app.hubert.guide.model;

public class RelativeGuide {

    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
