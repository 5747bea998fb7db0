package unnamed;

/**
 * A notification channel: its id and its name.
 */
public class ChannelInfo {

    public String id;
    public String name;

    public ChannelInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
