/*
 * An Observable that notifies on every call.
 */
package unnamed;

import java.util.Observable;

/**
 * 加载器链的观察对象：每次通知都送达所有观察者（不需先标记变化）
 */
public class LoaderObservable extends Observable {
    @Override
    public void notifyObservers(Object arg) {
        // Observable skips notifying unless first marked changed.
        setChanged();
        super.notifyObservers(arg);
    }
}
