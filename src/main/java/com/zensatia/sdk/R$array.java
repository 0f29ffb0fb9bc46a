/*
 * Holds the single array resource id, 0x7f090000, for lookups through Resources.
 */
package com.zensatia.sdk;

public final class R$array {
	public static final int tabGoldHis=0x7f090000;
}
