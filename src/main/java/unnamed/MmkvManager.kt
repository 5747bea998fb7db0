package unnamed

import com.tencent.mmkv.MMKV

/** Opens the app's MMKV stores by id; init() sets MMKV up in the app's files dir. */
class MmkvManager private constructor() {

    fun init() {
        MMKV.initialize(AppSdk.getAppContext())
    }

    fun getMmkv(id: String): MMKV = MMKV.mmkvWithID(id)

    fun getStore(id: String): MMKV = MMKV.mmkvWithID(id)

    fun mmkvWithId(id: String): MMKV = MMKV.mmkvWithID(id)

    companion object {
        val default: MmkvManager = MmkvManager()

        @JvmStatic
        fun getInstance(): MmkvManager = default
    }
}
