package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.ui.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * The content provider returns the table data based on a GenericDataProvider
 * model.
 * 
 * 
 */

public class SheetViewContentProvider implements IStructuredContentProvider {

	private GenericDataProvider dataStore;
	/**
	 * Stays empty until the job finishes, so a viewer asking early gets no rows.
	 */
	private Object[][] myData = new Object[0][];

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	public Object[] getElements(Object inputElement) {
		return myData;
	}

	/**
	 * @param editor
	 *            The editor to inform once content has been updated
	 * @param dataProvider
	 *            Model that allows content to be retrieved. If the model's data
	 *            is still being obtained then this will be retrieved by a
	 *            scheduled job.
	 */

	public SheetViewContentProvider(final SheetEditor editor, GenericDataProvider dataProvider) {
		this.dataStore = dataProvider;

		Job job = new Job(Messages.getString("SheetViewContentProvider.DataRetrieval")) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// The load may block, so it runs on a job thread; the field is written before
				// refreshData is queued.
				myData = dataStore.getData(monitor);

				// On cancel, refreshData is never called, so no columns are built.
				if (monitor != null && monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}

				// The refresh is sent to the UI thread because the editor builds widgets.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						editor.refreshData();
					}
				});

				return Status.OK_STATUS;
			}
		};

		job.setPriority(Job.SHORT);

		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService) editor.getEditorSite().getAdapter(
				IWorkbenchSiteProgressService.class);
		// Scheduled at once through the site's progress service, which shows the editor as busy.
		siteService.schedule(job, 0, true);
	}
}
