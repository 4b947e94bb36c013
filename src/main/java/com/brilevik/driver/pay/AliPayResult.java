/*
 * Parses a semicolon-separated result string into its resultStatus, memo and result parts. It
 * matches each segment by its key prefix and keeps the text between the braces.
 */
package com.brilevik.driver.pay;

import android.text.TextUtils;

/**
 * 支付宝 PayTask.pay 的返回结果，格式：resultStatus={9000};memo={...};result={...}
 * 9000 成功，6001 用户取消，6002 网络错误。
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Null or empty input leaves all three fields null, and a key that is missing from the string
     * also stays null. For example, "resultStatus={6001};memo={x}" gives resultStatus "6001", memo
     * "x" and result null.
     */
    public AliPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus={")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result={")) {
                result = gatValue(resultParam, "result");
            } else if (resultParam.startsWith("memo={")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * Returns "" when the segment does not start with the key and an opening brace, or does not
     * end with a closing brace.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return "";
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
