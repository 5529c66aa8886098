/*
 * Application choice dialog that adds a link for creating a new application, which closes the
 * dialog through CreateApplicationLinkListener. On OK, the first chosen application project
 * becomes an Application reference that is stored in the section's appValue and then validated.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.core.project.IApplicationProject;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

class GeneralInfoSectionClosure9 extends ElementListSelectionDialog {
    final GeneralInfoSection section;

    GeneralInfoSectionClosure9(GeneralInfoSection section, Shell parent, ILabelProvider labelProvider) {
        super(parent, labelProvider);
        this.section = section;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        Link createAppLink = new Link(composite, SWT.NONE);
        // The anchor tags fill the message's placeholders so that part of the text becomes the
        // clickable link.
        createAppLink.setText(Messages.bind(Messages.GeneralInfoSection_createNewApplicationLink, "<A>", "</A>")); //$NON-NLS-1$ //$NON-NLS-2$
        createAppLink.addSelectionListener(new CreateApplicationLinkListener(this));
        return composite;
    }

    @Override
    protected void okPressed() {
        super.okPressed();
        Object[] choice = getResult();
        // The result is read after super.okPressed has computed it. An empty result or a
        // non-application first element changes nothing.
        if (choice.length > 0 && choice[0] instanceof IApplicationProject) {
            IApplicationProject application = (IApplicationProject) choice[0];
            Application applicationReference = section.convertToApplicationReference(application);
            section.appValue.setValue(applicationReference);
            // Validation runs only after appValue holds the new reference, so it sees the chosen
            // application.
            section.validateApplink();
        }
    }

}
