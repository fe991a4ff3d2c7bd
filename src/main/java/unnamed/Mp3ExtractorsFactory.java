/*
 * Produces only MP3 extractors for ExoPlayer through a shared INSTANCE, and hands the
 * Uri-and-headers overload to the interface's default implementation.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {

	public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

	@Override
	public final Extractor[] createExtractors() {
		return Mp3Extractor.FACTORY.createExtractors();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		return ExtractorsFactory.super.createExtractors(uri, map);
	}

}
