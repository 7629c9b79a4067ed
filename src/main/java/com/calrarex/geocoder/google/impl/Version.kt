package com.calrarex.geocoder.google.impl

/** The geocoder's version: the app's [unnamed.Version]. */
typealias Version = unnamed.Version
