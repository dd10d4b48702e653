// Stand-in for the app's server: a group of endpoints (one file per part of the app).
package stub.server;

/** A part's endpoints; register() adds each path to the routes. */
public interface Endpoints {
    void register(Routes routes);
}
