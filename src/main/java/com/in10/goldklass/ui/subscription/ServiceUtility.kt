package com.in10.goldklass.ui.subscription

/**
 * Helpers of the CCAvenue flow for building request values.
 */
class ServiceUtility {
    companion object {
        /**
         * A null value becomes "", so callers can compare and trim without a null check.
         */
        fun chkNull(pData: Any?): Any {
            return pData ?: ""
        }

        /**
         * One "key=value&" pair of a post body; nothing is added for a missing or blank value.
         */
        fun addToPostParams(paramKey: String?, paramValue: String?): String {
            return if (paramValue != null && paramValue.isNotBlank()) "$paramKey=$paramValue&" else ""
        }
    }
}
