/*
 * Serializable pair of a numeric message code and optional message text.
 */
package com.ixvirex.mjpet.model.bean

import java.io.Serializable

class MsgErrorData(
    var msgCode: Int,
    var msg: String? = null
) : Serializable
