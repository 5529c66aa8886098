/*
 * Lets the user tie a configuration to one CICSPlex SM connection configuration by checking a row
 * in a table, and stores the choice as the ID, NAME and SM_CONFIGURATION_ID extended attributes of
 * the current ConnectionConfiguration. createControl builds the table and must run before
 * setConfiguration or performDefaults, because both fill that table through populateTable.
 * populateTable lists every configuration of each non-CM connection in the SM category, then
 * restores the saved choice, first by configuration ID and then by a unique type-and-name match.
 * The selection listener unchecks other rows and writes ID and NAME at once, while
 * updateCurrentConfiguration writes all three attributes from the checked row.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.AbstractConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;

import java.util.Collection;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Customizer for Change Management configurations
 * 
 * 
 */
public class CMConnectionCustomizer extends AbstractConnectionCustomizer {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. "//$NON-NLS-1$
	 	+ "2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication"  //$NON-NLS-1$
	  	+ " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CMConnectionCustomizer.class.getPackage().getName());

	/**
	 * The configuration being edited; when setConfiguration receives null, the table is emptied
	 * instead of filled.
	 */
	private ConnectionConfiguration connectionConfiguration;
	private Table table;
	/**
	 * True only while populateTable runs, and reset in a finally block even if filling fails;
	 * while it is set, the selection listener neither writes the model nor notifies listeners.
	 */
	private boolean synchronizingUIToModel = false;

