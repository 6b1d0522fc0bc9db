/*
 * Produces SHA-256, SHA-512 or MD5 digests of strings through one shared routine, as lowercase hex
 * with two digits per byte. SHA256 first strips every character other than letters, digits, '_',
 * '.' and '-', so "ab c!" and "abc" give the same hash.
 */
package com.fenvezo.union.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ShaUtil {

    public static String SHA256(String strText)
    {
        // Null or empty input gives "" here. Input made only of stripped characters reaches digest
        // as an empty string and gives null.
        if(TextUtils.isEmpty(strText)){
            return "";
        }

      String filter_str = strText.replaceAll("[^A-Za-z0-9_\\.-]","");

      return digest(filter_str,"SHA-256");
    }

    public static String SHA512(String strText)
    {
        return digest(strText,"SHA-512");
    }

    public static String SHAMD5(String strText)
    {
        return digest(strText,"MD5");
    }

    /**
     * Returns null, not "", for null or empty input or an unknown algorithm. getBytes uses the
     * platform default charset, which is UTF-8 on Android.
     */
    private static String digest(String strText, String strType)
    {
        String strResult = null;

        if (strText != null && strText.length() > 0)
        {
            try
            {
                MessageDigest messageDigest = MessageDigest.getInstance(strType);
                messageDigest.update(strText.getBytes());

                byte byteBuffer[] = messageDigest.digest();

                StringBuffer strHexString = new StringBuffer();

                for (int i = 0; i < byteBuffer.length; i++)
                {
                    String hex = Integer.toHexString(0xff & byteBuffer[i]);
                    if (hex.length() == 1)
                    {
                        strHexString.append('0');
                    }
                    strHexString.append(hex);
                }

                strResult = strHexString.toString();
            }
            catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            }
        }

        return strResult;
    }
}
