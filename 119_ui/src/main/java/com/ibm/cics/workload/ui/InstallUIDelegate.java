/*
 * Provides the install operation's page: a filterable single-selection tree of workloads that are
 * loaded in the background, where the selection decides whether the operation is complete.
 * createControls builds the widgets and schedules a GetAndFetchJob for the workload type, using
 * the cpsm and context fields. When that job ends, its listener passes the objects to
 * fetchSuccess, which sets the tree input on the UI thread, or passes a status to fetchError,
 * which reports and logs it. Each selection change updates selectedWorkload and notifies the
 * listener through stateChanged. All messages to the host go through the optional listener.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.ops.delegates.GetAndFetchJob;
import com.ibm.cics.eclipse.common.ops.DefaultOperationUIDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ops.IOperationUIDelegate;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.layout.GridLayoutFactory;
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

public class InstallUIDelegate extends DefaultOperationUIDelegate<Object> {

		static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(InstallUIDelegate.class);

	/**
	 * Null until exactly one IWorkload is selected, and reset to null by any other selection, so
	 * isComplete depends only on this field.
	 */
	private IWorkload selectedWorkload = null;
	private final ICPSM cpsm;
	private final IContext context;
	private TreeViewer treeViewer;
	/**
	 * Optional; while it is null, error, info, warning and stateChanged drop their messages.
	 */
	protected IOperationUIDelegate.IOperationUIDelegateListener listener;

	public InstallUIDelegate(IOperationExecutionDelegate<Object> executionDelegate,
			ILabelProvider labelProvider, ICPSM cpsm, IContext context) {
		super(executionDelegate, labelProvider);
		this.cpsm = cpsm;
		this.context = context;
	}

	@Override
	public void createControls(final Composite parent) {
		parent.setLayout(new GridLayout());

		Composite container = new Composite(parent, SWT.NONE);

		GridData data = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
		// The constructor's BEGINNING alignment is overridden here, so the container fills
		// horizontally and grabs space in both directions.
		data.horizontalAlignment = GridData.FILL;
		container.setLayoutData(data);
		container.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).create());

		Label workloadsLabel = new Label(container, SWT.NONE);
		workloadsLabel.setText(Messages.InstallUIDelegate_workloads);

		Composite treeContainer = new Composite(container, SWT.NONE);
		treeContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		treeContainer.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).create());

		// SWT.SINGLE permits one selected row, which matches the size() == 1 check in the
		// selection listener; PatternFilter hides rows whose label text does not match the filter
		// box.
		final FilteredTree filteredTree = new FilteredTree(treeContainer, SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER, new PatternFilter(), true);
		treeViewer = filteredTree.getViewer();
		treeViewer.setContentProvider(getContentProvider());
		treeViewer.setLabelProvider(new CICSObjectLabelProvider());
		treeViewer.addSelectionChangedListener(getSelectionChangedListener());

		// The fetch is scheduled last because fetchSuccess and fetchError both read treeViewer
		// when the job finishes, so the field must already be assigned.
		beginFetchingActiveWorkloads();
	}

	/**
	 * @return the name of the commands created by this delegate
	 */
	@Override
	public String getOperationName() {
		return "INSTALL"; //$NON-NLS-1$
	}

	/**
	 * Returns the currently selected workload
	 * @return a workload or null
	 */
	public IWorkload getSelectedWorkload() {
		return selectedWorkload;
	}

	@Override
	public boolean isComplete() {
		if (selectedWorkload != null) {
			return true;
		}
		return false;
	}

	public void setListener(IOperationUIDelegate.IOperationUIDelegateListener listener) {
		this.listener = listener;
	}

	protected void error(String errorMessage) {
		if (listener != null) {
			listener.error(errorMessage);
		}
	}

	protected void info(String infoMessage) {
		if (listener != null) {
			listener.info(infoMessage);
		}
	}

	protected void stateChanged() {
		if (listener != null) {
			listener.stateChanged();
		}
	}

	protected void warning(String warningMessage) {
		if (listener != null) {
			listener.warning(warningMessage);
		}
	}

	private void beginFetchingActiveWorkloads() {
		// The listener is attached before schedule() so that the done event cannot be missed.
		final GetAndFetchJob getAndFetchActiveWorkloadsJob = new GetAndFetchJob(cpsm, WorkloadType.getInstance(), context);
		getAndFetchActiveWorkloadsJob.addJobChangeListener(getActiveWorkloadsJobChangeListener(getAndFetchActiveWorkloadsJob));
		getAndFetchActiveWorkloadsJob.schedule();
	}

	private void fetchError(IStatus status) {
		// If the tree was disposed before the job finished, the page is not told, but the status
		// is still written to the plug-in log.
		if (!treeViewer.getTree().isDisposed()) {
			error(status.getMessage());			
		}
		UIPlugin.getDefault().getLog().log(status);
	}

	private void fetchSuccess(final ICICSObject[] cicsObjects) {
		if (!treeViewer.getTree().isDisposed()) {
			// The job listener runs off the UI thread, so setInput is deferred to the display
			// thread, which is the only thread allowed to touch SWT widgets.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					treeViewer.setInput(cicsObjects);
				}
			});
		}
	}

	private IJobChangeListener getActiveWorkloadsJobChangeListener(final GetAndFetchJob getAndFetchActiveWorkloadsJob) {
		return new IJobChangeListener() {

			public void aboutToRun(IJobChangeEvent event) {}

			public void awake(IJobChangeEvent event) {}

			// A null result is ignored. An OK result with a non-empty array fills the tree. An OK
			// result with an empty array sends an info message and then passes an INFO status to
			// fetchError, which forwards the same text as an error and logs it. An OK result with
			// a null array only writes a debug entry. Any other severity goes to fetchError.
			public void done(IJobChangeEvent event) {
				IStatus result = event.getResult();
				if (result != null) {
					if (result.getSeverity() == IStatus.OK) {
						ICICSObject[] workloads = getAndFetchActiveWorkloadsJob.getCICSObjects();
						if (workloads != null) {
							if (workloads.length > 0) {
								fetchSuccess(workloads);
							} else {
								// No active workloads
								info(Messages.InstallUIDelegate_no_active_workloads);
								result = new Status(IStatus.INFO, "com.ibm.cics.core.ui", Messages.InstallUIDelegate_no_active_workloads); //$NON-NLS-1$
								fetchError(result);
							}
						} else {
							DEBUG.error("IJobChangeListener.done", "Fetch workloads reported success but returned nothing"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} else {
						fetchError(result);
					}
				}
			}

			public void running(IJobChangeEvent event) {}

			public void scheduled(IJobChangeEvent event) {}

			public void sleeping(IJobChangeEvent event) {}
		};
	}

	private ITreeContentProvider getContentProvider() {
		return new ITreeContentProvider() {
			
			// Holds the array last set on the viewer and is served as a flat list of roots; it
			// stays null until the first array input arrives.
			private ICICSObject[] input;

			public void dispose() {}

			public Object[] getChildren(Object parentElement) {
				if (parentElement == input) {
					return input;
				}
				return new Object[0];
			}

			public Object[] getElements(Object inputElement) {
				return input;
			}

			public Object getParent(Object element) {
				return null;
			}

			// No element reports children, so the tree shows a single level.
			public boolean hasChildren(Object element) {
				return false;
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				oldInput = null;
				// Inputs that are not ICICSObject arrays, including null, leave the previous array
				// in place.
				if (newInput instanceof ICICSObject[]) {
					input = (ICICSObject[])newInput;
				}
			}
		};
	}

	private ISelectionChangedListener getSelectionChangedListener() {
		return new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// The finally block makes stateChanged fire on every selection change, including
				// the early return after a workload is chosen.
				try {
					final ISelection selection = event.getSelection();
					if (selection instanceof IStructuredSelection) {
						IStructuredSelection sSelection = (IStructuredSelection)selection;
						if (sSelection.size() == 1) {
							Object selectedElement = sSelection.getFirstElement();
							if (selectedElement instanceof IWorkload) {
								selectedWorkload = (IWorkload) selectedElement;
								return;
							}
						}
					}
					// Reached for an empty selection, a selection of several elements, a
					// non-structured selection, or a selected element that is not an IWorkload.
					selectedWorkload = null;
				} finally {
					stateChanged();
				}

			}
		};
	}

}
