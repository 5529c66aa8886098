package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.YardStickSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class represents a Yard Stick chart.
 * 
 */

public class YardStick extends Chart {

    /** The row of data that this chart is based on */
    private Object[] row = null;

    /** The underlying pAnalyser data model for this row */
    private IUniqueRecord explorerViewModel = null;
	private String primaryAxisLabel;
	private Map<ColumnDefinition, Object> completeValues;
	private String elementName;
    
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y23 " + //$NON-NLS-1$
    "(c) Copyright IBM Corp. 2009, 2015 " + //$NON-NLS-1$
    "All Rights Reserved. " + //$NON-NLS-1$
    "US Government Users Restricted Rights - " + //$NON-NLS-1$
    "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * Constructor that builds a yard stick chart based on the row of the supplied record.
     * 
     * @param chartReference
     *            the chart specification that this chart is based on
     * @param dataStore
     *            the data provider holding the data
     * @param values
     *            the complete values for this chart
     * @param elementName
     *            the name of the element being charted
     * @param record
     *            the record whose row this chart is based on
     */
    public YardStick(ChartSpecification chartReference, GenericDataProvider dataStore, Map<ColumnDefinition, Object> values,String elementName, IUniqueRecord record) {
    	super(chartReference,dataStore);
    	this.row=record.getRow();
    	// The axis label is resolved once, against the row as it is at construction.
    	primaryAxisLabel = ((YardStickSpecificDefinitions)chartReference.getSpecificType()).getPkg().resolve(dataStore.getColumnDefinitions(), row);
    	this.completeValues= values;
    	this.elementName=elementName;
    	explorerViewModel = record;
    	// The record label is appended to whatever title the base chart already set.
    	chartTitle+=record.getLabel();
    	// The id joins name, file reference and element name with spaces; registering under it
    	// replaces any earlier chart with the same id.
    	setChartId(chartReference.name()+" "+dataStore.getFileReference()+" "+elementName); //$NON-NLS-1$ //$NON-NLS-2$
		references.put(getChartId(), this);
    }
    
    /**
     * @return Returns the pAnalyser data model for the data that this chart is based on
     */
    public IUniqueRecord getUniqueRecord() {
    	// The record is always set by the constructor, so this lookup runs only if it was later
    	// cleared, and it searches only below the first child of the root.
    	if (explorerViewModel==null&&getDataProvider()!=null) {
    		explorerViewModel=((TreeElement)getDataProvider().getRootTreeElement().getChildren()[0]).findExplorerViewModelElement(row);
    	}
        return explorerViewModel;
    }
    
    /**
     * 
     * @return The row containing the data for this chart
     */
    public Object[] getRow()
    {
    	return row;
    }
    
    @Override
    public String getPrimaryLabel() 
    {
    	return primaryAxisLabel;
    }
	
	public ImageDescriptor getImageDescriptor() {
		return Activator.getDefault().getImageDescriptor("pie"); //$NON-NLS-1$
	}
    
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
	 * Reports no data unless at least one value is a Number, so a map of only strings or nulls
	 * counts as empty.
	 */
	public boolean noData() {
		Iterator<Object> iterator = completeValues.values().iterator();
		while (iterator.hasNext()) {
			if (iterator.next() instanceof Number) {
				return false;
			}
		}
		return true;
	}
}
