package com.brilevik.driver;

// Generated resource class R. The nested id constants hold view identifiers for layouts on the
// login, member, message and selection screens.
public final class R {

    public static final class id {

        public static final int login_password_agree_img=0x7f0903b6;

        public static final int login_password_agree_tv=0x7f0903b7;

        public static final int login_password_error_tv=0x7f0903b8;

        public static final int login_password_forget_tv=0x7f0903b9;

        public static final int login_password_input_paw_et=0x7f0903ba;

        public static final int login_password_input_paw_img=0x7f0903bb;

        public static final int login_password_input_phone_num_et=0x7f0903bc;

        public static final int login_password_ll=0x7f0903bd;

        public static final int login_password_tv=0x7f0903be;

        public static final int login_tpmy_tv=0x7f0903bf;

        public static final int login_type_img=0x7f0903c0;

        public static final int login_type_tv=0x7f0903c1;

        public static final int login_wxchat_ll=0x7f0903c2;

        public static final int logout_tv_btn=0x7f0903c3;

        public static final int logtin_bind_phonenum_get_verification_code_tv=0x7f0903c4;

        public static final int logtin_code_get_verification_code_tv=0x7f0903c5;

        public static final int main_switch_img=0x7f0903c7;

        public static final int main_switch_ll=0x7f0903c8;

        public static final int mapview=0x7f0903c9;

        public static final int marquee_img=0x7f0903cb;

        public static final int marquee_ll=0x7f0903cc;

        public static final int marquee_name_tv=0x7f0903cd;

        public static final int marquee_num_tv=0x7f0903ce;

        public static final int marquee_tv=0x7f0903cf;

        public static final int marquee_view=0x7f0903d0;

        public static final int marquee_view_list=0x7f0903d1;

        public static final int massage_type_icon=0x7f0903d4;

        public static final int matching_01_tv=0x7f0903d7;

        public static final int matching_num_tv=0x7f0903d8;

        public static final int matching_tv=0x7f0903d9;

        public static final int member_ad_ll=0x7f0903ee;

        public static final int member_bg_rl=0x7f0903ef;

        public static final int member_content_ll=0x7f0903f0;

        public static final int member_coupon_greynum_tv=0x7f0903f1;

        public static final int member_coupon_ll=0x7f0903f2;

        public static final int member_coupon_price_tv=0x7f0903f3;

        public static final int member_events_tv=0x7f0903f4;

        public static final int member_experience_day_tv=0x7f0903f5;

        public static final int member_experience_hour_tv=0x7f0903f6;

        public static final int member_experience_minutes_tv=0x7f0903f7;

        public static final int member_experience_open_member_tv=0x7f0903f8;

        public static final int member_experience_seconds_tv=0x7f0903f9;

        public static final int member_free_tv=0x7f0903fa;

        public static final int member_list_rv=0x7f0903fb;

        public static final int member_not_open_text_tv=0x7f0903fc;

        public static final int member_original_price_tv=0x7f0903fd;

        public static final int member_price_sign_tv=0x7f0903fe;

        public static final int member_price_tv=0x7f0903ff;

        public static final int member_sell_price_ll=0x7f090400;

        public static final int member_service_agreement_tv=0x7f090401;

        public static final int member_subscription_rode_num_tv=0x7f090402;

        public static final int member_time_tv=0x7f090403;

        public static final int message=0x7f090404;

        public static final int message_count_ll=0x7f090406;

        public static final int message_count_tv=0x7f090407;

        public static final int message_decribe_tv=0x7f090408;

        public static final int message_img=0x7f090409;

        public static final int message_list_rv=0x7f09040a;

        public static final int message_ll=0x7f09040b;

        public static final int message_publish_time_tv=0x7f09040c;

        public static final int message_time_tv=0x7f09040d;

        public static final int message_title_tv=0x7f09040e;

        public static final int message_tv=0x7f09040f;

        public static final int middle_arrow_img=0x7f090411;

        public static final int middle_font_img=0x7f090412;

        public static final int middle_font_rl=0x7f090413;

        public static final int mileage_arrow_img=0x7f090414;

        public static final int mileage_destination_tv=0x7f090415;

        public static final int mileage_num_tv=0x7f090416;

