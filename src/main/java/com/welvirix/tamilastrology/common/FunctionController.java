/*
 * Maps a birth date, a month or a sign position to a drawable id through fixed lookup arrays. Each
 * public method indexes one array and keeps no state. Date lookups read their field from a new
 * Calendar built for the given locale. An index outside an array's range throws
 * ArrayIndexOutOfBoundsException and is not clamped.
 */
package com.welvirix.tamilastrology.common;

import com.welvirix.tamilastrology.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks the palapala images for a birth date and a sign.
 */
public class FunctionController {

    /**
     * Sign icons in sign order, Mesha to Meena.
     */
    public static final int[] lagnaRes = {R.drawable.lagna_mesha, R.drawable.lagna_vrushabha,
            R.drawable.lagna_mithuna, R.drawable.lagna_kataka, R.drawable.lagna_sinha,
            R.drawable.lagna_kanya, R.drawable.lagna_thula, R.drawable.lagna_vrushrika,
            R.drawable.lagna_dhanu, R.drawable.lagna_makara, R.drawable.lagna_kumba,
            R.drawable.lagna_meena};

    /**
     * Kept in the same sign order as lagnaRes, so one grid position picks both a sign's icon and
     * its content.
     */
    private static final int[] lagnaPalapalaRes = {R.drawable.cont_lagna_mesha,
            R.drawable.cont_lagna_vrushabha, R.drawable.cont_lagna_mithuna,
            R.drawable.cont_lagna_kataka, R.drawable.cont_lagna_sinha, R.drawable.cont_lagna_kanya,
            R.drawable.cont_lagna_thula, R.drawable.cont_lagna_vrushrika, R.drawable.cont_lagna_dhanu,
            R.drawable.cont_lagna_makara, R.drawable.cont_lagna_kumba, R.drawable.cont_lagna_meena};

    /**
     * Sunday first, as Calendar counts the days of the week.
     */
    private static final int[] dayRes = {R.drawable.day_sunday, R.drawable.day_monday,
            R.drawable.day_tuesday, R.drawable.day_wednesday, R.drawable.day_thursday,
            R.drawable.day_friday, R.drawable.day_saturday};

    /**
     * Indexed by month minus one.
     */
    private static final int[] monthRes = {R.drawable.month_1, R.drawable.month_2, R.drawable.month_3,
            R.drawable.month_4, R.drawable.month_5, R.drawable.month_6, R.drawable.month_7,
            R.drawable.month_8, R.drawable.month_9, R.drawable.month_10, R.drawable.month_11,
            R.drawable.month_12};

    /**
     * One image per digit from 1 to 9. The digit sum below never yields 0.
     */
    private static final int[] luckyNumberRes = {R.drawable.lucky_1, R.drawable.lucky_2,
            R.drawable.lucky_3, R.drawable.lucky_4, R.drawable.lucky_5, R.drawable.lucky_6,
            R.drawable.lucky_7, R.drawable.lucky_8, R.drawable.lucky_9};

    public static int getDayPalapalaRes(Date date, Locale locale) {
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY gives 0 to 6. A
        // Tuesday gives 3 - 1 = 2, which is day_tuesday.
        return dayRes[calendar(date, locale).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }

    /**
     * month runs from 1 (January) to 12.
     */
    public static int getMonthPalapalaRes(int month) {
        // Month 7 gives monthRes[6], which is month_7. A month of 0 or 13 throws.
        return monthRes[month - 1];
    }

    /**
     * The day of the month's digits summed until one digit is left: 29 gives 11, then 2.
     */
    public static int getLuckyNumberRes(Date date, Locale locale) {
        int number = calendar(date, locale).get(Calendar.DAY_OF_MONTH);
        // Each pass adds the tens digit to the units digit. Day 19 gives 1 + 9 = 10, then 1 + 0 =
        // 1, which is lucky_1. Days run from 1 to 31, so the index stays between 0 and 8.
        while (number > 9) {
            number = number / 10 + number % 10;
        }
        return luckyNumberRes[number - 1];
    }

    /**
     * position is the sign's place in sign order, 0 (Mesha) to 11 (Meena).
     */
    public static int getLagnaPalapalaRes(int position) {
        return lagnaPalapalaRes[position];
    }

    private static Calendar calendar(Date date, Locale locale) {
        // A fresh Calendar on every call means callers share no mutable Calendar.
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        return calendar;
    }
}
