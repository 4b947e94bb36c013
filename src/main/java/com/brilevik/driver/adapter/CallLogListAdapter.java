/*
 * Binds vehicle call-record rows into layout_call_log_item and picks each row's call icon. If the
 * constructor is told permission is granted, it reads the device call log at once into
 * callLogSevenDaysBeans: outgoing calls from the last seven days, newest first. getCallLogData can
 * reread that log later. convert marks a row as connected if any of those calls went to the row's
 * phone_yuan and lasted more than zero seconds. Without permission the icon comes from the row's
 * own is_connect flag. A tap on the call button passes phone_yuan to the listener set through
 * setOnCallClickListener.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.CallLogSevenDaysBean;
import com.brilevik.driver.bean.PhoneListBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnCallClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆通话记录
 */
public class CallLogListAdapter extends BaseQuickAdapter<PhoneListBean.DataBean.DataBeanX, BaseViewHolder> {
    /**
     * Outgoing calls read from the device log; it is filled only while mIsPermission is true, and
     * convert scans all of it for each bound row.
     */
    private List<CallLogSevenDaysBean> callLogSevenDaysBeans = new ArrayList<>();
    private int mAllCount = 0;
    //列出想要显示的字段
    public String[] projection = new String[]{
            CallLog.Calls.NUMBER,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.DURATION
    };

    // 指定查询条件
    // 7天前的时间
    private long oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L;
    private Uri callLogUri = CallLog.Calls.CONTENT_URI;
    /**
     * The placeholders are filled in order from selectionArgs: the call type first, then the lower
     * date bound, which excludes calls at exactly that instant.
     */
    private String selection = CallLog.Calls.TYPE + " = ? AND " + CallLog.Calls.DATE + " > ?";
    /**
     * The cutoff oneWeekAgo is the current time minus 604,800,000 ms (7 × 24 × 60 × 60 × 1000,
     * with the L keeping the product in long). Both values are fixed when the adapter is built, so
     * later rereads use the same cutoff.
     */
    private String[] selectionArgs = new String[]{String.valueOf(CallLog.Calls.OUTGOING_TYPE), String.valueOf(oneWeekAgo)};
    public String sortOrder = CallLog.Calls.DATE + " DESC";
    private boolean mIsPermission;
    private final ContentResolver contentResolver;

    public CallLogListAdapter(Context mContext, boolean isPermission) {
        super(R.layout.layout_call_log_item);
        this.mContext = mContext;
        this.mIsPermission = isPermission;
        // Field initializers have already built the query arguments, and the resolver must be set
        // here before get7DaysCalllogs runs, because that query uses it.
        contentResolver = mContext.getContentResolver();
        if (mIsPermission) {
            get7DaysCalllogs();
        }

    }

    private Context mContext;

