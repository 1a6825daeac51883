/*
 * Verifies the signing certificates of an APK against its APK Signing Block, alongside unrelated
 * helpers that check a frame header with a CRC, load remote configuration into static settings,
 * and classify ad requests. readSigningCertificates locates the ZIP End of Central Directory, the
 * Central Directory and the Signing Block, then hands the v2 entry to verifySigners. verifySigners
 * runs verifySignerBlock once per signer and checks the collected content digests against
 * computeContentDigests over three file regions. The length-prefixed readers and sliceBuffer
 * advance a shared ByteBuffer position, so their call order must follow the block layout. The
 * static fields initialized and callback carry state into initFirebase, and subclasses supply the
 * abstract instance operations.
 */
package app.apk;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;


import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.d01;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.pe1;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.qy0;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.wo0;
import com.google.android.gms.internal.ads.wp0;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zzalj;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ui.support.FocusKeyUtils;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import component.ComponentRegistry;
import concurrent.ResultFuture;
import config.RemoteConfig;
import config.RemoteConfigProvider;
import configstore.ConfigCache;
import configstore.ConfigGetter;
import configstore.ConfigListener;
import debug.AdDebugLogger;
import handlers.ResultHandler;
import listeners.Callbacks;
import flashlight.app.NetworkStatus;
import reporting.ReportTask;
import request.AdRequestParams;
import adsconfig.AdsSettings;
import request.ContentSource;
import scroll.ScrollState;
import source.DataSource;
import tasks.ConfigInfo;
import tasks.ListenerExecutors;
import tasks.TaskResult;
import threading.MainExecutor;
import zip.ZipUtils;

/**
 * Combines static utilities, which need no instance, with abstract instance methods that every
 * subclass must implement; isEnabled, onInit and createAdapter have defaults that subclasses may
 * override.
 */
public abstract class ApkSignatureHelper {
    /**
     * Only initFirebase reads it, and a true value makes it skip setup and complete the callback
     * at once; nothing in this class assigns it.
     */
    public static boolean initialized;
    /**
     * Each initFirebase call overwrites it before any check, so the offline and exception paths
     * notify the most recent caller's callback.
     */
    public static Callback callback;

