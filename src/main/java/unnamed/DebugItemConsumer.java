package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * 调试工具项数据消费者。
 * <ul>
 *     <p>在调试工具中，调试项的消费者是一类特定的函数接口，
 *     这些接口负责处理不同类型的调试项。</p>
 * </ul>
 *
 * @param <T> 调试项类型
 */
public interface DebugItemConsumer<T extends DebugModelItem> {

    void accept(T t);

}
