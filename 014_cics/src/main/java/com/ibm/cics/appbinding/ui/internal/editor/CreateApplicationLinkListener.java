/*
 * Link listener for the application choice dialog; it closes the dialog first, then asks the
 * owning section to create a new application.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class CreateApplicationLinkListener extends SelectionAdapter {
    final GeneralInfoSectionClosure9 dialog;

    CreateApplicationLinkListener(GeneralInfoSectionClosure9 dialog) {
        this.dialog = dialog;
    }

    public void widgetSelected(SelectionEvent e) {
        this.dialog.close();

        this.dialog.section.createNewApplication();
    }
}
