/*
 * Lazily joins, in order, the iterables that a mapper produces for each element of a source
 * iterator. computeNext fills the inherited nextValue and hasNextValue fields and keeps one mapped
 * iterable open at a time, closing it before the next element is mapped or once the source runs
 * out.
 */
package unnamed;

import java.util.Iterator;

/**
 * 扁平化映射迭代器，将每个源元素映射到多个目标元素并迭代
 */
public class FlatMapIterator<T, R> extends AbstractIterator2<R> {
    // 源迭代器
    private final Iterator<? extends T> sourceIterator;
    // 元素映射器
    private final Mapper2<? super T, ? extends CloseableIterable<? extends R>> mapper;
    // 当前映射的可迭代对象
    private CloseableIterable<? extends R> currentSource;
    // 当前迭代器
    private Iterator<? extends R> currentIterator;

    /**
     * 构造扁平化迭代器
     *
     * @param sourceIterator 源迭代器
     * @param mapper         元素到多元素的映射函数
     */
    public FlatMapIterator(
            Iterator<? extends T> sourceIterator,
            Mapper2<? super T, ? extends CloseableIterable<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        // 如果当前迭代器有下一个元素，直接使用
        if (currentIterator != null && currentIterator.hasNext()) {
            nextValue = currentIterator.next();
            hasNextValue = true;
            return;
        }

        // 否则，获取下一个映射的可迭代对象
        while (sourceIterator.hasNext()) {
            // 如果当前迭代器为空或已耗尽，获取新的迭代器
            if (currentIterator == null || !currentIterator.hasNext()) {
                // 关闭之前的可迭代对象
                if (currentSource != null) {
                    // The previous iterable is closed before the next element is mapped, so at
                    // most one stays open.
                    currentSource.close();
                    currentSource = null;
                }

                T value = sourceIterator.next();
                CloseableIterable<? extends R> mapped = mapper.apply(value);
                // A null mapping keeps the old, exhausted iterator, so the loop moves on. For
                // source a, b, c mapping to [1, 2], null and [], the output is 1, 2 and then the
                // end.
                if (mapped != null) {
                    currentIterator = mapped.getIterator();
                    currentSource = mapped;
                }
            }

            // 如果新迭代器有下一个元素，返回
            if (currentIterator != null && currentIterator.hasNext()) {
                nextValue = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }

        // 没有更多元素
        hasNextValue = false;
        // 在完成时关闭当前可迭代对象
        if (currentSource != null) {
            currentSource.close();
            currentSource = null;
        }
    }
}
