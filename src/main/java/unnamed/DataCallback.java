package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public interface DataCallback {

  /**
   * Returns the {@link TrackOutput} for a given track id.
   *
   * @param id The ID for the track.
   * @param type The type of the track.
   * @return The {@link TrackOutput} for the given track identifier.
   */
  TrackOutput track(int id, int type);

  /**
   * Called when all tracks have been identified, meaning no new {@code trackId} values will be
   * passed to {@link #track(int, int)}.
   */
  void endTracks();

  /**
   * Called when a {@link ResolvedUri} has been extracted from the stream.
   *
   * @param seekMap The extracted {@link ResolvedUri}.
   */
  void seekMap(ResolvedUri seekMap);

  /**
   * A {@link DataCallback} whose methods all throw {@link UnsupportedOperationException}.
   */
   DataCallback DUMMY_OUTPUT = new DataCallback() {

    @Override
    public TrackOutput track(int trackId, int type) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(ResolvedUri seekMap) {
      throw new UnsupportedOperationException();
    }

  };
}
