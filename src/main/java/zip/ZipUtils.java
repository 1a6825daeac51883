/*
 * Reads the file's tail into a little-endian buffer and scans it backwards for a record whose
 * comment length reaches the end, returning a view from that record and its offset in the file.
 */
package zip;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the ZIP End of Central Directory record of a file.
 */
public final class ZipUtils {
    private ZipUtils() {
    }

    /**
     * Looks for the record at the end of the file, allowing a trailing comment of up to
     * maxCommentSize bytes. Returns the record with its comment (little-endian, position 0) and its
     * offset in the file, or null when no record fits. The caller has checked that the file holds
     * at least the 22 bytes of a record.
     */
    public static Pair<ByteBuffer, Long> findEocd(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        long fileSize = randomAccessFile.length();
        // The comment cannot outgrow the bytes before a 22-byte record: a 100-byte file with a
        // 65535 limit gives 78, so the whole file is read.
        int commentSize = (int) Math.min(maxCommentSize, fileSize - 22);
        ByteBuffer buffer = ByteBuffer.allocate(22 + commentSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long bufferOffset = fileSize - buffer.capacity();
        randomAccessFile.seek(bufferOffset);
        randomAccessFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        // The record starts with 0x06054b50 and ends with a 2-byte comment length that must reach
        // exactly to the end of the file.
        for (int start = buffer.capacity() - 22; start >= 0; start--) {
            if (buffer.getInt(start) == 0x06054b50 && (buffer.getShort(start + 20) & 0xffff) == buffer.capacity() - 22 - start) {
                ((Buffer) buffer).position(start);
                ByteBuffer eocd = buffer.slice();
                // slice() always starts big-endian, so the order is set again.
                eocd.order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(eocd, bufferOffset + start);
            }
        }
        return null;
    }

    // Moves the position back to the start of the record.
    public static void rewind(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).rewind();
    }
}
