package unnamed;

/**
 * 主页 Tab 配置（主业务服务提供，答题模块不提供）
 */
public class TabConfig {
}
