/*
 * Holds the driver app's server endpoint paths, plus two code values, as public static final
 * String constants so every caller uses one spelling of each path. Each path is relative, with no
 * leading slash and no host, and is passed as the url argument to the OkGoUtils request helpers,
 * as HttpUtils does with hot_screen_kefu_info, car_wash_wash_store and hot_screen_map_key. The
 * class has no state or methods. These are compile-time String constants, so javac copies their
 * values into calling classes, and a changed value reaches a caller only after that caller is
 * recompiled.
 */
package com.brilevik.driver.http;

/**
 * 司机端接口汇总
 */
public class ApiService {
    /**
     * A plain code value rather than a path like the rest, so it is never handed to a request
     * helper as a url; being a String, it must be compared with equals.
     */
    public static final String CALL_END_TYPE = "1";
    /**
     * Another code value, like CALL_END_TYPE; the two differ only in their digit, so code that
     * tells them apart by equality depends on both staying distinct.
     */
    public static final String VIP_END = "2";
    /**
     * Lower-case field names here copy their path with slashes turned into underscores, so the
     * path can be read off the name.
     */
    public static final String order_v2_driver_order_supply = "order_v2/driver/order_supply";
    //司机主动取消订单
    public static final String order_v2_driver_order_cancel = "order_v2/driver/order_cancel";
    //上架中的货源管理
    public static final String carSource_create = "carSource/create";
    public static final String carSource_list = "carSource/list";
    /**
     * The path has three segments (carSource/batch/shelves) but the field name drops the last, so
     * a search by path text finds this constant more reliably than a search by name.
     */
    public static final String carSource_batch = "carSource/batch/shelves";
    //取消听单，进行订单
    public static final String carSource_listening = "carSource/listening";
    //传了这个,参数列表就会根据车源id关联的路线智能匹配货源了
    public static final String carSource_matching = "carSource/matching/supply";
    public static final String supply_detail = "supply/detail";
    public static final String hx_im_driver_apply = "hx_im/driver/apply";
    //用户token生成或者获取
    public static final String hx_im_driver_token = "hx_im/driver/token";
    //用户信息获取
    public static final String driverUser_info = "driverUser/info";
    //获取我的车源列表
    public static final String driverCar_list = "driverCar/list";
    //获取我的车源详情
    public static final String driverCar_info = "driverCar/info";
    /**
     * The modify and add paths share the driverCar/data/ prefix, while driverCar_list,
     * driverCar_info and driverCar_check sit directly under driverCar/.
     */
    public static final String driverCar_data_modifyCar = "driverCar/data/modifyCar";
    public static final String driverCar_data_addCar = "driverCar/data/addCar";
    //获取我的车源注册状态
    public static final String driverCar_check = "driverCar/check";
    //快速招聘列表筛选数据请求
    public static final String RECRUIT_FILTER_LIST = "recruit/filter/list";
    //用户通知设置获取
    public static final String BROADCASTSETTING_DATA = "broadcastSetting/data";
    //用户通知设置
    public static final String BROADCASTSETTING_CHANGE = "broadcastSetting/change";
    //司机上传最后一次位置
    public static final String DRIVERUSER_REPORT = "driverUser/report/location";
    //体验用户弹窗接口
    public static final String DRIVERUSER_POPEXPERIENCE = "driverUser/popExperience";
    //主页面广告banner请求
    public static final String BANNER_LIST = "banner/list";
    /**
     * Belongs with the other order_v2/driver/ paths even though it is declared among the home-page
     * entries.
     */
    public static final String order_v2_driver_order_check = "order_v2/driver/order_check";
    /**
     * The capital N of NavigationMenu is part of the path string and is sent exactly as written.
     */
    public static final String NAVIGATIONMENU_LIST = "NavigationMenu/list";
    public static final String CARBRAND_LIST = "carBrand/list";
    public static final String CARTYPE_LIST = "carType/list";
    //上传绑定车辆的品牌和品牌信息
    public static final String DRIVERUSER_MODIFYUSERBRAND = "driverUser/modifyUserBrand";
    //洗车相关
    public static final String WASH_SCOPE = "wash/scope";
    /**
     * The wash/ group (WASH_SCOPE through WASH_ORDER_LIST) is separate from the car_wash/ group
     * further down; for example wash/scope and car_wash/wash_scope are different paths.
     */
    public static final String WASH_CREATE = "wash/create";
    //洗车列表
    public static final String WASH_LIST = "wash/v2/list";
    //洗车附近列表数据
    public static final String WASH_NEARBY_LIST = "wash/nearby/list";
    //洗车距离我的订单列表
    public static final String WASH_ORDER_LIST = "wash/order/list";
    //IM相关
    public static final String IM_DRIVER_GET_GROUP = "im/driver/get_group";
    //IM签到和取消签到
    public static final String IM_DRIVER_SIGN = "im/driver/sign";
    //添加上报状态到极光
    public static final String PUSH_INDEXSTATUS = "push/indexStatus";
    //查询当前极光上报状态
    public static final String PUSH_STATUSLIST = "push/statusList";
    //极光上报批量参数设置
    public static final String PUSH_STATUSALL = "push/statusAll";
    /**
     * push_statusError and push_statusErrorV2 are two separate paths; here the V2 is part of the
     * last segment, not a version folder as in wash/v2/list.
     */
    public static final String push_statusError = "push/statusError";
    //透传上报的接口
    public static final String push_statusErrorV2 = "push/statusErrorV2";
    public static final String HOT_INTEGRAL_GET_ACTIVITY_FINISH = "hot_integral/get_activity_finish";
    //爆款车型介绍
    public static final String supply_hot_type = "supply/hot/type";
    //关注车源列表
    public static final String owner_attention = "owner/attention";

