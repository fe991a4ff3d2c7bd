/*
 * Keeps an ad source, the handler taken from it and a listener, and forwards show and release to
 * that handler. attachSource is the only place the handler is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * 封装设置和绑定监听器实现
 */
public abstract class AdShowController {
    public AdSourceHolder adSource;
    public AdListener adListener;
    private AdHandler adHandler;

    public void setAdListener(AdListener adListener){
        this.adListener = adListener;
    }

    public final void release(){
        if(adHandler != null){
            adHandler.release();
        }
    }

    /**
     * adListener must be set first: its version goes to IgnoredVersionStore even with no handler,
     * and a null listener throws there.
     */
    public final void show(){
        if(adHandler != null) {
            adHandler.show(adListener);
        }
        IgnoredVersionStore.addIgnoredVersion(adListener.getVersion());
    }

    public final void bindAdSource() {
        AdEventBus.getInstance().bind(adListener, adSource);
    }

    /**
     * sourceHolder must not be null; its handler is read once, here.
     */
    public final void attachSource(AdSourceHolder sourceHolder) {
        adSource = sourceHolder;
        adHandler = adSource.getHandler();
    }

    /**
     * 创建关联dialog，子类必须实现
     * @param activity activity
     * @return Dialog
     */
    public abstract Dialog createDialog(Activity activity);
}
