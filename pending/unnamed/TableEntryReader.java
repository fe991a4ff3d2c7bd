package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads one 16-byte table entry as two 8-byte values in the header's byte order. */
public class TableEntryReader extends TableFormat.Entry {

  public TableEntryReader(ExtractorInput input, TableFormat.Header header, long payloadStartPosition, int contentLength) throws IOException {
    ByteBuffer byteBuffer = ByteBuffer.allocate(8);
    byteBuffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    long tableEntryStartPosition = payloadStartPosition + contentLength * 16;

    tag = input.readLong(byteBuffer, tableEntryStartPosition);
    value = input.readLong(byteBuffer, tableEntryStartPosition + 8);
  }
}
