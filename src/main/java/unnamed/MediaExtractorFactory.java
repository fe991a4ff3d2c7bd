package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.FileTypes;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates extractors for the file types inferred from the response headers and the URI, then for the other
 * types it knows.
 */
public final class MediaExtractorFactory implements ExtractorsFactory
{

    // every type this factory builds, in ExoPlayer's default order: tried after the inferred types
    private static final int[] SUPPORTED_TYPES = {FileTypes.FLV, FileTypes.FLAC, FileTypes.WAV, FileTypes.MP4,
            FileTypes.AMR, FileTypes.PS, FileTypes.OGG, FileTypes.TS, FileTypes.MATROSKA, FileTypes.ADTS,
            FileTypes.AC3, FileTypes.AC4, FileTypes.MP3, FileTypes.JPEG};

    @Nullable
    private static final Constructor<? extends Extractor> flacConstructor;

    static
    {
        Constructor<? extends Extractor> constructor = null;
        try
        {
            boolean flacExtensionIsAvailable =
                    Boolean.TRUE.equals(
                            Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                                    .getMethod("isAvailable")
                                    .invoke(/* obj= */ null));
            if (flacExtensionIsAvailable)
            {
                constructor =
                        Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                                .asSubclass(Extractor.class)
                                .getConstructor(int.class);
            }
        }
        catch (ClassNotFoundException e)
        {
            // Expected if the FLAC extension is not available.
        }
        catch (Exception e)
        {
            throw new RuntimeException("Error instantiating FLAC extension", e);
        }

        flacConstructor = constructor;
    }

    private boolean constantBitrateSeeking;
    private int adtsFlags;
    private int amrFlags;
    private int flacFlags;
    private int matroskaFlags;
    private int mp3Flags;
    private int mp4Flags;
    private int fragmentedMp4Flags;
    private int tsMode = 1;
    private int tsFlags;
    private int timestampSearchBytes = 112800;

    /**
     * Sets whether constant bitrate seeking is added to the ADTS, AMR and MP3 extractor flags.
     *
     * @return The factory, for convenience.
     */
    public synchronized MediaExtractorFactory setConstantBitrateSeeking(
            boolean constantBitrateSeeking)
    {
        this.constantBitrateSeeking = constantBitrateSeeking;
        return this;
    }

    /**
     * Sets flags for {@link FragmentedMp4Extractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see FragmentedMp4Extractor#FragmentedMp4Extractor(int)
     */
    public synchronized MediaExtractorFactory setFragmentedMp4Flags(int flags)
    {
        this.fragmentedMp4Flags = flags;
        return this;
    }

    /**
     * Sets flags for {@link FlacExtractor FlacExtractors} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see FlacExtractor#FlacExtractor(int)
     */
    public synchronized MediaExtractorFactory setFlacFlags(int flags)
    {
        this.flacFlags = flags;
        return this;
    }

    /**
     * Sets the mode for {@link TsExtractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     */
    public synchronized MediaExtractorFactory setTsMode(int tsMode)
    {
        this.tsMode = tsMode;
        return this;
    }

    /**
     * Sets flags for {@link MatroskaExtractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see MatroskaExtractor#MatroskaExtractor(int)
     */
    public synchronized MediaExtractorFactory setMatroskaFlags(int flags)
    {
        this.matroskaFlags = flags;
        return this;
    }

    /**
     * Sets flags for {@link AdtsExtractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see AdtsExtractor#AdtsExtractor(int)
     */
    public synchronized MediaExtractorFactory setAdtsFlags(int flags)
    {
        this.adtsFlags = flags;
        return this;
    }

    /**
     * Sets flags for {@link Mp3Extractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see Mp3Extractor#Mp3Extractor(int)
     */
    public synchronized MediaExtractorFactory setMp3Flags(int flags)
    {
        this.mp3Flags = flags;
        return this;
    }

