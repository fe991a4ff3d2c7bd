/*
 * Casts its argument to an ExoPlayer Track, passes it to a static Mp4Extractor helper, and returns
 * the same track object; the single shared INSTANCE serves every caller.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final class Mp4TrackProcessor implements ConstantFunction {
    public static final Mp4TrackProcessor INSTANCE = new Mp4TrackProcessor();

    @Override
    public final Object apply(Object obj) {
        Track originalSample = (Track) obj;
        Mp4Extractor.l1lliiI1ll(originalSample);
        return originalSample;
    }
}
