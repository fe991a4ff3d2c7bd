package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * 为类型使用和声明设置默认的非空注解。
 *
 */
@NonNullApi
public interface NonNullMarker8 {
}
