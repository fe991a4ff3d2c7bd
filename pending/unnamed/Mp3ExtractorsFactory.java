package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class Mp3ExtractorsFactory implements i1iIi1lilI {

	public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

	@Override
	public final Extractor[] iilIIlIlI() {
		return Mp3Extractor.Iili();
	}

	@Override
	public Extractor[] II1i(Uri uri, Map map) {
		return ExtractorFactoryHelper.createExtractors(this, uri, map);
	}

}
