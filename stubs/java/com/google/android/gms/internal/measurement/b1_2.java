package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the measurement library's cache of device settings values (library internals),
 * shared by all readers and guarded by this class's lock. d marks the cache as stale, e holds the
 * string values by key, f to i hold typed values, and j is the token of the cache's current
 * generation.
 */
public final class b1_2 {

    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final ArrayList<String> k = new ArrayList<>();

    private b1_2() {
    }
}
