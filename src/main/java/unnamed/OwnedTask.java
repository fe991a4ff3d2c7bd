/*
 * A subtitle buffer that, on release, hands itself back to its owner through releaseOutputBuffer,
 * so the owner can reuse it.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public final class OwnedTask extends DelegatingSubtitle {

  private final DecoderOutputBuffer.Owner<DelegatingSubtitle> owner;

  public OwnedTask(DecoderOutputBuffer.Owner<DelegatingSubtitle> owner) {
    this.owner = owner;
  }

  @Override
  public final void release() {
    owner.releaseOutputBuffer(this);
  }
}
