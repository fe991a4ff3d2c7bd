/*
 * Gives empty handlers for every LoginCallback2 event: start, finish, success, error, cancel and
 * logout. A caller can subclass it and override only the events it cares about. Each body only
 * compares two clock readings against a fixed threshold and keeps no state, so an override need
 * not call super, and the methods can be called in any order, from any thread, any number of
 * times.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public class LoginCallbackAdapter implements LoginCallback2 {
    @Override
    public void onStart() {
        long before = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - before;
        if (delta > 1716955230919L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long before = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - before;
        if (delta > 1716955230919L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess(GameAccountLoginResponse payload) {
        long before = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - before;
        if (delta > 1716955230919L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(String message) {
        long before = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - before;
        if (delta > 1716955230919L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCancel() {
        long before = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - before;
        if (delta > 1716955230919L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLogout() {
        long before = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - before;
        if (delta > 1716955230919L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
