/*
 * Builds display strings: price ranges in 万 units, numbers rounded to two decimals without
 * trailing zeros, and sex codes as labels.
 */
package com.raldero.common.tools;

import java.util.Locale;

public class DataUtils {
    public static String getPrice(Double priceMin,Double priceMax){
        if(priceMin != null && priceMax != null){
            // Both positive gives a range, one positive gives that value alone, e.g. (12.5, 0.0)
            // gives "12.5万"; both non-positive or null gives the placeholder.
            if(priceMax > 0 && priceMin > 0){
                return priceMin+"-"+priceMax+"万";
            }else if(priceMax <= 0 && priceMin > 0){
                return priceMin+"万";
            }else if(priceMin <= 0 && priceMax > 0){
                return priceMax+"万";
            }
        }
        return "暂无";
    }

    public static String getPriceHaveSymbol(Double priceMin,Double priceMax){
        if(priceMin != null && priceMax != null){
            if(priceMax > 0 && priceMin > 0){
                // Same cases as getPrice, with a "￥ " prefix.
                return "￥ "+priceMin+"-"+priceMax+"万";
            }else if(priceMax <= 0 && priceMin > 0){
                return "￥ "+priceMin+"万";
            }else if(priceMin <= 0 && priceMax > 0){
                return "￥ "+priceMax+"万";
            }
        }
        return "暂无";
    }

    /**
     * doubleTrans(88.000) = 88
     * doubleTrans(88.120) = 88.12
     */
    public static String doubleTrans(double d) {
        // Locale.ROOT keeps '.' as the decimal separator, so parseDouble can read the result.
        d = Double.parseDouble(String.format(Locale.ROOT, "%.2f", d));
        // Whole values drop the ".0", e.g. 88.0 gives "88".
        return Math.round(d) - d == 0 ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String getSexByCode(int sex){
        // Any code other than 1 or 2, including 0, gives the third label.
        if(sex == 1){
            return "男";
        }else if(sex == 2){
            return "女";
        }else {
            return "保密";
        }
    }
}
