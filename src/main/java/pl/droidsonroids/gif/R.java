package pl.droidsonroids.gif;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130837550;
        public static final int font = 2130837636;
        public static final int fontProviderAuthority = 2130837638;
        public static final int fontProviderCerts = 2130837639;
        public static final int fontProviderFetchStrategy = 2130837640;
        public static final int fontProviderFetchTimeout = 2130837641;
        public static final int fontProviderPackage = 2130837642;
        public static final int fontProviderQuery = 2130837643;
        public static final int fontStyle = 2130837644;
        public static final int fontWeight = 2130837645;
        public static final int freezesAnimation = 2130837646;
        public static final int gifSource = 2130837648;
        public static final int isOpaque = 2130837669;
        public static final int loopCount = 2130837695;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968710;
        public static final int notification_icon_bg_color = 2130968711;
        public static final int notification_material_background_media_default_color = 2130968712;
        public static final int primary_text_default_material_dark = 2130968722;
        public static final int ripple_material_light = 2130968754;
        public static final int secondary_text_default_material_dark = 2130968755;
        public static final int secondary_text_default_material_light = 2130968756;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034191;
        public static final int compat_button_inset_vertical_material = 2131034192;
        public static final int compat_button_padding_horizontal_material = 2131034193;
        public static final int compat_button_padding_vertical_material = 2131034194;
        public static final int compat_control_corner_material = 2131034195;
        public static final int notification_action_icon_size = 2131034219;
        public static final int notification_action_text_size = 2131034220;
        public static final int notification_big_circle_margin = 2131034221;
        public static final int notification_content_margin_start = 2131034222;
        public static final int notification_large_icon_height = 2131034223;
        public static final int notification_large_icon_width = 2131034224;
        public static final int notification_main_column_padding_top = 2131034225;
        public static final int notification_media_narrow_margin = 2131034226;
        public static final int notification_right_icon_size = 2131034227;
        public static final int notification_right_side_padding_top = 2131034228;
        public static final int notification_small_icon_background_padding = 2131034229;
        public static final int notification_small_icon_size_as_large = 2131034230;
        public static final int notification_subtext_size = 2131034231;
        public static final int notification_top_pad = 2131034232;
        public static final int notification_top_pad_large_text = 2131034233;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131099815;
        public static final int notification_bg = 2131099816;
        public static final int notification_bg_low = 2131099817;
        public static final int notification_bg_low_normal = 2131099818;
        public static final int notification_bg_low_pressed = 2131099819;
        public static final int notification_bg_normal = 2131099820;
        public static final int notification_bg_normal_pressed = 2131099821;
        public static final int notification_icon_background = 2131099822;
        public static final int notification_template_icon_bg = 2131099823;
        public static final int notification_template_icon_low_bg = 2131099824;
        public static final int notification_tile_bg = 2131099825;
        public static final int notify_panel_notification_icon_bg = 2131099826;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131165190;
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165225;
        public static final int blocking = 2131165230;
        public static final int bottom = 2131165231;
        public static final int cancel_action = 2131165242;
        public static final int chronometer = 2131165253;
        public static final int end = 2131165304;
        public static final int end_padder = 2131165305;
        public static final int forever = 2131165317;
        public static final int icon = 2131165361;
        public static final int icon_group = 2131165362;
        public static final int info = 2131165371;
        public static final int italic = 2131165372;
        public static final int line1 = 2131165387;
        public static final int line3 = 2131165388;
        public static final int media_actions = 2131165394;
        public static final int none = 2131165404;
        public static final int normal = 2131165405;
        public static final int notification_background = 2131165406;
        public static final int notification_main_column = 2131165407;
        public static final int notification_main_column_container = 2131165408;
        public static final int right_icon = 2131165428;
        public static final int right_side = 2131165429;
        public static final int status_bar_latest_event_content = 2131165471;
        public static final int text = 2131165483;
        public static final int text2 = 2131165484;
        public static final int time = 2131165491;
        public static final int title = 2131165492;
        public static final int top = 2131165495;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230722;
        public static final int status_bar_notification_info_maxnum = 2131230724;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296342;
        public static final int notification_action_tombstone = 2131296343;
        public static final int notification_media_action = 2131296344;
        public static final int notification_media_cancel_action = 2131296345;
        public static final int notification_template_big_media = 2131296346;
        public static final int notification_template_big_media_custom = 2131296347;
        public static final int notification_template_big_media_narrow = 2131296348;
        public static final int notification_template_big_media_narrow_custom = 2131296349;
        public static final int notification_template_custom_big = 2131296350;
        public static final int notification_template_icon_group = 2131296351;
        public static final int notification_template_lines_media = 2131296352;
        public static final int notification_template_media = 2131296353;
        public static final int notification_template_media_custom = 2131296354;
        public static final int notification_template_part_chronometer = 2131296355;
        public static final int notification_template_part_time = 2131296356;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131493548;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131558684;
        public static final int TextAppearance_Compat_Notification_Info = 2131558685;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558686;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558687;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558688;
        public static final int TextAppearance_Compat_Notification_Media = 2131558689;
        public static final int TextAppearance_Compat_Notification_Time = 2131558690;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558691;
        public static final int TextAppearance_Compat_Notification_Title = 2131558692;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558693;
        public static final int Widget_Compat_NotificationActionContainer = 2131558799;
        public static final int Widget_Compat_NotificationActionText = 2131558800;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = new int[]{android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = new int[]{R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifTextureView = new int[]{R.attr.gifSource, R.attr.isOpaque};
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;
        public static final int[] GifView = new int[]{R.attr.freezesAnimation, R.attr.loopCount};

        private styleable() {
        }
    }
}
