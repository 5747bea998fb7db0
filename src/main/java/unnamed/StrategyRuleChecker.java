package unnamed;

/** Checks a strategy's rules before its ad list is loaded (AdListLoader). */
public interface StrategyRuleChecker {
}
