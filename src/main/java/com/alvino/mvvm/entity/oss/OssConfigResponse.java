/*
 * Holds five read-only strings: accessid, host, key, policy and signature. None has a setter, so
 * all stay null unless reflection or deserialization fills them.
 */
package com.alvino.mvvm.entity.oss;

import java.io.Serializable;

public class OssConfigResponse implements Serializable {

    private String accessid;
    private String host;
    private String key;
    private String policy;
    private String signature;

    public String getAccessid() {
        return accessid;
    }

    public String getHost() {
        return host;
    }

    public String getKey() {
        return key;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }
}
