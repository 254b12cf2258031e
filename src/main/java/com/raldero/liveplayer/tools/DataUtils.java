/*
 * Formats values for display: price ranges in units of 万 with a "暂无" fallback, doubles cut to at
 * most two decimals, and gender codes mapped to labels.
 */
package com.raldero.liveplayer.tools;

import java.util.Locale;

public class DataUtils {
    /**
     * Uses whichever bounds are positive, so (12.5, 20.0) gives "12.5-20.0万" and (8.0, 0.0) gives
     * "8.0万"; a null bound or two bounds ≤ 0 fall through to "暂无".
     */
    public static String getPrice(Double priceMin, Double priceMax) {
        if (priceMin != null && priceMax != null) {
            if (priceMax > 0 && priceMin > 0) {
                return priceMin + "-" + priceMax + "万";
            } else if (priceMax <= 0 && priceMin > 0) {
                return priceMin + "万";
            } else if (priceMin <= 0 && priceMax > 0) {
                return priceMax + "万";
            }
        }
        return "暂无";
    }
    /**
     * Same cases as getPrice, with "￥ " put in front of each price.
     */
    public static String getPriceHaveSymbol(Double priceMin, Double priceMax) {
        if (priceMin != null && priceMax != null) {
            if (priceMax > 0 && priceMin > 0) {
                return "￥ " + priceMin + "-" + priceMax + "万";
            } else if (priceMax <= 0 && priceMin > 0) {
                return "￥ " + priceMin + "万";
            } else if (priceMin <= 0 && priceMax > 0) {
                return "￥ " + priceMax + "万";
            }
        }
        return "暂无";
    }
    public static String doubleTrans(double num) {
        // Locale.ROOT keeps '.' as the separator so parseDouble can read the text back; 3.14159
        // becomes 3.14, and 1.999 becomes 2.0, which prints as "2".
        num = Double.parseDouble(String.format(Locale.ROOT, "%.2f", num));
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * 根据性别的代码返回具体的性别
     */
    public static String getSexByCode(int sex) {
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        } else {
            return "保密";
        }
    }
}
