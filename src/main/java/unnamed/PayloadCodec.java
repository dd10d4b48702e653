/*
 * Packs a letter's envelope and body into a length-prefixed byte payload and reads one back.
 * Encoding may gzip the body and, when the codec was built with encryption on, encrypts it with
 * the instance key and a session id and inserts a digest of that key between envelope and body.
 * Each segment is preceded by its byte length as five ASCII digits. Decoding reads a first segment
 * as the envelope and one further segment, decrypting and gunzipping it according to the codec's
 * mode and the payload's flag.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCodec {
    /**
     * Fixed at construction; chooses the three-segment layout with a digest over the two-segment
     * one.
     */
    private boolean encrypted;

    private String key;

    public PayloadCodec(final boolean encrypted) {
        this.encrypted = encrypted;
        // Set once per instance, so an encrypted payload can be decrypted only with this same key.
        key = com.alipay.sdk.util.o.a(24);
    }

    /**
     * A null letter yields null. Envelope and body are turned into bytes with the platform default
     * charset.
     */
    public EncodedPayload encode(final Letter letter, boolean gzip, String sessionId) {
        if (letter == null) {
            return null;
        }
        byte envelopes[] = letter.getEnvelope().getBytes();
        byte body[] = letter.getBody().getBytes();
        try {
            if (gzip) {
                body = GzipUtils.compress(body);
            }
        } catch (Exception e) {
            // If compression throws, body keeps its uncompressed bytes and the flag is cleared, so
            // the decoder will not try to gunzip it.
            gzip = false;
        }
        if (encrypted) {
            final byte[] md5 = digest(key, CryptoConfig.ENCODING);
            body = encryptBytes(key, body, sessionId);
            envelopes = packSegments(envelopes, md5, body);
        } else {
            // For envelope "abc" and body "hello" this gives the text 00003abc00005hello.
            envelopes = packSegments(envelopes, body);
        }
        // The flag records whether gzip was actually applied.
        return new EncodedPayload(gzip, envelopes);
    }

    public Letter decode(final EncodedPayload stEncodedPayload, String sessionId) {
        ByteArrayInputStream bais = null;
        String envelope = null, body = null;
        try {
            bais = new ByteArrayInputStream(stEncodedPayload.getData());
            byte[] intBit = new byte[5];

            // The first five bytes are the envelope length in decimal, so "00003" means 3.
            bais.read(intBit);
            int length = parseLength(new String(intBit));

            final byte[] envelopeBytes = new byte[length];
            bais.read(envelopeBytes);
            envelope = new String(envelopeBytes);

            intBit = new byte[5];
            bais.read(intBit);
            length = parseLength(new String(intBit));

            // A zero length leaves body null, so a letter with an empty body comes back with a
            // null body.
            if (length > 0) {
                byte[] bodyBytes = new byte[length];
                bais.read(bodyBytes);
                if (encrypted) {
                    bodyBytes = decryptBytes(key, bodyBytes, sessionId);
                }
                if (stEncodedPayload.getFlag()) {
                    bodyBytes = GzipUtils.decompress(bodyBytes);
                }
                body = new String(bodyBytes);
            }
        } catch (Exception e) {
            // Any failure is logged and decoding stops, but an envelope already read is still
            // returned.
            com.alipay.sdk.util.e.a(e);
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e) {
                }
            }
        }

        // Returns null only when neither part could be read.
        return envelope != null || body != null ? new Letter(envelope,
                body) : null;
    }

    private static String formatLength(final int length) {
        // Zero-pads to five digits, so 42 becomes "00042". Segments must stay under 100000 bytes,
        // because decoding reads exactly five prefix bytes.
        return String.format(Locale.US, "%05d", length);
    }

    private static byte[] digest(final String info,
                                 final String encoding) {
        return HashUtil.digest(info, encoding);
    }

    private static byte[] encryptBytes(final String encryptKey,
                                       final byte[] content, String sessionId) {
        return TripleDesUtils.encryptBytes(encryptKey, content, sessionId);
    }

    private static byte[] decryptBytes(final String decryptKey,
                                       final byte[] encryptedContent, String sessionId) {
        return TripleDesUtils.decryptBytes(decryptKey, encryptedContent,
                sessionId);
    }

    /**
     * Returns null when no segments are given or when a write fails.
     */
    private static byte[] packSegments(final byte[]... segments) {
        if (segments == null || segments.length == 0) {
            return null;
        }
        byte[] retVal = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream daos = null;
        try {
            baos = new ByteArrayOutputStream();
            daos = new DataOutputStream(baos);
            for (final byte[] segment : segments) {
                daos.write(formatLength(segment.length).getBytes());
                daos.write(segment);
            }
            daos.flush();
            retVal = baos.toByteArray();
        } catch (Exception e) {
            com.alipay.sdk.util.e.a(e);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                }
            }
            if (daos != null) {
                try {
                    daos.close();
                } catch (Exception e) {
                }
            }
        }

        return retVal;
    }

    private static int parseLength(final String lengthStr) {
        // A prefix that is not all digits throws NumberFormatException, which decode catches.
        return Integer.parseInt(lengthStr);
    }
}
