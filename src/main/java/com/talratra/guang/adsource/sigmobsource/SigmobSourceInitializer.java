package com.talratra.guang.adsource.sigmobsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdSourceManager;
import unnamed.DefaultAdLoaderFactory;
import unnamed.StringDecoder;
import unnamed.WindAdsAdapter;

public class SigmobSourceInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = registerAndCreate(context);
        // 耗时检查，阈值实际上不会被触发
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230677L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230677L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @NonNull
    public Boolean registerAndCreate(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        AdSourceManager.registerSourceInfo(newAdSourceInfo());
        Boolean result = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230677L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private AdSourceInfo newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        AdSourceInfo result = new AdSourceInfo();
        result.description = StringDecoder.decode(new byte[]{}, new byte[]{});
        result.index = 30010;
        result.label = StringDecoder.decode(new byte[]{}, new byte[]{});
        result.argumentType = DefaultAdLoaderFactory.class;
        result.rawType = WindAdsAdapter.class;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230677L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
