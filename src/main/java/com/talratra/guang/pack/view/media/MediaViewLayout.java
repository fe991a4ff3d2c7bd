package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The frame a native ad's picture or video goes in: the media container takes the SDK's media, and the media
 * view is what the container shows.
 */
public class MediaViewLayout extends FrameLayout {

    private final FrameLayout mediaContainer;

    public MediaViewLayout(Context context) {
        this(context, null);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaContainer = new FrameLayout(context);
        // Full width, wrapped height, so the frame is as tall as its media.
        addView(mediaContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getMediaContainer() {
        return mediaContainer;
    }

    /** The view the media container shows: its first child, else the container itself. */
    public View getMediaView() {
        // Never null: before any media is added, the container itself is returned.
        return mediaContainer.getChildCount() > 0 ? mediaContainer.getChildAt(0) : mediaContainer;
    }
}
