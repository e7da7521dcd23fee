/*
 * Formats amounts as two-decimal strings.
 */
package me.jessyan.armscomponent.commonsdk.utils.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算
 */
public class BigDecimalUtils {

    /**
     * 保留两位小数(四舍五入), 如 12.5 -> "12.50"
     */
    public static String isDouble(double value) {
        // valueOf goes through Double.toString, so 2.675 stays exact and rounds to 2.68.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