        public static final int mileage_startoff_tv=0x7f090417;

        public static final int money_symbol_tv=0x7f09041b;

        public static final int month_num_tv=0x7f090422;

        public static final int month_tv=0x7f090424;

        public static final int myProgressBar=0x7f090441;

        public static final int my_car_title_invisible_tv=0x7f090442;

        public static final int my_car_title_tv=0x7f090443;

        public static final int my_carsource_bg_rl=0x7f090444;

        public static final int my_carsource_dec_ll=0x7f090445;

        public static final int my_carsource_goods_tv_btn=0x7f090446;

        public static final int my_carsource_list_rv=0x7f090447;

        public static final int my_scrollview=0x7f090448;

        public static final int myinf_cancel=0x7f090449;

        public static final int myinf_confirm=0x7f09044a;

        public static final int mytab_sticky=0x7f09044b;

        public static final int name_of_place_tv=0x7f09044d;

        public static final int name_tv=0x7f09044f;

        public static final int nearby_source_img=0x7f090455;

        public static final int nearby_source_ll=0x7f090456;

        public static final int nearby_source_rl=0x7f090457;

        public static final int nestedScrollView=0x7f09045a;

        public static final int nested_scrollview=0x7f09045b;

        public static final int new_message_notification_img=0x7f09045f;

        public static final int new_message_notification_rl=0x7f090460;

        public static final int new_mine_activecenter_rl=0x7f090461;

        public static final int new_mine_common_tool_rv=0x7f090462;

        public static final int new_mine_common_tool_rv_there=0x7f090463;

        public static final int new_mine_convenient_function_rv=0x7f090464;

        public static final int new_mine_coupon_ll=0x7f090465;

        public static final int new_mine_coupon_num_tv=0x7f090466;

        public static final int new_mine_data_management_ll=0x7f090467;

        public static final int new_mine_follow_ll=0x7f090468;

        public static final int new_mine_follow_num_tv=0x7f090469;

        public static final int new_mine_headimg_img=0x7f09046a;

        public static final int new_mine_money_ll=0x7f09046b;

        public static final int new_mine_money_num_tv=0x7f09046c;

        public static final int new_mine_nickname_tv=0x7f09046d;

        public static final int new_mine_point_ll=0x7f09046e;

        public static final int new_mine_point_num_tv=0x7f09046f;

        public static final int new_mine_points_mall_rl=0x7f090470;

        public static final int new_mine_profile_ll=0x7f090471;

        public static final int new_mine_setting_ll=0x7f090472;

        public static final int new_mine_sign_in_ll=0x7f090473;

        public static final int new_mine_slogn_tv=0x7f090474;

        public static final int new_mine_title_headimg_img=0x7f090475;

        public static final int new_mine_tv=0x7f090476;

        public static final int new_pwd_cibfurm=0x7f090477;

        public static final int new_pwd_eye=0x7f090478;

        public static final int new_pwd_eye_too=0x7f090479;

        public static final int new_title_name_tv=0x7f09047a;

        public static final int new_tpmy_carsource_rl=0x7f09047b;

        public static final int new_tpmy_customer_service_ll=0x7f09047c;

        public static final int new_tpmy_function_button_rv=0x7f09047d;

        public static final int new_tpmy_my_car_source_tv=0x7f09047e;

        public static final int new_tpmy_my_carsource_ll=0x7f09047f;

        public static final int new_tpmy_my_carsource_rv=0x7f090480;

        public static final int new_tpmy_mycarsource_open_push_img_btn=0x7f090481;

        public static final int new_tpmy_mycarsource_see_more_tv_btn=0x7f090482;

        public static final int new_tpmy_subscription_open_push_img_btn=0x7f090483;

        public static final int new_tpmy_subscription_see_more_tv_btn=0x7f090484;

        public static final int new_tpmy_subscription_source_ll=0x7f090485;

        public static final int new_tpmy_subscription_source_rv=0x7f090486;

        public static final int new_tpmy_weather_img=0x7f090487;

        public static final int new_tpmy_weather_tv=0x7f090488;

        public static final int next_step_tv_btn=0x7f090489;

        public static final int no_def_user_tv=0x7f09048c;

        public static final int no_longer_available_tv=0x7f09048d;

