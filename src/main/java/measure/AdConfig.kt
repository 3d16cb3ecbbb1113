/*
 * Groups two compile-time string constants, adUnitId and areaResultInterAd, in one object.
 */
package measure

object AdConfig {
    const val adUnitId = "YOUR_AD_PLACEMENT_ID"

    const val areaResultInterAd = "area_result_inter_ad"
}
