/*
 * Joins ApplicationProvider and FunctionInnerBuy into one type carrying a decoded key constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyExtension extends ApplicationProvider, FunctionInnerBuy {
    String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
