package com.syvetor.idiom;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.utils.Consts;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's Application as Robolectric runs it (picked by the Test prefix): ARouter finds its generated route index by
 * scanning the APK's dex files, which the JVM host has none of, so the index classes that the annotation processor made
 * are handed to ARouter's own route cache first, the way a second launch of the same version reads them.
 */
public class TestIdiomApplication extends IdiomApplication {

    /**
     * Built from ARouter's own constants, so the names match the root, providers and interceptors
     * classes its processor writes for module app.
     */
    private static final String[] INDEX_CLASSES = {
            Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "app",
            Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + "app",
            Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + Consts.SUFFIX_INTERCEPTORS + Consts.SEPARATOR + "app",
    };

    @Override
    public void onCreate() {
        Set<String> index = new HashSet<>();
        for (String name : INDEX_CLASSES) {
            try {
                // Only names whose class loads go into the index.
                Class.forName(name);
                index.add(name);
            } catch (ClassNotFoundException e) {
                // the processor writes no class of this kind when nothing carries it
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences sp = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
            // commit, not apply, so the cache is written before super.onCreate starts ARouter; the
            // stored version matches the package, so ARouter reads the cache as on a repeat
            // launch.
            sp.edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, index)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            // Without this cache ARouter would find no routes, so a failure here stops the start
            // outright.
            throw new IllegalStateException(e);
        }
        // MmkvManager initialises MMKV once per process; each test is a new app start, whose MMKV stores start empty
        MMKV.initialize(this);
        // Runs last, once the route cache and MMKV are ready.
        super.onCreate();
    }
}
