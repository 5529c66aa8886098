/*
 * Builds the connection-page fields for database name, schema and table, and keeps them in step
 * with a ConnectionConfiguration's extended attributes. User edits go out to listeners as property
 * changes keyed by each field's attribute name. updateCurrentConfiguration writes the trimmed
 * field values back to the stored configuration. A flag suppresses those change events while
 * setConfiguration is filling the fields from the model.
 */
package com.ibm.cics.pa.comm;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.ui.AbstractConnectionCustomizer;
import com.ibm.cics.core.ui.IConnectionCustomizer2;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * Customizer for a PA connection which appears on the Connection node.
 * 
 *
 */
public class PAConnectionCustomizer extends AbstractConnectionCustomizer {
	private static final String BLANK = ""; //$NON-NLS-1$
	private Text databaseNameText; 
	private Text schemaText; 
	private Text tableText; 
	private ConnectionConfiguration configuration;
	/**
	 * Key under which each Text widget stores the extended-attribute name that the modify listener
	 * reports.
	 */
	private String PROPERTY_ID = "PROPERTY_ID"; //$NON-NLS-1$
	/**
	 * True only inside setConfiguration, so field updates made from the model are not echoed back
	 * to listeners.
	 */
	private boolean synchronizingUIToModel = false;
	/**
	 * Created hidden in createControl and never filled with controls here.
	 */
	private Group db2Area;
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parentControl) {

		// spacer
		new Label(parentControl, SWT.NONE);
		
		// Two-column grid, with each label in the first column and its text field in the second.
		Composite parent = new Composite(parentControl, SWT.NONE);
		parent.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		parent.setLayout(new GridLayout(2, false));		
		
		Label db2Label = new Label(parent,SWT.NONE);
		db2Label.setText(Messages.getString("PAConnectionsPage.txt.database")); //$NON-NLS-1$

		databaseNameText = new Text(parent,SWT.BORDER);
		databaseNameText.setData(PROPERTY_ID, "DATABASE_NAME"); //$NON-NLS-1$
		// This one GridData instance is reused as the layout data for all three text fields.
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);
		databaseNameText.setLayoutData(data);
		EnsureUppercaseListener.attach(databaseNameText);
		
		Label schemaLabel = new Label(parent,SWT.NONE);
		schemaLabel.setText(Messages.getString("PAConnectionsPage.txt.schema")); //$NON-NLS-1$

		schemaText = new Text(parent,SWT.BORDER);
		schemaText.setData(PROPERTY_ID, "SCHEMA_NAME"); //$NON-NLS-1$
		schemaText.setLayoutData(data);
		EnsureUppercaseListener.attach(schemaText);
		
		Label tableLabel = new Label(parent,SWT.NONE);
		tableLabel.setText(Messages.getString("DataConnectionPropertyPage.tableName")); //$NON-NLS-1$

		tableText = new Text(parent,SWT.BORDER); 
		tableText.setData(PROPERTY_ID, "TABLE_NAME"); //$NON-NLS-1$
		tableText.setLayoutData(data);
		EnsureUppercaseListener.attach(tableText);
		
		// spacer
		new Label(parentControl, SWT.NONE);
		
		ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Reports the field's attribute name and its raw, untrimmed text. Trimming happens
				// only in updateCurrentConfiguration.
				if (!synchronizingUIToModel) {
					for (IConnectionCustomizer2.Listener listener : listeners) {
						listener.propertyChanged((String)e.widget.getData(PROPERTY_ID), ((Text)e.widget).getText());
					}
				}
			};
		};
		// Each field reports its edits to listeners; the values reach the model through
		// updateCurrentConfiguration.
		databaseNameText.addModifyListener(modifyListener);
		schemaText.addModifyListener(modifyListener);
		tableText.addModifyListener(modifyListener);
		
		db2Area = new Group(parentControl, SWT.NONE);
		db2Area.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		db2Area.setText(Messages.getString("PAConnectionsPage.grp.explicit")); //$NON-NLS-1$
		db2Area.setLayout(new GridLayout(2, false));		
		// The group takes a place in the parent but is not shown.
		db2Area.setVisible(false);
		
		parentControl.pack();
	}
	
	@Override
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		super.setInitializationData(config, propertyName, data);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		try {
			// The flag is reset in finally, so an exception while setting text cannot leave
			// listener notification switched off.
			synchronizingUIToModel = true;
			if (connectionConfiguration==null) {
				databaseNameText.setText(BLANK);
				schemaText.setText(BLANK);
				tableText.setText(BLANK);
			} else {
				String ourDatabaseName = connectionConfiguration.getExtendedAttribute("DATABASE_NAME"); //$NON-NLS-1$
				String ourSchemaName= connectionConfiguration.getExtendedAttribute("SCHEMA_NAME"); //$NON-NLS-1$				
				String ourTableName  = (connectionConfiguration == null) ? null : connectionConfiguration.getExtendedAttribute("TABLE_NAME"); //$NON-NLS-1$
				
				// Compares against the uppercase form of the stored value. A stored "mydb" against
				// a field holding "MYDB" leaves the field untouched; otherwise the field receives
				// the stored text as is.
				if (!(ourDatabaseName == null ? BLANK : ourDatabaseName.toUpperCase()).equals(databaseNameText.getText())) {
					databaseNameText.setText(ourDatabaseName == null ? BLANK : ourDatabaseName);
				}
				if (!(ourSchemaName == null ? BLANK : ourSchemaName.toUpperCase()).equals(schemaText.getText())) {
					schemaText.setText(ourSchemaName == null ? BLANK : ourSchemaName);
				}
				if (!(ourTableName == null ? BLANK : ourTableName.toUpperCase()).equals(tableText.getText())) {
					tableText.setText(ourTableName == null ? BLANK : ourTableName);
				}
			}
			// A null configuration is stored too, after which updateCurrentConfiguration writes
			// nothing.
			this.configuration = connectionConfiguration;
		}
		finally {
			synchronizingUIToModel = false;
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#clear()
	 */
	public void clear() {
		setConfiguration(null);
		// setConfiguration(null) has already blanked the fields with notification off. Blanking
		// them again here runs with the flag off, so any modify events it raises reach listeners.
		databaseNameText.setText(BLANK);
		schemaText.setText(BLANK);
		tableText.setText(BLANK);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#performDefaults()
	 */
	public void performDefaults() {
		// The table name is left as it is.
		databaseNameText.setText(BLANK);
		schemaText.setText(BLANK);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.IConnectionCustomizer2#updateCurrentConfiguration()
	 */
	public void updateCurrentConfiguration() {
		// Writes the trimmed values, so "  T " becomes "T". Nothing is written before
		// setConfiguration has supplied a non-null configuration.
		if (configuration!=null) {
			configuration.setExtendedAttribute("DATABASE_NAME",databaseNameText.getText().trim()); //$NON-NLS-1$
			configuration.setExtendedAttribute("SCHEMA_NAME",schemaText.getText().trim()); //$NON-NLS-1$
			configuration.setExtendedAttribute("TABLE_NAME", tableText.getText().trim()); //$NON-NLS-1$
		}
	}

}
