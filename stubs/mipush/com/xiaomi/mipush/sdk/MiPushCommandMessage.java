/*
 * Stand-in for Xiaomi's com.xiaomi.mipush.sdk.MiPushCommandMessage (MiPush SDK, not served by any registry):
 * the answer to a command (here only registerPush's), as PushMessageReceiver hands it to the app.
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    private final String command;
    private final long resultCode;
    private final List<String> commandArguments;

    MiPushCommandMessage(String command, long resultCode, List<String> commandArguments) {
        this.command = command;
        this.resultCode = resultCode;
        this.commandArguments = commandArguments;
    }

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
