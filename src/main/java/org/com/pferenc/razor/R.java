package org.com.pferenc.razor;

public final class R {
    public static final class anim {
        public static final int fade_in_infinite=0x7f040000;
        public static final int fade_in_once=0x7f040001;
        public static final int text_animation=0x7f040002;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class drawable {
        public static final int btn_radio_off=0x7f020000;
        public static final int btn_radio_off_pressed=0x7f020001;
        public static final int btn_radio_off_selected=0x7f020002;
        public static final int btn_radio_on=0x7f020003;
        public static final int btn_radio_on_pressed=0x7f020004;
        public static final int btn_radio_on_selected=0x7f020005;
        public static final int button_radius=0x7f020006;
        public static final int buttoncancel=0x7f020007;
        public static final int clipper=0x7f020008;
        public static final int corner=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int page00=0x7f02000b;
        public static final int page01=0x7f02000c;
        public static final int page02=0x7f02000d;
        public static final int page03=0x7f02000e;
        public static final int philips=0x7f02000f;
        public static final int radio_selector=0x7f020010;
        public static final int razor=0x7f020011;
        public static final int razor2=0x7f020012;
        public static final int razor_seekbar=0x7f020013;
        public static final int seekbar_selector=0x7f020014;
    }
    public static final class id {
        public static final int BANNER=0x7f060000;
        public static final int IAB_BANNER=0x7f060002;
        public static final int IAB_LEADERBOARD=0x7f060003;
        public static final int IAB_MRECT=0x7f060001;
        public static final int actionButton=0x7f060006;
        public static final int actionButtonCancel=0x7f060009;
        public static final int actionButtonDownload=0x7f06000a;
        public static final int buttonSave=0x7f060013;
        public static final int container=0x7f060004;
        public static final int linearLayout1=0x7f06000d;
        public static final int pagePosition=0x7f060005;
        public static final int premium=0x7f060007;
        public static final int premiumtext=0x7f060008;
        public static final int radio0NVibrate=0x7f06000f;
        public static final int radioGroup1=0x7f06000e;
        public static final int radioOffVibrate=0x7f060010;
        public static final int scrollView1=0x7f06000c;
        public static final int seekBarVolume=0x7f060012;
        public static final int textView1=0x7f06000b;
        public static final int volume=0x7f060011;
    }
    public static final class layout {
        public static final int player=0x7f030000;
        public static final int premium=0x7f030001;
        public static final int settings=0x7f030002;
    }
    public static final class raw {
        public static final int clipper=0x7f050000;
        public static final int hair_clippers=0x7f050001;
        public static final int razor=0x7f050002;
        public static final int razor2=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int app_name1=0x7f070010;
        public static final int app_name2=0x7f070011;
        public static final int app_name3=0x7f070012;
        public static final int app_name4=0x7f070013;
        public static final int device_selection=0x7f070004;
        public static final int device_selector=0x7f070003;
        public static final int hello=0x7f070000;
        public static final int more=0x7f070002;
        public static final int more_app=0x7f07000f;
        public static final int name=0x7f07000b;
        public static final int name2=0x7f07000c;
        public static final int name3=0x7f07000d;
        public static final int name4=0x7f07000e;
        public static final int off=0x7f070009;
        public static final int on=0x7f070008;
        public static final int premiumtxt=0x7f070014;
        public static final int save=0x7f070006;
        public static final int set_volume=0x7f07000a;
        public static final int settings=0x7f070005;
        public static final int vibration=0x7f070007;
    }
    public static final class style {
        public static final int ImageButton=0x7f080002;
        public static final int RadioButton=0x7f080004;
        public static final int RazorTheme=0x7f080003;
        public static final int Subtitle=0x7f080001;
        public static final int Title=0x7f080000;
    }
    public static final class styleable {
        public static final int[] com_google_ads_AdView = { 0x7f010000, 0x7f010001 };
        public static final int com_google_ads_AdView_adSize = 0;
        public static final int com_google_ads_AdView_adUnitId = 1;
    }
}
