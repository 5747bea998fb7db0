package unnamed;

/**
 * 网页容器向 js 对象提供的注入环境（随 JsBridge.onCreate 交给 js 对象）
 */
public class JsInjectContainer {
}
