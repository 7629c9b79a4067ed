/*
 * Names a language and its alphabet; equality covers both fields, which matters because it serves
 * as a map key.
 */
package com.calrarex.appconfig.core.localization

import kotlinx.serialization.Serializable

@Serializable
public data class Language(
    val language: String,
    val alphabet: Alphabet,
) {
    @Serializable
    public enum class Alphabet {
        CYRILLIC,
        LATIN,
    }
}
