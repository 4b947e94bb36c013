/*
 * Shows one level of a three-level address picker (provinces, cities or areas) in a RecyclerView
 * and reports taps through OnItemClickListener. setCities chooses the level through mType and
 * supplies that level's list, and getItemCount and onBindViewHolder then read only the list that
 * mType names. A row is coloured colorPrimary when it matches an entry of the selectbeans list
 * given to the constructor, either directly by id or through the parent ids a selected entry
 * carries, and black otherwise. A tap colours the row, builds a SelectBean from the row's values
 * and hands it to the listener together with the current level.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.AddressBean;
import com.brilevik.driver.bean.SelectBean;
import com.brilevik.driver.listener.OnItemClickListener;

import java.util.ArrayList;

public class AddressSelectAdapter extends RecyclerView.Adapter<AddressSelectAdapter.MyViewHolder> {
    /**
     * The level being shown: 1 reads citiesProvince, 2 reads citiesCity and 3 reads citiesArea. It
     * stays 0 until setCities runs, so the list starts out empty.
     */
    private int mType;
    private ArrayList<AddressBean> citiesProvince = new ArrayList<>();
    private ArrayList<AddressBean.ChildrenBeanXX> citiesCity = new ArrayList<>();
    private ArrayList<AddressBean.ChildrenBeanXX.ChildrenBeanX> citiesArea = new ArrayList<>();
    /**
     * The entries already selected, kept by reference from the constructor rather than copied, so
     * changes the caller makes to that list affect later binds.
     */
    private ArrayList<SelectBean> selectbeans = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private String mClickAddress = ""; // 记录选中的地址
    private Context mContext;


    public AddressSelectAdapter(Context context, ArrayList<SelectBean> selectBeans) {
        mContext = context;
        this.selectbeans = selectBeans;
    }

    /**
     * Any mType other than 1, 2 or 3, including the initial 0, gives zero rows.
     */
    @Override
    public int getItemCount() {
        if (mType == 1) {
            return citiesProvince.size();
        } else if (mType == 2) {
            return citiesCity.size();
        } else if (mType == 3) {
            return citiesArea.size();
        }
        return 0;
    }

    /**
     * @param clickAddress 记录选中的地址
     */
    public void setCities(ArrayList citiesProvince, ArrayList citiesCity, ArrayList citiesArea, int eType, String clickAddress) {
        // mType is switched before the empty check, so a null or empty list for the chosen level
        // keeps the earlier list for that level and leaves mClickAddress unchanged. Nothing here
        // notifies the RecyclerView, so the caller refreshes it after this call.
        this.mType = eType;
        if (eType == 1) {
            if (citiesProvince == null || citiesProvince.size() <= 0) {
                return;
            }
            this.citiesProvince = citiesProvince;
        } else if (eType == 2) {
            if (citiesCity == null || citiesCity.size() <= 0) {
                return;
            }
            this.citiesCity = citiesCity;
        } else if (eType == 3) {
            if (citiesArea == null || citiesArea.size() <= 0) {
                return;
            }
            this.citiesArea = citiesArea;
        }
        mClickAddress = clickAddress;
    }

    /**
     * Reads name, id, pid and pids from the current level's list, then picks the text colour by
     * comparing against selectbeans, then wires the click to report those same values.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String name = "";
        int id = 0;
        int pid = 0;
        String pids = "";
        if (mType == 1) {
            name = citiesProvince.get(position).getName();
            id = citiesProvince.get(position).getId();
            pid = citiesProvince.get(position).getPid();
            pids = citiesProvince.get(position).getPids();
        } else if (mType == 2) {
            name = citiesCity.get(position).getName();
            id = citiesCity.get(position).getId();
            pid = citiesCity.get(position).getPid();
            pids = citiesCity.get(position).getPids();
        } else if (mType == 3) {
            name = citiesArea.get(position).getName();
            id = citiesArea.get(position).getId();
            pid = citiesArea.get(position).getPid();
            pids = citiesArea.get(position).getPids();
        }else {
            name = "";
            id = 0;
            pid = 0;
            pids = "";
        }
        // The colour is reset to black first because holders are reused. Any matching selected
        // entry then turns it colorPrimary, and no later entry turns it back.
        if (mType == 1) {
            // 当选择的省
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));
            for (int i = 0; i < selectbeans.size(); i++) {
                int selectId = selectbeans.get(i).getId();
                String pids_ = selectbeans.get(i).getPids();
                // Each selected entry's pids is split on commas, and its first part must parse as
                // an integer or Integer.parseInt throws. For example, a selected entry with pids
                // "5,12" highlights the province row with id 5 through ss[0] and the row with id
                // 12 through ss[1].
                String[] ss = pids_.split(",");
                // 填充时如果选择的是下一级（这里选择他对应区的上级）是选中的
                if (id == Integer.parseInt(ss[0])) {
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
                // 当选择的省是选中的
                if (selectId == id) {
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }

                // The second part is only compared when pids has one, which avoids reading past
                // the array for a pids with a single entry.
                if (ss.length >= 2) {
                    // 填充选择的区上一级时是选中的
                    if (id == Integer.parseInt(ss[1])) {
                        holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    }
                }

            }
        }else if (mType == 2) {
            // 当选择的市
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));
            // On the city level, a row matches a selected entry by that entry's id, or when the
            // row is the parent that the entry's pid names.
            for (int i = 0; i < selectbeans.size(); i++) {
                int selectId = selectbeans.get(i).getId();
                int selectPid = selectbeans.get(i).getPid();
                // 当选择市是选中的
                if (selectId == id) {
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
                // 填充时如果选择的是下一级（这里选择他对应区的上级）是选中的
                if (id == selectPid) {
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }

            }
        } else {
            // 当选择的区
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.black));
            // Every level value other than 1 and 2 ends up here, and the row is highlighted when
            // its id equals the id of any selected entry.
            for (int i = 0; i < selectbeans.size(); i++) {
                int selecId = selectbeans.get(i).getId();
                String[] ss = pids.split(",");
                if (id == Integer.parseInt(ss[0])) { // 填充是选中的区时
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
                if (selecId == id) { // 当前选中的区
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }
        holder.tv.setText(name);
        holder.itemView.setTag(name);
        // Effectively final copies, so the anonymous listener can capture the values bound for
        // this row.
        String finalName = name;
        int finalId = id;
        int finalPid = pid;
        String finalPids = pids;
        // Nothing happens unless a listener is set. When one is, the row is coloured at once,
        // without waiting for a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    holder.tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    SelectBean bean = new SelectBean();
                    bean.setId(finalId);
                    bean.setName(finalName);
                    bean.setPid(finalPid);
                    bean.setPids(finalPids);
                    // id 与 pid 相同时最后一个参数为 true
                    if (finalId == finalPid) {
                        onItemClickListener.itemClick(mContext, bean, position, mType, true);
                    }else {
                        onItemClickListener.itemClick(mContext, bean, position, mType,false);
                    }

                }

            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, as
        // RecyclerView requires.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_address, parent, false));
    }

    private void setDataView(SelectBean bean, String[] split) {
        for (int i=0;i<split.length;i++){

        }
    }


    /**
     * Holds the row view and its single TextView. Its itemView field points at the same view as
     * the inherited one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv = itemView.findViewById(R.id.item_address_tv);
        }
    }

    /**
     * Must be set for taps to do anything; taps made before it is set are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
