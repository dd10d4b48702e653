// Stand-in for the app's server: one answering function.
package stub.server;

/** Answers one call; returns the envelope's result (a Map, List, String, number or null). */
public interface Endpoint {
    Object handle(Call call) throws Exception;
}
