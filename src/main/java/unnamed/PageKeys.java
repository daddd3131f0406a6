/*
 * Holds string keys, one public static final String per page, ad slot, switch or setting, with no
 * methods and no state. Each value is a compile-time constant, so javac copies it into every class
 * that reads it, and a changed value reaches those classes only after they are recompiled. Many
 * values end in a dotted version such as 4.1.0, which the names spell with underscores because
 * dots are not allowed in Java identifiers. Nothing ties the keys to one another, so two constants
 * can hold the same string.
 */
package unnamed;

/**
 * 页面标识
 *
 */
public class PageKeys {
    //锁屏新闻资讯
    public static final String PAGE_LOCK_SCREEN_NEWS = "page_lock_screen_news";

    //手机清理缓存_完成页广告
    public static final String PAGE_PHONE_CLEAR_COMPLETE_SCREEN = "page_phone_clear_complete_screen";

    //锁屏广告轮播
    public static final String LOCK_SCREEN_ADVERTISING = "lock_screen_advertising";
    //锁屏广告轮播
    public static final String LOCK_SCREEN_ADVERTISING_1_3_0 = "lock_screen_advertising_1.3.0";

    //锁屏广告轮播
    public static final String LOCK_SCREEN_ADVERTISING_1_4_0 = "lock_screen_advertising_1.4.0";

    //QQ清理缓存_完成页广告
    public static final String PAGE_QQ_CLEAR_COMPLETE_SCREEN = "page_qq_clear_complete_screen";

    //微信清理垃圾_完成页广告
    public static final String PAGE_WECHAT_CLEAN_COMPLETE_SCREEN = "page_wechat_clean_complete_screen";

    /**
     * Like its neighbours in the completion-screen group, the value is simply the constant name in
     * lower case.
     */
    public static final String PAGE_BAR_CLEAN_COMPLETE_SCREEN = "page_bar_clean_complete_screen";

    //病毒查杀_完成页广告
    public static final String PAGE_VIRUS_KILL_SCREEN = "page_virus_kill_screen";

    //手机加速_完成页广告
    public static final String PAGE_SPEED_UP_COMPLETE_SCREEN = "page_speed_up_complete_screen";

    //游戏加速_完成页广告
    public static final String PAGE_SPEED_GAME_COMPLETE_SCREEN = "page_speed_game_complete_screen";

    //手机降温_完成页广告
    public static final String PAGE_COOL_COMPLETE_SCREEN = "page_cool_complete_screen";

    //手机省电_完成页广告
    public static final String PAGE_SAVE_POWER_COMPLETE_SCREEN = "page_save_power_complete_screen";

    //手机网络优化_完成页广告
    public static final String PAGE_NET_SPEED_SCREEN = "page_net_speed_screen";

    /**
     * PAGE_IMMEDIATELY_COMPLETE further down holds this same string without the trailing _screen,
     * so the two are easy to mix up.
     */
    public static final String PAGE_IMMEDIATELY_COMPLETE_SCREEN = "page_immediately_complete_screen";

    //桌面微信图标
    public static final String PAGE_SHORTCUT_WEIXIN_ICON = "page_shortcut_weixin_icon";

    /**
     * This key and the next differ only by the _times segment, so picking the wrong one still
     * compiles and reads the other key.
     */
    public static final String PAGE_LOCK_SCREEN_NEWS_LIMIT = "page_lock_screen_news_limit";//锁屏资讯时间百分比概率
    public static final String PAGE_LOCK_SCREEN_NEWS_TIMES_LIMIT = "page_lock_screen_news_times_limit";//锁屏资讯次数百分比概率

    /**
     * The name writes the version as 4_1_0 while the value keeps 4.1.0, so search by the value
     * when tracing a key through stored data.
     */
    public static final String NEW_LAUNCH_ACTIVITY_4_1_0 = "new_launch_activity_4.1.0";//开屏页广告
    /**
     * The value keeps the dotted version 3.6.2 in the same way.
     */
    public static final String NEW_KEEPLIVE_3_6_2 = "new_keeplive_3.6.2";

