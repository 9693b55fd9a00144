package utils

/**
 * Holds a fixed list of long values and an integer-keyed label map.
 */
object Constants {
    val numericKeys = listOf(1L, 1056827514L, 358450631L, 188067494L, 620464924L)
    val keyedLabels = mapOf(
        1 to "koh6cb",
        5 to "qrnqdc",
        100 to "ihlmly"
    )
}
