/*
 * A DrmSession that is always in the error state and returns the exception it was built with. It
 * reports the nil scheme UUID and has no crypto config, offline key set id or key status. It never
 * asks for a secure decoder. Acquire and release do nothing, so there is no reference count and
 * nothing to free.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Map;
import java.util.UUID;

public final class ErrorDrmSession implements DrmSession {
  private final DrmSession.DrmSessionException error;

  public ErrorDrmSession(DrmSession.DrmSessionException error) {
    // checkNotNull throws on null, so getError never returns null for this class despite the
    // Nullable annotation.
    this.error = Assertions.checkNotNull(error);
  }

  @Override
  public int getState() {
    return STATE_ERROR;
  }

  @Override
  @Nullable
  public  DrmSession.DrmSessionException getError() {
    return error;
  }

  @Override
  public final UUID getSchemeUuid() {
    return C.UUID_NIL;
  }

  /**
   * Returning false means clear samples are not played while no keys are held.
   */
  @Override
  public boolean playClearSamplesWithoutKeys() {
    return false;
  }

  @Override
  public boolean requiresSecureDecoder(String mimeType) {
    return false;
  }

  @Override
  @Nullable
  public CryptoConfig getCryptoConfig() {
    return null;
  }

  @Override
  @Nullable
  public byte[] getOfflineLicenseKeySetId() {
    return null;
  }

  @Override
  @Nullable
  public Map<String, String> queryKeyStatus() {
    return null;
  }

  @Override
  public void acquire(@Nullable DrmSessionEventListener.EventDispatcher eventListener) {
    // Do nothing.
  }

  @Override
  public void release(@Nullable DrmSessionEventListener.EventDispatcher eventListener) {
    // Do nothing.
  }

}
