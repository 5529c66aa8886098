package com.ibm.cics.eclipse.common;

import com.ibm.cics.common.util.Debug;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * SmartSelectionListener is a base class to allow implementation of views
 * which react only when they are visible and knob "on".
 * Hence cuts down number of events when then view is not actually relevant
 * to the user.
 *
 */
public abstract class SmartSelectionListener implements ISelectionListener {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private IWorkbenchPart part;
	private boolean enabled;
	/**
	 * Starting visible lets the first selection run before any visibility event has arrived.
	 */
	private boolean visible=true; // ensure we do get initial event

	// We keep track of the selection. As the view may come out of hiding when we have already
	// told it about that previous selection. Correct behaviour is then to re-select.
	private ISelection selection;

	private final static Debug debug = new Debug(SmartSelectionListener.class);

	/**
	 * Create a selection listener.
	 * @param workbenchPart
	 * @param show
	 */
	protected SmartSelectionListener(final IWorkbenchPart workbenchPart,
					boolean show) {	
		debug.enter("<init>", workbenchPart, Boolean.valueOf(show));
		
		// Initialise our data.
		this.part=workbenchPart;
		this.enabled=show;
				
		// register against partVisible events
		IPartListener2 pl = new IPartListener2() {

			@Override
			public void partActivated(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partBroughtToTop(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partClosed(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false)==SmartSelectionListener.this.part) {
					workbenchPart.getSite().getWorkbenchWindow().getPartService().removePartListener(this);
				}
			}

			@Override
			public void partDeactivated(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partOpened(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partHidden(IWorkbenchPartReference partRef) {
				// getPart(false) does not restore the part, so it is null for parts that are not
				// yet created and never match.
				if (partRef.getPart(false)==SmartSelectionListener.this.part) {
					visible = false;
				}
			}

			@Override
			public void partInputChanged(IWorkbenchPartReference partRef) {
			}

			@Override
			public void partVisible(IWorkbenchPartReference partRef) {
				if (partRef.getPart(false)==SmartSelectionListener.this.part) {
					visible = true;
					debug.event("partVisible", this, selection);
					// The last selection is replayed when the view reappears, because it may have
					// been skipped while hidden.
					maybeRun(selection);					
				}				
			}

		};		
				
		// The part listener is added to the window's part service and is removed when the part
		// closes.
		workbenchPart.getSite().getWorkbenchWindow().getPartService().addPartListener(pl);
		debug.exit("<init>", this);
	}

	@Override
	public void selectionChanged(IWorkbenchPart workbenchPart,
			ISelection selection) {
		debug.enter("selectionChanged", this, workbenchPart, selection);
		// Ignore any selection events that come from our own part
		if (workbenchPart!=part) {
			this.selection=selection;
			debug.event("selectionChanged", this, selection);
			maybeRun(selection);			
		}
		debug.exit("selectionChanged");
	}

	/**
	 * We only run if enabled and visible
	 * @param selection
	 */
	private void maybeRun(ISelection selection) {
		// A null selection, being disabled or being hidden all suppress run; the selection is
		// still kept for a later replay.
		if (selection!=null && enabled && visible) {
			debug.event("maybeRun", selection);
			this.run(selection);
		}
	}

	/**
	 * Run when valid selection happens
	 * @param selection
	 */
	public abstract void run(ISelection selection);

	/**
	 * Enable/disable the running of this smartSelectionListener
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		debug.event("setEnabled", this, selection);
		// Turning the listener on replays the stored selection right away. Setting the same state
		// again can run it once more.
		maybeRun(selection);
	}

	public boolean isEnabled() {
		return enabled;
	}

}
