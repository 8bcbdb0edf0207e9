package com.in10.goldklass.ui.utils

/**
 * Records a Branch attribution event when built: with no arguments, a user event (sign-in, start
 * of a purchase); with the plan's currency, amount, description and name, a purchase. No Branch
 * SDK is linked into this build, so the event only goes to the log.
 */
class BranchEventTracking private constructor(
    private val eventName: String,
    private val params: Map<String, String?>
) {

    constructor() : this(EVENT_USER_ACTION, emptyMap())

    constructor(currency: String?, revenue: String?, description: String?, planName: String?) : this(
        EVENT_PURCHASE,
        linkedMapOf(
            "currency" to currency,
            "revenue" to revenue,
            "description" to description,
            "plan_name" to planName
        )
    )

    init {
        Logging.debug(TAG, "$eventName $params")
    }

    companion object {
        private const val TAG = "BranchEvent"
        private const val EVENT_USER_ACTION = "USER_ACTION"
        private const val EVENT_PURCHASE = "PURCHASE"
    }
}
