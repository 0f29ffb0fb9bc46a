// Stands in for the push SDK's internal cell state listener (cn.jpush.android.cell.CellStateListener).
package cn.jpush.android.cell;

import android.telephony.PhoneStateListener;

public class CellStateListener extends PhoneStateListener {
	public CellStateListener(CellCollector collector) {
	}
}
