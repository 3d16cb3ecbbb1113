/*
 * Three singleton record kinds form a closed set, so a when over them needs no else branch.
 */
package com.cydeno.searchesforhomeworkanswers.record

sealed class RecordType {
    object CorrectRecordType : RecordType()
    object ReviewRecordType : RecordType()
    object PaperRecordType : RecordType()
}
