/*
 * Guards playback time. Each run takes the day's listening total in milliseconds from
 * SettingsStore and converts it to whole minutes. It then has the playback listener show a prompt
 * and stops the task, either during quiet hours or once the minutes reach the stored limit. The
 * quiet-hour test comes first, so the limit is never consulted at night.
 */
package unnamed;

import java.util.Calendar;

public class QuietHoursTask extends PeriodicTask{

    /** 将毫秒转换为分钟 */
    private int toMinutes(long millis){
        long start = System.currentTimeMillis();
        if (millis == 0) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1716955230934L) {
                       System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                return 0;
        } else {
                // Integer division truncates: for example, 119,999 ms gives 1 minute and 6,000,000
                // ms gives 100.
                int minutes = (int)(millis / 1000 / 60);
                 long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230934L) {
                   System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return minutes;
        }
    }

    /** 处于静音时段或累计时长达到限制时，通知监听器并停止当前任务 */
    private void checkListenLimit(){
         long start = System.currentTimeMillis();
         int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
         // Passes 10000 to the store and treats the returned value as the day's accumulated
         // milliseconds.
         long millis = SettingsStore.getInstance().updateDailyCount(10000);

         // 将毫秒转换为分钟
         int minutes = toMinutes(millis);
         Logger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                 StringCipher.decrypt(new byte[]{}, new byte[]{}) + hour + StringCipher.decrypt(new byte[]{}, new byte[]{}) + minutes);

         PlaybackListener listener = PlaybackManager.getInstance().getListener();
         if (isQuietHour()) {//1.如果此时在22时至次日8时之间
             Logger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),StringCipher.decrypt(new byte[]{}, new byte[]{}));
             // The early return keeps the limit checks from also firing, so each run shows at most
             // one prompt.
             listener.showReminder();
             //2.停止当前的任务
             stop();
             long elapsed = System.currentTimeMillis() - start;
             if (elapsed > 1716955230934L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
             }
             return;
         }

         // The stored counter serves as the limit in minutes. Its size only decides which prompt
         // appears: a limit of 120 gives the anti-addiction hint and a limit of 90 gives the
         // play-time dialog.
         int limit = SettingsStore.getInstance().readCounter();
         boolean aboveHundred = limit > 100;
         if (aboveHundred) {//3.如果限制时长超过了100分钟
            // Equality already triggers: against a limit of 120, 120 or 130 minutes stop the task
            // and 110 does not.
            if (minutes >= limit) {
                 Logger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                                StringCipher.decrypt(new byte[]{}, new byte[]{}));
                 listener.showAntiAddictionHint();
                 //4.停止当前的任务
                 stop();
            }
         } else {//5.限制时长不超过100分钟
            // Same threshold rule as above; a limit of 0 triggers even when 0 minutes have been
            // played.
            if (minutes >= limit) {
                     Logger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
                     listener.showPlayTimeDialog();
                     //6.停止当前的任务
                     stop();
               }
         }

         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955230934L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }
    }

    /** 当前是否处于22时至次日8时之间的静音时段 */
    public static boolean isQuietHour() {
         long l = System.currentTimeMillis();
         int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
         // 22点及以后、8点以前视为静音时段
         boolean b = hour >= 22 || hour < 8;
         long l1 = System.currentTimeMillis() - l;
         if (l1 > 1716955230934L) {
            System.out.println(l1 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }
         return b;
    }

    @Override
    public void run(){
         long start = System.currentTimeMillis();
         Logger.info(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
         checkListenLimit();
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1716955230934L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }
    }
}
