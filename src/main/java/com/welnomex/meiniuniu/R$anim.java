package com.welnomex.meiniuniu;

/**
 * Ids run 0x7f050000 to 0x7f050003 in name order, one apart per entry.
 */
public final class R$anim {
    public static final int slide_in_from_bottom=0x7f050000;
    public static final int slide_in_from_top=0x7f050001;
    public static final int slide_out_to_bottom=0x7f050002;
    public static final int slide_out_to_top=0x7f050003;
}
