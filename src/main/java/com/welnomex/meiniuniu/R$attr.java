package com.welnomex.meiniuniu;

/**
 * Every id shares the 0x7f01 upper half, but the low half does not follow name order. For example,
 * centered is 0x7f010000, selectedColor is 0x7f010001 and RightDrawable is 0x7f010046. A name's
 * place in this list therefore tells nothing about its value.
 */
public final class R$attr {
    /**
     * This is the only attribute here that starts with a capital letter; leftDrawable at
     * 0x7f010043 does not. Attribute names are case-sensitive, so layouts must spell RightDrawable
     * exactly this way.
     */
    public static final int RightDrawable=0x7f010046;
    public static final int bg=0x7f010006;
    public static final int bgColor=0x7f010005;
    public static final int bgColorTopBar=0x7f01004b;
    public static final int bgStaticItem=0x7f010031;
    public static final int borderRadius=0x7f010028;
    public static final int centered=0x7f010000;
    public static final int clipPadding=0x7f010035;
    public static final int fadeDelay=0x7f01004d;
    public static final int fadeLength=0x7f01004e;
    public static final int fades=0x7f01004c;
    public static final int fillColor=0x7f01000b;
    public static final int footerColor=0x7f010036;
    public static final int footerIndicatorHeight=0x7f010039;
    public static final int footerIndicatorStyle=0x7f010038;
    public static final int footerIndicatorUnderlinePadding=0x7f01003a;
    public static final int footerLineHeight=0x7f010037;
    public static final int footerPadding=0x7f01003b;
    public static final int forbidBackground=0x7f01000a;
    public static final int forbidText=0x7f010008;
    public static final int forbidTime=0x7f010009;
    public static final int gapWidth=0x7f010013;
    public static final int gif=0x7f010010;
    public static final int hasBackIcon=0x7f01004a;
    public static final int hiddenOrder=0x7f010004;
    public static final int hiddenRightIcon=0x7f010030;
    public static final int icon=0x7f01002b;
    public static final int initText=0x7f010007;
    public static final int leftColor=0x7f010048;
    public static final int leftDrawable=0x7f010043;
    public static final int leftText=0x7f010040;
    public static final int linePosition=0x7f01003c;
    public static final int lineWidth=0x7f010012;
    public static final int note=0x7f01002e;
    public static final int pageColor=0x7f01000c;
    public static final int paused=0x7f010011;
    /**
     * The nineteen ptr entries fill one unbroken run, 0x7f010014 through 0x7f010026, with no other
     * attribute between them.
     */
    public static final int ptrAdapterViewBackground=0x7f010024;
    public static final int ptrAnimationStyle=0x7f010020;
    public static final int ptrDrawable=0x7f01001a;
    public static final int ptrDrawableBottom=0x7f010026;
    public static final int ptrDrawableEnd=0x7f01001c;
    public static final int ptrDrawableStart=0x7f01001b;
    public static final int ptrDrawableTop=0x7f010025;
    public static final int ptrHeaderBackground=0x7f010015;
    public static final int ptrHeaderSubTextColor=0x7f010017;
    public static final int ptrHeaderTextAppearance=0x7f01001e;
    public static final int ptrHeaderTextColor=0x7f010016;
    public static final int ptrListViewExtrasEnabled=0x7f010022;
    public static final int ptrMode=0x7f010018;
    public static final int ptrOverScroll=0x7f01001d;
    public static final int ptrRefreshableViewBackground=0x7f010014;
    public static final int ptrRotateDrawableWhilePulling=0x7f010023;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f010021;
    public static final int ptrShowIndicator=0x7f010019;
    public static final int ptrSubHeaderTextAppearance=0x7f01001f;
    public static final int radius=0x7f01000d;
    public static final int rightColor=0x7f010049;
    public static final int rightIcon=0x7f01002f;
    public static final int rightText=0x7f010042;
    public static final int selectedBold=0x7f01003d;
    public static final int selectedColor=0x7f010001;
    public static final int sivHeightWeight=0x7f01002a;
    public static final int sivWidthWeight=0x7f010029;
    public static final int snap=0x7f01000e;
    public static final int strokeColor=0x7f01000f;
    public static final int strokeWidth=0x7f010002;
    /**
     * There is one id per attribute name across the package. Every custom view that reads text,
     * type or icon reads the same id, here 0x7f01002c.
     */
    public static final int text=0x7f01002c;
    public static final int text2=0x7f01002d;
    public static final int textSize=0x7f010032;
    public static final int titleColor=0x7f010047;
    public static final int titleLeftDrawable=0x7f010044;
    public static final int titlePadding=0x7f01003e;
    public static final int titleRightDrawable=0x7f010045;
    public static final int titleText=0x7f010041;
    public static final int topPadding=0x7f01003f;
    public static final int tvpHeightWeight=0x7f010034;
    /**
     * Each width weight sits one below its height weight: 0x7f010033 and 0x7f010034 here,
     * 0x7f010029 and 0x7f01002a for the siv pair.
     */
    public static final int tvpWidthWeight=0x7f010033;
    public static final int type=0x7f010027;
    public static final int unselectedColor=0x7f010003;
    /**
     * The six vpi style attributes close the table as a contiguous run, 0x7f01004f through
     * 0x7f010054.
     */
    public static final int vpiCirclePageIndicatorStyle=0x7f01004f;
    public static final int vpiIconPageIndicatorStyle=0x7f010050;
    public static final int vpiLinePageIndicatorStyle=0x7f010051;
    public static final int vpiTabPageIndicatorStyle=0x7f010053;
    public static final int vpiTitlePageIndicatorStyle=0x7f010052;
    public static final int vpiUnderlinePageIndicatorStyle=0x7f010054;
}
