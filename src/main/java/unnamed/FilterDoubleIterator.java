/*
 * Yields only those doubles from a source iterator that pass a predicate, looking one element
 * ahead. hasNext calls advance, which pulls from the source until a value matches or the source
 * runs out, and caches that value in peekedValue with nextReady. nextDouble returns the cached
 * value and clears hasPeeked, so the next query pulls again. hasNext can be called repeatedly
 * between nextDouble calls without consuming extra source elements.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * 過濾雙精度浮點數迭代器
 * 用於過濾符合特定條件的值
 */
public class FilterDoubleIterator extends Iterators2.DoubleIterator {

    /**
     * 數據源迭代器
     */
    private final Iterators2.DoubleIterator source;

    /**
     * 過濾條件判斷器
     */
    private final DoublePredicate predicate;

    /**
     * 是否已預取下一個元素
     */
    private boolean hasPeeked;

    /**
     * 下一個元素是否準備好
     */
    private boolean nextReady;

    /**
     * 預取的元素值
     */
    private double peekedValue;

    /**
     * 構造函數
     *
     * @param source    數據源迭代器
     * @param predicate 過濾條件判斷器
     */
    public FilterDoubleIterator(Iterators2.DoubleIterator source, DoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * 迭代前進，尋找下一個符合條件的元素
     */
    private void advance() {
        while (source.hasNext()) {
            // Each rejected value is consumed from the source and lost. On exhaustion peekedValue
            // still holds the last rejected value, but nextReady false keeps it from being
            // returned.
            peekedValue = source.nextDouble();
            if (predicate.test(peekedValue)) {
                nextReady = true;
                return;
            }
        }
        nextReady = false;
    }

    /**
     * 檢查是否有下一個元素
     *
     * @return 是否有下一個符合條件的元素
     */
    @Override
    public boolean hasNext() {
        if (!hasPeeked) {
            advance();
            hasPeeked = true;
        }
        return nextReady;
    }

    /**
     * 獲取下一個元素
     *
     * @return 下一個符合條件的雙精度浮點數
     * @throws NoSuchElementException 如果沒有下一個元素
     */
    @Override
    public double nextDouble() {
        if (!hasPeeked) {
            nextReady = hasNext();
        }
        if (nextReady) {
            hasPeeked = false;
            return peekedValue;
        }
        throw new NoSuchElementException();
    }
}
