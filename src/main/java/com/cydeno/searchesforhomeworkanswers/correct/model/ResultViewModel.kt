/*
 * Holds a list of correction results, an expand flag and the currently selected result. It also
 * builds a colored count summary from the list. Until setResults is called, selectResult yields
 * null and the summary is empty.
 */
package com.cydeno.searchesforhomeworkanswers.correct.model

import android.app.Application
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult
import org.koin.java.KoinJavaComponent

class ResultViewModel(app: Application) : AhzyViewModel(app) {
    val results = MutableLiveData<List<CorrectResult>>()
    val expandState = MutableLiveData(false)
    val selected = MutableLiveData<CorrectResult>()

    fun toggleVisible(isFail: Boolean = false) {
        // With no results, the flag flips only when isFail is true. expandState starts as false,
        // so the !! never meets null.
        if (isFail || !results.value.isNullOrEmpty()) {
            expandState.value = !expandState.value!!
        }
    }

    fun buildCountSummary(): CharSequence {
        val results = results.value ?: return ""
        val successCount = results.filter {
            it.isRight
        }.size
        // Every result that is not right counts as a failure. For example, 10 results with 7 right
        // give successCount 7 and failCount 3.
        val failCount = results.size - successCount
        // The context comes from the Koin-provided Application rather than the constructor
        // argument.
        val context: Context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val spannableStringBuilder =
            SpannableStringBuilder(
                context.getString(
                    R.string.correcting_numbers,
                    successCount, failCount
                )
            )
        val string = spannableStringBuilder.toString()
        // The last place the failure count appears in the formatted text gets the error color.
        // With failCount 3, the last "3" in the string is colored.
        val failIndex = string.lastIndexOf(failCount.toString())
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.error_color
                )
            ),
            failIndex,
            failIndex + failCount.toString().length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    fun setResults(list: List<CorrectResult>) {
        this.results.value = list
    }

    fun selectResult(index: Int) {
        // An index outside the list throws rather than clearing the selection.
        selected.value = results.value?.get(index)
    }
}