	/**
	 * Constructor
	 */
	public CMConnectionCustomizer() {
	}

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		this.connectionConfiguration = connectionConfiguration;
		if (this.connectionConfiguration == null) {
			table.removeAll();
		} else {
			populateTable();
		}
	}

	/**
	 * Rebuilds the rows from connectionsInfoProvider and checks the row that matches the saved
	 * attributes; if neither lookup matches, ID and NAME are set to empty strings.
	 */
	private void populateTable() {
		synchronizingUIToModel = true;
		try {
			String ourSMConnectionTypeID = connectionConfiguration.getExtendedAttribute("ID"); //$NON-NLS-1$
			String ourSMConnectionName = connectionConfiguration.getExtendedAttribute("NAME"); //$NON-NLS-1$
			String ourSMConnectionId = connectionConfiguration.getExtendedAttribute("SM_CONFIGURATION_ID"); //$NON-NLS-1$
			
			// A missing attribute falls back to the plug-in preference store, under a key made of
			// the configuration name, a slash and the attribute, so a configuration named PROD
			// reads PROD/ID and PROD/NAME.
			if (ourSMConnectionTypeID == null) {
				ourSMConnectionTypeID = UIActivator.getDefault().getPreferenceStore()
						.getString(connectionConfiguration.getName() + "/" + "ID"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (ourSMConnectionName == null) {
				ourSMConnectionName = UIActivator.getDefault().getPreferenceStore()
						.getString(connectionConfiguration.getName() + "/" + "NAME"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			table.removeAll();
			
			// The maps array is read in step with the descriptor order: the map at position i
			// holds the configurations for the i-th descriptor, which is why index also advances
			// for skipped descriptors.
			Map[] configurationsMapArray = connectionsInfoProvider.getConfigurationsMap();
			Collection<IConnectionDescriptor> descriptors = connectionsInfoProvider.getDescriptors();
			
			int index = 0;
			//Inner loop iterates through the array of maps to find the configuration name to pair with the connector
			for (IConnectionDescriptor iConnectionDescriptor : descriptors) {
				String id = iConnectionDescriptor.getId();
				String categoryId = iConnectionDescriptor.getCategory().getId();
				// Skips the CM connection type itself and any descriptor outside the SM connection
				// category, so only SM connection configurations become rows.
				if (CMSMConnection.ID.equals(id) || !categoryId.equals("com.ibm.cics.sm.connection")){ //$NON-NLS-1$
					//Skip the CM connection
					index++;
					continue;
				}
				String connectionName = iConnectionDescriptor.getName();
				Map<String, ConnectionConfiguration> nameMap = configurationsMapArray[index];
				for (Map.Entry<String, ConnectionConfiguration> entry : nameMap.entrySet()) {
					String name = entry.getValue().getName();
					// One row per configuration: column 0 shows the configuration name, column 1
					// the connection type's name, and the row data holds the type ID, name and
					// configuration ID used for matching and saving.
					TableItem connectionNameTableItem = new TableItem(table, SWT.NULL);
					connectionNameTableItem.setText(name);
					connectionNameTableItem.setText(1, connectionName);
					connectionNameTableItem.setData("ID", id); //$NON-NLS-1$
					connectionNameTableItem.setData("NAME", name); //$NON-NLS-1$
					connectionNameTableItem.setData("SM_CONFIGURATION_ID", entry.getValue().getID()); //$NON-NLS-1$
				}
				index++;
			}
	
			// The configuration ID is tried first; the type-and-name match runs only when the ID
			// lookup returns false.
			if (!selectByConnectionId(ourSMConnectionId) && !selectByTypeAndName(ourSMConnectionTypeID, ourSMConnectionName)) {
				//It's all or nothing...
				connectionConfiguration.setExtendedAttribute("ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
				connectionConfiguration.setExtendedAttribute("NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} finally {
			synchronizingUIToModel = false;
		}
		
	}

	/**
	 * Checks the first row whose stored configuration ID equals the given one; returns false,
	 * checking nothing, when the ID has no content or no row matches.
	 */
	private boolean selectByConnectionId(String connectionId) {
		if (StringUtil.hasContent(connectionId)) {
			for (TableItem tableItem : table.getItems()) {
				if (connectionId.equals((String)tableItem.getData("SM_CONFIGURATION_ID"))) { //$NON-NLS-1$
					tableItem.setChecked(true);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Both values must have content; returns true only after checking the single matching row.
	 */
	private boolean selectByTypeAndName(String ourSMConnectionTypeID, String ourSMConnectionName) {
		//Only select an item if exactly one item matches both the type and the name
		TableItem prospective = null;
		if(StringUtil.hasContent(ourSMConnectionName) && StringUtil.hasContent(ourSMConnectionTypeID)) {
			for (TableItem tableItem : table.getItems()) {
				String itemName = (String)tableItem.getData("NAME"); //$NON-NLS-1$
				String itemConnectionTypeId = (String)tableItem.getData("ID"); //$NON-NLS-1$
				if (ourSMConnectionName.equals(itemName) && ourSMConnectionTypeID.equals(itemConnectionTypeId)) {
					// A second match ends the search: with two rows both named PROD of the same
					// type, the method returns false and leaves both unchecked.
					if (prospective != null) {
						return false;
					} else {
						prospective = tableItem;
						continue;
					}
				}
			}
		}
		if (prospective != null) {
			prospective.setChecked(true);
			return true;
		}
		return false;
	}

	/**
	 * Builds a two-column checkbox table spanning two grid columns, with fixed widths of 200 and
	 * 150 pixels, and registers the listener that writes selections back to the model.
	 */
	@Override
	public void createControl(Composite container) {
		table = new Table(container, SWT.CHECK | SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		gridData.heightHint = 100;
		table.setLayoutData(gridData);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText(Messages.getString("CMConnectionCustomizer.columnHeading.name")); //$NON-NLS-1$
		
		TableColumn typeColumn = new TableColumn(table, SWT.NONE);
		typeColumn.setText(Messages.getString("CMConnectionCustomizer.columnHeading.type")); //$NON-NLS-1$
		
		TableLayout fixedLayout = new TableLayout();
		fixedLayout.addColumnData(new ColumnPixelData(200));
		fixedLayout.addColumnData(new ColumnPixelData(150));
		
		table.setLayout(fixedLayout);

		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TableItem eventItem = (TableItem) e.item;
				String smConnectionId = ""; //$NON-NLS-1$
				String smConnectionName = ""; //$NON-NLS-1$
				// Checking a row unchecks every other row, so only one stays checked; unchecking a
				// row leaves ID and NAME as empty strings, which clears the saved choice.
				if (eventItem.getChecked()) {
					TableItem[] tableItems = table.getItems();
					for (int i = 0; i < tableItems.length; i++) {
						if (tableItems[i] != eventItem && tableItems[i].getChecked()) {
							tableItems[i].setChecked(false);
						}
					}
					smConnectionId = (String)eventItem.getData("ID"); //$NON-NLS-1$
					smConnectionName = (String)eventItem.getData("NAME"); //$NON-NLS-1$
				}

				//Update the model unless we're currently updating the view...
				if (!synchronizingUIToModel) {

					// Only ID and NAME are written here; SM_CONFIGURATION_ID is written by
					// updateCurrentConfiguration.
					connectionConfiguration.setExtendedAttribute("ID", smConnectionId); //$NON-NLS-1$
					connectionConfiguration.setExtendedAttribute("NAME", smConnectionName); //$NON-NLS-1$

					// Each listener receives the row's name and whether the row is now checked.
					for (IConnectionCustomizerListener listener : getListeners()) {
						listener.propertyChanged((String)eventItem.getData("NAME"), eventItem.getChecked()); //$NON-NLS-1$
					}
				}
			}
		});

	}

	/**
	 * Copies the three data values of the first checked row into the configuration and returns
	 * early; when no row is checked, all three attributes are set to empty strings.
	 */
	@Override
	public void updateCurrentConfiguration() {
		Debug.enter(logger, this.getClass().getName(), "updateCurrentConfiguration"); //$NON-NLS-1$
		TableItem currentItems[] = table.getItems();
		for (int i = 0; i < table.getItemCount(); i++) {
			if (currentItems[i].getChecked()) {
				TableItem tableItem = currentItems[i];
				String smConnectionTypeId = (String)tableItem.getData("ID"); //$NON-NLS-1$
				String smConnectionName = (String)tableItem.getData("NAME"); //$NON-NLS-1$
				String smConnectionId = (String)tableItem.getData("SM_CONFIGURATION_ID"); //$NON-NLS-1$
				connectionConfiguration.setExtendedAttribute("ID", smConnectionTypeId); //$NON-NLS-1$
				connectionConfiguration.setExtendedAttribute("NAME", smConnectionName); //$NON-NLS-1$
				connectionConfiguration.setExtendedAttribute("SM_CONFIGURATION_ID", smConnectionId); //$NON-NLS-1$
				Debug.exit(logger, this.getClass().getName(), "updateCurrentConfiguration"); //$NON-NLS-1$
				return;
			}
		}
		
		
		if (connectionConfiguration != null) {
			connectionConfiguration.setExtendedAttribute("ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
			connectionConfiguration.setExtendedAttribute("NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
			connectionConfiguration.setExtendedAttribute("SM_CONFIGURATION_ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Debug.exit(logger, this.getClass().getName(), "updateCurrentConfiguration"); //$NON-NLS-1$
	}

	/**
	 * Only unchecks rows; it writes no attribute itself.
	 */
	@Override
	public void clear() {
		// Clear each item
		TableItem currentItems[] = table.getItems();
		for (int i = 0; i < table.getItemCount(); i++) {
			if (currentItems[i].getChecked()) {
				currentItems[i].setChecked(false);
			}
		}
	}

	/**
	 * Rebuilds the table from the current attributes, dropping checks that were not saved; does
	 * nothing when no configuration is set.
	 */
	@Override
	public void performDefaults() {
		if (connectionConfiguration != null) {
			populateTable();
		}
	}

	/**
	 * Runs the inherited OK handling, then saves the plug-in preferences, and returns the
	 * inherited result.
	 */
	@Override
	public boolean performOk() {
		boolean performOk = super.performOk();
		UIActivator.getDefault().savePluginPreferences();
		return performOk;
	}
}
