package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

/**
 * Defines responsibilities for executing key and provisioning requests.
 */
public interface DrmKeyCallback {

  /**
   * Executes a provisioning request.
   *
   * @param uuid      The UUID of the content protection scheme.
   * @param request   The request.
   * @return The response data.
   * @throws MediaDrmCallbackException If the provisioning request fails.
   */
  byte[] provideProvisionResponse(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException;

  /**
   * Executes a key or release request.
   *
   * @param uuid      The UUID of the content protection scheme.
   * @param request   The request.
   * @return The response data.
   * @throws MediaDrmCallbackException If the request fails.
   */
  byte[] provideKeyResponse(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;
}
