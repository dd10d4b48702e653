/*
 * Wraps one RequestUserIdInfo given at construction and replaceable later; the field is public, so
 * code can also read or reassign it directly without the accessors.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.RequestUserIdInfo;

public class UserIdInfoHolder {
    public RequestUserIdInfo requestUserIdInfo;

    public UserIdInfoHolder(RequestUserIdInfo requestUserIdInfo) {
        this.requestUserIdInfo = requestUserIdInfo;
    }

    public RequestUserIdInfo getRequestUserIdInfo() {
        return requestUserIdInfo;
    }

    public void setRequestUserIdInfo(RequestUserIdInfo requestUserIdInfo) {
        this.requestUserIdInfo = requestUserIdInfo;
    }
}