        public static final int no_sound_rl=0x7f09048e;

        public static final int no_sound_tv_btn=0x7f09048f;

        public static final int no_subscription_route_tv=0x7f090490;

        public static final int no_supply_connection_tv=0x7f090491;

        public static final int no_title_tv=0x7f090492;

        public static final int no_vip_user_tv=0x7f090493;

        public static final int not_member_decribe_tv=0x7f090497;

        public static final int not_member_title_tv=0x7f090498;

        public static final int nothing_feedback_tv_btn=0x7f090499;

        public static final int nothing_goods_ll=0x7f09049a;

        public static final int nothing_network_ll=0x7f09049b;

        public static final int nothing_subscribe_ll=0x7f09049c;

        public static final int ns_content=0x7f0904a1;

        public static final int ns_view=0x7f0904a2;

        public static final int null_location_permission_ll=0x7f0904a3;

        public static final int number_contacts_tv=0x7f0904a4;

        public static final int number_visitors_tv=0x7f0904a5;

        public static final int obtain_award_tv=0x7f0904a6;

        public static final int obtain_record_list=0x7f0904a7;

        public static final int obtain_time_tv=0x7f0904a8;

        public static final int obtain_title_tv=0x7f0904a9;

        public static final int ok_button=0x7f0904ab;

        public static final int open_app_tv_btn=0x7f0904ae;

        public static final int open_for_1_months_ll=0x7f0904af;

        public static final int open_for_2_months_ll=0x7f0904b0;

        public static final int open_immediately_tv_btn=0x7f0904b1;

        public static final int open_member_rl=0x7f0904b2;

        public static final int open_member_tv_btn=0x7f0904b3;

        public static final int open_membership_rl=0x7f0904b4;

        public static final int open_notice_tv=0x7f0904b5;

        public static final int order_goods_tv_btn=0x7f0904b6;

        public static final int original_price_num_tv=0x7f0904b7;

        public static final int page_add_subscribe_rote_rl=0x7f0904bd;

        public static final int pager_num_indicator=0x7f0904bf;

        public static final int payment_method_tv=0x7f0904c8;

        public static final int payment_price_tv=0x7f0904c9;

        public static final int payment_time_tv=0x7f0904ca;

        public static final int payment_title_tv=0x7f0904cb;

        public static final int permit_notice_ll=0x7f0904d1;

        public static final int personal_authentication_tv=0x7f0904d2;

        public static final int personal_change_phonenum_tv=0x7f0904d3;

        public static final int personal_head_camera_img=0x7f0904d4;

        public static final int personal_head_img=0x7f0904d5;

        public static final int personal_head_rl=0x7f0904d6;

        public static final int personal_idcard_img=0x7f0904d7;

        public static final int personal_idcard_name_tv=0x7f0904d8;

        public static final int personal_idcard_num_tv=0x7f0904d9;

        public static final int personal_idcard_upload_tv_btn=0x7f0904da;

        public static final int personal_identity_arrow_img=0x7f0904db;

        public static final int personal_identity_rl=0x7f0904dc;

        public static final int personal_identity_tv=0x7f0904dd;

        public static final int personal_name_tv=0x7f0904de;

        public static final int personal_phonenum_tv=0x7f0904df;

        public static final int personal_record_expire_tv=0x7f0904e0;

        public static final int personal_record_favorable_tv=0x7f0904e1;

        public static final int personal_record_img=0x7f0904e2;

        public static final int personal_record_see_tv_btn=0x7f0904e3;

        public static final int personal_record_upload_tv_btn=0x7f0904e4;

        public static final int personal_run_carname_tv=0x7f0904e5;

        public static final int personal_run_img=0x7f0904e6;

        public static final int personal_run_licenseplatenumber_tv=0x7f0904e7;

        public static final int personal_run_see_tv_btn=0x7f0904e8;

        public static final int personal_run_upload_tv_btn=0x7f0904e9;

        public static final int personal_see_idcard_tv=0x7f0904ea;

        public static final int personal_steer_img=0x7f0904eb;

        public static final int personal_steer_see_tv_btn=0x7f0904ec;

        public static final int personal_steer_upload_tv_btn=0x7f0904ed;

