// Stand-in for the app's server: an answer sent as it is, without the envelope (uploaded files).
package stub.server;

public final class Raw {
    final String contentType;
    final byte[] bytes;

    public Raw(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
