/*
 * Joins FunctionBase and FunctionInnerBuy into one service type that also carries a decoded
 * constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends FunctionBase, FunctionInnerBuy {

    String DECODED = StringDecoder.decode(new byte[]{}, new byte[]{});
}
