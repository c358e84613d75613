package com.torlaren.caloriecalc;

public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
        public static final int hold=0x7f040001;
        public static final int push_left_in=0x7f040002;
        public static final int push_left_out=0x7f040003;
        public static final int push_right_in=0x7f040004;
        public static final int push_right_out=0x7f040005;
        public static final int umeng_fb_slide_in_from_left=0x7f040006;
        public static final int umeng_fb_slide_in_from_right=0x7f040007;
        public static final int umeng_fb_slide_out_from_left=0x7f040008;
        public static final int umeng_fb_slide_out_from_right=0x7f040009;
    }
    public static final class attr {
        public static final int LeftBackground=0x7f010000;
        public static final int MiddleBackground=0x7f010001;
        public static final int RightBackground=0x7f010002;
        public static final int text=0x7f010003;
        public static final int textColor=0x7f010004;
        public static final int textSize=0x7f010005;
        public static final int textRadius=0x7f010006;
        public static final int textDx=0x7f010007;
        public static final int textDy=0x7f010008;
        public static final int textShadowColor=0x7f010009;
    }
    public static final class color {
        public static final int application_backcolor=0x7f050002;
        public static final int text_minor=0x7f050001;
        public static final int title_icon=0x7f050000;
        public static final int login_font=0x7f050003;
        public static final int calendar_background=0x7f050004;
        public static final int recordremind_background=0x7f050005;
        public static final int border_color=0x7f050006;
        public static final int day_color=0x7f050008;
        public static final int weekname_color=0x7f050007;
        public static final int inner_grid_color=0x7f050009;
        public static final int prev_next_month_day_color=0x7f05000a;
        public static final int text_color=0x7f05000b;
        public static final int recordremindtext_color=0x7f05000c;
        public static final int current_day_color=0x7f05000d;
        public static final int today_background_color=0x7f05000e;
        public static final int today_color=0x7f05000f;
        public static final int sunday_saturday_color=0x7f050010;
        public static final int sunday_saturday_prev_next_month_day_color=0x7f050011;
        public static final int transparent=0x7f050012;
        public static final int white=0x7f050013;
        public static final int black=0x7f050014;
        public static final int bgcolor=0x7f050015;
        public static final int txtcolor=0x7f050016;
        public static final int red=0x7f050017;
        public static final int Calendar_WeekBgColor=0x7f050018;
        public static final int Calendar_WeekFontColor=0x7f050019;
        public static final int Calendar_DayBgColor=0x7f05001a;
        public static final int isHoliday_BgColor=0x7f05001b;
        public static final int unPresentMonth_FontColor=0x7f05001c;
        public static final int isPresentMonth_FontColor=0x7f05001d;
        public static final int isToday_BgColor=0x7f05001e;
        public static final int commonReminder=0x7f050020;
        public static final int specialReminder=0x7f05001f;
        public static final int gray=0x7f050021;
        public static final int umeng_fb_color_btn_pressed=0x7f050022;
        public static final int umeng_fb_color_btn_normal=0x7f050023;
    }
    public static final class drawable {
        public static final int alert_title_back=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bg_button=0x7f020002;
        public static final int bg_kuang_small2=0x7f020003;
        public static final int bg_top=0x7f020004;
        public static final int bgtop=0x7f020005;
        public static final int btn_add_on=0x7f020006;
        public static final int btn_blue=0x7f020007;
        public static final int btn_content=0x7f020008;
        public static final int btn_left=0x7f020009;
        public static final int btn_right=0x7f02000a;
        public static final int dialog_bg=0x7f02000b;
        public static final int dialog_bg1=0x7f02000c;
        public static final int dialog_bg2=0x7f02000d;
        public static final int dialog_blue_bt=0x7f02000e;
        public static final int dialog_blue_bt_hover=0x7f02000f;
        public static final int edit_text=0x7f020010;
        public static final int fanhui=0x7f020011;
        public static final int feedback=0x7f020012;
        public static final int foodorsport_back=0x7f020013;
        public static final int goucai=0x7f020014;
        public static final int help=0x7f020015;
        public static final int icon=0x7f020016;
        public static final int info=0x7f020017;
        public static final int input_border=0x7f020018;
        public static final int left=0x7f020019;
        public static final int left_arrow=0x7f02001a;
        public static final int left_jt=0x7f02001b;
        public static final int right=0x7f02001c;
        public static final int right_arrow=0x7f02001d;
        public static final int right_jt=0x7f02001e;
        public static final int right_jt_on=0x7f02001f;
        public static final int search=0x7f020020;
        public static final int top_year_month_day=0x7f020021;
        public static final int typebtn_blank=0x7f020022;
        public static final int typebtn_repeat=0x7f020023;
        public static final int umeng_common_gradient_green=0x7f020024;
        public static final int umeng_common_gradient_orange=0x7f020025;
        public static final int umeng_common_gradient_red=0x7f020026;
        public static final int umeng_fb_arrow_right=0x7f020027;
        public static final int umeng_fb_back_normal=0x7f020028;
        public static final int umeng_fb_back_selected=0x7f020029;
        public static final int umeng_fb_back_selector=0x7f02002a;
        public static final int umeng_fb_bar_bg=0x7f02002b;
        public static final int umeng_fb_btn_bg_selector=0x7f02002c;
        public static final int umeng_fb_conversation_bg=0x7f02002d;
        public static final int umeng_fb_gradient_green=0x7f02002e;
        public static final int umeng_fb_gradient_orange=0x7f02002f;
        public static final int umeng_fb_gray_frame=0x7f020030;
        public static final int umeng_fb_list_item=0x7f020031;
        public static final int umeng_fb_list_item_pressed=0x7f020032;
        public static final int umeng_fb_list_item_selector=0x7f020033;
        public static final int umeng_fb_logo=0x7f020034;
        public static final int umeng_fb_point_new=0x7f020035;
        public static final int umeng_fb_point_normal=0x7f020036;
        public static final int umeng_fb_reply_left_bg=0x7f020037;
        public static final int umeng_fb_reply_right_bg=0x7f020038;
        public static final int umeng_fb_see_list_normal=0x7f020039;
        public static final int umeng_fb_see_list_pressed=0x7f02003a;
        public static final int umeng_fb_see_list_selector=0x7f02003b;
        public static final int umeng_fb_statusbar_icon=0x7f02003c;
        public static final int umeng_fb_submit_selector=0x7f02003d;
        public static final int umeng_fb_tick_normal=0x7f02003e;
        public static final int umeng_fb_tick_selected=0x7f02003f;
        public static final int umeng_fb_tick_selector=0x7f020040;
        public static final int umeng_fb_top_banner=0x7f020041;
        public static final int umeng_fb_user_bubble=0x7f020042;
        public static final int umeng_fb_write_normal=0x7f020043;
        public static final int umeng_fb_write_pressed=0x7f020044;
        public static final int umeng_fb_write_selector=0x7f020045;
        public static final int umeng_update_button_cancel_normal=0x7f020046;
        public static final int umeng_update_button_cancel_selector=0x7f020047;
        public static final int umeng_update_button_cancel_tap=0x7f020048;
        public static final int umeng_update_button_ok_normal=0x7f020049;
        public static final int umeng_update_button_ok_selector=0x7f02004a;
        public static final int umeng_update_button_ok_tap=0x7f02004b;
        public static final int umeng_update_dialog_bg=0x7f02004c;
        public static final int umeng_update_title_bg=0x7f02004d;
        public static final int umeng_update_wifi_disable=0x7f02004e;
        public static final int user_group=0x7f02004f;
    }
    public static final class id {
        public static final int wv_buy=0x7f080000;
        public static final int pb_buy=0x7f080002;
        public static final int rl_buy_bottom=0x7f080001;
        public static final int rl_calendar_bottom=0x7f080003;
        public static final int btn_calendar_shuoming=0x7f080004;
        public static final int btn_calendar_baobiao=0x7f080005;
        public static final int btn_calendar_yundong=0x7f080006;
        public static final int btn_calendar_goucai=0x7f080007;
        public static final int btn_pre_month=0x7f080008;
        public static final int btn_top_date=0x7f080009;
        public static final int btn_next_month=0x7f08000a;
        public static final int img_calendar_left=0x7f08000b;
        public static final int img_calendar_right=0x7f08000c;
        public static final int txt_calendar_userMessage=0x7f08000d;
        public static final int linearLayout1=0x7f08000e;
        public static final int xxx01=0x7f08000f;
        public static final int xxx02=0x7f080010;
        public static final int rl_main_bottom=0x7f080012;
        public static final int ll_main_fankui=0x7f080013;
        public static final int ll_main_fankui2=0x7f080014;
        public static final int ibtn_main_fankui=0x7f080015;
        public static final int ll_main_user=0x7f080016;
        public static final int ll_main_user2=0x7f080018;
        public static final int ibtn_main_user=0x7f080019;
        public static final int ll_main_goucai=0x7f080017;
        public static final int ll_main_goucai2=0x7f08001a;
        public static final int ibtn_main_goucai=0x7f08001b;
        public static final int ll_main_serch=0x7f08001c;
        public static final int ll_main_serch2=0x7f08001e;
        public static final int ibtn_main_search=0x7f08001f;
        public static final int ll_main_exit=0x7f08001d;
        public static final int ll_main_exit2=0x7f080020;
        public static final int ibtn_main_exit=0x7f080021;
        public static final int rl_selectfood_top=0x7f080022;
        public static final int txt_selectfood_select=0x7f080023;
        public static final int ll_selectfood_top=0x7f080024;
        public static final int txt_selectfood_userName=0x7f080025;
        public static final int txt_selectfood_bevalue=0x7f080026;
        public static final int txt_selectfood_yijingvalue=0x7f080027;
        public static final int txt_selectfood_consumption=0x7f080028;
        public static final int rl_selectfood_search=0x7f080029;
        public static final int btn_selectfood_help=0x7f08002a;
        public static final int edit_selectfood_search=0x7f08002b;
        public static final int btn_selectfood_search=0x7f08002c;
        public static final int rl_selectfood_button=0x7f08002e;
        public static final int btn_selectfood_cancel=0x7f08002d;
        public static final int btn_selectfood_zaocan=0x7f08002f;
        public static final int btn_selectfood_wucan=0x7f080030;
        public static final int btn_selectfood_wancan=0x7f080031;
        public static final int btn_selectfood_jiacan=0x7f080032;
        public static final int gv_selectfood_food=0x7f080033;
        public static final int img_selectfood_left=0x7f080035;
        public static final int pb_selectfood_pb=0x7f080034;
        public static final int img_selectfood_right=0x7f080036;
        public static final int rl_selectsport_top=0x7f080037;
        public static final int txt_selectsport_select=0x7f080038;
        public static final int ll_selectsport_top=0x7f080039;
        public static final int txt_selectsport_userName=0x7f08003a;
        public static final int txt_selectsport_bevalue=0x7f08003b;
        public static final int txt_selectsport_yijingvalue=0x7f08003c;
        public static final int txt_selectsport_consumption=0x7f08003d;
        public static final int rl_selectsport_bottom=0x7f08003e;
        public static final int btn_selectsport_shuoming=0x7f08003f;
        public static final int btn_selectsport_yundong=0x7f080040;
        public static final int btn_selectsport_clean=0x7f080041;
        public static final int btn_selectsport_save=0x7f080042;
        public static final int pb_selectsport_pb=0x7f080044;
        public static final int img_selectsport_left=0x7f080045;
        public static final int gv_selectsport_sport=0x7f080043;
        public static final int btn_useradd_add=0x7f080053;
        public static final int elv_main_group=0x7f080011;
        public static final int btn_useradd_explain=0x7f080054;
        public static final int btn_useradd_goback=0x7f080055;
        public static final int item_img=0x7f080056;
        public static final int item_name=0x7f080057;
        public static final int btn_cancel=0x7f080059;
        public static final int listView_heat=0x7f08005a;
        public static final int item_heat=0x7f080058;
        public static final int ll_useradd_name=0x7f080046;
        public static final int edit_useradd_name=0x7f080047;
        public static final int edit_useradd_age=0x7f080048;
        public static final int rg_userAdd_sex=0x7f080049;
        public static final int r_useradd_male=0x7f08004a;
        public static final int r_useradd_Female=0x7f08004b;
        public static final int edit_useradd_height=0x7f08004c;
        public static final int edit_useradd_weight=0x7f08004d;
        public static final int rg_userAdd_laodongqiangdu=0x7f08004e;
        public static final int r_useradd_wochuang=0x7f08004f;
        public static final int r_useradd_qing=0x7f080050;
        public static final int r_useradd_zhongdu=0x7f080051;
        public static final int r_useradd_zhonglaodong=0x7f080052;
        public static final int rl_dialog_top=0x7f08005e;
        public static final int txt_Title=0x7f08005f;
        public static final int txt_content=0x7f080060;
        public static final int dialog_button_cancel=0x7f080061;
        public static final int dialog_button_ok=0x7f080062;
        public static final int elv_child_message=0x7f080063;
        public static final int elv_group_image=0x7f080065;
        public static final int elv_group_name=0x7f080066;
        public static final int item_id=0x7f080067;
        public static final int item_heat_value=0x7f080068;
        public static final int item_material_name=0x7f080069;
        public static final int RelativeLayout1=0x7f080064;
        public static final int LeftBtn=0x7f08005b;
        public static final int MiddleBtn=0x7f08005c;
        public static final int RightBtn=0x7f08005d;
        public static final int umeng_common_app=0x7f08006a;
        public static final int umeng_common_appIcon=0x7f08006b;
        public static final int umeng_common_progress_text=0x7f08006c;
        public static final int umeng_common_notification_controller=0x7f08006d;
        public static final int umeng_common_rich_notification_continue=0x7f08006e;
        public static final int umeng_common_rich_notification_cancel=0x7f08006f;
        public static final int umeng_common_notification=0x7f080070;
        public static final int umeng_common_title=0x7f080071;
        public static final int umeng_common_description=0x7f080072;
        public static final int umeng_common_progress_bar=0x7f080073;
        public static final int umeng_fb_back=0x7f080075;
        public static final int umeng_fb_contact_header=0x7f080074;
        public static final int umeng_fb_contact_info=0x7f080077;
        public static final int umeng_fb_save=0x7f080076;
        public static final int umeng_fb_contact_update_at=0x7f080078;
        public static final int umeng_fb_conversation_header=0x7f080079;
        public static final int umeng_fb_conversation_contact_entry=0x7f08007a;
        public static final int umeng_fb_conversation_list_wrapper=0x7f08007b;
        public static final int umeng_fb_reply_list=0x7f08007c;
        public static final int umeng_fb_reply_content_wrapper=0x7f08007d;
        public static final int umeng_fb_send=0x7f08007e;
        public static final int umeng_fb_reply_content=0x7f08007f;
        public static final int umeng_fb_conversation_umeng_logo=0x7f080080;
        public static final int umeng_fb_list_reply_header=0x7f080081;
        public static final int umeng_fb_reply_date=0x7f080082;
        public static final int umeng_update_wifi_indicator=0x7f080083;
        public static final int umeng_update_content=0x7f080084;
        public static final int umeng_update_id_ok=0x7f080085;
        public static final int umeng_update_id_cancel=0x7f080086;
    }
    public static final class layout {
        public static final int activity_buy=0x7f030000;
        public static final int activity_calendar=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_selectfood=0x7f030003;
        public static final int activity_selectsport=0x7f030004;
        public static final int activity_useradd=0x7f030005;
        public static final int controls_alertfood=0x7f030006;
        public static final int controls_custombutton=0x7f030007;
        public static final int controls_mydialog=0x7f030008;
        public static final int item_elv_child=0x7f030009;
        public static final int item_elv_group=0x7f03000a;
        public static final int item_gv_food=0x7f03000b;
        public static final int item_gv_sport=0x7f03000c;
        public static final int item_lv_foodheat=0x7f03000d;
        public static final int umeng_common_download_notification=0x7f03000e;
        public static final int umeng_fb_activity_contact=0x7f03000f;
        public static final int umeng_fb_activity_conversation=0x7f030010;
        public static final int umeng_fb_list_header=0x7f030011;
        public static final int umeng_fb_list_item=0x7f030012;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030013;
        public static final int umeng_update_dialog=0x7f030014;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int str_buy=0x7f060001;
        public static final int btn_ok=0x7f060002;
        public static final int btn_cancel=0x7f060003;
        public static final int str_zaocan=0x7f060004;
        public static final int str_wucan=0x7f060005;
        public static final int str_wancan=0x7f060006;
        public static final int str_jiacan=0x7f060007;
        public static final int str_help=0x7f060008;
        public static final int str_sport=0x7f060009;
        public static final int str_clean=0x7f06000a;
        public static final int umeng_common_action_info_exist=0x7f06000b;
        public static final int umeng_common_info_interrupt=0x7f06000c;
        public static final int umeng_common_action_pause=0x7f06000d;
        public static final int umeng_common_action_continue=0x7f06000e;
        public static final int umeng_common_action_cancel=0x7f06000f;
        public static final int umeng_common_download_notification_prefix=0x7f060010;
        public static final int umeng_common_network_break_alert=0x7f060011;
        public static final int umeng_common_download_failed=0x7f060012;
        public static final int umeng_fb_back=0x7f060015;
        public static final int umeng_fb_contact_info_hint=0x7f060013;
        public static final int umeng_fb_contact_update_at=0x7f060014;
        public static final int umeng_fb_contact_title=0x7f060017;
        public static final int umeng_fb_contact_info=0x7f060018;
        public static final int umeng_fb_title=0x7f060016;
        public static final int umeng_fb_reply_content_hint=0x7f060019;
        public static final int umeng_fb_send=0x7f06001a;
        public static final int umeng_fb_reply_content_default=0x7f06001b;
        public static final int umeng_fb_reply_date_default=0x7f06001c;
        public static final int umeng_fb_powered_by=0x7f06001d;
        public static final int umeng_fb_notification_ticker_text=0x7f06001e;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f06001f;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f060020;
        public static final int UMBreak_Network=0x7f060021;
        public static final int UMUpdateTitle=0x7f060022;
        public static final int UMNewVersion=0x7f060023;
        public static final int UMUpdateContent=0x7f060024;
        public static final int UMUpdateSize=0x7f060025;
        public static final int UMTargetSize=0x7f060026;
        public static final int UMGprsCondition=0x7f060027;
        public static final int UMUpdateNow=0x7f060028;
        public static final int UMAppUpdate=0x7f060029;
        public static final int UMNotNow=0x7f06002a;
        public static final int UMToast_IsUpdating=0x7f06002b;
        public static final int UMDialog_InstallAPK=0x7f06002c;
    }
    public static final class style {
        public static final int MyDialog=0x7f070000;
        public static final int dialogWindowAnim=0x7f070001;
        public static final int Dialog=0x7f070002;
    }
    public static final class styleable {
        /** Attributes that can be used with a CircularButton.
           <p>Includes the following attributes:</p>
           <table><colgroup> <col><col>
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircularButton_LeftBackground com.torlaren.caloriecalc:LeftBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_MiddleBackground com.torlaren.caloriecalc:MiddleBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_RightBackground com.torlaren.caloriecalc:RightBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_text com.torlaren.caloriecalc:text}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_textColor com.torlaren.caloriecalc:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_textDx com.torlaren.caloriecalc:textDx}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_textDy com.torlaren.caloriecalc:textDy}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_textRadius com.torlaren.caloriecalc:textRadius}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_textShadowColor com.torlaren.caloriecalc:textShadowColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CircularButton_textSize com.torlaren.caloriecalc:textSize}</code></td><td></td></tr>
           </table>
           @see #CircularButton_LeftBackground
           @see #CircularButton_MiddleBackground
           @see #CircularButton_RightBackground
           @see #CircularButton_text
           @see #CircularButton_textColor
           @see #CircularButton_textDx
           @see #CircularButton_textDy
           @see #CircularButton_textRadius
           @see #CircularButton_textShadowColor
           @see #CircularButton_textSize
         */
        public static final int[] CircularButton = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009
        };
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#LeftBackground}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:LeftBackground
        */
        public static final int CircularButton_LeftBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#MiddleBackground}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:MiddleBackground
        */
        public static final int CircularButton_MiddleBackground = 1;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#RightBackground}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:RightBackground
        */
        public static final int CircularButton_RightBackground = 2;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#text}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:text
        */
        public static final int CircularButton_text = 3;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#textColor}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:textColor
        */
        public static final int CircularButton_textColor = 4;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#textSize}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:textSize
        */
        public static final int CircularButton_textSize = 5;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#textRadius}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:textRadius
        */
        public static final int CircularButton_textRadius = 6;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#textDx}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:textDx
        */
        public static final int CircularButton_textDx = 7;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#textDy}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:textDy
        */
        public static final int CircularButton_textDy = 8;
        /**
          <p>This symbol is the offset where the {@link com.torlaren.caloriecalc.R.attr#textShadowColor}
          attribute's value can be found in the {@link #CircularButton} array.
          @attr name com.torlaren.caloriecalc:textShadowColor
        */
        public static final int CircularButton_textShadowColor = 9;
    };
}
