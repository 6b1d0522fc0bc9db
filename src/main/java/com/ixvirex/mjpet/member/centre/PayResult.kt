package com.ixvirex.mjpet.member.centre

/**
 * Reads the map that the Alipay pay call returns: resultStatus ("9000" paid, "6001" cancelled)
 * and result.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    /**
     * A null map leaves both values null.
     */
    private val resultStatus: String? = rawResult?.get("resultStatus")
    private val result: String? = rawResult?.get("result")

    fun getResultStatus(): String? = resultStatus

    fun getResult(): String? = result
}
