/*
 * Singleton holding integer requestCode 1102 and three compile-time string key constants.
 */
package measure

object MeasureConstants {
    const val requestCode = 1102

    const val firstHeightMeasureKey = "first_height_measure"
    const val firstDistanceMeasureKey = "first_distance_measure"

    const val heightKey = "height"
}
