/*
 * A sealed outcome of a remote call, namely loading, error, network failure or success; api
 * defaults to empty and Success holds an untyped result.
 */
package com.in10.goldklass.data.remote

sealed class ResponseStatus {
    data class Loading(val isLoading: Boolean = true,val message: String) : ResponseStatus()
    data class Error(val error: String, val api: String = "") : ResponseStatus()
    data class NetworkException(val error: String, val api: String = "") : ResponseStatus()
    data class Success(val serviceResult: Any?, val api: String = "") : ResponseStatus()
}
