/*
 * Caches one InfoLoader per position id in a singleton. loadInfo builds InfoParams from the
 * request with a fixed 5000 timeout and page size 20, then starts the load through ContentSdk.
 * Both listener outcomes go through MainThreadRunner.run before touching the callback. On success
 * the loader is stored under request.posId and the callback gets the article list. On error the
 * callback gets null and the cache is left alone.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 资讯加载器管理器（单例）
 * 请求参数：posId, subChannelId, timeout=5000, pageSize=20
 *
 * 缓存机制：每个 posId 缓存一个加载成功的 InfoLoader。
 */
public class InfoLoaderManager {

    /**
     * Keyed by posId; a later successful load for the same id replaces the earlier loader.
     */
    private final Map<String,InfoLoader> loaders=new HashMap<>();

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once, on
     * the first getInstance call.
     */
    public static class InstanceHolder{
        private static final InfoLoaderManager INSTANCE=new InfoLoaderManager();

        private InstanceHolder(){}

        public static InfoLoaderManager getInstance(){
            return INSTANCE;
        }
    }

    public static InfoLoaderManager getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * 根据 posId 获取已缓存的 InfoLoader，没有返回null
     */
    public InfoLoader getLoader(final String posId){
        // Unknown ids return null.
        if(!loaders.containsKey(posId)){
            return null;
        }else {
            return loaders.get(posId);
        }
    }

    /**
     * 加载资讯数据并缓存 loader
     */
    public void loadInfo(@Nullable final Context context,final InfoRequest request,@Nullable final Callback<? super List<String>,VoidType> callback){
        // The request's posId is the key the loader is later cached under in saveLoader.
        InfoParams.Builder infoBuilder=InfoParams.newBuilder(request.posId);
        infoBuilder
                .baiduSubChannelId(request.subChannelId)
                .requestTimeout(5000)
                .pageSize(20);
        InfoParams infoParams=infoBuilder
                .listener(new InfoListener() {
                    @Override
                    public void onSuccess(@NonNull InfoLoader loader,@androidx.annotation.Nullable List<String> articles) {
                        // articles may be null and are passed on unchanged.
                        MainThreadRunner.run(() -> saveLoader(request, loader, callback, articles));
                    }

                    @Override
                    public void onError(final String error) {
                        // The error text is dropped. The callback receives null, the same value a
                        // success with a null list would pass.
                        MainThreadRunner.run(() -> {if(callback!=null){callback.invoke(null);}});
                    }
                })
                .build();
        ContentSdk.api().load(context,infoParams);
    }

    private void saveLoader(final InfoRequest request,final InfoLoader loader,
                            final Callback<? super List<String>,VoidType> callback,List<String> articles){
        // Stores the loader before invoking the callback, so the callback can already find it
        // through getLoader.
        loaders.put(request.posId,loader);
        if(callback!=null){
            callback.invoke(articles);
        }
    }
}
