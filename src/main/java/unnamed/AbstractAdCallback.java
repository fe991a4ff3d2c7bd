/*
 * Empty AdCallback defaults, so subclasses override only the callbacks they need.
 */
package unnamed;

public abstract class AbstractAdCallback implements AdCallback {

    @Override
    public void onProgress(LoginResult result) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCancel() {

    }
}
