/*
 * Exposes one subtitle file as a playable media source. The builder-style Factory collects a data
 * source factory and loading options, and the private constructor turns a subtitle configuration
 * into a media item, a sample Format and a DataSpec for the subtitle URI. Preparing publishes a
 * fixed single-period timeline of the given duration. Each createPeriod call hands these shared
 * values, plus the transfer listener captured at prepare time, to a new SubtitleMediaPeriod, which
 * releasePeriod later releases. Prepare the source before creating periods so that they receive
 * the listener.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.source.MediaSource;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.Collections;

/** Media source that loads a single subtitle configuration as one media period. */
public final class SubtitleMediaSource extends BaseMediaSource {

  /** Factory for creating {@link SubtitleMediaSource SubtitleMediaSources}. */
  public static final class Factory {

    private final DataSource.Factory dataSourceFactory;

    /**
     * Never null, because both the constructor and setLoadErrorHandlingPolicy fall back to a
     * DefaultLoadErrorHandlingPolicy.
     */
    private LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    /**
     * May stay null. The configuration-based createMediaSource always uses it, while the Uri
     * variant uses it only when the Format has no id of its own.
     */
    @Nullable private String trackId;
    private boolean treatLoadErrorsAsEndOfStream;
    @Nullable private Object tag;

    /** Creates a factory for {@link SubtitleMediaSource SubtitleMediaSources}. */
    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = Assertions.checkNotNull(dataSourceFactory);
      loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
      // Load errors end the stream by default, until setTreatLoadErrorsAsEndOfStream(false) is
      // called.
      treatLoadErrorsAsEndOfStream = true;
    }

    public Factory setLoadErrorHandlingPolicy(
        @Nullable LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
      // Passing null restores the default policy instead of storing null, so every created source
      // gets a policy.
      this.loadErrorHandlingPolicy =
          loadErrorHandlingPolicy != null
              ? loadErrorHandlingPolicy
              : new DefaultLoadErrorHandlingPolicy();
      return this;
    }

    public Factory setTrackId(@Nullable String trackId) {
      this.trackId = trackId;
      return this;
    }

    public Factory setTreatLoadErrorsAsEndOfStream(boolean treatLoadErrorsAsEndOfStream) {
      this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
      return this;
    }

    public Factory setTag(@Nullable Object tag) {
      this.tag = tag;
      return this;
    }

    /**
     * Reads the factory's settings at call time, so setters called later do not change sources
     * already created.
     */
    public SubtitleMediaSource createMediaSource(MediaItem.SubtitleConfiguration subtitleConfiguration, long durationUs) {
      return new SubtitleMediaSource(
          trackId, subtitleConfiguration, dataSourceFactory, durationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag);
    }

    @Deprecated
    public SubtitleMediaSource createMediaSource(Uri uri, Format format, long durationUs) {
      // The Format's own id wins over the factory track id. Only the URI, MIME type, selection
      // flags and language reach the configuration, and a null sampleMimeType fails checkNotNull.
      return new SubtitleMediaSource(
          format.id == null ? trackId : format.id,
          new MediaItem.SubtitleConfiguration(
              uri,
              Assertions.checkNotNull(format.sampleMimeType),
              format.selectionFlags,
              format.language),
          dataSourceFactory,
          durationUs,
          loadErrorHandlingPolicy,
          treatLoadErrorsAsEndOfStream,
          tag);
    }
  }

  private final DataSource.Factory dataSourceFactory;
  private final Format format;
  private final long durationUs;
  private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
  private final boolean treatLoadErrorsAsEndOfStream;
  private final MediaItem mediaItem;
  private final DataSpec dataSpec;
  /**
   * Built once in the constructor and published again on every prepare.
   */
  private final Timeline timeline2;

  /**
   * Null until prepareSourceInternal runs, so periods created before that receive null.
   */
  @Nullable private TransferListener transferListener;

  /**
   * @param trackId An optional track id to be assigned to the output {@link Format}'s id.
   * @param subtitleConfiguration The subtitle configuration for the subtitle.
   * @param dataSourceFactory The factory from which the data source to read the subtitle
   *     data will be obtained.
   * @param durationUs The duration of the subtitle, in microseconds.
   * @param loadErrorHandlingPolicy The {@link LoadErrorHandlingPolicy} passed to created media
   *     periods.
   * @param treatLoadErrorsAsEndOfStream Whether created media periods treat load errors as the
   *     end of the stream.
   * @param tag A tag set on the media item of the source.
   */
  private SubtitleMediaSource(
      @Nullable String trackId,
      MediaItem.SubtitleConfiguration subtitleConfiguration,
      DataSource.Factory dataSourceFactory,
      long durationUs,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
      boolean treatLoadErrorsAsEndOfStream, @Nullable Object tag) {
    this.dataSourceFactory = dataSourceFactory;
    this.durationUs = durationUs;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
    // The media item's own URI is Uri.EMPTY and its media id is the subtitle URI string, so the
    // subtitle is reachable only through the single subtitle configuration.
    mediaItem = new MediaItem.MediaItemBuilder()
            .setUri(Uri.EMPTY)
            .setMediaId(subtitleConfiguration.uri.toString())
            .setSubtitleConfigurations(Collections.singletonList(subtitleConfiguration))
            .setTag(tag)
            .build();
    // The track id may be null; every other Format field here is copied from the subtitle
    // configuration.
    format = new Format.Builder()
            .setId(trackId)
            .setLanguage(subtitleConfiguration.language)
            .setSampleMimeType(subtitleConfiguration.mimeType)
            .setSelectionFlags(subtitleConfiguration.selectionFlags)
            .setRoleFlags(subtitleConfiguration.roleFlags)
            .setLabel(subtitleConfiguration.label)
            .build();
    dataSpec = new DataSpec.Builder()
            .setUri(subtitleConfiguration.uri)
            .setFlags(1)
            .build();
    timeline2 =
        new SinglePeriodTimeline(
            durationUs,
            true,
            false,
            false,
            null,
            mediaItem);
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
    // Stored before the timeline is published, so any period created after that point gets this
    // listener.
    transferListener = mediaTransferListener;
    refreshSourceInfo(timeline2);
  }

  /**
   * Nothing to free here: the source holds only values built in the constructor, and periods are
   * released one at a time through releasePeriod.
   */
  @Override
  public void releaseSourceInternal() {
    // Do nothing.
  }

  @Override
  public void releaseSourceInternal2() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(
      MediaSource.MediaPeriodId id, TrackGroupHolder allocator, long startPositionUs) {
    // Each call builds a new period that shares this source's DataSpec, Format and settings, with
    // an event dispatcher bound to the given period id.
    return new SubtitleMediaPeriod(
        dataSpec,
        dataSourceFactory,
        transferListener,
        format,
        durationUs,
        loadErrorHandlingPolicy,
        createEventDispatcher(id),
        treatLoadErrorsAsEndOfStream);
  }

  /**
   * Accepts only periods made by createPeriod; any other MediaPeriod type fails the cast.
   */
  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ((SubtitleMediaPeriod) mediaPeriod).release();
  }
}
