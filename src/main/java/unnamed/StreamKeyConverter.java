package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/**
 * Creates an instance of {@code T} from a list of {@link StreamKey stream keys}.
 */
public interface StreamKeyConverter<T> {
  /**
   * @param keys A list of {@link StreamKey} values.
   * @return The {@code T} instance composed by the given stream keys.
   */
  T convert(List<StreamKey> keys);
}
