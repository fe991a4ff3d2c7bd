/*
 * Measures the time between two back-to-back clock readings and prints it only above a fixed
 * threshold; checkSelf always returns false.
 */
package unnamed;

import android.content.Context;

public class ElapsedTimeChecker extends AbstractChainedChecker {

    @Override
    public boolean checkSelf(Context context, String pkg) {
        long startTime = System.currentTimeMillis(); // 开始时间
        long endTime = System.currentTimeMillis(); // 结束时间
        long elapsedTime = endTime - startTime; // 计算耗时

        if (elapsedTime > 1716955231206L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
