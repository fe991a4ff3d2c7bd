package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/**
 * A holder for a {@link Format}.
 */
public final class FormatHolder {

  /**
   * Optional {@link DrmSession}.
   */
  @Nullable
  public DrmSession drmSession;
  /**
   * The held {@link Format}.
   */
  @Nullable
  public Format format;

  public void clear() {
    drmSession = null;
    format = null;
  }

}
