/*
 * Keeps one process-wide string value in memory, backed by an MMKV store, plus a route parameter
 * used to open an ARouter destination. Reads are lazy: getCachedValue falls back to the store when
 * memory is empty, and observe falls back further to the ComponentManager info provider, saving
 * what it gets. setCachedValue ignores empty strings, so an empty result never overwrites or
 * persists anything.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SessionCache private constructor() {

    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    val initFlag = AtomicBoolean(false)

    private var routeParam: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var _cachedValue: String = ""

    companion object {
        @JvmField
        val storeName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val storeKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Every caller shares the single instance built by Holder.
         */
        val instance: SessionCache = Holder.instance
    }

    object Holder {
        val instance = SessionCache()
    }

    fun getRouteParam(): String = routeParam
    fun setRouteParam(value: String) { routeParam = value }

    fun setCachedValue(value: String) {
        if (value.isNotEmpty()) {
            _cachedValue = value
            MmkvManager.default.mmkvWithId(storeName)
                .encode(storeKey, value)
        }
    }

    fun getCachedValue(): String {
        // Only an empty in-memory value triggers a store read. A missing key yields empty, so
        // calls keep rereading the store until a non-empty value is cached.
        if (_cachedValue.isEmpty()) {
            val stored = MmkvManager.default.mmkvWithId(storeName)
                .decodeString(storeKey, "")
            _cachedValue = stored ?: ""
        }
        return _cachedValue
    }

    // Loads the value from the component when nothing is cached yet, then hands it to the listener.
    fun observe(listener: (String) -> Unit) {
        if (getCachedValue().isEmpty()) {
            val value = fetchFromComponent()
            // If the provider returns null or empty, this save is skipped and the listener
            // receives an empty string.
            setCachedValue(value)
        }
        listener.invoke(getCachedValue())
    }

    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    fun navigate() {
        // With no route parameter nothing happens. Otherwise the parameter is passed as the last
        // string extra, alongside fixed boolean flags.
        if (routeParam.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), routeParam)
                .navigation()
        }
    }

    private fun fetchFromComponent(): String {
        val component = ComponentManager.instance.getInfoProvider()
        return component.getValue() ?: ""
    }
}
