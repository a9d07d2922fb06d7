package org.cocos2dx.lib;

public final class R {
    public static final class drawable {
        public static final int bkgnd=0x7f02005c;
        public static final int btn=0x7f02005d;
        public static final int ic_launcher=0x7f02005e;
    }
    public static final class id {
        public static final int NowPlaying=0x7f0a00cf;
        public static final int PlayerLayout=0x7f0a00ce;
        public static final int VideoView=0x7f0a00d0;
        public static final int approveCellular=0x7f0a00bb;
        public static final int buttonRow=0x7f0a00be;
        public static final int cancelButton=0x7f0a00ba;
        public static final int crashHandlerLayout=0x7f0a00c1;
        public static final int crashText=0x7f0a00c2;
        public static final int downloaderDashboard=0x7f0a00b2;
        public static final int downloaderDashboard1=0x7f0a00b8;
        public static final int pauseButton=0x7f0a00b9;
        public static final int progressAsFraction=0x7f0a00b3;
        public static final int progressAsPercentage=0x7f0a00b4;
        public static final int progressAverageSpeed=0x7f0a00b6;
        public static final int progressBar=0x7f0a00b5;
        public static final int progressTimeRemaining=0x7f0a00b7;
        public static final int resumeOverCellular=0x7f0a00bf;
        public static final int statusText=0x7f0a00b1;
        public static final int textPausedParagraph1=0x7f0a00bc;
        public static final int textPausedParagraph2=0x7f0a00bd;
        public static final int webviewlinear=0x7f0a00d1;
        public static final int wifiSettingsButton=0x7f0a00c0;

        public static final int close=0x7f0a00c4;
        public static final int report=0x7f0a00c3;
        public static final int webviewbackbutton=0x7f0a00d2;
        public static final int webviewobject=0x7f0a00d3;
    }
    public static final class layout {
        public static final int apkxdownloader=0x7f03003c;
        public static final int videoplayer=0x7f030041;
        public static final int crashhandler=0x7f03003d;
        public static final int webview=0x7f030042;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int text_button_resume_cellular=0x7f04000e;
        public static final int text_button_wifi_settings=0x7f04000f;

        public static final int author_email=0x7f040001;

        public static final int unknown_version=0x7f040004;
        public static final int starting_email=0x7f040005;
        public static final int crash_subject=0x7f040006;
        public static final int crashed=0x7f040007;
        public static final int report=0x7f040008;
        public static final int close=0x7f040009;

        public static final int getting_log=0x7f040002;
        public static final int get_log_failed=0x7f040003;
        public static final int crash_title=0x7f04000a;
        public static final int crash_preamble=0x7f04000b;
        public static final int text_paused_cellular=0x7f04000c;
        public static final int text_paused_cellular_2=0x7f04000d;
        public static final int text_verifying_download=0x7f040010;
        public static final int text_validation_complete=0x7f040011;
        public static final int text_validation_failed=0x7f040012;
        public static final int text_button_pause=0x7f040013;
        public static final int text_button_resume=0x7f040014;
        public static final int text_button_cancel=0x7f040015;
        public static final int text_button_cancel_verify=0x7f040016;
        public static final int kilobytes_per_second=0x7f040017;
        public static final int time_remaining=0x7f040018;
    }
    public static final class style {
        public static final int VideoFullScreen=0x7f050000;
    }
}
