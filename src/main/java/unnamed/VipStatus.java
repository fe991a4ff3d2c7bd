/*
 * Declares an init step taking a Context and a permission request reporting a Boolean.
 */
package unnamed;

import android.content.Context;

public interface VipStatus {

    void init(Context context);

    void requestPermissions(ResultCallback<Boolean> callback);

}
