/*
 * Shows a modal reminder with a title, a message and one confirm button, which cannot be closed by
 * back or by tapping outside. The constructor already inflates the layout, so callers can set the
 * texts with setMessage right away and may set a listener. The close icon and the confirm button
 * both call onCancelClick and then dismiss.
 */
package com.brilevik.driver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilevik.driver.R;

public class CommonDialogManager extends Dialog {
    private TextView mTvDialogOk;
    private Context mContext;
    private TextView mContent;
    private TextView mTvtitle;

    /**
     * Public and optional; when it is null, both buttons only dismiss.
     */
    public  onDialogClickListener onDialogClickListener;


    public CommonDialogManager(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }


    public void init() {
        setContentView(R.layout.dialog_common_remind_layout);
        mTvDialogOk = findViewById(R.id.tv_ok);
        mContent = findViewById(R.id.content);
        mTvtitle = findViewById(R.id.tv_title);
        // Together these make the user leave through one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_100dp);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogClickListener!=null) {
                    onDialogClickListener.onCancelClick();
                }
                dismiss();
            }
        });

        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogClickListener!=null) {
                    onDialogClickListener.onCancelClick();
                }
                dismiss();
            }
        });


    }


    /**
     * Usable any time after construction, because init runs in the constructor; the arguments are
     * the title, the message and then the button text.
     */
    public void setMessage(String title, String message,String okbutton){
        mTvDialogOk.setText(okbutton);
        mContent.setText(message);
        mTvtitle.setText(title);
    }


    public interface onDialogClickListener{
        void onCancelClick();
    }





    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void setOnDialogClickListener(CommonDialogManager.onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
