package com.cydeno.searchesforhomeworkanswers.data.model

/**
 * The result of restorePaper: path is the http URL of the restored image on the server.
 */
data class PaperRestoreResult(val path: String?)
