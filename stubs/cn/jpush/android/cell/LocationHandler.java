// Stands in for the push SDK's internal locating handler (cn.jpush.android.cell.LocationHandler).
package cn.jpush.android.cell;

import android.os.Handler;

public class LocationHandler extends Handler {
}
