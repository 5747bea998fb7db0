package unnamed;

public interface ConfigKeys {
    String keyPrimary = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keySecondary = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String keyTertiary = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
