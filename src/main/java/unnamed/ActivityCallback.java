/*
 * Forwards each Kotlin callback result to MainActivity.handleResult.
 */
package unnamed;

import com.syvetor.main.MainActivity;

import kotlin.jvm.functions.Function1;

// 这是一个适配器类。
// 作用：它持有了 MainActivity 的引用。
// invoke 被回调时，把收到的字符串交给 activity.handleResult(...) 处理。
public final class ActivityCallback implements Function1<Object, Object> {
   public final MainActivity activity;

   public ActivityCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      // The cast throws ClassCastException when the result is not a String; null is returned, so
      // callers get no value back.
      this.activity.handleResult((String)result);
      return null;
   }
}
