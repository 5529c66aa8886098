package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.views.internal.FilePieViewVariance;
import com.ibm.cics.pa.ui.views.internal.IPieViewVariance;
import com.ibm.cics.pa.ui.views.internal.PieViewVariance;
import com.ibm.cics.pa.ui.views.internal.ProgramRequestPieViewVariance;
import com.ibm.cics.pa.ui.views.internal.StoragePieViewVariance;
import com.ibm.cics.pa.ui.views.internal.TemporaryStoragePieViewVariance;
import com.ibm.cics.pa.ui.views.internal.TransientDataPieViewVariance;
import com.ibm.cics.pa.ui.views.internal.UserCPUPieViewVariance;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Concrete Pie Chart Implementation
 */
public class Pie extends Chart {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	private static final Debug debug = new Debug(Pie.class);
	
	private Object[] row = null;
	private IUniqueRecord explorerViewModel = null;
	private String primaryAxisLabel;
	private Map<ColumnDefinition, Object> completeValues;
	private String elementName;
	private boolean noHeader = false;
	
	/**
	 *  New Instance
	 *
	 * @param chartReference
	 * @param dataStore 
	 * @param values 
	 * @param elementName 
	 * @param record 
	 */
	@SuppressWarnings("javadoc")
	public Pie(
			ChartSpecification chartReference,
			GenericDataProvider dataStore, Map<ColumnDefinition, Object> values, 
			String elementName, IUniqueRecord record) {
		super(chartReference, dataStore);
		// The row is taken from the record now, so later record changes do not alter the stored
		// reference.
		row = record.getRow();
		// The label is resolved once here against this row; it does not follow later changes to
		// the provider's columns.
		primaryAxisLabel = ((PieChartSpecificDefinitions)chartReference.getSpecificType()).getPkg().resolve(dataStore.getColumnDefinitions(), row);
		completeValues = values;
		this.elementName = elementName;
		explorerViewModel  = record;
		// The record label is appended to whatever title the superclass set up.
		chartTitle += record.getLabel();
		// The id joins chart name, file reference and relative text with spaces; two pies that
		// share all three collide.
		setChartId(chartReference.name() + " " + dataStore.getFileReference() + " " + record.getRelativeText()); //$NON-NLS-1$ //$NON-NLS-2$
		// The pie is registered under its id, so a second pie with the same id replaces the first
		// in references.
		references.put(getChartId(), this);		
		setToolTipText(record.getDataKey().getColumnDescriptiveFullReference());
	}
	
	/**
	 * Resolves the UniqueRecord Associated with this Pie Chart
	 * @return an IUniqueRecord associated with this pie chart.
	 */
	public IUniqueRecord getUniqueRecord() {
		// The record is looked up again from the provider's tree only when it is null and a
		// provider exists; otherwise null is returned.
		if (explorerViewModel == null && getDataProvider() != null) {
			// The lookup starts from the first child of the root, so that root must have at least
			// one child.
			explorerViewModel = ((TreeElement) getDataProvider()
					.getRootTreeElement().getChildren()[0]).findExplorerViewModelElement(row);
		}
		return explorerViewModel;
	}
	
	/**
	 * Returns an array of data accross all columns that are associated with 
	 * this data element
	 * @return the row - an array of objects of the correct types
	 */	
	public Object[] getRow() {
		return row;
	}
	
	/**
	 * Returns the unique record label
	 * @return a string containing the unique label.
	 */
	@Override
	public String getPrimaryLabel() {
		return primaryAxisLabel;
	}
	
	/**
	 * Obtains an image descriptor suitable for the concrete chart implementation
	 * @return an image descriptor that should be used to represent a chart.
	 */
	public ImageDescriptor getImageDescriptor() {
		return Activator.getDefault().getImageDescriptor("pie"); //$NON-NLS-1$
	}
	
	/**
	 * ColumnDefinition, data map containing all the relevant data values
	 * that were used to create this pie.  
	 * @return a map of completed values.
	 */
	public Map<ColumnDefinition, Object> getCompleteValues() {
		return completeValues;
	}
	
	/**
	 * Element name for the pie's label
	 * @return a string encoding the element name
	 */
	public String getElementName() {
		return elementName;
	}
	
	/**
	 * Returns true if the Common Header should not be displayed on the pie.
	 * 
	 * @return true if an information header is not present on the pie.
	 */
	public boolean isNoHeader() {
		return noHeader;
	}
	
	/**
	 * Returns true if the chart is categorised as a storage chart.
	 * Pie charts created on storage stats are presented as a donut chart.
	 * 
	 * @return true if the pie is to be presented as a donut
	 */
	public boolean isDonut() {
		// Only the first categorisation is examined; a chart whose STORAGE entry comes later is
		// not a donut.
		if (getChartReference().getCategorisation()[0] == ChartCategorisation.STORAGE) {
			return true;
		}
		return false;
	}
	
