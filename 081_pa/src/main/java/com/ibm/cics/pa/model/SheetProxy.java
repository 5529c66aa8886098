package com.ibm.cics.pa.model;

import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.SheetEditor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Because a sheet needs some information, an editor, a parent model and then data, 
 * and we need an editor before we can get the data parent model we create this intermediate thing in between
 *
 */
public class SheetProxy implements IEditorInput {
	
	private IEditorInput result = null;
	private boolean runOnce = false;
	private GenericDataProvider data = null;
	
	/**
	 * Constructor to pass in parent model
	 * @param data
	 */
	public SheetProxy(GenericDataProvider data)
	{
		this.data = data;
	}
	
	/**
	 * Runs our one off background task to populate the thing in the background and does the work
	 * on the background thread
	 * 
	 * @param recipient
	 * 
	 */
	public void backgroundTask(final IEditorPart recipient)
	{
		// Guards so that the job is scheduled at most once per proxy, however many editors call
		// this.
		if (!runOnce)
		{
			runOnce = true;
			// getName returns an empty string here, so the job title starts with a space.
			Job job = new Job(getName()+' '+Messages.getString("ExplorerViewContentProvider.initialization")) //$NON-NLS-1$
			{
                protected IStatus run(IProgressMonitor monitor)
                {
                    // getName never returns null in this class, so only a null provider skips
                    // loading.
                    if (data==null||getName()==null)
                    {
                        return Status.OK_STATUS;
                    }
                    // Data loads synchronously on the job thread; the cancel check below only
                    // takes effect after loading returns.
                    data.getData(monitor);
                    if (monitor!=null&&monitor.isCanceled())
                        return Status.CANCEL_STATUS;
                    // The refresh is posted to the UI thread because the editor's widgets must not
                    // be touched from the job thread.
                    Display.getDefault().asyncExec(new Runnable(){
                    	public void run()
                    	{
                    		if (recipient instanceof SheetEditor)
                    		{
                    			((SheetEditor)recipient).refreshData();
                    		}
                    	}
                    });
                    return Status.OK_STATUS;
                }
			};
			job.setPriority(Job.SHORT);
			if (recipient!=null)
			{
				// The site progress service marks the editor busy while its data loads.
				IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService) recipient.getEditorSite().getAdapter(IWorkbenchSiteProgressService.class);
				siteService.schedule(job, 0, true);
			}
			else job.schedule();
		}
	}
	
	/**
	 * Obtain the result to be returned to the standard model provider
	 * 
	 * @return the result
	 */
	public IEditorInput getResult()
	{
		return result;
	}

	/**
	 * @see org.eclipse.ui.IEditorInput#exists()
	 */
	public boolean exists()
	{
		// Out content is never lost
		return true;
	}

	/**
	 * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor()
	{
		return null;
	}

	/**
	 * Name of the proxy editor input
	 * 
	 * @return the name
	 */
	public String getName()
	{
		return ""; //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 */
	public IPersistableElement getPersistable()
	{
		return null;
	}

	/**
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	public String getToolTipText()
	{
		// Return the translated text
		return Messages.getString("SheetProxy.Initializing"); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(@SuppressWarnings("unused") Class adapter)
	{
		return null;
	}
	
	public GenericDataProvider getCSVDataProvider()
	{
		return data;
	}
}
