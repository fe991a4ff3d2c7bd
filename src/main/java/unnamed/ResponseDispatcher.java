/*
 * select picks one of two shared lists by tempFrom and returns a Target bound to it. Each Target
 * delivery copies that list, empties it and appends the registry's listeners. So listeners in the
 * chosen list get one result, while registry listeners get every result. The lists are the
 * caller's own objects, so whoever passed them in sees them cleared.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 把微信的结果分发给监听者：来源 1 交给临时监听者，其余交给普通监听者；长期注册的监听者都收到。
 * 一次性的监听者收到结果后移除
 */
public class ResponseDispatcher {
    private final List<LoginListener2> listeners;
    private final List<LoginListener2> tempListeners;
    private final ListenerRegistry registry;

    public ResponseDispatcher(List<LoginListener2> listeners, List<LoginListener2> tempListeners, ListenerRegistry registry) {
        this.listeners = listeners;
        this.tempListeners = tempListeners;
        this.registry = registry;
    }

    /**
     * Only tempFrom 1 chooses tempListeners; every other value, 0 and -1 included, chooses
     * listeners.
     */
    public Target select(int tempFrom) {
        return new Target(tempFrom == 1 ? tempListeners : listeners);
    }

    public class Target {
        private final List<LoginListener2> pending;

        Target(List<LoginListener2> pending) {
            this.pending = pending;
        }

        /**
         * Copies before clearing, so listeners added during delivery wait for the next result. A
         * listener that is in both the list and the registry is called twice.
         */
        private List<LoginListener2> take() {
            List<LoginListener2> all = new ArrayList<>(pending);
            pending.clear();
            all.addAll(registry.getListeners());
            return all;
        }

        /** 账号资料：size 为 0 成功，否则失败 */
        public void dispatch(Profile profile) {
            // Every listener gets the profile through onError, whatever its size says.
            for (LoginListener2 listener : take()) {
                listener.onError(profile);
            }
        }

        public void onResp(BaseResp resp) {
            for (LoginListener2 listener : take()) {
                listener.onResp(resp);
            }
        }
    }
}