    /**
     * These three short keys carry neither a version nor a screen suffix, unlike most page keys
     * here.
     */
    public static final String PAGE_ACCELERATE = "page_accelerate";//加速
    public static final String PAGE_HOME = "page_home";//清理
    public static final String PAGE_MINE = "page_mine";//我的


    //主服务器手动真实无效ID
    public static final String DEVICE_ID_A = "ID19070801051408093330944156320000";
    //主服务器手动模拟无效ID
    public static final String DEVICE_ID_B = "ID19070801051408093330944156330000";

    /**
     * These two are lower-case source labels rather than page keys; the _SOURCE suffix is part of
     * their names only, not of their values.
     */
    public static final String CHUANSHANJIA_SOURCE = "chuanshanjia";
    public static final String YOULIANGHUI_SOURCE = "youlianghui";


    /**
     * Unlike the snake_case keys elsewhere, these three values are upper case, and the digits in
     * each name do not appear in its value.
     */
    public static final String AD_APP_ID_8060 = "YOUR_AD_POSITION_ID_1";

    public static final String AD_APP_ID_9040 = "YOUR_AD_POSITION_ID_2";

    public static final String AD_APP_ID_1109 = "YOUR_AD_APP_ID";

    /**
     * The value adds a head_ prefix that the name lacks, so a search for the name in lower case
     * will not find it.
     */
    public static final String DEVICE_ID = "head_device_id";
    /**
     * SDK - 插屏广告位id
     */
    public static final String INSIDE_ADVERTISING_AD = "inside_advertising_ad";
    /**
     * cp_ad_1 and cp_ad_2 differ only in their trailing digit.
     */
    public static final String CP_AD_1 = "cp_ad_1";
    public static final String CP_AD_2 = "cp_ad_2";
    /**
     * SDK - 锁屏广告位id
     */
    public static final String ADVERT_LOCK_SCREEN = "advert_lock_screen";

    /**
     * SDK - 外部广告位id
     */
    public static final String EXTERNAL_ADVERTISING_AD_1 = "external_advertising_ad_1";

    /**
     * SDK - 外部广告位id
     */
    public static final String EXTERNAL_ADVERTISING_AD_2 = "external_advertising_ad_2";

    /**
     * SDK - 外部广告位id
     */
    public static final String EXTERNAL_ADVERTISING_AD_3 = "external_advertising_ad_3";

    /**
     * SDK - 外部广告位id
     */
    public static final String EXTERNAL_ADVERTISING_AD_4 = "external_advertising_ad_4";

    /**
     * SDK - 首页信息流广告位id
     */
    public static final String HOMEPAGE_AD_1 = "homepage_ad_1";
    /**
     * SDK - 首页信息流广告位id
     */
    public static final String HOMEPAGE_AD_1_MB = "homepage_ad_1_mb";
    /**
     * SDK - 首页信息流广告位id
     */
    public static final String HOMEPAGE_AD_2 = "homepage_ad_2";
    /**
     * SDK - 首页信息流广告位id
     */
    public static final String HOMEPAGE_AD_4 = "homepage_ad_4";
    /**
     * SDK - 挽留弹窗广告
     */
    public static final String RETAIN_THE_POP_UP_WINDOW = "retain_the_pop_up_window";

    /**
     * Both values are the names in lower case, with no version suffix.
     */
    public static final String ANTIY_INFORMATION = "antiy_information";
    public static final String INFORMATION_OPERATE = "information_operate";

    /**
     * SDK - 点击查杀按钮广告
     */
    public static final String CLICK_VIRUS_KILLING_AD = "click_virus_killing_ad";
    /**
     * SDK - 点击网络加速按钮广告
     */
    public static final String CLICK_NETWORK_ACCELERATION_AD = "click_network_acceleration_ad";
    public static final String GAMEBOOST_VIDEO_AD = "gameboost_video_ad";

