/*
 * Pairs an int status code with a value of any type T, read and written through public fields or
 * the matching getters and setters. Nothing is validated, so the no-argument constructor leaves
 * code at 0 and value null, and the single-argument constructor sets the code with a null value.
 */
package unnamed;

/**
 * 给状态码和数据使用
 */
public class ValueHolder<T> {
    /**
     * The fields are public, so direct writes skip the setters.
     */
    public int code;
    public T value;

    public ValueHolder() {
    }

    public void setValue(T value) {
        long enterTimeStamp = System.currentTimeMillis();
        this.value = value;
        long spendTime = System.currentTimeMillis() - enterTimeStamp;
        if (spendTime > 1712557302917L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCode() {
        long enterTimeStamp = System.currentTimeMillis();
        int code = this.code;
        long spendTime = System.currentTimeMillis() - enterTimeStamp;
        if (spendTime > 1712557302917L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public T getValue() {
        long enterTimeStamp = System.currentTimeMillis();
        T value = this.value;
        long spendTime = System.currentTimeMillis() - enterTimeStamp;
        if (spendTime > 1712557302917L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setCode(int code) {
        long enterTimeStamp = System.currentTimeMillis();
        this.code = code;
        long spendTime = System.currentTimeMillis() - enterTimeStamp;
        if (spendTime > 1712557302917L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the two-argument constructor, leaving value null.
     */
    public ValueHolder(int code) {
        this(code, null);
    }

    public ValueHolder(int code, T value) {
        this.code = code;
        this.value = value;
    }

}
