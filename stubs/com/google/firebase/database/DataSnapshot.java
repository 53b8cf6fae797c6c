// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): not served.
// The data at one location, read from its JSON: children in the database's key order (integer keys
// by value first, then the others by text), values as String, Boolean, Long, Integer or Double.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    // A JSONObject, JSONArray, String, Boolean or Number; null where there is no data.
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        keys.sort(DataSnapshot::compareKeys);
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            DataSnapshot child = child(childKey);
            if (child.value != null) {
                children.add(child);
            }
        }
        return children;
    }

    // path may name a nested child, as "a/b".
    public DataSnapshot child(String path) {
        String childKey = key;
        Object node = value;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            childKey = segment;
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(segment);
            } else if (node instanceof JSONArray && segment.matches("\\d{1,9}")) {
                node = ((JSONArray) node).opt(Integer.parseInt(segment));
            } else {
                node = null;
            }
        }
        return new DataSnapshot(childKey, node);
    }

    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class) {
                return valueType.cast(number.longValue());
            } else if (valueType == Integer.class) {
                return valueType.cast(number.intValue());
            } else if (valueType == Double.class) {
                return valueType.cast(number.doubleValue());
            }
        }
        return valueType.cast(value);
    }

    private static int compareKeys(String a, String b) {
        boolean aIsInt = a.matches("0|-?[1-9]\\d{0,8}");
        boolean bIsInt = b.matches("0|-?[1-9]\\d{0,8}");
        if (aIsInt && bIsInt) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        if (aIsInt != bIsInt) {
            return aIsInt ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
