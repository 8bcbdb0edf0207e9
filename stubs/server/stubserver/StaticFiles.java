/*
 * Part of the stand-in backend (see ApiServer): the files the catalogue points at. No real media
 * exists here, so images are small one-colour PNGs made on request, media files are a few bytes
 * of generated data (an HLS playlist for .m3u8, a WebVTT cue for .vtt) and game and operator
 * pages are tiny HTML pages.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class StaticFiles {

    private StaticFiles() {
    }

    static void serve(HttpExchange ex, String method, String path) throws IOException {
        String name = ApiServer.decode(path.substring(path.indexOf('/', 1) + 1));
        byte[] body = null;
        String type = "application/octet-stream";
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(ex, method, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (name.isEmpty() || name.contains("..")) {
            send(ex, method, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/images/") && name.endsWith(".png")) {
            int[] size = imageSize(name);
            body = png(size[0], size[1], name.hashCode());
            type = "image/png";
        } else if (path.startsWith("/media/")) {
            String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            if (name.endsWith(".m3u8")) {
                body = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n"
                        + "#EXTINF:4.0,\n" + stem + "-0.ts\n#EXTINF:4.0,\n" + stem + "-1.ts\n#EXT-X-ENDLIST\n")
                        .getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.apple.mpegurl";
            } else if (name.endsWith(".vtt")) {
                body = ("WEBVTT\n\n00:00.000 --> 00:04.000\n" + stem + "\n").getBytes(StandardCharsets.UTF_8);
                type = "text/vtt";
            } else {
                body = noise(name, 2048);
                type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".ts") ? "video/mp2t" : "video/mp4";
            }
        } else if (path.startsWith("/games/") || path.startsWith("/operator/")) {
            String title = path.startsWith("/games/") ? "Game: " + name.replace(".html", "")
                    : "Operator billing is not available on this stand-in server";
            body = ("<!doctype html><html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>Stand-in page.</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        if (body == null) {
            send(ex, method, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, method, 200, type, body);
        }
    }

    private static void send(HttpExchange ex, String method, int status, String type, byte[] body) throws IOException {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, method.equals("HEAD") ? -1 : body.length);
            if (!method.equals("HEAD")) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** NAME-SIZE.png: small, smaller, medium, large, original; "vcover"/"vbanner" names are portrait. */
    private static int[] imageSize(String name) {
        String stem = name.substring(0, name.length() - 4);
        String size = stem.substring(stem.lastIndexOf('-') + 1);
        int w;
        switch (size) {
            case "smaller": w = 96; break;
            case "small": w = 160; break;
            case "medium": w = 320; break;
            case "large": w = 480; break;
            case "original": w = 640; break;
            default: return new int[] {64, 64};
        }
        int h = w * 9 / 16;
        return stem.contains("-vcover-") || stem.contains("-vbanner-") ? new int[] {h, w} : new int[] {w, h};
    }

    private static byte[] noise(String seed, int length) {
        byte[] out = new byte[length];
        long x = seed.hashCode() * 0x9E3779B97F4A7C15L + 1;
        for (int i = 0; i < length; i++) {
            x ^= x << 13;
            x ^= x >>> 7;
            x ^= x << 17;
            out[i] = (byte) x;
        }
        return out;
    }

    /** A one-colour RGB PNG. */
    static byte[] png(int width, int height, int seed) {
        byte r = (byte) (0x40 | (seed & 0x7F)), g = (byte) (0x40 | ((seed >> 8) & 0x7F)), b = (byte) (0x40 | ((seed >> 16) & 0x7F));
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
