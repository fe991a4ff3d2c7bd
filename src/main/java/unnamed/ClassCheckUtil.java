/*
 * Uses reflection to turn a source name into an ad-source object and a loader. Each lookup first
 * tries the class names given to registerSource. When no name is registered or the class can't be
 * loaded, it falls back to the AdSourceInfo held by AdSourceManager. Every failure, from a missing
 * class to a bad constructor, ends in null rather than an exception.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类名取广告源与加载器：只有类在包里（接入了对应的 SDK）时才创建；没有按名登记时取广告源初始化器登记的 {@link AdSourceInfo}
 */
public class ClassCheckUtil {
    private static final Map<String, String> sourceClassNames = new HashMap<>();

    private static final Map<String, String> loaderClassNames = new HashMap<>();

    /**
     * Registering a name again replaces both class names; the class lock guards both maps here and
     * in findClass.
     */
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
            // Class.forName also initializes the class, so its static setup runs on the first
            // successful lookup.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static AdRequestParams loadSource(String sourceName) {
        Class<?> cls = findClass(sourceClassNames, sourceName);
        if (cls == null) {
            // 广告源初始化器登记的信息：rawType 是广告源类
            AdSourceInfo info = AdSourceManager.getSourceInfo(sourceName);
            cls = info != null ? info.rawType : null;
        }
        // The type check stops a wrongly registered class from failing in the cast below.
        if (cls == null || !AdRequestParams.class.isAssignableFrom(cls)) {
            return null;
        }
        try {
            // Needs a no-argument constructor; if it is inaccessible or throws, the exception is
            // caught and the method returns null.
            return (AdRequestParams) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                        AdListener2 callback, ViewStateHolder holder, String positionName) {
        // With null params neither lookup runs and the method returns null.
        Class<?> cls = params != null ? findClass(loaderClassNames, params.getSourceType()) : null;
        if (cls == null && params != null) {
            // 广告源初始化器登记的信息：argumentType 是该源的加载器工厂（createLoader 按广告类型创建加载器）
            AdSourceInfo info = AdSourceManager.getSourceInfo(params.getSourceType());
            if (info != null && info.argumentType != null) {
                try {
                    Object factory = info.argumentType.getDeclaredConstructor().newInstance();
                    // The factory must have a public createLoader with these exact six parameter
                    // types; its result, even null, is returned without trying the loader-class
                    // path.
                    return (AdLoader) info.argumentType.getMethod("createLoader", Context.class, AdRequestParams.class,
                            PositionConfigBean.PositionConfigItem.class, AdListener2.class, ViewStateHolder.class, String.class)
                            .invoke(factory, context, params, item, callback, holder, positionName);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    return null;
                }
            }
        }
        if (cls == null || !AdLoader.class.isAssignableFrom(cls)) {
            return null;
        }
        try {
            // getConstructor finds only a public constructor with exactly these six parameter
            // types.
            return (AdLoader) cls.getConstructor(Context.class, AdRequestParams.class, PositionConfigBean.PositionConfigItem.class,
                    AdListener2.class, ViewStateHolder.class, String.class).newInstance(context, params, item, callback, holder, positionName);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
