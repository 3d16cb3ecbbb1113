/*
 * Declares an empty class with no members, state or behavior.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

class PlaceholderHolder
