/*
 * Shared error codes for the app's exceptions; AppException(String) takes defaultCode, while
 * NotExist and FormatError are kept as strings rather than ints.
 */
package com.brilevik.driver.exception;

/**
 * 该类提供exception code的统一管理
 */
public abstract class ExceptionCode {

	/**
	 * 默认exception code
	 */
	public static int defaultCode = -1;

	/**
	 * 请求服务器出错
	 */
	public static final int RequestServerError = -1001;

	/**
	 * 数据正常但未查询到结果
	 */
	public static final String NotExist = "-10";

	public static final String FormatError = "-11";
}
