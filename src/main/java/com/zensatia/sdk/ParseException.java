/*
 * Unchecked exception that can be built empty, from a cause, or from a message.
 */
package com.zensatia.sdk;

public class ParseException extends RuntimeException {

	public ParseException() {
		super();
	}

	public ParseException(Exception e) {
		super(e);
	}

	public ParseException(String msg) {
		super(msg);
	}
}
