package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.ui.Messages;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * This class is used as the content provider of the editor.  It ultimately
 * turns a generic data provider into a blob of objects, one per line of data.
 */
public class SheetViewContentProvider implements IStructuredContentProvider
{
	/**
	 * COPYRIGHT NOTICE
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Trace
	 */
	private final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * The data provider.
	 */
	GenericDataProvider dataStore;

	/**
	 * The data as a blob of objects
	 */
	Object[][] myData=new Object[0][];

	/** 
	 * The parent editor 
	 */
	SheetView editor; 

	/**
	 * Do nothing on release.
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}

	/**
	 * Input has changed in some of input's attributes. Now change the content
	 * provider to obtain the input. If we have a remote provider we'll also
	 * present the table at this point. 
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(Viewer, Object, Object)
	 */
	public void inputChanged(final Viewer aViewer, final Object oldInput, final Object newInput) {
		Debug.enter(SheetViewContentProvider.logger, getClass().getName(), "inputChanged"); //$NON-NLS-1$

		if (newInput!=null) {
			this.dataStore=((GenericDataProvider)newInput);
			// A local provider that is unpopulated, or that is a different input, is loaded in a
			// background job. Remote providers and an already-populated same input are read
			// directly on the calling thread.
			if(!this.dataStore.isRemote()&&(!this.dataStore.isPopulated()||oldInput!=newInput)) {
				final Job job = new Job(Messages.getString("Locating.records")) { //$NON-NLS-1$
					@Override
					protected IStatus run(final IProgressMonitor monitor){
						// myData is written from the job thread and read by getElements on the UI
						// thread.
						SheetViewContentProvider.this.myData=SheetViewContentProvider.this.dataStore.getData(monitor);
						// When cancelled, the presentation is not adapted, though myData keeps
						// whatever getData returned.
						if(monitor!=null&&monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						// adaptPresentation touches widgets, so it must run on the display thread.
						// syncExec holds the job until it finishes.
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								SheetViewContentProvider.this.editor.adaptPresentation(SheetViewContentProvider.this.dataStore);
							}
						});
						return Status.OK_STATUS;
					}
				};
				job.setPriority(Job.SHORT);
				job.schedule();
			} else {
				// There is no monitor here, so this load cannot be cancelled or report progress.
				this.myData=this.dataStore.getData(null);
				this.editor.adaptPresentation(this.dataStore);
			}
		} else {
			// Clearing the input shows an empty table.
			this.myData=new Object[0][0];
		}
		Debug.exit(SheetViewContentProvider.logger, getClass().getName(), "inputChanged"); //$NON-NLS-1$
	}

	/**
	 * Gets the elements of the data provider, each element being a row worth of attributes,
	 * objects in order of the PA manifest...
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(Object)
	 */
	public Object[] getElements(final Object inputElement) {
		if (this.myData==null) {
			return new Object[0];
		}
		return this.myData;
	}

	/**
	 *  Constructor
	 */
	public SheetViewContentProvider(final SheetView aPart) {
		this.editor=aPart;
	}

	/**
	 *  Only use this when we have a virtual viewer only.  Otherwise avoid this method.
	 *
	 * @param number the element number to query
	 */
	public void updateElement(final int number) {
		// Indexes beyond the current data are ignored, since myData can be replaced by the loading
		// job.
		if (this.myData!=null&&this.myData.length>number) {
			this.editor.getViewer().replace(this.myData[number], number);
		}
	}
}
