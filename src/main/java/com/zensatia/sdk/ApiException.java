/*
 * Checked exception that can carry an integer status code, a solution string and a list of
 * SubError items.
 */
package com.zensatia.sdk;

import com.zensatia.sdk.model.SubError;

import java.util.List;

public class ApiException extends Exception {

	private static final long serialVersionUID = 475022994858770424L;

	/**
	 * Stays -1 for the two constructors that take no code, so -1 means no status was given.
	 */
	private int statusCode = -1;

	/**
	 * Null unless one of the two constructors with a solution argument sets it.
	 */
	private String solution;

	/**
	 * Set only through setSubErrors, so it is null until a caller sets it.
	 */
	private List<SubError> subErrors;

	public ApiException(int code, String message) {
		super(message);
		statusCode = code;
	}

	public ApiException(int code, String message, Exception e) {
		super(message, e);
		statusCode = code;
	}

	public ApiException(int code, String message, String solution) {
		super(message);
		statusCode = code;
		this.solution = solution;
	}

	public ApiException(int code, String message, String solution, Exception e) {
		super(message, e);
		statusCode = code;
		this.solution = solution;
	}

	public ApiException(Exception e) {
		super(e);
	}

	public ApiException(String message) {
		super(message);
	}

	public String getSolution() {
		return solution;
	}

	public int getStatusCode() {
		return statusCode;
	}

	/**
	 * 获取子异常项列表。
	 * 
	 * @return 子异常项列表。
	 */
	public List<SubError> getSubErrors() {
		return subErrors;
	}

	/**
	 * 设置子异常项列表。
	 * 
	 * @param subErrors
	 *            子异常项列表。
	 */
	public void setSubErrors(List<SubError> subErrors) {
		this.subErrors = subErrors;
	}

}
