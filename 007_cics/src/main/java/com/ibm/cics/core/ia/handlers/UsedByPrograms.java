/*
 * Handles three Eclipse commands by turning the first selected element into an IA model resource
 * and showing it in one of two views. execute asks getRegionAndResource to adapt the element to a
 * historical transaction or program record through the platform adapter manager. That method then
 * looks the record's names up in the ResourceFactory singleton. The command id picks the uses view
 * or the used-by view, and two flags choose between programs and transactions. The handler keeps
 * no state between calls.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.eclipse.common.historical.IHistoricalProgram;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.RegionAndResource;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.ui.Activator;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Sets the uses or used-by resource view to the resource of the selected historical record,
 * depending on the command that was run. For a historical transaction the record's region
 * is passed on as well.
 */
public class UsedByPrograms implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The cast requires a structured selection; any other selection type throws a
		// ClassCastException here.
		StructuredSelection selection = (StructuredSelection)HandlerUtil.getCurrentSelection(event);
		Object selected = selection.getFirstElement();
		// rar is null when the element adapts to neither record type, so no view changes and null
		// is returned.
		RegionAndResource rar = getRegionAndResource(selected);
		if (rar != null) {
			Resource iaResource = rar.getResource();
			Region iaRegion = rar.getRegion();
			String id = event.getCommand().getId();
			if (id.equals("com.ibm.cics.core.ia.usesResources")) {
				Activator.getUsesView().setInput(iaResource, iaRegion);
			} else if (id.equals("com.ibm.cics.core.ia.usedByPrograms")) {
				// The two boolean flags select the listing: true, false for programs here and
				// false, true for transactions below.
				Activator.getUsedByView().setInput(iaResource, iaRegion, true, false);
			} else if (id.equals("com.ibm.cics.core.ia.usedByTransactions")) {
				Activator.getUsedByView().setInput(iaResource, iaRegion, false, true);
			}
			// An empty string is returned whenever a resource was found, even if the command id
			// matched none of the three branches.
			return "";
		}
		
		return null;
	}

	private RegionAndResource getRegionAndResource(Object selected) {
		RegionAndResource rar = null;
		// The transaction check runs first, so if the element also adapts to a program record, the
		// second block replaces rar and the program wins.
		if (Platform.getAdapterManager().hasAdapter(selected, IHistoricalTransaction.class.getName())) {
			IHistoricalTransaction record = Platform.getAdapterManager().getAdapter(selected, IHistoricalTransaction.class);
			if (record != null) {
				String tranName = record.getTransactionName();
				String applid = record.getApplid();
				Transaction iaResource = ResourceFactory.getSingleton().getTransaction(tranName);
				Region iaRegion = ResourceFactory.getSingleton().getRegion(applid);
				rar = new RegionAndResource(iaRegion, iaResource);
			}
		}
		if (Platform.getAdapterManager().hasAdapter(selected, IHistoricalProgram.class.getName())) {
			IHistoricalProgram record = Platform.getAdapterManager().getAdapter(selected, IHistoricalProgram.class);
			if (record != null) {
				String programName = record.getProgram();
				Program iaResource = ResourceFactory.getSingleton().getProgram(programName);
				// A program record supplies no applid, so the region passed to the views is null.
				rar = new RegionAndResource(null, iaResource);
			}
		}
		return rar;
	}

	/**
	 * Enablement and handled state never change, so the empty listener methods have nothing to
	 * notify.
	 */
	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
}
