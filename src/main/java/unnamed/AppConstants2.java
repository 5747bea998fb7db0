package unnamed;

/**
 * 常量接口
 * <p>
 * 因为接口的成员都是 public static final 类型的，故只适合设置常量
 */
public interface AppConstants2 {
    interface KeyNames {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
