/*
 * Lets other code show or hide the host's tab bar without depending on the activity type.
 */
package com.cydeno.searchesforhomeworkanswers.main

interface TabHostVisibility {
    fun showTabHost()
    fun hideTabHost()
}
