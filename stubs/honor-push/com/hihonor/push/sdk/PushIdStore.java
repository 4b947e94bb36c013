/*
 * Part of the Honor push SDK stand-in (not served by any registry): keeps the device's push id, a random id made
 * once and kept in the app's preferences, so every registration answers the same id.
 */
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

final class PushIdStore {

    private PushIdStore() {
    }

    static synchronized String get(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("honor_push_token", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        if (id == null) {
            id = "hn" + UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}
