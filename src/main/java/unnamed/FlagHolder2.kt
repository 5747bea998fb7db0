/*
 * Keeps one shared nullable Boolean, and whenFlagSet runs the block only when it is non-null.
 */
package unnamed

object FlagHolder2 {
    private var flag: Boolean? = null
    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    fun whenFlagSet(block: (Boolean) -> Unit) {
        flag?.let(block)
    }
    fun getFlag(): Boolean? = flag
}
