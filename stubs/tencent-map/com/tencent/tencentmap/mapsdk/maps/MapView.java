/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.MapView, part of the stand-in for the
 * Tencent Map SDK (the served vector SDK lacks members the app calls and loads native code). A plain view with no map tiles (map data is an outside service): it draws a blank backdrop,
 * the markers of its TencentMap and the my-location dot; a drag moves the camera when gestures are enabled,
 * a tap is told to the map's click listener.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapView extends View {

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private LatLng downTarget;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        setClickable(true);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here, since no renderer runs; the real MapView needs them
     * forwarded to start, pause and free its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;
        if (map.myLocation != null) {
            Point p = projection.toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x21, 0x6C, 0xFF));
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
        for (Marker marker : map.markers) {
            Point p;
            if (marker.isFixingPointEnable()) {
                p = new Point(marker.getFixingPointX(), marker.getFixingPointY());
            } else if (marker.getPosition() != null) {
                p = projection.toScreenLocation(marker.getPosition());
            } else {
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(p.x, p.y - 10 * density, 8 * density, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(marker.getTitle(), p.x, p.y - 22 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag and a tap are handled; pinch zoom and rotation, which the real
        // map supports, are not.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTarget = map.target;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop
                        && map.getUiSettings().isAllGesturesEnabled()) {
                    dragging = true;
                }
                if (dragging) {
                    dragBy(event.getX() - downX, event.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragBy(event.getX() - downX, event.getY() - downY);
                    map.dragEnded();
                } else {
                    performClick();
                    map.click(map.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dragEnded();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moving the finger by (dx, dy) moves the map with it: the camera target goes the other way.
     */
    private void dragBy(float dx, float dy) {
        LatLng current = map.target;
        map.target = downTarget;
        LatLng newTarget = map.getProjection().fromScreenLocation(
                new Point(Math.round(getWidth() / 2f - dx), Math.round(getHeight() / 2f - dy)));
        map.target = current;
        map.dragTo(newTarget);
    }
}