    /**
     * SDK - 冷启动页广告
     */
    public static final String COLD_KP2_0 = "cold_kp2.0";

    /**
     * In the value the version comes first, as v4.3.2_, while the name puts it last as _4_3_2. The
     * hot-start key further down uses the same layout.
     */
    public static final String DOUBLE_ADVERT_POSITION_COLD_START_4_3_2 = "v4.3.2_double_advert_position_cold_start";

    /**
     * The value ends in 3.0 with a dot, while PAGE_RES_FIXED_AD_3 on the next line ends in a plain
     * _3.
     */
    public static final String PAGE_FINISH_ADV_GJ_3_0 = "page_finish_adv_gj_3.0";
    public static final String PAGE_RES_FIXED_AD_3 = "page_res_fixed_ad_3";
    //详情页广告配置(多条)
    public static final String PAGE_DEVICE_DETAILS_FEED_ADV_GJ_3_5_0 = "page_device_details_feed_adv_gj_3.5.0";
    public static final String PAGE_OPERATION_POSITION = "page_operation_position";
    //病毒首页信息流
    public static final String PAGE_VIRUS_HOME_FEED_ADV_GJ_4_2_0 = "page_virus_home_feed_adv_gj_4.2.0";
    //刮刮卡广告
    public static final String PAGE_SCRATCH_CARD_ADV_GJ_3_0 = "page_scratch_card_adv_gj_3.0";
    //主页广告
    public static final String PAGE_MAIN_ONE_AD_GJ_3_0 = "page_main_one_ad_gj_3.0";
    /**
     * With PAGE_MAIN_ONE_AD_GJ_3_0 above, these form a set that differs only in the ordinal word.
     */
    public static final String PAGE_MAIN_TWO_AD_GJ_3_0 = "page_main_two_ad_gj_3.0";
    public static final String PAGE_MAIN_THREE_AD_GJ_3_0 = "page_main_three_ad_gj_3.0";

    /**
     * This key and the other _ENCOURAG keys end in encourag, with no final e, in both name and
     * value, so any lookup must match that exact spelling.
     */
    public static final String PAGE_POP_UP_ENCOURAG = "page_pop_up_encourag";//激励视频页面
    public static final String PAGE_FUNCTION_RETURN_COMPLETE = "page_function_return_complete";//返回完成页面
    public static final String PAGE_VIRUS_KILL_ENCOURAG = "page_virus_kill_encourag";//查杀
    public static final String PAGE_NET_SPEED_ENCOURAG = "page_net_speed_encourag";//网络优化
    public static final String PAGE_SPEED_GAME_ENCOURAG = "page_speed_game_encourag";//游戏加速
    public static final String PAGE_VIRUS_KILL_COMPLETE = "page_virus_kill_complete";//病毒查包完成页面
    public static final String PAGE_WIFI_SECURITY_RESULT = "page_wifi_security_result";//WiFi安全检测结果页
    public static final String PAGE_NET_SPEED_COMPLETE = "page_net_speed_complete";//网络优化
    public static final String PAGE_SPEED_GAME_COMPLETE = "page_speed_game_complete";//游戏加速
    /**
     * Each value from here to PAGE_PHONE_CLEAR_COMPLETE is the value of the matching
     * _COMPLETE_SCREEN key above without its _screen suffix, so the two groups are distinct
     * strings that read almost alike.
     */
    public static final String PAGE_IMMEDIATELY_COMPLETE = "page_immediately_complete";
    public static final String PAGE_SPEED_UP_COMPLETE = "page_speed_up_complete";
    public static final String PAGE_SAVE_POWER_COMPLETE = "page_save_power_complete";
    public static final String PAGE_BAR_CLEAN_COMPLETE = "page_bar_clean_complete";
    public static final String PAGE_WECHAT_CLEAN_COMPLETE = "page_wechat_clean_complete";
    public static final String PAGE_COOL_COMPLETE = "page_cool_complete";
    public static final String PAGE_QQ_CLEAR_COMPLETE = "page_qq_clear_complete";
    public static final String PAGE_PHONE_CLEAR_COMPLETE = "page_phone_clear_complete";
    public static final String PAGE_WIFI_EXTERNAL = "page_wifi_external";//网络优化
    public static final String PAGE_INTERNAL_EXTERNAL_FULL = "page_internal_external_full";//内部外部全屏

