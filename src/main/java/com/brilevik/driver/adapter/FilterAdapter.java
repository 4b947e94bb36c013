/*
 * Shows a list of filter types as tappable chips and tracks which ones are picked in two parallel
 * lists, one of ids and one of names, which updateSelectId changes together. Tapping a row toggles
 * its id and name, then a full rebind redraws every chip with the selected or unselected
 * background and text color, depending on whether its id is in the id list. Callers read the picks
 * back as comma-joined strings through getSelectStr and getSelectNameStr, and can reset them with
 * removeSelectList.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.driver.R;
import com.brilevik.driver.bean.FilterDataBean;
import com.brilevik.driver.listener.OnSelectionItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder>{
    private OnSelectionItemClickListener onSelectionItemClickListener;

    /**
     * Holds the reference passed to the constructor, so the adapter draws whatever the caller's
     * list contains; the empty list created here is replaced at construction.
     */
    private List<FilterDataBean.DataDTO.TypeDTO> mTypeDTOBeanList = new ArrayList<>();

    private Context mContext;
    /**
     * Ids and names of the picked rows; index i of one list matches index i of the other, because
     * both are added to and removed from together.
     */
    private List<Integer> selectidList = new ArrayList<>();
    private List<String> selectidStrList = new ArrayList<>();


    public FilterAdapter(Context context, List<FilterDataBean.DataDTO.TypeDTO> typeDTOBeanList){
        this.mContext=  context;
        this.mTypeDTOBeanList = typeDTOBeanList;

    }

    public String getSelectNameStr(){
        //返回字符串截取到 字符串 各个值使用，分割转成String
        StringBuffer sb = new StringBuffer();

        if(null != selectidStrList){
            for(int i=0 ; i<selectidStrList.size() ; i++){
                sb.append(selectidStrList.get(i)).append(",");
            }

            String resultString = sb.toString();

            // The trailing comma is cut off, so names ["A","B"] give "A,B"; with no picks the
            // buffer is empty and "" is returned.
            return TextUtils.isEmpty(resultString)?"":resultString.substring(0, resultString.length()-1);
        }

        return "";

    }

    public  String getSelectStr(){
        //返回字符串截取到 字符串 各个值使用，分割转成String
        StringBuffer sb = new StringBuffer();

        if(null != selectidList){
            for(int i=0 ; i<selectidList.size() ; i++){
                sb.append(selectidList.get(i)).append(",");
            }

            String resultString = sb.toString();

            // Same joining as for names, but an empty selection yields "-1" instead of "", e.g.
            // ids [3,7] give "3,7" and no ids give "-1".
            return TextUtils.isEmpty(resultString)?"-1":resultString.substring(0, resultString.length()-1);

        }

        return "-1";

    }

    /**
     * 移除选中数据
     */
    public void removeSelectList(){
        if(null != selectidList){
            selectidList.clear();
            selectidStrList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     *  更新选中数据
     */
    public void updateSelectId(int selectId,String selectStr){
        if(null != selectidList){
            if(selectidList.size() > 0 && selectidList.contains(selectId)){
                // Looks up the index and removes by int position, because remove(selectId) on a
                // List<Integer> would treat the int as an index, not as the value.
                int position = selectidList.indexOf(selectId);
                selectidList.remove(position);

                int positionStr = selectidStrList.indexOf(selectStr);
                selectidStrList.remove(positionStr);
            }else{
                selectidList.add(selectId);

                selectidStrList.add(selectStr);
            }

            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        String item_name = mTypeDTOBeanList.get(position).getName();

        viewHolder.filter_type_tv.setText(item_name);

        int selectId = mTypeDTOBeanList.get(position).getId();
        // Selection is read from the id list on every bind instead of being stored on the bean, so
        // rebinding after each change keeps recycled views correct.
        if(null != selectidList && selectidList.size()>0 && selectidList.contains(selectId)){
            viewHolder.filter_type_rl.setBackgroundResource(R.drawable.corners_blue08_blue09_100dp);
            viewHolder.filter_type_tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            viewHolder.filter_type_rl.setBackgroundResource(R.drawable.corners_grey38_grey38_100dp);
            viewHolder.filter_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_grey_32));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures this row's id and name; the toggle ends in notifyDataSetChanged, which
                // re-runs this bind for all visible rows.
                updateSelectId(selectId,item_name);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_filter_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mTypeDTOBeanList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView filter_type_tv;
        public RelativeLayout filter_type_rl;
        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            filter_type_tv = itemView.findViewById(R.id.filter_type_tv);
            filter_type_rl = itemView.findViewById(R.id.filter_type_rl);

        }
    }

}
