package com.in10.goldklass.ui.subscription

/**
 * CCAvenue request parameter names, read from Kotlin as AvenuesParams.X and from Java through the
 * companion getters. They are both the Intent extra keys passed to CCWebViewActivity and the post
 * parameter names sent to the gateway.
 */
class AvenuesParams {
    companion object {
        val ACCESS_CODE = "access_code"
        val MERCHANT_ID = "merchant_id"
        val ORDER_ID = "order_id"
        val AMOUNT = "amount"
        val CURRENCY = "currency"
        val ENC_VAL = "enc_val"
        val REDIRECT_URL = "redirect_url"
        val CANCEL_URL = "cancel_url"
        val RSA_KEY_URL = "rsa_key_url"
        val TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans"

        // Standing instruction (recurring payment) parameters.
        val SI_TYPE = "si_type"
        val SI_IS_SETUP_AMT = "si_is_setup_amt"
        val SI_AMOUNT = "si_amount"
        val SI_START_DATE = "si_start_date"
        val SI_FREQUENCY = "si_frequency"
        val SI_FREQUENCY_TYPE = "si_frequency_type"
        val SI_BILL_CYCLE = "si_bill_cycle"
    }
}
