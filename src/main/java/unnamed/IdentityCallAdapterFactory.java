/*
 * Returns each call unchanged; the client argument is never used.
 */
package unnamed;

public class IdentityCallAdapterFactory<T> implements HttpCallAdapter<T, HttpCall<T>> {

    @Override
    public HttpCall<T> adapt(HttpCall<T> call, NetworkClient client) {
        return call;
    }
}
