/*
 * Encrypts text with an RSA public key given as Base64 X.509 bytes, using PKCS#1 padding, and
 * returns Base64 ciphertext; any failure gives null.
 */
package com.in10.goldklass.ui.subscription

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtility {

    fun encrypt(plainText: String, key: String?): String? {
        try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            return Base64.encodeToString(
                cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8"))),
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }
}
