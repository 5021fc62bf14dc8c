package util

/** String helpers for the pages the Connatix player loads. */
object StringUtils {
    /** The strings joined in order, a null one counting as empty. */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it ?: "" }

    /** b appended to a, a null one counting as empty. */
    @JvmStatic
    fun append(a: String?, b: String?): String = concat(a, b)
}
