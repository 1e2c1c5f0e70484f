/*
 * Creates MessageOperator instances outside their package; the varargs names become its array.
 */
package com.welvirix.tamilastrology.smsnotifier;

public class MsgOperatorFactory {

    public static MessageOperator createMessageOperator(String shortCode, String... operatorNames) {
        return new MessageOperator(shortCode, operatorNames);
    }
}
