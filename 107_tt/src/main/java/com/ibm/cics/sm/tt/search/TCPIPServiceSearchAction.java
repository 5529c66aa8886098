package com.ibm.cics.sm.tt.search;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ITCPIPService;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Implements the searching for {@link ITaskAssociation} instances given an
 * {@link ITCPIPService} resource.
 */
public class TCPIPServiceSearchAction implements IActionDelegate, IHandler {

	
	/**
	 * Unused in this class; it holds the licence text as a constant.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	/**
	 * The currently selected TCPIP service
	 */
	private ITCPIPService tcpipService;

	/**
	 * Creates a new TCPIPServiceSearchAction
	 */
	public TCPIPServiceSearchAction() {

	}

	public void addHandlerListener(IHandlerListener handlerListener) {
		// Ignored
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// Ignored
	}

	public void dispose() {
		// Ignored
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Work out whether or not this action is valid
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		selectionChanged(null, selection);

		// Now run the search
		run(null);

		return null;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {

		// tcpipService is null unless the last selection was exactly one ITCPIPService.
		if (tcpipService != null) {
			// The service is cast to ICoreObject to reach its CPSM and primary key. A selected
			// service that is not an ICoreObject fails with ClassCastException here.
			ICPSM cpsm = ((ICoreObject) tcpipService).getCPSM();

			IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) tcpipService)
					.getAdapter(IPrimaryKey.class);
			String plexName = primaryKey.getContext();

			// The search uses the service name, the plex name from the primary key context, and
			// the region name, so the match is limited to one service in one region.
			TCPIPServiceSearchQuery query = new TCPIPServiceSearchQuery(
					tcpipService.getName(), plexName, tcpipService
							.getRegionName(), cpsm);

			NewSearchUI.runQueryInBackground(query);

		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 * org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

		// Only the ITCPIPService input is acceptable
		if (selection != null && selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			if (sSelection.size() == 1) {
				Object object = sSelection.getFirstElement();
				if (object instanceof ITCPIPService) {
					// The field keeps the model object itself, so run reads its name and region
					// when the search starts.
					tcpipService = (ITCPIPService) object;
					return;
				}
			}
		}

		// If reached here, then the selection was invalid
		tcpipService = null;
	}

}
