/*
 * Walks the array from index 0, returning each element once; nextElement does no range check, so
 * hasNext must be checked first.
 */
package unnamed;

/**
 * 实现简单数组迭代器
 * @param <T> 数组元素类型
 */
public class ArrayIterator2<T>  extends AbstractIterator3<T> {

    private final T[] array;
    private int index;
    public ArrayIterator2(T[] array){
        this.array = array;
        index = 0;
    }
    @Override
    public T nextElement() {
        return array[index++];
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
