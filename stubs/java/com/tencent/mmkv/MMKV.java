// Stand-in for Tencent MMKV (com.tencent:mmkv), which is served but native (JNI) and cannot load
// under Robolectric. It keeps the members that MMKVUtils calls and really stores values: a map per
// instance, written through to a file under the root directory that initialize() sets, so values
// survive a restart of the app.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each instance's values in a HashMap that store() loads from a file named by the instance's
 * ID under the root that initialize() last set, and reloads whenever that root changes. Each put
 * rewrites the whole map with Java serialization, unlike MMKV, which maps its file into memory
 * through native code. decodeInt, decodeLong and decodeBool give the default when the stored value
 * has another type.
 */
public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final String mmapID;
    private String loadedFrom;
    private HashMap<String, Serializable> values = new HashMap<>();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /**
     * Only makes the directory and keeps its path, while MMKV's initialize also loads its native
     * library.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV("mmkv.default");
        }
        return defaultInstance;
    }

    /** The file of the current root: a new initialize() (a restarted app) reads that one. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Serializable> store() {
        File file = new File(rootDir, mmapID);
        if (!file.getPath().equals(loadedFrom)) {
            loadedFrom = file.getPath();
            values = new HashMap<>();
            if (file.isFile()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    values = (HashMap<String, Serializable>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    values = new HashMap<>();
                }
            }
        }
        return values;
    }

    private synchronized boolean put(String key, Serializable value) {
        Map<String, Serializable> map = store();
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(loadedFrom))) {
            out.writeObject(values);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = store().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public String decodeString(String key) {
        return get(key, String.class, null);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        byte[] value = get(key, byte[].class, null);
        return value == null ? null : value.clone();
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key) {
        Set<String> value = get(key, HashSet.class, null);
        return value == null ? null : new HashSet<>(value);
    }
}
