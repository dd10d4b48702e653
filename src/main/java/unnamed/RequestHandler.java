/*
 * Contract for validating a raw response string and executing a request.
 */
package unnamed;

import org.json.JSONException;

public interface RequestHandler {
    public boolean isValid(String response) throws JSONException;
    public Response2 execute(Request2 request) throws InterruptedException;
}
