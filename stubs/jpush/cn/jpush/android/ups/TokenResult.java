/*
 * Stand-in for JPush's cn.jpush.android.ups.TokenResult (JPush Android SDK, not served): the answer of a
 * token registration, return code 0 on success.
 */
package cn.jpush.android.ups;

public class TokenResult {
    private final int returnCode;
    private final String token;

    public TokenResult(int returnCode, String token) {
        this.returnCode = returnCode;
        this.token = token;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "TokenResult{returnCode=" + returnCode + ", token=" + token + "}";
    }
}
