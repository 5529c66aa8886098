/*
 * Table view of transaction definition resources that also lets the user drag selected rows out of
 * its table. createPartControl lets ResourcesView build the part first, then initDragAndDrop
 * attaches an SWT drag source to the table's viewer. The listener refuses a drag when nothing is
 * selected and, when data is requested, hands over the viewer's selection through
 * LocalSelectionTransfer.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;

/**
 * CICS TRANSACTION DEFINITION resources view
 */
public class TransactionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Named after the package, so it is the same Logger object any class asking for that name
	 * receives. Here it is used only for the drag-and-drop traces.
	 */
	private static final Logger logger = Logger.getLogger(TransactionDefinitionsView.class.getPackage().getName());

	public TransactionDefinitionsView() {
		super(TransactionDefinitionType.getInstance());
	}

	public void createPartControl(Composite parent) {
		// Must run first, because the next line reads resourcesTable, whose table viewer the
		// superclass sets up.
		super.createPartControl(parent);
		initDragAndDrop(resourcesTable.getTableViewer());
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Six columns, ending with STATUS, in a fixed-size list from Arrays.asList.
		return Arrays.asList(
				TransactionDefinitionType.NAME,
				TransactionDefinitionType.VERSION, 
				TransactionDefinitionType.CREATE_TIME,
				TransactionDefinitionType.CHANGE_TIME,
				TransactionDefinitionType.DESCRIPTION, 
				TransactionDefinitionType.STATUS 
				);
	}

	/**
	 * The anonymous listener captures the viewer. Each callback therefore reads the selection as
	 * it stands at the moment of that event, not at setup time.
	 */
	private void initDragAndDrop(final StructuredViewer viewer)
	{
		DragSourceListener listener = new DragSourceListener() {
			public void dragSetData(DragSourceEvent event) {
				// Each trace is guarded by the flag, so the event string is concatenated only when
				// tracing is on. Inside the listener, getClass() names the anonymous class, not
				// the view.
				if (Debug.DEBUG_DRAGANDDROP)
					Debug.enter(logger, getClass().getName(), "dragSetData", "event=" + event); //$NON-NLS-1$ //$NON-NLS-2$

				// For any other requested data type, event.data is left unset.
				if (LocalSelectionTransfer.getTransfer().isSupportedType(event.dataType)) {
					// The cast assumes the viewer returns an IStructuredSelection.
					IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
					LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
					transfer.setSelection(selection);
					// The selection itself is kept in LocalSelectionTransfer's shared state, set
					// just above. event.data only points at that transfer object.
					event.data = transfer;
					if (Debug.DEBUG_DRAGANDDROP)
						Debug.event(logger, getClass().getName(), "dragSetData", "event=" + event); //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (Debug.DEBUG_DRAGANDDROP)
					Debug.exit(logger, getClass().getName(), "dragSetData", "event=" + event); //$NON-NLS-1$ //$NON-NLS-2$
			}

			public void dragFinished(DragSourceEvent event) {
				if (Debug.DEBUG_DRAGANDDROP)
					Debug.enter(logger, getClass().getName(), "dragFinished", "event=" + event); //$NON-NLS-1$ //$NON-NLS-2$
				// Recomputes doit with the same empty-selection test that dragStart uses.
				event.doit = !viewer.getSelection().isEmpty();
				if (Debug.DEBUG_DRAGANDDROP)
					Debug.exit(logger, getClass().getName(), "dragFinished", event.doit); //$NON-NLS-1$
			}

			public void dragStart(DragSourceEvent event) {
				if (Debug.DEBUG_DRAGANDDROP)
					Debug.enter(logger, getClass().getName(), "dragStart", "event=" + event); //$NON-NLS-1$ //$NON-NLS-2$
				// An empty selection sets doit to false, which cancels the drag before any data is
				// requested.
				event.doit = !viewer.getSelection().isEmpty();
				if (Debug.DEBUG_DRAGANDDROP)
					Debug.exit(logger, getClass().getName(), "dragStart", event.doit); //$NON-NLS-1$
			}

		};
		// Offers only the link operation and a single transfer type, so only targets that accept a
		// link drop of LocalSelectionTransfer data can receive the drag.
		viewer.addDragSupport(DND.DROP_LINK , new Transfer[]{LocalSelectionTransfer.getTransfer()}, listener);		
	}
	
	/**
	 * A fixed help context id, distinct from that of every other view here.
	 */
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_transactionDefinitions";
	} 	

}
