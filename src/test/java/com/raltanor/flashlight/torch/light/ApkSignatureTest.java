/*
 * Calls ApkSignatureHelper's statics directly with hand-built inputs: signed, altered and
 * malformed APK files for the v2 certificate check, synthetic FLAC frame headers, ad request
 * objects, streams and byte buffers. APK bytes come from test resources under /apk/ and go to temp
 * files, because the check takes a path. Failures are asserted by exact exception class and
 * message text.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import app.apk.ApkSignatureHelper;
import com.google.android.gms.internal.ads.*;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import request.AdRequestParams;
import request.ContentSource;

/** The APK Signature Scheme v2 check, the FLAC frame header, the other statics. */
public class ApkSignatureTest extends AppTestBase {
    @After
    public void resetDebugLogging() {
        // Resets vr.c after every test, so a value set by one test cannot carry into the next.
        vr.c = false;
    }

    private static byte[] apk(String name) throws Exception {
        return Files.readAllBytes(Paths.get(ApkSignatureTest.class.getResource("/apk/" + name).toURI()));
    }

    private static String file(byte[] bytes) throws IOException {
        File f = File.createTempFile("apk", ".apk");
        f.deleteOnExit();
        Files.write(f.toPath(), bytes);
        return f.getPath();
    }

    private static void refused(byte[] bytes, Class<? extends Exception> kind, String message) throws Exception {
        try {
            ApkSignatureHelper.readSigningCertificates(file(bytes));
            fail("accepted");
        } catch (Exception e) {
            // Comparing classes checks the exact type, so a subclass of the expected exception
            // fails.
            assertEquals(kind, e.getClass());
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    @Test
    public void signedApkGivesItsCertificate() throws Exception {
        X509Certificate[][] signers = ApkSignatureHelper.readSigningCertificates(file(apk("signed-v2.apk")));
        assertEquals(1, signers.length);
        // The certificate is identified by the SHA-256 of its encoding; %064x keeps leading zero
        // bytes so the string is always 64 digits.
        byte[] sha = MessageDigest.getInstance("SHA-256").digest(signers[0][0].getEncoded());
        assertEquals("97c6b64e53078ac6f63754ec0b82136798c8c7740416082d9a21be5b05f7ff97", String.format("%064x", new java.math.BigInteger(1, sha)));
    }

    @Test
    public void alteredUnsignedShortAndZip64FilesAreRefused() throws Exception {
        byte[] altered = apk("signed-v2.apk");
        // Flipping one bit keeps the ZIP and signing block readable, so the refusal must come from
        // the content digest.
        altered[0x40] ^= 1; // a byte of the first entry's compressed data
        refused(altered, SecurityException.class, "digest of contents did not verify");
        refused(apk("unsigned.apk"), zzalj.class, "No APK Signing Block");
        // 21 bytes is one short of the 22-byte record, so no record can be found.
        refused(new byte[21], zzalj.class, "not found in file with 21 bytes");
        // A ZIP64 End of Central Directory locator right before the End of Central Directory.
        byte[] zip64 = new byte[42];
        System.arraycopy(new byte[] {0x50, 0x4b, 6, 7}, 0, zip64, 0, 4);
        System.arraycopy(new byte[] {0x50, 0x4b, 5, 6}, 0, zip64, 20, 4);
        refused(zip64, zzalj.class, "ZIP64 APK not supported");
    }

    @Test
    public void digestIdsNamesAndLengths() {
        assertEquals(1, ApkSignatureHelper.getDigestAlgorithmId(259));
        assertEquals(2, ApkSignatureHelper.getDigestAlgorithmId(514));
        assertEquals("SHA-512", ApkSignatureHelper.getDigestAlgorithmName(2));
        assertEquals(32, ApkSignatureHelper.getDigestLength(1));
        // Each unknown input runs in its own try, so all three must throw
        // IllegalArgumentException.
        for (Runnable unknown : new Runnable[] {() -> ApkSignatureHelper.getDigestAlgorithmId(0x105),
                () -> ApkSignatureHelper.getDigestAlgorithmName(3), () -> ApkSignatureHelper.getDigestLength(0)}) {
            try {
                unknown.run();
                fail("unknown id accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    /** A frame header: sync 0xFFF8, the two code bytes, frame number 5 and its CRC-8 (x^8+x^2+x+1). */
    private static wo0 frame(int codes, int channelsAndSize) {
        byte[] h = {(byte) 0xff, (byte) 0xf8, (byte) codes, (byte) channelsAndSize, 5, 0};
        int crc = 0;
        // The CRC covers the first five bytes; after each shift it is masked back to eight bits
        // and, when the top bit was set, XORed with 7; the result fills byte six.
        for (int i = 0; i < 5; i++) {
            crc ^= h[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? (crc << 1 ^ 7) & 0xff : crc << 1 & 0xff;
        }
        h[5] = (byte) crc;
        return new wo0(h);
    }

    @Test
    public void flacFrameHeaderIsCheckedAgainstTheStream() {
        b0_2 stream = new b0_2();
        stream.b = 4096; stream.f = 9; stream.g = 2; stream.i = 4; stream.e = 44100;
        z_2 sample = new z_2();
        // Block size code 12 (4096), rate code 9, channel code 1 (two channels), size code 4.
        assertTrue(ApkSignatureHelper.parseFrameHeader(frame(0xc9, 0x18), stream, 0xfff8, sample));
        // 20480 is frame number 5 times block size 4096.
        assertEquals(5 * 4096, sample.a);
        // Each false case changes one thing from the accepted header: expected sync 0xfff9,
        // channel code 11 (0xb8), block size code 0 (0x09), block size code 13 (0xd9), then the
        // CRC byte.
        assertFalse(ApkSignatureHelper.parseFrameHeader(frame(0xc9, 0x18), stream, 0xfff9, sample));
        assertFalse(ApkSignatureHelper.parseFrameHeader(frame(0xc9, 0xb8), stream, 0xfff8, sample));
        assertFalse(ApkSignatureHelper.parseFrameHeader(frame(0x09, 0x18), stream, 0xfff8, sample));
        assertFalse(ApkSignatureHelper.parseFrameHeader(frame(0xd9, 0x18), stream, 0xfff8, sample));
        wo0 badCrc = frame(0xc9, 0x18);
        badCrc.a[5]++;
        assertFalse(ApkSignatureHelper.parseFrameHeader(badCrc, stream, 0xfff8, sample));
        wo0 sizes = new wo0(new byte[] {0x3f, 0x01, (byte) 0xff});
        // Extra size bytes are taken in order from the same source: code 6 takes one, 0x3f + 1 =
        // 64, then code 7 takes the next two, 0x01ff + 1 = 512.
        assertEquals(64, ApkSignatureHelper.getBlockSize(6, sizes));
        assertEquals(512, ApkSignatureHelper.getBlockSize(7, sizes));
        // Codes 1 to 5 and 8 to 15 read nothing: 1 gives 192, 5 gives 576 << 3 = 4608, 15 gives
        // 256 << 7 = 32768.
        assertEquals(192, ApkSignatureHelper.getBlockSize(1, sizes));
        assertEquals(4608, ApkSignatureHelper.getBlockSize(5, sizes));
        assertEquals(32768, ApkSignatureHelper.getBlockSize(15, sizes));
    }

    @Test
    public void adSdkStaticsComputeFromTheirInputs() throws Exception {
        // The requester_type_ prefix is stripped, an empty string becomes unspecified, and other
        // text passes through.
        assertEquals("unspecified", ApkSignatureHelper.mapRequesterType(""));
        assertEquals("3", ApkSignatureHelper.mapRequesterType("requester_type_3"));
        assertEquals("other", ApkSignatureHelper.mapRequesterType("other"));
        wp0 info = new wp0();
        info.d = new AdRequestParams();
        // The expected type changes as fields are added: 1 for bare params, 3 with a content
        // provider, 5 with a mediation name, and 2 once info.q is also set.
        assertEquals(1, ApkSignatureHelper.getAdType(info));
        info.d.contentProvider = new ContentSource();
        assertEquals(3, ApkSignatureHelper.getAdType(info));
        info.d.mediationName = "m";
        assertEquals(5, ApkSignatureHelper.getAdType(info));
        info.q = true;
        assertEquals(2, ApkSignatureHelper.getAdType(info));
        assertEquals("unspecified", ApkSignatureHelper.getQueryInfoType(info.d));
        info.d.extras = new Bundle();
        info.d.extras.putString("query_info_type", "banner");
        assertEquals("banner", ApkSignatureHelper.getQueryInfoType(info.d));

        boolean[] closed = new boolean[2];
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[3000]) {
            @Override public void close() { closed[0] = true; }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override public void close() { closed[1] = true; }
        };
        // The overridden close methods record calls, showing that true closes both streams after
        // all 3000 bytes are copied.
        assertEquals(3000, ApkSignatureHelper.copyStream(in, out, true));
        assertEquals(3000, out.size());
        assertTrue(closed[0] && closed[1]);
        ApkSignatureHelper.closeQuietly((Closeable) () -> { throw new IOException(); });

        byte[] prefix = new byte[5];
        // 1048576 is 0x100000, written little-endian into the first four bytes as 00 00 10 00; the
        // fifth byte stays untouched.
        ApkSignatureHelper.writeUint32(prefix, 1048576);
        assertArrayEquals(new byte[] {0, 0, 0, 0x10, 0}, prefix);
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0, 0, 0, 2, 7, 8, 0, 0, 0, 9, 1});
        // The wrapped buffer is big-endian, so prefix 0,0,0,2 reads as 2 and the field is bytes 7
        // and 8.
        ByteBuffer field = ApkSignatureHelper.readLengthPrefixedBuffer(buffer);
        assertEquals(2, field.remaining());
        assertEquals(8, field.get(1));
        try {
            // The next prefix says 9 but one byte follows, so the read must throw IOException.
            ApkSignatureHelper.readLengthPrefixedBytes(buffer);
            fail("length past the end accepted");
        } catch (IOException expected) {
        }
        pe1 logger = ApkSignatureHelper.getLogger(String.class);
        assertEquals("String 1", logger.a + " " + logger.b); // 1: not on Dalvik
    }

    @Test
    public void reportAndDebugLoggingRunTheirTasks() throws Exception {
        ApkSignatureHelper.reportAsync(null, null, "load", Pair.create("k", "v"));
        CountDownLatch done = new CountDownLatch(1);
        // Waits up to 5 s for a task queued on ds.a after the report, then looks for the report's
        // log line.
        ds.a.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("load k=v")));

        ApkSignatureHelper.updateDebugLogging(app);
        assertFalse(vr.c);
        Settings.Global.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        ApkSignatureHelper.updateDebugLogging(app);
        assertTrue(vr.c);
    }
}
