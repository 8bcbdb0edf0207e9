/*
 * Base response model whose toString lists its fields by reflection.
 */
package com.in10.goldklass.data.model.base

import org.apache.commons.lang3.builder.ToStringBuilder

open class BaseResponse {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var message : String
    var success : Boolean = false

    var status : Boolean = false

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
