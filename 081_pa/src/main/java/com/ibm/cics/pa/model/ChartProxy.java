package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ChartDefinition;
import com.ibm.cics.pa.ui.ChartManager;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.editors.ChartEditor;
import com.ibm.cics.pa.ui.editors.PieEditor;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Because a chart needs some information, an editor, a parent model and then data, 
 * and we need an editor before we can get the data parent model we create this intermediate thing in between
 * 
 *
 */
public class ChartProxy implements IEditorInput {
	
	private IEditorInput result = null;
	private boolean runOnce = false;
	private GenericDataProvider data = null;
	private ChartDefinition reference = null;
	/**
	 * This is the name of the chart in the mementos memento that makes up the editor input
	 */
	public String name = ChartDefinition.MULTIROW_CPU_ANALYSIS.name();
	
	
	/**
	 * This is the key element defining the rows in the memento that makes up the nodes of the navigator model
	 */
	public String key = null;
	public DataKeyElement ref = null;

	/**
	 * The logger for the program
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Construct the ChartProxy from the memento
	 * @param memento
	 */
	public ChartProxy(IMemento memento)
	{
		// The delegated constructor sets data from the memento, so the data!=null check below sees
		// its result.
		this(com.ibm.cics.pa.model.ChartingFile.init(memento));
		name = memento.getString("ChartRef");
		// The chart name also serves as the key passed to ChartManager.createChart.
		key = name;
		if (data!=null&&key!=null)
		{
			IMemento subMem = memento.getChild("RowModel");
			if (subMem!=null)
			{
				DataKeyElement[] keys = com.ibm.cics.pa.model.DataKeyElement.createDataKeys(subMem);
				// Only the first data key from the row model is kept; an empty row model leaves
				// ref null.
				if (keys.length>0) ref = keys[0];
			}
		}
	}
	
	/**
	 * Constructor to pass in parent model
	 * @param data
	 */
	public ChartProxy(GenericDataProvider data)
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
		// The flag is only ever set and never cleared, so repeated calls from an editor schedule
		// the job at most once per proxy.
		if (!runOnce)
		{
			runOnce = true;
			// The first getReference call resolves reference by name and caches it, so the job
			// below uses that same definition.
			String title = getReference()!=null?(getReference().getTitle()+' '+Messages.getString("ExplorerViewContentProvider.initialization")):Messages.getString("SheetProxy.Initializing");
			Job job = new Job(title)
			{
                protected IStatus run(IProgressMonitor monitor)
                {
                    // With no data or no name there is nothing to chart, so the waiting editor is
                    // closed rather than left showing a placeholder.
                    if (data==null||getName()==null)
                    {
                        close(recipient);
                        return Status.OK_STATUS;
                    }
                    if (monitor!=null&&monitor.isCanceled())
                    {
                        close(recipient);
                        return Status.CANCEL_STATUS;
                    }
                    try
                    {
                        // Once the remote provider is wrapped, data is reassigned, so
                        // getCSVDataProvider returns the wrapper afterwards.
                        if (data instanceof RemoteConnectionProvider)
                        {
                        	// Wrap the remote connection in a remote editor input
                        	data = RemoteEditorInput.createRemoteEditorInput(data, new DataKeyElement[] {ref}, null, null, reference);
                        }
                        // With ref null the whole chart is built with no tree child; otherwise the
                        // chart is scoped to the child matching ref.
                        final String id = ChartManager.getInstance().createChart(reference, data, key, ref==null?null:data.getRootTreeElement().getSpecificChild(ref), monitor);
                        // Editor updates must run on the UI thread, so the result is handed to the
                        // display queue instead of being applied from the job thread.
                        Display.getDefault().asyncExec(new Runnable(){
                            public void run()
                            {
                                // An empty id means no chart was created, so the editor is closed.
                                if (id.equals(""))
                                {
                                    close(recipient);
                                }
                                else
                                {
                                    if (recipient instanceof ChartEditor)
                                    {
                                        ((ChartEditor)recipient).updateInput(Chart.getReference(id));
                                    }
                                    else if (recipient instanceof PieEditor)
                                    {
                                        ((PieEditor)recipient).updateInput(Chart.getReference(id));
                                    }
                                }
                            }
                        });
                    }
                    catch (NullPointerException npe)
                    {
                        // A NullPointerException here is taken to mean the provider went away
                        // while the job ran; the editor is closed instead of failing the job.
                        logger.logp(Level.SEVERE, com.ibm.cics.pa.model.ChartProxy.class.getName(), "backgroundTask", "data provider disappearing"+ npe); //$NON-NLS-1$ //$NON-NLS-2$

                        close(recipient);
                    }
                    // Return the job status
                    return Status.OK_STATUS;
                }
                
                // Closing is posted to the UI thread because this runs on the job thread. Editors
                // other than ChartEditor and PieEditor are left open.
                private void close(final IEditorPart recipient)
                {
                    if (recipient instanceof ChartEditor)
                    {
                        Display.getDefault().asyncExec(new Runnable(){

                            public void run()
                            {
                                ((ChartEditor)recipient).getSite().getPage().closeEditor(((ChartEditor)recipient), false);
                            }
                        });
                    }
                    else if (recipient instanceof PieEditor)
                    {
                        Display.getDefault().asyncExec(new Runnable(){

                            public void run()
                            {
                                ((PieEditor)recipient).getSite().getPage().closeEditor(((PieEditor)recipient), false);
                            }
                        });
                    }
                }
			};
			job.setPriority(Job.SHORT);
			if (recipient!=null)
			{
				// Scheduling through the site progress service shows the editor as busy while the
				// job runs.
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
		// Nothing in this class assigns result, so this returns null.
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
		return name;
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
	public Object getAdapter(Class adapter)
	{
		return null;
	}
	
	public GenericDataProvider getCSVDataProvider()
	{
		return data;
	}
	
	public ChartDefinition getReference()
	{
		// Resolved lazily from the chart name and cached, so a later change to name does not
		// change the reference once it is set.
		if (reference==null) reference = ChartDefinition.getByName(getName());
		return reference;
	}
}
