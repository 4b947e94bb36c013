/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv; the served AAR needs libmmkv.so, which cannot load on the JVM
 * under Robolectric): a pure-Java persistent key-value store. initialize(Context) sets the root
 * <filesDir>/mmkv; each store id is one Properties file there (<id>.properties), rewritten on every change.
 * An MMKV object is a handle: after initialize is called again (a new application, e.g. the next test) the
 * same handle reads and writes the store under the new root.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, Store> STORES = new HashMap<>();

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Sets the root dir (context.getFilesDir()/mmkv) and drops the stores opened under an earlier root. */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        synchronized (STORES) {
            rootDir = root.getAbsolutePath();
            STORES.clear();
        }
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    private Store store() {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            Store store = STORES.get(mmapID);
            if (store == null) {
                store = new Store(new File(rootDir, mmapID + ".properties"));
                STORES.put(mmapID, store);
            }
            return store;
        }
    }

    public boolean encode(String key, boolean value) {
        return store().put(key, "b:" + value);
    }

    public boolean encode(String key, int value) {
        return store().put(key, "i:" + value);
    }

    public boolean encode(String key, float value) {
        return store().put(key, "f:" + value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return store().put(key, "s:" + value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String raw = payload(key);
        if (raw == null) return defaultValue;
        return Boolean.parseBoolean(raw);
    }

    public int decodeInt(String key, int defaultValue) {
        String raw = payload(key);
        if (raw == null) return defaultValue;
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        String raw = payload(key);
        if (raw == null) return defaultValue;
        try {
            return Float.parseFloat(raw);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        String raw = payload(key);
        return raw == null ? defaultValue : raw;
    }

    public void removeValueForKey(String key) {
        store().remove(key);
    }

    /** The stored text without its type mark, or null. */
    private String payload(String key) {
        String value = store().get(key);
        if (value == null || value.length() < 2) return null;
        return value.substring(2);
    }

    /** One id's values, backed by a Properties file written after each change. */
    private static final class Store {
        private final File file;
        private final Properties props = new Properties();

        Store(File file) {
            this.file = file;
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    props.load(in);
                } catch (IOException ignored) {
                }
            }
        }

        synchronized String get(String key) {
            return key == null ? null : props.getProperty(key);
        }

        synchronized boolean put(String key, String value) {
            if (key == null) return false;
            props.setProperty(key, value);
            return save();
        }

        synchronized void remove(String key) {
            if (key != null && props.remove(key) != null) save();
        }

        private boolean save() {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                props.store(out, null);
            } catch (IOException e) {
                return false;
            }
            return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
        }
    }
}
