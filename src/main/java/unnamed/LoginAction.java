/*
 * Declares one login operation that takes a string and a Context and reports through a
 * LoginCallback.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public interface LoginAction {

    void login(String str, Context context, LoginCallback loginCallback);

}