	/**
	 * Sets whether the header row should be omitted.
	 * 
	 * @param noHeader true if the chart should omit headers. default is false
	 */
	public void setNoHeader(boolean noHeader) {
		this.noHeader = noHeader;
	}
	
	/**
	 * Establishment of a variance based on the categorisation of the chart 
	 * @return the variance bound to this pie chart
	 */
	public IPieViewVariance establishVariance() {
		debug.enter("establishVariance"); //$NON-NLS-1$
		IPieViewVariance variance = null;
		// Only the first categorisation picks the variance; any category not listed falls back to
		// the generic PieViewVariance.
		if (ChartCategorisation.STORAGE == getChartReference().getCategorisation()[0]) {
			variance = new StoragePieViewVariance(this);
		} else if (ChartCategorisation.FILEUSAGE == getChartReference().getCategorisation()[0]) {
			variance = new FilePieViewVariance(this);
		} else if (ChartCategorisation.CPUTIME == getChartReference().getCategorisation()[0]) {
			variance = new UserCPUPieViewVariance(this);
		} else if (ChartCategorisation.TRANSIENT_DATA == getChartReference().getCategorisation()[0]) {
			variance = new TransientDataPieViewVariance(this);
		} else if (ChartCategorisation.TEMPORARY_STORAGE == getChartReference().getCategorisation()[0]) {
			variance = new TemporaryStoragePieViewVariance(this);
		} else if (ChartCategorisation.PROGRAMREQUEST == getChartReference().getCategorisation()[0]) {
			variance = new ProgramRequestPieViewVariance(this);
		}	else {
			variance = new PieViewVariance(this);
		}
		debug.exit("establishVariance", variance); //$NON-NLS-1$
		return variance;
	}
	
	/**
	 * Presents the underlying categorisation or title summary info as tooltip text.
	 * 
	 * @return a string for the tooltip of this pie - depending on categorisation.
	 */
	@Override
	public String getToolTipText() {
		// The chart title is the default; RMI, SUSPEND and RESPONSETIME have tooltips here but no
		// special variance.
		String tooltip = getChartReference().getTitle();
		if (ChartCategorisation.STORAGE == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.STORAGE"); //$NON-NLS-1$
		} else if (ChartCategorisation.FILEUSAGE == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.FILEUSAGE"); //$NON-NLS-1$
		} else if (ChartCategorisation.CPUTIME == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.CPUTIME"); //$NON-NLS-1$
		} else if (ChartCategorisation.TRANSIENT_DATA == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.TRANSIENT_DATA"); //$NON-NLS-1$
		} else if (ChartCategorisation.TEMPORARY_STORAGE == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.TEMPORARY_STORAGE"); //$NON-NLS-1$
		}	else if (ChartCategorisation.PROGRAMREQUEST == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.PROGRAMREQUEST"); //$NON-NLS-1$
		}	else if (ChartCategorisation.RMI == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.RMI");	 //$NON-NLS-1$
		}	else if (ChartCategorisation.SUSPEND== getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.SUSPEND");	 //$NON-NLS-1$
		}	else if (ChartCategorisation.RESPONSETIME == getChartReference().getCategorisation()[0]) {
			tooltip = Messages.getString("PieTooltip.RESPONSETIME");	 //$NON-NLS-1$
		}
		return tooltip;
	}
	
	/**
	 * @return true if the underlying record is a performance list or performance alert record.
	 */
	public boolean isPListRecord() {
		// True when the data key is a performance list or a performance alert; this fails if
		// getUniqueRecord returns null.
		if (!getUniqueRecord().getDataKey().isPerformanceList() && !getUniqueRecord().getDataKey().isPerformanceAlert()) {
			return false;
		}
		return true;
	}
	
	/**
	 * @return true if the chart is a two tree chart - category charts are multi-valued 
	 * and will be displayed as two tree charts.
	 */
	public boolean twoTree() {
		boolean isTwo = false;
		// These six categories match the ones that get a dedicated variance in establishVariance;
		// keep the two lists in step.
		if (ChartCategorisation.STORAGE == getChartReference().getCategorisation()[0]) {
			isTwo = true;
		} else if (ChartCategorisation.FILEUSAGE == getChartReference().getCategorisation()[0]) {
			isTwo = true;
		} else if (ChartCategorisation.CPUTIME == getChartReference().getCategorisation()[0]) {
			isTwo = true;
		} else if (ChartCategorisation.TRANSIENT_DATA == getChartReference().getCategorisation()[0]) {
			isTwo = true;
		} else if (ChartCategorisation.TEMPORARY_STORAGE == getChartReference().getCategorisation()[0]) {
			isTwo = true;
		} else if (ChartCategorisation.PROGRAMREQUEST == getChartReference().getCategorisation()[0]) {
			isTwo = true;
		}
		return isTwo;
	}
}
