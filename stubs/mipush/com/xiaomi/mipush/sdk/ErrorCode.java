/*
 * Stand-in for Xiaomi's com.xiaomi.mipush.sdk.ErrorCode (MiPush SDK, not served by any registry): the result
 * code of a successful command.
 */
package com.xiaomi.mipush.sdk;

public class ErrorCode {

    public static final int SUCCESS = 0;
}
