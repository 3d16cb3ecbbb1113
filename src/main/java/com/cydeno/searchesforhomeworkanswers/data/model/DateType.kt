/*
 * Memberless marker annotation, kept in source only and absent from compiled classes.
 */
package com.cydeno.searchesforhomeworkanswers.data.model

@Retention(AnnotationRetention.SOURCE)
annotation class DateType
