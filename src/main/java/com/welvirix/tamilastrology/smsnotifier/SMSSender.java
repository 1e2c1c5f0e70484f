/*
 * Finds the first operator whose names match the device's SIM operator name and makes sure a
 * runtime permission is held. It then asks the user in a yes/no dialog showing the operator's
 * prompt and charge, and on yes hands the operator and text to send. The permission, the request
 * code and the overridable send are the only parts a subclass changes. If no operator matches,
 * nothing happens.
 */
package com.welvirix.tamilastrology.smsnotifier;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Offers the subscription of the SIM's operator and, once the user agrees, sends its SMS message
 * to its short code.
 */
public class SMSSender {

    protected final Activity activity;
    private final List<MessageOperator> messageOperators;
    private final String permission;
    private final int requestCode;

    public SMSSender(Activity activity, List<MessageOperator> messageOperators) {
        // Plain SMS uses SEND_SMS with request code 100, while USSDDialar passes CALL_PHONE and
        // 101.
        this(activity, messageOperators, Manifest.permission.SEND_SMS, 100);
    }

    protected SMSSender(Activity activity, List<MessageOperator> messageOperators, String permission,
                        int requestCode) {
        this.activity = activity;
        this.messageOperators = messageOperators;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    /**
     * message is appended to the operator's message; title heads the question. Without the
     * permission it is asked for, and the activity's result callback calls this again.
     */
    public void smsNotify(final String message, String title) {
        String simOperatorName = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .getSimOperatorName();
        // List order decides between operators that share a SIM name: the first match wins and
        // ends the loop.
        for (final MessageOperator messageOperator : messageOperators) {
            if (messageOperator.serves(simOperatorName)) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    // Returns without a dialog. Nothing is sent until smsNotify is called again
                    // after the permission is granted.
                    activity.requestPermissions(new String[]{permission}, requestCode);
                    return;
                }
                // The dialog body is the operator's prompt with its charge on the next line. No
                // sends only closes the dialog.
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(messageOperator.getAlertMsg() + "\n" + messageOperator.getCharge())
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The caller's message follows a space, and trim drops that space
                                // when the message is empty: "JOIN" plus "" sends "JOIN".
                                send(messageOperator, (messageOperator.getSmsMsg() + " " + message).trim());
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
                return;
            }
        }
    }

    protected void send(MessageOperator messageOperator, String text) {
        // Sent with no sent or delivery intents, so the result of the send is not reported back
        // here.
        SmsManager.getDefault().sendTextMessage(messageOperator.getShortCode(), null, text, null, null);
    }
}
