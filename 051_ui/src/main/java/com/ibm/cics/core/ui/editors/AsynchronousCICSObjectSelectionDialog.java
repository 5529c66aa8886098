package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.editors.internal.groups.system.SystemGroupTreeSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * A selection dialog for asynchronously populating the content of a tree of CICS
 * objects. One or multiple items may be selected. Clients can supply an object
 * which populates the tree asynchronously and another class which is responsible for
 * validating the selection.
 */
public class AsynchronousCICSObjectSelectionDialog extends TitleAreaDialog {

	static final String COPYRIGHT =
    	"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Interface for an object which is responsible for populating a Map which defines the CICS
	 * objects and the children of those objects to display in the tree. This is used to populate
	 * a tree viewer.
	 * 
	 * If there are any exceptions, a {@link PopulaterException} should be thrown with the
	 * exception message set accordingly.
	 */
	public static interface ICICSTreeElementMapPopulater {
		Map<ICICSTreeElement, List<ICICSTreeElement>> populate () throws PopulaterException;
	}
	
	/**
	 * Interface for validating the selection made in the tree. If there is any error which
	 * prevents the selection from being valid, a {@link PopulaterException} should be thrown.
	 * The exception message will be displayed in the usual way.
	 */
	public static interface ICICSTreeElementSelectionValidator {
		void validateSelection(List<ICICSTreeElement> selectedObjects) throws PopulaterException;
	}
	
	/**
	 * Exception thrown when there is an error populating the tree.
	 */
	public static class PopulaterException extends Exception {

		private static final long serialVersionUID = 1L;

		public PopulaterException (String msg) {
			super(msg);
		}
	}
	
	private final String title;
	private final String message;
	private final String messageDetails;

	private final boolean multiSelect;
	private final ICICSTreeElementMapPopulater populater;
	private final ICICSTreeElementSelectionValidator validator;
	private final BaseTreeElementLabelProvider labelProvider;

	private TreeViewer treeViewer;
	private List<ICICSTreeElement> elements;
	private Point initialSize;

	/**
	 * Constructor for the dialog.
	 * 
	 * @param parentShell The shell from which to open the dialog
	 * @param title The title for the dialog
	 * @param message The main message by which the dialog will be titled
	 * @param messageDetails The details message which describes the dialog in more detail
	 * @param multiSelect A boolean indicating if multiple selection should be allowed
	 * @param populater The class which is responsible for populating the tree with the CICS objects
	 * @param validator The validator class which is responsible for selection validation.
	 * @param labelProvider The label provider for the tree viewer. 
	 */
	public AsynchronousCICSObjectSelectionDialog(Shell parentShell, String title, String message, String messageDetails, boolean multiSelect, 
			ICICSTreeElementMapPopulater populater, ICICSTreeElementSelectionValidator validator, BaseTreeElementLabelProvider labelProvider) {
		super(parentShell);
		this.title = title;
		this.message = message;
		this.messageDetails = messageDetails;
		this.multiSelect = multiSelect;
		this.populater = populater;
		this.validator = validator;
		this.labelProvider = labelProvider;
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		newShell.setText(title);
		setHelpAvailable(false);
	}
	
	/**
	 * The width comes from the superclass and the height is fixed at 600 pixels, unless
	 * setInitialSize was called first. The result is cached.
	 */
	protected Point getInitialSize() {
		if (initialSize == null) {
			initialSize = new Point(super.getInitialSize().x, 600);
		}
		
		return initialSize;
	}
	
	/**
	 * OK starts disabled, because nothing is selected until the tree has loaded and a selection
	 * event has run.
	 */
	public void create() {
		super.create();
		setTitle(message);
		setMessage(messageDetails);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}
	
	protected boolean isResizable() {
		return true;
	}
	