    /**
     * This value and PAGE_INTERNAL_EXTERNAL_FULL above both end in external_full, so a suffix
     * match on the value would catch both.
     */
    public static final String PAGE_EXTERNAL_FULL = "page_external_full";//外部全屏
    public static final String PAGE_INTERNAL_PAGE = "page_internal_page";//内部页面
    public static final String PAGE_OUTSIDE_SCREEN = "page_outside_screen";//Feed信息流外部
    /**
     * The three security-home keys differ only in feed, video or gold_feed, and all three end in
     * 3.4.0.
     */
    public static final String PAGE_SECURITY_HOME_FEED_ADV_GJ_3_4_0 = "page_security_home_feed_adv_gj_3.4.0";//Feed信息流外部_安全页
    public static final String PAGE_SECURITY_HOME_VIDEO_ADV_GJ_3_4_0 = "page_security_home_video_adv_gj_3.4.0";//Feed信息流外部_安全页
    public static final String PAGE_SECURITY_HOME_GOLD_FEED_ADV_GJ_3_4_0 = "page_security_home_gold_feed_adv_gj_3.4.0";//Feed信息流外部_安全页
    /**
     * Both _GJ_3_0 keys keep 3.0 with a dot in their values.
     */
    public static final String PAGE_FINISH_BACK_TO_MAIN_GJ_3_0 = "page_finish_back_to_main_gj_3.0";//返回完成页面
    public static final String PAGE_FINISH_INSIDE_SCREEN_GJ_3_0 = "page_finish_inside_screen_gj_3.0";//返回完成页面

    public static final String RED_ENVELOPES_AD = "red_envelopes_ad";//红包浮窗
    /**
     * ADVERT_POSITION_0 uses a bare digit, while the keys after it use advert followed by a digit.
     */
    public static final String ADVERT_POSITION_0 = "advert_position_0";//单图
    public static final String ADVERT_POSITION_ADVERT1 = "advert_position_advert1";//单图
    public static final String ADVERT_POSITION_ADVERT2 = "advert_position_advert2";//单图
    public static final String ADVERT_POSITION_ADVERT3 = "advert_position_advert3";//单图
    public static final String ADVERT_POSITION_ADVERT5 = "advert_position_advert5";
    /**
     * The active variants add active_ before advert and otherwise match the advert1 and advert2
     * keys above.
     */
    public static final String ADVERT_POSITION_ACTIVE_ADVERT1 = "advert_position_active_advert1";
    public static final String ADVERT_POSITION_ACTIVE_ADVERT2 = "advert_position_active_advert2";
    public static final String PAGE_SAFENEWS_MAIN_ONE_AD = "page_safenews_main_one_ad";//主页
    public static final String PAGE_SAFENEWS_DETAILS_AD = "page_safenews_details_ad";//详情页
    /**
     * Unlike the page and ad keys around it, this name starts with KEY_, and its value starts with
     * key_.
     */
    public static final String KEY_HOME_PAGE_SHOW_TIMES = "key_home_page_show_times";//首页显示次数
    /**
     * This is PAGE_OUTSIDE_SCREEN's value with _4.3.2 appended, so the two keys are separate
     * strings.
     */
    public static final String PAGE_OUTSIDE_SCREEN_4_3_2 = "page_outside_screen_4.3.2";//信息流

