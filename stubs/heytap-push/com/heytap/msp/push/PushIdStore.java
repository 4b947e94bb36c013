/*
 * Part of the OPPO (HeyTap) push SDK stand-in (not served by any registry): keeps the device's push id, a random id made
 * once and kept in the app's files dir, so every registration answers the same id.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class PushIdStore {

    private PushIdStore() {
    }

    static synchronized String get(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "heytap_push_regid");
        if (file.isFile()) {
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[(int) file.length()];
                int n = in.read(buf);
                if (n > 0) {
                    String id = new String(buf, 0, n, StandardCharsets.UTF_8).trim();
                    if (!id.isEmpty()) {
                        return id;
                    }
                }
            } catch (IOException e) {
                Log.e("HeytapPush", "cannot read the push id", e);
            }
        }
        String id = "op" + UUID.randomUUID().toString().replace("-", "");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("HeytapPush", "cannot keep the push id", e);
        }
        return id;
    }
}
