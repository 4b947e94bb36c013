/*
 * Stand-in for com.app.hubert.guide.model.HighLight, part of the stand-in for NewbieGuide (huburt-Hu/NewbieGuide, not served by any registry): a hole in the
 * guide's dim layer around a view or a screen rectangle.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        RECTANGLE,
        CIRCLE
    }

    private final View view;
    private final RectF screenRect;
    private final Shape shape;
    private final int round;
    private final RelativeGuide relativeGuide;

    HighLight(View view, RectF screenRect, Shape shape, int round, RelativeGuide relativeGuide) {
        this.view = view;
        this.screenRect = screenRect;
        this.shape = shape;
        this.round = round;
        this.relativeGuide = relativeGuide;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    /**
     * Where the highlight is on the screen.
     */
    public RectF getScreenRect() {
        if (view == null) {
            return new RectF(screenRect);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
