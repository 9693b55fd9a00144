/*
 * Three slide layouts, each saying whether it shows a dot indicator.
 */
package app.onboarding

enum class SlideLayout(val dotIndicator: Boolean) {
    TEXT_IMAGE_AD_DOT(true),
    IMAGE_TEXT_AD_DOT(true),
    IMAGE_TEXT_LINE_AD(false)
}
