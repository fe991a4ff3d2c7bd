/*
 * Gives SDK modules a shared base that keeps the Application passed to init and returns it from
 * two final accessors. init must run first, because until then both getters return null.
 * Subclasses that override init must call this version so the field gets set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class BaseSdkModule implements FunctionBase {

    /**
     * Public and non-final, so code outside this class can also replace the stored Application.
     */
    public Application application;

    @CallSuper
    @Override
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231553L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same object as getApplication, since an Application is a Context.
     */
    @Override
    public final Context getContext() {
        long currentTimeMillis = System.currentTimeMillis();
        Application result = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231553L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public final Application getApplication() {
        long currentTimeMillis = System.currentTimeMillis();
        Application result = this.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231553L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
