package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Listener of data transfer events.
 */
public interface DataTransferListener {

  /**
   * Called when the transfer is starting to initialize.
   *
   * @param source The source performing the transfer.
   * @param dataSpec Describes the data being transferred.
   * @param isNetwork Whether the data is transferred through the network.
   */
  void onTransferInitializing(DataSource source, DataSpec dataSpec,
      boolean isNetwork, int initCode);

  /**
   * Called when a transfer starts.
   *
   * @param source The source performing the transfer.
   * @param dataSpec Describes the data being transferred.
   * @param isNetwork Whether the data is transferred through the network.
   */
  void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

  /**
   * Called incrementally during a transfer.
   *
   * @param source The source performing the transfer.
   * @param dataSpec Describes the data being transferred.
   * @param isNetwork Whether the data is transferred through the network.
   */
  void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork);

  /** Called when the transfer ends. */
  void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);

}
