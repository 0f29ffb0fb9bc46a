/*
 * Integer ids for three animation resources, numbered 0x7f040000 to 0x7f040002.
 */
package com.zensatia.sdk;

public final class R$anim {
	public static final int anim_addcoin=0x7f040000;
	public static final int dialog_enter=0x7f040001;
	public static final int dialog_exit=0x7f040002;
}
