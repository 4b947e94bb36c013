/*
 * Stand-in for JPush's cn.jpush.android.ups.TokenResult (JPush Android SDK, not served): the answer of a
 * token registration, return code 0 on success.
 */
package cn.jpush.android.ups;

public class TokenResult {
    private final int returnCode;

    public TokenResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
