/*
 * Bare holder of public fields; nothing here checks or fills them.
 */
package unnamed;

/**
 * 网页容器参数：加载的地址，以及注册到网页上的 js 对象与其命名空间
 */
public class WebContainerParams {

    public String url;

    public JsBridge webInterface;

    public String namespace;
}
