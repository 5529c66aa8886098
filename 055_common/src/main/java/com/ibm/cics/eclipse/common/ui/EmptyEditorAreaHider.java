/*
 * Watches one workbench window and hides the editor area once it has no editors while the active
 * perspective's ID starts with one of the given IDs. The constructor registers a perspective
 * listener and a part listener and applies the rule at once. Activating a matching perspective or
 * closing a part applies it again, and closing a part in any other perspective shows the editor
 * area. dispose must be called to remove both listeners.
 */
package com.ibm.cics.eclipse.common.ui;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Hides the editor area while it is empty in the given perspectives,
 * and shows it again in other perspectives.
 * 
 */
public class EmptyEditorAreaHider {
    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$
    
	private IPerspectiveListener perspectiveListener = new IPerspectiveListener(){
		public void perspectiveChanged(IWorkbenchPage page,
				IPerspectiveDescriptor perspective, String changeId) {
		}

		public void perspectiveActivated(IWorkbenchPage page,
				IPerspectiveDescriptor perspective) {
			// Activating a non-matching perspective changes nothing here; the area is shown again
			// only when a part closes.
			if (isTargetPerspective()) {
				updateEditorArea();
			}
		}
	};
	private IPartListener partListener = new IPartListener(){

		public void partOpened(IWorkbenchPart part) {
		}

		public void partDeactivated(IWorkbenchPart part) {
		}

		public void partClosed(IWorkbenchPart part) {
			partChanged();
		}

		public void partBroughtToTop(IWorkbenchPart part) {
		}

		public void partActivated(IWorkbenchPart part) {
		}
		
		// Shared helper for the part events; only partClosed calls it.
		private void partChanged() {
			if (isTargetPerspective()) {
				updateEditorArea();
			}else {
				if (window != null && window.getActivePage() != null) {
					window.getActivePage().setEditorAreaVisible(true);
				}
			}
			
		}
		
	};	
	private IWorkbenchWindow window;
	private List<String> perspectiveIDs;
	
	public EmptyEditorAreaHider(IWorkbenchWindow window, String... perspectiveIDs) {
		this.window = window;
		this.perspectiveIDs = Arrays.asList(perspectiveIDs);
		window.addPerspectiveListener(perspectiveListener);
		window.getPartService().addPartListener(partListener);
		if(isTargetPerspective()){
			updateEditorArea();
		}
	}
	
	public void dispose() {
		if(window!= null){
			window.removePerspectiveListener(perspectiveListener);
			window.getPartService().removePartListener(partListener);
		}
	}
		
	/**
	 * Needs an active page and must run on the UI thread, since Display.getCurrent() supplies the
	 * executor. The area is only ever hidden here, never shown.
	 */
	public void updateEditorArea() {
		final IWorkbenchPage page = window.getActivePage();
		IEditorReference[] editorRefs = page.getEditorReferences();
		if (editorRefs == null || editorRefs.length == 0) {
			// Hide the editor area later, once the current UI events are processed
			Display.getCurrent().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					page.setEditorAreaVisible(false);
				}
			});	
		}
	}
	
	private boolean isTargetPerspective() {
		if ((window != null) && (window.getActivePage() !=null)) {
			IPerspectiveDescriptor perspective = window.getActivePage().getPerspective();
			if (perspective != null && perspectiveIsRelevant(perspective.getId())) {
				return true;
			}
			return false;
		}else{
			return false;
		}
	}
	
	/**
	 * Matching is by prefix, so the ID "a.b" also matches "a.b.c"; with no IDs given, nothing
	 * matches.
	 */
	private boolean perspectiveIsRelevant(String perspectiveId) {
		for(String interestingID:perspectiveIDs){
			if(perspectiveId.startsWith(interestingID)){
				return true;
			}
		}
		return false;
	}
}
