package unnamed;

import java.util.List;

/** Lists read from a config text: allowed entries, blocked entries and keywords. */
public class ConfigData {
    public List<String> whitelist;
    public List<String> blacklist;
    public List<String> keywords;
}
