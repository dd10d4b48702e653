// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads an animation file from the assets or a URL on a worker thread and reports its header
 * (size, frame rate, frames) on the main thread. Both forms are read: a zip holding movie.spec
 * (JSON) or movie.binary, and a zlib-compressed movie.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private static SVGAParser sShareParser;

        private Companion() {
        }

        public synchronized SVGAParser shareParser() {
            if (sShareParser == null) {
                sShareParser = new SVGAParser(null);
            }
            return sShareParser;
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        final Context ctx = context != null ? context : currentApplication();
        if (ctx == null) {
            mainHandler.post(callback::onError);
            return;
        }
        EXECUTOR.execute(() -> {
            try (InputStream in = ctx.getAssets().open(name)) {
                deliver(decode(readAll(in)), callback);
            } catch (IOException | RuntimeException e) {
                deliver(null, callback);
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = url.openStream()) {
                // The stream is read whole on every call with no disk cache, unlike the library,
                // which caches downloaded files by URL and decodes later calls from that cache.
                deliver(decode(readAll(in)), callback);
            } catch (IOException | RuntimeException e) {
                deliver(null, callback);
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        mainHandler.post(() -> {
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return parseMovie(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        // Only the movie's viewBox, fps and frames are taken from the JSON; the
                        // library also reads the images and sprites in the spec.
                        return parseSpec(new String(readAll(zip), "UTF-8"));
                    }
                }
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
        return parseMovie(out.toByteArray());
    }

    private static SVGAVideoEntity parseSpec(String json) {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width", 0),
                    viewBox == null ? 0 : viewBox.optDouble("height", 0),
                    movie.optInt("fps", 20), movie.optInt("frames", 0));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** Reads the movie's params message (field 2): width (1), height (2), fps (3), frames (4). */
    private static SVGAVideoEntity parseMovie(byte[] movie) {
        ByteBuffer buffer = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            long key = readVarint(buffer);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) readVarint(buffer);
                ByteBuffer params = ByteBuffer.wrap(movie, buffer.position(), length).slice().order(ByteOrder.LITTLE_ENDIAN);
                // Returns as soon as the params message is read, so the images, sprites and audio
                // that the library also builds from this movie are never read.
                return parseParams(params);
            }
            skip(buffer, wire);
        }
        return null;
    }

    private static SVGAVideoEntity parseParams(ByteBuffer buffer) {
        double width = 0;
        double height = 0;
        int fps = 20;
        int frames = 0;
        while (buffer.hasRemaining()) {
            long key = readVarint(buffer);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 1 && wire == 5) {
                width = buffer.getFloat();
            } else if (field == 2 && wire == 5) {
                height = buffer.getFloat();
            } else if (field == 3 && wire == 0) {
                fps = (int) readVarint(buffer);
            } else if (field == 4 && wire == 0) {
                frames = (int) readVarint(buffer);
            } else {
                skip(buffer, wire);
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static long readVarint(ByteBuffer buffer) {
        long value = 0;
        int shift = 0;
        while (buffer.hasRemaining()) {
            byte b = buffer.get();
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
        }
        return value;
    }

    private static void skip(ByteBuffer buffer, int wire) {
        switch (wire) {
            case 0:
                readVarint(buffer);
                break;
            case 1:
                buffer.position(Math.min(buffer.limit(), buffer.position() + 8));
                break;
            case 2:
                int length = (int) readVarint(buffer);
                buffer.position(Math.min(buffer.limit(), buffer.position() + length));
                break;
            case 5:
                buffer.position(Math.min(buffer.limit(), buffer.position() + 4));
                break;
            default:
                buffer.position(buffer.limit());
                break;
        }
    }
}
