/*
 * Two boolean resource ids, 0x7f0b0000 and 0x7f0b0001, read through Resources.getBoolean.
 */
package com.zensatia.sdk;

public final class R$bool {
	public static final int default_circle_indicator_centered=0x7f0b0000;
	public static final int default_circle_indicator_snap=0x7f0b0001;
}
