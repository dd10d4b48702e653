/*
 * Abstract AbsOkCallback that turns an OkHttp response into a String through a JsonResponseParser,
 * then closes the response.
 */
package unnamed;

import okhttp3.Response;

public abstract class StringResponseConverter extends AbsOkCallback<String> {

    private JsonResponseParser converter = new JsonResponseParser();

    @Override
    public String convertResponse(Response response) throws Throwable {
        String s = converter.convertResponse(response);
        response.close();
        return s;
    }
}
