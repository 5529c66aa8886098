/*
 * Link listener for the platform choice dialog; it closes the dialog, then has the owning section
 * create a new platform.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class CreatePlatformLinkListener extends SelectionAdapter {
    final GeneralInfoSectionClosure11 dialog;

    CreatePlatformLinkListener(GeneralInfoSectionClosure11 dialog) {
        this.dialog = dialog;
    }

    public void widgetSelected(SelectionEvent e) {
        this.dialog.close();
        this.dialog.section.createNewPlatform();
    }
}
