package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class RendererUtil {

    @Deprecated
    public static Renderer getDefaultRenderer() {
        return Renderer.DEFAULT;
    }
    public static void releaseRenderer(Renderer renderer) {
    }



    public static void prepareRenderer(Renderer renderer) {
    }


    /**
     * All four arguments are ignored.
     */
    public static Renderer.RendererListener getEventListener(Renderer renderer, Looper eventHandler,
                                                             DrmSessionEventListener.EventDispatcher eventListener,
                                                             Format format) {
        return Renderer.RendererListener.NO_OP;
    }

}
