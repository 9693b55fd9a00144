package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth-scrolls to each position in turn, one every delayMillis, starting at once. Negative
 * positions (an empty list's last index) are skipped.
 */
fun RecyclerView.scrollToPositions(positions: List<Int>, delayMillis: Long) {
    positions.filter { it >= 0 }.forEachIndexed { index, position ->
        postDelayed({ smoothScrollToPosition(position) }, index * delayMillis)
    }
}
