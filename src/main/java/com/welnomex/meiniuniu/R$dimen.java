package com.welnomex.meiniuniu;

/**
 * There are 36 ids, 0x7f080000 through 0x7f080023, in name order. getDimension and
 * getDimensionPixelSize read them and convert the stored unit to pixels for the current display.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f080000;
    public static final int activity_vertical_margin=0x7f080001;
    public static final int border_radius=0x7f080002;
    public static final int border_width=0x7f080003;
    public static final int bottom_bar_height=0x7f080004;
    public static final int default_circle_indicator_radius=0x7f080005;
    public static final int default_circle_indicator_stroke_width=0x7f080006;
    public static final int default_line_indicator_gap_width=0x7f080007;
    public static final int default_line_indicator_line_width=0x7f080008;
    public static final int default_line_indicator_stroke_width=0x7f080009;
    /**
     * The nine default_title_indicator entries run contiguously from 0x7f08000a to 0x7f080011,
     * together with the footer entries in between.
     */
    public static final int default_title_indicator_clip_padding=0x7f08000a;
    public static final int default_title_indicator_footer_indicator_height=0x7f08000b;
    public static final int default_title_indicator_footer_indicator_underline_padding=0x7f08000c;
    public static final int default_title_indicator_footer_line_height=0x7f08000d;
    public static final int default_title_indicator_footer_padding=0x7f08000e;
    public static final int default_title_indicator_text_size=0x7f08000f;
    public static final int default_title_indicator_title_padding=0x7f080010;
    public static final int default_title_indicator_top_padding=0x7f080011;
    public static final int header_footer_left_right_padding=0x7f080012;
    public static final int header_footer_top_bottom_padding=0x7f080013;
    public static final int indicator_corner_radius=0x7f080014;
    public static final int indicator_internal_padding=0x7f080015;
    public static final int indicator_right_padding=0x7f080016;
    public static final int line_height=0x7f080017;
    public static final int spacing=0x7f080018;
    public static final int spacing_item=0x7f080019;
    public static final int spacing_large=0x7f08001a;
    public static final int spacing_small=0x7f08001b;
    /**
     * spacing_small_small is its own entry with its own id. It is not computed from spacing_small.
     */
    public static final int spacing_small_small=0x7f08001c;
    public static final int text_size=0x7f08001d;
    public static final int text_size_large=0x7f08001e;
    public static final int text_size_small=0x7f08001f;
    public static final int top_bar_height=0x7f080020;
    public static final int top_bar_text_size=0x7f080021;
    public static final int top_bar_text_size_small=0x7f080022;
    public static final int top_sub_bar_height=0x7f080023;
}
