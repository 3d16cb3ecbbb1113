/*
 * Lists the kinds of shared content; the share sheet acts only on PDF.
 */
package com.cydeno.searchesforhomeworkanswers.share

enum class MediaType {
    FILE,
    PDF,
    IMAGE,
}
