package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;

public class PerformanceListRecordDefinition extends AbstractChartDefinition {

	private static final Debug debug = new Debug(PerformanceListRecordDefinition.class);
	
	private PredefinedTemplate layout;
	
	private IUniqueRecord record;
	
	private AlertElement alert;
	
	public PerformanceListRecordDefinition(String id) {
		super(id);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecification#getCategorisation()
	 */
	public ChartCategorisation[] getCategorisation() {
		// Returns every categorisation, so this record definition is offered under all categories.
		return EnumSet.allOf(ChartCategorisation.class).toArray(new ChartCategorisation[EnumSet.allOf(ChartCategorisation.class).size()]);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecification#getTitle()
	 */
	public String getTitle() {
		return Messages.getString("SpreadSheet.alertdetail");
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecification#getSpecificType()
	 */
	public ChartSpecificDefinitions getSpecificType() {
		// This definition has no chart-specific definitions; callers must expect null here.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecification#getType()
	 */
	public ChartType getType() {
		return ChartType.PERFORMANCE_RECORD;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecification#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		return Activator.getDefault().getImageDescriptor("link"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.definitions.ChartSpecification#getAllColumnDefinitions()
	 */
	public List<ColumnDefinition> getAllColumnDefinitions() {
		// The list is empty and immutable, so callers cannot add columns to it.
		return Collections.emptyList();
	}

	/**
	 * Creates a spreadsheet definition of the requested layout
	 * @param template PredefinedTemplate layout which needs to be visualised
	 * @param element the alert which produced the record, may be null
	 * @return chartspecification as a performance record spreadsheet with the given 
	 * 			reporting layout
	 */
	public static ChartSpecification createFor(PredefinedTemplate template, AlertElement element) {
		debug.enter("createFor");
		
		// Every instance shares the id "PLRD"; the record is not set here and stays null until
		// setRecord is called.
		PerformanceListRecordDefinition defn = new PerformanceListRecordDefinition("PLRD");
		defn.layout = template;
		defn.alert = element;
		
		debug.exit("createFor",defn);
		return defn;
	}

	/**
	 * @return the record
	 */
	public IUniqueRecord getRecord() {
		return record;
	}

	/**
	 * @param record the record to set
	 */
	public void setRecord(IUniqueRecord record) {
		this.record = record;
	}

	/**
	 * @return the layout
	 */
	public PredefinedTemplate getLayout() {
		return layout;
	}

	/**
	 * Returns the description for the alert which produced this record
	 * @return the description for the alert which produced this record
	 */
	public String getAlertDescription() {
		// Falls back to a fixed message when there is no alert, so this never returns null because
		// of a missing alert.
		String desc = Messages.getString("PerformanceListRecordDefinition.No.associated.alert"); //$NON-NLS-1$
		if (alert != null) {
			desc = alert.getDescription();
		}
		return desc;
	}
	
	/**
	 * @return the alert which produced this record, may be null
	 */
	public AlertElement getAlert() {
		return alert;
	}
	
}
