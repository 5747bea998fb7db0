/*
 * Mutable data holder for one displayed entry; only name and level are non-nullable.
 */
package unnamed

class DisplayItem {
    var name: String = ""
    var level: Int = 1
    var url: String? = ""
    var icon: String? = ""
    var title: String? = ""
    var description: String? = ""
    var enabled: Boolean = true
}