        public static final int personal_wechatid_arrow_img=0x7f0904ee;

        public static final int personal_wechatid_arrow_rl=0x7f0904ef;

        public static final int personal_wechatid_arrow_tv=0x7f0904f0;

        public static final int personal_wechatid_name=0x7f0904f1;

        public static final int phone_include=0x7f0904f2;

        public static final int pinned_tv=0x7f0904f5;

        public static final int place_arrow_img=0x7f0904f6;

        public static final int place_departure_tv=0x7f0904f7;

        public static final int plateNum=0x7f0904f9;

        public static final int plateNumView=0x7f0904fa;

        public static final int platform_alert_tv=0x7f0904fb;

        public static final int pop_filter_item_rv=0x7f0904fd;

        public static final int pop_logo_img=0x7f0904fe;

        public static final int pop_public_off_btn_gray=0x7f0904ff;

        public static final int pop_title_center_tv=0x7f090500;

        public static final int pop_title_tv=0x7f090501;

        public static final int pop_tpmy_rl=0x7f090502;

        public static final int popupwindow_close_img=0x7f090503;

        public static final int popupwindow_content_rl=0x7f090504;

        public static final int popupwindow_title_rl=0x7f090505;

        public static final int porform_tips_tv=0x7f090506;

        public static final int preference_tv=0x7f09050c;

        public static final int price_bg_rl=0x7f090510;

        public static final int price_call_btn_rl=0x7f090511;

        public static final int price_ll=0x7f090512;

        public static final int price_num_tv=0x7f090513;

        public static final int price_rv=0x7f090514;

        public static final int price_tv=0x7f090515;

        public static final int privance_tv=0x7f090516;

        public static final int privilege_rv=0x7f090517;

        public static final int problem_tv=0x7f090518;

        public static final int progress=0x7f09051a;

        public static final int progress_progress=0x7f09051e;

        public static final int public_account_push_source_ll=0x7f09051f;

        public static final int public_account_push_source_tv=0x7f090520;

        public static final int publish_button=0x7f090521;

        public static final int publish_now_carsource_tv_btn=0x7f090522;

        public static final int publish_now_ll=0x7f090523;

        public static final int publish_requirement_ll_btn=0x7f090524;

        public static final int publish_requirement_tv_btn=0x7f090525;

        public static final int publish_time_tv=0x7f090526;

        public static final int publish_tv_btn=0x7f090527;

        public static final int push_detail_ll=0x7f090529;

        public static final int push_publish_time_tv=0x7f09052a;

        public static final int push_reach_time_tv=0x7f09052b;

        public static final int push_time_ll=0x7f09052c;

        public static final int radiobutton2=0x7f09052e;

        public static final int rb1=0x7f090530;

        public static final int rb2=0x7f090531;

        public static final int rb3=0x7f090532;

        public static final int rb_deal1=0x7f090533;

        public static final int rb_deal2=0x7f090534;

        public static final int rb_deal3=0x7f090535;

        public static final int read_or_not_tv=0x7f090536;

        public static final int receive_notifications_wechat_img=0x7f090537;

        public static final int receive_notifications_wechat_ll=0x7f090538;

        public static final int recommended_ll=0x7f090539;

        public static final int recommended_tv=0x7f09053a;

        public static final int recruitment_preference_ll=0x7f09053b;

        public static final int recruitment_preference_tv=0x7f09053c;

        public static final int recyclerView=0x7f09053e;

        public static final int refreshLayout=0x7f090541;

        public static final int region_ll=0x7f090542;

        public static final int region_tv=0x7f090543;

        public static final int remaining_number_of_calls_tv=0x7f090544;

        public static final int renzheng_hao_ll=0x7f090545;

        public static final int renzheng_tv=0x7f090546;

        public static final int reset_select_tv_btn=0x7f090547;

        public static final int reset_tv_btn=0x7f090548;

        public static final int residual_degree_ll=0x7f090549;

        public static final int residual_degree_tv=0x7f09054a;

        public static final int rg_detail=0x7f09054e;

        public static final int rg_top_content=0x7f09054f;

        public static final int right=0x7f090550;

        public static final int right_btn_tv=0x7f090552;

        public static final int right_to_left=0x7f090555;

