package com.ibm.cics.ia.ui;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * This listener ensures that each piece of text entered in a control is
 * converted to uppercase before it is inserted.
 */
public class EnsureUppercaseListener implements VerifyListener {

    /**
     * Runs for typed and pasted text alike, so every insertion reaches the widget already
     * uppercased.
     */
    @Override
    public void verifyText(VerifyEvent e) {
        // Locale.ENGLISH keeps the mapping the same on every platform; a Turkish default locale
        // would turn "i" into a dotted capital I.
        e.text = new String(e.text).toUpperCase(Locale.ENGLISH);
    }

}