    //货源查询更新查询接口
    public static final String SUPPLY_V2_BEGINLIST = "supply/v2/beginList";

    //洗车货源数量
    public static final String SUPPLY_WASH_COUNT = "supply/wash/count";
    //洗车货源新
    public static final String SUPPLY_WASH_COUNT_V2 = "car_wash/get_supply_detail_wash";

    //曝光添加接口
    public static final String EXPOSURE_ADD = "exposure/add";

    /**
     * EXPOSURE_DETAIL and EXPOSURE_LIST share the exposure/ prefix with EXPOSURE_ADD above.
     */
    public static final String EXPOSURE_DETAIL = "exposure/detail";

    public static final String EXPOSURE_LIST = "exposure/list";

    //报告接口
    public static final String report_supply_sumery_data = "report/supply_sumery_data";
    /**
     * All report paths live under report/ and use snake_case segments, unlike the camelCase groups
     * above; each field name copies its path's spelling exactly.
     */
    public static final String report_supply_sumery_type_data = "report/supply_sumery_type_data";
    public static final String report_supply_city_detail_data = "report/supply_city_detail_data";
    public static final String report_supply_province_route_data = "report/supply_province_route_data";
    public static final String report_supply_sumery_detail_data = "report/supply_sumery_detail_data";
    public static final String report_check_report = "report/check_report";
    public static final String report_supply_province_detail_data = "report/supply_province_detail_data";

    /*洗车相关--------------------------*/
    public static final String car_wash_feed_back_type = "car_wash/feed_back_type";////添加反馈分类   wash_type
    public static final String car_wash_wash_feed_back = "car_wash/wash_feed_back";////添加反馈  content  wash_id
    public static final String car_wash_check_wash_favorite = "car_wash/check_wash_favorite";////是否收藏

