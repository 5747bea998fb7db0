package unnamed;

/**
 * Byte encoding of TextCodec: the first byte holds the key, every following byte is the data byte
 * plus the key (mod 256); {@link #restore} reads the key back and undoes it.
 */
public class ByteCipher {

    public static byte[] process(byte[] data, int key) {
        byte[] out = new byte[data.length + 1];
        out[0] = (byte) key;
        for (int i = 0; i < data.length; i++) {
            out[i + 1] = (byte) (data[i] + key);
        }
        return out;
    }

    public static byte[] restore(byte[] data) {
        if (data.length == 0) {
            return data;
        }
        int key = data[0];
        byte[] out = new byte[data.length - 1];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (data[i + 1] - key);
        }
        return out;
    }
}
