package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * A utility class for handling HTTP data sources.
 */
public final class HttpDataSourceHelper {

  public static DataSource unwrapDataSource(HttpDataSource.Factory httpdf) {
    return httpdf.createDataSource();
  }

}
