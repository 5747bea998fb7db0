package unnamed;

/**
 * 主业务策略配置（主业务服务提供，答题模块不提供）
 */
public class StrategyItemDataConfig {
}
