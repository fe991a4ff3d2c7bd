/*
 * Provides DrmSession objects per Format, along with prepare and release lifecycle calls and a
 * releasable handle from preacquireSession. The DUMMY instance decides everything from whether the
 * format carries drmInitData. Without it, acquireSession and getCryptoType return null. With it,
 * acquireSession returns an ErrorDrmSession and getCryptoType returns NullListener.class. Its
 * prepare, release and preacquireSession forward to RendererUtil, passing the dummy itself.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

/**
 * Provides {@link DrmSession}s for formats.
 */
public interface Renderer {

    /**
     * Instance without DRM support: formats carrying DRM data get an error session.
     */
    Renderer DUMMY =
            new Renderer() {
                @Override
                @Nullable
                public DrmSession acquireSession(
                        Looper playbackLooper, @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
                    // Clear content gets a null session. Protected content gets a session already
                    // holding a DrmSessionException built from UnsupportedDrmException(1) and code
                    // 6001, so the caller receives the failure through the session instead of a
                    // null.
                    return format.drmInitData == null
                            ? null
                            : new ErrorDrmSession(
                            new DrmSession.DrmSessionException(new UnsupportedDrmException(1), 6001));
                }

                @Override
                public void prepare() {
                    // Forwards the dummy itself so RendererUtil decides what preparing means for
                    // it.
                    RendererUtil.prepareRenderer(this);
                }

                @Override
                public void release() {
                    RendererUtil.releaseRenderer(this);
                }

                @Override
                @Nullable
                public Class<NullListener> getCryptoType(Format format) {
                    // Uses the same drmInitData test as acquireSession, so both methods agree on
                    // which formats count as protected.
                    return format.drmInitData != null ? NullListener.class : null;
                }

                @Override
                public RendererListener preacquireSession(
                        Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
                    // The handle comes from RendererUtil given the same looper, dispatcher and
                    // format.
                    return RendererUtil.getEventListener(this, playbackLooper,
                            eventDispatcher, format);
                }
            };

    /**
     * @deprecated Use {@link #DUMMY} instead.
     */
    @Deprecated Renderer DEFAULT = DUMMY;

    /** Handle returned by {@link #preacquireSession}, released when no longer needed. */
    interface RendererListener {

        /** A handle that releases nothing. */
        RendererListener NO_OP = () -> { };

        /**
         * Called once the caller no longer needs the preacquired handle; NO_OP ignores it.
         */
        void release();
    }

    /**
     * May return null when the format needs no DRM session.
     */
    @Nullable
    DrmSession acquireSession(
            Looper playbackLooper, @Nullable DrmSessionEventListener.EventDispatcher listener, Format format);

    @Nullable
    Class<? extends CryptoConfig> getCryptoType(Format format);

    void prepare();

    RendererListener preacquireSession(
            Looper playbackLooper,
            @Nullable DrmSessionEventListener.EventDispatcher listener,
            Format format);

    void release();
}
