package com.work.wyb.mywxshareplugin;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
    }
    public static final class layout {
        public static final int unity_activity_first=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int UnityThemeSelector=0x7f060000;
    }
    public static final class color {
        public static final int unity_colorAccent=0x7f040000;
        public static final int unity_colorPrimary=0x7f040001;
        public static final int unity_colorPrimaryDark=0x7f040002;
        public static final int unity_transparent=0x7f040003;
    }
}
