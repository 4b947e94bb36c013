/*
 * Checked exception that carries a numeric error code and a separate text; the base message joins
 * them, so code -1001 with "timeout" reads "-1001timeout".
 */
package com.brilevik.driver.exception;

public class AppException extends Exception {

	private static final long serialVersionUID = 8605483565352355562L;

	private int errcode;
	private String errtext;

	/**
	 * The no-argument form sets code 0 and empty text but passes no message to the base exception.
	 */
	public AppException() {
		errcode = 0;
		errtext = "";
	}

	public AppException(String msg) {
		this(ExceptionCode.defaultCode, msg);
	}

	public AppException(int code, String msg) {
		super(code + msg);
		errcode = code;
		errtext = msg;
	}

	public int getErrorCode() {
		return errcode;
	}

	public String getErrorMessage() {
		return errtext;
	}

}
