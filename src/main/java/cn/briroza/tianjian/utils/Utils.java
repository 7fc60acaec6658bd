/*
 * Helpers that map a progress status text to a display colour and format a numeric string as a
 * grouped number with at most two decimals.
 */
package cn.briroza.tianjian.utils;

import android.graphics.Color;
import android.text.TextUtils;

import cn.briroza.tianjian.APP;
import cn.briroza.tianjian.R;

import java.text.NumberFormat;

public class Utils {
    public static int getSatusColor(String status) {
        int color;
        // Empty, null and unmatched statuses share the same fallback colour.
        if (TextUtils.isEmpty(status)){
            color = APP.instance().getResources().getColor(R.color.sub_title_color);
        }else {
            if (status.contains("正常")) {
                color = Color.parseColor("#EEE685");
            } else if (status.contains("严重滞后")) {
                color = Color.RED;
            } else if (status.contains("滞后")) {
                color = APP.instance().getResources().getColor(R.color.login_top_bg_color);
            } else {
                color = APP.instance().getResources().getColor(R.color.sub_title_color);
            }
        }
        return color;
    }

    public static String formatRMB(String str){
        // If parsing fails, including on null, the value stays 0 and "0" is returned.
        double d = 0;
        try {
            d = Double.parseDouble(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(d);
    }

}
