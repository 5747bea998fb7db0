/*
 * Decides whether a URL may be acted on by passing the context and URL into a fixed chain of
 * handlers and returning the result from the head of the chain.
 */
package unnamed;

import android.content.Context;

/**
 * 通过处理链判断是否允许进行操作
 */
public class AccessChecker {

    /**
     * Head of the chain. The static block below links the rest in a fixed order, and class
     * initialization finishes that wiring before isAllowed can first run.
     */
    private static BaseChainHandler chain = new WebUrlHandler(); // 链的头部


    // 按顺序组装处理链
    static {
        JsonFieldValidator jsonFieldValidator = new JsonFieldValidator();
        chain.setNext(jsonFieldValidator);

        SlowCallReporter slowCallReporter = new SlowCallReporter();
        jsonFieldValidator.setNext(slowCallReporter);

        slowCallReporter.setNext(new LaunchActivityHandler());
    }

    /**
     * 检查一下
     *
     * @return {@code true} 允许
     */
    public static boolean isAllowed(Context context, String url) {
        long startTime = System.currentTimeMillis();
        // Only the head is called. Whether later handlers run depends on each BaseChainHandler
        // passing the call to its next one.
        boolean handle = chain.handle(context, url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303245L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{92, 7, 40, 67, -69, 75, 5, 37, -58, -22, -13, -78, 56, -122, -64, -98, 70, -35, -53, -2, -104, -70, 67, 37, -85, -120, -29, -70, -119, -88, 86}, new byte[]{7, 115, -13, -62, -6, -87, -12, 83}));
        }
        return handle;
    }
}
