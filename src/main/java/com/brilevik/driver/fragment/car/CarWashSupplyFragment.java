/*
 * Hosts three car-wash list pages in a tabbed ViewPager: the begin city, the end city and the
 * current location. initData reads the count bean and the coordinates from the arguments, creates
 * one CarWashTpmyListFragment per tab and binds the tabs to the pager. It then replaces each tab's
 * header with a custom view showing the city name and its count.
 */
package com.brilevik.driver.fragment.car;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brilevik.driver.R;
import com.brilevik.driver.activity.carwash.fragment.CarWashTpmyListFragment;
import com.brilevik.driver.adapter.CarWashSupplyFragmentAdpter;
import com.brilevik.driver.base.BaseFragment;
import com.brilevik.driver.bean.SupplyGoodsWashCountV2Bean;
import com.brilevik.driver.databinding.LayoutCarWashSupplyBinding;

import java.util.ArrayList;
import java.util.List;

public class CarWashSupplyFragment extends BaseFragment {
        /**
         * Page order here sets the tab order: begin city, end city, nearby. getWashCarSource fills
         * tab headers 0, 1 and 2 in that same order.
         */
        private List<Fragment> datas=new ArrayList<>();
    private CarWashSupplyFragmentAdpter mAdapter;
    private LayoutCarWashSupplyBinding binding;
    /**
     * Argument keys shared by newInstance and initData. KEY_TYPE and KEY_TAGE are declared here
     * but not set by newInstance.
     */
    public static final String KEY_DATA = "keydata";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_TAGE = "key_tag";
    public static final String LON = "lon";
    public static final String LAT = "lat";
    private SupplyGoodsWashCountV2Bean mCarWashRequestDeliveryBean;
    public String lon;
    public String lat;
    private String mType;
    private String mStarTag="1";
    private String mEndTag="2";
    private String mNearTag="3";
    private int pageSize=10;
    private int curpage=1;
    /**
     * The bean must have non-null begin and end cities, because initData and getWashCarSource read
     * them without checks.
     */
    public static CarWashSupplyFragment newInstance(SupplyGoodsWashCountV2Bean data, String lat, String lon) {
        CarWashSupplyFragment fragment = new CarWashSupplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, data);
        bundle.putString(LAT, lat);
        bundle.putString(LON, lon);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(ViewGroup viewGroup) {
        binding= LayoutCarWashSupplyBinding.inflate(getLayoutInflater(),viewGroup,false);
        return binding;
    }

    /**
     * Builds a tab header. The "当前附近" title shows the title alone; any other title shows as title
     * + "(", number, ")家", so "A" with "5" reads "A(5)家". A null or empty title leaves the layout
     * texts unchanged.
     */
    public View getTabView( String title,String number) {
        // The null root means the tab layout sizes this view when it is set as a custom view.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_tab_item, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView tvhome= view.findViewById(R.id.tv_end);
        if (!TextUtils.isEmpty(title)){
            if (title.equals("当前附近")){
                tvhome.setVisibility(View.GONE);
                tvhome.setText("");
                tvNumber.setVisibility(View.GONE);
                tvTitle.setText(title);
            }else {

                tvhome.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                tvhome.setText(")家");

                if (!TextUtils.isEmpty(title)){
                    tvTitle.setText(title+"(");
                    tvNumber.setText(""+number);
                }
            }

        }

        return view;
    }
    @Override
    public void initView() throws Exception {

    }
    /**
     * Must run after setupWithViewPager has created the three tabs. getTabAt returns null for a
     * missing index, and calling setCustomView on it would throw.
     */
    public void getWashCarSource(SupplyGoodsWashCountV2Bean data) {

        SupplyGoodsWashCountV2Bean.DataDTO.BeginCityDTO beginCity = data.getData().getBeginCity();
        getTabView(beginCity.getName(), beginCity.getCount() + "");
                binding.commentTab.getTabAt(0).setCustomView(  getTabView(beginCity.getName(), beginCity.getCount() + ""));
        SupplyGoodsWashCountV2Bean.DataDTO.EndCityDTO endCity = data.getData().getEndCity();
        binding.commentTab.getTabAt(1).setCustomView( getTabView(endCity.getName(), endCity.getCount() + ""));

        getTabView(endCity.getName(), endCity.getCount() + "");

        binding.commentTab.getTabAt(2).setCustomView( getTabView("当前附近", ""));


    }

    @Override
    public void initData() throws Exception {


        // Without arguments the bean stays null, and the dereferences below throw.
        if (getArguments() != null) {
            mCarWashRequestDeliveryBean = (SupplyGoodsWashCountV2Bean) getArguments().getSerializable(KEY_DATA);
            lon = getArguments().getString(LON);
            lat = getArguments().getString(LAT);
        }

        // Each page gets longitude, latitude, "2" and "50". Longitude comes first, so the argument
        // order matters.
        datas.add(CarWashTpmyListFragment.newInstance(mCarWashRequestDeliveryBean.getData().getBeginCity().getLng()+"",mCarWashRequestDeliveryBean.getData().getBeginCity().getLat()+"","2", "50"));
        datas.add(CarWashTpmyListFragment.newInstance(mCarWashRequestDeliveryBean.getData().getEndCity().getLng()+"",mCarWashRequestDeliveryBean.getData().getEndCity().getLat()+"","2", "50"));
        // The nearby page uses the device coordinates passed in newInstance and an empty string
        // where the city pages pass "50".
        datas.add(CarWashTpmyListFragment.newInstance( lon,lat,"2", ""));
        mAdapter = new CarWashSupplyFragmentAdpter(getChildFragmentManager(), requireActivity(), datas);
        binding.commentViewpager.setAdapter(mAdapter);
        // Binding the tabs creates one tab per adapter page; this must happen before
        // getWashCarSource sets their custom views.
        binding.commentTab.setupWithViewPager(binding.commentViewpager);
        getWashCarSource(mCarWashRequestDeliveryBean);
        // A limit of 2 keeps both neighbours of the current page alive, so none of the three pages
        // is destroyed while switching tabs.
        binding.commentViewpager.setOffscreenPageLimit(2);
        binding.commentViewpager.setCurrentItem(0);


    }


}
