package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.ui.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * The "open editor" check box of the new object wizards, checked at first; the wizard opens the
 * editor of the new object when it is checked.
 */
public class OpenEditorComposite {

	public final Button openEditor;

	public OpenEditorComposite(Composite parent, int style) {
		// CHECK is added to whatever style the caller passes, so the button is always a check box.
		openEditor = new Button(parent, style | SWT.CHECK);
		openEditor.setText(Messages.getString("ConfigurationWizard.openEditor")); //$NON-NLS-1$
		// Checked at first, so the editor opens unless the user clears the box.
		openEditor.setSelection(true);
	}
}
