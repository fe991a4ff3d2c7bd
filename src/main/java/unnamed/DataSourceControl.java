/*
 * Contract to open, close, reset and size a DataSpec-described data source.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface DataSourceControl {

    long getLength();

    void reset();

    void open(DataSpec dataSpec);

    void close(DataSpec dataSpec);

}
