// Stand-in for the Shuzilm device-id SDK's cn.shuzilm.core.Listener (not served by any registry).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
