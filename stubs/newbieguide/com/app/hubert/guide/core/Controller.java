/*
 * Stand-in for com.app.hubert.guide.core.Controller, part of the stand-in for NewbieGuide (huburt-Hu/NewbieGuide, not served by any registry). It puts a dim
 * layer with the page's highlights cut out over the activity's content, its guide layouts beside them, and
 * goes on page by page on a tap (when the page allows it); after the last page the layer is removed.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout layout;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing() || builder.guidePages.isEmpty() || layout != null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String label = builder.label == null ? "" : builder.label;
        int shown = prefs.getInt(label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) {
            return;
        }
        prefs.edit().putInt(label, shown + 1).apply();
        ViewGroup content = activity.findViewById(android.R.id.content);
        layout = new GuideLayout(activity);
        content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    /**
     * Takes the guide off the screen.
     */
    public void remove() {
        if (layout != null) {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
            layout = null;
        }
    }

    private void showPage(int index) {
        current = index;
        GuidePage page = builder.guidePages.get(index);
        layout.setPage(page);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(layout, this);
        }
    }

    private void next() {
        if (current + 1 < builder.guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    private final class GuideLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private GuidePage page;

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(0xB0000000);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (page != null && page.isEverywhereCancelable()) {
                        next();
                    }
                }
            });
        }

        void setPage(GuidePage page) {
            this.page = page;
            removeAllViews();
            View parent = builder.activity.findViewById(android.R.id.content);
            int[] origin = new int[2];
            parent.getLocationOnScreen(origin);
            int width = parent.getWidth();
            int height = parent.getHeight();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (HighLight highLight : page.getHighLights()) {
                RelativeGuide guide = highLight.getRelativeGuide();
                if (guide == null) {
                    continue;
                }
                RectF rect = highLight.getScreenRect();
                rect.offset(-origin[0], -origin[1]);
                View view = inflater.inflate(guide.layout, this, false);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                switch (guide.gravity) {
                    case Gravity.LEFT:
                        params.gravity = Gravity.TOP | Gravity.RIGHT;
                        params.rightMargin = (int) (width - rect.left) + guide.padding;
                        params.topMargin = (int) rect.top;
                        break;
                    case Gravity.RIGHT:
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                        params.leftMargin = (int) rect.right + guide.padding;
                        params.topMargin = (int) rect.top;
                        break;
                    case Gravity.TOP:
                        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        params.bottomMargin = (int) (height - rect.top) + guide.padding;
                        params.leftMargin = (int) rect.left;
                        break;
                    default:
                        params.gravity = Gravity.TOP | Gravity.LEFT;
                        params.topMargin = (int) rect.bottom + guide.padding;
                        params.leftMargin = (int) rect.left;
                        break;
                }
                addView(view, params);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (page == null) {
                return;
            }
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getScreenRect();
                rect.offset(-origin[0], -origin[1]);
                if (highLight.getShape() == HighLight.Shape.CIRCLE) {
                    float radius = Math.max(rect.width(), rect.height()) / 2f + highLight.getRound();
                    path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
                } else {
                    path.addRoundRect(rect, highLight.getRound(), highLight.getRound(), Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
