package unnamed;

import com.google.common.eventbus.SubscriberExceptionContext;

public interface ErrorCallback {
   void onError(Throwable error, SubscriberExceptionContext request);
}
