package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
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
                        Looper playbackLooper, @Nullable EventDispatcher.EventListener eventDispatcher, Format format) {
                    return format.l1l1I1li1 == null
                            ? null
                            : new ErrorDrmSession(
                            new DrmSession.DrmSessionException(new UnsupportedDrmException(1), 6001));
                }

                @Override
                public void prepare() {
                    RendererUtil.prepareRenderer(this);
                }

                @Override
                public void release() {
                    RendererUtil.releaseRenderer(this);
                }

                @Override
                @Nullable
                public Class<NullListener> getCryptoType(Format format) {
                    return format.l1l1I1li1 != null ? NullListener.class : null;
                }

                @Override
                public RendererListener preacquireSession(
                        Looper playbackLooper, EventDispatcher.EventListener eventDispatcher, Format format) {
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

        /** Default instance backed by {@link ReferenceFactory}. */
        RendererListener NO_OP = ReferenceFactory::create;

        void release();
    }

    @Nullable
    DrmSession acquireSession(
            Looper playbackLooper, @Nullable EventDispatcher.EventListener listener, Format format);

    @Nullable
    Class<? extends CryptoConfig> getCryptoType(Format format);

    void prepare();

    RendererListener preacquireSession(
            Looper playbackLooper,
            @Nullable EventDispatcher.EventListener listener,
            Format format);

    void release();
}
