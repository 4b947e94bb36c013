/*
 * Shows one filter group's options and keeps its picked ids and names in two lists that are seeded
 * from, and written back to, maps shared with the caller under the key mParamName. Each tap runs
 * updateSelectId, which toggles the choice in multi mode or keeps at most one pick in single mode.
 * getSelectMap then stores the comma-joined ids and names back into those maps, and the list is
 * rebound. Chip styling depends on the picked state and on the style code set through
 * setTitleStyle. For the balance_id group a tap also notifies the registered listener.
 */
package com.brilevik.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.FilterMultipleDataBean;
import com.brilevik.driver.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

//筛选item
public class FilterItemAdapter extends BaseQuickAdapter<FilterMultipleDataBean.DataBean, BaseViewHolder> {

    private Context mContext;

    //定义选中的ID
    public List<Integer> selectidList = new ArrayList<>();

    //定义选中的名称
    public List<String> selectNameList = new ArrayList<>();

    private int mIs_multi;

    private String mParamName = "";

    /**
     * Assigned the caller's map in the constructor, so the puts in getSelectMap are visible to
     * whoever built this adapter.
     */
    private HashMap<String,Object> mParam = new HashMap<>();

    private HashMap<String,Object> mParamNameArr = new HashMap<>();

    /**
     * Style code for chips: 1 and 3 each pick their own background, with 3 also adding elevation
     * 2, and any other value picks a third background; changed through setTitleStyle.
     */
    private int mHaveRequired = 1;

    private OnAdapterItemClickListener mOnAdapterItemClickListener;


    public FilterItemAdapter(Context context, String param_name, HashMap<String,Object> param, HashMap<String,Object> paramNameArr, int isMulti){
        super(R.layout.layout_filter_item);

        this.mContext=  context;

        this.mParamName=  param_name;

        this.mParam=  param;

        this.mParamNameArr=  paramNameArr;

        this.mIs_multi=  isMulti;

        selectidList.clear();
        selectNameList.clear();

        // The stored value must be a String or absent, given the cast; a value like "2,5" seeds
        // ids 2 and 5, and each part must parse as an integer or Integer.valueOf throws
        // NumberFormatException.
        String strId = (String)mParam.get(mParamName);
        if(!TextUtils.isEmpty(strId)){
            String[] idArr = strId.split(",");
            for(String id: idArr){
                selectidList.add(Integer.valueOf(id));
            }
        }

        String strName = (String)mParamNameArr.get(mParamName);
        if(!TextUtils.isEmpty(strName)){
            String[] nameArr = strName.split(",");
            // Arrays.asList gives a fixed-size view, so the names are copied into selectNameList,
            // which stays resizable for later adds and removes.
            List<String> nameList = Arrays.asList(nameArr);
            selectNameList.addAll(nameList);

        }
    }

    /**
     * 设置map的值
      */
    public void getSelectMap(){

        StringBuilder builder = new StringBuilder();

        if(null != selectidList){
            for(int i=0;i<selectidList.size();i++){
                builder.append(selectidList.get(i)).append(",");
            }
            String  item_value = builder.toString();
            // Drops the trailing comma: ids [2,5] build "2,5," and store "2,5"; with no ids the
            // builder is empty and "" is stored under the key.
            if (item_value.length() > 1){
                mParam.put(mParamName,item_value.substring(0,item_value.length()-1));
            }else{
                mParam.put(mParamName,item_value);
            }

        }

        StringBuilder builderArr = new StringBuilder();

        if(null != selectNameList){
            for(int j=0;j<selectNameList.size();j++){
                builderArr.append(selectNameList.get(j)).append(",");
            }
            String  nameArr_value = builderArr.toString();
            if (nameArr_value.length() > 1){
                mParamNameArr.put(mParamName,nameArr_value.substring(0,nameArr_value.length()-1));
            }else{
                mParamNameArr.put(mParamName,nameArr_value);
            }

        }


    }


    /**
     * 移除选中数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeSelectList(){
        if(null != selectidList){
            selectidList.clear();
            selectNameList.clear();
            notifyDataSetChanged();
        }
    }

    public void setTitleStyle(int haveRequired) {
        this.mHaveRequired = haveRequired;
        notifyDataSetChanged();
    }
    /**
     *  更新选中数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectId(int selectId,String selectName){
        if(null != selectidList){
            // In multi mode a tap toggles one entry, and the id is removed by index because
            // remove(int) on a List<Integer> works by position.
            if (mIs_multi == 1){
                if(selectidList.size() > 0 && selectidList.contains(selectId)){
                    int position = selectidList.indexOf(selectId);
                    selectidList.remove(position);

                    int positionName = selectNameList.indexOf(selectName);
                    selectNameList.remove(positionName);
                }else{
                    selectidList.add(selectId);
                    selectNameList.add(selectName);
                }
            }else{
                // Single mode: tapping the picked option empties both lists, while tapping another
                // replaces the lone entry, so the lists hold zero or one item.
                if (selectidList.contains(selectId)){//如果包含  置空 取消选择
                    selectidList.clear();
                    selectNameList.clear();
                }else{//不包含 只存在一个值
                    selectidList.clear();
                    selectidList.add(selectId);
                    selectNameList.clear();
                    selectNameList.add(selectName);
                }

            }
            // Writing the maps before rebinding means the caller's maps already hold the new
            // selection when the click handler goes on to the listener.
            getSelectMap();

            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, FilterMultipleDataBean.DataBean item) {
        viewHolder.setText(R.id.filter_type_tv,item.getName());
        String item_name = item.getName();

        int selectId = item.getId();

        // The base style is set first and the picked branch below may override background and text
        // color, so every bind fully resets the chip.
        if (mHaveRequired == 1){
            viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_grey7_grey7_4dp);
            viewHolder.getView(R.id.filter_type_rl).setElevation(0f);
        }else if (mHaveRequired == 3){
            viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_white_white_4dp);
            viewHolder.getView(R.id.filter_type_rl).setElevation(2f);
        }else{
            viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary51_white_4dp);
            viewHolder.getView(R.id.filter_type_rl).setElevation(0f);
        }

        viewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));

        if(null != selectidList && selectidList.size()>0 && selectidList.contains(selectId)){
            viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary_colorprimary04_5dp);
            viewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            if (mHaveRequired == 1){
                viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_grey7_grey7_4dp);
            }else if (mHaveRequired == 3){
                viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_white_white_4dp);
            }else{
                viewHolder.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary51_white_4dp);
            }
            viewHolder.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary_14));

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the update or from the listener call is caught and printed,
                // so a failing tap leaves the app running.
                try{

                    updateSelectId(selectId,item_name);

                    // Only the balance_id group reports taps; the flag is true when the tapped id
                    // is 2, whether the tap selected or deselected it.
                    if("balance_id".equals(mParamName)){

                        if(selectId == 2){
                            mOnAdapterItemClickListener.itemClick(mContext,true);
                        }else{
                            mOnAdapterItemClickListener.itemClick(mContext,false);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener){
        mOnAdapterItemClickListener = onAdapterItemClickListener;
    }


}
