/*
 * Models one pie chart drawn from a single record's row of a data provider. The constructor
 * resolves the primary axis label from the pie specification against the provider's columns and
 * that row. It then extends the title with the record label and registers the chart under an id
 * made of the specification name, the file reference and the record's relative text. Every later
 * choice (donut style, variance class, tooltip and twoTree) is made from the first entry of the
 * chart specification's categorisation array only.
 */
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

public class Pie extends Chart {

    static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    private static final Debug debug = new Debug(Pie.class);

    /**
     * Row of the record this pie was built for, taken from it at construction; it is also used to
     * find the record again in the provider tree.
     */
    private Object[] row = null;

    /**
     * The record the pie was built from; getUniqueRecord resolves it from the provider tree when
     * it is null.
     */
    private IUniqueRecord explorerViewModel = null;

    private String primaryAxisLabel;

    /**
     * Column-to-value mapping supplied by the caller and handed back as is by getCompleteValues.
     */
    private Map<ColumnDefinition, Object> completeValues;

    private String elementName;

    private boolean noHeader = false;

    public Pie(ChartSpecification chartReference, GenericDataProvider dataStore, Map<ColumnDefinition, Object> values,
            String elementName, IUniqueRecord record) {
        super(chartReference, dataStore);
        // The row is taken before the label is resolved because the label is computed from it.
        this.row = record.getRow();
        // The specific definition is cast to the pie type, so the specification passed in must
        // carry pie-specific definitions or a ClassCastException is thrown.
        primaryAxisLabel = ((PieChartSpecificDefinitions) chartReference.getSpecificType()).getPkg().resolve(
                dataStore.getColumnDefinitions(), row);
        this.completeValues = values;
        this.elementName = elementName;
        this.explorerViewModel = record;
        this.chartTitle += record.getLabel();
        // The id is set first because the registration below uses getChartId as its key.
        this.setChartId(chartReference.name() + " " +dataStore.getFileReference()+" "+record.getRelativeText());
        references.put(getChartId(), this);
        this.setToolTipText(record.getDataKey().getColumnDescriptiveFullReference());
    }

    public IUniqueRecord getUniqueRecord() {
        // Lazily resolve the record from the data provider's tree when it is not yet known
        if (explorerViewModel == null && getDataProvider() != null) {
            // Searches from the first child of the provider's root tree element for the element
            // holding this row.
            explorerViewModel = ((TreeElement) getDataProvider().getRootTreeElement().getChildren()[0])
                    .findExplorerViewModelElement(row);
        }
        return explorerViewModel;
    }

    public Object[] getRow() {
        return row;
    }

    public String getPrimaryLabel() {
        return primaryAxisLabel;
    }

    public ImageDescriptor getImageDescriptor() {
        return Activator.getDefault().getImageDescriptor("pie");
    }

    public Map<ColumnDefinition, Object> getCompleteValues() {
        return completeValues;
    }

    public String getElementName() {
        return elementName;
    }

    public boolean isNoHeader() {
        return noHeader;
    }

    /**
     * Only the storage categorisation is drawn as a donut.
     */
    public boolean isDonut() {
        if (getChartReference().getCategorisation()[0] == ChartCategorisation.STORAGE) {
            return true;
        }
        return false;
    }

    public void setNoHeader(boolean noHeader) {
        this.noHeader = noHeader;
    }

    /**
     * Chooses the variance class from the first categorisation. Six categories get their own
     * class; anything else, including a null first entry, falls back to the plain PieViewVariance.
     */
    public IPieViewVariance establishVariance() {
        debug.enter("establishVariance");

        IPieViewVariance variance = null;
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
        } else {
            variance = new PieViewVariance(this);
        }

        debug.exit("establishVariance", variance);
        return variance;
    }

    /**
     * Starts from the specification title and replaces it with a category message for nine
     * categories. The RMI, suspend and response time categories have a tooltip message but no
     * variance class of their own.
     */
    public String getToolTipText() {
        String tooltip = getChartReference().getTitle();
        if (ChartCategorisation.STORAGE == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.STORAGE");
        } else if (ChartCategorisation.FILEUSAGE == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.FILEUSAGE");
        } else if (ChartCategorisation.CPUTIME == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.CPUTIME");
        } else if (ChartCategorisation.TRANSIENT_DATA == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.TRANSIENT_DATA");
        } else if (ChartCategorisation.TEMPORARY_STORAGE == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.TEMPORARY_STORAGE");
        } else if (ChartCategorisation.PROGRAMREQUEST == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.PROGRAMREQUEST");
        } else if (ChartCategorisation.RMI == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.RMI");
        } else if (ChartCategorisation.SUSPEND == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.SUSPEND");
        } else if (ChartCategorisation.RESPONSETIME == getChartReference().getCategorisation()[0]) {
            tooltip = Messages.getString("PieTooltip.RESPONSETIME");
        }
        return tooltip;
    }

    public boolean isPListRecord() {
        // Goes through getUniqueRecord, so the record may be resolved lazily here. Returns true
        // for performance list or performance alert data keys.
        if (getUniqueRecord().getDataKey().isPerformanceList() || getUniqueRecord().getDataKey().isPerformanceAlert()) {
            return true;
        }
        return false;
    }

    /**
     * True for the same six categories that establishVariance gives a specialised variance; RMI,
     * suspend, response time and all others give false.
     */
    public boolean twoTree() {
        boolean isTwo = false;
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
