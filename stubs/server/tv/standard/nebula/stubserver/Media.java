/*
 * Stand-in for the backend's media and image hosting (part of the stand-in API server,
 * ApiServer.java): placeholder files made here in memory. HLS media segments and video downloads
 * are MPEG-1 Layer III frames of silence, episode audio is a WAV file of a plain tone, artwork is
 * a PNG of one plain colour, and content tokens are HS256-signed JWTs. Not part of the app.
 */
package tv.standard.nebula.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class Media {
    /** Seconds of media in one HLS segment. */
    static final int SEGMENT_SECONDS = 2;

    private static final int MP3_SAMPLE_RATE = 44100;
    private static final int MP3_SAMPLES_PER_FRAME = 1152;
    /** MPEG-1 Layer III, no CRC, 128 kbit/s, 44.1 kHz, no padding, mono, original. */
    private static final byte[] MP3_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4};
    /** 144 * 128000 / 44100, rounded down (no padding bit). */
    private static final int MP3_FRAME_BYTES = 417;

    private Media() {
    }

    /** Number of HLS segments for a stream of the given length. */
    static int segmentCount(int durationSeconds) {
        return Math.max(1, (durationSeconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
    }

    /** HLS media playlist whose segments are segment0.mp3, segment1.mp3, ... beside it. */
    static String playlist(int durationSeconds) {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        int n = segmentCount(durationSeconds);
        for (int i = 0; i < n; i++) {
            int length = Math.min(SEGMENT_SECONDS, durationSeconds - i * SEGMENT_SECONDS);
            b.append("#EXTINF:").append(Math.max(1, length)).append(".0,\nsegment").append(i).append(".mp3\n");
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * One packed-audio HLS segment: an ID3 PRIV tag with the segment's 90 kHz start time (as HLS
     * packed audio carries it) followed by silent MP3 frames.
     */
    static byte[] segment(int index) {
        long startTime90k = (long) index * SEGMENT_SECONDS * 90000L;
        byte[] owner = "com.apple.streaming.transportStreamTimestamp\0".getBytes(StandardCharsets.ISO_8859_1);
        int frameSize = owner.length + 8;
        ByteBuffer id3 = ByteBuffer.allocate(10 + 10 + frameSize);
        id3.put(new byte[] {'I', 'D', '3', 4, 0, 0}).putInt(syncSafe(10 + frameSize));
        id3.put(new byte[] {'P', 'R', 'I', 'V'}).putInt(syncSafe(frameSize)).putShort((short) 0);
        id3.put(owner).putLong(startTime90k & 0x1FFFFFFFFL);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(id3.array());
        out.writeBytes(silentMp3(SEGMENT_SECONDS));
        return out.toByteArray();
    }

    /** Silent MP3 of the given length: frames whose side information codes no spectral data. */
    static byte[] silentMp3(int seconds) {
        int frames = (int) Math.ceil(seconds * (double) MP3_SAMPLE_RATE / MP3_SAMPLES_PER_FRAME);
        byte[] data = new byte[frames * MP3_FRAME_BYTES];
        for (int f = 0; f < frames; f++) {
            System.arraycopy(MP3_HEADER, 0, data, f * MP3_FRAME_BYTES, MP3_HEADER.length);
        }
        return data;
    }

    /** 16-bit mono PCM WAV of a plain sine tone. */
    static byte[] toneWav(int seconds, double hertz) {
        int rate = 8000;
        int samples = seconds * rate;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hertz * i / rate) * 8000));
        }
        return b.array();
    }

    /** PNG of one colour picked from the name, so each artwork looks different but stable. */
    static byte[] png(String name, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.75f));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Compact JWS (HS256) of the given JSON payload. */
    static String jwt(String payloadJson, byte[] key) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String head = enc.encodeToString("{\"typ\":\"JWT\",\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8))
                + "." + enc.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8));
        return head + "." + enc.encodeToString(hmac(head, key));
    }

    /** The payload JSON of a JWT signed with the key, or null when the signature does not match. */
    static String verifiedJwtPayload(String token, byte[] key) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] signature = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(signature, hmac(parts[0] + "." + parts[1], key))) {
                return null;
            }
            return new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] hmac(String data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int syncSafe(int n) {
        return (n & 0x7F) | ((n << 1) & 0x7F00) | ((n << 2) & 0x7F0000) | ((n << 3) & 0x7F000000);
    }
}
