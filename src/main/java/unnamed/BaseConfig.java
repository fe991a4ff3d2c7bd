/*
 * Mutable pair of an integer index and a typed value, with public fields and accessors. The
 * one-argument constructor leaves the value null; the no-argument constructor leaves the index at
 * zero and the value null.
 */
package unnamed;

public class BaseConfig<T> {

    public int index;
    public T value;

    public BaseConfig() {
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public BaseConfig(int index) {
        this(index, null);
    }

    public BaseConfig(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
