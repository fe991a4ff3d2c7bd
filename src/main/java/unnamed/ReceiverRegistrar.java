/*
 * Listens for one broadcast action and turns it into listener callbacks. The constructor builds a
 * filter for that action, and register and unregister attach and detach the same receiver through
 * the stored context, doing nothing when the context is null. On each matching broadcast, a string
 * extra selects the callback: one value gives a primary event at most once per 500 ms, and another
 * gives a secondary event with no limit. The listener is set with setListener and can be read back
 * through getListener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 广播注册
 */
public class ReceiverRegistrar {

    private static final String ACTION_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String EXTRA_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private Context context;
    private IntentFilter intentFilter = null;


    /**
     * Kept in a field, so unregister passes the same object that register attached.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        // A value of -1 means no primary event has fired yet, so the first event is never
        // throttled.
        private long lastTriggerTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The tracking hook is called for every broadcast, before the action is checked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                String key = intent.getStringExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A missing or empty extra ends handling without any callback.
                if (TextUtils.isEmpty(key)) {
                    return;
                }

                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(key)) {
                    // Ignore repeats within 500 ms
                    if (lastTriggerTime != -1 && SystemClock.elapsedRealtime() - lastTriggerTime < 500) {
                        return;
                    }
                    if (null != listener) {
                        listener.onPrimaryEvent();
                    }
                    // The time is taken after the listener runs and only when the event is not
                    // ignored. Example: events at 1000, 1300 and 1600 ms fire at 1000, skip 1300
                    // and fire at 1600.
                    lastTriggerTime = SystemClock.elapsedRealtime();
                } else if (key.equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    // The secondary event has no time check, so each matching broadcast reaches
                    // the listener.
                    if (null != listener) {
                        listener.onSecondaryEvent();
                    }
                }

            }
        }
    };

    public interface Listener2 {
        void onPrimaryEvent();
        void onSecondaryEvent();
    }

    public ReceiverRegistrar(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void register() {
        if (null != context) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void unregister() {
        if(null != context) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Returns null until setListener has been called.
     */
    public static Listener2 getListener(ReceiverRegistrar receiverRegistrar) {
        return receiverRegistrar.listener;
    }

    private Listener2 listener;


    public void setListener(Listener2 listener) {
        this.listener = listener;
    }
}