    public static final String PAGE_CHARGE_MAIN_ONE_AD = "page_charge_main_one_ad";//收益主页
    //签到_领取任务按钮广告
    public static final String PAGE_SIGN_AWARD = "page_sign_award";

    //勋章_领取按钮广告
    public static final String PAGE_MEDAL_AWARD = "page_medal_award";

    //锁屏广告_退出按钮广告
    public static final String PAGE_LOCK_SCREEN = "page_lock_screen";

    //全局_桌面图标
    public static final String PAGE_DESK_ICON = "page_desk_icon";

    //全局_LOGO
    public static final String KEY_COOPEN_CONFIG_3_4_0 = "key_coopen_config_3.4.0";
    /**
     * The two float-ball keys carry different versions, 4.1.0 and 4.2.1, and the second also adds
     * _activity.
     */
    public static final String FLOAT_BALL_4_1_0 = "float_ball_4.1.0";
    public static final String FLOAT_BALL_ACTIVITY_4_2_1 = "float_ball_activity_4.2.1";

    //个人中心_底部广告
    public static final String PERSONAL_CENTER_PAGE_BELOW_AD = "personal_center_page_below_ad";
    /**
     * Each _MB key equals its base key's value with _mb appended. HOMEPAGE_AD_1_MB,
     * ACCELERATION_PAGE_BELOW_AD_MB and the SUCCESS_PAGE_AD _MB keys follow the same pattern.
     */
    public static final String PERSONAL_CENTER_PAGE_BELOW_AD_MB = "personal_center_page_below_ad_mb";

    //加速_底部广告
    public static final String ACCELERATION_PAGE_BELOW_AD = "acceleration_page_below_ad";
    public static final String ACCELERATION_PAGE_BELOW_AD_MB = "acceleration_page_below_ad_mb";

    //完成页领取金币广告
    public static final String PAGE_FINISH_GET_GOLD_COIN_GJ_3_0 = "page_finish_get_gold_coin_gj_3.0";
    public static final String PAGE_GET_DOUBLE_GOLD_COIN_SUCCESS_GJ_3_0 = "page_get_double_gold_coin_success_gj_3.0";

    /**
     * Versioned keys in this group each keep their own dotted version, 3.6.0, 3.4.0, 3.5.0 or
     * 3.3.0, inside the value.
     */
    public static final String WITHDRAW_RED_PACKAGE_DIALOG_3_6_0 = "withdraw_red_package_dialog_3.6.0";//提现红包弹窗
    public static final String KEY_PAGE_USER_CENTER_3_4_0 = "key_page_user_center_3.4.0";//个人中心
    public static final String TIXIAN_BTN_AWARD_VIDEO_3_5_0 = "tixian_btn_award_video_3.5.0";//提现按钮激励视频
    public static final String PAGE_AUTO_KILL_POP_3_4_0 = "page_auto_kill_pop_3.4.0";//自动查杀浮窗
    /**
     * This key and WIDGET_ACC_FINISH_3_3_0 hold the identical string, so either constant reaches
     * the same entry and the two cannot be told apart at run time.
     */
    public static final String PAGE_WIDGET_ACC_FINISH_3_3_0 = "page_widget_acc_finish_3.3.0";//小组件加速弹窗
    public static final String WIDGET_ACC_FINISH_3_3_0 = "page_widget_acc_finish_3.3.0";//小组件加速弹窗
    public static final String MINE_LIMIT_AWARD_PAGE_GJ_3_3 = "mine_limit_award_page_gj_3.3";//我的页限时奖励
    public static final String PAGE_HOME_TIME_LIMIT_RED_VIDEO_3_6_0 = "page_home_time_limit_red_video_3.6.0";



