// Stands in for the push SDK's internal address collector (cn.jpush.android.cell.AddressCollector): no address.
package cn.jpush.android.cell;

import android.content.Context;

public class AddressCollector {
	public AddressCollector(Context context) {
	}

	public String getAddress() {
		return null;
	}

	public boolean isEnabled() {
		return false;
	}

	public void requestUpdate() {
	}

	public long getUpdateTime() {
		return 0;
	}

	public void removeUpdates() {
	}
}
