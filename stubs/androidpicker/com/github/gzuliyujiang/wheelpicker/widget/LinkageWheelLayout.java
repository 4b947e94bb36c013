/*
 * Stand-in for AndroidPicker 4.x's com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout (JitPack only,
 * not served): up to three linked wheels fed by a LinkageProvider, each followed by its label. Choosing on
 * a wheel refills the wheels after it and tells the OnLinkageSelectedListener the three current items.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

import java.util.Arrays;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    private WheelView firstWheelView;
    private WheelView secondWheelView;
    private WheelView thirdWheelView;
    private TextView firstLabelView;
    private TextView secondLabelView;
    private TextView thirdLabelView;
    private LinkageProvider dataProvider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheelView = addWheel(context);
        firstLabelView = addLabel(context);
        secondWheelView = addWheel(context);
        secondLabelView = addLabel(context);
        thirdWheelView = addWheel(context);
        thirdLabelView = addLabel(context);
        firstWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                changeSecondData();
                changeThirdData();
                selectedCallback();
            }
        });
        secondWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                changeThirdData();
                selectedCallback();
            }
        });
        thirdWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                selectedCallback();
            }
        });
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(firstWheelView, secondWheelView, thirdWheelView);
    }

    public void setData(LinkageProvider provider) {
        dataProvider = provider;
        int firstVisibility = provider.firstLevelVisible() ? View.VISIBLE : View.GONE;
        firstWheelView.setVisibility(firstVisibility);
        firstLabelView.setVisibility(firstVisibility);
        int thirdVisibility = provider.thirdLevelVisible() ? View.VISIBLE : View.GONE;
        thirdWheelView.setVisibility(thirdVisibility);
        thirdLabelView.setVisibility(thirdVisibility);
        firstWheelView.setData(provider.provideFirstData());
        changeSecondData();
        changeThirdData();
    }

    /** Selects the given values (null or not found: the first entry). */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (dataProvider == null) {
            return;
        }
        int firstIndex = Math.max(dataProvider.findFirstIndex(first), 0);
        firstWheelView.setData(dataProvider.provideFirstData());
        firstWheelView.setDefaultPosition(firstIndex);
        secondWheelView.setData(dataProvider.linkageSecondData(firstIndex));
        int secondIndex = Math.max(dataProvider.findSecondIndex(firstIndex, second), 0);
        secondWheelView.setDefaultPosition(secondIndex);
        if (dataProvider.thirdLevelVisible()) {
            thirdWheelView.setData(dataProvider.linkageThirdData(firstIndex, secondIndex));
            int thirdIndex = Math.max(dataProvider.findThirdIndex(firstIndex, secondIndex, third), 0);
            thirdWheelView.setDefaultPosition(thirdIndex);
        }
    }

    public void setLabel(CharSequence first, CharSequence second, CharSequence third) {
        firstLabelView.setText(first);
        secondLabelView.setText(second);
        thirdLabelView.setText(third);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    private void changeSecondData() {
        if (dataProvider == null) {
            return;
        }
        secondWheelView.setData(dataProvider.linkageSecondData(firstWheelView.getCurrentPosition()));
    }

    private void changeThirdData() {
        if (dataProvider == null || !dataProvider.thirdLevelVisible()) {
            return;
        }
        thirdWheelView.setData(dataProvider.linkageThirdData(firstWheelView.getCurrentPosition(),
                secondWheelView.getCurrentPosition()));
    }

    private void selectedCallback() {
        if (onLinkageSelectedListener == null) {
            return;
        }
        onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                secondWheelView.getCurrentItem(),
                dataProvider != null && dataProvider.thirdLevelVisible() ? thirdWheelView.getCurrentItem() : null);
    }
}
