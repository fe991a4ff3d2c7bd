/*
 * Lazy iterator base class: the subclass's computeNext stores the upcoming element and sets
 * hasNextValue. The first hasNext or next call runs it once, and after that next always keeps one
 * element computed ahead.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator2<T> implements Iterator<T> {
    public boolean ready;
    public T nextValue;
    public boolean hasNextValue;

    @Override
    public boolean hasNext() {
         if (!ready) {
             computeNext();
             ready = true;
         }
         return hasNextValue;
    }

    @Override
    public T next() {
         if (!ready) {
             hasNext();//首次调用时先计算第一个元素
         }
         if (!hasNextValue) {
             throw new NoSuchElementException();
         }
         T result = nextValue;
         computeNext();//预先计算下一个元素
         if (!hasNextValue) {//如果没有下一个值，意味着迭代结束
                        nextValue = null;
         }
         return result;
    }

    @Override
    public void remove() {
          throw new UnsupportedOperationException("remove not supported");
    }
    /**
     * Must set hasNextValue, and must set nextValue when it is true. It runs once at the start and
     * once after each returned element.
     */
    public abstract void computeNext();
}
