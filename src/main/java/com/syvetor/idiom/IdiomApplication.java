/*
 * Application entry point. It initializes the shared app state, ARouter and the file downloader,
 * then hands over to AppStartup.
 */
package com.syvetor.idiom;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.FileDownloader;

import unnamed.AppInitializer2;
import unnamed.AppStartup;
import unnamed.FileSizeLevelPolicy;
import unnamed.HttpUrlConnectionWrapper;
import unnamed.StringDecoder;

/**
 * 应用入口：保存全局信息、初始化路由和下载器，再交给应用的启动流程（AppStartup）
 */
public class IdiomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes before ARouter and AppStartup. getServerUrl is protected, so a subclass can supply
        // a different URL here.
        AppInitializer2.init(this, getServerUrl());
        // ARouter must be initialized before ComponentManager.getMainService can fall back to it.
        ARouter.init(this);
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new HttpUrlConnectionWrapper.ConnectionFactory())
                .connectionCountAdapter(new FileSizeLevelPolicy());
        new AppStartup(this).initialize();
    }

    /**
     * 服务器地址
     */
    protected String getServerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
