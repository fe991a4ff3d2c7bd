/*
 * Handler contract that receives a context and an auth callback on start and on stop.
 */
package unnamed;

import android.content.Context;

/**
 * 接收上下文与回调的处理器接口。
 */
public interface LifecycleHandler {

    void onStart(Context context, AuthCallback authCallback);

    void onStop(Context context, AuthCallback authCallback);

}
