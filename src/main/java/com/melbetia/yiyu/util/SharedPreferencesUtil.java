package com.melbetia.yiyu.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbetia.yiyu.YiYuApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * One preferences file of the application; values are stored and read by the type of the value
 * or of the default.
 */
public class SharedPreferencesUtil {
    private final String fileName;

    public SharedPreferencesUtil(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Looked up on every call, so the application context only has to exist when a value is used.
     */
    private SharedPreferences getSharedPreferences() {
        return YiYuApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object object) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        put(editor, key, object);
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        editor.apply();
    }

    /**
     * All values go in one edit; a null value removes its key.
     */
    public void put(HashMap<String, Object> map) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Types other than Integer, Boolean, Long and Float are stored through toString, so a Double
     * comes back only as a String.
     */
    private void put(SharedPreferences.Editor editor, String key, Object object) {
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, object.toString());
        }
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        SharedPreferences sp = getSharedPreferences();
        // The type of the default picks the getter; a key stored under another type makes the
        // getter throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null default ends here too; any default that is not a String, Integer, Boolean, Long
        // or Float fails this cast.
        return sp.getString(key, (String) defaultObject);
    }
}
