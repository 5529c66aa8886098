/*
 * Builds an SWT form with a database name field and a schema field, forwards user edits to
 * registered listeners as property changes, and moves values between those fields and the
 * DATABASE_NAME and SCHEMA_NAME extended attributes of a ConnectionConfiguration. createControl
 * must run before clear, setConfiguration, performDefaults or validateEnteredData, since each of
 * them dereferences the text fields it creates. A shared flag keeps the modify listener quiet
 * while setConfiguration fills the fields from the model, so only real edits reach listeners.
 * updateCurrentConfiguration writes the trimmed field values back to whatever configuration was
 * last set.
 */
package com.ibm.cics.dbfunc.comm;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.AbstractConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.dbfunc.Messages;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class DB2ConnectionCustomizer extends AbstractConnectionCustomizer {


	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22,5655-Y23 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 
	
	private static final String BLANK = ""; //$NON-NLS-1$

	Text databaseNameText;
	private Text schemaText;
	private ConnectionConfiguration configuration;
	
	/**
	 * Data key under which each text widget stores the attribute name it edits; the modify
	 * listener reads it back to name the changed property.
	 */
	private String PROPERTY_ID = "PROPERTY_ID"; //$NON-NLS-1$
	
	/**
	 * True only while setConfiguration writes model values into the fields, so the shared modify
	 * listener does not report those writes as user edits.
	 */
	private boolean synchronizingUIToModel = false;

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectionCustomizer#clear()
	 */
	public void clear() {
		// With the configuration dropped, updateCurrentConfiguration does nothing until a new one
		// is set; the blanking below runs with the flag false, so listeners receive it as edits.
		configuration = null;
		databaseNameText.setText(BLANK);
		schemaText.setText(BLANK);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectionCustomizer#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		
		Label text = new Label(parent, SWT.NONE);
		text.setText(Messages.getString("PreferencePage.txt.database")); //$NON-NLS-1$
		
		this.databaseNameText = new Text(parent, SWT.BORDER);
		// This id becomes the property name passed to listeners and matches the extended attribute
		// key used when saving.
		this.databaseNameText.setData(PROPERTY_ID,"DATABASE_NAME"); //$NON-NLS-1$
		
		GridData data = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		databaseNameText.setLayoutData(data);
		EnsureUppercaseListener.attach(databaseNameText);

		Label userLabel = new Label(parent, SWT.NONE);
		userLabel.setText(Messages.getString("PreferencePage.txt.schema")); //$NON-NLS-1$
		
		this.schemaText = new Text(parent, SWT.BORDER);
		GridData data1 = new GridData();
		data1.widthHint = 60; 
		schemaText.setLayoutData(data1);
		this.schemaText.setData(PROPERTY_ID,"SCHEMA_NAME"); //$NON-NLS-1$
		
		EnsureUppercaseListener.attach(schemaText);

		//forwards edits to the listeners unless the UI is being filled from the model
		ModifyListener modifyListener = new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				if(!synchronizingUIToModel) {
					for (IConnectionCustomizerListener listener : getListeners()) {
						// Each listener gets the widget's stored id, DATABASE_NAME or SCHEMA_NAME,
						// and the field's current untrimmed text.
						listener.propertyChanged((String) e.widget.getData(PROPERTY_ID), ((Text)e.widget).getText());
					}
				}
			}
			
		};
		
		this.databaseNameText.addModifyListener(modifyListener);
		this.schemaText.addModifyListener(modifyListener);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectionCustomizer#updateCurrentConfiguration()
	 */
	public void updateCurrentConfiguration() {
		if (this.configuration != null) {
			// Values are trimmed before saving, so blanks around typed text never reach the
			// configuration.
			this.configuration.setExtendedAttribute("DATABASE_NAME", this.databaseNameText.getText().trim()); //$NON-NLS-1$
			this.configuration.setExtendedAttribute("SCHEMA_NAME", this.schemaText.getText().trim());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectionCustomizer#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		try{
			// Set before any setText so the modify listener stays silent; the finally block clears
			// it even if a widget call throws.
			this.synchronizingUIToModel = true;
			if (connectionConfiguration == null) {
				databaseNameText.setText(BLANK); //$NON-NLS-1$
				schemaText.setText(BLANK);
			}
			else {
				String ourDatabaseName = connectionConfiguration
						.getExtendedAttribute("DATABASE_NAME"); //$NON-NLS-1$
				String ourSchemaName = connectionConfiguration
						.getExtendedAttribute("SCHEMA_NAME"); //$NON-NLS-1$
				// Compares the upper-cased stored value with the shown text, so a value differing
				// only in case leaves the field alone: stored "db1" against shown "DB1" skips the
				// write, while a null attribute counts as blank.
				if (!(ourDatabaseName == null ? BLANK : ourDatabaseName.toUpperCase()).equals(databaseNameText.getText())) {
					// Writes the stored value in its own case, not upper-cased; null becomes
					// blank.
					databaseNameText.setText(ourDatabaseName == null ? BLANK : ourDatabaseName);
				}
				if (!(ourSchemaName == null ? BLANK : ourSchemaName.toUpperCase()).equals(schemaText.getText())) {
					schemaText.setText(ourSchemaName == null ? BLANK : ourSchemaName);
				}
			}
			// Remembered even when null, in which case later updateCurrentConfiguration calls do
			// nothing.
			this.configuration = connectionConfiguration;
		}
		finally{
			this.synchronizingUIToModel = false;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectionCustomizer#performDefaults()
	 */
	public void performDefaults() {
		// Not guarded by the flag, so listeners are told both properties became blank.
		databaseNameText.setText(BLANK);
		schemaText.setText(BLANK);

	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.comm.IConnectionCustomizer#validateEnteredData()
	 */
	public String validateEnteredData() {
		// The database name is checked before the schema and the first failing field's message is
		// returned; null means both fields hold non-blank text.
		String name = databaseNameText.getText().trim();
		if (!Utilities.hasContent(name)) {
			return Messages.getString("DB2PreferencePage_invalid_name_message"); //$NON-NLS-1$
		}
		
		String schema = schemaText.getText().trim();
		if (!Utilities.hasContent(schema)) {	
			return Messages.getString("DB2PreferencePage_invalid_schema_message"); //$NON-NLS-1$
		}
		
		return null;
	}

}
