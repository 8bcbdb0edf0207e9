/*
 * Defines three task states, pending, running and finished, as an enum nested in Constant.
 */
package com.in10.goldklass.coroutine

class Constant {
    enum class Status {
        PENDING, RUNNING, FINISHED
    }
}
