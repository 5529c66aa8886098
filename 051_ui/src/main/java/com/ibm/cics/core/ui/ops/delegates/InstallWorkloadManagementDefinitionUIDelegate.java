/*
 * Builds a dialog page where the user picks one workload from a filterable tree, then turns that
 * choice into an install action for CPSM definitions. createControls lays out the widgets and adds
 * a selection listener that keeps selectedWorkload up to date and calls stateChanged. It then
 * schedules a background GetAndFetchJob that reads workload definitions in the context of the
 * first target's primary key. When that job ends with OK and a non-empty array, fetchSuccess
 * passes the array to the tree on the UI thread. isComplete depends on selectedWorkload, and
 * getExecutionDelegate reads that workload's name and owning system ID.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.ops.internal.GetAndFetchJob;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * The delegate used to install for a constructed CPSMDefinition
 * 
 */
public class InstallWorkloadManagementDefinitionUIDelegate extends AbstractOperationUIDelegate<ICPSMDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	private static final Debug DEBUG = new Debug(InstallWorkloadManagementDefinitionUIDelegate.class);

	/**
	 * The definitions being installed. Only the first element is read here, to find the CPSM and
	 * context for the workload fetch, so the list must be non-empty before createControls runs.
	 */
	private final List<? extends ICPSMDefinition> targets;

	/**
	 * Holds the one selected IWorkload, or null when there is none. The selection listener writes
	 * it, and isComplete and getExecutionDelegate read it.
	 */
	private IWorkload selectedWorkload = null;

	private TreeViewer treeViewer;

	public InstallWorkloadManagementDefinitionUIDelegate(List<? extends ICPSMDefinition> targets) {
		this.targets = targets;
	}

	/**
	 * Create the controls.
	 * 
	 * @param parent
	 */
	public void createControls(Composite parent) {
		parent.setLayout(new GridLayout());
		Composite container = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
		data.horizontalAlignment = SWT.FILL;
		container.setLayoutData(data);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		Label workloadsLabel = new Label(container, SWT.NONE);
		workloadsLabel.setText(Messages.getString("InstallWorkloadManagementDefinitionUIDelegate_workloads")); //$NON-NLS-1$

		Composite treeContainer = new Composite(container, SWT.NONE);
		treeContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout treeLayout = new GridLayout();
		treeLayout.marginWidth = 0;
		treeLayout.marginHeight = 0;
		treeContainer.setLayout(treeLayout);

		PatternFilter patternFilter = new PatternFilter();

		// SWT.SINGLE allows at most one selected row, which matches the listener below, since it
		// only accepts a selection of size one.
		FilteredTree filteredTree = new FilteredTree(treeContainer, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.SINGLE, patternFilter, true);
		treeViewer = filteredTree.getViewer();
		// A flat content provider: the input array of fetched workloads is shown as top-level
		// elements, and none of them has children.
		treeViewer.setContentProvider(new ITreeContentProvider() {

			private ICICSObject[] input;

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				oldInput = null;
				// Any input that is not an ICICSObject array leaves the previous array in place.
				if (newInput instanceof ICICSObject[]) {
					this.input = (ICICSObject[]) newInput;
				}
			}

			@Override
			public void dispose() {

			}

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public Object[] getElements(Object inputElement) {
				return input;
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				// This is an identity check, so only the input array itself gets the elements
				// back; any single workload gets an empty array.
				if (parentElement == input) {
					return input;
				} else {
					return new Object[0];
				}
			}
		});
		treeViewer.setLabelProvider(new CICSObjectLabelProvider());
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				// The finally block makes stateChanged run on every path, including the early
				// return after a workload is chosen, so the dialog checks isComplete again.
				try {
					ISelection selection = event.getSelection();
					if (selection instanceof IStructuredSelection) {
						IStructuredSelection sSelection = (IStructuredSelection) selection;
						if (sSelection.size() == 1) {
							Object selectedElement = sSelection.getFirstElement();
							if (selectedElement instanceof IWorkload) {
								selectedWorkload = (IWorkload) selectedElement; 
								return;
							}
						}
					}
					// Reached for an empty selection, a multiple selection or a non-workload
					// element. Each of these clears the choice, so isComplete becomes false.
					selectedWorkload = null;
				}
				finally {
					stateChanged();
				}
			}
			
		});

		ICPSMDefinition firstTarget = targets.get(0);
		//We'll fetch the workloads on the target CMAS where the CMAS is the owner of the context
		//of the object we're installing (and not the CMAS where the object resides)
		 final ICPSM cpsm = ((ICoreObject) firstTarget).getCPSM();
		 
		 // The primary key of the first target supplies the context string. This is what makes the
		 // fetch run in the installed object's context.
		 IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject) firstTarget).getAdapter(IPrimaryKey.class);
				
		 // The job calls cpsm.getDefinitions2 for the workload type in this context and keeps the
		 // array for getCICSObjects.
		 final GetAndFetchJob getAndFetchJob = new GetAndFetchJob(cpsm,WorkloadType.getInstance(),new Context(primaryKey.getContext())); 
		 
		 getAndFetchJob.addJobChangeListener(new IJobChangeListener() {

			@Override
			public void sleeping(IJobChangeEvent event) {
			}

			@Override
			public void scheduled(IJobChangeEvent event) {
				fetchStarted();
			}

			@Override
			public void running(IJobChangeEvent event) {
			}

			@Override
			public void done(IJobChangeEvent event) {
				// A null result leaves the tree as it is.
				IStatus result = event.getResult();
				if (result != null) {
					if (result.getSeverity() == IStatus.OK) {
						ICICSObject[] workloads = getAndFetchJob.getCICSObjects();
						if (workloads != null) {
							// An empty array is ignored, so the tree gets no input and no workload
							// can be selected.
							if (workloads.length > 0) {
								fetchSuccess(workloads);
							}
	
						} else {
							DEBUG.error("IJobChangeListener.done", "Fetch workloads reported success but returned nothing");
						}
					} else if(result.getSeverity() == IStatus.CANCEL) {
						fetchCancelled(result);
					}
					else {
						fetchError(result);
					}
				}

			}

			@Override
			public void awake(IJobChangeEvent event) {
			}

			@Override
			public void aboutToRun(IJobChangeEvent event) {
			}
		});

		// The job is scheduled only after the listener is registered, so the listener receives
		// both the scheduled and done events.
		getAndFetchJob.schedule();

	}

	private void fetchStarted() {
	}

	private void fetchCancelled(IStatus status) {	
	}

	private void fetchError(IStatus status) {
		// Logging is skipped once the tree widget has been disposed.
		if(!treeViewer.getTree().isDisposed()) {
			UIPlugin.getDefault().getLog().log(status);
		}
	}

	private void fetchSuccess(final ICICSObject[] cicsObjects) {
		if(!treeViewer.getTree().isDisposed()) {
			// The done callback runs on the job's thread, so setInput is posted to the display
			// thread with asyncExec.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					treeViewer.setInput(cicsObjects);
				}	
			});
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public IOperationExecutionDelegate<? super ICPSMDefinition> getExecutionDelegate() {		
		// This dereferences selectedWorkload, so it relies on the caller having checked isComplete
		// first.
		SystemManagerActions.InstallWorkloadManagementDefinition action = new SystemManagerActions.InstallWorkloadManagementDefinition(selectedWorkload.getName(), selectedWorkload.getOwningSystemID());		
		return new PerformExecutionDelegate(action);
	}

	@Override
	public boolean isComplete() {
		if(selectedWorkload != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getOperationName() {
		return "INSTALL";
	}

	@Override
	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

}
