package app.onboarding

/**
 * customizedZoneResId and lottieResId are both nullable, so a slide may have neither.
 */
data class Slide(
    val titleResId: Int,
    val descriptionResId: Int,
    val customizedZoneResId: Int?,
    val lottieResId: Int?,
    val showAd: Boolean,
)
