/*
 * Three named horizontal placements: right, middle and left.
 */
package app.onboarding

enum class Alignment {
    RIGHT, MIDDLE, LEFT
}
