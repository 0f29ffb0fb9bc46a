/*
 * Checked exception holding an integer status code, which stays -1 when built from a cause alone.
 */
package com.zensatia.sdk;

public class NetException extends Exception {

	private int statusCode = -1;

	public NetException(int code, String message) {
		super(message);
		statusCode = code;

	}

	public NetException(Exception cause) {
		super(cause);

	}

	public int getStatusCode() {
		return statusCode;
	}

}
