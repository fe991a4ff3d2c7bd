package unnamed;

import com.google.android.exoplayer2.Timeline;

/** A media source's uid and timeline, as {@link ConcatMediaSource} joins them. */
public interface MediaSourceHolder {

    /**
     * The uid tells this source apart from the others ConcatMediaSource joins.
     */
    Object getUid();

    Timeline getTimeline();
}
