package app.onboarding

/**
 * image and animation are both nullable, so a slide may have neither.
 */
data class Slide(
    val title: Int,
    val description: Int,
    val image: Int?,
    val animation: Int?,
    val showAd: Boolean,
)
