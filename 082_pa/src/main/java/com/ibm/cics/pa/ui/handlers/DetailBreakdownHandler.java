package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.SimpleTreeElement;
import com.ibm.cics.pa.model.TranTreeElement;
import com.ibm.cics.pa.model.definitions.AbstractChartDefinition;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.figures.ChartSelectable;
import com.ibm.cics.pa.ui.views.Alerts;
import com.ibm.cics.pa.ui.views.PerformanceAlerts;

import java.util.HashMap;
import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This handler opens a pie chart breakdown for the selected record, or runs a
 * database query for a selected transaction tree element or alert.
 */
public class DetailBreakdownHandler extends CommonHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor Inc. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights "  //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$

	public DetailBreakdownHandler() {
	}

	/**
	 * The action has been activated. The argument of the method represents the
	 * 'real' command executed by the handler. See
	 * {@link org.eclipse.core.commands.Command#executeWithChecks(Object)}
	 * (ExecutionEvent) for further details on the execution flow.
	 * 
	 * @param event
	 *            The {@link ExecutionEvent} instance; guaranteed to not be
	 *            null.
	 * @return The id of the opened chart, an empty string when a database
	 *         query was started, or null when nothing applied
	 * @throws ExecutionException
	 *             If the handler failed.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, DetailBreakdownHandler.class.getName(), "execute"); //$NON-NLS-1$
		String resId = null;
		StructuredSelection selection = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
		// The shared chart definition is looked up by name and set to show its header before any
		// branch uses it. The query branches pass it on to dbQuery.
		ChartSpecification chartReference = AbstractChartDefinition.getByName("HST_RMI_pie"); //$NON-NLS-1$
		((PieChartSpecificDefinitions) chartReference.getSpecificType()).setHeader(true);
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		IUniqueRecord record = null;
		// Single-record branches only apply when exactly one element is selected. A multi-element
		// selection whose first element is a record falls through, and returns null unless a later
		// branch matches.
		if (selection.getFirstElement() instanceof IUniqueRecord && selection.size() == 1) {
			record = (IUniqueRecord) selection.getFirstElement();
			GenericDataProvider provider = ChartingFile.adaptForSpecific(record.getSourceProvider(), record,
					chartReference);
			String id = ChartManager.getInstance().createChart(chartReference, provider, record.getReference(), record,
					null);
			resId = display(part, id);
		} else if (selection.getFirstElement() instanceof ChartSelectable && selection.size() == 1) {
			record = ((ChartSelectable) selection.getFirstElement()).getUniqueRecord();
			GenericDataProvider provider = ChartingFile.adaptForSpecific(record.getSourceProvider(), record,
					chartReference);
			String id = ChartManager.getInstance().createChart(chartReference, provider, record.getReference(), record,
					null);
			resId = display(part, id);
		} else if (selection.getFirstElement() instanceof TranTreeElement) {
			final Selection select = PresentationFactory.getInstance().createSelectAllForTable(
					PAContextTracker.getInstance().getShortTableReference(), ":schema"); //$NON-NLS-1$
			select.applyTableMapping(ManifestRecord.getAliasMapping());
			((SimpleTreeElement) selection.getFirstElement()).applyConstraint(select);
			String label = ((SimpleTreeElement) selection.getFirstElement()).getContentDescriptionLabel();
			dbQuery(part, select, label, new HashMap<>(), chartReference, null,
					ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$
			// An empty string, not null, tells the caller that a query was started rather than a
			// chart opened. Null means no branch matched.
			resId = ""; //$NON-NLS-1$
		} else if (selection.getFirstElement() instanceof AlertElement && part instanceof Alerts) {
			final Selection select = PresentationFactory.getInstance().createSelectAllForTable(
					PAContextTracker.getInstance().getShortTableReference(), ":schema"); //$NON-NLS-1$
			select.applyTableMapping(ManifestRecord.getAliasMapping());
			((AlertElement) selection.getFirstElement()).applyConstraint(select, Direction.DESC);
			// Alert queries carry an empty label, while tree queries use the element's content
			// description.
			String label = ""; //$NON-NLS-1$
			dbQuery(part, select, label, new HashMap<>(), chartReference, null,
					ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$
			resId = ""; //$NON-NLS-1$
		} else if (selection.getFirstElement() instanceof AlertElement && part instanceof PerformanceAlerts) {
			final Selection select = PresentationFactory.getInstance().createSelectAllForTable(
					PAContextTracker.getInstance().getShortTableReference(), ":schema"); //$NON-NLS-1$
			select.applyTableMapping(ManifestRecord.getAliasMapping());
			((AlertElement) selection.getFirstElement()).applyConstraint(select, Direction.DESC);
			String label = ""; //$NON-NLS-1$
			dbQuery(part, select, label, new HashMap<>(), chartReference, null,
					ManifestRecord.getAlias("CMFPSUM")); //$NON-NLS-1$
			resId = ""; //$NON-NLS-1$
		}

		// Any record picked up by the first two branches has already been charted and displayed
		// there, so this block only runs when no chart id was obtained. The alert and tree
		// branches leave record null and skip this block.
		if (record != null && resId == null) {
			GenericDataProvider provider = ChartingFile.adaptForSpecific(record.getSourceProvider(), record,
					chartReference);
			String id = ChartManager.getInstance().createChart(chartReference, provider, record.getReference(), record,
					null);
			resId = display(part, id);
		}
		Debug.exit(logger, DetailBreakdownHandler.class.getName(), "execute", resId); //$NON-NLS-1$
		return resId;
	}

	/**
	 * Opens the pie editor view with the chart id as secondary id, so each chart gets its own view
	 * instance. A PartInitException is logged and the id is still returned, so callers cannot tell
	 * whether the view opened.
	 */
	private String display(IWorkbenchPart part, String id) {
		try {
			IViewPart view = part.getSite().getPage().showView("com.ibm.cics.pa.ui.pie_editor", id, IWorkbenchPage.VIEW_VISIBLE); //$NON-NLS-1$
			part.getSite().getPage().bringToTop(view);
		} catch (PartInitException ex) {
			logger.logp(Level.SEVERE, DetailBreakdownHandler.class.getName(), "display", "unable to open viewer", ex); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return id;
	}

}
