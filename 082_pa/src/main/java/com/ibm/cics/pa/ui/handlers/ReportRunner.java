/*
 * Runs a database report for the active part's selection and passes the selection, a content
 * description, parameters, a chart definition and a tab label to the inherited dbQuery. runReport
 * takes one of three paths: a ReportList with a presentation, the Alerts view, or a selection
 * whose first element is an AlertElement or PlotModel.PlotModelElement. The ReportList and Alerts
 * paths may prompt for parameters with ParameterSolicitingDialog before querying. setEnabled
 * recomputes isEnabled from the active view's id, and isEnabled returns that cached value.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.SpecificDateCaveat;
import com.ibm.cics.pa.model.definitions.AbstractChartDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.model.definitions.ReportStyle;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.dialogs.ParameterSolicitingDialog;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.Alerts;
import com.ibm.cics.pa.ui.views.ReportList;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ReportRunner extends CommonHandler
{
	/**
	 * True until the first setEnabled call recomputes it.
	 */
	private boolean isEnabled = true;
	/**
	 * Written only on the ReportList path; the alert paths declare locals of the same name that
	 * shadow these fields.
	 */
	private String tabLabel = "";
	private String contentDescription = "";
	
	@Override
	public boolean isEnabled()
	{
		Debug.enter(logger, this.getClass().getName(), "isEnabled");
		Debug.exit(logger, this.getClass().getName(), "isEnabled", Boolean.valueOf(isEnabled));
		return isEnabled;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		Debug.enter(logger, this.getClass().getName(), "execute");
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		StructuredSelection selected = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
		
		// The command id lets runReport tell run_report1 apart from the other report commands.
		String response = runReport(part, event.getCommand().getId(), selected);
		
		Debug.exit(logger, this.getClass().getName(), "execute", null);
		return response;
	}
	
	@SuppressWarnings("unchecked")
	protected String runReport(IWorkbenchPart part, String commandId, StructuredSelection selected)
	{
		// Starts as the event selection; the ReportList run_report1 path replaces it with the
		// view's external selection.
		StructuredSelection sSelection = selected;
		String response = "";
		
		if (part instanceof ReportList && ((ReportList) part).getPresentation() != null)
		{
			Presentation presentation = ((ReportList) part).getPresentation();
			Collection<String> tables = presentation.getTargetTables();
			
			AbstractChartDefinition chartReference = AbstractChartDefinition.getChartDefinition(presentation);
			
			IUniqueRecord record = ((ReportList) part).getRecord();
			
			// Alias for the first label key of the selection's table; the ReportList path runs
			// only when both this and a record exist.
			ManifestRecord table1 = ManifestRecord.getAlias((String) presentation.getSelection().getSelect().getTable()
					.getLabels().keySet().toArray()[0]);
			
			if (record != null && table1 != null)
			{
				Map<ColumnDefinition, Object> parameterMap = new HashMap<ColumnDefinition, Object>();
				
				// Maps each input column the presentation needs to the parameter key string it
				// expects.
				Map<ColumnReference, String> requiredDefinitions = presentation.getInputColumns();
				Map<ColumnDefinition, Object> completeMapping = record.getCompleteMapping(true);
				// Each required column is looked up on the record, and a column the record lacks
				// is stored with a null value.
				for (ColumnReference column : requiredDefinitions.keySet())
				{
					ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(column.getColumnName());
					parameterMap.put(defn, completeMapping.get(defn));
				}
				
				// Compact histograms start as incomplete, so they always go through the parameter
				// dialog.
				boolean complete = ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMPACT_HISTOGRAM;
				
				// Once any value is null the flag stays false; for example APPLID "A1" with TRAN
				// null gives false.
				for (Object value : parameterMap.values())
				{
					complete = complete ? value != null : false;
				}
				if (chartReference.getType() == ChartType.PIE)
				{
					((PieChartSpecificDefinitions) chartReference.getSpecificType()).setHeader(false);
				}
				
				// The report runs straight away only when every parameter is known and the command
				// is run_report1; otherwise the user is prompted.
				if (complete
						&& (commandId.equals("com.ibm.cics.pa.ui.commands.run_report1")))
				{
					
					Map<String, Object> parameterMap1 = new HashMap<String, Object>();
					
					sSelection = (StructuredSelection) ((ReportList) part).getExternalSelection();
					if (sSelection != null && !sSelection.isEmpty()
							&& sSelection.getFirstElement() instanceof IUniqueRecord)
					{
						Object[] input = sSelection.toArray();
						
						// For each selected row, a column matches a required input when its DB
						// column reference is equal or it can mutate to that name, and the row
						// value is stored under the presentation's parameter key.
						for (int j = 0; j < input.length; j++)
						{
							ColumnDefinition[] definitions = ((IUniqueRecord) input[j]).getSourceProvider()
									.getColumnDefinitions();
							Object[] row = ((IUniqueRecord) input[j]).getRow();
							
							for (ColumnReference column : requiredDefinitions.keySet())
							{
								for (int i = 0; i < definitions.length; i++)
								{
									if (column.getColumnName().equals(definitions[i].getDBColumnRef())
											|| definitions[i].canMutateTo(column.getColumnName()))
									{
										String parmKey = requiredDefinitions.get(column);
										// With more than one row, values go under the key plus the
										// row index, and row 0 also fills the plain key; for key K
										// and two rows this gives K and K0 from row 0 and K1 from
										// row 1, while one row fills only K.
										if (sSelection.size() > 1)
										{
											if (j == 0)
											{
												parameterMap1.put(parmKey, row[i]);
											}
											parmKey += j;
										}
										parameterMap1.put(parmKey, row[i]);
									}
								}
							}
						}
					}
					
					if (!tables.isEmpty())
					{
						// The first target table's alias supplies the tab label and decides how
						// the description is built.
						ManifestRecord rec1 = ManifestRecord.getAlias(tables.toArray(new String[tables.size()])[0]);
						if (rec1 != null && sSelection != null)
						{
							tabLabel = rec1.getDescription();
							
							// Several rows produce a count message; a single row is described as a
							// performance summary or as a statistics element, depending on the
							// record kind.
							contentDescription = sSelection.size() > 1 ? MessageFormat.format(
									Messages.getString("ParameterDialog.table"), sSelection.size())
									: rec1.isPerformanceSummaryRecord() ? DataTypeUtilities.interpretSummaryDetails(
											parameterMap1, null) : DataTypeUtilities.interpretStatsElement(
											parameterMap1, null, Collections.emptyList());
											
											// Table names are mapped to their aliases before the
											// query runs.
											presentation.getSelection().applyTableMapping(ManifestRecord.getAliasMapping());
											
											response = dbQuery(part, presentation.getSelection(), contentDescription, parameterMap1,
													chartReference, tabLabel, rec1);
						}
					}
				}
				else
				{
					// One-element holder that lets the dialog hand back a chosen date caveat.
					DateCaveat[] date = new DateCaveat[1];
					ParameterSolicitingDialog dialog = new ParameterSolicitingDialog(part.getSite().getShell(),
							presentation.getSelection(), ReportStyle.deriveFromImplType(presentation.getImplType()),
							parameterMap, date);
					
					// Zero is the dialog's OK code, so a cancel runs nothing and returns an empty
					// string.
					if (dialog.open() == 0)
					{
						Map<String, Object> parameterMap1 = new HashMap<String, Object>();
						
						for (ColumnDefinition key : parameterMap.keySet())
						{
							// When a date caveat was chosen, START_DATE and START_TIME are passed
							// as "*" and the caveat's constraint is added under
							// "TemporaryConstraintAnd"; otherwise the record's values are used.
							if (key == ColumnDefinition.START_DATE
									|| key == ColumnDefinition.START_TIME)
							{
								if (date[0] != null)
								{
									parameterMap1.put(":" + key.getDBColumnRef(), "*");
								}
								else
								{
									parameterMap1.put(":" + key.getDBColumnRef(), parameterMap.get(key));
								}
							}
							else
							{
								parameterMap1.put(":" + key.getDBColumnRef(), parameterMap.get(key));
							}
						}
						
						if (date[0] != null)
						{
							parameterMap1.put("TemporaryConstraintAnd", date[0].getConstraint(
									tables.toArray(new String[tables.size()])[0], false));
						}
						
						if (!tables.isEmpty())
						{
							ManifestRecord rec = ManifestRecord.getAlias(tables.toArray(new String[tables.size()])[0]);
							if (rec != null)
							{
								tabLabel = rec.getDescription();
								
								// Performance summaries, application summaries and other records
								// each get their own description builder, and each receives the
								// chosen caveat.
								contentDescription = rec.isPerformanceSummaryRecord() ? DataTypeUtilities
										.interpretSummaryDetails(parameterMap1, date[0]) : rec
										.isApplicationSummaryRecord() ? DataTypeUtilities.interpretAppSummaryDetails(
										parameterMap1, date[0]) : DataTypeUtilities.interpretStatsElement(parameterMap1,
										date[0], Collections.emptyList());
										
										presentation.getSelection().applyTableMapping(ManifestRecord.getAliasMapping());
										
										response = dbQuery(part, presentation.getSelection(), contentDescription, parameterMap1,
												chartReference, tabLabel, rec);
							}
						}
					}
				}
			}
		}
		else if (part instanceof Alerts && sSelection.getFirstElement() != null)
		{
			DateCaveat[] date = new DateCaveat[1];
			Object element = sSelection.getFirstElement();
			// The first selected element in the Alerts view is treated as an AlertElement.
			Selection sel = ((AlertElement) element).getSelection();
			
			String tabLabel = "";
			ManifestRecord rec = ManifestRecord.getAlias(((AlertElement) element).getTableAlias());
			if (rec != null)
			{
				tabLabel = rec.getDescription();
			}
			
			if (sel != null)
			{
				Map<ColumnDefinition, Object> parameterMap = ((AlertElement) element).getDefinitionMapping();
				ParameterSolicitingDialog dialog = new ParameterSolicitingDialog(part.getSite().getShell(), sel,
						ReportStyle.StatsLink, parameterMap, date);
						
				if (dialog.open() == 0)
				{
					Map<String, Object> parameterMap1 = new HashMap<String, Object>();
					
					for (ColumnDefinition key : parameterMap.keySet())
					{
						if (key == ColumnDefinition.START_DATE
								|| key == ColumnDefinition.START_TIME)
						{
							// A SpecificDateCaveat keeps the record's date and time values and
							// adds no extra constraint; only other caveat types switch to "*".
							if (date[0] != null && !(date[0] instanceof SpecificDateCaveat))
							{
								parameterMap1.put(":" + key.getDBColumnRef(), "*");
							}
							else
							{
								parameterMap1.put(":" + key.getDBColumnRef(), parameterMap.get(key));
							}
						}
						else
						{
							parameterMap1.put(":" + key.getDBColumnRef(), parameterMap.get(key));
						}
					}
					
					if (date[0] != null && !(date[0] instanceof SpecificDateCaveat))
					{
						parameterMap1.put("TemporaryConstraintAnd",
								date[0].getConstraint(((AlertElement) element).getTableAlias(), false));
					}
					
					sel.applyTableMapping(ManifestRecord.getAliasMapping());
					
					Map<String, Object> mapping = ((AlertElement) element).getRunableMapping();
					// The description is the alert label followed by a reading of the alert's
					// runnable mapping.
					String contentDescription = ((AlertElement) element).getLabel(ColumnDefinition.ALERT);
					contentDescription += DataTypeUtilities.interpretStatsElement(mapping, null,
							Collections.emptyList());
							
					// Alert reports always appear as a sheet.
					response = dbQuery(part, sel, contentDescription, parameterMap1,
							SheetViewDefinition.createForType(ChartType.SHEET, null), tabLabel, rec);
				}
			}
		}
		else if (sSelection.getFirstElement() instanceof AlertElement
				|| sSelection.getFirstElement() instanceof PlotModel.PlotModelElement)
		{
			// A plot point is turned into an alert through getNextAlert, so both kinds of
			// selection run the same alert query.
			AlertElement element = sSelection.getFirstElement() instanceof AlertElement ? (AlertElement) sSelection
					.getFirstElement() : ((PlotModel.PlotModelElement) sSelection.getFirstElement())
							.getNextAlert();
			Selection sel = element.getSelection();
			
			String tabLabel = "";
			ManifestRecord rec = ManifestRecord.getAlias(element.getTableAlias());
			if (rec != null)
			{
				tabLabel = rec.getDescription();
			}
			
			if (sel != null)
			{
				// No dialog here: the alert's own definition values are used, each key prefixed
				// with ":".
				Map<ColumnDefinition, Object> parameterMap = element.getDefinitionMapping();
				
				Map<String, Object> parameterMap1 = new HashMap<String, Object>();
				
				for (ColumnDefinition key : parameterMap.keySet())
				{
					parameterMap1.put(":" + key.getDBColumnRef(), parameterMap.get(key));
				}
				
				sel.applyTableMapping(ManifestRecord.getAliasMapping());
				
				Map<String, Object> mapping = element.getRunableMapping();
				String contentDescription = element.getLabel(ColumnDefinition.ALERT);
				contentDescription += DataTypeUtilities.interpretStatsElement(mapping, null,
						Collections.emptyList());
						
				response = dbQuery(part, sel, contentDescription, parameterMap1,
						SheetViewDefinition.createForType(ChartType.SHEET, null), tabLabel, rec);
			}
		}
		return response;
	}
	
	@Override
	public void setEnabled(Object evaluationContext)
	{
		Debug.enter(logger, this.getClass().getName(), "setEnabled");
		// Cleared first, so a missing window or page, or any other view id, leaves the command
		// disabled.
		isEnabled = false;
		if (evaluationContext != null)
		{
			if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null)
			{
				if (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null)
				{
					String id = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart()
							.getSite().getId();
					if (id.equals("com.ibm.cics.pa.ui.reportview"))
					{
						// In the report view the command is enabled only while that view's
						// external selection is not empty.
						isEnabled = !((ReportList) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
								.getActivePart()).getExternalSelection().isEmpty();
					}
					else if (id.equals("com.ibm.cics.pa.ui.alertsview"))
					{
						// The alerts and plot views always enable the command.
						isEnabled = true;
					}
					else if (id.equals("com.ibm.cics.pa.ui.plotview"))
					{
						isEnabled = true;
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "setEnabled", Boolean.valueOf(isEnabled));
	}
}
