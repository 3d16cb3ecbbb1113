/*
 * Singleton of eight compile-time string constants; each value is its property name in snake_case,
 * e.g. targetHeight is "target_height".
 */
package measure

object MeasureExtras {
    const val height = "height"

    const val targetHeight = "target_height"

    const val downAngle = "down_angle"

    const val upAngle = "up_angle"

    const val distance = "distance"

    const val filePath = "file_path"

    const val area = "area"

    const val fromMeasure = "from_measure"
}