    //收益弹窗
    public static final String KEY_HOME_GOLDE_BTN_SHOW = "key_home_golde_btn_show";//主页金币按钮显示
    /**
     * The versions differ within this group: gj_4.0.1 here and gj_3.0 in the guide key.
     */
    public static final String KEY_SHOW_VIDEO_AD_GJ_4_0_1 = "key_show_video_ad_gj_4.0.1";//是否显示视频弹窗
    public static final String KEY_MAIN_GUIDE_VIEW_GJ_3_0 = "key_main_guide_view_gj_3.0";//收益新手指引

    //锁屏弹窗
    public static final String PAGE_GOLD_DIALOG_SHOW_VIDEO_GJ_3_0 = "page_gold_dialog_show_video_gj_3.0";//锁屏金币弹窗显示视频
    public static final String WEATHER_VIDEO_PAGE_GJ_3_0 = "weather_video_page_gj_3.0";//视频页面
    public static final String HOME_GOLD_PAGE_GJ_3_0 = "home_gold_page_gj_3.0";

    //广告开关配置
    public static final String AD_SWITCH_STATE_4_0_0 = "ad_switch_state_4.0.0";//新广告开关
    /**
     * LOCK_INTERACTIVE and KEY_INTERACTION_SWITCH are separate strings, even though they carry the
     * same trailing note.
     */
    public static final String LOCK_INTERACTIVE = "lock_interactive";//锁屏互动

    public static final String KEY_INTERACTION_SWITCH = "key_interaction_switch";//锁屏互动

    //体验赚
    public static final String PAGE_HOME_MORE_REWARD_VIDEO = "page_home_more_reward_video";
    /**
     * These three keys share the page_experience_active_ prefix and the 4.1.0 suffix, and the last
     * two insert video or double_coin between them.
     */
    public static final String PAGE_EXPERIENCE_ACTIVE_4_1_0 = "page_experience_active_4.1.0";
    public static final String PAGE_EXPERIENCE_ACTIVE_VIDEO_4_1_0 = "page_experience_active_video_4.1.0";
    public static final String PAGE_EXPERIENCE_ACTIVE_DOUBLE_COIN_4_1_0 = "page_experience_active_double_coin_4.1.0";
    public static final String PAGE_CLEAN_UP_COMPLETE = "page_clean_up_complete";

    //结果页退出弹窗
    public static final String PAGE_EXIT_RETAIN_ADVINFO = "page_exit_retain_advinfo";//结果页退出弹窗广告
    /**
     * The three red-rain keys share 3.5.3 and differ only in award_video, dialog or finish.
     */
    public static final String PAGE_REDRAIN_AWARD_VIDEO_3_5_3 = "page_redrain_award_video_3.5.3";///天降红包激励广告
    public static final String PAGE_REDRAIN_DIALOG_3_5_3 = "page_redrain_dialog_3.5.3";///天降红包弹窗
    public static final String PAGE_REDRAIN_FINISH_3_5_3 = "page_redrain_finish_3.5.3";///天降红包完成

    //领金猪
    public static final String PAGE_LUCKY_VIDEO_4_0_0 = "page_lucky_video_4.0.0";//领金猪视频

    //视频播放屏内
    public static final String PAGE_VIDEO_PLAY_SCREEN = "page_video_play_screen";

    //角标功能
    public static final String APP_BADGE_CONFIG_3_6_0 = "app_badge_config_3.6.0";

    public static final String KEY_USER_CLICK_PROTOCOL = "key_user_click_protocol";//用户同意协议时展示广告

    public static final String KEY_SHOW_FINISH_FULL_SCREEN_ADV_4_2_0 = "key_show_finish_full_screen_adv_4.2.0";//插屏广告的配置

    /**
     * Like every constant here, this holds only the key string, not a count.
     */
    public static final String AD_REQUEST_TIMES = "ad_request_times";//次日启动获取配置的次数

    public static final String PAGE_XIAOMAN_ACTIVE_VIDEO = "page_xiaoman_active_video";//小满赚

