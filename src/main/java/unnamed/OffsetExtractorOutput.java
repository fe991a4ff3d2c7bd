/*
 * Wraps another DataCallback and forwards every call unchanged, except the seek map, which is
 * wrapped so each seek point's byte position is shifted by a fixed start offset. Seekability,
 * duration and seek times pass through as they are. Example: with startOffset 1000, an inner seek
 * point at position 250 comes out as 1250.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class OffsetExtractorOutput implements DataCallback {
    private final DataCallback delegate;
    private final long startOffset;

    public OffsetExtractorOutput(long startOffset, DataCallback extractorOutput) {
        this.startOffset = startOffset;
        this.delegate = extractorOutput;
    }

    /**
     * Static accessor the anonymous seek map uses to read the outer start offset.
     */
    public static long getStartOffset(OffsetExtractorOutput offsetExtractorOutput) {
        return offsetExtractorOutput.startOffset;
    }

    @Override // unnamed.DataCallback
    public void endTracks() {
        this.delegate.endTracks();
    }

    @Override // unnamed.DataCallback
    public TrackOutput track(int id, int type) {
        return this.delegate.track(id, type);
    }

    @Override // unnamed.DataCallback
    public void seekMap(final ResolvedUri seekMap) {
        this.delegate.seekMap(new ResolvedUri() {
            @Override // unnamed.ResolvedUri
            public boolean isSeekable() {
                return seekMap.isSeekable();
            }

            @Override // unnamed.ResolvedUri
            public long getDurationUs() {
                return seekMap.getDurationUs();
            }

            @Override // unnamed.ResolvedUri
            public ResolvedUri.SeekPoints getSeekPoints(long timeUs) {
                ResolvedUri.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
                // Both points get the offset; a returned pair where both entries are the same
                // point still yields two shifted copies.
                return new ResolvedUri.SeekPoints(new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + OffsetExtractorOutput.getStartOffset(OffsetExtractorOutput.this)), new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + OffsetExtractorOutput.getStartOffset(OffsetExtractorOutput.this)));
            }
        });
    }
}
