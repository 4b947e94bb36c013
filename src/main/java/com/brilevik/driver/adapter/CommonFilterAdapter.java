/*
 * Builds a filter form from filter entries, picking one of three row layouts by each entry's type:
 * a grid of options, an address picker, or a text field. Chosen values are written back into the
 * entry beans through setValueId and setValueName, so the caller reads results from the data list.
 * Address rows share one picker popup and a map from an entry's real id to its last picked
 * addresses, used to preselect the picker when it reopens. setBackgroundView must be called before
 * an address row is tapped.
 */
package com.brilevik.driver.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.driver.R;
import com.brilevik.driver.bean.AddressNewSelectBean;
import com.brilevik.driver.bean.FilterNewDataBean;
import com.brilevik.driver.listener.CustomClickListener;
import com.brilevik.driver.listener.OnAddressSelectItemClickListener;
import com.brilevik.driver.util.FullyGridLayoutManager;
import com.brilevik.driver.view.AddressSelectView;
import com.brilevik.driver.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonFilterAdapter extends BaseMultiItemQuickAdapter<FilterNewDataBean.DataBean, BaseViewHolder> {

    /**
     * View type codes; getItemViewType maps an entry's type 1, 2 or 3 onto these, and the
     * constructor ties each to its own layout.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private Context mContext;
    /**
     * Dim overlay shown while the address picker is open; the click, pick and dismiss handlers use
     * it with no null check.
     */
    private View backgroundView;
    /**
     * One picker serves every address row; each tap registers a new pick listener bound to the
     * tapped row's item and views.
     */
    private AddressSelectView mAddressSelectView;

    /**
     * Maps an entry's real id to the address list last picked for it. Binding any address row
     * whose value name is empty clears the whole map, not just that row's entry.
     */
    public HashMap<String, List<AddressNewSelectBean>> hashMap = new HashMap<>();
    public CommonFilterAdapter(Context context, List<FilterNewDataBean.DataBean> data) {
        super(data);
        addItemType(TYPE_1, R.layout.filter_item_layout);
        addItemType(TYPE_2, R.layout.filter_item_text_layout);
        addItemType(TYPE_3, R.layout.filter_item_et_layout);
        mContext = context;

        //地址选择
        mAddressSelectView = new AddressSelectView(mContext);


    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FilterNewDataBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_1:{
                helper.setText(R.id.filter_item_tv,item.getTitle());
                RecyclerView commonFilterRv = helper.getView(R.id.filter_item_rv);
                commonFilterRv.setLayoutManager(new FullyGridLayoutManager(mContext,3, GridLayoutManager.VERTICAL,false));
                // The count check keeps spacing from stacking up each time a recycled row is bound
                // again.
                if (commonFilterRv.getItemDecorationCount() == 0) {
                    commonFilterRv.addItemDecoration(new GridSpacingItemDecoration(mContext,3, 4, false));
                }

                // A fresh child adapter per bind, told whether the entry allows several picks,
                // shows the entry's options in three columns.
                FilterCommonItemAdapter filterCommonItemAdapter= new FilterCommonItemAdapter(mContext,item.getIs_multi());
                commonFilterRv.setAdapter(filterCommonItemAdapter);
                filterCommonItemAdapter.setList(item.getData());

            }break;

            case TYPE_2:{
                //地址选择
                helper.setText(R.id.filter_item_tv,item.getTitle());

                TextView mAddressTv = helper.getView(R.id.filter_type_tv);
                // An empty value name puts the row in its hint state on the grey background; a set
                // one shows the name on the highlighted background.
                if (TextUtils.isEmpty(item.getValueName())) {
                    hashMap.clear();
                    mAddressTv.setHint("请选择");
                    mAddressTv.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                    helper.setBackgroundResource(R.id.filter_type_tv, R.drawable.crice_grey7_grey7_5dp);
                    mAddressTv.setText(item.getValueName());
                } else {
                    helper.setBackgroundResource(R.id.filter_type_tv, R.drawable.corners_colorprimary_colorprimary04_5dp);
                    mAddressTv.setText(item.getValueName());
                }


                // Created per bind and captured by the pick listener; each pick refills this same
                // list and stores it under the entry's real id.
                List<AddressNewSelectBean> addressList = new ArrayList<>();
                mAddressTv.setOnClickListener(new CustomClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        backgroundView.setVisibility(View.VISIBLE);
                        List<AddressNewSelectBean> localAddressList;
                        // Reopening the picker passes the addresses last picked for this entry, or
                        // an empty list when none are stored.
                        if (hashMap.get(item.getReal_id()) != null) {
                            localAddressList = hashMap.get(item.getReal_id());
                        } else {
                            localAddressList = new ArrayList<>();
                        }
                        mAddressSelectView.showBottomFitLocation(mAddressTv, 0, 1, localAddressList, false, true, item.getTitle());
                        //监听地址获取

                        mAddressSelectView.setOnAddressSelectItemClickListener(new OnAddressSelectItemClickListener() {

                            @Override
                            public void itemClick(Context context, String ids, String names, int addressType, List<AddressNewSelectBean> list) {
                                // The joined ids become the value id and the joined names the shown
                                // value. Empty names put the row back in its hint state.
                                addressList.clear();
                                item.setValueId(ids);
                                item.setValueName(names);
                                if (TextUtils.isEmpty(names)) {
                                    mAddressTv.setText("");
                                    mAddressTv.setHint("请选择");
                                    mAddressTv.setHintTextColor(mContext.getResources().getColor(R.color.colorPrimary_14));
                                    helper.setBackgroundResource(R.id.filter_type_tv, R.drawable.crice_grey7_grey7_5dp);
                                } else {
                                    mAddressTv.setText(names);
                                    mAddressTv.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary04_5dp);
                                }

                                // The overlay hides once a pick arrives; the dismiss listener
                                // below hides it when the picker is dismissed.
                                backgroundView.setVisibility(View.GONE);
                                addressList.addAll(list);
                                hashMap.put(item.getReal_id(), addressList);

                            }
                        });
                    }
                });


                //消失监听
                mAddressSelectView.setOnItemDismissClickListener(new AddressSelectView.OnItemDismissClickListener() {
                    // Registered again on every address row bind; it only hides the overlay, so
                    // each registration behaves the same.
                    @Override
                    public void itemClick() {
                        backgroundView.setVisibility(View.GONE);
                    }
                });
            }break;

            case TYPE_3:{
                helper.setText(R.id.filter_item_tv,item.getTitle());
                EditText editText = helper.getView(R.id.et_ml);
                // The previous watcher is kept in the view's tag and removed before setText;
                // otherwise setting this entry's text would fire a watcher bound to the entry this
                // view showed before and write the text into it.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                editText.setHint("请输入"+item.getTitle());
                editText.setText(item.getValueName());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Every edit stores the entry's real id as its value id and the full current
                    // text as its value name; clearing the field leaves an empty name but still
                    // sets the id.
                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = editText.getText().toString();

                        item.setValueId(item.getReal_id());

                        item.setValueName(text);
                    }
                };
                editText.addTextChangedListener(textWatcher);
                editText.setTag(textWatcher);

            }break;
        }

    }

    @Override
    public int getItemViewType(int position) {
      // Types 1 to 3 map onto the matching view type; any other value is returned as is.
      FilterNewDataBean.DataBean dataBean = getData().get(position);
      if (dataBean.getType() == 1) {
          return TYPE_1;
      } else if (dataBean.getType() == 2) {
          return TYPE_2;
        } else if (dataBean.getType() == 3) {
          return TYPE_3;
      }
      return dataBean.getType();
    }

    //关联map
    public HashMap<String, List<AddressNewSelectBean>> getHashMap() {
        // Returns the live map, so changes made by the caller show up the next time a picker
        // opens.
        return hashMap;
    }

    //设置关联map
    public void setHashMap(HashMap<String, List<AddressNewSelectBean>> hashMap) {
        // Replaces the map reference; later clears and puts act on the new map.
        this.hashMap = hashMap;
    }

    public void setBackgroundView(View backgroundView) {
        this.backgroundView = backgroundView;
    }
}