    /**
     * Sets flags for {@link Mp4Extractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see Mp4Extractor#Mp4Extractor(int)
     */
    public synchronized MediaExtractorFactory setMp4Flags(int flags)
    {
        this.mp4Flags = flags;
        return this;
    }

    /**
     * Sets flags for {@link AmrExtractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     * @see AmrExtractor#AmrExtractor(int)
     */
    public synchronized MediaExtractorFactory setAmrFlags(int flags)
    {
        this.amrFlags = flags;
        return this;
    }

    /**
     * Sets flags for {@link TsExtractor} instances created by the factory.
     *
     * @return The factory, for convenience.
     */
    public synchronized MediaExtractorFactory setTsFlags(int flags)
    {
        this.tsFlags = flags;
        return this;
    }

    /**
     * Sets the number of bytes searched to find a timestamp for {@link TsExtractor} instances created
     * by the factory.
     *
     * @return The factory, for convenience.
     */
    public synchronized MediaExtractorFactory setTimestampSearchBytes(int timestampSearchBytes)
    {
        this.timestampSearchBytes = timestampSearchBytes;
        return this;
    }

    /**
     * Returns the extractors for an empty URI and no response headers.
     */
    @Override
    public synchronized Extractor[] createExtractors()
    {
        return createExtractors(Uri.EMPTY, new HashMap<>());
    }

    @Override
    public synchronized Extractor[] createExtractors(
            Uri uri, Map<String, List<String>> responseHeaders)
    {
        List<Extractor> extractors = new ArrayList<>(/* initialCapacity= */ 14);

        int responseHeadersInferredFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
        if (responseHeadersInferredFileType != -1)
        {
            addExtractors(responseHeadersInferredFileType, extractors);
        }

        int uriInferredFileType = FileTypes.inferFileTypeFromUri(uri);
        if (uriInferredFileType != -1
                && uriInferredFileType != responseHeadersInferredFileType)
        {
            addExtractors(uriInferredFileType, extractors);
        }

        for (int fileType : SUPPORTED_TYPES)
        {
            if (fileType != responseHeadersInferredFileType && fileType != uriInferredFileType)
            {
                addExtractors(fileType, extractors);
            }
        }

        return extractors.toArray(new Extractor[extractors.size()]);
    }

    private void addExtractors(int fileType, List<Extractor> extractors)
    {
        switch (fileType)
        {
            case 0:
                extractors.add(new Ac3Extractor());
                break;
            case 1:
                extractors.add(new Ac4StreamExtractor());
                break;
            case 2:
                extractors.add(new AdtsExtractor(adtsFlags | (constantBitrateSeeking ? 1 : 0)));
                break;
            case 3:
                extractors.add(new AmrExtractor(amrFlags | (constantBitrateSeeking ? 1 : 0)));
                break;
            case 4:
                if (flacConstructor != null)
                {
                    try
                    {
                        extractors.add(flacConstructor.newInstance(flacFlags));
                    }
                    catch (Exception e)
                    {
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
                    }
                }
                else
                {
                    extractors.add(new FlacExtractor(flacFlags));
                }
                break;
            case 5:
                extractors.add(new FlvExtractor());
                break;
            case 6:
                extractors.add(new MatroskaExtractor(matroskaFlags));
                break;
            case 7:
                extractors.add(new Mp3Extractor(mp3Flags | (constantBitrateSeeking ? 1 : 0)));
                break;
            case 8:
                extractors.add(new FragmentedMp4Extractor(fragmentedMp4Flags));
                extractors.add(new Mp4Extractor(mp4Flags));
                break;
            case 9:
                extractors.add(new OggExtractor());
                break;
            case 10:
                extractors.add(new PsExtractor());
                break;
            case 11:
                extractors.add(new TsExtractor(tsMode, tsFlags, timestampSearchBytes));
                break;
            case 12:
                extractors.add(new WavExtractor());
                break;
            case 14:
                extractors.add(new JpegExtractor());
                break;
            default:
                break;
        }
    }

}
