/*
 * Takes the first selected element, resolves it to a managed CICS region definition either
 * directly or through the platform adapter manager, and takes the user to that region in system
 * management. When the active part has a site, it offers a perspective switch, opens the CICSplex
 * view and focuses it on the region's CICSplex and MAS name, then opens a connection for the
 * region. Part-initialisation and connection failures are written to the debug trace rather than
 * rethrown, and every return gives null.
 */
package com.ibm.cics.cda.ui.commands;

import com.ibm.cics.cda.ui.DASMConnectionUtilities;
import com.ibm.cics.cda.ui.DASwitchPerspectiveUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.ui.views.CICSplexView;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class ShowInCICSExplorerCommandHandler extends AbstractHandler
				 {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(ShowInCICSExplorerCommandHandler.class);

	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		try {
			
			IManagedCICSRegionDefinition managedRegionDef = null;
			
			ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
			
			debug.enter("execute", currentSelection);
			
			// The cast requires a structured selection; an empty one gives a null first element.
			Object firstElement = ((IStructuredSelection)currentSelection).getFirstElement();
			
			if (firstElement instanceof IManagedCICSRegionDefinition){
				
				managedRegionDef = (IManagedCICSRegionDefinition) firstElement;
				
			} else {
				
				// Otherwise try to adapt the selected element
				if (Platform.getAdapterManager().hasAdapter(firstElement, IManagedCICSRegionDefinition.class.getName())) {
					managedRegionDef = (IManagedCICSRegionDefinition) Platform.getAdapterManager().getAdapter(firstElement, IManagedCICSRegionDefinition.class.getName());
				}
			}
						
			// Neither a direct instance nor an adaptable element was selected, so no perspective
			// switch, view or connection is attempted.
			if (managedRegionDef == null){

				debug.exit("execute", "aborted not a IManagedCICSRegionDefinition");
				
				return null;
			}
			
			final IWorkbenchPart activePart = HandlerUtil.getActivePart(event);

			final IWorkbenchPartSite site = activePart.getSite();
			// With no site the view steps are skipped, but the connection below is still opened.
			if (site!=null){
								
				// Switch to the CICS SM perspective
				DASwitchPerspectiveUtilities.promptAndSwitchToSMPerspective(site);
				
				// Show the CICSplex view and focus it on the same managed CICS system
				CICSplexView cicsPlexView = 
						(CICSplexView)site.getPage().showView("com.ibm.cics.core.ui.view.cicsplexes");
						
				CICSplex managedCICSplex = managedRegionDef.getCICSplex();
				
				// A region with no CICSplex cannot be focused in the view, so only the view is
				// shown.
				if (managedCICSplex != null) {
					cicsPlexView.focusOn(managedRegionDef.getCICSplex().getName(), managedRegionDef.getMASName());
					
				}
				
				
			}
			
			// Open a CICS system connection so when we move to CICS Resource Management 
			// The connection is open and can be browsed.								
			DASMConnectionUtilities.connectInCICSExplorer(managedRegionDef);
					
			debug.exit("runWithException", managedRegionDef);
					
		} catch (final PartInitException e) {
			// A failure to show the CICSplex view lands here before the connection step, so no
			// connection is opened.
			debug.error("execute",e);
		} catch (final ConnectionException e) {
			// Connection failures are recorded only as a trace event; the user sees no error from
			// this handler.
			debug.event("execute",e);
		}

		return null;
	}

	
	

}
