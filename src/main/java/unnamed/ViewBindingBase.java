/*
 * Abstract generic base over NativeAdData that forwards the wrapped object and an optional
 * listener to its parent; its registerViews override does nothing with the container or view and
 * only times itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewBindingBase<T> extends NativeAdData<T> {
    public ViewBindingBase(T original, @Nullable AdListener2 listener) {
        super(original, listener);
    }

    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull View view) {
        long __t = System.currentTimeMillis();

        long __e = System.currentTimeMillis();
        if (__e - __t > 1716955231090L) {
            System.out.println((__e - __t) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
