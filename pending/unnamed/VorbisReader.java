package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** Reads Vorbis metadata header pages. */
public final class VorbisReader extends OggPacketReader {

  @Nullable private VorbisSetup vorbisSetup;
  @Nullable private VorbisUtil.IdHeader idHeader;
  @Nullable private VorbisUtil.CommentHeader commentHeader;

  private int previousBlockSize;
  private boolean hasSeenPacket;

  public static boolean isIdHeader(ParsableByteArray header) {
    try {
      return VorbisUtil.verifyHeader(1, header, /* quiet= */ true);
    } catch (ParserException e) {
      return false;
    }
  }

  @Override
  public long getPacketSampleCount(ParsableByteArray buffer) {
    byte firstByte = buffer.getData()[0];
    if ((firstByte & 0x01) == 1) {
      return -1;
    }
    // Determine the block size of the Vorbis frame, and add samples being output.
    int packetBlockSize =
        getPacketBlockSize(buffer.getData()[0], NullChecks.checkStateNotNull(vorbisSetup));
    int samplesRequired = hasSeenPacket ? (previousBlockSize + packetBlockSize) / 4 : 0;
    writeSampleCount(buffer, samplesRequired);
    hasSeenPacket = true;
    previousBlockSize = packetBlockSize;
    return samplesRequired;
  }

  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public boolean readHeaders(
      ParsableByteArray packet, long position, OggPacketReader.SetupData setupData) throws IOException {
    if (vorbisSetup != null) {
      // Header already read.
      NullChecks.checkNotNull(setupData.format);
      return false;
    }

    VorbisSetup vorbisSetup = readSetupHeaders(packet);
    this.vorbisSetup = vorbisSetup;
    if (vorbisSetup == null) {
      return true;
    }

    VorbisUtil.IdHeader idHeader = vorbisSetup.idHeader;
    ArrayList<byte[]> metadata = new ArrayList<>();
    metadata.add(idHeader.data);
    metadata.add(vorbisSetup.setupHeaderData);

    setupData.format =
        new Format.Builder()
            .setSampleMimeType("audio/vorbis")
            .setAverageBitrate(idHeader.bitrateNominal)
            .setPeakBitrate(idHeader.bitrateMaximum)
            .setChannelCount(idHeader.channels)
            .setSampleRate(idHeader.sampleRate)
            .setInitializationData(metadata)
            .build();

    return true;
  }

  @Override
  public void reset(boolean headerData) {
    super.reset(headerData);
    if (headerData) {
      vorbisSetup = null;
      idHeader = null;
      commentHeader = null;
    }
    previousBlockSize = 0;
    hasSeenPacket = false;
  }

  @Override
  public void resetSeek(long currentGranule) {
    super.resetSeek(currentGranule);
    hasSeenPacket = currentGranule != 0;
    previousBlockSize = idHeader != null ? idHeader.blockSize0 : 0;
  }

  /**
   * Attempts to read the VorbisSetup data from the packet.
   *
   * @param packet Packet to read setup data from.
   * @return VorbisSetup from the packet, or {@code null} if there wasn't enough data.
   * @throws IOException If there is an error reading from the stream.
   */
  @VisibleForTesting
  @Nullable
  public VorbisSetup readSetupHeaders(ParsableByteArray packet) throws IOException {

    // If the ID header has not been read yet, read it.
    if (idHeader == null) {
      idHeader = VorbisUtil.readIdHeader(packet);
      return null;
    }

    // If the comment header has not been read yet, read it.
    if (commentHeader == null) {
      commentHeader = VorbisUtil.readCommentHeader(packet);
      return null;
    }

    // Setup header isn't parsed but is kept as initialization data for the Format
    byte[] setupHeaderData = new byte[packet.limit()];
    System.arraycopy(packet.getData(), 0, setupHeaderData, 0, packet.limit());

    // Read modes.
    VorbisUtil.Mode[] modes = VorbisUtil.readModes(packet, idHeader.channels);
    int iModes = modes.length;
    int logModes = VorbisUtil.iLog(iModes - 1);
    return new VorbisSetup(idHeader, commentHeader, setupHeaderData, modes, logModes);
  }

  /**
   * Returns the block size for a packet.
   *
   * @param firstByteOfAudioPacket The first byte of the audio packet.
   * @param vorbisSetup The setup header and mode data required to decode audio packets.
   * @return The block size of the audio packet.
   */
  private static int getPacketBlockSize(byte firstByteOfAudioPacket, VorbisSetup vorbisSetup) {
    // Determine the mode of this packet.
    int modeNumber = readBits(firstByteOfAudioPacket, vorbisSetup.logModes, 1);
    int currentBlockSize;
    if (!vorbisSetup.modes[modeNumber].blockFlag) {
      currentBlockSize = vorbisSetup.idHeader.blockSize0;
    } else {
      currentBlockSize = vorbisSetup.idHeader.blockSize1;
    }
    return currentBlockSize;
  }

  /**
   * Reads a number of bits from a byte.
   *
   * @param byteValue The byte to read the bits from.
   * @param length The number of bits to read.
   * @param leastSignificantBit The LSB of the bits to be read.
   * @return The bits from the byte as the LSBs of a byte.
   */
  @VisibleForTesting
  public static int readBits(byte byteValue, int length, int leastSignificantBit) {
    return (byteValue >> leastSignificantBit) & (255 >>> (8 - length));
  }

  /**
   * Writes the duration of the packet that is to be output to the packet as four bytes at the end
   * of the packet buffer.
   *
   * @param buffer The reference to the output packet buffer.
   * @param duration The duration to write.
   */
  @VisibleForTesting
  public static void writeSampleCount(ParsableByteArray buffer, long duration) {
    if (buffer.capacity() < buffer.limit() + 4) {
      buffer.reset(Arrays.copyOf(buffer.getData(), buffer.limit() + 4));
    } else {
      buffer.setLimit(buffer.limit() + 4);
    }
    byte[] data = buffer.getData();
    data[buffer.limit() - 4] = (byte) (duration & 0xFF);
    data[buffer.limit() - 3] = (byte) ((duration >>> 8) & 0xFF);
    data[buffer.limit() - 2] = (byte) ((duration >>> 16) & 0xFF);
    data[buffer.limit() - 1] = (byte) ((duration >>> 24) & 0xFF);
  }
  /** Data contained in a Vorbis setup header. */
  public static final class VorbisSetup {

    public final VorbisUtil.IdHeader idHeader;
    public final VorbisUtil.CommentHeader commentHeader;
    public final byte[] setupHeaderData;
    public final VorbisUtil.Mode[] modes;
    public final int logModes;

    public VorbisSetup(
        VorbisUtil.IdHeader idHeader,
        VorbisUtil.CommentHeader commentHeader,
        byte[] setupHeaderData,
        VorbisUtil.Mode[] modes,
        int logModes) {
      this.idHeader = idHeader;
      this.commentHeader = commentHeader;
      this.setupHeaderData = setupHeaderData;
      this.modes = modes;
      this.logModes = logModes;
    }
  }
}
