/*
 * Singleton that counts foreground seconds and reports them. resume and pause cancel any pending
 * Handler tick and run tick at once. While in the foreground, tick reschedules itself every 60
 * seconds and adds each elapsed slice to accumulatedSeconds. After each counted slice, once
 * AppSettings has its pref key, reportUsage sends the total through AdConfigApi. A successful
 * upload subtracts the amount sent.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * 在线时长统计与上报组件（单例）。
 * 在前后台切换时调用相应接口
 */
public class UsageTracker {

    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final int INTERVAL_SECONDS=60;


    /**
     * 累积在线秒数（当前会话 + 之前会话）
     */
    private long accumulatedSeconds=0;

    /**
     * 当前会话开始时间（elapsedRealtime，单调时钟，不受时间修改影响）
     */
    private long startElapsedMillis=0;

    /**
     * 1分钟轮询 Runnable
     */
    private final Runnable tickRunnable=()->onTimerTick();

    private final Handler handler=new Handler();

    public static UsageTracker getInstance(){
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder{
        private static final UsageTracker INSTANCE=new UsageTracker();

        private InstanceHolder(){}

        public static UsageTracker getInstance(){
            return INSTANCE;
        }
    }

    private UsageTracker(){}

    /**
     * 记录当前会话时长，并累加到总时长
     */
    private void tick(boolean isBackground){
        // The first tick after startup or after a pause only sets the baseline and schedules; it
        // counts nothing.
        if(startElapsedMillis==0){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            startElapsedMillis=SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }

        long now=SystemClock.elapsedRealtime();
        // The cast applies before dividing, and leftover milliseconds are dropped; 61,500 ms gives
        // 61 seconds.
        int sessionSeconds=(int)(now-startElapsedMillis)/1000;

        // A negative slice or one over 300 seconds is discarded. The baseline restarts at now, and
        // nothing is reported or rescheduled.
        if(sessionSeconds<0||sessionSeconds>300){
            // 超过5分钟视为异常状态，不计入本次会话时长
            startElapsedMillis=SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }

        accumulatedSeconds+=sessionSeconds;
        String accumulatedText=StringDecoder.decode(new byte[]{}, new byte[]{})+accumulatedSeconds;

        if(isBackground){
            //进入后台，停止本轮累积，等待上报
            startElapsedMillis=0;
        }else{
            //仍在前台，开始新一轮累积
            startElapsedMillis=SystemClock.elapsedRealtime();
            scheduleTick();
        }

        // Until the pref key exists nothing is sent, but seconds keep accumulating.
        if(!AppSettings.getInstance().hasPrefKey()){
            return ;
        }
        reportUsage(isBackground);
    }


    /**
     * 判断上报在线时长
     */
    private void reportUsage(boolean isBackground){
        // In the foreground a report needs at least 59 seconds; a pause reports whatever has
        // accumulated.
        if(!isBackground&&(accumulatedSeconds<60-1)){
            // 在线时间不足，不触发上报
            return ;
        }
        try {
            // The sent amount is captured so success subtracts exactly it. If 120 seconds are sent
            // and 30 more arrive meanwhile, 30 remain afterwards.
            int requestTime=(int)accumulatedSeconds;
            AdConfigApi.getInstance().sendSwitchState(
                    isRegisteredToday(),
                    requestTime,
                    (response)->onUploadSuccess(requestTime,response),
                    (error)->onUploadError(requestTime,error));

        } catch (Exception ignored) {
            // Exceptions while sending are swallowed, and the total stays for a later report.
            return ;
        }
    }

    private void onUploadSuccess(int requestTime,JSONObject response){
        accumulatedSeconds-=requestTime;
        String LOG_RESP=StringDecoder.decode(new byte[]{},new byte[]{})+requestTime
                +StringDecoder.decode(new byte[]{},new byte[]{})+accumulatedSeconds;

    }

    /**
     * A failed upload changes nothing, so the same seconds go out with the next report.
     */
    private void onUploadError(int requestTime, VolleyError error){
        String LOG_ERROR=StringDecoder.decode(new byte[]{},
                new byte[]{}) + requestTime +StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + accumulatedSeconds;
    }

    private boolean isRegisteredToday(){
        UserLoginInfo userInfo=ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if(userInfo!=null){
            // DateUtils.isToday judges createTime against the device's current day; with no user
            // info the answer is false.
            return DateUtils.isToday(userInfo.createTime);
        }else {
            return false;
        }

    }


    /**
     * 应用前台计时入口
     */
    public void resume(){
        //清除挂起任务，立即执行一次tick，建立基准
        handler.removeCallbacksAndMessages(null);
        // removeCallbacksAndMessages(null) drops every pending post on this handler before tick
        // runs.
        tick(false);
    }

    /**
     * 应用后台时执行时长累积和上报
     */
    public void pause(){
        //清除心跳，立即执行，上报
        handler.removeCallbacksAndMessages(null);
        // Passing true makes tick stop the slice and report regardless of the amount accumulated.
        tick(true);
    }

    /**
     * 定时器回调：每 60 秒触发一次，累积当前会话时长
     */
    private void onTimerTick(){
        tick(false);
    }

    private void scheduleTick(){
        handler.removeCallbacksAndMessages(null);
        // Clearing first keeps at most one pending tick; the delay is 60,000 ms.
        handler.postDelayed(tickRunnable,60 *1000);
    }
}
