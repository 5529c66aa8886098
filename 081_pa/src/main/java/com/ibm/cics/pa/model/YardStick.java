/*
 * A chart for one record of a data store that keeps the record's row, the column values to plot
 * and an element name. The constructor resolves the primary axis label from the chart
 * specification, adds the record label to the title, and registers the chart in references under
 * an id made from the chart name, file reference and element name.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.YardStickSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;

public class YardStick extends Chart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private Object[] row = null;
	/**
	 * Record the chart was built from; getUniqueRecord looks it up again if this is null.
	 */
	private IUniqueRecord explorerViewModel = null;
	private String primaryAxisLabel;
	private Map<ColumnDefinition, Object> completeValues;
	private String elementName;

	public YardStick(ChartSpecification chartReference, GenericDataProvider dataStore, Map<ColumnDefinition, Object> values, String elementName, IUniqueRecord record) {
		super(chartReference, dataStore);
		row = record.getRow();
		// The specification's specific type must be a YardStickSpecificDefinitions, or the cast
		// throws; its resolved label becomes the primary axis label.
		primaryAxisLabel = ((YardStickSpecificDefinitions)chartReference.getSpecificType()).getPkg().resolve(dataStore.getColumnDefinitions(), row);
		completeValues = values;
		this.elementName = elementName;
		explorerViewModel = record;
		chartTitle = new StringBuilder(String.valueOf(chartTitle)).append(record.getLabel()).toString();
		// The id must be set before the put below, because the chart is stored under getChartId().
		this.setChartId(new StringBuilder(String.valueOf(chartReference.name())).append(" ").append(dataStore.getFileReference()).append(" ").append(elementName).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		references.put(getChartId(), this);

	}

	/**
	 * Returns the cached record; only when it is null and a data provider exists does it search
	 * the first child of the root tree element for the element matching row.
	 */
	public IUniqueRecord getUniqueRecord() {
		if (explorerViewModel == null && getDataProvider() != null) {
			explorerViewModel = ((TreeElement) getDataProvider().getRootTreeElement().getChildren()[0]).findExplorerViewModelElement(row);
		}
		return explorerViewModel;
	}


	/**
	 * @return the row
	 */
	public Object[] getRow() {
		return row;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.Chart#getPrimaryLabel()
	 */
	@Override
	public String getPrimaryLabel() {
		return primaryAxisLabel;
	}

	public ImageDescriptor getImageDescriptor() {
		return (Activator.getDefault().getImageDescriptor("pie")); //$NON-NLS-1$
	}

	/**
	 * @return the completeValues
	 */
	public Map<ColumnDefinition, Object> getCompleteValues() {
		return completeValues;
	}

	/**
	 * @return the elementName
	 */
	public String getElementName() {
		return elementName;
	}

	/**
	 * @return true if none of the values is a number
	 */
	public boolean noData() {

		// Returns true when the map is empty or holds no Number values at all; for example, values
		// {null, "n/a"} give true.
		for (Object value : getCompleteValues().values()) {
			if (value instanceof Number) {
				return false;
			}
		}
		return true;
	}	

}
