/*
 * A chain handler whose matches check returns false for any context and name, after timing two
 * consecutive clock reads and printing only if that span exceeds the constant.
 */
package unnamed;

import android.content.Context;

/**
 * 始终返回 false 的处理器
 */
public class SlowCallReporter extends BaseChainHandler {

    @Override
    public boolean matches(Context context, String classOrPkg) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long span = end - start;
        if (span > 1712557303247L) {
            String suffix = StringDecoder2.decode(new byte[] {}, new byte[] {});
            System.out.println(span + suffix);
        }
        return false;
    }
}
