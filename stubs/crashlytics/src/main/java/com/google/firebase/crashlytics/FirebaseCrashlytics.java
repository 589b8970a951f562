// Stand-in for Firebase Crashlytics (a crash reporting service; no registry here serves it): keeps the keys, user id,
// log lines and exceptions it is given and writes them to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public final Map<String, String> customKeys = new ConcurrentHashMap<>();
  public final List<String> logLines = new CopyOnWriteArrayList<>();
  public final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();
  public volatile String userId;

  public static FirebaseCrashlytics getInstance() { return INSTANCE; }

  public void setCustomKey(String key, String value) {
    customKeys.put(key, String.valueOf(value));
    Log.i(TAG, "key " + key + " = " + value);
  }

  public void setCustomKey(String key, boolean value) { setCustomKey(key, String.valueOf(value)); }

  public void setUserId(String identifier) {
    userId = identifier;
    Log.i(TAG, "user id " + identifier);
  }

  public void log(String message) {
    logLines.add(message);
    Log.i(TAG, message);
  }

  public void recordException(Throwable throwable) {
    recordedExceptions.add(throwable);
    Log.w(TAG, "non-fatal exception", throwable);
  }
}
