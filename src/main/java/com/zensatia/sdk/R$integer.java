/*
 * Holds one static int constant, default_circle_indicator_orientation, equal to 2131492864.
 */
package com.zensatia.sdk;

public final class R$integer {

    public R$integer() {
    }

    public static final int default_circle_indicator_orientation = 2131492864;
}
