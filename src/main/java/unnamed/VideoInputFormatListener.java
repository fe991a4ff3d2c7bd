package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

/**
 * A listener for changes to the input format of video.
 */
public interface VideoInputFormatListener {

    void onInputFormatChanged(long eventTime, long realTime,  Format format,
                              @Nullable MediaFormat mediaFormat);

}
