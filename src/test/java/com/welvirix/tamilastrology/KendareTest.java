/*
 * Drives the birth-details form under Robolectric: it fills the name, then the date, time and sign
 * through their dialogs, checks the order of the validation toasts, and checks
 * FunctionController's lookups against fixed dates. The end-to-end test ties the picked date and
 * sign to the four result images, so the same numbers are traced through both the form and the
 * lookups.
 */
package com.welvirix.tamilastrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.welvirix.tamilastrology.common.FunctionController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class KendareTest {

    @Test
    public void formOpensResultsForBirthDateAndSign() {
        KendareActivity form = Robolectric.setupActivity(KendareActivity.class);
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Kumar");
        form.findViewById(R.id.birthdayButton).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 6 is July, and 29 July 2001 is shown as 29-07-2001.
        date.updateDate(2001, 6, 29);
        confirm(date);
        form.findViewById(R.id.birthTimeButton).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        confirm(time);
        form.findViewById(R.id.signButton).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.lagnaGridView)).performItemClick(null, 4, 4);
        assertEquals("29-07-2001", ((TextView) form.findViewById(R.id.birthdayButton)).getText().toString());
        assertEquals("09:05", ((TextView) form.findViewById(R.id.birthTimeButton)).getText().toString());

        form.findViewById(R.id.sendButton).performClick();
        Activity results = MainActivityTest.open(shadowOf(form).getNextStartedActivity());
        assertEquals("Kumar", ((TextView) results.findViewById(R.id.nameTextView)).getText().toString());
        // 29 July 2001 fell on a Sunday. July is month 7, giving month_7, and day 29 sums to 11
        // and then 2, giving lucky_2.
        assertEquals(R.drawable.day_sunday, LagnaTest.resIdOf(results, R.id.dayImageView));
        assertEquals(R.drawable.month_7, LagnaTest.resIdOf(results, R.id.monthImageView));
        assertEquals(R.drawable.lucky_2, LagnaTest.resIdOf(results, R.id.luckyNoImageView));
        assertEquals(R.drawable.cont_lagna_sinha, LagnaTest.resIdOf(results, R.id.lagnaImageView));
    }

    @Test
    public void sendChecksNameThenBirthdayThenSign() {
        KendareActivity form = Robolectric.setupActivity(KendareActivity.class);
        form.findViewById(R.id.sendButton).performClick();
        // Each click shows only the toast for the first missing field, so filling the fields in
        // order walks through all three messages.
        assertEquals("Name cannot be empty!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.nameEditText)).setText("Kumar");
        form.findViewById(R.id.sendButton).performClick();
        assertEquals("Select your birthday!", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.birthdayButton)).setText("05-02-1990");
        form.findViewById(R.id.sendButton).performClick();
        assertEquals("Select your sign!", ShadowToast.getTextOfLatestToast());
        // No screen is started while any field is still missing.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void palapalaRulesFollowWeekdayMonthAndDigitSum() {
        Locale locale = Locale.US;
        // 4 February 2024 was a Sunday and 10 February a Saturday, which covers both ends of the
        // weekday array.
        assertEquals(R.drawable.day_sunday, FunctionController.getDayPalapalaRes(date(2024, 2, 4), locale));
        assertEquals(R.drawable.day_saturday, FunctionController.getDayPalapalaRes(date(2024, 2, 10), locale));
        assertEquals(R.drawable.month_1, FunctionController.getMonthPalapalaRes(1));
        assertEquals(R.drawable.month_12, FunctionController.getMonthPalapalaRes(12));
        // Day 9 stays 9. Day 29 becomes 11 and then 2.
        assertEquals(R.drawable.lucky_9, FunctionController.getLuckyNumberRes(date(2024, 2, 9), locale));
        assertEquals(R.drawable.lucky_2, FunctionController.getLuckyNumberRes(date(2024, 1, 29), locale));
        assertEquals(R.drawable.cont_lagna_meena, FunctionController.getLagnaPalapalaRes(11));
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's callback update the form before the next step
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static java.util.Date date(int year, int month, int day) {
        // GregorianCalendar months start at 0, so the helper takes 1-based months and subtracts
        // one. Both this helper and FunctionController use the default time zone, so the weekday
        // does not shift between them.
        return new GregorianCalendar(year, month - 1, day).getTime();
    }
}
