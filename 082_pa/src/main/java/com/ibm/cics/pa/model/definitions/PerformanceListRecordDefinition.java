/*
 * Describes a chart that shows a single performance record tied to an alert. Instances come from
 * createFor, which stores a layout template and an alert. The definition reports every chart
 * category, no specific type and no columns. The record itself is attached later through
 * setRecord. getAlertDescription falls back to a message-bundle text when no alert was given.
 */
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

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PerformanceListRecordDefinition.class);

	private PredefinedTemplate layout;
	private IUniqueRecord record;
	private AlertElement alert;

	public PerformanceListRecordDefinition(String sourceId) {
		super(sourceId);
	}

	public ChartCategorisation[] getCategorisation() {
		// Builds an array of all ChartCategorisation constants, so this definition is offered
		// under every category.
		return EnumSet.allOf(ChartCategorisation.class).toArray(new ChartCategorisation[EnumSet.allOf(ChartCategorisation.class).size()]);
	}

	public String getTitle() {
		return Messages.getString("SpreadSheet.alertdetail");
	}

	public ChartSpecificDefinitions getSpecificType() {
		return null;
	}

	public ChartType getType() {
		return ChartType.PERFORMANCE_RECORD;
	}

	public ImageDescriptor getImageDescriptor() {
		return Activator.getDefault().getImageDescriptor("link");
	}

	public List<ColumnDefinition> getAllColumnDefinitions() {
		return Collections.emptyList();
	}

	public static ChartSpecification createFor(PredefinedTemplate template, AlertElement element) {
		debug.enter("createFor");
		// Every definition made here gets the same source id, "PLRD".
		PerformanceListRecordDefinition defn = new PerformanceListRecordDefinition("PLRD");
		defn.layout = template;
		defn.alert = element;
		debug.exit("createFor",defn);
		return defn;
	}


	public IUniqueRecord getRecord() {
		return record;
	}

	public void setRecord(IUniqueRecord record) {
		this.record = record;
	}

	public PredefinedTemplate getLayout() {
		return layout;
	}

	public String getAlertDescription() {
		// The default text is kept only when alert is null, for example when createFor was passed
		// no alert.
		String desc = Messages.getString("PerformanceListRecordDefinition.No.associated.alert");
		if (alert != null) {
			desc = alert.getDescription();
		}

		return desc;
	}

	public AlertElement getAlert() {
		return alert;
	}


}
