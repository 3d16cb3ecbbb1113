/*
 * Converts dp values to whole pixels through DensityUtils.intDpToPx, taking the Context from
 * Koin's root scope on every call; OptIn admits that internal scope registry.
 */
@file:OptIn(KoinInternal::class)

package app.util

import android.content.Context
import display.DensityUtils
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext

/**
 * dp 转 px
 * @receiver Int
 * @return Int
 */
fun Int.dpToPx(): Int {
    // Context comes from the Koin root scope, so Koin must be started before any conversion.
    return DensityUtils.intDpToPx(GlobalContext.get().scopeRegistry.rootScope.get(Context::class, null, null), this)
}
fun Float.dpToPx(): Int {
    // Fraction is dropped before conversion: 1.5f converts as 1 dp.
    return DensityUtils.intDpToPx(GlobalContext.get().scopeRegistry.rootScope.get(Context::class, null, null), this.toInt())
}
fun Double.dpToPx(): Int {
    // toInt truncates toward zero, so 2.9 converts as 2 dp and -1.5 as -1 dp.
    return DensityUtils.intDpToPx(GlobalContext.get().scopeRegistry.rootScope.get(Context::class, null, null), this.toInt())
}
