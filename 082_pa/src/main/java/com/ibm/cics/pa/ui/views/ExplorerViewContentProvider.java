/*
 * Supplies the children and parents of the explorer tree, which mixes workspace resources,
 * connections and TreeElement models built from CSV files. A CSV file expands straight from its
 * loaded model when ChartingFile already holds a reference for it. Otherwise getChildren and
 * hasChildren return nothing, and runJob loads the data on a background job and then refreshes
 * that file's node on the UI thread. inputChanged must run before hasChildren or clear, because it
 * sets the viewer and the deferred manager those methods use.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.pa.model.CSVFile;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.Messages;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ExplorerViewContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = 
	    "Licensed Materials - Property of Examplesoft 5655-Y23 (c) Copyright Examplesoft Corp. 2009, 2015 All Rights Reserved. "+
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "+
	    "Contract with Examplesoft Corp.";	
	
	static final Logger logger = Logger.getLogger( "com.ibm.cics.pa.ui" ); //$NON-NLS-1$
	
	/**
	 * Rebuilt on every input change; hasChildren uses it for cpa files and for elements it does
	 * not recognise.
	 */
	private DeferredTreeContentManager manager = null;
	/**
	 * Held so that the background job's UI runnable and clear can reach the viewer; the cast
	 * assumes the input viewer is a TreeViewer.
	 */
	TreeViewer view = null;
	/**
	 * One shared empty array is returned whenever an element yields no children, so no array is
	 * allocated for it.
	 */
	private static final Object[] NO_CHILDREN = new Object[0];

	
	public ExplorerViewContentProvider() {
		super();
	}
	
	
	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		view = (TreeViewer) v;
		manager = new DeferredTreeContentManager( (AbstractTreeViewer) v );
	}

	public void dispose() {
		
	}

	/**
	 * The top-level elements are worked out the same way as the children of the input.
	 */
	public Object[] getElements(Object parent) {	
		return getChildren(parent);
		
	}

	@Override
	public Object[] getChildren(Object parentElement) {		

		// Stays empty for an unmatched type, an inaccessible container, an unloaded CSV file or a
		// CSV model whose provider is not valid.
		Object[] children = NO_CHILDREN;

		try {
			if( parentElement instanceof TreeElement) {
				return ( (TreeElement) parentElement).getChildren();
			}	
			else if( parentElement instanceof IContainer ) {
				// members() is called only on accessible containers, so a closed or missing
				// container shows no children.
				if( ( (IContainer)parentElement).isAccessible() ){
					children = ( (IContainer) parentElement).members();
				}
			}
			else if( parentElement instanceof IFile && "csv".equalsIgnoreCase( ( (IFile) parentElement).getFileExtension() )) {
				IFile file = (IFile) parentElement;
				
				// A reference means the data is ready and is read now; without one, loading is
				// deferred, and the refresh after the job calls this method again.
				if (ChartingFile.referenceExists(file))
				{
					CSVFile data = CSVFile.get((IFile) parentElement);
					TreeElement model = data.getRootTreeElement();
					
					// Open an error dialog if the CSV file is invalid
					if (!data.isValid() && null != Display.getCurrent())
					{
						MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_ERROR | SWT.OK);
						messageBox.setMessage(Messages.getString("ExplorerViewContentProvider.InvalidCSV") + data.getTabName() + Messages.getString("ExplorerViewContentProvider.Consult"));//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
						messageBox.setText(Messages.getString("ExplorerViewContentProvider.InvalidFile"));//$NON-NLS-1$
						messageBox.open();		
					}
					// The invalid and corrupted checks are independent, so one file can show both
					// dialogs one after the other.
					if (data.isCorrupted() && null != Display.getCurrent())
					{
						MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.OK);
						messageBox.setMessage(MessageFormat.format(Messages.getString("ExplorerViewContentProvider.TheCSVFile"), data.getTabName()));//$NON-NLS-1$
						messageBox.setText(Messages.getString("ExplorerViewContentProvider.CorruptedTitle"));//$NON-NLS-1$
						messageBox.open();
					}

					// Children are shown only when a model exists and its source provider reports
					// valid data.
					if( model != null ) {
						if ( model.getSourceProvider().isValid() )
						{
							children = model.getChildren();
						}
					}
				}
				else
				{
					runJob(file);
				}
			}
		} catch (CoreException e) {

			// members() can throw CoreException; it is logged and children keeps the value it had,
			// normally the empty array.
			logger.logp(Level.SEVERE, ExplorerViewContentProvider.class.getName(),
					"getChildren", "Core", e);  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$

		}

		return children;
	}

	public Object getParent(Object element) {
		
		if( element instanceof TreeElement) {
			return  ( (TreeElement) element).getParent();
		}
		else if( element instanceof IResource ) {
			return ((IResource) element).getParent();
		}
		return null;
	}

	public boolean hasChildren(Object element) {

		boolean result = false;

		if( element instanceof TreeElement) {
			// A TreeElement reports children only for the two start-time provider keys or for
			// start date and start time columns; any other TreeElement is a leaf whatever it
			// holds.
			if(( (TreeElement) element).getSourceProvider().getDataProviderKey() 
					== DataProviderKey.STARTTIME_APPLID_TRAN
					|| ( (TreeElement) element).getSourceProvider().getDataProviderKey() 
					== DataProviderKey.STARTTIME_APPLICATION
					|| ( (TreeElement) element).getColumn()  == ColumnDefinition.START_DATE
					|| ( (TreeElement) element).getColumn() == ColumnDefinition.START_TIME ) {

				result = ( (TreeElement) element).hasChildren();
			}
		}
		else if( element instanceof IFile && ( (IFile) element).getFileExtension() != null) {
			if( ( (IFile) element).getFileExtension().equalsIgnoreCase( "csv" ) ) {
				IFile file = (IFile) element;
				if (ChartingFile.referenceExists(file))
				{
					// A loaded CSV file is expandable unless its provider key is NONE.
					result = ! CSVFile.get((IFile) element).getDataProviderKey().equals( DataProviderKey.NONE );
				}
				else
				{
					// An unloaded CSV file starts the same background load and shows as a leaf
					// until the refresh arrives.
					runJob(file);
					result = false;
				}
			}
			else if( ( (IFile) element).getFileExtension().equalsIgnoreCase( "cpa" ) )
			{
				return this.manager.mayHaveChildren(element);
			}
		}
		else if( element instanceof IConnectable )
		{
			// Connections are always drawn as expandable, without asking for their children first.
			result = true;
		}
		else {
			
			// Containers and any other element are left for the deferred manager to decide.
			result = this.manager.mayHaveChildren(element);
		}
			
		
		return result;
	}
	
	/**
	 * Loads the file's data off the UI thread through getData with the job's monitor, then asks
	 * the viewer to refresh that file's node.
	 */
	private void runJob(final IFile file) {	
		Job job = new Job(file.getName() + ' ' + Messages.getString("ExplorerViewContentProvider.initialization")) { //$NON-NLS-1$
		protected IStatus run(IProgressMonitor monitor) {
			final String methodName = "run"; //$NON-NLS-1$
			Debug.enter(logger, ExplorerViewContentProvider.class.getName(), methodName);

			GenericDataProvider dataStore = CSVFile.get(file);
			dataStore.getData(monitor);
			// The refresh is posted with asyncExec because viewer calls must run on the UI thread.
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					// The job can end after the view has closed, so the refresh happens only while
					// the viewer is a CommonViewer whose tree is not disposed.
					if(	view != null && 
						view instanceof CommonViewer &&
						!view.getTree().isDisposed() ){
							view.refresh(file);
					}								
					
				}
				});
		
			Debug.exit(logger, ExplorerViewContentProvider.class.getName(), methodName, Status.OK_STATUS);
			return Status.OK_STATUS;
			}
		};
	
		// LONG priority lets the job scheduler run shorter jobs ahead of this load.
		job.setPriority(Job.LONG);
		job.schedule();
	}


	/**
	 * Needs the viewer set by inputChanged; the file's node is removed from the tree and not from
	 * the workspace.
	 */
	public void clear(IFile file) {
		view.remove(file);
	}



}
