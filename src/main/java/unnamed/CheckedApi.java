package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 已检查API
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedApi {
}