    public static final String car_wash_wash_favorite = "car_wash/wash_favorite";////收藏/取消收藏  id 门店id   wash_type  类型
    public static final String car_wash_get_wash_list = "car_wash/get_wash_list";////带分类的门店列表
    public static final String car_wash_wash_scope = "car_wash/wash_scope";////筛选列表带分类的门店列表
    public static final String car_wash_get_wash_detail = "car_wash/get_wash_detail";//   查询车台信息
    public static final String car_wash_check_order = "car_wash/check_order";////检查订单是否可用
    public static final String car_wash_category_deposit = "car_wash/category_deposit";
    public static final String car_wash_prepare_pay = "car_wash/prepare_pay";////创建订单
    public static final String car_wash_withdrawal_deposit = "car_wash/withdrawal_deposit";// 检测是否可退
    public static final String car_wash_user_deposit_detail = "car_wash/user_deposit_detail";
    public static final String car_wash_user_deposit = "car_wash/user_deposit";
    public static final String car_wash_get_region = "car_wash/get_region";// 获取全部配置数据
    /**
     * HttpUtils.getWashStoreInfo requests this path with a GET and passes only new_status from the
     * reply's data to its listener.
     */
    public static final String car_wash_wash_store = "car_wash/wash_store";// 门店是否申请
    public static final String car_wash_store_cash = "car_wash/store_cash";// 门店余额
    public static final String car_wash_store_cash_log = "car_wash/store_cash_log";// 提现列表
    public static final String car_wash_filter_list = "car_wash/filter_list";//筛选
    public static final String car_wash_wash_store_card_verso = "car_wash/wash_store_card_verso";//身份证反面
    public static final String car_wash_wash_store_card_face = "car_wash/wash_store_card_face";//身份证正面
    public static final String car_wash_ad = "car_wash/ad";//广告样式获取
    /**
     * Its path is under car_wash/, but the field name lacks the car_wash_ prefix, so a search for
     * car_wash_ constants misses it.
     */
    public static final String create_wash_store = "car_wash/create_wash_store";//创建门店
    /**
     * The only login/ path in the class, though it is declared inside the car-wash block.
     */
    public static final String login_logout = "login/logout";//用户注销
    /**
     * Pairs with car_wash_verify_phone below: the code fetched here is the one that path checks.
     */
    public static final String car_wash_phone_code = "car_wash/phone_code";//获取验证码接口

    public static final String car_wash_verify_phone = "car_wash/verify_phone";//验证验证码接口
    public static final String car_wash_user_withdrawal_channel = "car_wash/user_withdrawal_channel";//用户提现渠道
    /**
     * HttpUtils.getKefuConfiInfo and getKefuInfo both post to this path with an empty parameter
     * map.
     */
    public static final String hot_screen_kefu_info = "hot_screen/kefu_info";//kefu信息

    //轮询获取待签约订单列表的接口
    public static final String order_v2_driver_order_contract = "order_v2/driver/order_contract";
    //轮询获取待签约订单列表的接口详情
    public static final String order_v2_driver_order_contract_text = "order_v2/driver/order_contract_text";
    //签约电子合同接口
    public static final String order_v2_driver_confirm_contract = "order_v2/driver/confirm_contract";

    /*地图信息*/
    public static final String hot_screen_map_key = "hot_screen/map_key";
    //轮询待支付订单列表接口
    public static final String order_v2_driver_prepare_pay = "order_v2/driver/prepare_pay";
    /**
     * Shares the order_v2/driver/ prefix with order_v2_driver_prepare_pay above and differs only
     * in its last segment.
     */
    public static final String order_v2_driver_confirm_pay = "order_v2/driver/confirm_pay";
    /**
     * Points at hx_im/driver/get_group, a different path from IM_DRIVER_GET_GROUP
     * (im/driver/get_group), even though both end in driver/get_group.
     */
    public static final String hx_im_driver_group = "hx_im/driver/get_group";
    public static final String hx_im_driver_check_open_supply = "hx_im/driver/check_open_supply";

    //新增广告接口
    public static final String ADVERTIS_DATA = "advertis/data";


    /**
     * The get and set share-setting paths differ only in their verb; the field names copy the path
     * spelling exactly.
     */
    public static final String BUSINESS_CARD_GET_SHARE_SETING = "business_card/get_share_seting";//名片分享配置信息

    public static final String BUSINESS_CARD_SET_SHARE_SETING = "business_card/set_share_seting";//设置名片分享配置信息

    public static final String BUSINESS_CARD_DRIVER_INFO = "business_card/driver_info";//司机名片信息写入

    /*买车*/
    public static final String BUYCAR_CREATE = "buyCar/create";
    /**
     * BUYCAR_GETDATA and CARGOODS_GETDATA carry a v2 segment, while their create paths do not.
     */
    public static final String BUYCAR_GETDATA = "buyCar/v2/getData";//   查询列表
    /**
     * Sits under banner/ next to BANNER_LIST, not under a separate weather prefix.
     */
    public static final String BANNER_WEATHER_LIST = "banner/weather/list";//  天气列表

    /*货源*/
    public static final String CARGOODS_CREATE = "carGoods/create";
    public static final String CARGOODS_GETDATA = "carGoods/v2/getData";
    /**
     * Shares the carGoods/ prefix with CARGOODS_CREATE, without the v2 segment that
     * CARGOODS_GETDATA has.
     */
    public static final String CARGOODS_UPDATEIMAGE = "carGoods/updateImage";

}
