package util

/** String helpers for the pages the Connatix player loads. */
object StringUtils {
    /** The two strings joined, a null one counting as empty. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = (a ?: "") + (b ?: "")

    /** b appended to a, a null one counting as empty. */
    @JvmStatic
    fun append(a: String?, b: String?): String = concat(a, b)
}
