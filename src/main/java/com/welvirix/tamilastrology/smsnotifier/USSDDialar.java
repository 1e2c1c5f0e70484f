/*
 * Reuses SMSSender's operator matching and confirmation dialog under the CALL_PHONE permission,
 * but places a call to the composed text instead of sending an SMS.
 */
package com.welvirix.tamilastrology.smsnotifier;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * An SMSSender that dials the operator's message as a USSD code.
 */
public class USSDDialar extends SMSSender {

    public USSDDialar(Activity activity, List<MessageOperator> messageOperators) {
        super(activity, messageOperators, Manifest.permission.CALL_PHONE, 101);
    }

    @Override
    protected void send(MessageOperator messageOperator, String text) {
        // Uri.encode escapes characters such as # and *, so the whole code survives inside the
        // tel: URI.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(text))));
    }
}
