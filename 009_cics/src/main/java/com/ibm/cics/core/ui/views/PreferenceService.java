/*
 * Stores a table's column layout in a preference store and restores it. Column events from
 * TableManager schedule a delayed save, which writes two comma-separated preferences: the
 * attribute property ids and the widths, each keyed by the element type's resource table name.
 * setPreferenceStore, an element type change and resetColumns each rebuild the columns from those
 * preferences, and fall back to the default columns provider when nothing usable is stored. The
 * rebuilds run with saveEnabled cleared, so column events fired during a rebuild schedule no save.
 * setPreferenceStore must be called before any rebuild, because refresh reads the store.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.adapters.CICSTypePropertySourceAdapterFactory;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.views.IElementTypeService.ElementTypeChangedEvent;
import com.ibm.cics.core.ui.views.IElementTypeService.ElementTypeServiceListener;
import com.ibm.cics.core.ui.views.IElementTypeService.Event;
import com.ibm.cics.core.ui.views.TableManager.ColumnData;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class PreferenceService {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final long COLUMN_SAVE_DELAY = 1000L;
	private static final Debug debug = new Debug(PreferenceService.class);

	/**
	 * The save task reads table column state, so it runs the work on the SWT display thread
	 * through syncExec, because widgets may only be touched from that thread.
	 */
	private final Scheduler saveColumnScheduler = new Scheduler(new Runnable() {
		public void run() {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					debug.enter("Scheduler.saveColumns", this, saveEnabled); //$NON-NLS-1$
					StringBuffer namesPrefValue = new StringBuffer();
					StringBuilder widthsPrefValue = new StringBuilder();

					List<ColumnData> columns = tableManager.getColumnData();
					// If the table manager returns a null column list, nothing is written.
					if (columns != null) {
						for (ColumnData column : columns) {

							// Each column id is cast to an attribute, and its property id becomes
							// one entry of the names value.
							namesPrefValue.append(((ICICSAttribute<?>) column.id).getPropertyId());

							// A width of -1 means unspecified and is written as an empty slot,
							// which keeps the widths aligned with the names. Example: columns A
							// 120, B -1, C 80 give names "A,B,C" and widths "120,,80".
							if (column.width != -1) {
								widthsPrefValue.append(column.width);
							}

							namesPrefValue.append(","); //$NON-NLS-1$
							widthsPrefValue.append(","); //$NON-NLS-1$
						}

						// Removes the trailing comma left after the last column. This is skipped
						// for an empty list, where both buffers are empty and deleteCharAt(-1)
						// would throw.
						if (!columns.isEmpty())
						{
							namesPrefValue.deleteCharAt(namesPrefValue.length() - 1);
							widthsPrefValue.deleteCharAt(widthsPrefValue.length() - 1);
						}

						// The key is the type's resource table name plus a suffix, and it must
						// match the keys built in getSavedColumnData and resetColumns.
						// String.valueOf turns a null name into the text "null".
						String columnNamesPrefName = new StringBuilder(String.valueOf(propertySource.getType().getResourceTableName()))
								.append(".columnNames").toString(); //$NON-NLS-1$
						String columnWidthsPrefName = new StringBuilder(String.valueOf(propertySource.getType().getResourceTableName()))
						.append(".columnWidths").toString(); //$NON-NLS-1$
						
						debug.event("Scheduler.saveColumns()", namesPrefValue, widthsPrefValue); //$NON-NLS-1$
						// IPreferenceStore.putValue sets the value without sending a property
						// change event.
						preferenceStore.putValue(columnNamesPrefName, namesPrefValue.toString());
						preferenceStore.putValue(columnWidthsPrefName, widthsPrefValue.toString());
					}
					debug.exit("Scheduler.saveColumns"); //$NON-NLS-1$
				}
			});
		}
	}, COLUMN_SAVE_DELAY);

	/**
	 * When true, column changes schedule a save. withSuppressedSave sets it to false while it
	 * rebuilds the columns.
	 */
	private boolean saveEnabled;
	
	private final TableManager tableManager;
	private final IDefaultColumnsProvider defaultColumnsProvider;
	/**
	 * Null until setPreferenceStore is called. refresh, resetColumns and getSavedColumnData all
	 * read it.
	 */
	private IPreferenceStore preferenceStore;
	/**
	 * Replaced whenever the element type changes. It supplies both the type whose preference keys
	 * are used and the descriptors that label each column.
	 */
	private CICSTypePropertySource propertySource;
	private final CICSTypePropertySourceAdapterFactory propertySourceFactory = new CICSTypePropertySourceAdapterFactory();

	public PreferenceService(TableManager tableManager, boolean saveEnabled, IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider) {
		this.tableManager = tableManager;
		this.propertySource = (CICSTypePropertySource) propertySourceFactory.getAdapter(elementTypeService.getElementType(), CICSTypePropertySource.class);
		this.defaultColumnsProvider = defaultColumnsProvider;
		this.saveEnabled = saveEnabled;

		// Listen for changes in the type
		elementTypeService.addElementTypeServiceListener(new ElementTypeServiceListener() {
			public void event(final Event event) {
				// The pending save is forced before propertySource is swapped, because the save
				// task builds its preference keys from propertySource.
				withSuppressedSave(new Runnable() {
					public void run() {
						if (event instanceof ElementTypeChangedEvent) {
							propertySource = (CICSTypePropertySource) propertySourceFactory.getAdapter(
									((ElementTypeChangedEvent) event).getNewType(), 
									CICSTypePropertySource.class);
							tableManager.setColumnData(refresh());
						}
					}
				});
			}
		});

		// Each added column gets its header text, tooltip and label provider from the descriptor
		// that matches its attribute's property id. The descriptor is also stored on the column
		// under IPropertyDescriptor's class name.
		tableManager.addListener(new TableManager.Listener() {
			public void event(TableManager.Event event) {
				if (event instanceof TableManager.ColumnEvent) {
					if (event instanceof TableManager.ColumnAddedEvent) {
						TableViewerColumn tableViewerColumn = ((TableManager.ColumnAddedEvent) event).getColumn();
						TableColumn tableColumn = tableViewerColumn.getColumn();
						// Precondition: the current property source must hold a descriptor for
						// this property id, because the lines below dereference it.
						IPropertyDescriptor propertyDescriptor = propertySource.getPropertyDescriptor(((ICICSAttribute<?>) ((TableManager.ColumnAddedEvent) event).getColumnId()).getPropertyId());
						tableColumn.setData(IPropertyDescriptor.class.getName(), propertyDescriptor);

						tableColumn.setText(propertyDescriptor.getDisplayName());
						tableColumn.setToolTipText(propertyDescriptor.getDescription());

						ResourcesLabelProvider resourcesLabelProvider = new ResourcesLabelProvider((CICSObjectPropertyDescriptor) propertyDescriptor);
						tableViewerColumn.setLabelProvider(resourcesLabelProvider);
					}

					// Every column event, added or otherwise, asks for a save. scheduleSaveColumns
					// drops the request while saveEnabled is false.
					scheduleSaveColumns();
				} else if (event instanceof TableManager.TableDisposedEvent) {
					// When the table is disposed, the pending save is forced so the latest column
					// changes are written.
					saveColumnScheduler.force();
				}
			}
		});
	}
	
	/**
	 * Set the {@link IPreferenceStore preference store} to use to save user choices.
	 * 
	 * It may be called several times. Calling this will cause the columns to be reloaded.
	 * 
	 * @param store the {@link IPreferenceStore preference store} that stores the users choices.
	 */
	public void setPreferenceStore(final IPreferenceStore store) {
		withSuppressedSave(new Runnable() {
			public void run() {
				// The store is assigned before refresh runs, so the columns are read from the new
				// store.
				preferenceStore = store;
				tableManager.setColumnData(refresh());
			}
		});
	}

	/**
	 * Returns the saved columns in saved order with their saved widths. If none survive, it
	 * returns the default columns, each with width -1. Example: if every saved id no longer
	 * matches an attribute, getColumns yields an empty map and the defaults are used.
	 */
	private List<ColumnData> refresh() {
		debug.enter("refresh"); //$NON-NLS-1$
		Map<ICICSAttribute<?>, Integer> initialColumnData = getSavedColumnData(propertySource.getType());
		List<ColumnData> columnData = convertColumnData(initialColumnData);
		if (columnData.size() == 0) {
			for (ICICSAttribute<?> attribute : defaultColumnsProvider.getDefaultColumns()) {
				columnData.add(new ColumnData(attribute, -1));
			}
		}
		debug.exit("refresh"); //$NON-NLS-1$
		return columnData;
	}

	/**
	 * The previous flag is restored even if r throws. The pending save is forced first, so it
	 * finishes before r changes the store or the type.
	 */
	private void withSuppressedSave(Runnable r) {
		boolean oldSaveEnabled = saveEnabled;
		try {
			saveColumnScheduler.force();
			saveEnabled = false;
			r.run();
		} finally {
			saveEnabled = oldSaveEnabled;
		}
	}

	private void scheduleSaveColumns() {
		if (saveEnabled) {
			saveColumnScheduler.scheduleUpdate();
		}
	}

	/**
	 * Copies the entries in the map's iteration order. For the LinkedHashMap that getColumns
	 * builds, this is the saved column order.
	 */
	private List<ColumnData> convertColumnData(Map<ICICSAttribute<?>, Integer> initialColumnData) {
		List<ColumnData> columnData = new ArrayList<ColumnData>();
		for (Entry<ICICSAttribute<?>, Integer> columnDatum : initialColumnData.entrySet()) {

			ICICSAttribute<?> attribute = columnDatum.getKey();
			Integer width = columnDatum.getValue();

			columnData.add(new ColumnData(attribute, width));
		}
		return columnData;
	}

	private Map<ICICSAttribute<?>, Integer> getSavedColumnData(ICICSType<?> elementType) {

		debug.enter("getSavedColumnData", "type=" + elementType); //$NON-NLS-1$ //$NON-NLS-2$

		String columnNamesPrefName = new StringBuilder(String.valueOf(elementType.getResourceTableName()))
				.append(".columnNames").toString(); //$NON-NLS-1$
		String columnWidthsPrefName = new StringBuilder(String.valueOf(elementType.getResourceTableName()))
				.append(".columnWidths").toString(); //$NON-NLS-1$

		String columnNamesPrefValue = preferenceStore.getString(columnNamesPrefName);
		String columnWidthsPrefValue = preferenceStore.getString(columnWidthsPrefName);

		debug.event("getSavedColumnData", "columnNamesPref=" + columnNamesPrefName + ", value=" + columnNamesPrefValue); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
		debug.event("getSavedColumnData", "columnWidthsPref=" + columnWidthsPrefName + ", value=" + columnWidthsPrefValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// For a missing key, IPreferenceStore.getString returns the empty string, so a type with
		// no saved layout returns an empty map here.
		if (columnNamesPrefValue.equals("")) { //$NON-NLS-1$
			return Collections.emptyMap();
		} else {
			LinkedHashMap<ICICSAttribute<?>, Integer> columns = getColumns(elementType, columnNamesPrefValue, columnWidthsPrefValue);
			debug.exit("getSavedColumnData", columns.entrySet());
			return columns;
		}
	}

	/**
	 * Pairs names with widths by position. A missing, empty or non-numeric width becomes -1, and a
	 * name that matches no attribute is skipped with a warning. split drops trailing empty
	 * strings, so widths "120,," give one element, and the i < widths.length check covers the
	 * rest. Example: names "A,B,C" with widths "120,,80" give A=120, B=-1, C=80.
	 */
	private LinkedHashMap<ICICSAttribute<?>, Integer> getColumns(ICICSType<?> type, String columnNames, String columnWidths) {
		LinkedHashMap<ICICSAttribute<?>, Integer> columns = new LinkedHashMap<ICICSAttribute<?>, Integer>();

		String[] names = columnNames.split(","); //$NON-NLS-1$
		String[] widths = columnWidths.split(","); //$NON-NLS-1$
		for (int i = 0; i < names.length; i++) {

			Integer width = -1;
			if (i < widths.length) {
				try {
					width = Integer.parseInt(widths[i]);
				} catch (NumberFormatException e) {
					// Leave as unspecified
				}
			}

			ICICSAttribute<?> attribute = type.findAttributeByID(names[i]);
			if (attribute != null) {
				// A duplicate name keeps its first position but takes the later width, because put
				// on an existing key leaves the LinkedHashMap order unchanged.
				columns.put(attribute, width);
			} else {
				debug.warning("getColumns", names[i],  //$NON-NLS-1$
						"Couldn't find column data. It is likely that the column name has changed."); //$NON-NLS-1$
			}
		}
		return columns;
	}

	/**
	 * The pending save is forced first, so it cannot run after the reset and write the old layout
	 * back.
	 */
	public void resetColumns() {
		// make any necessary saves now
		saveColumnScheduler.force();
		
		// setToDefault clears the user's value, so getString returns the store default. If that
		// default is empty, refresh uses the default columns provider.
		preferenceStore.setToDefault(new StringBuilder(String.valueOf(propertySource.getType().getResourceTableName()))
				.append(".columnNames").toString()); //$NON-NLS-1$
		preferenceStore.setToDefault(new StringBuilder(String.valueOf(propertySource.getType().getResourceTableName()))
				.append(".columnWidths").toString()); //$NON-NLS-1$
		// Reloading through setPreferenceStore suppresses saves, so the rebuilt columns are not
		// written straight back.
		setPreferenceStore(preferenceStore);
	}
	
	/**
	 * @return the store of the user's choices for this table, as last set.
	 */
	public IPreferenceStore getPreferenceStore() {
		return preferenceStore;
	}

	/**
	 * Returns the current {@link CICSTypePropertySource} being displayed.
	 * 
	 * @return the {@link CICSTypePropertySource} being used to populate this view.
	 */
	public CICSTypePropertySource getPropertySource() {
		return propertySource;
	}

	/**
	 * Each call creates a new action. Running it opens the column dialog on the active shell of
	 * the current display and passes the dialog this service and the table manager.
	 */
	public Action getCustomizeColumnsAction() {
		return new Action(Messages.getString("ResourcesView.customizeColumnsAction.text")) { //$NON-NLS-1$
			@Override
			public void run() {
				ResourcesViewColumnDialog dialog = new ResourcesViewColumnDialog(
						Display.getCurrent().getActiveShell(),
						propertySource, tableManager, PreferenceService.this);
				dialog.open();
			}
		};
	}
	
}
