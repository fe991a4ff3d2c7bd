package unnamed;

import com.google.common.io.CharStreams;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides utility methods for working with character streams.
 */
@GwtIncompatible
public final class TextStreams {

    /**
     * Size of the buffers used for reading and copying.
     */
    private static final int BUFFER_SIZE = 2048;

    private TextStreams() {
    }

    /**
     * Reads and discards all characters of a {@link Readable}.
     *
     * @param from The source of characters.
     * @return The number of characters read.
     */
    @Beta
    @CanIgnoreReturnValue
    public static long drainChars(Readable from) throws IOException {
        CharBuffer buf = newCharBuffer();
        long total = 0;


        while (true) {
            long r = from.read(buf);


            if (r == -1) {
                break;
            }
            total += r;
            ((Buffer) buf).clear();
        }
        return total;
    }

    /**
     * Creates a new {@code CharBuffer} for buffering reads or writes.
     */
    public static CharBuffer newCharBuffer() {
        return CharBuffer.allocate(
                BUFFER_SIZE );
    }

    /**
     * Reads all the lines of an input.
     */
    @Beta
    public static List<String> readLines(Readable r) throws IOException {
        List<String> result = new ArrayList<String>();
        String line;
        LineReader lineReader = new LineReader(r);
        while ((line = lineReader.readLine()) != null) {
            result.add(line);
        }
        return result;
    }

    /**
     * Streams lines from a {@link Readable}, stopping when our callback returns {@code false}, or we have read all
     * of the lines.
     */
    @Beta
    @CanIgnoreReturnValue
    public static <T> T processLines(Readable readable, LineProcessor<T> processor) throws IOException {
        Preconditions.checkNotNull(readable);
        Preconditions.checkNotNull(processor);

        LineReader lineReader = new LineReader(readable);
        String line;
        while ((line = lineReader.readLine()) != null) {
            if (!processor.processLine(line)) {
                break;
            }
        }
        return processor.getResult();
    }

    /**
     * Returns a Writer that simply discards written chars.
     */
    @Beta
    public static Writer nullWriter() {
        return NullWriter.getInstance();
    }

    /**
     * Discards all written chars.
     */
    public static final class NullWriter extends Writer {
        private static final NullWriter INSTANCE = new NullWriter();

        private NullWriter() {
        }

        @Override
        public void write(int c) {
        }

        @Override
        public void write(char[] cbuf) {
            Preconditions.checkNotNull(cbuf);
        }

        @Override
        public void write(char[] cbuf, int off, int len) {
            Preconditions.checkPositionIndexes(off, off + len, cbuf.length);
        }

        @Override
        public void write(String str) {
            Preconditions.checkNotNull(str);
        }

        @Override
        public void write(String str, int off, int len) {
            Preconditions.checkPositionIndexes(off, off + len, str.length());
        }

        @Override
        public Writer append(CharSequence csq) {
            Preconditions.checkNotNull(csq);
            return this;
        }

        @Override
        public Writer append(CharSequence csq, int start, int end) {
            Preconditions.checkPositionIndexes(start, end, csq.length());
            return this;
        }

        @Override
        public Writer append(char c) {
            return this;
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        @Override
        public String toString() {
            return "CharStreams.nullWriter()";
        }

        public static NullWriter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns a {@link Writer} that sends all output to the given {@link Appendable} target.
     *
     * @param target the object to which output will be sent
     * @return a new Writer object, unless target is a Writer, in which case the target is returned
     */
    @Beta
    public static Writer asWriter(Appendable target) {
        if (target instanceof Writer) {
            return (Writer) target;
        }
        return CharStreams.asWriter(target);
    }

    /**
     * Copies all characters from a {@link Readable} to an {@link Appendable}. This method does <b>not</b> flush or
     * close either stream.
     *
     * @param from The object to read from.
     * @param to   The object to write to.
     * @return The number of characters copied.
     */
    @CanIgnoreReturnValue
    public static long copyTo(Readable from, Appendable to) throws IOException {
        if (from instanceof Reader) {
            if (to instanceof StringBuilder) {
                return readIntoBuilder((Reader) from, (StringBuilder) to);
            }
            return copyReader((Reader) from, asWriter(to));
        }

        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        long total = 0;
        CharBuffer buf = newCharBuffer();
        while (from.read(buf) != -1) {
            Buffer b = buf;
            b.flip();
            to.append(buf);
            total += buf.remaining();
            b.clear();
        }
        return total;
    }

    /**
     * Copies all characters from a {@link Reader} to a {@link Writer}. This method does <b>not</b> flush or close
     * either stream.
     *
     * @param from The {@link Reader} to read data from.
     * @param to   The {@link Writer} to write data to.
     * @return The number of characters copied.
     */
    @CanIgnoreReturnValue
    public static long copyReader(Reader from, Writer to) throws IOException {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);
        char[] buf = new char[BUFFER_SIZE];
        int r;
        long total = 0;
        while ((r = from.read(buf)) != -1) {
            to.write(buf, 0, r);
            total += r;
        }
        return total;
    }

    /**
     * Reads all characters from a {@link Readable} into a {@link String}.
     *
     * @param r the object to read from.
     * @return a string containing all the characters.
     */
    public static String readToString(Readable r) throws IOException {
        return readToBuilder(r).toString();
    }

    private static StringBuilder readToBuilder(Readable r) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (r instanceof Reader) {
            readIntoBuilder((Reader) r, sb);
        } else {
            copyTo(r, sb);
        }
        return sb;
    }

    @CanIgnoreReturnValue
    public static long readIntoBuilder(Reader r, StringBuilder sb) throws IOException {
        Preconditions.checkNotNull(r);
        Preconditions.checkNotNull(sb);
        char[] buf = new char[BUFFER_SIZE];
        int r2;
        long total = 0;
        while ((r2 = r.read(buf)) != -1) {
            sb.append(buf, 0, r2);
            total += r2;
        }
        return total;
    }

    /**
     * Skips exactly {@code n} characters from the given reader.
     *
     * @throws EOFException if the stream ends before {@code n} characters are skipped
     */
    @Beta
    public static void skipFully(Reader reader, long n) throws IOException {
        Preconditions.checkNotNull(reader);
        while (n > 0) {
            long amt = reader.skip(n);
            if (amt == 0) {
                throw new EOFException();
            }
            n -= amt;
        }
    }
}
