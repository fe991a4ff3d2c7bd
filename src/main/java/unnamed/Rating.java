package unnamed;

import com.google.android.exoplayer2.Bundleable;

/** A user rating of a media item; {@link #isRated()} tells whether it holds a value. */
public abstract class Rating implements Bundleable {

    /**
     * Each subclass decides when a value is present.
     */
    public abstract boolean isRated();
}
