/*
 * Immutable envelope and body strings, where the body can be read as a JSONObject. Each
 * getBodyJson call parses the body again.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {

    private final String envelope;
    private final String body;

    public Letter(String envelope, String body){
        this.envelope = envelope;
        this.body = body;
    }

    public String getEnvelope(){
        return envelope;
    }

    public String getBody(){
        return body;
    }

    /**
     * Parses the body as JSON; null when the body is empty or not valid JSON.
     */
    public  JSONObject getBodyJson(){
        if(TextUtils.isEmpty(body)){
            return null;
        }
        try {
            return  new JSONObject(body);
        } catch (Exception e) {
            // Parse errors are handed to e.a and then fall through to the null return.
            com.alipay.sdk.util.e.a(e);
        }
        return null;
    }

    @Override
    public String toString(){
        // Null fields print as the word null.
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }

}
