/*
 * Looks up twelve known keys in a map and queues each found value, with a fixed integer code, in
 * one of six pending lists. Registering a pair passes it to FileCacheManager.preloadAsync and
 * moves it to the matching registered list. The pick methods read these lists: a random registered
 * value, else the oldest pending one, else an empty string. One shared instance, reached through
 * instance, holds all this state.
 */
package unnamed

/**
 * The private constructor leaves Holder.INSTANCE as the only instance.
 */
class KeyPool private constructor() {
    /**
     * Pending lists hold (value, code) pairs not yet preloaded; pendingAlpha takes five keys,
     * pendingZeta three, the rest one each.
     */
    private val pendingAlpha = mutableListOf<Pair<String, Int>>()
    private val pendingZeta = mutableListOf<Pair<String, Int>>()
    private val pendingIota = mutableListOf<Pair<String, Int>>()
    private val pendingKappa = mutableListOf<Pair<String, Int>>()
    private val pendingLambda = mutableListOf<Pair<String, Int>>()
    private val pendingMu = mutableListOf<Pair<String, Int>>()
    /**
     * Registered lists only grow, so each pick method draws from every pair ever registered in its
     * group.
     */
    private val registeredAlpha = mutableListOf<Pair<String, Int>>()
    private val registeredZeta = mutableListOf<Pair<String, Int>>()
    private val registeredIota = mutableListOf<Pair<String, Int>>()
    private val registeredKappa = mutableListOf<Pair<String, Int>>()
    private val registeredLambda = mutableListOf<Pair<String, Int>>()
    private val registeredMu = mutableListOf<Pair<String, Int>>()

    /**
     * Each key is paired with the code below it; queueFromMap stores that code next to the value
     * found under the key.
     */
    val keyAlpha: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeAlpha: Int = 1000001

    val keyBeta: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeBeta: Int = 1000002

    val keyGamma: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeGamma: Int = 1000003

    val keyDelta: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeDelta: Int = 1000004

    val keyEpsilon: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeEpsilon: Int = 1000005

    val keyZeta: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeZeta: Int = 1000011

    val keyEta: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeEta: Int = 1000012

    val keyTheta: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeTheta: Int = 1000013

    val keyIota: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeIota: Int = 1000021

    val keyKappa: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeKappa: Int = 1000031

    val keyLambda: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeLambda: Int = 1000041

    val keyMu: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    val codeMu: Int = 1000051

    /**
     * A null assignment is ignored and keeps the previous map; each non-null assignment appends
     * again, so assigning one map twice queues its values twice.
     */
    var sourceMap: Map<String, String>? = null
        set(value) {
            if (value != null) {
                field = value
                queueFromMap(value)
            }
        }

    /**
     * Absent keys are skipped; e.g. a map holding keyBeta to x and keyEta to y adds (x, 1000002)
     * to pendingAlpha and (y, 1000012) to pendingZeta.
     */
    private fun queueFromMap(map: Map<String, String>?) {
        map?.let { entries ->
            entries[keyAlpha]?.let { pendingAlpha.add(it to codeAlpha) }
            entries[keyBeta]?.let { pendingAlpha.add(it to codeBeta) }
            entries[keyGamma]?.let { pendingAlpha.add(it to codeGamma) }
            entries[keyDelta]?.let { pendingAlpha.add(it to codeDelta) }
            entries[keyEpsilon]?.let { pendingAlpha.add(it to codeEpsilon) }
            entries[keyZeta]?.let { pendingZeta.add(it to codeZeta) }
            entries[keyEta]?.let { pendingZeta.add(it to codeEta) }
            entries[keyTheta]?.let { pendingZeta.add(it to codeTheta) }
            entries[keyIota]?.let { pendingIota.add(it to codeIota) }
            entries[keyKappa]?.let { pendingKappa.add(it to codeKappa) }
            entries[keyLambda]?.let { pendingLambda.add(it to codeLambda) }
            entries[keyMu]?.let { pendingMu.add(it to codeMu) }
        }
    }

    /**
     * Gives the first queued Zeta-group value until one is registered, then a random registered
     * one, and an empty string when nothing is queued.
     */
    fun pickZetaKey(): String {
        if (this.registeredZeta.size > 0) {
            // (0 until size).random() picks an index from 0 to size-1; the size check above keeps
            // the range from being empty.
            return this.registeredZeta[(0 until this.registeredZeta.size).random()].first
        }
        if (pendingZeta.size > 0) {
            return this.pendingZeta[0].first
        }
        return ""
    }

