package unnamed;

// What ApkFileReader reads from an installed APK.
public class ApkInfo {
    private final String channel;

    public ApkInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
