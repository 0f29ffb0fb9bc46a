// Stands in for the push SDK's internal push service (cn.jpush.android.service.PushService): its flag only.
package cn.jpush.android.service;

public class PushService {
	public static boolean isDisabled;
}
