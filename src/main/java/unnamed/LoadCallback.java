package unnamed;

/**
 * <h4>广告加载回调</h4>
 *
 * @param <T> 广告数据对象类型
 */
public interface LoadCallback<T extends AdUnit<?>> extends ResultCallback8<T>, AdProvider<T> {
}
