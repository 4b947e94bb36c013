package com.brilevik.driver;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_marquee_in = 0x7f01000c;
        public static final int anim_marquee_out = 0x7f01000d;
        public static final int bottom_in = 0x7f01000e;
        public static final int bottom_out = 0x7f01000f;
        public static final int bottom_silent = 0x7f010010;
        public static final int dialog_enter = 0x7f010021;
        public static final int dialog_exit = 0x7f010022;
        public static final int dialog_in = 0x7f010023;
        public static final int dialog_out = 0x7f010024;
        public static final int ipd_pop_enter_anim = 0x7f010028;
        public static final int ipd_pop_exit_anim = 0x7f010029;
        public static final int pull_refresh_animator = 0x7f01002d;
        public static final int slide_in_from_bottom = 0x7f01002e;
        public static final int slide_in_from_left = 0x7f01002f;
        public static final int slide_in_from_right = 0x7f010030;
        public static final int slide_in_out_bottom = 0x7f010031;
        public static final int slide_out_to_left = 0x7f010032;
        public static final int slide_out_to_right = 0x7f010033;
        public static final int slide_right_in = 0x7f010034;
        private anim() {}
    }

    public static final class array {
        public static final int gray_white_days = 0x7f030000;
        private array() {}
    }

    public static final class attr {
        public static final int arrowItemAvatarHeight = 0x7f040040;
        public static final int arrowItemAvatarSrc = 0x7f040041;
        public static final int arrowItemAvatarWidth = 0x7f040042;
        public static final int arrowItemContent = 0x7f040043;
        public static final int arrowItemContentColor = 0x7f040044;
        public static final int arrowItemContentSize = 0x7f040045;
        public static final int arrowItemShowArrow = 0x7f040046;
        public static final int arrowItemShowAvatar = 0x7f040047;
        public static final int arrowItemShowDivider = 0x7f040048;
        public static final int arrowItemTitle = 0x7f040049;
        public static final int arrowItemTitleColor = 0x7f04004a;
        public static final int arrowItemTitleSize = 0x7f04004b;
        public static final int bigSize = 0x7f040074;
        public static final int bottomDrawable = 0x7f04007c;
        public static final int bottomDrawableHeight = 0x7f04007d;
        public static final int bottomDrawableWidth = 0x7f04007e;
        public static final int circleColor = 0x7f0400dc;
        public static final int circleRadius = 0x7f0400dd;
        public static final int contactItemBottomLineMarginLeft = 0x7f04011b;
        public static final int contactItemBottomLineMarginRight = 0x7f04011c;
        public static final int contactItemImage = 0x7f04011d;
        public static final int contactItemName = 0x7f04011e;
        public static final int dashGap = 0x7f040154;
        public static final int dashLength = 0x7f040155;
        public static final int dashThickness = 0x7f040156;
        public static final int defaultPosition = 0x7f04015c;
        public static final int deleteBackground = 0x7f040160;
        public static final int deleteColor = 0x7f040161;
        public static final int deleteDrawable = 0x7f040162;
        public static final int divider_line_color = 0x7f040178;
        public static final int divider_orientation = 0x7f040179;
        public static final int isConvertDaysToHours = 0x7f040231;
        public static final int isFlippingLessCount = 0x7f040232;
        public static final int isHideTimeBackground = 0x7f040233;
        public static final int isSetAnimDuration = 0x7f040237;
        public static final int isShowDay = 0x7f040238;
        public static final int isShowHour = 0x7f040239;
        public static final int isShowMillisecond = 0x7f04023a;
        public static final int isShowMinute = 0x7f04023b;
        public static final int isShowSecond = 0x7f04023c;
        public static final int isShowTimeBgBorder = 0x7f04023d;
        public static final int isShowTimeBgDivisionLine = 0x7f04023e;
        public static final int isSingleLine = 0x7f04023f;
        public static final int isSuffixTextBold = 0x7f040240;
        public static final int isTimeTextBold = 0x7f040241;
        public static final int lackRadius = 0x7f040264;
        public static final int leftBottomLackRadius = 0x7f0402ba;
        public static final int leftDrawable = 0x7f0402bb;
        public static final int leftDrawableHeight = 0x7f0402bc;
        public static final int leftDrawableWidth = 0x7f0402bd;
        public static final int leftTopLackRadius = 0x7f0402be;
        public static final int lineColor = 0x7f0402c3;
        public static final int lineWidth = 0x7f0402c6;
        public static final int marquee_animDuration = 0x7f0402d9;
        public static final int marquee_count = 0x7f0402da;
        public static final int marquee_interval = 0x7f0402db;
        public static final int marquee_textColor = 0x7f0402dc;
        public static final int marquee_textSize = 0x7f0402dd;
        public static final int matProg_barColor = 0x7f0402de;
        public static final int matProg_barSpinCycleTime = 0x7f0402df;
        public static final int matProg_barWidth = 0x7f0402e0;
        public static final int matProg_circleRadius = 0x7f0402e1;
        public static final int matProg_fillRadius = 0x7f0402e2;
        public static final int matProg_linearProgress = 0x7f0402e3;
        public static final int matProg_progressIndeterminate = 0x7f0402e4;
        public static final int matProg_rimColor = 0x7f0402e5;
        public static final int matProg_rimWidth = 0x7f0402e6;
        public static final int matProg_spinSpeed = 0x7f0402e7;
        public static final int mvAnimDuration = 0x7f04033f;
        public static final int mvDirection = 0x7f040340;
        public static final int mvFont = 0x7f040341;
        public static final int mvGravity = 0x7f040342;
        public static final int mvInterval = 0x7f040343;
        public static final int mvSingleLine = 0x7f040344;
        public static final int mvTextColor = 0x7f040345;
        public static final int mvTextSize = 0x7f040346;
        public static final int pnvLineCheckedColor = 0x7f040389;
        public static final int pnvLineNormalColor = 0x7f04038a;
        public static final int pnvLineWidth = 0x7f04038b;
        public static final int pnvShowProvince = 0x7f04038c;
        public static final int pnvTextColor = 0x7f04038d;
        public static final int pnvTextSize = 0x7f04038e;
        public static final int pnvitemMargin = 0x7f04038f;
        public static final int pwkBubbleColor = 0x7f0403aa;
        public static final int pwkInputStyle = 0x7f0403ab;
        public static final int pwkInputTextSize = 0x7f0403ac;
        public static final int pwkItemBorderSelectedColor = 0x7f0403ad;
        public static final int pwkOKKeyColor = 0x7f0403ae;
        public static final int pwkSelectedDrawable = 0x7f0403af;
        public static final int radius = 0x7f0403b8;
        public static final int rightBottomLackRadius = 0x7f0403c7;
        public static final int rightDrawable = 0x7f0403c8;
        public static final int rightDrawableHeight = 0x7f0403c9;
        public static final int rightDrawableWidth = 0x7f0403ca;
        public static final int rightTopLackRadius = 0x7f0403cb;
        public static final int shadow_end_color = 0x7f0403e4;
        public static final int shadow_inscribed_radius = 0x7f0403e5;
        public static final int shadow_max_length = 0x7f0403e6;
        public static final int shadow_start_color = 0x7f0403e7;
        public static final int smallSize = 0x7f040402;
        public static final int solid = 0x7f04040c;
        public static final int srlAccentColor = 0x7f04041d;
        public static final int srlClassicsSpinnerStyle = 0x7f04041e;
        public static final int srlDrawableArrow = 0x7f040422;
        public static final int srlDrawableArrowSize = 0x7f040423;
        public static final int srlDrawableMarginRight = 0x7f040424;
        public static final int srlDrawableProgress = 0x7f040425;
        public static final int srlDrawableProgressSize = 0x7f040426;
        public static final int srlDrawableSize = 0x7f040427;
        public static final int srlFinishDuration = 0x7f04043b;
        public static final int srlPrimaryColor = 0x7f040448;
        public static final int srlTextFailed = 0x7f04044b;
        public static final int srlTextFinish = 0x7f04044c;
        public static final int srlTextLoading = 0x7f04044d;
        public static final int srlTextNothing = 0x7f04044e;
        public static final int srlTextPulling = 0x7f04044f;
        public static final int srlTextRefreshing = 0x7f040450;
        public static final int srlTextRelease = 0x7f040451;
        public static final int srlTextSizeTitle = 0x7f040454;
        public static final int standerSize = 0x7f040459;
        public static final int stroke_color = 0x7f04046e;
        public static final int stroke_width = 0x7f04046f;
        public static final int suffix = 0x7f040477;
        public static final int suffixDay = 0x7f040478;
        public static final int suffixDayLeftMargin = 0x7f040479;
        public static final int suffixDayRightMargin = 0x7f04047a;
        public static final int suffixGravity = 0x7f04047b;
        public static final int suffixHour = 0x7f04047c;
        public static final int suffixHourLeftMargin = 0x7f04047d;
        public static final int suffixHourRightMargin = 0x7f04047e;
        public static final int suffixLRMargin = 0x7f04047f;
        public static final int suffixMillisecond = 0x7f040480;
        public static final int suffixMillisecondLeftMargin = 0x7f040481;
        public static final int suffixMinute = 0x7f040482;
        public static final int suffixMinuteLeftMargin = 0x7f040483;
        public static final int suffixMinuteRightMargin = 0x7f040484;
        public static final int suffixSecond = 0x7f040485;
        public static final int suffixSecondLeftMargin = 0x7f040486;
        public static final int suffixSecondRightMargin = 0x7f040487;
        public static final int suffixTextColor = 0x7f04048a;
        public static final int suffixTextSize = 0x7f04048b;
        public static final int switchItemCheckEnable = 0x7f040490;
        public static final int switchItemClickable = 0x7f040491;
        public static final int switchItemHint = 0x7f040492;
        public static final int switchItemShowDivider = 0x7f040493;
        public static final int switchItemTitle = 0x7f040494;
        public static final int switchItemTitleColor = 0x7f040495;
        public static final int switchItemTitleSize = 0x7f040496;
        public static final int switch_ball_color = 0x7f04049f;
        public static final int switch_bg_color = 0x7f0404a0;
        public static final int textFontColor = 0x7f0404e0;
        public static final int timeBgBorderColor = 0x7f040503;
        public static final int timeBgBorderRadius = 0x7f040504;
        public static final int timeBgBorderSize = 0x7f040505;
        public static final int timeBgColor = 0x7f040506;
        public static final int timeBgDivisionLineColor = 0x7f040507;
        public static final int timeBgDivisionLineSize = 0x7f040508;
        public static final int timeBgRadius = 0x7f040509;
        public static final int timeBgSize = 0x7f04050a;
        public static final int timeTextColor = 0x7f04050b;
        public static final int timeTextSize = 0x7f04050c;
        public static final int topDrawable = 0x7f040547;
        public static final int topDrawableHeight = 0x7f040548;
        public static final int topDrawableWidth = 0x7f040549;
        public static final int totalCount = 0x7f04054a;
        private attr() {}
    }

    public static final class bool {
        public static final int enable_gray_white_model = 0x7f050003;
        private bool() {}
    }

    public static final class color {
        public static final int D5A861_color = 0x7f060000;
        public static final int D7E5FE_color = 0x7f060001;
        public static final int DBF6EE_color = 0x7f060002;
        public static final int FB5521_color = 0x7f060003;
        public static final int FC4B5F_color = 0x7f060004;
        public static final int FDEABB_color = 0x7f060005;
        public static final int FFE5E8_color = 0x7f060006;
        public static final int bg_tmwhite_0 = 0x7f06002f;
        public static final int black = 0x7f060030;
        public static final int blue_01 = 0x7f060031;
        public static final int blue_02 = 0x7f060032;
        public static final int blue_04 = 0x7f060033;
        public static final int blue_05 = 0x7f060034;
        public static final int blue_06 = 0x7f060035;
        public static final int blue_08 = 0x7f060036;
        public static final int blue_09 = 0x7f060037;
        public static final int blue_10 = 0x7f060038;
        public static final int blue_11 = 0x7f060039;
        public static final int blue_12 = 0x7f06003a;
        public static final int blue_13 = 0x7f06003b;
        public static final int blue_14 = 0x7f06003c;
        public static final int blue_15 = 0x7f06003d;
        public static final int blue_16 = 0x7f06003e;
        public static final int blue_17 = 0x7f06003f;
        public static final int blue_19 = 0x7f060040;
        public static final int blue_20 = 0x7f060041;
        public static final int blue_21 = 0x7f060042;
        public static final int blue_22 = 0x7f060043;
        public static final int blue_23 = 0x7f060044;
        public static final int brown_01 = 0x7f06004b;
        public static final int brown_02 = 0x7f06004c;
        public static final int brown_09 = 0x7f06004d;
        public static final int brown_10 = 0x7f06004e;
        public static final int brown_11 = 0x7f06004f;
        public static final int brown_16 = 0x7f060050;
        public static final int brown_17 = 0x7f060051;
        public static final int brown_18 = 0x7f060052;
        public static final int brown_19 = 0x7f060053;
        public static final int brown_20 = 0x7f060054;
        public static final int brown_21 = 0x7f060055;
        public static final int brown_22 = 0x7f060056;
        public static final int brown_23 = 0x7f060057;
        public static final int brown_24 = 0x7f060058;
        public static final int brown_27 = 0x7f060059;
        public static final int brown_30 = 0x7f06005a;
        public static final int brown_31 = 0x7f06005b;
        public static final int brown_32 = 0x7f06005c;
        public static final int brown_33 = 0x7f06005d;
        public static final int brown_34 = 0x7f06005e;
        public static final int brown_35 = 0x7f06005f;
        public static final int colorKeyboardBg = 0x7f060069;
        public static final int colorPrimary = 0x7f06006a;
        public static final int colorPrimary_01 = 0x7f06006b;
        public static final int colorPrimary_02 = 0x7f06006c;
        public static final int colorPrimary_03 = 0x7f06006d;
        public static final int colorPrimary_04 = 0x7f06006e;
        public static final int colorPrimary_06 = 0x7f06006f;
        public static final int colorPrimary_07 = 0x7f060070;
        public static final int colorPrimary_08 = 0x7f060071;
        public static final int colorPrimary_09 = 0x7f060072;
        public static final int colorPrimary_10 = 0x7f060073;
        public static final int colorPrimary_11 = 0x7f060074;
        public static final int colorPrimary_12 = 0x7f060075;
        public static final int colorPrimary_13 = 0x7f060076;
        public static final int colorPrimary_14 = 0x7f060077;
        public static final int colorPrimary_15 = 0x7f060078;
        public static final int colorPrimary_16 = 0x7f060079;
        public static final int colorPrimary_17 = 0x7f06007a;
        public static final int colorPrimary_18 = 0x7f06007b;
        public static final int colorPrimary_19 = 0x7f06007c;
        public static final int colorPrimary_20 = 0x7f06007d;
        public static final int colorPrimary_21 = 0x7f06007e;
        public static final int colorPrimary_22 = 0x7f06007f;
        public static final int colorPrimary_23 = 0x7f060080;
        public static final int colorPrimary_24 = 0x7f060081;
        public static final int colorPrimary_25 = 0x7f060082;
        public static final int colorPrimary_26 = 0x7f060083;
        public static final int colorPrimary_27 = 0x7f060084;
        public static final int colorPrimary_28 = 0x7f060085;
        public static final int colorPrimary_29 = 0x7f060086;
        public static final int colorPrimary_30 = 0x7f060087;
        public static final int colorPrimary_31 = 0x7f060088;
        public static final int colorPrimary_32 = 0x7f060089;
        public static final int colorPrimary_33 = 0x7f06008a;
        public static final int colorPrimary_34 = 0x7f06008b;
        public static final int colorPrimary_35 = 0x7f06008c;
        public static final int colorPrimary_36 = 0x7f06008d;
        public static final int colorPrimary_37 = 0x7f06008e;
        public static final int colorPrimary_38 = 0x7f06008f;
        public static final int colorPrimary_39 = 0x7f060090;
        public static final int color_00C652 = 0x7f060092;
        public static final int color_333333 = 0x7f060093;
        public static final int color_5ABC3D = 0x7f060094;
        public static final int color_666666 = 0x7f060095;
        public static final int color_8D8F91 = 0x7f060096;
        public static final int color_999999 = 0x7f060097;
        public static final int color_AAAAAA = 0x7f060098;
        public static final int color_C7CCD7 = 0x7f060099;
        public static final int color_D2DDF2 = 0x7f06009a;
        public static final int color_EAF3FD = 0x7f06009b;
        public static final int color_F3F3F3 = 0x7f06009c;
        public static final int color_FB5521 = 0x7f06009d;
        public static final int color_eff0f4 = 0x7f06009f;
        public static final int color_fbbc19 = 0x7f0600a0;
        public static final int color_grey_1 = 0x7f0600a1;
        public static final int color_grey_10 = 0x7f0600a2;
        public static final int color_grey_13 = 0x7f0600a3;
        public static final int color_grey_14 = 0x7f0600a4;
        public static final int color_grey_15 = 0x7f0600a5;
        public static final int color_grey_16 = 0x7f0600a6;
        public static final int color_grey_17 = 0x7f0600a7;
        public static final int color_grey_20 = 0x7f0600a8;
        public static final int color_grey_21 = 0x7f0600a9;
        public static final int color_grey_22 = 0x7f0600aa;
        public static final int color_grey_23 = 0x7f0600ab;
        public static final int color_grey_24 = 0x7f0600ac;
        public static final int color_grey_27 = 0x7f0600ad;
        public static final int color_grey_28 = 0x7f0600ae;
        public static final int color_grey_29 = 0x7f0600af;
        public static final int color_grey_3 = 0x7f0600b0;
        public static final int color_grey_30 = 0x7f0600b1;
        public static final int color_grey_31 = 0x7f0600b2;
        public static final int color_grey_32 = 0x7f0600b3;
        public static final int color_grey_33 = 0x7f0600b4;
        public static final int color_grey_34 = 0x7f0600b5;
        public static final int color_grey_36 = 0x7f0600b6;
        public static final int color_grey_37 = 0x7f0600b7;
        public static final int color_grey_38 = 0x7f0600b8;
        public static final int color_grey_39 = 0x7f0600b9;
        public static final int color_grey_41 = 0x7f0600ba;
        public static final int color_grey_42 = 0x7f0600bb;
        public static final int color_grey_43 = 0x7f0600bc;
        public static final int color_grey_45 = 0x7f0600bd;
        public static final int color_grey_46 = 0x7f0600be;
        public static final int color_grey_46_tran = 0x7f0600bf;
        public static final int color_grey_47 = 0x7f0600c0;
        public static final int color_grey_48 = 0x7f0600c1;
        public static final int color_grey_49 = 0x7f0600c2;
        public static final int color_grey_5 = 0x7f0600c3;
        public static final int color_grey_50 = 0x7f0600c4;
        public static final int color_grey_51 = 0x7f0600c5;
        public static final int color_grey_52 = 0x7f0600c6;
        public static final int color_grey_55 = 0x7f0600c7;
        public static final int color_grey_56 = 0x7f0600c8;
        public static final int color_grey_57 = 0x7f0600c9;
        public static final int color_grey_58 = 0x7f0600ca;
        public static final int color_grey_59 = 0x7f0600cb;
        public static final int color_grey_6 = 0x7f0600cc;
        public static final int color_grey_60 = 0x7f0600cd;
        public static final int color_grey_62 = 0x7f0600ce;
        public static final int color_grey_65 = 0x7f0600cf;
        public static final int color_grey_66 = 0x7f0600d0;
        public static final int color_grey_67 = 0x7f0600d1;
        public static final int color_grey_7 = 0x7f0600d2;
        public static final int color_grey_8 = 0x7f0600d3;
        public static final int color_grey_80 = 0x7f0600d4;
        public static final int color_red_01 = 0x7f0600d5;
        public static final int color_red_02 = 0x7f0600d6;
        public static final int color_red_03 = 0x7f0600d7;
        public static final int color_red_04 = 0x7f0600d8;
        public static final int color_red_05 = 0x7f0600d9;
        public static final int color_red_06 = 0x7f0600da;
        public static final int color_red_07 = 0x7f0600db;
        public static final int color_red_08 = 0x7f0600dc;
        public static final int color_red_09 = 0x7f0600dd;
        public static final int color_red_10 = 0x7f0600de;
        public static final int color_red_11 = 0x7f0600df;
        public static final int color_red_14 = 0x7f0600e0;
        public static final int color_red_15 = 0x7f0600e1;
        public static final int color_red_16 = 0x7f0600e2;
        public static final int color_red_17 = 0x7f0600e3;
        public static final int color_red_18 = 0x7f0600e4;
        public static final int demo_chat_fragment_color = 0x7f0600e6;
        public static final int demo_chat_swindle_bg = 0x7f0600e7;
        public static final int demo_chat_swindle_text_color = 0x7f0600e8;
        public static final int ebeff9_color = 0x7f060113;
        public static final int em_color_common_text_black = 0x7f060114;
        public static final int em_color_common_text_gray = 0x7f060115;
        public static final int em_dialog_color_btn_bg_normal = 0x7f060116;
        public static final int em_dialog_color_normal = 0x7f060117;
        public static final int em_dialog_color_title = 0x7f060118;
        public static final int em_login_color_btn_enable_left = 0x7f060119;
        public static final int green_01 = 0x7f060121;
        public static final int green_05 = 0x7f060122;
        public static final int green_06 = 0x7f060123;
        public static final int green_07 = 0x7f060124;
        public static final int orange_01 = 0x7f060183;
        public static final int orange_02 = 0x7f060184;
        public static final int orange_03 = 0x7f060185;
        public static final int orange_06 = 0x7f060186;
        public static final int orange_07 = 0x7f060187;
        public static final int orange_08 = 0x7f060188;
        public static final int orange_09 = 0x7f060189;
        public static final int orange_10 = 0x7f06018a;
        public static final int orange_11 = 0x7f06018b;
        public static final int orange_12 = 0x7f06018c;
        public static final int orange_13 = 0x7f06018d;
        public static final int orange_14 = 0x7f06018e;
        public static final int orange_15 = 0x7f06018f;
        public static final int sub_title_color = 0x7f0601a9;
        public static final int tran = 0x7f0601b4;
        public static final int transparence_0 = 0x7f0601b5;
        public static final int transparence_10 = 0x7f0601b6;
        public static final int transparence_11 = 0x7f0601b7;
        public static final int transparence_12 = 0x7f0601b8;
        public static final int transparence_4 = 0x7f0601b9;
        public static final int transparence_5 = 0x7f0601ba;
        public static final int transparence_6 = 0x7f0601bb;
        public static final int transparence_7 = 0x7f0601bc;
        public static final int transparence_8 = 0x7f0601bd;
        public static final int transparence_9 = 0x7f0601be;
        public static final int white = 0x7f0601c3;
        public static final int yellow_01 = 0x7f0601c8;
        public static final int yellow_02 = 0x7f0601c9;
        public static final int yellow_03 = 0x7f0601ca;
        public static final int yellow_05 = 0x7f0601cb;
        public static final int yellow_09 = 0x7f0601cc;
        private color() {}
    }

    public static final class dimen {
        public static final int _100dp=0x7f070000;
        public static final int _104dp=0x7f070001;
        public static final int _10dp=0x7f070002;
        public static final int _110dp=0x7f070003;
        public static final int _114dp=0x7f070004;
        public static final int _115dp=0x7f070005;
        public static final int _116dp=0x7f070006;
        public static final int _117dp=0x7f070007;
        public static final int _120dp=0x7f070008;
        public static final int _12dp=0x7f070009;
        public static final int _130dp=0x7f07000a;
        public static final int _135dp=0x7f07000b;
        public static final int _136dp=0x7f07000c;
        public static final int _13dp=0x7f07000d;
        public static final int _140dp=0x7f07000e;
        public static final int _143dp=0x7f07000f;
        public static final int _145dp=0x7f070010;
        public static final int _149dp=0x7f070011;
        public static final int _150dp=0x7f070012;
        public static final int _151dp=0x7f070013;
        public static final int _15dp=0x7f070014;
        public static final int _160dp=0x7f070015;
        public static final int _165dp=0x7f070016;
        public static final int _16dp=0x7f070017;
        public static final int _173dp=0x7f070018;
        public static final int _175dp=0x7f070019;
        public static final int _17dp=0x7f07001a;
        public static final int _18dp=0x7f07001b;
        public static final int _198dp=0x7f07001c;
        public static final int _19dp=0x7f07001d;
        public static final int _1_5dp=0x7f07001e;
        public static final int _1dp=0x7f07001f;
        public static final int _200dp=0x7f070020;
        public static final int _20dp=0x7f070021;
        public static final int _213dp=0x7f070022;
        public static final int _216dp=0x7f070023;
        public static final int _220dp=0x7f070024;
        public static final int _22dp=0x7f070025;
        public static final int _244dp=0x7f070026;
        public static final int _245dp=0x7f070027;
        public static final int _24dp=0x7f070028;
        public static final int _251dp=0x7f070029;
        public static final int _255dp=0x7f07002a;
        public static final int _258dp=0x7f07002b;
        public static final int _25dp=0x7f07002c;
        public static final int _265dp=0x7f07002d;
        public static final int _26dp=0x7f07002e;
        public static final int _281dp=0x7f07002f;
        public static final int _28dp=0x7f070030;
        public static final int _294dp=0x7f070031;
        public static final int _2_5dp=0x7f070032;
        public static final int _2dp=0x7f070033;
        public static final int _300dp=0x7f070034;
        public static final int _307dp=0x7f070035;
        public static final int _30dp=0x7f070036;
        public static final int _318dp=0x7f070037;
        public static final int _323dp=0x7f070038;
        public static final int _32dp=0x7f070039;
        public static final int _340dp=0x7f07003a;
        public static final int _345dp=0x7f07003b;
        public static final int _354dp=0x7f07003c;
        public static final int _355dp=0x7f07003d;
        public static final int _35dp=0x7f07003e;
        public static final int _360dp=0x7f07003f;
        public static final int _363dp=0x7f070040;
        public static final int _36dp=0x7f070041;
        public static final int _38dp=0x7f070042;
        public static final int _3dp=0x7f070043;
        public static final int _40dp=0x7f070044;
        public static final int _410dp=0x7f070045;
        public static final int _411dp=0x7f070046;
        public static final int _415dp=0x7f070047;
        public static final int _450dp=0x7f070048;
        public static final int _45dp=0x7f070049;
        public static final int _46dp=0x7f07004a;
        public static final int _47dp=0x7f07004b;
        public static final int _48dp=0x7f07004c;
        public static final int _4dp=0x7f07004d;
        public static final int _500dp=0x7f07004e;
        public static final int _50dp=0x7f07004f;
        public static final int _52dp=0x7f070050;
        public static final int _55dp=0x7f070051;
        public static final int _57dp=0x7f070052;
        public static final int _5dp=0x7f070053;
        public static final int _600dp=0x7f070054;
        public static final int _60dp=0x7f070055;
        public static final int _63dp=0x7f070056;
        public static final int _65dp=0x7f070057;
        public static final int _69dp=0x7f070058;
        public static final int _6dp=0x7f070059;
        public static final int _70dp=0x7f07005a;
        public static final int _71dp=0x7f07005b;
        public static final int _72dp=0x7f07005c;
        public static final int _75dp=0x7f07005d;
        public static final int _7dp=0x7f07005e;
        public static final int _80dp=0x7f07005f;
        public static final int _85dp=0x7f070060;
        public static final int _87dp=0x7f070061;
        public static final int _8dp=0x7f070062;
        public static final int _90dp=0x7f070063;
        public static final int _91dp=0x7f070064;
        public static final int _97dp=0x7f070065;
        public static final int _9dp=0x7f070066;
        public static final int dp10=0x7f0700f8;
        public static final int dp105=0x7f0700f9;
        public static final int dp7=0x7f0700fa;
        public static final int dp80=0x7f0700fb;
        public static final int dp_0_5=0x7f0700fc;
        public static final int dp_132=0x7f0700fd;
        public static final int dp_174=0x7f0700fe;
        public static final int dp_200=0x7f0700ff;
        public static final int dp_224=0x7f070100;
        public static final int dp_230=0x7f070101;
        public static final int dp_235=0x7f070102;
        public static final int dp_250=0x7f070103;
        public static final int dp_275=0x7f070104;
        public static final int dp_308=0x7f070105;
        public static final int dp_312=0x7f070106;
        public static final int dp_371=0x7f070107;
        public static final int dp_421=0x7f070108;
        public static final int elevation_2=0x7f070109;
        public static final int em_dialog_middle_margin_bottom=0x7f07010a;
        public static final int em_dialog_middle_margin_left=0x7f07010b;
        public static final int em_dialog_middle_margin_right=0x7f07010c;
        public static final int em_dialog_title_gone_margin_bottom=0x7f07010d;
        public static final int em_dialog_title_gone_margin_top=0x7f07010e;
        public static final int em_dialog_title_margin_bottom=0x7f07010f;
        public static final int em_dialog_title_margin_top=0x7f070110;
        public static final int point_size=0x7f070218;
        public static final int spacing_margin_10dp=0x7f070220;
        public static final int spacing_margin_115dp=0x7f070221;
        public static final int spacing_margin_120dp=0x7f070222;
        public static final int spacing_margin_12dp=0x7f070223;
        public static final int spacing_margin_130dp=0x7f070224;
        public static final int spacing_margin_13dp=0x7f070225;
        public static final int spacing_margin_15dp=0x7f070226;
        public static final int spacing_margin_1dp=0x7f070227;
        public static final int spacing_margin_20dp=0x7f070228;
        public static final int spacing_margin_25dp=0x7f070229;
        public static final int spacing_margin_2dp=0x7f07022a;
        public static final int spacing_margin_30dp=0x7f07022b;
        public static final int spacing_margin_33dp=0x7f07022c;
        public static final int spacing_margin_35dp=0x7f07022d;
        public static final int spacing_margin_3dp=0x7f07022e;
        public static final int spacing_margin_40dp=0x7f07022f;
        public static final int spacing_margin_45dp=0x7f070230;
        public static final int spacing_margin_4dp=0x7f070231;
        public static final int spacing_margin_50dp=0x7f070232;
        public static final int spacing_margin_5dp=0x7f070233;
        public static final int spacing_margin_60dp=0x7f070234;
        public static final int spacing_margin_70dp=0x7f070235;
        public static final int spacing_margin_7_5dp=0x7f070236;
        public static final int spacing_margin_85dp=0x7f070237;
        public static final int spacing_margin_8dp=0x7f070238;
        public static final int spacing_margin_90dp=0x7f070239;
        public static final int spacing_margin_9dp=0x7f07023a;
        public static final int spacing_padding_10dp=0x7f07023b;
        public static final int spacing_padding_12dp=0x7f07023c;
        public static final int spacing_padding_15dp=0x7f07023d;
        public static final int spacing_padding_20dp=0x7f07023e;
        public static final int spacing_padding_25dp=0x7f07023f;
        public static final int spacing_padding_30dp=0x7f070240;
        public static final int spacing_padding_3dp=0x7f070241;
        public static final int spacing_padding_40dp=0x7f070242;
        public static final int spacing_padding_50dp=0x7f070243;
        public static final int spacing_padding_5dp=0x7f070244;
        public static final int spacing_padding_7dp=0x7f070245;
        public static final int spacing_padding_8dp=0x7f070246;
        public static final int text_32_sp=0x7f070259;
        public static final int text_size_10dp=0x7f07025a;
        public static final int text_size_10sp=0x7f07025b;
        public static final int text_size_11dp=0x7f07025c;
        public static final int text_size_11sp=0x7f07025d;
        public static final int text_size_12_5sp=0x7f07025e;
        public static final int text_size_12dp=0x7f07025f;
        public static final int text_size_12sp=0x7f070260;
        public static final int text_size_13sp=0x7f070261;
        public static final int text_size_14dp=0x7f070262;
        public static final int text_size_14sp=0x7f070263;
        public static final int text_size_15dp=0x7f070264;
        public static final int text_size_15sp=0x7f070265;
        public static final int text_size_16dp=0x7f070266;
        public static final int text_size_16sp=0x7f070267;
        public static final int text_size_17dp=0x7f070268;
        public static final int text_size_17sp=0x7f070269;
        public static final int text_size_18dp=0x7f07026a;
        public static final int text_size_18sp=0x7f07026b;
        public static final int text_size_19sp=0x7f07026c;
        public static final int text_size_20dp=0x7f07026d;
        public static final int text_size_20sp=0x7f07026e;
        public static final int text_size_22dp=0x7f07026f;
        public static final int text_size_22sp=0x7f070270;
        public static final int text_size_24sp=0x7f070271;
        public static final int text_size_25dp=0x7f070272;
        public static final int text_size_25sp=0x7f070273;
        public static final int text_size_26dp=0x7f070274;
        public static final int text_size_26sp=0x7f070275;
        public static final int text_size_28dp=0x7f070276;
        public static final int text_size_30sp=0x7f070277;
        public static final int text_size_35dp=0x7f070278;
        public static final int text_size_35sp=0x7f070279;
        public static final int text_size_9dp=0x7f07027a;
        public static final int widget_18dp=0x7f070288;
        public static final int widget_67dp=0x7f070289;
        public static final int widget_high_100dp=0x7f07028a;
        public static final int widget_high_10dp=0x7f07028b;
        public static final int widget_high_110dp=0x7f07028c;
        public static final int widget_high_130dp=0x7f07028d;
        public static final int widget_high_150dp=0x7f07028e;
        public static final int widget_high_220dp=0x7f07028f;
        public static final int widget_high_25dp=0x7f070290;
        public static final int widget_high_2dp=0x7f070291;
        public static final int widget_high_300dp=0x7f070292;
        public static final int widget_high_30dp=0x7f070293;
        public static final int widget_high_48dp=0x7f070294;
        public static final int widget_high_58dp=0x7f070295;
        public static final int widget_high_65dp=0x7f070296;
        public static final int widget_high_77dp=0x7f070297;
        public static final int widget_high_80dp=0x7f070298;
        public static final int widget_high_95dp=0x7f070299;
        public static final int widget_start_0dp=0x7f07029a;
        public static final int widget_width_100dp=0x7f07029b;
        public static final int widget_width_10dp=0x7f07029c;
        public static final int widget_width_16dp=0x7f07029d;
        public static final int widget_width_30dp=0x7f07029e;
        public static final int widget_width_34dp=0x7f07029f;
        public static final int widget_width_40dp=0x7f0702a0;
        public static final int widget_width_77dp=0x7f0702a1;
        public static final int widget_width_80dp=0x7f0702a2;
        private dimen() {}
    }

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
        public static final int stv_retry = 2131297908;

        public static final int select_province_41_tv = 2131297808;
        public static final int select_province_42_tv = 2131297809;
        public static final int select_province_43_tv = 2131297810;
        public static final int select_province_delete_tv = 2131297811;

        public static final int selected_area_rv = 2131297813;
        public static final int selected_area_tv = 2131297814;
        public static final int selected_ll = 2131297815;
        public static final int selection_ll = 2131297816;

        public static final int set_sound_rl = 2131297818;
        public static final int share01 = 2131297819;
        public static final int share03 = 2131297820;
        public static final int share_acquisition_tv = 2131297821;
        public static final int share_ll = 2131297822;
        public static final int share_txt_ll = 2131297823;
        public static final int share_url_ll = 2131297824;

        public static final int shenfen_tv = 2131297827;
        public static final int shield_ll = 2131297828;
        public static final int shipper_cardview = 2131297829;
        public static final int shipper_headimg = 2131297830;
        public static final int shipper_nickname_tv = 2131297831;
        public static final int shixuan_tv = 2131297832;

        public static final int show_new_pwd = 2131297837;
        public static final int show_new_pwd_too = 2131297838;

        public static final int skip_ad = 2131297842;
        public static final int skip_detail_ll = 2131297843;
        public static final int skip_detail_onimg_tv = 2131297844;
        public static final int skip_detail_tv = 2131297845;
        public static final int slogan_tv = 2131297848;
        public static final int small_font_img = 2131297849;
        public static final int small_font_rl = 2131297850;
        public static final int smart_refresh = 2131297851;

        public static final int sold_tag_tv = 2131297857;
        public static final int sort_ll = 2131297858;
        public static final int sort_rl = 2131297859;
        public static final int sort_tv = 2131297860;
        public static final int sound_img = 2131297861;
        public static final int sound_ll = 2131297862;

        public static final int srl_classics_arrow = 2131297879;
        public static final int srl_classics_progress = 2131297881;
        public static final int srl_classics_title = 2131297882;

        public static final int standard_font_img = 2131297886;
        public static final int standard_font_rl = 2131297887;
        public static final int star_01 = 2131297888;
        public static final int star_02 = 2131297889;

        public static final int start_area_tv = 2131297894;
        public static final int startoff_area = 2131297895;
        public static final int startoff_img = 2131297896;
        public static final int startoff_tv = 2131297897;

        public static final int status_bar_ll = 2131297901;
        public static final int status_def_img = 2131297902;
        public static final int status_ll = 2131297903;
        public static final int status_vip_img = 2131297904;
        public static final int step_subcribe_route_list = 2131297905;

        public static final int submit_feedback_tv_btn = 2131297911;
        public static final int subscribe_cv = 2131297912;
        public static final int subscribe_now_tv = 2131297913;
        public static final int subscribe_rote_loading_img = 2131297914;
        public static final int subscribe_rote_loading_rl = 2131297915;
        public static final int subscribe_rote_rl = 2131297916;
        public static final int subscribe_rote_tv_btn = 2131297917;
        public static final int subscribe_rote_unloading_img = 2131297918;
        public static final int subscribe_route_list = 2131297919;
        public static final int subscribe_route_ll = 2131297920;
        public static final int subscribe_route_manage_tv = 2131297921;
        public static final int subscribe_route_num_tv = 2131297922;
        public static final int subscribe_route_rv = 2131297923;
        public static final int subscribe_route_select_end_ll = 2131297924;
        public static final int subscribe_route_select_end_rl = 2131297925;
        public static final int subscribe_route_select_end_tv = 2131297926;
        public static final int subscribe_route_select_start_ll = 2131297927;
        public static final int subscribe_route_select_start_rl = 2131297928;
        public static final int subscribe_route_select_start_tv = 2131297929;
        public static final int subscribe_route_settings_rl = 2131297930;
        public static final int subscribe_to_broadcast_img = 2131297931;
        public static final int subscribe_to_broadcast_rl = 2131297932;
        public static final int subscription_arrow_img = 2131297933;
        public static final int subscription_bg_rl = 2131297934;
        public static final int subscription_dec_ll = 2131297935;
        public static final int subscription_end_tv = 2131297936;
        public static final int subscription_goods_tv_btn = 2131297937;
        public static final int subscription_list_rv = 2131297938;
        public static final int subscription_route_list_tv_btn = 2131297939;
        public static final int subscription_route_tv = 2131297940;
        public static final int subscription_route_tv_btn = 2131297941;
        public static final int subscription_source_status_img = 2131297942;
        public static final int subscription_source_status_list_ll = 2131297943;
        public static final int subscription_source_status_tv = 2131297944;
        public static final int subscription_source_title_invisible_tv = 2131297945;
        public static final int subscription_source_title_line = 2131297946;
        public static final int subscription_source_title_tv = 2131297947;
        public static final int subscription_start_tv = 2131297948;
        public static final int subscription_voice_img = 2131297949;
        public static final int success_subcribe_supplys_img = 2131297950;
        public static final int success_subcribe_supplys_rl = 2131297951;
        public static final int supply_browsw_history_list = 2131297952;
        public static final int supply_connection_tv = 2131297953;
        public static final int supply_detail_click_see_remark_tv = 2131297954;
        public static final int supply_follow_tv_btn = 2131297955;
        public static final int supply_goods_car_length_rl = 2131297956;
        public static final int supply_goods_car_number_rl = 2131297957;
        public static final int supply_goods_car_type_rl = 2131297958;
        public static final int supply_goods_detail_animal = 2131297959;
        public static final int supply_goods_detail_animal_tv = 2131297960;
        public static final int supply_goods_detail_call_btn = 2131297961;
        public static final int supply_goods_detail_car = 2131297962;
        public static final int supply_goods_detail_car_lenth = 2131297963;
        public static final int supply_goods_detail_car_lenth_tv = 2131297964;
        public static final int supply_goods_detail_car_num = 2131297965;
        public static final int supply_goods_detail_car_num_tv = 2131297966;
        public static final int supply_goods_detail_car_tv = 2131297967;
        public static final int supply_goods_detail_handling_type = 2131297968;
        public static final int supply_goods_detail_handling_type_tv = 2131297969;
        public static final int supply_goods_detail_item_ll = 2131297970;
        public static final int supply_goods_detail_remark = 2131297971;
        public static final int supply_goods_detail_remark_tv = 2131297972;
        public static final int supply_goods_detail_time_tv = 2131297973;
        public static final int supply_goods_dim_tell_ll = 2131297974;
        public static final int supply_goods_list_rv = 2131297975;
        public static final int supply_goods_number_tv = 2131297976;
        public static final int supply_goods_owner_cargo_tv = 2131297977;
        public static final int supply_goods_owner_headimg_img = 2131297978;
        public static final int supply_goods_price_tv = 2131297979;
        public static final int supply_goods_publish_time_tv = 2131297980;
        public static final int supply_goods_remark_tv = 2131297981;
        public static final int supply_goods_tag_ll = 2131297982;
        public static final int supply_goods_tag_rv = 2131297983;
        public static final int supply_goods_tell_2_ll = 2131297984;
        public static final int supply_goods_tell_ll = 2131297985;
        public static final int supply_goods_vip_img = 2131297986;
        public static final int supply_hall_goods_list = 2131297987;
        public static final int supply_hall_goods_list_rv = 2131297988;
        public static final int supply_num_tv = 2131297989;
        public static final int supply_of_goods_details_calling_list = 2131297990;
        public static final int supply_of_goods_details_list = 2131297991;
        public static final int supply_of_goods_list = 2131297992;
        public static final int supply_paymentrecord_list = 2131297993;
        public static final int supply_rote_place_img = 2131297994;
        public static final int supply_shipper_rl = 2131297995;
        public static final int supply_tag_tv = 2131297996;
        public static final int supply_wash_ad = 2131297997;

        public static final int synthetic_sort_img = 2131298003;
        public static final int synthetic_sort_ll = 2131298004;
        public static final int synthetic_sort_tv = 2131298005;
        public static final int system_dialog_pic_ll = 2131298006;
        public static final int system_msg_item_bg = 2131298007;
        public static final int system_pic_ll = 2131298008;
        public static final int system_pictures = 2131298009;
        public static final int system_pictures_rv = 2131298010;

        public static final int tab_title_ll = 2131298012;
        public static final int tab_title_rl = 2131298013;

        public static final int tag_rv = 2131298021;

        public static final int taking_pictures = 2131298028;
        public static final int tell_customer_service_ll = 2131298029;
        public static final int tell_time_rl = 2131298030;

        public static final int test_sound_reminder_tv = 2131298035;

        public static final int text_num_tv = 2131298047;

        public static final int text_view_title = 2131298049;

        public static final int time_sort_img = 2131298060;
        public static final int time_sort_ll = 2131298061;
        public static final int time_sort_tv = 2131298062;
        public static final int tips_content_tv = 2131298063;
        public static final int tips_ll = 2131298064;
        public static final int tips_loading_msg = 2131298065;
        public static final int tips_title = 2131298066;
        public static final int tips_tv_01 = 2131298067;
        public static final int tips_tv_02 = 2131298068;
        public static final int title = 2131298069;

        public static final int title_bar_ll = 2131298071;
        public static final int title_bg_img = 2131298072;
        public static final int title_ll = 2131298073;
        public static final int title_pay_rl = 2131298074;
        public static final int title_receive_tv = 2131298075;
        public static final int title_rl = 2131298076;
        public static final int title_send_receive_ll = 2131298077;
        public static final int title_send_tv = 2131298078;

        public static final int title_tv = 2131298080;
        public static final int tl_car_tab = 2131298081;
        public static final int to_setting_tv_btn = 2131298082;
        public static final int to_verify_tv = 2131298083;

        public static final int tomember_btn_tv = 2131298085;
        public static final int toolBar = 2131298086;
        public static final int toolBar_ll = 2131298087;
        public static final int toolbar = 2131298088;
        public static final int toolbar_bg = 2131298089;
        public static final int toolbar_bg_rl = 2131298090;
        public static final int toolbar_exit_btn = 2131298091;
        public static final int toolbar_exit_img = 2131298092;
        public static final int toolbar_fork_btn = 2131298093;
        public static final int toolbar_fork_img = 2131298094;
        public static final int toolbar_include = 2131298095;
        public static final int toolbar_left_btn = 2131298096;
        public static final int toolbar_linearLayout_ll = 2131298097;
        public static final int toolbar_push_right_btn = 2131298098;
        public static final int toolbar_push_right_btn_img = 2131298099;
        public static final int toolbar_push_right_btn_tv = 2131298100;
        public static final int toolbar_right = 2131298101;
        public static final int toolbar_right_btn = 2131298102;
        public static final int toolbar_right_btn_img = 2131298103;
        public static final int toolbar_right_btn_tv = 2131298104;
        public static final int toolbar_right_web_share_btn = 2131298105;
        public static final int toolbar_right_web_share_btn_img = 2131298106;
        public static final int toolbar_right_web_share_btn_tv = 2131298107;
        public static final int toolbar_title = 2131298108;
        public static final int top = 2131298109;

        public static final int top_line = 2131298111;
        public static final int top_line_02 = 2131298112;
        public static final int top_to_bottom = 2131298113;
        public static final int top_up_immediately_tv = 2131298114;
        public static final int top_up_member_opened_rl = 2131298115;
        public static final int top_up_send_members01_tv = 2131298116;
        public static final int top_up_send_members02_tv = 2131298117;

        public static final int tpmy_guide_new_next = 2131298119;
        public static final int transact_img = 2131298120;

        public static final int travel_card_reverse_side_img = 2131298128;
        public static final int travel_card_reverse_side_rl = 2131298129;
        public static final int travel_card_right_side_img = 2131298130;
        public static final int travel_card_right_side_rl = 2131298131;
        public static final int truck_information_ll = 2131298133;
        public static final int turntable_coupons_ll = 2131298134;
        public static final int tv = 2131298135;
        public static final int tv1 = 2131298136;
        public static final int tv2 = 2131298137;
        public static final int tv3 = 2131298138;
        public static final int tv4 = 2131298139;
        public static final int tvClose = 2131298140;

        public static final int tvTitle = 2131298142;
        public static final int tv_add = 2131298143;
        public static final int tv_add_car = 2131298144;
        public static final int tv_add_number = 2131298145;
        public static final int tv_adress = 2131298146;
        public static final int tv_adress_title = 2131298147;
        public static final int tv_adressinfo = 2131298148;
        public static final int tv_aduit = 2131298149;
        public static final int tv_agree = 2131298150;
        public static final int tv_all = 2131298151;
        public static final int tv_all_money = 2131298152;
        public static final int tv_apply = 2131298153;
        public static final int tv_audit_content = 2131298154;
        public static final int tv_audit_time = 2131298155;
        public static final int tv_auth_hint = 2131298156;
        public static final int tv_auth_title = 2131298157;
        public static final int tv_bank_num = 2131298158;
        public static final int tv_batch = 2131298159;
        public static final int tv_botom_bank = 2131298160;
        public static final int tv_botom_money = 2131298161;
        public static final int tv_brand = 2131298162;
        public static final int tv_business = 2131298163;
        public static final int tv_business_houre = 2131298164;
        public static final int tv_call_in = 2131298165;
        public static final int tv_call_name = 2131298166;
        public static final int tv_cancel = 2131298167;
        public static final int tv_car = 2131298168;
        public static final int tv_car_ask = 2131298169;
        public static final int tv_car_ask_title = 2131298170;
        public static final int tv_car_goods = 2131298171;
        public static final int tv_car_info = 2131298172;
        public static final int tv_car_washing = 2131298173;
        public static final int tv_carwash_operation = 2131298174;
        public static final int tv_cause = 2131298175;
        public static final int tv_city = 2131298176;
        public static final int tv_close = 2131298177;
        public static final int tv_code = 2131298178;
        public static final int tv_commit = 2131298179;

        public static final int tv_content = 2131298181;
        public static final int tv_copy = 2131298182;
        public static final int tv_count = 2131298183;
        public static final int tv_count_name = 2131298184;
        public static final int tv_create_time = 2131298185;
        public static final int tv_deal_type = 2131298186;
        public static final int tv_decribe = 2131298187;
        public static final int tv_delist = 2131298188;
        public static final int tv_departure_cit = 2131298189;
        public static final int tv_des = 2131298190;
        public static final int tv_description = 2131298191;
        public static final int tv_did = 2131298192;
        public static final int tv_discount = 2131298193;
        public static final int tv_distance = 2131298194;
        public static final int tv_domicile = 2131298195;
        public static final int tv_driving_hint = 2131298196;
        public static final int tv_driving_title = 2131298197;
        public static final int tv_end = 2131298198;
        public static final int tv_end_address = 2131298199;
        public static final int tv_end_adress = 2131298200;
        public static final int tv_end_distance = 2131298201;
        public static final int tv_end_hint = 2131298202;
        public static final int tv_end_name = 2131298203;
        public static final int tv_exposure_money = 2131298204;
        public static final int tv_exposure_name = 2131298205;
        public static final int tv_exposure_phone = 2131298206;
        public static final int tv_fail = 2131298207;
        public static final int tv_fail_reason = 2131298208;
        public static final int tv_filt = 2131298209;
        public static final int tv_flush_water = 2131298210;

        public static final int tv_gd = 2131298213;
        public static final int tv_go = 2131298214;
        public static final int tv_goods_type = 2131298215;
        public static final int tv_group_desc = 2131298216;
        public static final int tv_group_name = 2131298217;
        public static final int tv_group_num = 2131298218;
        public static final int tv_headimg_img = 2131298219;
        public static final int tv_id = 2131298220;
        public static final int tv_id_card = 2131298221;
        public static final int tv_idcard_hint = 2131298222;
        public static final int tv_increase_rate = 2131298223;
        public static final int tv_indicator = 2131298224;
        public static final int tv_information = 2131298225;
        public static final int tv_information_fees = 2131298226;
        public static final int tv_information_fees_name = 2131298227;
        public static final int tv_information_fees_unit = 2131298228;
        public static final int tv_ip = 2131298229;
        public static final int tv_is_ad = 2131298230;
        public static final int tv_isattention = 2131298231;
        public static final int tv_license_plate = 2131298232;

        public static final int tv_loading_tip = 2131298234;
        public static final int tv_location = 2131298235;
        public static final int tv_m = 2131298236;
        public static final int tv_mileage_driven = 2131298237;
        public static final int tv_ml = 2131298238;
        public static final int tv_modify = 2131298239;
        public static final int tv_money = 2131298240;
        public static final int tv_more = 2131298241;
        public static final int tv_msg = 2131298242;
        public static final int tv_name = 2131298243;
        public static final int tv_nearby_title = 2131298244;
        public static final int tv_next = 2131298245;
        public static final int tv_no_data_tip = 2131298246;
        public static final int tv_num = 2131298247;
        public static final int tv_number = 2131298248;
        public static final int tv_ok = 2131298249;
        public static final int tv_order = 2131298250;
        public static final int tv_order_number = 2131298251;
        public static final int tv_other = 2131298252;
        public static final int tv_pay = 2131298254;
        public static final int tv_pay_confirm = 2131298255;
        public static final int tv_pay_money = 2131298256;
        public static final int tv_pay_tip = 2131298257;
        public static final int tv_permission_description_message = 2131298258;
        public static final int tv_phone = 2131298259;
        public static final int tv_pirce = 2131298260;
        public static final int tv_pirce_unit = 2131298261;

        public static final int tv_price = 2131298263;
        public static final int tv_price_name = 2131298264;
        public static final int tv_pulish = 2131298266;
        public static final int tv_push_time = 2131298267;
        public static final int tv_receive = 2131298268;
        public static final int tv_record_hint = 2131298269;
        public static final int tv_record_title = 2131298270;
        public static final int tv_reduction = 2131298271;
        public static final int tv_region = 2131298272;
        public static final int tv_registration_time = 2131298273;
        public static final int tv_relay_pay = 2131298274;
        public static final int tv_remark = 2131298275;
        public static final int tv_report = 2131298276;
        public static final int tv_report_type = 2131298277;
        public static final int tv_right_title = 2131298278;
        public static final int tv_run_hint = 2131298279;
        public static final int tv_satus = 2131298280;
        public static final int tv_save = 2131298281;
        public static final int tv_score = 2131298282;
        public static final int tv_screening = 2131298283;
        public static final int tv_search = 2131298284;
        public static final int tv_search_empty = 2131298285;
        public static final int tv_select = 2131298286;
        public static final int tv_select_all = 2131298287;
        public static final int tv_select_category = 2131298288;
        public static final int tv_select_time = 2131298289;
        public static final int tv_sell_price = 2131298290;
        public static final int tv_send = 2131298291;
        public static final int tv_serve = 2131298292;
        public static final int tv_service_charge = 2131298293;
        public static final int tv_service_charge_unit = 2131298294;
        public static final int tv_service_time = 2131298295;
        public static final int tv_setting = 2131298296;
        public static final int tv_shell = 2131298297;
        public static final int tv_start = 2131298298;
        public static final int tv_start_address = 2131298299;
        public static final int tv_start_adress = 2131298300;
        public static final int tv_start_distance = 2131298301;
        public static final int tv_start_hint = 2131298302;
        public static final int tv_start_name = 2131298303;
        public static final int tv_status = 2131298304;
        public static final int tv_steer_hint = 2131298305;
        public static final int tv_step02 = 2131298306;
        public static final int tv_step2 = 2131298307;
        public static final int tv_sub = 2131298308;
        public static final int tv_sucess = 2131298309;
        public static final int tv_supply_goods_detail_call = 2131298310;
        public static final int tv_supply_num = 2131298311;
        public static final int tv_supplymatch = 2131298312;
        public static final int tv_sure = 2131298313;

        public static final int tv_time = 2131298316;
        public static final int tv_time_start = 2131298317;
        public static final int tv_tip = 2131298318;
        public static final int tv_tips = 2131298319;
        public static final int tv_title = 2131298320;
        public static final int tv_total_num = 2131298321;
        public static final int tv_travel_hint = 2131298322;
        public static final int tv_travel_title = 2131298323;
        public static final int tv_type = 2131298324;
        public static final int tv_type_name = 2131298325;
        public static final int tv_uncomplete_pay = 2131298326;
        public static final int tv_unit = 2131298327;
        public static final int tv_value = 2131298328;
        public static final int tv_visit_count = 2131298329;
        public static final int tv_w = 2131298330;
        public static final int tv_wash_content = 2131298331;
        public static final int tv_wash_right = 2131298332;
        public static final int tv_wash_title = 2131298333;
        public static final int tv_with_draw_time = 2131298334;
        public static final int tv_withdrawal = 2131298335;
        public static final int tv_x = 2131298336;
        public static final int tv_x1 = 2131298337;
        public static final int type_info_ll = 2131298338;

        public static final int up_arrow_img = 2131298343;
        public static final int update_app_rl = 2131298344;
        public static final int upload_pic_img = 2131298345;

        public static final int username_tv = 2131298347;

        public static final int v_over = 2131298352;
        public static final int verify_filter_item_tv_btn = 2131298353;
        public static final int version_code_click_tv_btn = 2131298354;
        public static final int version_code_tv = 2131298355;
        public static final int version_name_tv = 2131298357;
        public static final int vertical = 2131298359;

        public static final int viewPager = 2131298362;

        public static final int view_line = 2131298366;
        public static final int view_status_container = 2131298368;
        public static final int vip_card_bottom_rl = 2131298373;
        public static final int vip_card_bottom_tv = 2131298374;
        public static final int vip_time_tv = 2131298375;
        public static final int vip_user_ll = 2131298376;
        public static final int vip_user_tv = 2131298377;
        public static final int vipuser_number_contacts_num_tv = 2131298378;
        public static final int vipuser_number_contacts_tv = 2131298379;
        public static final int vipuser_subscription_route_num_tv = 2131298380;
        public static final int vipuser_subscription_route_tv = 2131298381;
        public static final int vipuser_type_tv = 2131298382;
        public static final int vp_car_pager = 2131298385;
        public static final int vp_image = 2131298386;
        public static final int wait_img = 2131298389;
        public static final int webView = 2131298390;
        public static final int wechat_code_cv = 2131298391;
        public static final int wechat_code_img = 2131298392;
        public static final int wechat_code_ll = 2131298393;
        public static final int wechat_group_cv = 2131298394;
        public static final int wechat_group_history_ll = 2131298395;
        public static final int wechat_group_tv = 2131298396;
        public static final int wechat_img = 2131298397;
        public static final int wechat_pay_img = 2131298398;
        public static final int wechat_rl = 2131298399;
        public static final int wechat_subscribe_tv_btn = 2131298400;
        public static final int welfare_treatment_ll = 2131298401;
        public static final int welfare_treatment_tv = 2131298402;
        public static final int wheel_linkage = 2131298404;
        public static final int work_experience_ll = 2131298433;
        public static final int work_experience_tv = 2131298434;
        public static final int work_place_ll = 2131298435;
        public static final int work_place_tv = 2131298436;
        public static final int wx_customer_service_ll = 2131298443;
        public static final int yinsixieyi_tv = 2131298451;
        public static final int yuan_km_tv = 2131298452;
        public static final int yuan_per_ride_tv = 2131298453;
        public static final int yuandian_tv = 2131298454;
        public static final int zonghe_ll = 2131298456;
        private id() {}
    }

    public static final class layout {
        public static final int act_guide_img_first_layout = 2131492909;
        public static final int act_guide_img_second_layout = 2131492910;
        public static final int act_guide_img_third_layout = 2131492911;
        public static final int activity_active_center = 2131492912;
        public static final int activity_add_bank = 2131492913;
        public static final int activity_bank_list = 2131492914;
        public static final int activity_base_bottom_tab = 2131492915;
        public static final int activity_bind_phone_num = 2131492916;
        public static final int activity_black_list = 2131492917;
        public static final int activity_broadcast_problem_list = 2131492918;
        public static final int activity_browse_history = 2131492919;
        public static final int activity_car_buy_and_sell = 2131492921;
        public static final int activity_car_buy_histroy = 2131492922;
        public static final int activity_car_pulish_buy = 2131492923;
        public static final int activity_car_pulish_sell = 2131492924;
        public static final int activity_car_sell_histroy = 2131492925;
        public static final int activity_car_wash = 2131492926;
        public static final int activity_car_wash_add = 2131492927;
        public static final int activity_car_wash_balance = 2131492928;
        public static final int activity_car_wash_detail = 2131492929;
        public static final int activity_car_wash_error = 2131492930;
        public static final int activity_car_wash_merchants = 2131492931;
        public static final int activity_car_wash_money_record_list = 2131492932;
        public static final int activity_car_wash_operations = 2131492933;
        public static final int activity_car_wash_select_address = 2131492934;
        public static final int activity_car_wash_store = 2131492935;
        public static final int activity_car_wash_store_staus = 2131492936;
        public static final int activity_car_wash_supply = 2131492937;
        public static final int activity_car_wash_usr_deposit_detail = 2131492938;
        public static final int activity_checkout_counter = 2131492939;
        public static final int activity_common_preview = 2131492941;
        public static final int activity_coupon_list = 2131492942;
        public static final int activity_driving_licence = 2131492943;
        public static final int activity_edit_password = 2131492944;
        public static final int activity_edit_phone = 2131492945;
        public static final int activity_exposure = 2131492947;
        public static final int activity_exposure_add = 2131492948;
        public static final int activity_exposurehistory = 2131492949;
        public static final int activity_feed_back = 2131492950;
        public static final int activity_follow_public_account = 2131492951;
        public static final int activity_forget = 2131492952;
        public static final int activity_group_add_people = 2131492953;
        public static final int activity_guide = 2131492954;
        public static final int activity_identification_card = 2131492955;
        public static final int activity_identity_authentication = 2131492956;
        public static final int activity_job_hunting = 2131492958;
        public static final int activity_login = 2131492959;
        public static final int activity_marquee_view = 2131492960;
        public static final int activity_merchant_onboarding = 2131492961;
        public static final int activity_my_add_car = 2131492962;
        public static final int activity_my_business_card_activtiy = 2131492963;
        public static final int activity_my_car_list = 2131492964;
        public static final int activity_my_car_source = 2131492965;
        public static final int activity_my_exposure = 2131492966;
        public static final int activity_my_im_fleets_add_group = 2131492967;
        public static final int activity_my_im_fleets_group = 2131492968;
        public static final int activity_new_car_wash = 2131492969;
        public static final int activity_new_member = 2131492970;
        public static final int activity_new_supply_goods_detail = 2131492971;
        public static final int activity_obtain_record = 2131492972;
        public static final int activity_pay_check_out_counter = 2131492973;
        public static final int activity_pay_confirm_contract = 2131492974;
        public static final int activity_pay_ment_of_result = 2131492975;
        public static final int activity_payment = 2131492976;
        public static final int activity_payment_record = 2131492977;
        public static final int activity_personal_data_new = 2131492978;
        public static final int activity_publish_apply_job = 2131492980;
        public static final int activity_publish_job_history = 2131492981;
        public static final int activity_publish_recruit = 2131492982;
        public static final int activity_push_notification = 2131492983;
        public static final int activity_push_setting = 2131492984;
        public static final int activity_record_form = 2131492985;
        public static final int activity_recruitment_preference = 2131492986;
        public static final int activity_reservation_search = 2131492987;
        public static final int activity_search_supplys_goods = 2131492988;
        public static final int activity_settiong = 2131492989;
        public static final int activity_shipper_home_page = 2131492990;
        public static final int activity_speech_broadcast_detection = 2131492991;
        public static final int activity_staticcs_city_list = 2131492992;
        public static final int activity_staticcs_province_list = 2131492993;
        public static final int activity_statistics = 2131492994;
        public static final int activity_subscribe_route_add = 2131492995;
        public static final int activity_subscribe_route_add_new = 2131492996;
        public static final int activity_subscribe_route_list = 2131492997;
        public static final int activity_subscribe_route_supplys_goods = 2131492998;
        public static final int activity_supply_feedback = 2131492999;
        public static final int activity_supply_goods_detail = 2131493000;
        public static final int activity_supply_matching = 2131493001;
        public static final int activity_system_message = 2131493002;
        public static final int activity_test = 2131493003;
        public static final int activity_test2 = 2131493004;
        public static final int activity_test3 = 2131493005;
        public static final int activity_travel_licence = 2131493006;
        public static final int activity_wash_store_details = 2131493007;
        public static final int activity_we_chat_group = 2131493008;
        public static final int activity_we_chat_group_ceshi = 2131493009;
        public static final int activity_web_comm_view = 2131493010;
        public static final int activity_web_no_toolbar_view = 2131493011;
        public static final int activity_web_view = 2131493012;
        public static final int activity_web_view_utils = 2131493013;
        public static final int activity_welcome = 2131493014;
        public static final int activity_welcome_ad = 2131493015;
        public static final int activity_with_drawal_bank = 2131493016;
        public static final int activity_wxentry = 2131493017;
        public static final int adapter_banner_carwash_detail_viewpage = 2131493018;
        public static final int adapter_banner_viewpage = 2131493019;
        public static final int adapter_car_wash_banner_viewpage = 2131493021;
        public static final int adapter_filter_item = 2131493022;
        public static final int adapter_item_address = 2131493025;
        public static final int adapter_item_feedbacktype = 2131493026;
        public static final int adapter_item_selection = 2131493027;
        public static final int adapter_navigation_viewpage = 2131493028;
        public static final int banner_notification = 2131493030;
        public static final int base_layout_empty = 2131493031;
        public static final int base_layout_error = 2131493032;
        public static final int base_layout_loading = 2131493033;
        public static final int base_layout_placeholder = 2131493034;
        public static final int base_layout_search_empty = 2131493035;
        public static final int bottom_dialog = 2131493036;
        public static final int bottom_identity_dialog = 2131493037;
        public static final int bottom_sheet_car_layout = 2131493038;
        public static final int bottom_sheet_car_wash_layout = 2131493039;
        public static final int bottom_sheet_content = 2131493040;
        public static final int bottom_sheet_paymet_layout = 2131493041;
        public static final int broadcast_problem_list_layout = 2131493042;
        public static final int custom_tab_item = 2131493049;
        public static final int cycleviewpager_contet = 2131493050;
        public static final int cycleviewpager_indicator = 2131493051;
        public static final int dialog_ad_layout = 2131493067;
        public static final int dialog_add_authentication_layout = 2131493068;
        public static final int dialog_add_member_layout = 2131493069;
        public static final int dialog_apply_for_im_group__layout = 2131493070;
        public static final int dialog_apply_permissions_layout = 2131493071;
        public static final int dialog_attention_layout = 2131493072;
        public static final int dialog_attention_two_layout = 2131493073;
        public static final int dialog_authentication_layout = 2131493074;
        public static final int dialog_become_vip_layout = 2131493075;
        public static final int dialog_call_phone_layout = 2131493076;
        public static final int dialog_calling_car_wash_layout = 2131493077;
        public static final int dialog_calling_layout = 2131493078;
        public static final int dialog_change_msg_layout = 2131493079;
        public static final int dialog_change_phone_msg_layout = 2131493080;
        public static final int dialog_common_layout = 2131493081;
        public static final int dialog_common_new_layout = 2131493082;
        public static final int dialog_common_onebtn_title_layout = 2131493083;
        public static final int dialog_common_permission_layout = 2131493084;
        public static final int dialog_common_remind_layout = 2131493085;
        public static final int dialog_common_tips_layout = 2131493086;
        public static final int dialog_common_title_layout = 2131493087;
        public static final int dialog_common_two_tips_layout = 2131493088;
        public static final int dialog_commpermission_layout = 2131493089;
        public static final int dialog_coupons_layout = 2131493090;
        public static final int dialog_departure_time_layout = 2131493091;
        public static final int dialog_header_style = 2131493095;
        public static final int dialog_hot_supply_timer_layout = 2131493100;
        public static final int dialog_hot_supply_timer_new_layout = 2131493101;
        public static final int dialog_layout = 2131493102;
        public static final int dialog_login_layout = 2131493103;
        public static final int dialog_login_new_layout = 2131493104;
        public static final int dialog_membership_expiration_layout = 2131493105;
        public static final int dialog_new_call_phone_layout = 2131493106;
        public static final int dialog_pay_success_layout = 2131493107;
        public static final int dialog_payment_preference_member_layout = 2131493108;
        public static final int dialog_select_topic_tab_layout = 2131493109;
        public static final int dialog_subscription_open_member_layout = 2131493110;
        public static final int dialog_trial_member_layout = 2131493111;
        public static final int dialog_update_layout = 2131493112;
        public static final int dialog_vip_experience_end_layout = 2131493113;
        public static final int dialog_vip_experience_layout = 2131493114;
        public static final int dialog_vip_huanxin_group_layout = 2131493115;
        public static final int dialog_vip_number_finish_layout = 2131493116;
        public static final int dialog_vip_orde_hint_layout = 2131493117;
        public static final int dialog_vip_updata_layout = 2131493118;
        public static final int dialog_waiver_pay_fail_layout = 2131493119;
        public static final int dialog_waiver_preference_one_btn_member_layout = 2131493120;
        public static final int dialog_waiver_preference_two_btn_member_layout = 2131493121;
        public static final int dialog_wechat_code_layout = 2131493122;
        public static final int filter_item_et_layout = 2131493124;
        public static final int filter_item_layout = 2131493125;
        public static final int filter_item_text_layout = 2131493126;
        public static final int fragment_call_log = 2131493127;
        public static final int fragment_car_buy = 2131493128;
        public static final int fragment_car_sell = 2131493129;
        public static final int fragment_car_shao_info = 2131493130;
        public static final int fragment_car_shao_person_info = 2131493131;
        public static final int fragment_car_wash = 2131493132;
        public static final int fragment_car_wash_supply = 2131493133;
        public static final int fragment_forget_pwd_one = 2131493134;
        public static final int fragment_job_hunting = 2131493135;
        public static final int fragment_message = 2131493136;
        public static final int fragment_new_car_wash = 2131493137;
        public static final int fragment_new_mine = 2131493138;
        public static final int fragment_new_supply_hall = 2131493139;
        public static final int fragment_new_tpmy_driver = 2131493140;
        public static final int fragment_publish_apply_job_one = 2131493141;
        public static final int fragment_publish_apply_job_two = 2131493142;
        public static final int fragment_publish_recruit_one = 2131493143;
        public static final int fragment_publish_recruit_two = 2131493144;
        public static final int fragment_second_step_forget_pwd = 2131493145;
        public static final int fragment_send_or_receive_good_count = 2131493146;
        public static final int fragment_shipper_basic_information = 2131493147;
        public static final int fragment_shipper_car_info = 2131493148;
        public static final int fragment_shipper_goods_info = 2131493149;
        public static final int fragment_subscription_goods = 2131493150;
        public static final int fragment_subscription_source = 2131493151;
        public static final int fragment_supply_goods_list = 2131493152;
        public static final int fragment_supply_hall = 2131493153;
        public static final int fragment_system_message = 2131493154;
        public static final int fragment_tpmy_driver_new = 2131493155;
        public static final int fragment_tpmy_shop = 2131493156;
        public static final int fragment_tymy_driver = 2131493157;
        public static final int fragmnent_motorcade = 2131493158;
        public static final int inc_item_car_wash_top = 2131493164;
        public static final int include_card_authentication_item = 2131493165;
        public static final int include_card_driving_licence_item = 2131493166;
        public static final int include_card_record_sheet_item = 2131493167;
        public static final int include_card_travel_licence_item = 2131493168;
        public static final int item_goods_count = 2131493169;
        public static final int item_goods_province__count = 2131493170;
        public static final int item_loction = 2131493171;
        public static final int item_my_im_fleets_group_layout = 2131493172;
        public static final int item_pay_goods_detail = 2131493173;
        public static final int item_payment_layout = 2131493174;
        public static final int item_publish_goods_count = 2131493175;
        public static final int item_time_line_layout = 2131493176;
        public static final int itme_im_people_layout = 2131493177;
        public static final int keyboard_layout = 2131493183;
        public static final int layout_activity_centre_list_item = 2131493184;
        public static final int layout_adapter_apply_job_list = 2131493185;
        public static final int layout_adapter_job_list = 2131493186;
        public static final int layout_adapter_supply_hall = 2131493187;
        public static final int layout_add_phone_item = 2131493188;
        public static final int layout_address = 2131493189;
        public static final int layout_bank_item = 2131493190;
        public static final int layout_bank_select_item_dialog = 2131493191;
        public static final int layout_black_list_item = 2131493192;
        public static final int layout_broadcast_problem_item = 2131493193;
        public static final int layout_business_car_item = 2131493194;
        public static final int layout_call_log_item = 2131493195;
        public static final int layout_calling_car_wash_item = 2131493196;
        public static final int layout_calling_item = 2131493197;
        public static final int layout_calllog_footer_view = 2131493198;
        public static final int layout_car_buy_item = 2131493199;
        public static final int layout_car_manager_item = 2131493200;
        public static final int layout_car_phone_item = 2131493201;
        public static final int layout_car_sell_item = 2131493202;
        public static final int layout_car_upload_image_item = 2131493203;
        public static final int layout_car_wash_child_supply = 2131493204;
        public static final int layout_car_wash_erro_item = 2131493205;
        public static final int layout_car_wash_info_bottom_inc = 2131493206;
        public static final int layout_car_wash_info_top_inc = 2131493207;
        public static final int layout_car_wash_item = 2131493208;
        public static final int layout_car_wash_more = 2131493209;
        public static final int layout_car_wash_new_item = 2131493210;
        public static final int layout_car_wash_supply = 2131493211;
        public static final int layout_car_wash_two_item = 2131493212;
        public static final int layout_contact_item = 2131493213;
        public static final int layout_contact_person_item = 2131493214;
        public static final int layout_coupon_list_item = 2131493215;
        public static final int layout_customer_service = 2131493216;
        public static final int layout_customer_service_two = 2131493217;
        public static final int layout_dialog = 2131493218;
        public static final int layout_dialog_font_size = 2131493219;
        public static final int layout_drawlayout_screen = 2131493220;
        public static final int layout_exposure_add_bottom_item = 2131493221;
        public static final int layout_exposure_add_center2_item = 2131493222;
        public static final int layout_exposure_add_center_item = 2131493223;
        public static final int layout_exposure_add_top_item = 2131493224;
        public static final int layout_exposure_bottom_item = 2131493225;
        public static final int layout_exposure_center_item = 2131493226;
        public static final int layout_exposure_image_item = 2131493227;
        public static final int layout_exposure_item = 2131493228;
        public static final int layout_exposure_top_item = 2131493229;
        public static final int layout_face_date_item = 2131493230;
        public static final int layout_filter_item = 2131493231;
        public static final int layout_filter_item_dialog = 2131493232;
        public static final int layout_function_btn_item = 2131493233;
        public static final int layout_function_btn_item2 = 2131493234;
        public static final int layout_goods_not_member_item = 2131493235;
        public static final int layout_goods_sequity_item = 2131493236;
        public static final int layout_home_exposure_item = 2131493237;
        public static final int layout_image_item = 2131493238;
        public static final int layout_keyboard_num = 2131493239;
        public static final int layout_keyboard_province = 2131493240;
        public static final int layout_marquee_list_item = 2131493241;
        public static final int layout_marquee_supply_call_item = 2131493242;
        public static final int layout_marquee_supply_details_item = 2131493243;
        public static final int layout_marquee_tpmy_item = 2131493244;
        public static final int layout_membe_goods_pricer_item = 2131493245;
        public static final int layout_member_list_item = 2131493246;
        public static final int layout_member_set_meal_item = 2131493247;
        public static final int layout_mine_function_btn_item = 2131493248;
        public static final int layout_money_record_item = 2131493249;
        public static final int layout_my_car_source = 2131493250;
        public static final int layout_nav_car_wash_item = 2131493251;
        public static final int layout_new_supply_goods_tag_item = 2131493252;
        public static final int layout_nothing_goods = 2131493253;
        public static final int layout_notifaction_toast = 2131493254;
        public static final int layout_privilege_call_member_item = 2131493255;
        public static final int layout_privilege_new_call_balance_member_item = 2131493256;
        public static final int layout_privilege_price_member_item = 2131493257;
        public static final int layout_search_address_item = 2131493258;
        public static final int layout_search_item = 2131493259;
        public static final int layout_select_item = 2131493260;
        public static final int layout_select_item_dialog = 2131493261;
        public static final int layout_share_info = 2131493262;
        public static final int layout_share_service = 2131493263;
        public static final int layout_sort_popupwindow = 2131493264;
        public static final int layout_subscribe_route_item = 2131493265;
        public static final int layout_supply_detail_feedback_item = 2131493266;
        public static final int layout_supply_dialog = 2131493267;
        public static final int layout_supply_goods_new_tag_item = 2131493268;
        public static final int layout_supply_goods_tag_item = 2131493269;
        public static final int layout_supplys_locations_item = 2131493270;
        public static final int layout_supplys_wash_ad_item = 2131493271;
        public static final int layout_system_message_item = 2131493272;
        public static final int layout_system_message_list_item = 2131493273;
        public static final int layout_tag2_item = 2131493280;
        public static final int layout_tag_item = 2131493281;
        public static final int layout_turntable_coupon_list_item = 2131493282;
        public static final int layout_type_item = 2131493283;
        public static final int layout_view_guide_tpmy_calling = 2131493284;
        public static final int layout_view_guide_tpmy_destination = 2131493285;
        public static final int layout_view_guide_tpmy_history = 2131493286;
        public static final int layout_view_guide_tpmy_nearby = 2131493287;
        public static final int layout_view_guide_tpmy_new = 2131493288;
        public static final int layout_view_guide_tpmy_startoff = 2131493289;
        public static final int layout_we_chat_group_item = 2131493290;
        public static final int marqueeview_item = 2131493291;
        public static final int obtain_record_adapter_item_layout = 2131493350;
        public static final int payment_record_adapter_item_layout = 2131493351;
        public static final int permission_description_popup = 2131493352;
        public static final int plate_num_layout = 2131493355;
        public static final int popup_background_layout = 2131493356;
        public static final int popupwindow_car_number_layout = 2131493357;
        public static final int popupwindow_filter_item_layout = 2131493358;
        public static final int popupwindow_filter_pay_item_layout = 2131493359;
        public static final int popupwindow_filter_time_item_layout = 2131493360;
        public static final int popupwindow_select_address_layout = 2131493361;
        public static final int popupwindow_select_time_item_layout = 2131493362;
        public static final int show_agreement_dialog = 2131493382;
        public static final int show_download_dialog = 2131493383;
        public static final int show_readagreement_dialog = 2131493384;
        public static final int srl_classics_footer = 2131493385;
        public static final int supply_detail_feed_dialog = 2131493387;
        public static final int supply_good_adapter_item_layout = 2131493388;
        public static final int test_layout = 2131493394;
        public static final int textview = 2131493406;
        public static final int toolbar_layout = 2131493407;
        public static final int toolbar_web_layout = 2131493408;
        public static final int tp_driver_ad_layout = 2131493409;
        public static final int um_share_dialog = 2131493410;
        public static final int view_status_layout = 2131493414;
        public static final int view_tab_item = 2131493415;
        public static final int view_tips_loading = 2131493416;
        public static final int wait_dialog = 2131493417;
        public static final int widget_custom_refresh_header = 2131493424;
        private layout() {}
    }

    public static final class mipmap {
        public static final int advertising_list_bg = 2131558400;
        public static final int car1 = 2131558411;
        public static final int car2 = 2131558412;
        public static final int car3 = 2131558413;
        public static final int car4 = 2131558414;
        public static final int card_bg = 2131558415;
        public static final int card_bg_tag = 2131558416;
        public static final int card_call_icon = 2131558417;
        public static final int card_identity_icon = 2131558418;
        public static final int card_license_plate_icon = 2131558419;
        public static final int carwash_details_call_icon = 2131558420;
        public static final int carwash_details_collect_icon = 2131558421;
        public static final int carwash_details_distance_icon = 2131558422;
        public static final int carwash_details_error_icon = 2131558423;
        public static final int carwash_details_nav_icon = 2131558424;
        public static final int carwash_details_placeholder_img = 2131558425;
        private mipmap() {}
    }

    public static final class string {
        public static final int common_permission_background_location_fail_hint = 2131755210;
        public static final int common_permission_background_sensors_fail_hint = 2131755211;
        public static final int common_permission_body_sensors = 2131755212;
        public static final int common_permission_body_sensors_background = 2131755213;
        public static final int common_permission_calendar = 2131755214;
        public static final int common_permission_call_logs = 2131755215;
        public static final int common_permission_camera = 2131755216;
        public static final int common_permission_colon = 2131755217;
        public static final int common_permission_comma = 2131755218;
        public static final int common_permission_contacts = 2131755219;
        public static final int common_permission_denied = 2131755220;
        public static final int common_permission_description_title = 2131755221;
        public static final int common_permission_display_over_other_apps = 2131755222;
        public static final int common_permission_do_not_disturb_access = 2131755223;
        public static final int common_permission_fail_assign_hint = 2131755224;
        public static final int common_permission_fail_hint = 2131755225;
        public static final int common_permission_get_installed_apps = 2131755226;
        public static final int common_permission_goto_setting_page = 2131755227;
        public static final int common_permission_granted = 2131755228;
        public static final int common_permission_ignore_battery_optimize = 2131755229;
        public static final int common_permission_image_and_video = 2131755230;
        public static final int common_permission_install_unknown_apps = 2131755231;
        public static final int common_permission_location = 2131755232;
        public static final int common_permission_location_background = 2131755233;
        public static final int common_permission_manual_assign_fail_background_location_hint = 2131755234;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131755235;
        public static final int common_permission_manual_assign_fail_hint = 2131755236;
        public static final int common_permission_manual_fail_hint = 2131755237;
        public static final int common_permission_media_location_hint_fail = 2131755238;
        public static final int common_permission_microphone = 2131755239;
        public static final int common_permission_modify_system_settings = 2131755240;
        public static final int common_permission_music_and_audio = 2131755241;
        public static final int common_permission_nearby_devices = 2131755242;
        public static final int common_permission_phone = 2131755243;
        public static final int common_permission_picture_in_picture = 2131755244;
        public static final int common_permission_post_notifications = 2131755245;
        public static final int common_permission_sms = 2131755246;
        public static final int common_permission_storage = 2131755247;
        public static final int common_permission_unknown = 2131755248;
        public static final int common_permission_vpn = 2131755249;
        public static final int common_to_upload_certificate_picture_publish = 2131755250;
        public static final int common_xu_info = 2131755251;
        public static final int confirm = 2131755252;
        public static final int demo_contact_added_notify = 2131755255;
        public static final int demo_group_member_add_admin = 2131755256;
        public static final int demo_start_app_details_activity = 2131755257;
        public static final int edit_pwd = 2131755258;
        public static final int em_chat_group_delivery_ack = 2131755259;
        public static final int exit_procedure = 2131755261;
        public static final int exposure_detail = 2131755264;
        public static final int exposure_history = 2131755265;
        public static final int forget_pwd = 2131755268;
        public static final int get_code = 2131755269;
        public static final int has_been_send = 2131755270;
        public static final int hello_blank_fragment = 2131755271;
        public static final int hint = 2131755273;
        public static final int input_code = 2131755304;
        public static final int input_code_error = 2131755305;
        public static final int input_get_code = 2131755306;
        public static final int input_phone_num = 2131755307;
        public static final int input_right_phone_num = 2131755308;
        public static final int intput_pwd = 2131755309;
        public static final int intput_pwd_restrict = 2131755310;
        public static final int licheng_tips = 2131755316;
        public static final int loading = 2131755318;
        public static final int loading_fail_text = 2131755319;
        public static final int loading_nothing_text = 2131755320;
        public static final int location_permission = 2131755321;
        public static final int login_bind_phone_number = 2131755323;
        public static final int mine_point = 2131755344;
        public static final int msg_recall_by_another = 2131755345;
        public static final int msg_recall_by_self = 2131755346;
        public static final int msg_recall_by_user = 2131755347;
        public static final int my_exposure = 2131755383;
        public static final int new_version_is_being_installed = 2131755384;
        public static final int open_calling_listener_permission = 2131755388;
        public static final int pay_state_03 = 2131755394;
        public static final int permission_to_apply_for = 2131755395;
        public static final int permission_to_cache = 2131755396;
        public static final int permission_to_download = 2131755397;
        public static final int permission_to_modify_personalinfo_publish = 2131755398;
        public static final int permission_window = 2131755399;
        public static final int permission_write_read_publish = 2131755400;
        public static final int permission_write_upload_publish = 2131755401;
        public static final int phone_calling_log_permission = 2131755406;
        public static final int phone_calling_permission = 2131755407;
        public static final int phone_code_button_count_down = 2131755408;
        public static final int phone_code_button_count_down1 = 2131755409;
        public static final int phone_location_permission = 2131755410;
        public static final int profession_exposure = 2131755413;
        public static final int push_success_count_down = 2131755416;
        public static final int refresh_text = 2131755417;
        public static final int regist_bind_phonenum = 2131755418;
        public static final int remark = 2131755419;
        public static final int serverError3 = 2131755434;
        public static final int setting = 2131755435;
        public static final int setting_location_pernission = 2131755436;
        public static final int supply_detail = 2131755457;
        public static final int supply_goods_type = 2131755458;
        public static final int tymy_message = 2131755461;
        public static final int type_of_handling = 2131755462;
        public static final int use_car_number = 2131755485;
        public static final int video_call = 2131755490;
        public static final int voice_call = 2131755491;
        public static final int wait = 2131755492;
        public static final int wrong_pwd = 2131755493;
        private string() {}
    }

    public static final class style {
        public static final int ActionSheetDialogStyle = 2131820544;
        public static final int Base_Theme_TpmyDriver = 2131820650;
        public static final int BottomSheetDialog = 2131820777;
        public static final int NoTitleFullscreen = 2131820800;
        public static final int RTPlist = 2131820847;
        public static final int RoundedDialog = 2131820848;
        public static final int Theme_TpmyDriver = 2131821065;
        public static final int Translucent_NoTitle = 2131821115;
        public static final int WheelStyleDemo = 2131821117;
        public static final int animate_dialog = 2131821325;
        public static final int bottomSheetStyleWrapper = 2131821326;
        public static final int brown_32_line_5px = 2131821327;
        public static final int colorPrimary_06_line_horizontal_5px = 2131821328;
        public static final int colorPrimary_06_line_vertical_5px = 2131821329;
        public static final int colorPrimary_line_5px = 2131821330;
        public static final int dialog_animation = 2131821331;
        public static final int dialog_notifacation_top = 2131821332;
        public static final int dialog_recall = 2131821333;
        public static final int dialog_style = 2131821334;
        public static final int grey37_line_5px = 2131821335;
        public static final int grey47_line_1px = 2131821336;
        public static final int grey49_line_1px = 2131821337;
        public static final int grey_line_10dp = 2131821338;
        public static final int grey_line_10px = 2131821339;
        public static final int grey_line_5px = 2131821340;
        public static final int grey_line_heng_10dp = 2131821341;
        public static final int horizontal_dotted_line_white_style = 2131821342;
        public static final int license_plate_num_textStyle = 2131821343;
        public static final int license_plate_province_textStyle = 2131821344;
        public static final int license_plate_textStyle = 2131821345;
        public static final int line_gradient_1dp_01 = 2131821346;
        public static final int line_gradient_1dp_02 = 2131821347;
        public static final int line_gradient_black_1dp_01 = 2131821348;
        public static final int line_gradient_black_1dp_02 = 2131821349;
        public static final int line_gradient_colorPrimary_1dp_01 = 2131821350;
        public static final int line_gradient_grey46_01 = 2131821351;
        public static final int line_gradient_grey46_02 = 2131821352;
        public static final int line_gradient_grey_1dp_01 = 2131821353;
        public static final int line_gradient_grey_1dp_02 = 2131821354;
        public static final int mypopwindow_anim_style = 2131821355;
        public static final int tabLayout_style = 2131821356;
        public static final int tabLayout_testStyle = 2131821357;
        public static final int vertical_dotted_line_white_style = 2131821361;
        public static final int wait_dialog_style = 2131821362;
        public static final int white_11_line_5px = 2131821363;
        public static final int white_line_5px = 2131821364;
        private style() {}
    }

    public static final class styleable {
        public static final int[] ArrowItemView = {2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651};
        public static final int ArrowItemView_arrowItemAvatarHeight = 0;
        public static final int ArrowItemView_arrowItemAvatarSrc = 1;
        public static final int ArrowItemView_arrowItemAvatarWidth = 2;
        public static final int ArrowItemView_arrowItemContent = 3;
        public static final int ArrowItemView_arrowItemContentColor = 4;
        public static final int ArrowItemView_arrowItemContentSize = 5;
        public static final int ArrowItemView_arrowItemShowArrow = 6;
        public static final int ArrowItemView_arrowItemShowAvatar = 7;
        public static final int ArrowItemView_arrowItemShowDivider = 8;
        public static final int ArrowItemView_arrowItemTitle = 9;
        public static final int ArrowItemView_arrowItemTitleColor = 10;
        public static final int ArrowItemView_arrowItemTitleSize = 11;
        public static final int[] ClassicsFooter = {2130969629, 2130969630, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969659, 2130969672, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969684};
        public static final int ClassicsFooter_srlAccentColor = 0;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 1;
        public static final int ClassicsFooter_srlDrawableArrow = 2;
        public static final int ClassicsFooter_srlDrawableArrowSize = 3;
        public static final int ClassicsFooter_srlDrawableMarginRight = 4;
        public static final int ClassicsFooter_srlDrawableProgress = 5;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6;
        public static final int ClassicsFooter_srlDrawableSize = 7;
        public static final int ClassicsFooter_srlFinishDuration = 8;
        public static final int ClassicsFooter_srlPrimaryColor = 9;
        public static final int ClassicsFooter_srlTextFailed = 10;
        public static final int ClassicsFooter_srlTextFinish = 11;
        public static final int ClassicsFooter_srlTextLoading = 12;
        public static final int ClassicsFooter_srlTextNothing = 13;
        public static final int ClassicsFooter_srlTextPulling = 14;
        public static final int ClassicsFooter_srlTextRefreshing = 15;
        public static final int ClassicsFooter_srlTextRelease = 16;
        public static final int ClassicsFooter_srlTextSizeTitle = 17;
        public static final int[] ContactItemView = {2130968859, 2130968860, 2130968861, 2130968862};
        public static final int ContactItemView_contactItemBottomLineMarginLeft = 0;
        public static final int ContactItemView_contactItemBottomLineMarginRight = 1;
        public static final int ContactItemView_contactItemImage = 2;
        public static final int ContactItemView_contactItemName = 3;
        public static final int[] CornerBackgroundLayout = {2130969188, 2130969274, 2130969278, 2130969528, 2130969543, 2130969547, 2130969612};
        public static final int CornerBackgroundLayout_lackRadius = 0;
        public static final int CornerBackgroundLayout_leftBottomLackRadius = 1;
        public static final int CornerBackgroundLayout_leftTopLackRadius = 2;
        public static final int CornerBackgroundLayout_radius = 3;
        public static final int CornerBackgroundLayout_rightBottomLackRadius = 4;
        public static final int CornerBackgroundLayout_rightTopLackRadius = 5;
        public static final int CornerBackgroundLayout_solid = 6;
        public static final int[] CountdownView = {2130969137, 2130969139, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969738, 2130969739, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868};
        public static final int CountdownView_isConvertDaysToHours = 0;
        public static final int CountdownView_isHideTimeBackground = 1;
        public static final int CountdownView_isShowDay = 2;
        public static final int CountdownView_isShowHour = 3;
        public static final int CountdownView_isShowMillisecond = 4;
        public static final int CountdownView_isShowMinute = 5;
        public static final int CountdownView_isShowSecond = 6;
        public static final int CountdownView_isShowTimeBgBorder = 7;
        public static final int CountdownView_isShowTimeBgDivisionLine = 8;
        public static final int CountdownView_isSuffixTextBold = 9;
        public static final int CountdownView_isTimeTextBold = 10;
        public static final int CountdownView_suffix = 11;
        public static final int CountdownView_suffixDay = 12;
        public static final int CountdownView_suffixDayLeftMargin = 13;
        public static final int CountdownView_suffixDayRightMargin = 14;
        public static final int CountdownView_suffixGravity = 15;
        public static final int CountdownView_suffixHour = 16;
        public static final int CountdownView_suffixHourLeftMargin = 17;
        public static final int CountdownView_suffixHourRightMargin = 18;
        public static final int CountdownView_suffixLRMargin = 19;
        public static final int CountdownView_suffixMillisecond = 20;
        public static final int CountdownView_suffixMillisecondLeftMargin = 21;
        public static final int CountdownView_suffixMinute = 22;
        public static final int CountdownView_suffixMinuteLeftMargin = 23;
        public static final int CountdownView_suffixMinuteRightMargin = 24;
        public static final int CountdownView_suffixSecond = 25;
        public static final int CountdownView_suffixSecondLeftMargin = 26;
        public static final int CountdownView_suffixSecondRightMargin = 27;
        public static final int CountdownView_suffixTextColor = 28;
        public static final int CountdownView_suffixTextSize = 29;
        public static final int CountdownView_timeBgBorderColor = 30;
        public static final int CountdownView_timeBgBorderRadius = 31;
        public static final int CountdownView_timeBgBorderSize = 32;
        public static final int CountdownView_timeBgColor = 33;
        public static final int CountdownView_timeBgDivisionLineColor = 34;
        public static final int CountdownView_timeBgDivisionLineSize = 35;
        public static final int CountdownView_timeBgRadius = 36;
        public static final int CountdownView_timeBgSize = 37;
        public static final int CountdownView_timeTextColor = 38;
        public static final int CountdownView_timeTextSize = 39;
        public static final int[] DividerView = {2130968916, 2130968917, 2130968918, 2130968952, 2130968953};
        public static final int DividerView_dashGap = 0;
        public static final int DividerView_dashLength = 1;
        public static final int DividerView_dashThickness = 2;
        public static final int DividerView_divider_line_color = 3;
        public static final int DividerView_divider_orientation = 4;
        public static final int[] DrawableTextView = {2130968700, 2130968701, 2130968702, 2130969275, 2130969276, 2130969277, 2130969544, 2130969545, 2130969546, 2130969927, 2130969928, 2130969929};
        public static final int DrawableTextView_bottomDrawable = 0;
        public static final int DrawableTextView_bottomDrawableHeight = 1;
        public static final int DrawableTextView_bottomDrawableWidth = 2;
        public static final int DrawableTextView_leftDrawable = 3;
        public static final int DrawableTextView_leftDrawableHeight = 4;
        public static final int DrawableTextView_leftDrawableWidth = 5;
        public static final int DrawableTextView_rightDrawable = 6;
        public static final int DrawableTextView_rightDrawableHeight = 7;
        public static final int DrawableTextView_rightDrawableWidth = 8;
        public static final int DrawableTextView_topDrawable = 9;
        public static final int DrawableTextView_topDrawableHeight = 10;
        public static final int DrawableTextView_topDrawableWidth = 11;
        public static final int[] FontSizeView = {2130968692, 2130968796, 2130968797, 2130968924, 2130969283, 2130969286, 2130969602, 2130969689, 2130969824, 2130969930};
        public static final int FontSizeView_bigSize = 0;
        public static final int FontSizeView_circleColor = 1;
        public static final int FontSizeView_circleRadius = 2;
        public static final int FontSizeView_defaultPosition = 3;
        public static final int FontSizeView_lineColor = 4;
        public static final int FontSizeView_lineWidth = 5;
        public static final int FontSizeView_smallSize = 6;
        public static final int FontSizeView_standerSize = 7;
        public static final int FontSizeView_textFontColor = 8;
        public static final int FontSizeView_totalCount = 9;
        public static final int[] InputView = {2130969516, 2130969517, 2130969519};
        public static final int InputView_pwkInputTextSize = 0;
        public static final int InputView_pwkItemBorderSelectedColor = 1;
        public static final int InputView_pwkSelectedDrawable = 2;
        public static final int[] KeyboardView = {2130969514, 2130969518};
        public static final int KeyboardView_pwkBubbleColor = 0;
        public static final int KeyboardView_pwkOKKeyColor = 1;
        public static final int[] MarqueeViewStyle = {2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414};
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvDirection = 1;
        public static final int MarqueeViewStyle_mvFont = 2;
        public static final int MarqueeViewStyle_mvGravity = 3;
        public static final int MarqueeViewStyle_mvInterval = 4;
        public static final int MarqueeViewStyle_mvSingleLine = 5;
        public static final int MarqueeViewStyle_mvTextColor = 6;
        public static final int MarqueeViewStyle_mvTextSize = 7;
        public static final int[] PlateNumView = {2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487};
        public static final int PlateNumView_pnvLineCheckedColor = 0;
        public static final int PlateNumView_pnvLineNormalColor = 1;
        public static final int PlateNumView_pnvLineWidth = 2;
        public static final int PlateNumView_pnvShowProvince = 3;
        public static final int PlateNumView_pnvTextColor = 4;
        public static final int PlateNumView_pnvTextSize = 5;
        public static final int PlateNumView_pnvitemMargin = 6;
        public static final int[] ProgressWheel = {2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319};
        public static final int ProgressWheel_matProg_barColor = 0;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        public static final int ProgressWheel_matProg_barWidth = 2;
        public static final int ProgressWheel_matProg_circleRadius = 3;
        public static final int ProgressWheel_matProg_fillRadius = 4;
        public static final int ProgressWheel_matProg_linearProgress = 5;
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        public static final int ProgressWheel_matProg_rimColor = 7;
        public static final int ProgressWheel_matProg_rimWidth = 8;
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        public static final int[] ShadowLayout = {2130969572, 2130969573, 2130969574, 2130969575};
        public static final int ShadowLayout_shadow_end_color = 0;
        public static final int ShadowLayout_shadow_inscribed_radius = 1;
        public static final int ShadowLayout_shadow_max_length = 2;
        public static final int ShadowLayout_shadow_start_color = 3;
        public static final int[] StrokeTextView = {2130969710, 2130969711};
        public static final int StrokeTextView_stroke_color = 0;
        public static final int StrokeTextView_stroke_width = 1;
        public static final int[] SwitchButton = {16842766, 16843014};
        public static final int SwitchButton_android_checked = 1;
        public static final int SwitchButton_android_enabled = 0;
        public static final int[] SwitchItemView = {2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750};
        public static final int SwitchItemView_switchItemCheckEnable = 0;
        public static final int SwitchItemView_switchItemClickable = 1;
        public static final int SwitchItemView_switchItemHint = 2;
        public static final int SwitchItemView_switchItemShowDivider = 3;
        public static final int SwitchItemView_switchItemTitle = 4;
        public static final int SwitchItemView_switchItemTitleColor = 5;
        public static final int SwitchItemView_switchItemTitleSize = 6;
        public static final int[] SwitchView = {2130969759, 2130969760};
        public static final int SwitchView_switch_ball_color = 0;
        public static final int SwitchView_switch_bg_color = 1;
        public static final int[] XKeyboardView = {2130968928, 2130968929, 2130968930};
        public static final int XKeyboardView_deleteBackground = 0;
        public static final int XKeyboardView_deleteColor = 1;
        public static final int XKeyboardView_deleteDrawable = 2;
        public static final int[] XMarqueeView = {2130969138, 2130969143, 2130969151, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309};
        public static final int XMarqueeView_isFlippingLessCount = 0;
        public static final int XMarqueeView_isSetAnimDuration = 1;
        public static final int XMarqueeView_isSingleLine = 2;
        public static final int XMarqueeView_marquee_animDuration = 3;
        public static final int XMarqueeView_marquee_count = 4;
        public static final int XMarqueeView_marquee_interval = 5;
        public static final int XMarqueeView_marquee_textColor = 6;
        public static final int XMarqueeView_marquee_textSize = 7;
        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int down_file_paths = 2131951617;
        public static final int filepaths = 2131951618;
        public static final int network_security_config = 2131951620;
        public static final int provider_paths = 2131951621;
        public static final int qwerty = 2131951622;
        private xml() {}
    }
}
