/*
 * Abstract callback that receives one result value of type T.
 */
package unnamed;

public abstract class Callback3<T> {
    public abstract void onResult(T data);
}
