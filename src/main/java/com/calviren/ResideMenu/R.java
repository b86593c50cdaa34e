package com.calviren.ResideMenu;

public final class R {
    public static final class id {
        public static final int iv_background = 0x7f06002f;

        public static final int iv_shadow = 0x7f060030;

        public static final int sv_menu_holder = 0x7f060031;

        public static final int sv_left_menu = 0x7f060032;

        public static final int layout_left_menu = 0x7f060033;

        public static final int sv_right_menu = 0x7f060034;

        public static final int layout_right_menu = 0x7f060035;

        public static final int iv_icon = 0x7f060036;

        public static final int tv_title = 0x7f060037;
    }

    public static final class string {
        public static final int app_name = 0x7f090018;
    }

    /**
     * 图片
     */
    public static final class drawable {
        public static final int shadow = 0x7f020057;

        public static final int ic_launcher = 0x7f020044;
    }

    /**
     * 布局
     */
    public static final class layout {
        public static final int residemenu_item = 0x7f040009;
        public static final int residemenu_custom = 0x7f040006;
        public static final int residemenu_custom_left_scrollview = 0x7f040007;
        public static final int residemenu_custom_right_scrollview = 0x7f040008;
    }
}