    //获取7天内通话记录
    @SuppressLint("MissingPermission")
    private void get7DaysCalllogs() {
        Cursor cursor = contentResolver.query(callLogUri, projection, selection, selectionArgs, sortOrder);
        // moveToFirst fails on an empty result. With no matching calls the list is left as it was,
        // not cleared.
        if (cursor != null && cursor.moveToFirst()) {
            callLogSevenDaysBeans.clear();
            // Column indexes are looked up once, outside the loop. All four columns are in
            // projection, so each one resolves.
            int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            int typeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
            int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
            int durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);
            do {
                String number = cursor.getString(numberIndex);
                int callType = cursor.getInt(typeIndex);
                long date = cursor.getLong(dateIndex);
                int duration = cursor.getInt(durationIndex);
                CallLogSevenDaysBean callLogSevenDaysBean = new CallLogSevenDaysBean();
                callLogSevenDaysBean.setCallType(callType);
                callLogSevenDaysBean.setDate(date);
                callLogSevenDaysBean.setDuration(duration);
                callLogSevenDaysBean.setNumber(number);
                callLogSevenDaysBeans.add(callLogSevenDaysBean);
            } while (cursor.moveToNext());
        }
        // The cursor is closed whether or not any rows were read.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Rereads the call log when permission was granted at construction. It does not redraw rows
     * itself, so the new list only takes effect when rows are bound again.
     */
    public void getCallLogData() {
        if (mIsPermission) {
            get7DaysCalllogs();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhoneListBean.DataBean.DataBeanX dataBean) {
        helper.setText(R.id.call_log_tail_number_tv, "尾号" + dataBean.getTail());
        helper.setText(R.id.call_log_phone_num_tv, dataBean.getPhone());

        // Shows at most the first two names from each side, joined by spaces and split by " — ".
        // For example, start [A, B] and end [C] give "type：A B — C". If either list is empty, the
        // text is not set.
        if (dataBean.getStart() != null && dataBean.getEnd() != null) {
            if (dataBean.getStart().size() > 1 && dataBean.getEnd().size() > 1) {
                helper.setText(R.id.call_log_decribe_tv,
                        dataBean.getType() + "：" + dataBean.getStart().get(0).getName() + " " +
                                dataBean.getStart().get(1).getName() + " — " +
                                dataBean.getEnd().get(0).getName() + " " + dataBean.getEnd().get(1).getName());
            } else if (dataBean.getStart().size() > 1 && dataBean.getEnd().size() == 1) {
                helper.setText(R.id.call_log_decribe_tv,
                        dataBean.getType() + "：" + dataBean.getStart().get(0).getName() + " " +
                                dataBean.getStart().get(1).getName() + " — " +
                                dataBean.getEnd().get(0).getName());
            } else if (dataBean.getStart().size() == 1 && dataBean.getEnd().size() > 1) {
                helper.setText(R.id.call_log_decribe_tv,
                        dataBean.getType() + "：" + dataBean.getStart().get(0).getName() + " — " +
                                dataBean.getEnd().get(0).getName() + " " +
                                dataBean.getEnd().get(1).getName());
            } else if (dataBean.getStart().size() == 1 && dataBean.getEnd().size() == 1) {
                helper.setText(R.id.call_log_decribe_tv,
                        dataBean.getType() + "：" + dataBean.getStart().get(0).getName() + " — " +
                                dataBean.getEnd().get(0).getName());
            }
        }

        helper.setText(R.id.call_log_time_tv, dataBean.getCreate_time());
        // The unconnected icon is set first, so the branches below only need to switch to the
        // connected icon.
        helper.setImageResource(R.id.call_log_type_icon, R.mipmap.message_call02_icon);
        if (!mIsPermission) {
            if (dataBean.getIs_connect() == 0) {
                helper.setImageResource(R.id.call_log_type_icon, R.mipmap.message_call02_icon);
            } else {
                helper.setImageResource(R.id.call_log_type_icon, R.mipmap.message_call01_icon);
            }
        } else {
            if (callLogSevenDaysBeans != null && callLogSevenDaysBeans.size() > 0) {
                for (CallLogSevenDaysBean sevenDaysBean : callLogSevenDaysBeans) {
                    // The match needs an exact string match between phone_yuan and the logged
                    // number, plus a call longer than zero seconds. Any single such call is
                    // enough.
                    if (dataBean.getPhone_yuan().equals(sevenDaysBean.getNumber()) && sevenDaysBean.getDuration() > 0) {
                        helper.setImageResource(R.id.call_log_type_icon, R.mipmap.message_call01_icon);
                    }
                }
            }
        }

        helper.setGone(R.id.footer_ll, true);
        // The footer is shown only on the last data row and hidden on every other row.
        if (helper.getLayoutPosition() == (getData().size() - 1)) {
            helper.setVisible(R.id.footer_ll, true);
        } else {
            helper.setGone(R.id.footer_ll, true);
        }


        helper.getView(R.id.call_log_phone_tv_btn).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A listener must be set through setOnCallClickListener before the button is
                // tapped.
                mOnCallClickListener.itemClick(dataBean.getPhone_yuan());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView keeps holders per position and
        // never rebinds one row's holder for another row.
        return position;
    }

    /**
     * 设置全部数量
     */
    public void setAllCount(int num) {
        mAllCount = num;
    }

    private OnCallClickListener mOnCallClickListener;

    public void setOnCallClickListener(OnCallClickListener callClickListener) {
        mOnCallClickListener = callClickListener;
    }
}
