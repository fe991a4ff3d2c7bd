// Stand-in for the Umeng crash SDK's UMCrashCallback.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
