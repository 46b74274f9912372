package auth.internal;

import java.util.Map;

/**
 * Plain holder pairing an action name with its parameter map; neither is copied or checked.
 */
public class RequestPayload {
    public String action;
    public Map<String, Object> params;

    public RequestPayload(String action, Map<String, Object> params) {
        this.action = action;
        this.params = params;
    }
}
