// Stand-in for the app's server: the base module's calls (OSS upload signature and upload, share info, cut-off live).
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * basic/oss/imageSignature gives an OssConfigResponse (accessid, policy, signature, key, host)
 * whose host is this server's "oss": the app form-posts the file there (fields OSSAccessKeyId,
 * key, policy, signature, file) and then uses host + "/" + key as the file's address, which
 * GET oss/{key} serves back.
 */
final class BaseEndpoints implements Endpoints {
    @Override
    public void register(Routes r) {
        r.get("basic/oss/imageSignature", this::ossConfig);
        r.post("oss", this::ossUpload);
        r.prefix("GET", "oss", this::ossFile);
        // ApiService.getShareInfo(flag): the share marker pasted from the clipboard
        r.get("basic/share/info", this::shareInfo);
        // ApiService.onOffNetworkInfo: the user's own live cut off by a lost connection; none is kept
        r.get("live/offNetwork", c -> {
            c.requireUser();
            return null;
        });
    }

    private Object ossConfig(Call c) {
        String suffix = c.param("suffix", "jpg");
        String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + "." + suffix;
        String policy = java.util.Base64.getEncoder().encodeToString(
                ("{\"expiration\":\"2099-01-01T00:00:00Z\",\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
        return J.map(
                "accessid", "stub-access-id",
                "policy", policy,
                "signature", Integer.toHexString(policy.hashCode()),
                "dir", "upload/",
                "key", key,
                "host", c.baseUrl() + "oss",
                "expire", System.currentTimeMillis() / 1000 + 3600);
    }

    private Object ossUpload(Call c) {
        Map<String, Part> parts = multipart(c);
        Part key = parts.get("key");
        Part file = parts.get("file");
        if (key == null || file == null) {
            throw ApiError.fail("上传缺少 key 或 file");
        }
        String k = new String(key.data, StandardCharsets.UTF_8).trim();
        c.store.files.put(k, file.data);
        StubServer.log("stored upload " + k + " (" + file.data.length + " bytes)");
        return J.map("url", c.baseUrl() + "oss/" + k);
    }

    private Object ossFile(Call c) {
        String key = c.path.substring("oss/".length());
        byte[] data = c.store.files.get(key);
        if (data == null) {
            throw new ApiError(Envelope.NOT_FOUND, "没有这个文件: " + key);
        }
        return new Raw("application/octet-stream", data);
    }

    /** The room whose id the marker ("##301##") holds; only a room on air (status 1) has a stream. */
    private Object shareInfo(Call c) {
        String flag = c.param("flag", "").replace("#", "");
        for (com.google.gson.JsonElement e : c.seed.list("liveRooms")) {
            com.google.gson.JsonObject room = e.getAsJsonObject();
            String id = room.get("liveRecordId").getAsString();
            if (flag.equals(id)) {
                int status = room.get("status").getAsInt();
                return J.map("roomName", room.get("roomName").getAsString(),
                        "roomImage", room.get("roomImage").getAsString(),
                        "userName", room.get("anchorName").getAsString(),
                        "userId", room.get("userId").getAsLong(),
                        "liveRecordId", id, "status", status,
                        "streamName", status == 1 ? "stream_" + id : null);
            }
        }
        throw ApiError.fail("分享内容不存在或已失效");
    }

    static final class Part {
        String filename;
        byte[] data;
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, Part> multipart(Call c) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = c.contentType == null ? "" : c.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = c.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // the CRLF before the delimiter
            Part p = new Part();
            p.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attr(headers, "name");
            p.filename = attr(headers, "filename");
            if (name != null) {
                parts.put(name, p);
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
