package unnamed;

import android.util.Pair;

/**
 * 微信支付的结果：结果码（0 成功、1 取消、2 失败、3 其他）与说明
 */
public interface PayCallback2 {
    /**
     * The code is boxed in the Pair, so check it for null before unboxing.
     */
    void onPayResult(Pair<Integer, String> result);
}
