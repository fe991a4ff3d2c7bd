/*
 * Process-wide singleton routing download message snapshots to one listener: IFlowDirectly
 * snapshots reach it at once on the caller's thread, and the rest go through a MessageHandler
 * wrapping the same listener. With no listener set, messages are dropped.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageDispatcher {

    public interface MessageListener {
        void onMessage(MessageSnapshot snapshot);
    }

    /**
     * Volatile so a listener set on one thread is seen by dispatch on another.
     */
    private volatile MessageHandler handler;
    private volatile MessageListener listener;

    /**
     * @see InstanceHolder#getInstance()
     */
    public static MessageDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;

        if (listener == null) {
            handler = null;
        } else {
            handler = new MessageHandler(5, listener);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) {
            if (this.listener != null) {
                listener.onMessage(snapshot);
            }
        } else if (this.handler != null) {
            this.handler.dispatch(snapshot);
        }
    }


    /**
     * Holder class: the JVM builds the instance once, when the holder is first used.
     */
    public static final class InstanceHolder {
        private static final MessageDispatcher instance;

        static {
            instance = new MessageDispatcher();
        }

        public static MessageDispatcher getInstance() {
            return instance;
        }
    }
}