        public static final int rl_add=0x7f090557;

        public static final int rl_alipay=0x7f090558;

        public static final int rl_bottom=0x7f090559;

        public static final int rl_buy_car=0x7f09055b;

        public static final int rl_content=0x7f09055c;

        public static final int rl_deactivate=0x7f09055d;

        public static final int rl_distance=0x7f09055e;

        public static final int rl_group=0x7f09055f;

        public static final int rl_map=0x7f090560;

        public static final int rl_modify=0x7f090561;

        public static final int rl_no_pass=0x7f090562;

        public static final int rl_pass=0x7f090563;

        public static final int rl_run=0x7f090564;

        public static final int rl_sell_car=0x7f090565;

        public static final int rl_steer=0x7f090566;

        public static final int rl_top=0x7f090567;

        public static final int rl_top_bar=0x7f090568;

        public static final int rl_with_draw_time=0x7f090569;

        public static final int rl_wx=0x7f09056a;

        public static final int root=0x7f09056b;

        public static final int root_view=0x7f09056c;

        public static final int rr_Check=0x7f090572;

        public static final int rr_ask=0x7f090573;

        public static final int rr_bg=0x7f090574;

        public static final int rr_call_in=0x7f090575;

        public static final int rr_car_wash=0x7f090576;

        public static final int rr_center=0x7f090577;

        public static final int rr_content=0x7f090578;

        public static final int rr_contnet=0x7f090579;

        public static final int rr_empty=0x7f09057a;

        public static final int rr_group=0x7f09057b;

        public static final int rr_img=0x7f09057c;

        public static final int rr_pay_confirm=0x7f09057d;

        public static final int rr_report_content=0x7f09057e;

        public static final int rr_select_bank=0x7f09057f;

        public static final int rr_top=0x7f090580;

        public static final int rtv_loading_bg=0x7f090582;

        public static final int rv=0x7f090584;

        public static final int rv_audit_images=0x7f090585;

        public static final int rv_bank=0x7f090586;

        public static final int rv_car=0x7f090587;

        public static final int rv_car_buy=0x7f090588;

        public static final int rv_car_image=0x7f090589;

        public static final int rv_car_list=0x7f09058a;

        public static final int rv_car_sell=0x7f09058b;

        public static final int rv_contacts=0x7f09058c;

        public static final int rv_exposure_image=0x7f09058d;

        public static final int rv_feedback=0x7f09058e;

        public static final int rv_group=0x7f090590;

        public static final int rv_image=0x7f090591;

        public static final int rv_layer=0x7f090592;

        public static final int rv_lenth=0x7f090593;

        public static final int rv_line=0x7f090594;

        public static final int rv_list=0x7f090595;

        public static final int rv_pay_info=0x7f090596;

        public static final int rv_phone_number=0x7f090597;

        public static final int rv_proof_images=0x7f090598;

        public static final int rv_scope=0x7f090599;

        public static final int rv_search_list=0x7f09059a;

        public static final int rv_supply=0x7f09059b;

        public static final int rv_type=0x7f09059c;

        public static final int rv_view=0x7f09059d;

        public static final int salary_range_ll=0x7f09059e;

        public static final int salary_range_tv=0x7f09059f;

        public static final int save_push_setting_tv_btn=0x7f0905a2;

        public static final int screen_all_rl=0x7f0905a6;

        public static final int screen_drawerLayout_dl=0x7f0905a7;

        public static final int screen_ll=0x7f0905a8;

        public static final int screen_rl=0x7f0905a9;

        public static final int screen_tv=0x7f0905aa;

        public static final int scrll_view=0x7f0905ab;

        public static final int search_area_rv=0x7f0905b2;

        public static final int search_blacklist_et=0x7f0905b5;

        public static final int search_et=0x7f0905b9;

        public static final int search_job_ll=0x7f0905bb;

        public static final int search_ll=0x7f0905bc;

        public static final int searche_include=0x7f0905c1;

        public static final int see_member_tv=0x7f0905c2;

        public static final int select_all_ll=0x7f0905c5;

        public static final int select_area_tv=0x7f0905c6;

        public static final int select_departure_point_ll=0x7f0905c7;

        public static final int select_destination_ll=0x7f0905c8;

