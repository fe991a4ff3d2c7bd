package unnamed;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Util class for track selection.
 */
public final class TrackSelectionUtil {

    private TrackSelectionUtil() {
    }

    public static LoadErrorHandlingPolicy.FallbackOptions createFallbackPolicy(ExoTrackSelection trackSelection) {
        long nowMs = SystemClock.elapsedRealtime();
        int trackCount = trackSelection.length();
        int excludeTracks = 0;
        for (int i = 0; i < trackCount; i++) {
            if (trackSelection.isTrackExcluded(i, nowMs)) {
                excludeTracks++;
            }
        }

        return new LoadErrorHandlingPolicy.FallbackOptions(1, 0, trackCount, excludeTracks);
    }

    /**
     * Returns whether the track selections contain at least one track of a provided type.
     */
    public static boolean hasTrackOfType(TrackSelectionArray trackSelectionsData, int trackType) {
        for (int i = 0; i < trackSelectionsData.length; i++) {
            TrackSelection trackSelection = trackSelectionsData.get(i);
            if (trackSelection != null) {
                for (int j = 0; j < trackSelection.length(); j++) {
                    if (MimeTypes.getTrackType(trackSelection.getFormat(j).sampleMimeType) == trackType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A factory for creating an adaptive track selection for a provided definition.
     */
    public interface AdaptiveTrackSelectionFactory {

        /**
         * Creates an adaptive track selection for the given definition.
         *
         * @param definition The tracks to choose from.
         *
         * @return The created track selection.
         */
        ExoTrackSelection createAdaptiveSelection(ExoTrackSelection.Definition definition);
    }

    /**
     * Returns new {@link DefaultTrackSelector.Parameters} using provided track selections.
     *
     * @param parameters The old {@link DefaultTrackSelector.Parameters}.
     * @param rendererIndex The renderer index.
     * @param groups The track groups used.
     * @param isDisabled Whether the renderer is disabled.
     * @param selection A {@link DefaultTrackSelector.SelectionOverride} for the renderer.
     *
     * @return New {@link DefaultTrackSelector.Parameters}.
     */
    public static DefaultTrackSelector.Parameters withSelectionOverride(DefaultTrackSelector.Parameters parameters,
                                                                        int rendererIndex,
                                                                        TrackGroupArray groups,
                                                                        boolean isDisabled,
                                                                        @Nullable DefaultTrackSelector.SelectionOverride selection) {
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon()
                .clearSelectionOverrides(rendererIndex)
                .setRendererDisabled(rendererIndex, isDisabled);
        if (selection != null) {
            builder.setSelectionOverride(rendererIndex, groups, selection);
        }

        return builder.build();
    }

    public static ExoTrackSelection[] createTrackSelections(ExoTrackSelection.Definition[] definitions,
                                                          TrackSelectionUtil.AdaptiveTrackSelectionFactory factory) {
        ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
        boolean adaptiveSelectionCreated = false;
        for (int i = 0; i < definitions.length; i++) {
            ExoTrackSelection.Definition definition = definitions[i];
            if (definition != null) {
                if (definition.tracks.length > 1 && !adaptiveSelectionCreated) {
                    selections[i] = factory.createAdaptiveSelection(definition);
                    adaptiveSelectionCreated = true;
                } else {
                    selections[i] =
                            new FixedTrackSelection(definition.group, definition.tracks[0], definition.type);
                }
            }
        }
        return selections;
    }

}
