package unnamed

data class BoolSettings(
    var flagA: Boolean = false,
    var flagB: Boolean = false,
    var flagC: Boolean = false,
    var flagD: Boolean = false,
    var flagE: Boolean = false,
    var flagF: Boolean = false,
    var flagG: Boolean = false,
    var flagH: Boolean = false,
    var flagI: Boolean = false,
    var flagJ: Boolean = false,
    var flagK: Boolean = false,
    var flagL: Boolean = false,
    var flagM: Boolean = false
) {
    fun enableDefaults() {
        flagA = true
        flagE = true
        flagF = true
        flagG = true
    }
}
