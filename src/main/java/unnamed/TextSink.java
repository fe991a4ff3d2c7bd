package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

@GwtIncompatible
public abstract class TextSink {

    /**
     * Opens a new {@link Writer} for writing to this sink's text content.
     * The returned stream must be closed by the caller.
     */
    public abstract Writer openWriter() throws IOException;

    /**
     * Opens a new buffered {@link Writer} for writing to this sink's text content.
     * The returned stream must be closed by the caller.
     */
    public Writer openBufferedWriter() throws IOException {
        Writer writer = openWriter();
        return (writer instanceof BufferedWriter)
                ? (BufferedWriter) writer
                : new BufferedWriter(writer);
    }

    /**
     * Writes the given character sequence to this sink.
     */
    public void write(CharSequence charSequence) throws IOException {
        Preconditions.checkNotNull(charSequence);

        ResourceCloser closer = ResourceCloser.create();
        try {
            Writer out = closer.register(openWriter());
            out.append(charSequence);
            out.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Writes the given lines of text to this sink with each line (including the last) terminated with
     * the given line separator.
     */
    public void writeLines(Iterable<? extends CharSequence> lines, String lineSeparator)
            throws IOException {
        Preconditions.checkNotNull(lines);
        Preconditions.checkNotNull(lineSeparator);

        ResourceCloser closer = ResourceCloser.create();
        try {
            Writer out = closer.register(openBufferedWriter());
            for (CharSequence line : lines) {
                out.append(line).append(lineSeparator);
            }
            out.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Writes the given lines of text to this sink with each line (including the last) terminated with
     * the operating system's default line separator. This method is equivalent to {@code
     * writeLines(lines, System.getProperty("line.separator"))}.
     */
    public void writeLines(Iterable<? extends CharSequence> lines) throws IOException {
        writeLines(lines, System.getProperty("line.separator"));
    }

    /**
     * Writes all the text from the given {@link Readable} (such as a {@link Reader}) to this sink.
     * Does not close {@code readable} if it is {@code Closeable}.
     *
     * @return the number of characters written
     */
    @CanIgnoreReturnValue
    public long copyFrom(Readable readable) throws IOException {
        Preconditions.checkNotNull(readable);

        ResourceCloser closer = ResourceCloser.create();
        try {
            Writer writer = closer.register(openWriter());
            long n = TextStreams.copyTo(readable, writer);
            writer.flush();
            return n;
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }
}
