/*
 * Lists word cases, each with a short title string; NONE carries an empty title, and constants
 * serialize by name.
 */
package com.calrarex.appconfig.protocol.api

import kotlinx.serialization.Serializable

@Serializable
public enum class WordCase(public val abbrTitle: String) {
    NONE(""),
    NOM("им"),
    GEN("род"),
    DAT("дат"),
    ACC("вин"),
    INS("твор"),
    PRE("предл"),
}
