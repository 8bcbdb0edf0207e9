/*
 * A two-case sealed result, success or failure, carrying no data.
 */
package com.in10.goldklass.data.remote

sealed class ResponseStates {

    class success : ResponseStates()

    class failure : ResponseStates()
}
