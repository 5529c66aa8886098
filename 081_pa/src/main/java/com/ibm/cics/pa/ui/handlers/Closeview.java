/*
 * Closes the active chart, sheet or pie view by hiding it on the active workbench page. isEnabled
 * turns the command on only when the active part reference id is one of three editor ids. execute
 * checks the part's type again and skips the part whose id is the sheet editor id. Listener
 * registration and dispose do nothing, so this handler never sends enablement change events.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.PieView;
import com.ibm.cics.pa.ui.views.SheetView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * The close view handler will close the active chart, sheet or pie view.
 *
 */
public class Closeview implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		
		if(part instanceof ChartView || part instanceof SheetView || part instanceof PieView){
					
			// The id is read from the page's active part reference, not from the part, to tell the
			// sheet editor apart from the other views.
			String id = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePartReference().getId();

			if(id.equals("com.ibm.cics.pa.ui.sheeteditor")){ //$NON-NLS-1$
				//Do nothing
			} else{
				// hideView takes an IViewPart, so the three view classes are cast to that type
				// here.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().hideView((IViewPart) part);
			}
		}

		return null;
	}

	@Override
	public boolean isEnabled() {
		
		// With no active workbench window, active page or active part the handler is disabled.
		if(PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePartReference() != null){

			// Reaching this line means the window, page and part reference are all non-null. The
			// chain is fetched again from the workbench for the id.
			String id = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePartReference().getId();

			// Enabled only for these three part ids.
			if(id.equals("com.ibm.cics.pa.ui.sheeteditor_multi") || id.equals("com.ibm.cics.pa.ui.charteditor") || id.equals("com.ibm.cics.pa.ui.pie_editor")){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return true;
			} else {
				return false;
			}

		} else{
			return false;
		}
	}

	@Override
	public boolean isHandled() {
		// Always true, so the command service always routes to this handler and only isEnabled
		// decides whether it runs.
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		
	}

}
