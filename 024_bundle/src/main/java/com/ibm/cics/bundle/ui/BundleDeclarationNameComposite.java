/*
 * Builds an SWT group where the user chooses whether a bundle resource's define name matches its
 * file name or is typed separately. The constructor first creates a name validator from the bundle
 * part registry for the given file suffix, then builds the radio buttons and text field.
 * Validation results go to registered Listeners and colour the text background. initialize loads
 * the stored define name from a file into the widgets, and persist writes the choice back through
 * BundleProjectBuilder, so a page calls initialize before showing and persist on save.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.IBundleResourceValidator;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.EnsureUnderscoresListener;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class BundleDeclarationNameComposite extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public static final String EVENT_NAME = "EVENT_NAME"; 
	
	/**
	 * Each validation pass calls exactly one of these methods per listener; errorCleared is also
	 * sent when the user switches back to "same as file".
	 */
	public static interface Listener {
		public void errorOccured(String errorMessage);

		public void errorCleared();
	}
	public Button sameAsFileButton;
	public Button separateButton;
	public Text nameText;
	private List<Listener> listeners = new ArrayList<Listener>(1);
	private IBundleResourceValidator nameValidator; 
	/**
	 * Each composite has its own registry instance, used only to look up the validator extension
	 * for the suffix.
	 */
	private BundlePartRegistry bpr = new BundlePartRegistry();
	
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	public BundleDeclarationNameComposite(Composite aParent, int style, String fileSuffix) {
		super(aParent, style);
		// This runs before any widgets exist; if no extension or validator is found, nameValidator
		// stays null and names are never validated.
		setFileSuffix(fileSuffix);
		GridData data = new GridData(GridData.FILL, SWT.NONE, true, false);
		setLayoutData(data);
		setLayout(new FillLayout());
		
		Group group = new Group(this, SWT.NONE);
		group.setText(BundleUIMessages.BundleDeclarationNameComposite_0); 
		group.setLayout(new GridLayout(3, false));
		
		sameAsFileButton = new Button(group, SWT.RADIO);
		sameAsFileButton.setText(BundleUIMessages.BundleDeclarationNameComposite_1); 
		// In the default state the file name is used and the text field starts disabled.
		sameAsFileButton.setSelection(true);
		
		separateButton = new Button(group, SWT.RADIO);
		separateButton.setText(BundleUIMessages.BundleDeclarationNameComposite_2); 
		
		nameText = new Text(group, SWT.BORDER);
		TextInput.setAccessibleLabel(nameText, separateButton.getText());
		nameText.setLayoutData(data);
		nameText.setEnabled(false);
		EnsureUnderscoresListener.attach(nameText);
		
		// add listeners
		SelectionListener buttonListener = new SelectionAdapter() {
			// Both radio buttons share this listener, and SWT fires it for the deselected button
			// as well as the selected one.
			public void widgetSelected(SelectionEvent e) {
				nameText.setEnabled(separateButton.getSelection());
				if (!separateButton.getSelection()) {
					for (Listener listener : listeners) {
						listener.errorCleared();
						// The background reset sits inside the loop, so it happens only when at
						// least one listener is registered.
						nameText.setBackground(null);
					}
				} else {
					// Switching to a separate name re-validates the text already in the field, so
					// a stale invalid entry is reported again at once.
					validateName();
				}
			}
		};
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Every change to the text triggers validation, including the setText calls made
				// by initialize.
				validateName();
			}
		});
		
		sameAsFileButton.addSelectionListener(buttonListener);
		separateButton.addSelectionListener(buttonListener);
		
	}
	
	private void validateName() {
		// With no validator, no listener is notified and the background is left unchanged.
		if (nameValidator != null) {
			// A null result means the name is valid; any other string is shown as the error.
			String nameValidationErrorMessage = nameValidator.validateName(nameText.getText());
			for (Listener listener : listeners) {
				if (nameValidationErrorMessage == null) {
					listener.errorCleared();
					nameText.setBackground(null);
				} else {
					listener.errorOccured(nameValidationErrorMessage);
					nameText.setBackground(EditorHelper.getErrorColor());
				}
			}
		}
	}
	
	public void persist(IFile file) {
		// A null file is ignored, so nothing is stored.
		if (file == null) return;
		try {
			// With "same as file" selected an earlier stored name is set back to the file's name.
			if (separateButton.getSelection()) {
				// The typed text is stored as it stands; persist does not re-run validation.
				BundleProjectBuilder.setDefineName(file, nameText.getText());
			} else if (BundleProjectBuilder.getDefineName(file) != null) {
				BundleProjectBuilder.setDefineName(file, BundleProjectBuilder.getFileNameWithoutSuffix(file));
			}
			
		} catch (CoreException e) {
			// A failure to store the property is only logged, so the caller still proceeds as if
			// the save succeeded.
			BundleActivator.getDefault().logError("Unable to save persistent property in file "+this.getClass().getName()+ " for "+file.getName(), e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
		}	
	}
	
	public void initialize(IFile file) {
		// A non-null stored name selects separate mode. For example, a stored name "ORDEREVT"
		// selects separate mode and fills the field. After persist has written the file name back
		// for a "same as file" choice, a stored value exists, so the page reopens in separate mode
		// showing that file name.
		String persistentEventName = BundleProjectBuilder.getDefineName(file);
		if (persistentEventName != null) {
			separateButton.setSelection(true);
			sameAsFileButton.setSelection(false);
			nameText.setEnabled(true);
			nameText.setText(persistentEventName);
		} else {
			sameAsFileButton.setSelection(true);
			separateButton.setSelection(false);
			nameText.setEnabled(false);
			nameText.setText(BundleActivator.EMPTY_STRING);
		}		
	}
	
	private void setFileSuffix(String fileSuffix){
		// The file suffix selects the registry entry whose "validator" attribute names the class
		// to instantiate.
		IConfigurationElement bundleConfigurationElement = bpr.getBundleConfigurationElement(fileSuffix);
		if (bundleConfigurationElement != null) {
			try {
				nameValidator = (IBundleResourceValidator) bundleConfigurationElement.createExecutableExtension("validator"); //$NON-NLS-1$ 
			} catch (CoreException e) {
				BundleActivator.getDefault().logError("Unable to create the validator for file type of "+fileSuffix, e); //$NON-NLS-1$ 
			}
		}
	}

	/**
	 * Enabling the composite enables the text field even when "same as file" is selected, unlike
	 * the radio listener, which ties the field to the separate button.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		sameAsFileButton.setEnabled(enabled);
		nameText.setEnabled(enabled);
		separateButton.setEnabled(enabled);
	}
	
}
