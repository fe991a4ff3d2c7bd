package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

/** Selects decoders. */
public interface DecoderSelector {

    /**
     * Default selector that delegates to {@link MediaCodecUtil}.
     */
    DecoderSelector DEFAULT = MediaCodecUtil::getDecoderInfos;

    /**
     * Returns the decoders for the given MIME type.
     *
     * @param mimeType The MIME type for which a decoder is required.
     * @param secure Whether the decoder is required to support secure decryption.
     * @param tunneling Whether the decoder is required to support tunneling.
     * @throws MediaCodecUtil.DecoderQueryException Thrown if there was an error querying decoders.
     */
    List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
        throws MediaCodecUtil.DecoderQueryException;
}
