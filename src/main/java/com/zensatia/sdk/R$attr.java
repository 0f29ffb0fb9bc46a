package com.zensatia.sdk;

/**
 * Maps sixteen attribute names to ids 0x7f010000 through 0x7f01000f. The fields are listed by
 * name, not by value, so type holds the lowest id and strokeColor the highest.
 */
public final class R$attr {
	public static final int centered=0x7f010007;
	public static final int fillColor=0x7f01000b;
	public static final int pageColor=0x7f01000c;
	public static final int radius=0x7f01000d;
	public static final int selectedColor=0x7f010008;
	public static final int snap=0x7f01000e;
	public static final int strokeColor=0x7f01000f;
	public static final int strokeWidth=0x7f010009;
	public static final int type=0x7f010000;
	public static final int unselectedColor=0x7f01000a;
	/**
	 * The six vpi…Style ids fill the contiguous block 0x7f010001 to 0x7f010006, between type and
	 * centered.
	 */
	public static final int vpiCirclePageIndicatorStyle=0x7f010001;
	public static final int vpiIconPageIndicatorStyle=0x7f010002;
	public static final int vpiLinePageIndicatorStyle=0x7f010003;
	public static final int vpiTabPageIndicatorStyle=0x7f010005;
	public static final int vpiTitlePageIndicatorStyle=0x7f010004;
	public static final int vpiUnderlinePageIndicatorStyle=0x7f010006;
}
