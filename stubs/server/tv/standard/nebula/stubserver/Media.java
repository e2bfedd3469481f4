/*
 * Stand-in for the backend's media and image hosting (part of the stand-in API server,
 * ApiServer.java): placeholder files. A stream is an HLS master playlist of three H.264 video
 * renditions and English WebVTT subtitles (one cue, the title); every rendition's segments are the
 * same short solid-colour clip, placeholder.ts beside this file (made once with ffmpeg, README).
 * The rest is made here in memory: video downloads are MPEG-1 Layer III frames of silence, episode
 * audio is a WAV file of a plain tone, artwork is a PNG of one plain colour, and content tokens are
 * HS256-signed JWTs. Not part of the app.
 */
package tv.standard.nebula.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

    /** Names of a stream's files beside its manifest.m3u8: renditions' playlists and segments, subtitles. */
    static final String STREAM_FILES = "(360|720|1080)p(\\.m3u8|-\\d+\\.ts)|subtitles\\.(m3u8|vtt)";

    /** The master playlist: the video renditions and the subtitles, each a media playlist beside it. */
    private static final String MASTER_PLAYLIST = """
            #EXTM3U
            #EXT-X-VERSION:3
            #EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="subs",NAME="English",LANGUAGE="en",AUTOSELECT=YES,URI="subtitles.m3u8"
            #EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS="avc1.42c00a",SUBTITLES="subs"
            360p.m3u8
            #EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,CODECS="avc1.42c00a",SUBTITLES="subs"
            720p.m3u8
            #EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080,CODECS="avc1.42c00a",SUBTITLES="subs"
            1080p.m3u8
            """;

    /** manifest.m3u8 or one of the {@link #STREAM_FILES} of a stream of this length and title; null past its end. */
    static ApiServer.Res streamFile(String name, int durationSeconds, String title) {
        switch (name) {
            case "manifest.m3u8":
                return hls(MASTER_PLAYLIST);
            case "subtitles.m3u8":
                return hls(header(durationSeconds) + "#EXTINF:" + durationSeconds + ".0,\nsubtitles.vtt\n#EXT-X-ENDLIST\n");
            case "subtitles.vtt":
                String end = String.format("%02d:%02d:%02d.000", durationSeconds / 3600, durationSeconds / 60 % 60, durationSeconds % 60);
                // The clip's timestamps start at 0, so MPEG-TS time 0 is the cue's 0.
                return new ApiServer.Res(200, "text/vtt", ("WEBVTT\nX-TIMESTAMP-MAP=MPEGTS:0,LOCAL:00:00:00.000\n\n00:00:00.000 --> "
                        + end + "\n" + title + "\n").getBytes(StandardCharsets.UTF_8));
            default:
                String label = name.substring(0, name.indexOf('p') + 1);
                if (name.endsWith(".m3u8")) {
                    return hls(playlist(durationSeconds, label));
                }
                int index = Integer.parseInt(name.substring(label.length() + 1, name.length() - 3));
                return index < segmentCount(durationSeconds) ? new ApiServer.Res(200, "video/mp2t", clip()) : null;
        }
    }

    private static ApiServer.Res hls(String playlist) {
        return new ApiServer.Res(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
    }

    private static String header(int targetDuration) {
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + targetDuration + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n";
    }

    /**
     * A rendition's media playlist: segments {label}-0.ts, {label}-1.ts, ... beside it. Each is the
     * clip, whose timestamps start at 0, so each segment after the first begins a discontinuity.
     */
    static String playlist(int durationSeconds, String label) {
        StringBuilder b = new StringBuilder(header(SEGMENT_SECONDS));
        int n = segmentCount(durationSeconds);
        for (int i = 0; i < n; i++) {
            int length = Math.min(SEGMENT_SECONDS, durationSeconds - i * SEGMENT_SECONDS);
            b.append(i == 0 ? "" : "#EXT-X-DISCONTINUITY\n").append("#EXTINF:").append(Math.max(1, length)).append(".0,\n")
                    .append(label).append('-').append(i).append(".ts\n");
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /** The placeholder clip: 2 s of one colour, 64x36 H.264 (Constrained Baseline, level 1.0) in MPEG-TS. */
    static byte[] clip() {
        try (InputStream in = Media.class.getResourceAsStream("placeholder.ts")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
}
