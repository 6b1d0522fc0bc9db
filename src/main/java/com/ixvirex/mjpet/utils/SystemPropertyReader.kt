/*
 * Reads Android system properties by reflectively calling the static get method of
 * android.os.SystemProperties. Empty values and lookup failures both come back as null. From
 * Android P onward the Method is looked up once and kept in a shared field, while older versions
 * repeat the reflective lookup on every call.
 */
package com.ixvirex.mjpet.utils

import android.os.Build
import android.text.TextUtils
import java.lang.reflect.Method

/**
 * 读取系统属性：通过反射调用 android.os.SystemProperties.get，取不到或为空时返回 null。
 */
object SystemPropertyReader {
    /**
     * Volatile, so a Method stored by one thread is seen by other threads. It stays null while the
     * lookup fails, and in that case each later call retries the lookup.
     */
    @Volatile
    private var cachedGetter: Method? = null

    fun getProperty(key: String): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            readPropertyCached(key)
        } else {
            readPropertyReflect(key)
        }
    }

    private fun readPropertyReflect(key: String): String? {
        return try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            // The receiver for invoke is null because get is static. Any failure here makes the
            // call return null.
            val value = systemProperties
                .getMethod("get", String::class.java)
                .invoke(null, key) as String?
            if (!TextUtils.isEmpty(value)) value else null
        } catch (e: Exception) {
            null
        }
    }

    private fun readPropertyCached(key: String): String? {
        // Only ClassNotFoundException and NoSuchMethodException are swallowed here, and either one
        // leaves cachedGetter null.
        if (cachedGetter == null) {
            try {
                val systemProperties: Class<*>? = Class.forName("android.os.SystemProperties")
                if (systemProperties != null) {
                    cachedGetter = systemProperties.getMethod("get", String::class.java)
                }
            } catch (e: ClassNotFoundException) {
                // ignore
            } catch (e: NoSuchMethodException) {
                // ignore
            }
        }
        // With no cached Method the safe call gives null, so the method returns null. Errors
        // thrown while invoking are caught and also give null.
        return try {
            val result = cachedGetter?.invoke(null, key) as String?
            if (!TextUtils.isEmpty(result)) result else null
        } catch (e: Exception) {
            null
        }
    }
}
