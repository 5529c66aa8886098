/*
 * Adds a preference page with a single checkbox that turns default column labels on or off, plus a
 * note below it. The checkbox is bound to the preference key "default_column_labels" in the
 * plug-in's preference store. Because the editor is registered with addField, the page base class
 * loads, stores and restores defaults for that key without extra code here.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class Appearance extends FieldEditorPreferencePage	implements IWorkbenchPreferencePage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 "	//$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2009, 2013 All Rights Reserved. "	//$NON-NLS-1$
			+ "US Government Users Restricted Rights - "	//$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract "	//$NON-NLS-1$
			+ "with Example Vendor";
	
	/**
	 * GRID lays each field editor out in a grid. The store has to be set here, before the field
	 * editors are created, because addField binds each editor to the page's store.
	 */
	public Appearance() {
		super(GRID);
		
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		setDescription(Messages.getString("PAMainPreferencePage.AppearanceDescription")); //$NON-NLS-1$
	}
	
	public void createControl(Composite parent) {
		super.createControl(parent);
		
		// set help context for this preference page
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		// The help context can only be attached after super.createControl has built the page
		// control, because getControl() returns that control.
		helpSystem.setHelp(getControl(), "com.ibm.cics.pa.ui.preferences_appearance"); //$NON-NLS-1$
	}

	/**
	 * This method creates the field editors which contain the appearance preferences
	 */
	@Override
	protected void createFieldEditors() {
		// The first argument is the preference key the checkbox reads and writes. Any other code
		// that reads this setting must use the same key.
		BooleanFieldEditor defEd =new BooleanFieldEditor("default_column_labels", //$NON-NLS-1$
				Messages.getString("Appearance.usedefault"), //$NON-NLS-1$
				getFieldEditorParent());
		defEd.getDescriptionControl(getFieldEditorParent()).setToolTipText(Messages.getString("Appearance.usedefault.tooltip"));
		addField(defEd);
		
		// The note label goes into the field editor parent after the checkbox, so the grid places
		// it on the row below.
		final Label text = new Label(getFieldEditorParent(), SWT.NONE);
		text.setText(Messages.getString("Appearance.note")); //$NON-NLS-1$
		
	}

	/**
	 * Nothing to set up, because the constructor has already attached the store.
	 */
	public void init(IWorkbench workbench) {
	}

}
