/*
 * Accumulates paired doubles without storing them: it keeps two per-axis accumulators plus a
 * running sum of products of deviations from the means. Each add updates that sum, and merging a
 * PairedStats snapshot combines it. Covariance, Pearson correlation and regression all derive from
 * this sum and the per-axis sums of squared deviations. Any non-finite input makes the sum NaN,
 * and every later addition leaves it NaN.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkState;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.LinearTransformation;
import com.google.common.math.PairedStats;
import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 两组 double 数据（X 与 Y）的成对统计累加器。
 * <p>不保存原始值，只累积两组数据各自的统计量以及偏差乘积之和，
 * 可用于计算协方差、皮尔逊相关系数和线性拟合，也可通过 {@link #snapshot()} 得到 {@link PairedStats} 快照。</p>
 */
@GwtIncompatible
@Beta
public final class PairedStatsAccumulator {
     private final StatsAccumulator xStats = new StatsAccumulator();//X 值的统计累加器
     private final StatsAccumulator yStats = new StatsAccumulator();//Y 值的统计累加器
     private double sumOfProducts = 0.0;//偏差乘积之和
     public PairedStatsAccumulator() {
     }
     // 将指定值对累计到此累加器中。
     public void add(double x, double y) {
         // x is added before the update and y after it, so the update uses the new x mean and the
         // old y mean, which keeps the sum exact. For pairs (1,2),(3,6), the second pair adds
         // (3-2)*(6-2)=4, which equals the direct (1-2)(2-4)+(3-2)(6-4).
         xStats.add(x);
         if (Doubles.isFinite(x) && Doubles.isFinite(y)) {//如果x与y都是有限值
                if (xStats.count() > 1) {
                    sumOfProducts += (x - xStats.mean()) * (y - yStats.mean());
                }
         } else {//任一值非有限时，偏差乘积之和为 NaN
                sumOfProducts = Double.NaN;
         }
         yStats.add(y);
     }

     // 返回根据累积的值对得到的线性拟合结果。
     public final LinearTransformation regression() {
         checkState(count() > 1);//至少需要两个值对
         if (Double.isNaN(sumOfProducts)) {//含有非有限值
             return LinearTransformation.forNaN();
         }
         double xSumOfSquares = xStats.sumOfSquaresOfDeltas();
         // For (1,2),(3,6) the x sum of squares is 2, so the slope is 4/2=2 through the means
         // (2,4). Constant y gives a horizontal line, constant x gives a vertical one, and both
         // constant fails the check.
         if (xSumOfSquares > 0.0) {
                 if (yStats.sumOfSquaresOfDeltas() > 0.0) {
                       return LinearTransformation.mapping(xStats.mean(), yStats.mean())
                                       .withSlope(sumOfProducts / xSumOfSquares);
                   } else {
                       return LinearTransformation.horizontal(yStats.mean());
                   }
              } else {
                   checkState(yStats.sumOfSquaresOfDeltas() > 0.0);
                   return LinearTransformation.vertical(xStats.mean());
              }
          }

     // 返回总体协方差
     public double populationCovariance() {
         checkState(count() != 0);//计数不能为0
         // For the pairs above, a sum of 4 over 2 pairs gives 2; sampleCovariance would give 4.
         return sumOfProducts / count();//偏差乘积之和/总个数
     }


    // 返回此累积器所累积的值对的皮尔逊相关系数
    public final double pearsonCorrelation() {
        checkState(count() > 1);
        if (Double.isNaN(sumOfProducts)) {
            return Double.NaN;
        }
        double xSumOfSquares = xStats.sumOfSquaresOfDeltas();
        double ySumOfSquares = yStats.sumOfSquaresOfDeltas();
        checkState(xSumOfSquares > 0.0);//xSumOfSquares必须大于0，否则抛错
        checkState(ySumOfSquares > 0.0);//ySumOfSquares必须大于0，否则抛错
        // A product that underflows to 0 is raised to the smallest positive double, so the
        // division stays finite. Clamping absorbs rounding past ±1; for example, 4/sqrt(2*8) gives
        // exactly 1.
        double productOfSumsOfSquares = positiveOrMin(xSumOfSquares * ySumOfSquares);
        //结果限制在 [-1, 1] 范围内
        return clampUnit(sumOfProducts / Math.sqrt(productOfSumsOfSquares));
    }

     //返回已累积的值对数量
    public long count() {
        return xStats.count();
    }

    //返回样本协方差
    public final double sampleCovariance() {
        checkState(count() > 1);
        return sumOfProducts / (count() - 1);//除以 个数-1
    }

    //将一个 PairedStats 快照中的统计数据合并到此累加器中
    public void addAll(PairedStats values) {
        if (values.count() == 0) {
            return;
        }
        xStats.addAll(values.xStats());
        // An empty accumulator just takes the other sum. Otherwise xStats already holds the merged
        // x mean and yStats still holds the old y mean, which makes the n-weighted cross term
        // exact. Merging (3,6) into (1,2) adds (3-2)(6-2)*1=4.
        if (yStats.count() == 0) {
            sumOfProducts = sumOfProductsOfDeltas(values);
        } else {
            sumOfProducts += sumOfProductsOfDeltas(values) + (values.xStats().mean() - xStats.mean()) * (values.yStats().mean() - yStats.mean()) * values.count();
        }
        yStats.addAll(values.yStats());
    }

     // 返回 X 值统计的快照
    public Stats xStatsSnapshot() {
        return xStats.snapshot();
    }
    // 返回 Y 值统计的快照
    public Stats yStatsSnapshot() {
        return yStats.snapshot();
    }
     // 返回此处累计的统计数据的快照
    public PairedStats snapshot() {
         // PairedStats keeps its constructor and sum of products package-private; its public byte form carries them
         return PairedStats.fromByteArray(ByteBuffer.allocate(2 * StatsAccumulator.STATS_BYTES + 8).order(ByteOrder.LITTLE_ENDIAN)
                 .put(xStats.snapshot().toByteArray()).put(yStats.snapshot().toByteArray()).putDouble(sumOfProducts).array());
    }

    private static double sumOfProductsOfDeltas(PairedStats values) {
        // Reads the little-endian double that comes after the two Stats byte forms, at the same
        // position where snapshot writes it.
        return ByteBuffer.wrap(values.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).getDouble(2 * StatsAccumulator.STATS_BYTES);
    }
    private static double clampUnit(double r) {
        if (r >= 1.0) {
            return 1.0;
        } else if (r <= -1.0) {
            return -1.0;
        }
        return r;
    }
     private double positiveOrMin(double l) {
          return l > 0.0 ? l : Double.MIN_VALUE;
     }
}