    /**
     * The value is the name in lower case, without the page_ prefix that most keys here carry.
     */
    public static final String APP_IMPLANTATION_FULL_SCREEN = "app_implantation_full_screen";
    public static final String PAGE_DESK_BATTERY_INFO = "page_desk_battery_info";//电池信息角标图

    /**
     * The three keys from here extend page_desk_battery_info with _num, _show_num or _time, so a
     * prefix lookup on page_desk_battery_info would match all four.
     */
    public static final String PAGE_DESK_BATTERY_INFO_NUM = "page_desk_battery_info_num";//电池信息角标图_主要信息显示（%/电量）
    public static final String PAGE_DESK_BATTERY_INFO_SHOW_NUM = "page_desk_battery_info_show_num";//展示次数上限
    public static final String PAGE_DESK_BATTERY_INFO_TIME = "page_desk_battery_info_time";
    /**
     * The charge video and feed keys carry no version, while the gold key carries 4.0.0.
     */
    public static final String CHARGE_GET_COIN_VIDEO = "charge_get_coin_video";//充电金币视频
    public static final String CHARGE_GET_COIN_FEED = "charge_get_coin_feed";//充电页面feed
    public static final String CHARGE_GOLD_PAGE_4_0_0 = "charge_gold_page_4.0.0";//充电页面gold
    /**
     * These values use successpage with no underscore, while SUCCESS_PAGE_AD_1 and the keys after
     * it use success_page, so the two sets are distinct strings.
     */
    public static final String SUCCESSPAGE_AD_1_2 = "successpage_ad_1_2";//成功页广告
    public static final String SUCCESSPAGE_AD_4 = "successpage_ad_4";
    /**
     * Both gold-egg keys write their version with a leading v, as v4.2.0, unlike most versioned
     * keys here.
     */
    public static final String GOLD_EGG_DIALOG_BOTTOM_V4_2_0 = "gold_egg_dialog_bottom_v4.2.0";//金蛋弹窗底部广告
    public static final String GOLD_EGG_FULL_SCREEN_VIDEO_V4_2_0 = "gold_egg_full_screen_video_v4.2.0";//全屏视频广告
    public static final String PAGE_HOME_ADVINFO = "page_home_advinfo";//主页广告

    /**
     * These are the hot-start twins of COLD_KP2_0 and DOUBLE_ADVERT_POSITION_COLD_START_4_3_2,
     * with hot in place of cold at the same position.
     */
    public static final String HOT_KP2_0 = "hot_kp2.0";
    public static final String DOUBLE_ADVERT_POSITION_HOT_START_4_3_2 = "v4.3.2_double_advert_position_hot_start";

    public static final String PAGE_DESK_DEVICE_STATE_AD = "page_desk_device_state_ad";//桌面添加管家金刚区状态广告位



    public static final String PAGE_DESK_BATTERY_AD = "page_desk_battery_ad";//电池广告信息广告位
    public static final String PAGE_DESK_WIFI_AD = "page_desk_wifi_ad";//WIFI广告信息广告位
    public static final String SUCCESS_PAGE_AD_1 = "success_page_ad_1";//成功页广告信息广告位

    /**
     * The _MB keys sit between SUCCESS_PAGE_AD_1 and SUCCESS_PAGE_AD_2 in the file, but each still
     * equals its base value with _mb appended.
     */
    public static final String SUCCESS_PAGE_AD_1_MB = "success_page_ad_1_mb";//成功页广告信息广告位
    public static final String SUCCESS_PAGE_AD_2_MB = "success_page_ad_2_mb";//成功页广告信息广告位

    public static final String SUCCESS_PAGE_AD_2 = "success_page_ad_2";//成功页广告信息广告位
    public static final String SUCCESS_PAGE_AD_3 = "success_page_ad_3";//成功页广告信息广告位
    public static final String SUCCESS_PAGE_AD_3_MB = "success_page_ad_3_mb";//成功页广告信息广告位

}
