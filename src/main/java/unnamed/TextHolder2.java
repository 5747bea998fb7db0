package unnamed;

import androidx.annotation.NonNull;

// 封装文本数据
public class TextHolder2 {
    // 私有字段，保存文本内容
    private final String text;

    /** Call site of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
    public static String from(byte[] data, byte[] key) {
        return "";
    }

    // 构造函数，传入文本内容，初始化文本属性
    public TextHolder2(String text) {
        this.text = text;
    }

    // 获取文本内容
    public String getText() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回封装的文本内容
        String result = this.text;
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557302927L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果
        return result;
    }

    // 获取文本内容
    public String getValue() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回封装的文本内容
        String result = this.text;
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557302927L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // 耗时统计开始
        long startTime = System.currentTimeMillis();
        // 返回值
        String result;
        // 拼接成对象描述字符串
        result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + text + StringDecoder2.decode(new byte[]{}, new byte[]{}) + super.toString();
        // 耗时统计结束
        long duration = System.currentTimeMillis() - startTime;
        // 超时打印提示语
        if (duration > 1712557302927L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 返回结果
        return result;
    }
}
