/*
 * Runs the statistics query named by a command parameter. The query's Presentation is fetched from
 * QueryCache, and its input parameters are filled from the selected records by matching each
 * required column to a record column through hasAffinity. dbQuery is then called if a manifest can
 * be derived from the presentation; otherwise a status message is shown.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.SheetViewDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.QueryCache;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * We implement the request to perform a stats query
 */
public class StatsHandler extends CommonHandler {
	
	/**
	 * Carry out the request
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, StatsHandler.class.getName(), "execute");		 //$NON-NLS-1$
		String chart = event.getParameter("com.ibm.cics.pa.ui.commandMenu"); //$NON-NLS-1$
		
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
				
		// Without the menu parameter nothing is queried and the handler returns an empty string.
		if ( chart != null ) {
			Map<String, Object> parameterMap = new HashMap<String, Object>();
			String contentDescription = ""; //$NON-NLS-1$
			
			Presentation presentation = QueryCache.getInstance().getAppropriatePresentation(chart, (String) parameterMap.get(ColumnDefinition.VRM.getDBColumnRef()));
			if ( presentation != null ) {
				// Maps each required input column to the name of the query parameter it feeds.
				Map<ColumnReference, String> requiredDefinitions = presentation.getInputColumns();
				
				// Now we get into gathering input params off the selection
				StructuredSelection stats = (StructuredSelection) HandlerUtil.getCurrentSelection(event);
				// Only the first element is type-checked, yet every element is then read as an
				// IUniqueRecord.
				if ( !stats.isEmpty() && stats.getFirstElement() instanceof IUniqueRecord ) {
					Object input[] = stats.toArray();
					for ( int j = 0; j < input.length ; j++ ) {
						ColumnDefinition[] definitions = ((IUniqueRecord)input[j]).getSourceProvider().getColumnDefinitions();
						Object row[] = ((IUniqueRecord)input[j]).getRow();
						// Now we can seek a parent column for this uniquerecord
						for ( ColumnReference column : requiredDefinitions.keySet() ) {
							// Try and satisfy the needs
							for ( int i = 0; i < definitions.length; i++ ) {
								if ( hasAffinity(column, definitions[i])) {
									// Could be multivalues
									String parmKey = requiredDefinitions.get( column );
									// With several records the record index is appended to the
									// key. For example, parameter P becomes P0 and P1 for two
									// selected records, while a single record keeps plain P.
									if ( stats.size() > 1 ) { // Pick up multi selection with clashing params
										parmKey += j;
									}
									
									// If more than one record column matches the same input, later
									// values overwrite earlier ones. The description still gains a
									// "Label: value. " fragment for every match.
									parameterMap.put( parmKey, row[i] );
									// Note the content description
									contentDescription += definitions[i].getLabel(null) + ": "; //$NON-NLS-1$
									contentDescription += row[i] + ". "; //$NON-NLS-1$
								}
							}
						}
					}
				}
				
				// With no manifest the query is not run and a deferred status message is shown
				// instead.
				ManifestRecord manifest = ManifestRecord.deriveFromSelection(presentation);
				if ( manifest.isPresent() ) {
					presentation.getSelection().applyTableMapping(ManifestRecord.getAliasMapping());
					dbQuery(part, presentation.getSelection(), contentDescription, parameterMap, SheetViewDefinition.createForPresentation(presentation), presentation.getTitle(), manifest);
				} else {
					ViewHelper.setDeferredStatusInformationMessage(Messages.getString("PAX0105W.Overview.NoSummary")); //$NON-NLS-1$
				}
			}
		} 
		
		Debug.exit(logger, StatsHandler.class.getName(), "execute", chart); //$NON-NLS-1$
		return ""; //$NON-NLS-1$
	}
	
	
	/**
	 * Matches when the required column name equals the definition's DB column reference or any of
	 * its mutations, compared case-sensitively.
	 */
	private boolean hasAffinity(ColumnReference column, ColumnDefinition definition) {
		if ( column.getColumnName().equals(definition.getDBColumnRef())) {
			return true;
		} else {
			for ( String mutation : definition.getMutations()) {
				if ( column.getColumnName().equals(mutation)) {
					return true;
				}
			}
		}
		return false;
	}
}
