/*
 * Platform choice dialog that adds, below the element list, a link for creating a new platform
 * instead; that link closes the dialog through CreatePlatformLinkListener. On OK, the first chosen
 * platform project is converted by the owning section into a Platform reference and stored in the
 * section's platValue.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.platform.core.project.IPlatformProject;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

class GeneralInfoSectionClosure11 extends ElementListSelectionDialog {
    final GeneralInfoSection section;

    GeneralInfoSectionClosure11(GeneralInfoSection section, Shell parent, ILabelProvider labelProvider) {
        super(parent, labelProvider);
        this.section = section;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        Link createPlatformLink = new Link(composite, SWT.NONE);
        // The two anchor tags fill the message's placeholders, marking the part of the text that
        // acts as the clickable link.
        createPlatformLink.setText(Messages.bind(Messages.GeneralInfoSection_createNewPlatformLink, "<A>", "</A>")); //$NON-NLS-1$ //$NON-NLS-2$
        createPlatformLink.addSelectionListener(new CreatePlatformLinkListener(this));
        return composite;
    }

    @Override
    protected void okPressed() {
        super.okPressed();
        Object[] choice = getResult();
        // getResult is read after super.okPressed, which computes the result. An empty result, or
        // a first element that is not an IPlatformProject, leaves platValue unchanged.
        if (choice.length > 0 && choice[0] instanceof IPlatformProject) {
            IPlatformProject platform = (IPlatformProject) choice[0];
            Platform platformReference = section.convertToPlatformReference(platform);
            section.platValue.setValue(platformReference);

        }
    }

}
