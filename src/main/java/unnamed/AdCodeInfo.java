/*
 * Holds an integer code and a name, set either through the two-argument constructor or through the
 * setters after the empty constructor.
 */
package unnamed;

public class AdCodeInfo {
    private int code;

    private String name;

    public AdCodeInfo() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Joins fixed StringDecryptor text with code and name, then ends with a quote and a
        // closing brace after the name.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name + '\'' +
                '}';
    }


    public AdCodeInfo(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
