/*
 * Keeps a hand-entered rewarded-video eCPM for debug use in a private preferences file.
 * createDebugItem builds the panel item that saves it, and getDebugEcpm reads it back through the
 * app-wide context.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.syvetor.idiom.R;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.AppInitializer2;

/**
 * 调试面板的“调试设置”：手填的值存下来，供广告奖励等处在调试模式下读取
 */
public class InformationEdit {

    static final String PREFS_NAME = "debug_information";
    static final String KEY_DEBUG_ECPM = "debug_ecpm";

    private static SharedPreferences prefs(Context context) {
        // Uses the application context, so each caller reaches the same file whichever activity it
        // passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 编辑激励视频 eCPM 的调试项；确认后存下
     */
    public static DebugModelItem createDebugItem(Activity activity) {
        final Context app = activity.getApplicationContext();
        // The item starts with the value saved now. apply updates the in-memory preferences at
        // once and writes the file in the background.
        return new DebugModelItem(activity.getString(R.string.debug_edit_ecpm), getDebugEcpm(),
                item -> prefs(app).edit().putString(KEY_DEBUG_ECPM, item.getValue()).apply());
    }

    /**
     * 手填的 eCPM；没有填过或应用未启动时为空串
     */
    public static String getDebugEcpm() {
        Context context = AppInitializer2.getContext();
        // Before the app context is available there is nothing to read, so it returns the same
        // empty default as a key that was never saved.
        if (context == null) {
            return "";
        }
        return prefs(context).getString(KEY_DEBUG_ECPM, "");
    }
}
