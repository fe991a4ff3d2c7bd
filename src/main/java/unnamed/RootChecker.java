/*
 * First link of a checker chain whose own check always declines, which leaves each decision to the
 * later links.
 */
package unnamed;

import android.content.Context;

/**
 * AdManager3 的检查链之首（只见于 AdManager3 的构造）：代码里没有说明它自己处理哪种数据，
 * 故不处理，交给链上的下一个
 */
public class RootChecker extends AbstractChainedChecker {
    @Override
    public boolean checkSelf(Context context, String data) {
        return false;
    }
}
