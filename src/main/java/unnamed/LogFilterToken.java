package unnamed;

// Token passed when a LogTagFilter is made with the default tag set.
public class LogFilterToken {
}
