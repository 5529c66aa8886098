/*
 * Shows a table of objects awaiting an operation, with a state icon and a label for each row. The
 * constructor builds an insertion-ordered map from each object to a QueueItemState, all starting
 * at QUEUED. The map's key set is the viewer input, so rows keep the list's order. stateChange
 * updates the map and then refreshes and reveals that row on the UI thread, and the inner label
 * provider reads the map to pick the icon. Selecting a core object writes its context or scope
 * name into the label under the table.
 */
package com.ibm.cics.core.ui.ops;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;

import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableColumn;

/**
 * A table which displays and updates a queue of items to be processed
 */
public class ExecutionQueue extends Composite {

	private TableViewer v;
	/**
	 * One instance is shared between the viewer input (its key set) and the label provider (its
	 * values), so replacing it would disconnect the table from the states.
	 */
	private LinkedHashMap<Object, QueueItemState> executionQueue;

	/**
	 * The state of an item in the queue
	 */
	public enum QueueItemState {
		QUEUED, RUNNING, SUCCEEDED, FAILED;
	}

	/**
	 * Caps how many rows the table's height hint reserves room for; longer queues scroll.
	 */
	private int maxVisibleItems = 5;
	private Label targetResourceLabel;

	/**
	 * @param parent
	 * @param style
	 * @param queueItems
	 * @param labelProvider
	 *            provides labels for objects in the queue
	 */
	public ExecutionQueue(Composite parent, int style, List<?> queueItems, ILabelProvider labelProvider) {
		super(parent, style);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 5;
		gridLayout.marginHeight = 5;
		setLayout(gridLayout);
		Label eQ = new Label(this, SWT.NONE);
		eQ.setText(Messages.getString("ExecutionQueue.executionQueue")); //$NON-NLS-1$
		setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		eQ.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		// The map must exist before the viewer is created, because the label provider reads it as
		// soon as rows are rendered.
		executionQueue = createExecutionQueue(queueItems);
		v = new TableViewer(this, SWT.SINGLE | SWT.BORDER);
		v.setLabelProvider(new LabelProvider(labelProvider));
		v.setContentProvider(new ArrayContentProvider());
		TableColumn column = new TableColumn(v.getTable(), SWT.NONE);
		column.setWidth(50);
		column.setText(Messages.getString("ExecutionQueue.state")); //$NON-NLS-1$
		column = new TableColumn(v.getTable(), SWT.NONE);
		column.setWidth(200);
		column.setText(Messages.getString("ExecutionQueue.object")); //$NON-NLS-1$
		v.setInput(executionQueue.keySet());
		v.getTable().setLinesVisible(true);
		v.getTable().setHeaderVisible(true);
		// Reserves height for at most maxVisibleItems rows. With 12 items and 20-pixel rows this
		// is 20 * min(5, 12) = 100; with 2 items it is 40; with an empty list it is 0.
		int minimumVisibleItemsHeight = v.getTable().getItemHeight() * Math.min(maxVisibleItems, queueItems.size());
		// computeTrim adds the table's border and header to the client height computed above,
		// giving the outer height used for the hint.
		Rectangle trim = v.getTable().computeTrim(0, 0, 0, minimumVisibleItemsHeight);
		GridData gridData = new GridData(SWT.LEFT, SWT.FILL, false, true);
		gridData.heightHint = trim.height - 13;
		v.getTable().setLayoutData(gridData);

		// The listener uses targetResourceLabel, which is assigned further down, so it relies on
		// no selection change arriving before the constructor finishes.
		v.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection != null && selection instanceof IStructuredSelection) {
					IStructuredSelection structuredSelection = (IStructuredSelection) selection;
					if (!selection.isEmpty()) {
						Object o = structuredSelection.getFirstElement();
						// Only ICoreObject selections update the location text; any other
						// selection leaves the previous text in place.
						if (o instanceof ICoreObject) {
							ICoreObject coreObject = (ICoreObject) o;
							String location = ExceptionMessageHelper.getContextOrScopeNameFor(coreObject);
							targetResourceLabel.setText(Messages.getString("ExecutionQueue.location", location)); //$NON-NLS-1$
						}
					}
				}
			}
		});

		// Created after the table, so the one-column grid puts it below the table; it fills the
		// width but not extra height.
		targetResourceLabel = new Label(this, SWT.NONE);
		targetResourceLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		targetResourceLabel.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
	}

	/**
	 * Each object starts as QUEUED. A duplicate in the list collapses into one entry at its first
	 * position, so it shows as a single row.
	 */
	private static LinkedHashMap<Object, QueueItemState> createExecutionQueue(List<? extends Object> objects) {
		LinkedHashMap<Object, QueueItemState> executionQueue = new LinkedHashMap<Object, QueueItemState>();
		for (Object object : objects) {
			executionQueue.put(object, QueueItemState.QUEUED);
		}
		return executionQueue;
	}

	/**
	 * Changes the state of an object in the queue
	 * 
	 * @param object
	 *            the object
	 * @param state
	 *            the new state
	 */
	public void stateChange(final Object object, QueueItemState state) {
		// Objects that were never queued are ignored. Putting a new value on an existing key keeps
		// its row position in the LinkedHashMap.
		if (executionQueue.containsKey(object)) {
			executionQueue.put(object, state);
			// The map is written on the caller's thread. syncExec then blocks until the UI thread
			// has refreshed and scrolled to the row, so a worker thread can call this.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					v.update(object, null);
					v.reveal(object);
				}
			});
		}
	}

	/**
	 * Column 0 shows only the state icon, and column 1 shows the delegate's text and image for the
	 * object.
	 */
	private class LabelProvider extends org.eclipse.jface.viewers.LabelProvider implements ITableLabelProvider {

		private Image succeededImage;
		private Image failedImage;
		private final ILabelProvider delegateLabelProvider;

		public LabelProvider(ILabelProvider delegateLabelProvider) {
			this.delegateLabelProvider = delegateLabelProvider;
			succeededImage = UIPlugin.getImage("ENABLED"); //$NON-NLS-1$
			failedImage = UIPlugin.getImage("DISABLED"); //$NON-NLS-1$
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			if (columnIndex == 0) {
				QueueItemState state = executionQueue.get(element);
				// QUEUED and RUNNING break out of the switch and reach the final return null, so
				// only finished rows get an icon.
				switch (state) {
					case QUEUED:
						// Currently nothing special to do for this
						// case, but adding it here anyway to make this
						// switch look like a complete set of cases.
						break;
					case RUNNING:
						// Currently nothing special to do for this
						// case, but adding it here anyway to make this
						// switch look like a complete set of cases.
						break;
					case SUCCEEDED:
						return succeededImage;
					case FAILED:
						return failedImage;
				}
			} else if (columnIndex == 1) {
				return delegateLabelProvider.getImage(element);
			}
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (columnIndex == 1) {
				return delegateLabelProvider.getText(element);
			}
			// Column 0 has no text; its state is shown only by the icon.
			return null;
		}

	}
}
