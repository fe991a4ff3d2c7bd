/*
 * Holds static do-nothing versions of the Player.Listener callbacks, each taking the listener as
 * its first argument followed by that callback's own parameters. No method reads its arguments or
 * changes any state, so calling any of them has no effect. Covered events include playback state,
 * errors, timeline and media item changes, tracks, metadata, audio, volume, video size, cues and
 * seek increments.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

public final class PlayerListenerStubs {
    /**
     * The listener argument is unused, as in every method here; it only ties each stub to the
     * listener it would stand in for.
     */
    public static void onTracksChanged(Player.Listener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {
    }

    public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {
    }

    public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) {
    }

    public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) {
    }

    /**
     * The combined events callback also ignores its player and events set, so nothing here reacts
     * to any batch of changes.
     */
    public static void onEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {
    }

    public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) {
    }

    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands availableCommands) {
    }

    public static void onVolumeChanged(Player.Listener listener, float volume) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {
    }

    public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void onIsPlayingChanged(Player.Listener listener, boolean isPlaying) {
    }

    public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) {
    }

    public static void onRenderedFirstFrame(Player.Listener listener) {
    }

    /**
     * The cue list is an untyped List and is not inspected.
     */
    public static void onCues(Player.Listener listener, List list) {
    }

    public static void onAudioSessionIdChanged(Player.Listener listener, int audioSessionId) {
    }

    public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException error) {
    }

    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * The video size arrives as the local VideoSizeData type and is ignored like the other
     * arguments.
     */
    public static void onVideoSizeChanged(Player.Listener listener, VideoSizeData videoSize) {
    }

    /**
     * Playback state, error and repeat values are plain ints here, taken as given without range
     * checks.
     */
    public static void onPlaybackStateChanged(Player.Listener listener, int state) {
    }

    public static void onPlayerError(Player.Listener listener, PlaybackException error) {
    }

    public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata playlistMetadata) {
    }

    public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) {
    }

    public static void onMetadata(Player.Listener listener, Metadata metadata) {
    }

    public static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) {
    }

    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) {
    }

    /**
     * Playback parameter changes, such as speed, are dropped like every other event here.
     */
    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }
}
