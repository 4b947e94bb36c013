/*
 * The app's server stand-in: a success reply whose `msg` is not the plain "ok" (e.g. the text
 * the app shows after a voice code was sent).
 */
package driverserver;

public final class Reply {

    final String msg;
    final Object data;

    public Reply(String msg, Object data) {
        this.msg = msg;
        this.data = data;
    }
}