        public static final int select_feedbacktype_rl=0x7f0905ca;

        public static final int select_feedbacktype_tv=0x7f0905cb;

        public static final int select_max_num_tip_tv=0x7f0905cc;

        public static final int select_num_100_tv=0x7f0905cd;

        public static final int select_num_101_tv=0x7f0905ce;

        public static final int select_num_102_tv=0x7f0905cf;

        public static final int select_num_103_tv=0x7f0905d0;

        public static final int select_num_104_tv=0x7f0905d1;

        public static final int select_num_105_tv=0x7f0905d2;

        public static final int select_num_106_tv=0x7f0905d3;

        public static final int select_num_107_tv=0x7f0905d4;

        public static final int select_num_108_tv=0x7f0905d5;

        public static final int select_num_109_tv=0x7f0905d6;

        public static final int select_num_200_tv=0x7f0905d7;

        public static final int select_num_201_tv=0x7f0905d8;

        public static final int select_num_202_tv=0x7f0905d9;

        public static final int select_num_203_tv=0x7f0905da;

        public static final int select_num_204_tv=0x7f0905db;

        public static final int select_num_205_tv=0x7f0905dc;

        public static final int select_num_206_tv=0x7f0905dd;

        public static final int select_num_207_tv=0x7f0905de;

        public static final int select_num_208_tv=0x7f0905df;

        public static final int select_num_209_tv=0x7f0905e0;

        public static final int select_num_300_tv=0x7f0905e1;

        public static final int select_num_301_tv=0x7f0905e2;

        public static final int select_num_302_tv=0x7f0905e3;

        public static final int select_num_303_tv=0x7f0905e4;

        public static final int select_num_304_tv=0x7f0905e5;

        public static final int select_num_305_tv=0x7f0905e6;

        public static final int select_num_306_tv=0x7f0905e7;

        public static final int select_num_307_tv=0x7f0905e8;

        public static final int select_num_308_tv=0x7f0905e9;

        public static final int select_num_309_tv=0x7f0905ea;

        public static final int select_num_400_tv=0x7f0905eb;

        public static final int select_num_401_tv=0x7f0905ec;

        public static final int select_num_402_tv=0x7f0905ed;

        public static final int select_num_403_tv=0x7f0905ee;

        public static final int select_num_404_tv=0x7f0905ef;

        public static final int select_num_405_tv=0x7f0905f0;

        public static final int select_num_406_tv=0x7f0905f1;

        public static final int select_num_407_tv=0x7f0905f2;

        public static final int select_num_delete_tv=0x7f0905f3;

        public static final int select_province_110_tv=0x7f0905f4;

        public static final int select_province_11_tv=0x7f0905f5;

        public static final int select_province_12_tv=0x7f0905f6;

        public static final int select_province_13_tv=0x7f0905f7;

        public static final int select_province_14_tv=0x7f0905f8;

        public static final int select_province_15_tv=0x7f0905f9;

        public static final int select_province_16_tv=0x7f0905fa;

        public static final int select_province_17_tv=0x7f0905fb;

        public static final int select_province_18_tv=0x7f0905fc;

        public static final int select_province_19_tv=0x7f0905fd;

        public static final int select_province_210_tv=0x7f0905fe;

        public static final int select_province_21_tv=0x7f0905ff;

        public static final int select_province_22_tv=0x7f090600;

        public static final int select_province_23_tv=0x7f090601;

        public static final int select_province_24_tv=0x7f090602;

        public static final int select_province_25_tv=0x7f090603;

        public static final int select_province_26_tv=0x7f090604;

        public static final int select_province_27_tv=0x7f090605;

        public static final int select_province_28_tv=0x7f090606;

        public static final int select_province_29_tv=0x7f090607;

        public static final int select_province_31_tv=0x7f090608;

        public static final int select_province_32_tv=0x7f090609;

        public static final int select_province_33_tv=0x7f09060a;

        public static final int select_province_34_tv=0x7f09060b;

        public static final int select_province_35_tv=0x7f09060c;

        public static final int select_province_36_tv=0x7f09060d;

        public static final int select_province_37_tv=0x7f09060e;

        public static final int select_province_38_tv=0x7f09060f;
    }
}
