package unnamed;

/**
 * Result of an account or pay request as the callbacks get it: a status code (0 = success) with its message,
 * and for a WeChat sign-in the user's profile (endpoint) and tokens. The callers set the status under two
 * names (code/count, msg/subtitle); each pair is one value.
 */
public class Resource {
    private int code;
    private String msg;
    private boolean enabled;
    private Endpoint endpoint;
    private String protocol;
    private String note;
    private String summary;

    public boolean isSuccess() {
        return code == 0;
    }

    /** The sign-in's user profile has been filled in. */
    public boolean isUserInfoReady() {
        return enabled;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.code = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSubtitle(String subtitle) {
        this.msg = subtitle;
    }

    public String getSubtitle() {
        return msg;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /** The signed-in user's profile: name (protocol), avatar url (query) and sex (port). */
    public static class Endpoint {
        private String protocol;
        private String query;
        private int port;

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }
}
