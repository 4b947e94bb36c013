/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush Android SDK, not served by any registry).
 * No push server is reached: registering gives the app a stable registration id (a random id made once and
 * kept in the app's files dir), and no message is ever delivered unless a test sends one itself.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String ID_FILE = "jpush_registration_id";

    private static boolean sDebugMode;

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /**
     * Registers this device: after it, getRegistrationID answers the device's id.
     */
    public static void init(Context context) {
        // Registration here is immediate and offline, so getRegistrationID answers right after
        // init; the SDK registers with its server in the background, and the id can stay empty for
        // a while.
        String id = register(context);
        if (sDebugMode) {
            Log.d(TAG, "registered, id=" + id);
        }
    }

    /**
     * The id given at registration, or "" while the device was never registered (as the SDK does).
     */
    public static String getRegistrationID(Context context) {
        String id = read(idFile(context));
        return id == null ? "" : id;
    }

    /**
     * Makes the id once and keeps it; later calls answer the same id.
     */
    static synchronized String register(Context context) {
        File file = idFile(context);
        String id = read(file);
        if (id != null) {
            return id;
        }
        // JPush ids are short lowercase hex strings; 19 characters as theirs.
        id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "cannot keep the registration id", e);
        }
        return id;
    }

    private static File idFile(Context context) {
        return new File(context.getApplicationContext().getFilesDir(), ID_FILE);
    }

    private static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int n = in.read(buf);
            String id = n > 0 ? new String(buf, 0, n, StandardCharsets.UTF_8).trim() : "";
            return id.isEmpty() ? null : id;
        } catch (IOException e) {
            return null;
        }
    }
}
