/*
 * Bottom popup for entering a vehicle plate number through a PlateNumView linked to a
 * LicensePlateView, plus a radio group that switches between plate types "1" and "2". Changing the
 * radio selection updates the platetype field, passes it to PlateNumView.setType and reports it
 * through PopupClickListener.type. The save button reports the entered number through
 * PopupClickListener.text and then closes the popup. Showing the popup dims the host activity
 * window to half alpha, and dismiss restores full alpha.
 */
package com.brilevik.driver.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brilevik.driver.R;
import com.brilevik.driver.view.platenum.LicensePlateView;
import com.brilevik.driver.view.platenum.PlateNumView;

public class CarPlateNumberPopupWindow extends PopupWindow {
    private Context mContext;
    private WindowManager.LayoutParams mLp;
    private PopupClickListener onClicklistener;
    private PlateNumView mPlateNumView;
    private LicensePlateView mLicensePlateView;
    private ImageView iv_close;
    private Button btsave, btDelete;
    private RadioGroup rlGroup;
    /**
     * This is the plate type passed to PlateNumView and the listener; it starts as "1" to match
     * rb1 being checked in the constructor.
     */
    private String platetype = "1";

    /**
     * The context is cast to Activity here and in backgroundAlpha, so the popup must be built from
     * an Activity.
     */
    public CarPlateNumberPopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_car_number_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // The activity's own attribute object is kept so that backgroundAlpha can change its alpha
        // in place and write it back.
        mLp = ((Activity) mContext).getWindow().getAttributes();
        iv_close = view.findViewById(R.id.popupwindow_close_img);
        mPlateNumView = view.findViewById(R.id.plateNumView);
        mLicensePlateView = view.findViewById(R.id.licenseplateview);
        btsave = view.findViewById(R.id.bt_save);
        btDelete = view.findViewById(R.id.bt_delete);
        rlGroup = view.findViewById(R.id.rl_group);

        mPlateNumView.setLicensePlateView(mLicensePlateView);
        mPlateNumView.clearPlateNum();


        RadioButton rb1 = view.findViewById(R.id.rb1);
        // rb1 is checked before initlisner attaches the group listener, so this does not fire
        // onCheckedChanged or call type(); the setType call below applies the initial type
        // instead.
        rb1.setChecked(true);

        initlisner();
        mPlateNumView.setType(platetype);
    }

    private void backgroundAlpha(float alpha) {

        mLp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    @Override
    public void dismiss() {
        backgroundAlpha(1.0f);
        super.dismiss();
    }

    public void initlisner() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlateNumView.delete();
            }
        });

        rlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1 passes false and sets type "1", while rb2 passes true and sets type "2". Any
                // other id keeps the current platetype, which is still re-applied and reported
                // below.
                if (i == R.id.rb1) {
                    mPlateNumView.setVisibility(false);
                    platetype = "1";
                } else if (i == R.id.rb2) {
                    platetype = "2";
                    mPlateNumView.setVisibility(true);
                }

                mPlateNumView.setType(platetype);

                // The listener hears every change of selection, including a switch back to rb1,
                // but it never hears the initial type.
                if (onClicklistener != null) {
                    onClicklistener.type(platetype);
                }
            }
        });

        btsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, save does nothing and does not close the popup either.
                if (onClicklistener != null) {
                    String text = mPlateNumView.getPlateNum();
                    onClicklistener.text(text);
                    dismiss();
                }
            }
        });

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The dimming is applied only after super.showAtLocation has shown the popup.
        backgroundAlpha(0.5f);
    }


    public interface PopupClickListener {
        void text(String s);

        void type(String s);

    }

    public void setPopupOnClicklisten(PopupClickListener onClicklisten) {
        onClicklistener = onClicklisten;
    }

    /**
     * This only stores the value: it neither calls PlateNumView.setType nor changes the checked
     * radio button, and the next rb1 or rb2 selection overwrites it.
     */
    public void setPlatetype(String platetype) {
        this.platetype = platetype;
    }

}