    /**
     * Drains all six pending lists in the order alpha, zeta, mu, iota, lambda, kappa, preloading
     * each pair before registering it.
     */
    fun registerAll() {
        this.pendingAlpha.forEach { item: Pair<String, Int> ->
            FileCacheManager.getInstance().preloadAsync(item.first, item.second)
            this.registeredAlpha.add(item)
        }
        this.pendingAlpha.clear()

        this.pendingZeta.forEach { item: Pair<String, Int> ->
            FileCacheManager.getInstance().preloadAsync(item.first, item.second)
            this.registeredZeta.add(item)
        }
        this.pendingZeta.clear()

        this.pendingMu.forEach { item: Pair<String, Int> ->
            FileCacheManager.getInstance().preloadAsync(item.first, item.second)
            this.registeredMu.add(item)
        }
        this.pendingMu.clear()

        this.pendingIota.forEach { item: Pair<String, Int> ->
            FileCacheManager.getInstance().preloadAsync(item.first, item.second)
            this.registeredIota.add(item)
        }
        this.pendingIota.clear()

        this.pendingLambda.forEach { item: Pair<String, Int> ->
            FileCacheManager.getInstance().preloadAsync(item.first, item.second)
            this.registeredLambda.add(item)
        }
        this.pendingLambda.clear()

        this.pendingKappa.forEach { item: Pair<String, Int> ->
            FileCacheManager.getInstance().preloadAsync(item.first, item.second)
            this.registeredKappa.add(item)
        }
        this.pendingKappa.clear()
    }

    /**
     * Once any Alpha-group pair is registered, queued ones are ignored; e.g. after one
     * registerNext with three queued, this always returns the first queued value.
     */
    fun pickAlphaKey(): String {
        if (this.registeredAlpha.size > 0) {
            val index = (0 until this.registeredAlpha.size).random()
            return this.registeredAlpha[index].first
        }
        if (pendingAlpha.size > 0) {
            return this.pendingAlpha[0].first
        }
        return ""
    }

    fun pickIotaKey(): String {
        if (this.registeredIota.size > 0) {
            return this.registeredIota[(0 until this.registeredIota.size).random()].first
        }
        if (pendingIota.size > 0) {
            return this.pendingIota[0].first
        }
        return ""
    }

    /**
     * Kappa values move only through registerAll or registerLambdaAndKappa, so until then this
     * returns the queued value.
     */
    fun pickKappaKey(): String {
        if (this.registeredKappa.size > 0) {
            return this.registeredKappa[(0 until this.registeredKappa.size).random()].first
        }
        if (pendingKappa.size > 0) {
            return this.pendingKappa[0].first
        }
        return ""
    }

    /**
     * Moves at most one pair, oldest first, from each of the alpha, zeta, mu and iota lists; three
     * calls move all three Zeta-group values. Lambda and kappa are left for the other two methods.
     */
    fun registerNext() {
        if (this.pendingAlpha.size > 0) {
            val next: Pair<String, Int> = this.pendingAlpha.removeFirst()
            FileCacheManager.getInstance().preloadAsync(next.first, next.second)
            this.registeredAlpha.add(next)
        }
        if (this.pendingZeta.size > 0) {
            val next2: Pair<String, Int> = this.pendingZeta.removeFirst()
            FileCacheManager.getInstance().preloadAsync(next2.first, next2.second)
            this.registeredZeta.add(next2)
        }
        if (this.pendingMu.size > 0) {
            val next3: Pair<String, Int> = this.pendingMu.removeFirst()
            FileCacheManager.getInstance().preloadAsync(next3.first, next3.second)
            this.registeredMu.add(next3)
        }
        if (this.pendingIota.size > 0) {
            val next4: Pair<String, Int> = this.pendingIota.removeFirst()
            FileCacheManager.getInstance().preloadAsync(next4.first, next4.second)
            this.registeredIota.add(next4)
        }
    }

    fun pickLambdaKey(): String {
        if (this.registeredLambda.size > 0) {
            return this.registeredLambda[(0 until this.registeredLambda.size).random()].first
        }
        if (pendingLambda.size > 0) {
            return this.pendingLambda[0].first
        }
        return ""
    }

    /**
     * Moves at most one pair each from pendingLambda and pendingKappa, preloading it before pick
     * methods see it as registered.
     */
    fun registerLambdaAndKappa() {
        if (this.pendingLambda.size > 0) {
            val next: Pair<String, Int> = this.pendingLambda.removeFirst()
            FileCacheManager.getInstance().preloadAsync(next.first, next.second)
            this.registeredLambda.add(next)
        }
        if (this.pendingKappa.size > 0) {
            val next2: Pair<String, Int> = this.pendingKappa.removeFirst()
            FileCacheManager.getInstance().preloadAsync(next2.first, next2.second)
            this.registeredKappa.add(next2)
        }
    }

    /**
     * Mu values become registered through registerNext or registerAll; until then this returns the
     * queued one or an empty string.
     */
    fun pickMuKey(): String {
        if (this.registeredMu.size > 0) {
            return this.registeredMu[(0 until this.registeredMu.size).random()].first
        }
        if (pendingMu.size > 0) {
            return this.pendingMu[0].first
        }
        return ""
    }

    companion object {
        val instance: KeyPool
            get() = Holder.INSTANCE
    }

    /**
     * Holder is initialized on first access, so the single KeyPool is built when instance is first
     * read.
     */
    object Holder {
        val INSTANCE: KeyPool = KeyPool()
    }
}
