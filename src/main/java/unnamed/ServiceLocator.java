/*
 * Keeps a static registry of names to classes and a static pool of created FunctionBase instances.
 * register and registerClassName only record a class. initAll then creates and initializes the
 * registered classes once, and getInstance, get and getService read the pool.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

// 这是一个简单的服务定位器（通常叫 Service Locator），用来管理全局唯一实例。
public class ServiceLocator {
    // 1. 存储“注册表”：记录有哪些类需要初始化
    // Key: 名称, Value: 类的 Class 对象
    private static final Map<String, Class<?>> registeredClasses = new HashMap<>();

    // 2. 存储“实例池”：存活的实例
    // Key: 名称, Value: 实例对象
    private static final Map<String, FunctionBase> instances = new HashMap<>();

    @Nullable
    public static <T extends FunctionBase> T getInstance(Class<T> clazz) {
        long startTime = System.currentTimeMillis();
        // Instances are stored under their registration name but looked up by canonical class
        // name, so a class is found only when it was registered under that name; otherwise null is
        // returned.
        Object obj = instances.get(clazz.getCanonicalName());
        T result = obj != null ? (T) obj : null;
        long endTime = System.currentTimeMillis();
        long interval = endTime - startTime;
        if (interval > 1716955231553L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static <T extends FunctionBase> T get(Class<T> clazz) {
        return getInstance(clazz);
    }

    public static <T extends FunctionBase> T getService(Class<T> clazz) {
        return getInstance(clazz);
    }

    public static void registerClassName(String className, Class<?> clazz) {
        register(className, clazz);
    }

    //用于把组件的类加入到注册表（registeredClasses），但不立即创建它。
    public static void register(String className, Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        // Registering a name again replaces its class.
        registeredClasses.put(className, clazz);
        long endTime = System.currentTimeMillis();
        long interval = endTime - startTime;
        if (interval > 1716955231553L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void initAll(Application application) {
        long startTime = System.currentTimeMillis();
        // Any existing instance makes initAll return at once, so classes registered after a
        // successful initAll are never created; if every creation failed, a later call tries
        // again.
        if (!instances.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long interval = endTime - startTime;
            if (interval > 1716955231553L) {
                System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : registeredClasses.entrySet()) {
            String className = entry.getKey();
            Class<?> clazz = entry.getValue();
            FunctionBase instance = null;
            try {
                // Needs a public no-argument constructor; a failure, including a class that is not
                // a FunctionBase, is logged and that entry is skipped.
                instance = (FunctionBase) clazz.newInstance();
            } catch (Exception e) {
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (instance != null) {
                // init runs before the instance enters the pool, so an init that throws leaves it
                // out and stops the remaining entries.
                instance.init(application);
                instances.put(className, instance);
            }
        }
        long endTime = System.currentTimeMillis();
        long interval = endTime - startTime;
        if (interval > 1716955231553L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
