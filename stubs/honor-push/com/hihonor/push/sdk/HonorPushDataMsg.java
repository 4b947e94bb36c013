/*
 * Stand-in for Honor's com.hihonor.push.sdk.HonorPushDataMsg (Honor push SDK, not served): a data message,
 * the type of the service's onMessageReceived. Nothing is pushed here.
 */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
