package unnamed;

// Daily ad statistics as MmkvStore keeps them (JSON via fastjson).
public class DailyAdStats {
}
