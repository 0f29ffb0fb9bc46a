// Stands in for the push SDK's internal logger (cn.jpush.android.util.Logger): no-ops.
package cn.jpush.android.util;

public class Logger {
	public static void logDebug() {
	}

	public static void logInfo() {
	}

	public static void logWarn() {
	}

	public static void logError() {
	}

	public static void logException() {
	}

	public static void debug() {
	}

	public static void verbose() {
	}

	public static void warn() {
	}

	public static void error() {
	}
}
