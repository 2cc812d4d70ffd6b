/*
 * Wraps a single URL in an immutable value class.
 */
package com.drasavel.lib_http.body

data class PhotoSolvingBody(val url: String)
