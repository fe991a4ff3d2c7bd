/*
 * Forwards the system's audio-becoming-noisy broadcast to a listener on a given Handler, and only
 * while registration is on. setEnabled(true) registers the receiver once, and setEnabled(false)
 * unregisters it. The shared registered flag is checked again when the posted task runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class NoisyAudioRegister {
    private final Context appContext;
    private final NoisyAudioReceiver receiver;
    private boolean registered;


    public interface NoisyListener {
        void onBecomingNoisy();
    }

    public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
        private final Handler handler;
        private final NoisyListener listener;

        public NoisyAudioReceiver(Handler handler, NoisyListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                // Posting moves the listener call onto the handler's thread instead of the
                // broadcast thread.
                handler.post(this);
            }
        }

        @Override
        public void run() {
            // Checked again here because setEnabled(false) may have run between the broadcast and
            // this task.
            if (isRegistered(NoisyAudioRegister.this)) {
                listener.onBecomingNoisy();
            }
        }
    }

    public NoisyAudioRegister(Context context, Handler handler, NoisyListener listener) {
        // The application context keeps the registration independent of the caller's own context.
        appContext = context.getApplicationContext();
        receiver = new NoisyAudioReceiver(handler, listener);
    }

    public static boolean isRegistered(NoisyAudioRegister register) {
        return register.registered;
    }

    /**
     * Repeated calls with the same value do nothing, so a receiver is never registered or
     * unregistered twice.
     */
    public void setEnabled(boolean enable) {
        if (enable && !registered) {
            appContext.registerReceiver(receiver, new IntentFilter(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            registered = true;
        } else if (!enable && registered) {
            appContext.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
