/*
 * Registers implementation classes in ClassRegistry, each keyed by the canonical name of an API
 * class. registerAllClassPairs must run before any lookup by those names can find them.
 */
package unnamed;

public class ClassPairRegistry {

    /**
     * 以源类的规范名登记目标类
     */
    private static void registerClassPair(Class<?> source, Class<?> target) {
        ClassRegistry.registerClass(source.getCanonicalName(), target);
    }

    /**
     * 登记全部类映射
     */
    public static void registerAllClassPairs() {
        registerClassPair(AlipayApi.class, AlipayManager.class);
        registerClassPair(InnerBuyExtension.class, InnerBuyFacade.class);
        registerClassPair(AppConstants.class, SdkInitializer.class);
        registerClassPair(IdInitializerApi.class, IdInitializer.class);
        registerClassPair(WxAuthPayApi.class, WxAuthPayHandler.class);
    }
}
