/*
 * Reaches classes by name at run time and calls their methods through reflection, using
 * setAccessible so that non-public methods can be called. The class and method names come from
 * StringDecoder. initSdk and invokeConfig first call a static no-argument method to get an
 * instance and then call a method on it, while launchActivityModule builds its instance from an
 * Activity. Every method catches any exception, prints its stack trace and falls back: the void
 * methods do nothing more, getLogConfigs and the string lookups return null, and getConfigInt
 * returns -1.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

/**
 * 通过反射调用方法的工具类
 */
public class ReflectiveInvoker {

    /**
     * Makes two calls: a static no-argument method yields an object, and a method taking the
     * Application is then invoked on it. If the first call returns null and the second method is
     * an instance method, invoke throws and the catch below handles it.
     */
    public static void initSdk(Application application) {
        long currentTimeMillis = System.currentTimeMillis();

        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // A null receiver works only because this method is static. getDeclaredMethod finds
            // only methods declared on that class, not inherited ones.
            Object invoke = method.invoke(null);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(invoke, application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void launchActivityModule(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loaded class needs a constructor taking exactly an Activity. That constructor is
            // not made accessible, so it must already be reachable from this class; otherwise the
            // resulting IllegalAccessException is caught below.
            Object invoke = cls.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(invoke);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LogConfigE[] getLogConfigs() {

        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] result;
        try {
            Method declaredMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            // The static method must return a LogConfigE array. Any other type fails the cast with
            // ClassCastException, which is caught, and the method then returns null.
            result = (LogConfigE[]) declaredMethod.invoke(null);
        } catch (Exception e) {

            e.printStackTrace();
            // The elapsed-time check is repeated here because the early return skips the check
            // after the try.
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public static String getConfigString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes null as the second argument, whereas getConfigInt passes a decoded string.
        String invokeConfig = invokeConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return invokeConfig;
    }

    public static int getConfigInt() {
        String invokeConfig;

        long currentTimeMillis = System.currentTimeMillis();
        try {
            invokeConfig = invokeConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null result, including any reflection failure inside invokeConfig, skips parsing
            // and falls through to -1. A non-numeric string throws NumberFormatException, which is
            // caught and also gives -1. Example: "42" returns 42 and "4x" returns -1, so a stored
            // value of -1 looks the same as a failure.
            if (invokeConfig != null) {
                int intValue = Integer.parseInt(invokeConfig);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return intValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1716955231230L) {
            System.out.println(currentTimeMillis3 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }


    private static String invokeConfig(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String result;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This method is invoked without setAccessible, so it must already be accessible from
            // this class. Only the two-String method below is forced accessible.
            Object invoke = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            declaredMethod.setAccessible(true);
            // The reflected method must return a String or null. Any other type fails the cast, is
            // caught, and gives null.
            result = (String) declaredMethod.invoke(invoke, str, str2);
        } catch (Exception e) {
            e.printStackTrace();
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1716955231230L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