	protected Control createDialogArea(Composite parent) {

		Composite dialogArea = new Composite(parent, SWT.NONE);
		dialogArea.setLayout(new GridLayout());
		dialogArea.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		PatternFilter filter = new PatternFilter();
		
		FilteredTree tree = new FilteredTree(dialogArea, 
				  (multiSelect ? SWT.MULTI : SWT.SINGLE) 
				| SWT.BORDER 
				| SWT.H_SCROLL 
				| SWT.V_SCROLL, 
				filter,
				true					
		);
				
		// This layout data is built here but never set on any control.
		GridData treeData = new GridData();
		treeData.grabExcessHorizontalSpace = true;
		treeData.horizontalAlignment = SWT.FILL;

		treeViewer = tree.getViewer();
		
		treeViewer.setContentProvider(new TreeContentProvider<List<ICICSTreeElement>>());
		treeViewer.setLabelProvider(labelProvider);
		ColumnViewerToolTipSupport.enableFor(treeViewer);
		// OK is enabled only when the selection is non-empty and the validator throws nothing; a
		// validation failure shows its message and disables OK.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {			
			public void selectionChanged(SelectionChangedEvent event) {
				setErrorMessage(null);
				boolean enabled = !event.getSelection().isEmpty();
				
				// Validate the selection
				try {
					AsynchronousCICSObjectSelectionDialog.this.validator.validateSelection(calculateSelection());
					setErrorMessage(null);
				} catch (PopulaterException e) {
					setErrorMessage(e.getMessage());
					enabled = false;
				}
				
				getButton(IDialogConstants.OK_ID).setEnabled(enabled);				
			}
		});
		
		// A double-click confirms at once, but only when the OK button is enabled.
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {			
			public void doubleClick(DoubleClickEvent event) {
				if (getButton(IDialogConstants.OK_ID).isEnabled()) {
					okPressed();
				}
			}
		});
		
		treeViewer.setComparator(new SystemGroupTreeSorter());
		
		// The populater runs on this background job, and every widget update is posted back to the
		// display thread.
		Job job = new Job(Messages.getString("AsynchronousCICSObjectSelectionDialog.gettingContents")) {
				
			// A placeholder map is shown first so the user sees a loading element while populate()
			// runs.
			protected IStatus run(IProgressMonitor monitor) {				
				// A map which has a null root with a child of Loading Tree Element
				final Map<ICICSTreeElement, List<ICICSTreeElement>> loadingMap = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>();
				// The null key serves as the tree's root, so the loading element is shown as its
				// only top-level child.
				loadingMap.put(null, Arrays.asList(new ICICSTreeElement [] { new LoadingTreeElement() }));
				runOnDisplayThread( treeViewer.getControl(), new Runnable() {									
					public void run() {
						// Is the tree disposed?
						if (!treeViewer.getControl().isDisposed()) {
							treeViewer.setInput(loadingMap);
						}
					}
				});
												
				try {
					final Map<ICICSTreeElement, List<ICICSTreeElement>> map = populater.populate();
					runOnDisplayThread( treeViewer.getControl(), new Runnable() {									
						public void run() {
							// The dialog may close while populate() is still running, so the tree
							// is checked again here, on the UI thread.
							if (treeViewer.getControl().isDisposed()) {
								return;
							}
							treeViewer.setInput(map);							
							Tree tree = treeViewer.getTree();
							// Selecting the first item fires the selection listener, which runs
							// the validator and can enable OK.
							selectFirstItem(tree);
						}
					});
				} catch (final PopulaterException e) {
					// On failure the loading placeholder stays in the tree and only the error
					// message is shown.
					runOnDisplayThread( treeViewer.getControl(), new Runnable() {
						public void run() {
							setErrorMessage(e.getMessage());							
						}
					});
					return new Status(IStatus.ERROR, "com.ibm.cics.core.ui.editors", e.getMessage(), e);
				}
				return Status.OK_STATUS;
			}						
		};
			
		job.schedule();	
		return dialogArea;
	}

	private void selectFirstItem(Tree tree) {
		if (tree.getItemCount() > 0) {
			tree.setSelection(tree.getItem(0));
		}
	}

	/**
	 * Posting with asyncExec keeps the background job from blocking on the UI thread; nothing is
	 * posted once the control is gone.
	 */
	private void runOnDisplayThread(Control control, Runnable runnable) {
		if (!control.isDisposed())
			control.getDisplay().asyncExec(runnable);
	}

	protected void okPressed() {
		// The selection is captured before the dialog closes, because the tree is disposed
		// afterwards.
		elements = calculateSelection();
		super.okPressed();
	}

	/**
	 * @return A list of the selected elements
	 */
	private List<ICICSTreeElement> calculateSelection() {
		ArrayList<ICICSTreeElement> elements = new ArrayList<ICICSTreeElement>();
		for (Object objectElement : (((IStructuredSelection)treeViewer.getSelection()).toArray())) {
			if (objectElement instanceof ICICSTreeElement)
				elements.add((ICICSTreeElement) objectElement);
		}
		return elements;
	}
	
	/**
	 * @return The list of elements which were selected or null if cancel was pressed.
	 */
	public List<ICICSTreeElement> getSelection() {
		return elements;
	}
	
	/**
	 * This takes effect only if it is called before the dialog computes its size.
	 */
	public void setInitialSize(int x, int y) {
		initialSize = new Point(x, y);
	}
}
