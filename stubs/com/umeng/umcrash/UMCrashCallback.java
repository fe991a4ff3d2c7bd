// Stand-in for Umeng's crash callback com.umeng.umcrash.UMCrashCallback (Umeng's SDK is not served by any registry).
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
