package config

import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.ZypgApp

/**
 * Replaces the maker's config.AppUrls: the user agreement and privacy policy addresses, read from
 * the app's settings (R.string.user_agreement_url, R.string.privacy_policy_url).
 */
object AppUrls {
    val userUrl: String get() = ZypgApp.getContext().getString(R.string.user_agreement_url)

    val privacyUrl: String get() = ZypgApp.getContext().getString(R.string.privacy_policy_url)
}
