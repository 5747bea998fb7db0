package unnamed;

import com.tencent.mmkv.MMKV;

/** Opens a named MMKV store. */
public final class MmkvProvider {

    private MmkvProvider() {
    }

    public static MMKV openStore(String name) {
        return MMKV.mmkvWithID(name);
    }
}
