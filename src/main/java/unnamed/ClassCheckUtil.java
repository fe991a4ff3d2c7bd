package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类名取广告源与加载器：只有类在包里（接入了对应的 SDK）时才创建
 */
public class ClassCheckUtil {
    private static final Map<String, String> sourceClassNames = new HashMap<>();

    private static final Map<String, String> loaderClassNames = new HashMap<>();

    public static synchronized void registerSource(String sourceName, String sourceClassName, String loaderClassName) {
        sourceClassNames.put(sourceName, sourceClassName);
        loaderClassNames.put(sourceName, loaderClassName);
    }

    private static synchronized Class<?> findClass(Map<String, String> names, String key) {
        String className = names.get(key);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static AdRequestParams loadSource(String sourceName) {
        Class<?> cls = findClass(sourceClassNames, sourceName);
        if (cls == null || !AdRequestParams.class.isAssignableFrom(cls)) {
            return null;
        }
        try {
            return (AdRequestParams) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                        AdListener2 callback, ViewStateHolder holder, String positionName) {
        Class<?> cls = params != null ? findClass(loaderClassNames, params.getSourceType()) : null;
        if (cls == null || !AdLoader.class.isAssignableFrom(cls)) {
            return null;
        }
        try {
            return (AdLoader) cls.getConstructor(Context.class, AdRequestParams.class, PositionConfigBean.PositionConfigItem.class,
                    AdListener2.class, ViewStateHolder.class, String.class).newInstance(context, params, item, callback, holder, positionName);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