    /**
     * Returns true only when every header field agrees with frameConfig and the computed CRC
     * matches. outputHolder.a is written as soon as the frame number is read, so it can change
     * even when the method then returns false.
     */
    public static boolean parseFrameHeader(wo0 streamReader, b0_2 frameConfig, int i, z_2 outputHolder) {
        // The starting offset is kept so that the CRC loop at the end covers every byte from here
        // up to, but not including, the last byte consumed.
        int position = streamReader.b;
        long header = streamReader.v();
        // Everything above bit 15 must equal i exactly; the lowest bit of that value then selects
        // the block size mode used for outputHolder.a.
        long syncCode = header >>> 16;
        if (syncCode != i) {
            return false;
        }
        // A value of 1 means the frame number is stored as read, and 0 means it is multiplied by
        // frameConfig.b.
        int isVariableBlockSize = (syncCode & 1L) == 1L ? 1 : 0;
        // Each shifted value is masked later: bits 12-15 give the block size code, bits 8-11 the
        // sample rate code, bits 4-7 the channel code, bits 1-3 the sample size code, and bit 0
        // must be clear.
        long blockSizeBits = header >> 12;
        long sampleRateBits = header >> 8;
        long sampleSizeBits = header >> 1;
        long reservedBit = header & 1L;
        int channelAssignment = (int) (header >> 4 & 0xfL);
        // Channel codes 0 to 7 must equal frameConfig.g minus one, codes 8 to 10 are accepted only
        // when frameConfig.g is 2, and codes 11 to 15 always fail. Example: with frameConfig.g at
        // 2, codes 1, 8, 9 and 10 pass.
        if (channelAssignment <= 7 ? channelAssignment == frameConfig.g - 1 : channelAssignment <= 10 && frameConfig.g == 2) {
            int sampleSize = (int) (sampleSizeBits & 7L);
            // A sample size code of 0 matches any frameConfig.i; any other code must equal it
            // exactly.
            if ((sampleSize == 0 || sampleSize == frameConfig.i) && reservedBit != 1L) {
                long frameNumber;
                try {
                    // A NumberFormatException from streamReader.x() counts as a malformed header
                    // and yields false instead of propagating.
                    frameNumber = streamReader.x();
                } catch (NumberFormatException e) {
                    return false;
                }
                // Example: in fixed mode, frameNumber 10 with frameConfig.b 4096 stores 40960.
                outputHolder.a = isVariableBlockSize == 0 ? frameNumber * frameConfig.b : frameNumber;
                // For codes 6 and 7, getBlockSize reads extra values from streamReader, so it must
                // run before the sample rate fields and the CRC byte are read.
                int blockSize = getBlockSize((int) (blockSizeBits & 0xfL), streamReader);
                // Code 0 yields -1 and fails here, as does any size larger than frameConfig.b.
                if (blockSize != -1 && blockSize <= frameConfig.b) {
                    int sampleRateKey = (int) (sampleRateBits & 0xfL);
                    // Sample rate code 0 skips the rate check entirely.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != frameConfig.f) {
                                return false;
                            }
                        } else {
                            int sampleRate = frameConfig.e;
                            // Under code 12 the read value is scaled by 1000 before comparison
                            // with frameConfig.e; for example 48 matches 48000.
                            if (sampleRateKey == 12) {
                                if (streamReader.o() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                // Code 15 is rejected. Codes 13 and 14 read an extra value, used
                                // directly for 13 and multiplied by 10 for 14; for example 4410
                                // under code 14 matches 44100.
                                if (sampleRateKey > 14) {
                                    return false;
                                }
                                int unsignedShort = streamReader.r();
                                if ((sampleRateKey == 14 ? unsignedShort * 10 : unsignedShort) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                    }
                    // The expected CRC is read only after every optional field, which is why the
                    // loop below stops one byte before the current position.
                    int expectedCrc = streamReader.o();
                    int end = streamReader.b;
                    byte[] data = streamReader.a;
                    int last = end - 1;
                    int initial = ps0.a;
                    int crc = 0;
                    // CRC-8 over the header bytes, excluding the CRC byte itself
                    for (; position < last; position++) {
                        int index = crc ^ data[position] & 0xff;
                        crc = ps0.l[index];
                    }
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps a content digest ID to a MessageDigest name: 1 gives SHA-256 and 2 gives SHA-512, while
     * any other value throws IllegalArgumentException. It uses the same IDs as getDigestLength.
     */
    public static String getDigestAlgorithmName(int i) {
        if (i != 1) {
            if (i == 2) {
                return "SHA-512";
            }
            throw new IllegalArgumentException("Unknown content digest algorthm: " + i);
        }
        return "SHA-256";
    }

    /**
     * Classifies a request as 1 to 5. The result is 2 whenever requestInfo.q is set; otherwise it
     * is 1 with neither a content provider nor a mediation name, 3 with only the provider, 4 with
     * only the name, and 5 with both.
     */
    public static int getAdType(wp0 requestInfo) {
        if (requestInfo.q) {
            return 2;
        }
        AdRequestParams adRequestParams = requestInfo.d;
        ContentSource contentProvider = adRequestParams.contentProvider;
        String str = adRequestParams.mediationName;
        if (contentProvider == null && str == null) {
            return 1;
        }
        if (contentProvider == null || str == null) {
            return contentProvider != null ? 3 : 4;
        }
        return 5;
    }

    /**
     * Returns a view of the next i bytes in the source's byte order and advances the source
     * position past them. Example: position 10, limit 100 and i 20 give a 20-byte slice over bytes
     * 10 to 29 and leave the position at 30.
     */
    public static ByteBuffer sliceBuffer(int i, ByteBuffer byteBuffer) {
        int iLimit = byteBuffer.limit();
        int iPosition = byteBuffer.position();
        // A negative i or an int overflow makes i2 smaller than the position, and a value past the
        // limit would read beyond the data; either case throws BufferUnderflowException.
        int i2 = i + iPosition;
        if (i2 < iPosition || i2 > iLimit) {
            throw new BufferUnderflowException();
        }
        ((Buffer) byteBuffer).limit(i2);
        try {
            ByteBuffer byteBufferSlice = byteBuffer.slice();
            // slice() starts in big-endian order, so the source order is copied explicitly; the
            // APK readers depend on little-endian slices.
            byteBufferSlice.order(byteBuffer.order());
            ((Buffer) byteBuffer).position(i2);
            return byteBufferSlice;
        } finally {
            ((Buffer) byteBuffer).limit(iLimit);
        }
    }

    /**
     * Reads a 4-byte length in the buffer's byte order and returns a slice of that many bytes,
     * advancing past both. Too few bytes for the length or for the field give IOException, while a
     * negative length gives IllegalArgumentException.
     */
    public static ByteBuffer readLengthPrefixedBuffer(ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer.remaining() < 4) {
            throw new IOException("Remaining buffer too short to contain length of length-prefixed field. Remaining: " + byteBuffer.remaining());
        }
        int i = byteBuffer.getInt();
        if (i < 0) {
            throw new IllegalArgumentException("Negative length");
        }
        if (i <= byteBuffer.remaining()) {
            return sliceBuffer(i, byteBuffer);
        }
        throw new IOException("Length-prefixed field longer than remaining buffer. Field length: " + i + ", remaining: " + byteBuffer.remaining());
    }

    /**
     * Writes i little-endian into indexes 1 to 4 and leaves index 0 for the one-byte prefix that
     * computeContentDigests stores before each count or chunk length. Example: 1,048,576 becomes
     * 00 00 10 00 at indexes 1 to 4.
     */
    public static void writeUint32(byte[] bArr, int i) {
        bArr[1] = (byte) (i & 255);
        bArr[2] = (byte) ((i >>> 8) & 255);
        bArr[3] = (byte) ((i >>> 16) & 255);
        bArr[4] = (byte) (i >> 24);
    }

    /**
     * Works like readLengthPrefixedBuffer but copies the field into a new array. With fewer than
     * four bytes left, getInt throws BufferUnderflowException rather than IOException, and
     * verifySigners catches both.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer byteBuffer) throws IOException {
        int i = byteBuffer.getInt();
        if (i < 0) {
            throw new IOException("Negative length");
        }
        if (i <= byteBuffer.remaining()) {
            byte[] bArr = new byte[i];
            byteBuffer.get(bArr);
            return bArr;
        }
        throw new IOException("Underflow while reading length-prefixed value. Length: " + i + ", available: " + byteBuffer.remaining());
    }

    /**
     * Verifies one signer whose block holds, in order, signed data, a sequence of signature
     * records and an encoded public key. It picks the strongest supported signature and checks it
     * over the signed data. It then requires the digest records to list the same algorithms,
     * records the chosen content digest in map under its digest ID, and returns the certificates.
     */
    public static X509Certificate[] verifySignerBlock(ByteBuffer byteBuffer, HashMap map, CertificateFactory certificateFactory) throws IOException {
        ByteBuffer lengthPrefixedBuffer = readLengthPrefixedBuffer(byteBuffer);
        ByteBuffer lengthPrefixedBuffer2 = readLengthPrefixedBuffer(byteBuffer);
        byte[] lengthPrefixedBytes = readLengthPrefixedBytes(byteBuffer);
        // Every algorithm ID is kept in order, supported or not, so the list can later be compared
        // with the IDs of the digest records.
        ArrayList arrayList = new ArrayList();
        byte[] bArr2 = null;
        byte[] bArr = null;
        int bestAlgorithm = -1;
        int i = 0;
        // Each record is a length-prefixed buffer holding a 4-byte algorithm ID followed by
        // length-prefixed signature bytes. Eight bytes is the minimum: the ID plus the length of
        // an empty signature.
        while (lengthPrefixedBuffer2.hasRemaining()) {
            i++;
            try {
                ByteBuffer lengthPrefixedBuffer3 = readLengthPrefixedBuffer(lengthPrefixedBuffer2);
                if (lengthPrefixedBuffer3.remaining() < 8) {
                    throw new SecurityException("Signature record too short");
                }
                int i2 = lengthPrefixedBuffer3.getInt();
                arrayList.add(Integer.valueOf(i2));
                // Only IDs 257 to 260, 513, 514 and 769 are considered; any other ID is recorded
                // above and then skipped.
                if (i2 != 513 && i2 != 514 && i2 != 769) {
                    switch (i2) {
                        case 257:
                        case 258:
                        case 259:
                        case 260:
                            break;
                        default:
                            continue;
                    }
                }
                // Prefer a SHA-512 based algorithm over a SHA-256 based one
                if (bestAlgorithm != -1) {
                    int digestId = getDigestAlgorithmId(i2);
                    int bestDigestId = getDigestAlgorithmId(bestAlgorithm);
                    // A later record replaces the current choice only when its digest ID is 2 and
                    // the current one's is 1. Among records of equal strength, the first one wins.
                    if (digestId == 1 || bestDigestId != 1) {
                        continue;
                    }
                }
                // Signature bytes are read only for the chosen record, so bArr always belongs to
                // bestAlgorithm.
                bArr = readLengthPrefixedBytes(lengthPrefixedBuffer3);
                bestAlgorithm = i2;
            } catch (IOException | BufferUnderflowException e) {
                throw new SecurityException("Failed to parse signature record #" + i, e);
            }
        }
        // The message says no signatures were found when there were no records at all, and no
        // supported signatures when every ID was unsupported.
        if (bestAlgorithm == -1) {
            if (i == 0) {
                throw new SecurityException("No signatures found");
            }
            throw new SecurityException("No supported signatures found");
        }
        String str;
        // The key type follows the ID: 513 and 514 use EC, 769 uses DSA, and 257 to 260 use RSA.
        if (bestAlgorithm != 513 && bestAlgorithm != 514) {
            if (bestAlgorithm != 769) {
                switch (bestAlgorithm) {
                    case 257:
                    case 258:
                    case 259:
                    case 260:
                        str = "RSA";
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown signature algorithm: 0x".concat(Long.toHexString(bestAlgorithm)));
                }
            } else {
                str = "DSA";
            }
        } else {
            str = "EC";
        }
        Pair pair;
        // IDs 257 and 258 are RSA-PSS with MGF1 over the same hash and a salt of 32 or 64 bytes,
        // matching the digest length. 259 and 260 are plain RSA, 513 and 514 are ECDSA, and 769 is
        // DSA. Only PSS needs parameters, so the others carry null.
        if (bestAlgorithm != 513) {
            if (bestAlgorithm != 514) {
                if (bestAlgorithm != 769) {
                    switch (bestAlgorithm) {
                        case 257:
                            pair = Pair.create("SHA256withRSA/PSS", new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
                            break;
                        case 258:
                            pair = Pair.create("SHA512withRSA/PSS", new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
                            break;
                        case 259:
                            pair = Pair.create("SHA256withRSA", null);
                            break;
                        case 260:
                            pair = Pair.create("SHA512withRSA", null);
                            break;
                        default:
                            throw new IllegalArgumentException("Unknown signature algorithm: 0x".concat(Long.toHexString(bestAlgorithm)));
                    }
                } else {
                    pair = Pair.create("SHA256withDSA", null);
                }
            } else {
                pair = Pair.create("SHA512withECDSA", null);
            }
        } else {
            pair = Pair.create("SHA256withECDSA", null);
        }
        String str2 = (String) pair.first;
        AlgorithmParameterSpec algorithmParameterSpec = (AlgorithmParameterSpec) pair.second;
        boolean verified;
        try {
            // The key bytes are decoded as X.509 SubjectPublicKeyInfo. Any key, algorithm or
            // signature failure becomes a SecurityException that names the algorithm.
            PublicKey publicKeyGeneratePublic = KeyFactory.getInstance(str).generatePublic(new X509EncodedKeySpec(lengthPrefixedBytes));
            Signature signature = Signature.getInstance(str2);
            signature.initVerify(publicKeyGeneratePublic);
            if (algorithmParameterSpec != null) {
                signature.setParameter(algorithmParameterSpec);
            }
            // update(ByteBuffer) consumes the signed data up to its limit, which is why the buffer
            // is cleared before its contents are parsed.
            signature.update(lengthPrefixedBuffer);
            verified = signature.verify(bArr);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | InvalidKeySpecException | NoSuchAlgorithmException | SignatureException e4) {
            throw new SecurityException("Failed to verify " + str2 + " signature", e4);
        }
        if (!verified) {
            throw new SecurityException(String.valueOf(str2).concat(" signature did not verify"));
        }
        ((Buffer) lengthPrefixedBuffer).clear();
        // The signed data starts with a sequence of digest records, each holding an algorithm ID
        // followed by a length-prefixed digest.
        ByteBuffer lengthPrefixedBuffer4 = readLengthPrefixedBuffer(lengthPrefixedBuffer);
        ArrayList arrayList2 = new ArrayList();
        int i3 = 0;
        while (lengthPrefixedBuffer4.hasRemaining()) {
            i3++;
            try {
                ByteBuffer lengthPrefixedBuffer5 = readLengthPrefixedBuffer(lengthPrefixedBuffer4);
                if (lengthPrefixedBuffer5.remaining() < 8) {
                    throw new IOException("Record too short");
                }
                int i4 = lengthPrefixedBuffer5.getInt();
                arrayList2.add(Integer.valueOf(i4));
                // The signature list contained bestAlgorithm, so if the order-sensitive list
                // comparison below succeeds, bArr2 is guaranteed to have been set here.
                if (i4 == bestAlgorithm) {
                    bArr2 = readLengthPrefixedBytes(lengthPrefixedBuffer5);
                }
            } catch (IOException | BufferUnderflowException e2) {
                throw new IOException("Failed to parse digest record #" + i3, e2);
            }
        }
        // List equality is order-sensitive, so the digest records must repeat the signature IDs in
        // exactly the same sequence.
        if (!arrayList.equals(arrayList2)) {
            throw new SecurityException("Signature algorithms don't match between digests and signatures records");
        }
        int digestAlgorithmId = getDigestAlgorithmId(bestAlgorithm);
        // Signers that share a digest ID must agree, because put returns the earlier signer's
        // digest for comparison. Example: signers using 259 and 513 both map to ID 1, so their
        // SHA-256 digests must be identical.
        byte[] bArr3 = (byte[]) map.put(digestAlgorithmId, bArr2);
        if (bArr3 != null && !MessageDigest.isEqual(bArr3, bArr2)) {
            throw new SecurityException(getDigestAlgorithmName(digestAlgorithmId).concat(" contents digest does not match the digest specified by a preceding signer"));
        }
        // The certificate sequence follows the digests inside the signed data and is read from the
        // position the digest parsing left behind.
        ByteBuffer lengthPrefixedBuffer6 = readLengthPrefixedBuffer(lengthPrefixedBuffer);
        ArrayList arrayList3 = new ArrayList();
        int i5 = 0;
        while (lengthPrefixedBuffer6.hasRemaining()) {
            i5++;
            byte[] lengthPrefixedBytes2 = readLengthPrefixedBytes(lengthPrefixedBuffer6);
            X509Certificate certificate;
            try {
                certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(lengthPrefixedBytes2));
            } catch (CertificateException e3) {
                throw new SecurityException("Failed to decode certificate #" + i5, e3);
            }
            // Each decoded certificate is wrapped in an m5_2 together with its exact encoded
            // bytes.
            arrayList3.add(new m5_2(certificate, lengthPrefixedBytes2));
        }
        if (arrayList3.isEmpty()) {
            throw new SecurityException("No certificates listed");
        }
        // Only the first certificate's key is compared with the signature record's public key; the
        // others are returned without that check.
        if (!Arrays.equals(lengthPrefixedBytes, ((X509Certificate) arrayList3.get(0)).getPublicKey().getEncoded())) {
            throw new SecurityException("Public key mismatch between certificate and signature record");
        }
        return (X509Certificate[]) arrayList3.toArray(new X509Certificate[arrayList3.size()]);
    }

    /**
     * Splits the first three sections into chunks of 1,048,576 bytes and digests each chunk with
     * every requested algorithm. For each algorithm, it returns a digest over that algorithm's
     * concatenated chunk digests. iArr holds digest IDs 1 or 2, and the results are indexed the
     * same way.
     */
    public static byte[][] computeContentDigests(int[] iArr, k5_2[] digestSectionArr) throws DigestException {
        long size = 0;
        // The chunk count is the sum of each section's size rounded up to whole chunks. Example:
        // sizes of 3,000,000, 500,000 and 22 give 3 + 1 + 1 = 5 chunks, and an empty section adds
        // none.
        for (int i = 0; i < 3; i++) {
            size += (digestSectionArr[i].a() + 1048575) / 1048576;
        }
        // Keeping the count below 2,097,151 keeps the int casts below in range, since 64 bytes
        // times the count plus 5 still fits an int.
        if (size >= 2097151) {
            throw new DigestException("Too many chunks: " + size);
        }
        byte[][] bArr = new byte[iArr.length][];
        int i2 = 0;
        int length;
        while (true) {
            length = iArr.length;
            if (i2 >= length) {
                break;
            }
            // Each result buffer holds a fixed first byte, the chunk count little-endian in bytes
            // 1 to 4, and then one digest slot per chunk. Example: SHA-256 with 5 chunks gives 5 +
            // 32 × 5 = 165 bytes.
            byte[] bArr2 = new byte[getDigestLength(iArr[i2]) * ((int) size) + 5];
            bArr2[0] = 90;
            writeUint32(bArr2, (int) size);
            bArr[i2] = bArr2;
            i2++;
        }
        // The per-chunk prefix is a fixed first byte followed by the chunk length in bytes 1 to 4,
        // rewritten for every chunk.
        byte[] bArr3 = new byte[5];
        bArr3[0] = -91;
        // One MessageDigest is created per requested algorithm, and an unavailable algorithm
        // raises RuntimeException rather than DigestException.
        MessageDigest[] messageDigestArr = new MessageDigest[length];
        for (int i3 = 0; i3 < iArr.length; i3++) {
            String digestAlgorithmName = getDigestAlgorithmName(iArr[i3]);
            try {
                messageDigestArr[i3] = MessageDigest.getInstance(digestAlgorithmName);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(digestAlgorithmName.concat(" digest not supported"), e);
            }
        }
        int i4 = 0;
        int i5 = 0;
        // i4 counts chunks across all sections, so in each result buffer the slots of the second
        // and third sections follow those of the first; i5 only labels errors.
        for (int i6 = 0; i6 < 3; i6++) {
            k5_2 digestSection = digestSectionArr[i6];
            long size2 = digestSection.a();
            long j = 0;
            while (size2 > 0) {
                // Every chunk is 1,048,576 bytes except possibly the last one of each section.
                // Example: a 3,000,000-byte section yields chunks of 1,048,576, 1,048,576 and
                // 902,848 bytes.
                int iMin = (int) Math.min(size2, 1048576L);
                writeUint32(bArr3, iMin);
                for (MessageDigest messageDigest : messageDigestArr) {
                    messageDigest.update(bArr3);
                }
                try {
                    // digestSection.k receives every digest with offset j and length iMin, after
                    // each digest has taken the same 5-byte prefix.
                    digestSection.k(messageDigestArr, j, iMin);
                    for (int i7 = 0; i7 < iArr.length; i7++) {
                        int i8 = iArr[i7];
                        byte[] bArr4 = bArr[i7];
                        int digestLength = getDigestLength(i8);
                        MessageDigest messageDigest2 = messageDigestArr[i7];
                        // digest(buf, offset, len) writes into slot i4 and resets the
                        // MessageDigest, so the next chunk starts fresh without a new instance. An
                        // output size other than the expected length raises RuntimeException.
                        int iDigest = messageDigestArr[i7].digest(bArr4, (i4 * digestLength) + 5, digestLength);
                        if (iDigest != digestLength) {
                            throw new RuntimeException("Unexpected output size of " + messageDigest2.getAlgorithm() + " digest: " + iDigest);
                        }
                    }
                    long j2 = iMin;
                    j += j2;
                    size2 -= j2;
                    i4++;
                } catch (IOException e2) {
                    throw new DigestException("Failed to digest chunk #" + i4 + " of section #" + i5, e2);
                }
            }
            i5++;
        }
        // The top-level digest covers the whole result buffer, including the prefix byte and the
        // count, using a new MessageDigest instance per algorithm.
        byte[][] bArr5 = new byte[iArr.length][];
        for (int i9 = 0; i9 < iArr.length; i9++) {
            int i10 = iArr[i9];
            byte[] bArr6 = bArr[i9];
            String digestAlgorithmName2 = getDigestAlgorithmName(i10);
            MessageDigest messageDigest3;
            try {
                messageDigest3 = MessageDigest.getInstance(digestAlgorithmName2);
            } catch (NoSuchAlgorithmException e3) {
                throw new RuntimeException(digestAlgorithmName2.concat(" digest not supported"), e3);
            }
            bArr5[i9] = messageDigest3.digest(bArr6);
        }
        return bArr5;
    }

    /**
     * Verifies every signer in the v2 block, then recomputes the content digests over three
     * regions of the file and compares them with the digests the signers declared. Returns one
     * certificate array per signer in block order; failures surface as SecurityException.
     */
    public static X509Certificate[][] verifySigners(FileChannel fileChannel, l5_2 signingBlockInfo) {
        CertificateFactory certificateFactory;
        // map holds one expected digest per digest ID across all signers; verifySignerBlock
        // rejects a signer whose digest disagrees with an earlier one.
        HashMap map = new HashMap();
        ArrayList arrayList = new ArrayList();
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            throw new RuntimeException("Failed to obtain X.509 CertificateFactory", e);
        }
        try {
            ByteBuffer lengthPrefixedBuffer = readLengthPrefixedBuffer(signingBlockInfo.d);
            int i = 0;
            // Each signer is length-prefixed inside the list, and a failure is rethrown with the
            // signer's 1-based index.
            while (lengthPrefixedBuffer.hasRemaining()) {
                i++;
                try {
                    arrayList.add(verifySignerBlock(readLengthPrefixedBuffer(lengthPrefixedBuffer), map, certificateFactory));
                } catch (IOException | BufferUnderflowException | SecurityException e2) {
                    throw new SecurityException("Failed to parse/verify signer #" + i + " block", e2);
                }
            }
            if (i <= 0) {
                throw new SecurityException("No signers found");
            }
            if (map.isEmpty()) {
                throw new SecurityException("No content digests found");
            }
            long j = signingBlockInfo.a;
            long j2 = signingBlockInfo.b;
            long j3 = signingBlockInfo.c;
            ByteBuffer byteBuffer = signingBlockInfo.e;
            if (map.isEmpty()) {
                throw new SecurityException("No digests provided");
            }
            // The first region runs from offset 0 for signingBlockInfo.a bytes, the second spans
            // signingBlockInfo.b up to signingBlockInfo.c, and the third is the patched copy of
            // signingBlockInfo.e.
            DataSource dataSource = new DataSource(fileChannel, 0L, j);
            DataSource dataSource2 = new DataSource(fileChannel, j2, j3 - j2);
            // duplicate() gives the copy its own position, limit and little-endian order, but
            // shares its content with signingBlockInfo.e, so the write below is visible through
            // both.
            ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
            byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
            ZipUtils.rewind(byteBufferDuplicate);
            int iPosition = byteBufferDuplicate.position() + 16;
            // The value is stored as an unsigned 32-bit field, so it must lie between 0 and
            // 4,294,967,295 before the cast keeps its low 32 bits.
            if (j < 0 || j > 4294967295L) {
                throw new IllegalArgumentException("uint32 value of out range: " + j);
            }
            // The End of Central Directory copy points at the signing block offset
            byteBufferDuplicate.putInt(byteBufferDuplicate.position() + iPosition, (int) j);
            q8_2 dataBlock = new q8_2(byteBufferDuplicate);
            int size = map.size();
            int[] iArr = new int[size];
            // iArr follows the HashMap's arbitrary key order, but contentDigests uses the same
            // index, so each comparison pairs matching IDs.
            Iterator it = map.keySet().iterator();
            int i2 = 0;
            while (it.hasNext()) {
                iArr[i2] = ((Integer) it.next()).intValue();
                i2++;
            }
            try {
                byte[][] contentDigests = computeContentDigests(iArr, new k5_2[]{dataSource, dataSource2, dataBlock});
                for (int i3 = 0; i3 < size; i3++) {
                    int i4 = iArr[i3];
                    // Autoboxing i4 gives an Integer key, matching how verifySignerBlock stored
                    // the digests.
                    if (!MessageDigest.isEqual((byte[]) map.get(i4), contentDigests[i3])) {
                        throw new SecurityException(getDigestAlgorithmName(i4).concat(" digest of contents did not verify"));
                    }
                }
                return (X509Certificate[][]) arrayList.toArray(new X509Certificate[arrayList.size()][]);
            } catch (DigestException e3) {
                throw new SecurityException("Failed to compute digest(s) of contents", e3);
            }
        } catch (IOException e4) {
            throw new SecurityException("Failed to read list of signers", e4);
        }
    }

    /**
     * Ignores null and swallows any IOException from close, so it can run in finally blocks
     * without replacing an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Copies in reads of up to 1024 bytes until read returns -1, and returns the total byte count.
     * When z is true, both streams are closed in the finally block even if a read or write throws;
     * when z is false, the caller keeps ownership of both streams.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean z) throws IOException {
        byte[] bArr = new byte[1024];
        long j = 0;
        try {
            while (true) {
                int i = inputStream.read(bArr, 0, 1024);
                if (i == -1) {
                    return j;
                }
                j += (long) i;
                outputStream.write(bArr, 0, i);
            }
        } finally {
            if (z) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    /**
     * Stores the callback, then completes at once if already initialized or offline. Otherwise it
     * initializes the remote config named "firebase", registers success, failure and completion
     * listeners on its task, and adds a config listener to its dispatcher. That setup path does
     * not invoke the callback here. Any exception is caught, and the stored callback, if present,
     * is completed.
     */
    public static void initFirebase(NetworkStatus networkStatus, Callback callback2) {
        callback = callback2;
        try {
            if (!initialized) {
                // Without a network connection, setup is skipped and the callback completes at
                // once; a null callback is tolerated.
                if (!networkStatus.isNetworkConnected()) {
                    Callback callback3 = callback;
                    if (callback3 != null) {
                        callback3.onComplete();
                        return;
                    }
                    return;
                }
                RemoteConfig firebaseRemoteConfig = ComponentRegistry.getInstance().get(RemoteConfigProvider.class).getRemoteConfig("firebase");
                // Throws if the registry returned null, and the catch below then completes the
                // callback instead of letting the exception escape.
                Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "getInstance()");
                firebaseRemoteConfig.initialize();
                TaskResult task = firebaseRemoteConfig.getTask();
                task.addSuccessListener(new Callbacks(3, firebaseRemoteConfig));
                ResultHandler resultHandler = new ResultHandler(8);
                MainExecutor executor = ListenerExecutors.executor;
                // The failure and completion listeners run on ListenerExecutors.executor, while
                // the success listener is added without an executor.
                task.addFailureListener(executor, resultHandler);
                task.addCompleteListener(executor, new ResultHandler(9));
                ConfigListener configListener = new ConfigListener(1, firebaseRemoteConfig);
                lq dispatcher = firebaseRemoteConfig.dispatcher;
                // The listener set is changed and dispatcher.a() is called while holding the
                // dispatcher's lock, so other code locking the same object cannot interleave with
                // the addition and that call.
                synchronized (dispatcher) {
                    ((Set) dispatcher.p).add(configListener);
                    dispatcher.a();
                }
                return;
            }
            // Reached only when initialized is true. callback2 is called without a null check, so
            // a null value throws into the catch below, where the stored callback holds that same
            // null.
            callback2.onComplete();
        } catch (Exception unused) {
            Callback callback4 = callback;
            if (callback4 != null) {
                callback4.onComplete();
            }
        }
    }

    /**
     * Copies remote config values into FocusKeyUtils static fields, but only when
     * configInfo.isReady() returns true. The values are read in order and every exception is
     * swallowed, so a failure partway leaves earlier fields updated and later ones at their
     * previous values.
     */
    public static void applyRemoteConfig(RemoteConfig firebaseRemoteConfig, ConfigInfo configInfo) {
        try {
            if (configInfo.isReady()) {
                // Each key's value goes to the field on the same line; edits must follow the key
                // strings, because the field names do not mirror them.
                FocusKeyUtils.isLoaderVerbose = firebaseRemoteConfig.getLong("open_ad_load_type");
                FocusKeyUtils.isFirstRunPromptEnabled = firebaseRemoteConfig.getBoolean("show_launcher_start_button");
                FocusKeyUtils.loaderPollMs = firebaseRemoteConfig.getLong("banner_ad_load_type");
                FocusKeyUtils.loaderGraceMs = firebaseRemoteConfig.getLong("native_ad_load_type");
                FocusKeyUtils.loaderSlackMs = firebaseRemoteConfig.getLong("interstitial_ad_load_type");
                FocusKeyUtils.appOpenEnabled = firebaseRemoteConfig.getBoolean("app_open_ad_enabled");
                firebaseRemoteConfig.getBoolean("post_fatal_errors");
                firebaseRemoteConfig.getBoolean("post_analytics_events");
                FocusKeyUtils.isAdStoreVisible = firebaseRemoteConfig.getBoolean("init_mobile_ads_sdk");
                FocusKeyUtils.adMaxRetries = firebaseRemoteConfig.getLong("launcher_time");
                FocusKeyUtils.adPollMs = firebaseRemoteConfig.getLong("paid_launcher_time");
                FocusKeyUtils.adCacheMs = firebaseRemoteConfig.getLong("open_ad_show_time");
                FocusKeyUtils.adExpiryMs = firebaseRemoteConfig.getLong("open_ad_add_time");
                FocusKeyUtils.adRefreshMs = firebaseRemoteConfig.getLong("interstitial_show_time");
                FocusKeyUtils.adBackoffMs = firebaseRemoteConfig.getLong("interstitial_add_time");
                FocusKeyUtils.progressDelaySeconds = firebaseRemoteConfig.getLong("interstitial_progress_time");
                FocusKeyUtils.adRetryMs = firebaseRemoteConfig.getLong("open_ad_progress_time");
                FocusKeyUtils.adRetryMs = firebaseRemoteConfig.getLong("open_ad_progress_time");
                FocusKeyUtils.loaderTimeoutMs = firebaseRemoteConfig.getLong("landing_nb_ad");
                FocusKeyUtils.isLoaderLogging = firebaseRemoteConfig.getBoolean("native_cta_at_top");
                FocusKeyUtils.loaderRetryMs = firebaseRemoteConfig.getLong("exit_nb_ad");
                FocusKeyUtils.isAdAdvertiserVisible = firebaseRemoteConfig.getBoolean("launcher_interstitial_enabled");
                FocusKeyUtils.isAdMuted = firebaseRemoteConfig.getBoolean("exit_cancel_open_ad_enabled");
                FocusKeyUtils.isAdPaused = firebaseRemoteConfig.getBoolean("exit_yes_open_ad_enabled");
                FocusKeyUtils.isAdShown = firebaseRemoteConfig.getBoolean("exit_yes_interstitial_ad_enabled");
                FocusKeyUtils.isAdMediaVisible = firebaseRemoteConfig.getBoolean("interstitial_progress_enabled");
                FocusKeyUtils.loaderEnabled = firebaseRemoteConfig.getBoolean("open_ad_progress_enabled");
                FocusKeyUtils.loaderEnabled = firebaseRemoteConfig.getBoolean("open_ad_progress_enabled");
                FocusKeyUtils.isAdRewarded = firebaseRemoteConfig.getBoolean("manage_ad_request");
                FocusKeyUtils.isAdClosed = firebaseRemoteConfig.getBoolean("handle_request_day_change");
                FocusKeyUtils.adRetryDelayMs = firebaseRemoteConfig.getLong("default_ad_count");
                FocusKeyUtils.adTimeoutMs = firebaseRemoteConfig.getLong("total_ad_requests");
                FocusKeyUtils.isAdRequested = firebaseRemoteConfig.getBoolean("interstitial_with_time_enabled");
                // String value: active config first, then the defaults, else empty
                ConfigGetter configGetter = firebaseRemoteConfig.configGetter;
                ConfigCache activeCache = configGetter.activeCache;
                String string = ConfigGetter.getString(activeCache, "ad_attribute_bg_color");
                // Listeners are notified only when the active cache supplies the value; the
                // defaults-cache and empty-string fallbacks do not notify them.
                if (string != null) {
                    configGetter.callListeners(ConfigGetter.getConfigs(activeCache), "ad_attribute_bg_color");
                } else {
                    string = ConfigGetter.getString(configGetter.defaultsCache, "ad_attribute_bg_color");
                    if (string == null) {
                        ConfigGetter.logMissingValue("ad_attribute_bg_color", "String");
                        string = "";
                    }
                }
                FocusKeyUtils.adAttributeColor = string;
                FocusKeyUtils.bottomBarAdSetting = firebaseRemoteConfig.getBoolean("bottom_bar_interstitial_enabled");
                FocusKeyUtils.bottomBarAdExtra = firebaseRemoteConfig.getBoolean("bottom_bar_interstitial_count_enabled");
                FocusKeyUtils.flashToggleAdSetting = firebaseRemoteConfig.getBoolean("flash_on_off_interstitial_enabled");
                FocusKeyUtils.isAdLoading = firebaseRemoteConfig.getBoolean("app_open_with_time_enabled");
                // A true value returns before MobileAds.a(), so only a false value leads to that
                // call.
                if (firebaseRemoteConfig.getBoolean("personalized_ads_enabled")) {
                    return;
                }
                MobileAds.a();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Maps a 4-bit block size code to a sample count. Code 1 gives 192, codes 2 to 5 double from
     * 576 up to 4608, codes 6 and 7 read an extra value and add 1, and codes 8 to 15 double from
     * 256 up to 32768. Code 0 and any other value give -1. Example: code 12 gives 256 << 4 = 4096.
     */
    public static int getBlockSize(int i, wo0 streamReader) {
        switch (i) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (i - 2);
            case 6:
                return streamReader.o() + 1;
            case 7:
                return streamReader.r() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (i - 8);
            default:
                return -1;
        }
    }

    /**
     * Null or empty input gives "unspecified", and this check comes first because a switch on a
     * null String throws NullPointerException. The nine names requester_type_0 to requester_type_8
     * map to their digit, and any other string is returned unchanged.
     */
    public static String mapRequesterType(String str) {
        if (TextUtils.isEmpty(str)) {
            return "unspecified";
        }
        switch (str) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return str;
        }
    }

    /**
     * Starts an AdDebugLogger update only when the ff.a check yields true, the
     * development_settings_enabled global setting is non-zero, and vr.c is false. A failure
     * reading the setting is logged and ends the call.
     */
    public static void updateDebugLogging(Context context) {
        Object obj = vr.b;
        if ((Boolean) ff.a.k()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                wr.h("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0) {
                boolean z;
                // vr.c is read under the vr.b lock, so the value seen is consistent with writers
                // that use the same lock.
                synchronized (vr.b) {
                    z = vr.c;
                }
                if (!z) {
                    ResultFuture update = new AdDebugLogger(context).build();
                    wr.f("Updating ad debug logging enablement.");
                    // The future is handed to gq0.h0 with a label, and this method does not wait
                    // for it.
                    gq0.h0(update, "AdDebugLogUpdater.updateEnablement");
                }
                return;
            }
        }
    }

    /**
     * Opens the file at path str read-only and walks back from the ZIP End of Central Directory to
     * the APK Signing Block. It then finds the v2 entry and returns verifySigners' result.
     * Structural problems throw zzalj, verification failures throw SecurityException, and the file
     * is closed on every path.
     */
    public static X509Certificate[][] readSigningCertificates(String str) throws zzalj, IOException {
        Pair pairCreate;
        RandomAccessFile randomAccessFile = new RandomAccessFile(str, "r");
        try {
            // An End of Central Directory record is at least 22 bytes, so shorter files are
            // rejected without a search.
            if (randomAccessFile.length() < 22) {
                pairCreate = null;
            } else {
                // The search runs first with 0 and is retried with 65535 only if nothing was
                // found. The pair holds the record's bytes and its file offset.
                pairCreate = ZipUtils.findEocd(randomAccessFile, 0);
                if (pairCreate == null) {
                    pairCreate = ZipUtils.findEocd(randomAccessFile, 65535);
                }
            }
            if (pairCreate == null) {
                throw new zzalj("Not an APK file: ZIP End of Central Directory record not found in file with " + randomAccessFile.length() + " bytes");
            }
            ByteBuffer byteBuffer = (ByteBuffer) pairCreate.first;
            long jLongValue = ((Long) pairCreate.second).longValue();
            // The four bytes 20 bytes before the record are compared with a fixed value that the
            // code treats as marking ZIP64, and such files are rejected. The check is skipped when
            // the record starts within the first 20 bytes.
            long j = jLongValue - 20;
            if (j >= 0) {
                randomAccessFile.seek(j);
                if (randomAccessFile.readInt() == 1347094023) {
                    throw new zzalj("ZIP64 APK not supported");
                }
            }
            ZipUtils.rewind(byteBuffer);
            // The Central Directory offset at byte 16 of the record is masked to an unsigned
            // 32-bit value, so values above 2^31 stay positive.
            long j2 = ((long) byteBuffer.getInt(byteBuffer.position() + 16)) & 4294967295L;
            if (j2 >= jLongValue) {
                throw new zzalj("ZIP Central Directory offset out of range: " + j2 + ". ZIP End of Central Directory offset: " + jLongValue);
            }
            ZipUtils.rewind(byteBuffer);
            // The directory size at byte 12 plus the directory offset must land exactly on the
            // record. Example: offset 1000 and size 200 require the record at 1200.
            if ((((long) byteBuffer.getInt(byteBuffer.position() + 12)) & 4294967295L) + j2 != jLongValue) {
                throw new zzalj("ZIP Central Directory is not immediately followed by End of Central Directory");
            }
            // At least 32 bytes must precede the directory: the 24-byte footer plus the 8-byte
            // size at the start of the block.
            if (j2 < 32) {
                throw new zzalj("APK too small for APK Signing Block. ZIP Central Directory offset: " + j2);
            }
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(24);
            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
            byteBufferAllocate.order(byteOrder);
            randomAccessFile.seek(j2 - ((long) byteBufferAllocate.capacity()));
            randomAccessFile.readFully(byteBufferAllocate.array(), byteBufferAllocate.arrayOffset(), byteBufferAllocate.capacity());
            // The footer holds the block size at offset 0 and two fixed longs at offsets 8 and 16.
            // Both longs must match, or the file has no signing block.
            if (byteBufferAllocate.getLong(8) != 2334950737559900225L || byteBufferAllocate.getLong(16) != 3617552046287187010L) {
                throw new zzalj("No APK Signing Block before ZIP Central Directory");
            }
            long j3 = byteBufferAllocate.getLong(0);
            // The size must at least cover the footer and be at most 2,147,483,639, so that adding
            // 8 still fits an int for the allocation.
            if (j3 < byteBufferAllocate.capacity() || j3 > 2147483639) {
                throw new zzalj("APK Signing Block size out of range: " + j3);
            }
            // The size field does not count the leading 8-byte size itself, so the whole block is
            // 8 bytes longer. Example: size 4096 gives a 4104-byte block that starts 4104 bytes
            // before the directory.
            int i = (int) (((long) 8) + j3);
            long j4 = j2 - ((long) i);
            if (j4 < 0) {
                throw new zzalj("APK Signing Block offset out of range: " + j4);
            }
            ByteBuffer byteBufferAllocate2 = ByteBuffer.allocate(i);
            byteBufferAllocate2.order(byteOrder);
            randomAccessFile.seek(j4);
            randomAccessFile.readFully(byteBufferAllocate2.array(), byteBufferAllocate2.arrayOffset(), byteBufferAllocate2.capacity());
            long j5 = byteBufferAllocate2.getLong(0);
            // The same size is stored at the start and at the end of the block; a mismatch means
            // the bytes read are not one consistent block.
            if (j5 != j3) {
                throw new zzalj("APK Signing Block sizes in header and footer do not match: " + j5 + " vs " + j3);
            }
            Pair pairCreate2 = Pair.create(byteBufferAllocate2, Long.valueOf(j4));
            ByteBuffer byteBuffer2 = (ByteBuffer) pairCreate2.first;
            long jLongValue2 = ((Long) pairCreate2.second).longValue();
            if (byteBuffer2.order() != byteOrder) {
                throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
            }
            // The entries lie between the leading 8-byte size and the 24-byte footer.
            int iCapacity = byteBuffer2.capacity() - 24;
            if (iCapacity < 8) {
                throw new IllegalArgumentException("end < start: " + iCapacity + " < 8");
            }
            int iCapacity2 = byteBuffer2.capacity();
            if (iCapacity > byteBuffer2.capacity()) {
                throw new IllegalArgumentException("end > capacity: " + iCapacity + " > " + iCapacity2);
            }
            int iLimit = byteBuffer2.limit();
            int iPosition = byteBuffer2.position();
            // The limit and position are changed to carve out the entry region, and the finally
            // block restores them even when parsing throws.
            try {
                ((Buffer) byteBuffer2).position(0);
                ((Buffer) byteBuffer2).limit(iCapacity);
                ((Buffer) byteBuffer2).position(8);
                ByteBuffer byteBufferSlice = byteBuffer2.slice();
                byteBufferSlice.order(byteBuffer2.order());
                int i2 = 0;
                while (byteBufferSlice.hasRemaining()) {
                    i2++;
                    if (byteBufferSlice.remaining() < 8) {
                        throw new zzalj("Insufficient data to read size of APK Signing Block entry #" + i2);
                    }
                    // Each entry starts with an 8-byte length that covers a 4-byte ID plus the
                    // value. The length must be at least 4 and fit both an int and the remaining
                    // bytes.
                    long j6 = byteBufferSlice.getLong();
                    if (j6 < 4 || j6 > 2147483647L) {
                        throw new zzalj("APK Signing Block entry #" + i2 + " size out of range: " + j6);
                    }
                    int iPosition2 = byteBufferSlice.position();
                    int i3 = (int) j6;
                    int i4 = iPosition2 + i3;
                    if (i3 > byteBufferSlice.remaining()) {
                        throw new zzalj("APK Signing Block entry #" + i2 + " size out of range: " + i3 + ", available: " + byteBufferSlice.remaining());
                    }
                    // APK Signature Scheme v2 block ID
                    if (byteBufferSlice.getInt() == 1896449818) {
                        // The value that follows the 4-byte ID is passed on together with the
                        // offsets and the record bytes. verifySigners runs while the file is still
                        // open because it reads through the file's channel.
                        l5_2 signingBlockInfo = new l5_2(sliceBuffer(i3 - 4, byteBufferSlice), jLongValue2, j2, jLongValue, byteBuffer);
                        X509Certificate[][] x509CertificateArrVerifySigners = verifySigners(randomAccessFile.getChannel(), signingBlockInfo);
                        randomAccessFile.close();
                        return x509CertificateArrVerifySigners;
                    }
                    ((Buffer) byteBufferSlice).position(i4);
                }
                throw new zzalj("No APK Signature Scheme v2 block in APK Signing Block");
            } finally {
                ((Buffer) byteBuffer2).position(0);
                ((Buffer) byteBuffer2).limit(iLimit);
                ((Buffer) byteBuffer2).position(iPosition);
            }
        } finally {
            // Closing a second time after the success path's close has no effect, and errors here
            // are ignored so they cannot mask an earlier exception.
            try {
                randomAccessFile.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Gives the output length in bytes for each digest ID: 32 for ID 1 and 64 for ID 2, matching
     * getDigestAlgorithmName; other IDs throw. computeContentDigests uses it to size and position
     * the chunk slots.
     */
    public static int getDigestLength(int i) {
        if (i != 1) {
            if (i == 2) {
                return 64;
            }
            throw new IllegalArgumentException("Unknown content digest algorthm: " + i);
        }
        return 32;
    }

    /**
     * Creates a pe1 named after the class's simple name. It passes 0 when the java.vm.name
     * property equals "Dalvik", ignoring case, and 1 on any other VM.
     */
    public static pe1 getLogger(Class cls) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new pe1(cls.getSimpleName(), 0);
        }
        return new pe1(cls.getSimpleName(), 1);
    }

    /**
     * Returns "unspecified" only when extras is null; when extras lacks the query_info_type key,
     * BaseBundle.getString returns null instead.
     */
    public static String getQueryInfoType(AdRequestParams adRequestParams) {
        BaseBundle baseBundle = adRequestParams.extras;
        if (baseBundle == null) {
            return "unspecified";
        }
        return baseBundle.getString("query_info_type");
    }

    /**
     * Maps a signature algorithm ID to its digest ID: 257, 259, 513 and 769 give 1, 258, 260 and
     * 514 give 2, and others throw. verifySignerBlock relies on it both to rank signatures and to
     * key the shared digest map.
     */
    public static int getDigestAlgorithmId(int i) {
        if (i != 513) {
            if (i != 514) {
                if (i == 769) {
                    return 1;
                }
                if (i == 257 || i == 259) {
                    return 1;
                }
                if (i != 258 && i != 260) {
                    throw new IllegalArgumentException("Unknown signature algorithm: 0x".concat(Long.toHexString(i)));
                }
            }
            return 2;
        }
        return 1;
    }

    public static void reportAsync(ab0 adRequestInfo, va0 adListener, String str, Pair... pairArr) {
        ee reportFlag = ie.f6;
        // Does nothing unless the ie.f6 flag in AdsSettings is true; otherwise it queues a
        // ReportTask on ds.a and returns without waiting.
        if (!(Boolean) AdsSettings.instance.flags.get(reportFlag)) {
            return;
        }
        ds.a.execute(new ReportTask(adRequestInfo, adListener, str, pairArr, 7, 0));
    }

    /**
     * Subclass hooks that the static methods above cannot call, since they are instance methods.
     */
    public abstract void setThread(c01 node, Thread thread);

    public abstract boolean compareValues(d01 context, vz0 expected, vz0 update);

    public abstract boolean putValue(d01 context, Object obj, Object obj2);

    public abstract boolean replaceChild(d01 context, c01 expected, c01 update);

    public abstract void onScroll(float f, float f2, ScrollState scrollState);

    public abstract void onStateChanged(int i);

    public abstract void onTypefaceChanged(Typeface typeface, boolean z);

    public abstract void onFinished();

    public abstract void onClose();

    public abstract vz0 getValue(d01 context);

    public abstract Map getEntries();

    public abstract void onWrite(byte[] bArr, int i, int i2);

    public abstract c01 getChild(d01 context);

    public abstract void setChild(c01 node, c01 next);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Empty default that subclasses may override.
     */
    public void onInit() {
    }

    /**
     * Creates a new qy0 bound to this instance on every call; nothing is cached.
     */
    public qy0 createAdapter() {
        return new qy0(this);
    }

    public ApkSignatureHelper() {
    }

    /**
     * The int argument is ignored, and both constructors do nothing.
     */
    public ApkSignatureHelper(int i) {
    }
}
