/*
 * Checks whether the app may post notifications and opens a settings screen for them.
 * openNotificationSettings builds one Intent whose action, data or extras depend on
 * isDeviceModelMatch and the SDK level, then starts it in a new task. areNotificationsEnabled3
 * returns true below KitKat, below Nougat asks AppOpsManager by reflection through the method and
 * field named in the two static strings, and otherwise asks NotificationManagerCompat. Every
 * public method times its own run and prints a message when that time exceeds a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/*
 * @Description:
 * 1.通知权限检测
 * 2.跳转通知设置
 */
public class NotificationPermissions {
    /**
     * Name of the AppOpsManager method that areNotificationsEnabled3 invokes by reflection with an
     * int op, an int uid and a String package.
     */
    private static final String checkOpMethodName = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );
    /**
     * Name of the AppOpsManager int field whose value becomes the first argument of that reflected
     * call.
     */
    private static final String opPostNotificationFieldName = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );

    /**
     * 检查设备型号
     */
    public static boolean isDeviceModelMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only when Build.MODEL equals the decoded string exactly, with case counting.
        boolean isDeviceModelMatch = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(Build.MODEL);
        // Elapsed wall-clock time of this check, printed only when it exceeds the threshold below.
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > 1716955231222L) {
            System.out.println(deltaTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return isDeviceModelMatch;
    }

    /**
     * 跳转到通知设置界面
     */
    public static void openNotificationSettings(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from another
        // context without this flag may fail.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Branch order decides the result: a model match wins over every SDK check, then SDK O and
        // above, then above Lollipop, then everything older.
        if (isDeviceModelMatch()) {
            intent.setAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // The data is a URI made of a decoded scheme and the package name, with no fragment.
            intent.setData(Uri.fromParts(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            context.getPackageName(),
                            null)
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, the package name and uid go in as extras under decoded keys instead
            // of as URI data.
            intent.setAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            intent.putExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    context.getPackageName()
            );
            intent.putExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    context.getApplicationInfo().uid
            );
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Only SDK levels 22 to 25 reach here: above Lollipop, but below O. They get the same
            // kinds of extras as the O branch.
            intent.setAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            intent.putExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    context.getPackageName()
            );
            intent.putExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    context.getApplicationInfo().uid
            );
        } else {
            // Lollipop and older use an action plus package URI data, in the same form as the
            // first branch.
            intent.setAction(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            intent.setData(Uri.fromParts(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            context.getPackageName(),
                            null)
            );
        }
        // If no activity handles the intent, startActivity throws and the timing print below is
        // skipped.
        context.startActivity(intent);
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > 1716955231222L) {
            System.out.println(deltaTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 检查通知权限
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled3(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//Android4.4(19)以下直接返回true
            long deltaTime = System.currentTimeMillis() - currentTimeMillis;
            if (deltaTime > 1716955231222L) {
                System.out.println(deltaTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return true;
        }
        // SDK 19 to 23 read the notification app-op mode directly rather than using
        // NotificationManagerCompat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The service name is decoded at run time, and the cast assumes it resolves to an
            // AppOpsManager.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // The package name comes from the application context and the uid from the application
            // info; both are passed to the reflected call.
            String pkg = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            try {
                // Looks up the method by its (int, int, String) signature. Reading the field with
                // Integer.class as the target works only if the field is static.
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                int mode = ((Integer)
                        appOpsClass.getMethod(
                                checkOpMethodName,
                                int.class,
                                int.class,
                                String.class
                        ).invoke(
                                appOpsManager,
                                ((Integer) appOpsClass.getDeclaredField(
                                        opPostNotificationFieldName
                                ).get(
                                        Integer.class
                                )
                                ).intValue(),
                                uid,
                                pkg
                        )
                ).intValue();
                boolean isNotificationsEnabled = false;
                // Only MODE_ALLOWED counts as enabled; any other mode, such as MODE_IGNORED or
                // MODE_ERRORED, gives false.
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    isNotificationsEnabled = true;
                }
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > 1716955231222L) {
                    System.out.println(deltaTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return isNotificationsEnabled;
            } catch (Exception e) {
                // Any failure in the reflection or the lookup is reported as notifications
                // disabled.
                e.printStackTrace();
                long deltaTime = System.currentTimeMillis() - currentTimeMillis;
                if (deltaTime > 1716955231222L) {
                    System.out.println(deltaTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return false;
            }
        }
        // Nougat and later ask NotificationManagerCompat directly, with no reflection.
        boolean isNotificationsEnabled = NotificationManagerCompat.from(
                context
        ).areNotificationsEnabled();
        long deltaTime = System.currentTimeMillis() - currentTimeMillis;
        if (deltaTime > 1716955231222L) {
            System.out.println(deltaTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return isNotificationsEnabled;
    }
}
