/*
 * Holds a runtime check for the gif view library and a Luhn-style check digit over hex characters.
 * The check-digit class is private and is not called by the other members here.
 */
package com.fenvezo.union.util;

public class CheckCodeUtils {

    // 检查是否集成gif库
    public static boolean isGifIntegration() {
        boolean check = true;
        try {
            // Class.forName throws when the class is absent instead of returning null, so the
            // catch is what sets false and logs the integration hint.
            if(Class.forName("pl.droidsonroids.gif.GifImageView") == null){
                check = false;
            }
        } catch (Throwable throwable) {
            check = false;
            Log.e("fenvezo", "集成ADroi SDK需要依赖gif库，请参考相关接入文档");
        }
        return check;
    }

    public static void checkThirdJarExist() {

    }

    // Luhn算法校验位（按十六进制解析每一位）
    private static class Luhn {
        /**
         * Takes the characters in pairs, each parsed as hex. The first is added as is; the second
         * is doubled and reduced by 9 when the result is 10 or more. For "1A": 1 + (20 - 9 = 11) =
         * 12, and 12 % 10 = 2, so the check digit is 8.
         */
        public static int luhn(String digits) {
            char[] cs = digits.toCharArray();

            int result = 0;
            for (int i = 0; i < cs.length; i++) {
                int lastOddDigit = Integer.parseInt(String.valueOf(cs[i]), 16);
                int lastEvenDigit = Integer.parseInt(String.valueOf(cs[++i]), 16);
                int lastEvenDigitDoubled = lastEvenDigit * 2;
                if (lastEvenDigitDoubled >= 10) {
                    lastEvenDigitDoubled -= 9;
                }
                result += lastOddDigit;
                result += lastEvenDigitDoubled;
            }

            result = result % 10;
            if (result != 0) {
                result = 10 - result;
            }

            return result;
        }
    }

}
