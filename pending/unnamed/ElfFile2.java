package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * ELF header read through an {@link ExtractorInput}.
 */
public class ElfFile2 extends OggPageReader.Header {

  private final ExtractorInput reader;

  public ElfFile2(boolean is64bit, ExtractorInput reader) throws IOException
  {
    this.bigEndian = is64bit;
    this.reader = reader;

    ByteBuffer tmp = ByteBuffer.allocate(4);
    tmp.order(is64bit ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // type, then the program and section header table offsets
    this.type = reader.readHalf(tmp, 16);
    programHeaderOffset = reader.readWord(tmp, 28);
    this.sectionHeaderOffset = reader.readWord(tmp, 32);

    programHeaderSize = reader.readHalf(tmp, 42);
    programHeaderCount = reader.readHalf(tmp, 44);
    sectionHeaderSize = reader.readHalf(tmp, 46);

    sectionHeaderCount = reader.readHalf(tmp, 48);
    sectionNameIndex = reader.readHalf(tmp, 50);
  }

  @Override
  public OggPageReader.Segment openSegment(long offset, int length) throws IOException
  {
    return new SegmentIterator(this.reader, this, offset, length);
  }

  @Override
  public OggPageReader.Section openSection(int index) throws IOException
  {
    return new SectionIterator(this.reader, this, index);
  }

  @Override
  public OggPageReader.ByteRange openByteRange(long offset) throws IOException
  {
    return new ByteRangeIterator(this.reader, this, offset);
  }
}
