/*
 * Holds one operator's short code and SIM names, fixed at creation, plus message, charge and
 * prompt text set afterwards. SMSSender picks an operator with serves and then reads the rest to
 * build its dialog and its message.
 */
package com.welvirix.tamilastrology.smsnotifier;

/**
 * A subscription offer: the short code it goes to, the SIM operator names it serves, the message
 * sent, its charge and the question put to the user first.
 */
public class MessageOperator {

    private final String shortCode;
    private final String[] operatorNames;
    private String smsMsg;
    private String charge;
    private String alertMsg;

    /**
     * The constructor is package-private, so outside code creates instances through
     * MsgOperatorFactory. The names array is stored as passed, not copied.
     */
    MessageOperator(String shortCode, String[] operatorNames) {
        this.shortCode = shortCode;
        this.operatorNames = operatorNames;
    }

    /**
     * Whether the SIM operator name is one of this operator's names, in any letter case.
     */
    public boolean serves(String simOperatorName) {
        // An empty names array, or a null SIM name, matches nothing, since equalsIgnoreCase
        // returns false for null.
        for (String operatorName : operatorNames) {
            if (operatorName.equalsIgnoreCase(simOperatorName)) {
                return true;
            }
        }
        return false;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }
}
