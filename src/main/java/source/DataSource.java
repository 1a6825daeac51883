/*
 * Exposes a byte range of a FileChannel to message digests: a() gives the range length, and k
 * reads part of the range once and feeds those bytes to every digest in the array.
 */
package source;

import com.google.android.gms.internal.ads.k5_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * A digest section over size bytes of a file starting at offset.
 */
public final class DataSource implements k5_2 {
    public final FileChannel channel;
    public final long offset;
    public final long size;

    public DataSource(FileChannel fileChannel, long offset, long size) {
        this.channel = fileChannel;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final long a() {
        return this.size;
    }

    @Override
    public final void k(MessageDigest[] messageDigestArr, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        // The offset is relative to the range: offset 16 in a range starting at 100 reads from
        // file position 116. Positional reads leave the channel's own position unchanged.
        long position = this.offset + offset;
        // A read may return fewer bytes than asked, so it loops until the buffer is full; -1 means
        // the file ended early.
        while (buffer.hasRemaining()) {
            int read = this.channel.read(buffer, position);
            if (read < 0) {
                throw new IOException("Unexpected end of file at " + position);
            }
            position += read;
        }
        for (MessageDigest messageDigest : messageDigestArr) {
            messageDigest.update(buffer.array(), 0, size);
        }
    }
}
