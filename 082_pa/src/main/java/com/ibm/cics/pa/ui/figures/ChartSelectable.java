package com.ibm.cics.pa.ui.figures;

import com.ibm.cics.pa.model.GraphModel;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.Figure;
import org.eclipse.swt.graphics.Image;

/**
 * Base class for chart figures which can be selected. A selectable refers to
 * a unique record and the chart specification it was drawn for.
 * 
 */
public abstract class ChartSelectable extends Figure implements IAdaptable {

	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * The logger for messages
	 */
	protected static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/** Reference to a view model so this can be whatever we like */
	private IUniqueRecord modelRef = null;
	
	/** Chart reference */
	private ChartSpecification chartReference;
	
	/** Is this selectable focussed */
	protected boolean focussed = false;

	/** Is this selectable selected */
	protected boolean selected = false;

	/** The graph model for this selectable */
	protected GraphModel model;

	/**
	 * Constructor
	 * 
	 * @param viewModel
	 * @param chartReference
	 */
	public ChartSelectable(IUniqueRecord viewModel,
									ChartSpecification chartReference) {
		modelRef = viewModel;
		this.chartReference = chartReference;
	}

	/**
	 * @return the data row
	 */
	public Object[] getDataRow() {
		// Requires a non-null unique record; the constructor takes the record as given.
		return modelRef.getRow();
	}
	

	/**
	 * @return the label
	 */
	public String getLabel() {
		return (String) modelRef.getLabel();
	}

	/**
	 * Scan for the column position
	 * 
	 * @param columnDefinitions
	 * @param columnLookup
	 * @return the index of the column, or -1 if it is not present
	 */
	public static int getColumnPosition(ColumnDefinition[] columnDefinitions,
			ColumnDefinition columnLookup) {
		int column = -1;
		for (int i = 0; i < columnDefinitions.length; i++) {

			// The first matching position is returned, so for duplicate definitions the earliest
			// index wins.
			if (columnLookup.equals(columnDefinitions[i])) {
				return i;
			}

		}
		return column;
	}

	/**
	 * set selected
	 * 
	 * @param setting
	 */
	public void setSelected(boolean setting) {
		selected = setting;
	}

	/**
	 * @return chart reference
	 */
	public ChartSpecification getChartReference() {
		return this.chartReference;
	}
	
	/**
	 * @return the adaptor
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * @param row
	 *            some data
	 * @return true if the data matches according to this data provider
	 */
	public boolean matchesOn(Object[] row) {

		// This needs setModel to have been called, since model starts out null.
		DataProviderKey structureKey = getModel().getDataProvider().getDataProviderKey();

		int[] relativeColumns = getModel().getDataProvider()
				.getColumnPositions(structureKey);

		boolean pass = true;
	
		// we compare as many leading columns as there are grouping columns
		for (int i = 0; i < relativeColumns.length && pass; i++) {
			// The row passed in must have at least as many entries as there are grouping columns,
			// or the index goes out of bounds.
			pass = getDataRow()[i].equals(row[i]);
		}

		return pass;
	}

	/**
	 * Set whether this selectable is focussed
	 * 
	 * @param b
	 */
	public void setFocussed(boolean b) {
		focussed = b;
	}

	/**
	 * @return the drawing model for this chart
	 */
	public GraphModel getModel() {
		return model;
	}

	/**
	 * Set the model for this selectable
	 * 
	 * @param model
	 */
	public void setModel(GraphModel model) {
		this.model = model;
	}

	/**
	 * @return the unique id
	 */
	public String getId() {
		// The label doubles as the id, so two selectables with the same label share an id.
		return getLabel();
	}

	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @return the formatted string.
	 */
	@Override
	public String toString() {
		return new StringBuilder("ChartSelectable ").append(getLabel()).append(" ").append(bounds.toString()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the unique record
	 */
	public IUniqueRecord getUniqueRecord() {
		return modelRef;
	}
	
	/**
	 * @return true if this is a twin axis mode else false
	 */
	public boolean isTwinAxis(){
		return false;
	}

	/** @return The exact total */	
	public abstract double getTotalPrimary();

	/** @return The exact total */	
	public abstract double getTotalSecondary();

	/** The image which indicates up or down */
	public abstract Image getUpArrow();

	/** This is the accessibility name */
	public abstract String getAccesibilityName();
}
