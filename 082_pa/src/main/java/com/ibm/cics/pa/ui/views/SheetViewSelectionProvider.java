/*
 * Passes row selections in the SheetView table on to workbench selection listeners. Table clicks
 * and newly added listeners both call setSelection(getSelection()). getSelection maps each
 * selected row through the view's data provider to its unique record. setSelection turns rows or
 * tree elements into the TreeElement list mutatedSelection, updates the status line and notifies
 * every registered listener through SafeRunner. A double-click on a single remote record runs the
 * interval tracker command when CategorisationHelper accepts it for the view's manifest alias.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CategorisationHelper;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.RemoteUniqueRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * The selection provider for the editor.
 */
public class SheetViewSelectionProvider implements ISelectionProvider {

	/**
	 * COPYRIGHT NOTICE
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Trace
	 */
	final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * A collection of listeners.
	 */
	private List<ISelectionChangedListener> listeners=new ArrayList<ISelectionChangedListener>();

	/**
	 * The editor.
	 */
	SheetView viewPart;

	/**
	 * The transaction image.
	 */
	private Image elementImage = Activator.getDefault().getImage(Activator.IMGD_TRAN);

	/**
	 * Changed selection.
	 */
	private List<TreeElement> mutatedSelection;

	/**
	 * Constructor
	 */
	public SheetViewSelectionProvider(final SheetView sheetView,final Table table) {
		// The listener goes on the SWT table, so each click re-derives the selection from the view
		// and broadcasts it.
		this.viewPart= sheetView;  
		table.addSelectionListener(new SelectionListener() {
			// A default selection only acts when exactly one row is selected and it maps to a
			// RemoteUniqueRecord. getSelection is recomputed for each of these checks.
			public void widgetDefaultSelected(final SelectionEvent e) {
				if(((StructuredSelection)SheetViewSelectionProvider.this.getSelection()).size()==1) {
					if (((StructuredSelection)SheetViewSelectionProvider.this.getSelection()).getFirstElement() instanceof RemoteUniqueRecord) {
						final IUniqueRecord record = ((IUniqueRecord)((StructuredSelection)SheetViewSelectionProvider.this.getSelection()).getFirstElement());
						// The command runs only if the record validates against the view's
						// manifest alias. Exceptions from the handler service are logged, not
						// rethrown.
						if(CategorisationHelper.validateIntervalTrackerTable(SheetViewSelectionProvider.this.viewPart.getManifestRecord().getAlias(),record)) {
							try {
								IHandlerService handlerService = SheetViewSelectionProvider.this.viewPart.getSite().getService(IHandlerService.class);
								handlerService.executeCommand("com.ibm.cics.pa.ui.intervaltracker",null); //$NON-NLS-1$
							} catch (Exception ex) {
								Debug.error(SheetViewSelectionProvider.logger, getClass().getName(), "createPartControl", ex); //$NON-NLS-1$
							}
						}
					}
				}
			}

			public void widgetSelected(final SelectionEvent e) {
				SheetViewSelectionProvider.this.setSelection(SheetViewSelectionProvider.this.getSelection());
				// This runs after setSelection, so the table's own selection count replaces any
				// status text setSelection just wrote.
				ViewHelper.setStatusInformationMessage(SheetViewSelectionProvider.this.viewPart,table.getSelectionCount()+" "+Messages.getString("SheetEditor.ItemsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
	}

	/**
	 * Add a selection change listener.
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void addSelectionChangedListener(final ISelectionChangedListener listener) {
		this.listeners.add(listener);
		// The new listener is sent the current selection at once. Every other registered listener
		// is notified again too, since setSelection fires to all of them. Nothing fires when the
		// selection is empty.
		this.setSelection(this.getSelection());
	}

	/**
	 * Remove a selection change listener.
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void removeSelectionChangedListener(final ISelectionChangedListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Obtain the current selection from the viewer, mapped to the underlying data
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	public ISelection getSelection() {
		// Rows the provider cannot map are dropped, so the selection may hold fewer items than the
		// table. A null or invalid provider yields an empty selection.
		final List<Object> elements = new ArrayList<Object>();
		final GenericDataProvider dataProvider = this.viewPart.getDataProvider();
		if(dataProvider!=null&&dataProvider.isValid()) {
			for(final Object[] selectedRow : this.viewPart.getSelectedRows()) {
				final Object record = dataProvider.locateUniqueRecordForRow(selectedRow);
				if(record!=null) {
					elements.add(record);
				}
			}
		}
		return new StructuredSelection(elements);
	}

	/**
	 * Set the current selection for the viewer.
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 */
	public synchronized void setSelection(final ISelection selection) {

		if(selection==null) {
			new StructuredSelection();
		}

		final GenericDataProvider dataProvider = this.viewPart.getDataProvider();
		// A null or empty selection, a missing viewer or an invalid provider updates nothing, so
		// listeners get no event when the selection becomes empty.
		if (selection!=null&&!selection.isEmpty()&&this.viewPart.getViewer()!=null&&dataProvider.isValid()) {
			// mutatedSelection is replaced on each accepted call and read by fireSelectionChanged.
			// The method is synchronized, so filling and firing happen under one lock.
			this.mutatedSelection = new ArrayList<TreeElement>();
			// The first element's type decides for the whole list. If it is not a TreeElement,
			// every element is cast to an Object[] row and mapped through the provider. Otherwise
			// the list is taken as it is.
			if(!(((StructuredSelection)selection).getFirstElement() instanceof TreeElement)) {
				for (final Object selectedRow : ((StructuredSelection)selection).toList()) {

					final  TreeElement model = dataProvider.locateUniqueRecordForRow((Object[])selectedRow);
					if(model!=null) {
						this.mutatedSelection.add(model);
					}
				}
			} else {
				this.mutatedSelection = ((StructuredSelection)selection).toList();
			}
			
			// Several elements show a count taken from the incoming selection, not the mapped
			// list. A single TreeElement shows its icon and relative text.
			if(this.mutatedSelection.size()>1) {
				ViewHelper.setStatusInformationMessage(this.viewPart,((StructuredSelection)selection).size()+" "+Messages.getString("SheetEditor.RowsSelected")); //$NON-NLS-1$ //$NON-NLS-2$
			} else if(((StructuredSelection)selection).getFirstElement() instanceof TreeElement) {
				ViewHelper.setStatusInformationMesssage(this.viewPart,this.elementImage,((TreeElement)((StructuredSelection)selection).getFirstElement()).getRelativeText());
			}
			
			//Broadcast events
			this.fireSelectionChanged();
		}
	}

	/**
	 * Fire the selection changed event
	 */
	private void fireSelectionChanged() {
		// The event wraps the current mutatedSelection. Each listener runs under SafeRunner, so a
		// listener that throws is logged as a warning and the remaining listeners still run.
		final SelectionChangedEvent event = new SelectionChangedEvent(this, new StructuredSelection(this.mutatedSelection));
		for (final ISelectionChangedListener listener : this.listeners) {
			final ISelectionChangedListener finalListener = listener;
			SafeRunner.run(new ISafeRunnable() {
				public void handleException(final Throwable exception) {
					Debug.warning(SheetViewSelectionProvider.logger,SheetView.class.getName(),"setSelection","Throwable",exception.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				}
				public void run() throws Exception {
					finalListener.selectionChanged(event);
				}
			});
		}
	}
}
