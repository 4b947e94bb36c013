/*
 * The app's server stand-in: a business failure of a route, answered as HTTP 200
 * {"code":<code>,"success":false,"msg":<msg>}.
 */
package driverserver;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
