/*
 * Maps ad source type strings to loader factories in one static map. Sources register under their
 * type, and createLoader picks the factory by the request params' source type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告源类型登记的加载器工厂：广告源把自己的工厂登记在它的类型下，加载时按请求参数的类型取用
 */
public class AdLoaderFactory1 {
    public interface Factory {
        AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                              AdListener2 callback, ViewStateHolder holder, String positionName);
    }

    private static final Map<String, Factory> factories = new HashMap<>();

    public static synchronized void register(String sourceType, Factory factory) {
        // Registering the same type again replaces the earlier factory.
        factories.put(sourceType, factory);
    }

    public static AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                        AdListener2 callback, ViewStateHolder holder, String positionName) {
        Factory factory;
        // Only the lookup is held under the class lock; the factory itself runs outside it, so a
        // slow create does not block registrations.
        synchronized (AdLoaderFactory1.class) {
            factory = params != null ? factories.get(params.getSourceType()) : null;
        }
        // Null params or an unregistered type give null instead of an error.
        return factory != null ? factory.createLoader(context, params, item, callback, holder, positionName) : null;
    }
}
