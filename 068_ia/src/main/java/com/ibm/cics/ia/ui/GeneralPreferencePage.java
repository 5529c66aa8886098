/*
 * Shows a preference page with a checkable table of resource types, where each row holds its
 * preference key as data so that loading, restoring defaults and saving all map a row to a boolean
 * preference through that key. createContents builds the widgets and then calls
 * initializeControls, which reads the plugin preferences into the check marks. performDefaults
 * resets only the check marks from the default values, and performOk writes the checks back to the
 * store and saves it. pluginPreferences is assigned in initializeControls, so both perform methods
 * depend on the controls having been created first.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.runtime.IAPlugin;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * General preferences for IA
 */
public class GeneralPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Preference store fetched in initializeControls and used again by performDefaults and
	 * performOk; it stays null until the page's controls are created.
	 */
	private Preferences pluginPreferences;
	/**
	 * Table whose items carry their preference keys as data; reading and writing the preferences
	 * both iterate these items for the keys.
	 */
	private Table typesTable;

	protected Control createContents(Composite parent) {

		Composite clientArea = new Composite(parent, SWT.NONE);
		// Two columns, so the label sits alone on the first row while the group and the spacer
		// each span both columns.
		clientArea.setLayout(new GridLayout(2, false));
		
		final Label l = new Label(clientArea, SWT.LEFT);
		l.setText(Messages.getString("GeneralPreferencePage.label.defaultresources")); //$NON-NLS-1$
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		l.setLayoutData(data);

		//Resource types group
		final Group g = new Group(clientArea, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, false, false);
		data.horizontalSpan = 2;
		g.setLayoutData(data);
		g.setText(Messages.getString("GeneralPreferencePage.group.reosurcetypestoinclude")); //$NON-NLS-1$
		g.setLayout(new GridLayout(1, false));
		
		// SWT.CHECK gives every row a checkbox, and that checked state is the boolean stored under
		// the row's key.
		typesTable = new Table(g, SWT.CHECK | SWT.BORDER);
		typesTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		// Each item keeps the preference key of its resource type as data
		addTypeItem("DB2_DATA"); //$NON-NLS-1$
		addTypeItem("IMS_DATA"); //$NON-NLS-1$
		addTypeItem("MQ_DATA"); //$NON-NLS-1$

		Label spacer = new Label(clientArea, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.NONE, false, false);
		data.horizontalSpan = 2;
		spacer.setLayoutData(data);

		// Must follow the three addTypeItem calls, because it sets check states by walking the
		// items already in the table.
		initializeControls();
		
		// Workbench help system
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.ia.help.general_preference_page"); //$NON-NLS-1$
		return clientArea;
	}

	/**
	 * The key serves both as the row's data and as the Messages lookup for its display text, so
	 * adding a type needs a preference key and a message entry with the same name.
	 */
	private void addTypeItem(String aType) {
		TableItem newTypeItem = new TableItem(typesTable, 0);
		newTypeItem.setData(aType);
		newTypeItem.setText(Messages.getString(aType));
	}
	
	private void initializeControls() {
		//Get the preferences from the plugin.
		pluginPreferences = IAPlugin.getDefault().getPluginPreferences();
		
		TableItem[] typeItems = typesTable.getItems();
		for (int i = 0; i < typeItems.length; i++) {
			TableItem typeItem = typeItems[i];
			// The cast to String holds because addTypeItem is the only code that adds items, and
			// it stores a String.
			typeItem.setChecked(pluginPreferences.getBoolean((String) typeItem.getData()));
		}

	}

	/**
	 * Only the check marks change here; nothing reaches the store until performOk, so cancelling
	 * after a restore leaves the stored values as they were.
	 */
	protected void performDefaults() {
	
		// For each type, set the corresponding preference to its default
		TableItem[] typeItems = typesTable.getItems();
		for (int i = 0; i < typeItems.length; i++) {
			TableItem typeItem = typeItems[i];
			typeItem.setChecked(pluginPreferences.getDefaultBoolean((String) typeItem.getData()));
		}
		
		super.performDefaults();
	}

	public void init(IWorkbench workbench) {
		
	}

	public boolean performOk() {

		TableItem[] typeItems = typesTable.getItems();
		for (int i = 0; i < typeItems.length; i++) {
			TableItem typeItem = typeItems[i];
			String data = (String) typeItem.getData();
			pluginPreferences.setValue(data, typeItem.getChecked());
		}
		// Saving once, after every key has been set, persists all the types together.
		IAPlugin.getDefault().savePluginPreferences();

		return super.performOk();
	}
}
