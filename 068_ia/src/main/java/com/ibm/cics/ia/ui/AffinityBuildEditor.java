/*
 * Form editor for an affinity build. setInput parses the file into an AffinityBuilderOutput and
 * copies its deployment parameters into fields. The overview, CPSM input and deployment JCL pages
 * edit those fields through the public setters. doSave writes the fields and the JCL document text
 * back into the output and then to disk. isDirty compares the fields against the output, plus an
 * explicit flag. The run action is enabled only when all five deployment parameters have content
 * and the connection can run jobs. A connection-service listener toggles it, and the CPSM page's
 * data set buttons, as the connection comes and goes.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.controller.CPSMDeploymentController;
import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.editor.jcl.CustomiserFactory;
import com.ibm.cics.zos.ui.editor.jcl.JCLPartitionTokenScanner;
import com.ibm.cics.zos.ui.editor.jcl.JCLTextEditorCustomiser;

import java.io.File;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Editor for an affinity build: overview, CPSM input and deployment JCL pages.
 */
public class AffinityBuildEditor extends SharedHeaderFormEditor implements IDocumentListener
{
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 (c) Copyright Example Vendor 2009, 2015 "
            + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS$

    /** Editor ID */
    public static final String ID = "com.ibm.cics.ia.ui.AffinityBuildEditor";
    
    /**
     * Working copies of the saved parameters. They differ from output only until doSave copies
     * them back, and isDirty relies on that difference.
     */
    private String buildDescription;
    private String datasetName;
    private String memberName;
    private String cmasName;
    private String outputUserName;
    private String printNode;
    private AffinityBuilderOutput.Action action;
    /**
     * True while the build has no workspace file of its own. doSave then asks for a location
     * instead of overwriting.
     */
    private boolean isNew;
    /**
     * Set only by fireDirty, for changes that the field comparison in isDirty cannot see. Cleared
     * by doSave.
     */
    private boolean isDirty;
    private AffinityBuilderOutput output;
    /**
     * Stays null for a .tmp input until the first save picks a file.
     */
    private IFile iFile;
    
    private JCLTextEditorCustomiser customiser;    
    private AffinityBuildOverviewEditorPage overviewPage;
    private AffinityBuildCPSMInputEditorPage CPSMInputPage;
    private AffinityBuildJCLPage jclPage;

    private Action runAction;
    private IToolBarManager toolbarManager;
        
    private static final Logger logger = Logger.getLogger(AffinityBuildEditor.class.getPackage().getName());    

    /**
     * Creates the page controls
     */
    protected void addPages() 
    { 
    	try
    	{
    		// The JCL page is added with the editor input, and both the CPSM page and this editor
    		// listen to its document. The CPSM page is registered first, so it hears each JCL
    		// change before output is updated here.
    		if (pages != null)
        	{
        		customiser = CustomiserFactory.getCustomiser();

        		overviewPage = new AffinityBuildOverviewEditorPage(this, output);
        		jclPage = new AffinityBuildJCLPage(customiser.getTextSourceViewerConfiguration(), new JCLPartitionTokenScanner());       		
        		CPSMInputPage = new AffinityBuildCPSMInputEditorPage(this, output);	
        		
        		addPage(overviewPage);
        		addPage(CPSMInputPage);
        		addPage(jclPage, getEditorInput());
        		
        		// Connect the outputs with the built deployment JCL
        		jclPage.getDocument().addDocumentListener(CPSMInputPage);
        		jclPage.getDocument().addDocumentListener(this);
        		jclPage.initialize(this);
        		
        		// The listener is never removed here; dispose only marks it stale.
        		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
        	}
    	}
    	catch (PartInitException e)
    	{
    		Debug.warning(logger, AffinityBuildEditor.class.getName(), "addPages", "empty catch", e);
    	}
    }

	/**
	 * What happens when creating the header
	 * @param headerForm The headerForm to be created
	 */
	protected void createHeaderContents(IManagedForm headerForm) 
	{
		Debug.enter(logger, AffinityBuildEditor.class.getName(), "createHeaderContents", "Thread ID: " + Thread.currentThread().getId());

		final ScrolledForm sform = headerForm.getForm();
		getToolkit().decorateFormHeading(sform.getForm());
		toolbarManager = sform.getToolBarManager();		
		// Contributions must be created before updateRunEnablement, which dereferences runAction.
		createContributions(toolbarManager);
		updateRunEnablement();

		Debug.exit(logger, AffinityBuildEditor.class.getName(), "createHeaderContents", "Thread ID: " + Thread.currentThread().getId());
	}

	private void createContributions(IToolBarManager manager) 
	{
		/* Run Action */
        runAction = new Action()
		{
            public String getText()
            {
                return Messages.getString("AffinityBuildEditor.CPSMInput.RunAction");
            }
            
            public ImageDescriptor getImageDescriptor()
            {
                return ImageDescriptor.createFromImage(ImageFactory.getRunImage());
            }
            
            public void run()
            {
            	// The parameters are read from the fields when the action runs, so unsaved edits
            	// are deployed as they stand.
            	CPSMDeploymentController runnable = new CPSMDeploymentController(AffinityBuildEditor.this, output, datasetName, memberName, cmasName, outputUserName, printNode);
        		runnable.schedule();      	
            }
        };
		getEditorSite().getActionBars().setGlobalActionHandler("com.ibm.cics.ia.ui.deployToCPSM", runAction);
	
		getEditorSite().getActionBars().updateActionBars();        
        manager.add(runAction);
        manager.update(true);

	}

	
	public void doSave(IProgressMonitor monitor)
	{
		Debug.enter(logger, AffinityBuildEditor.class.getName(), "doSave", "Thread ID: " + Thread.currentThread().getId());
		
		File file = null;
		IContainer container = null;
		
		if (isNew)
		{
            // If the dialog is cancelled, file stays null and the whole save is skipped, leaving
            // isNew and the dirty state unchanged.
            SaveBuildDialog dialog = new SaveBuildDialog(Display.getDefault().getActiveShell());
    
            int dialogResult = dialog.open();
    
            if (dialogResult == Dialog.OK)
            {
                container = dialog.getContainer();
                String fileName = dialog.getFileName();
    
                IPath newFilePath = container.getLocation().append(fileName);
                String pathString = newFilePath.toOSString();
                file = new File(pathString);
                // getFile expects a path relative to the container
                iFile = container.getFile(new Path(fileName));
                setPartName(iFile.getFullPath().removeFileExtension().lastSegment());
            }
		}
		else
		{
			file = new File(iFile.getLocation().toOSString());
		}
		
		if (file != null)
		{
	        monitor.beginTask(Messages.getString("AffinityBuildEditor.Saving"), 0);
	       
	        // Delete any existing file if not new
	        if (!isNew)
	        {
	            // An existing file is deleted before rewriting. If the delete fails, nothing is
	            // written and the editor stays dirty.
	            boolean result = file.delete();
	            
	            if (!result)
	            {
	                monitor.done();
	                return;
	            }
	        }
	        output.setDescription(buildDescription);
	        output.setDataSetName(datasetName);
	        output.setMemberName(memberName);
	        output.setCmasName(cmasName);
	        output.setOutputUserName(outputUserName);
	        output.setPrintNode(printNode);
	        output.setAction(action);
	        // The JCL is taken from the document text, which the document listener also mirrors
	        // into output.
	        output.setJcl(getJcl());
	
	        /* Write the file */
	        output.write(file);
	        
	        /* Refresh file if it was new */
	        if (isNew)
	        {
	            ReportManager.refreshAll(container);
	        }
	        // Clearing both flags and firing the property makes isDirty false until the next edit,
	        // since the fields now equal the output.
	        isNew = false;
	        isDirty = false;
	        
			firePropertyChange(PROP_DIRTY);

	        monitor.worked(50);
	        
	        // The save is written locally first. Only with a live connection does the controller's
	        // save run as well; otherwise a warning is queued on the UI thread.
	        if (ZOSActivator.getZOSConnectable().isConnected())
	        {
				CPSMDeploymentController controller = new CPSMDeploymentController(this, output, datasetName, memberName, cmasName, outputUserName, printNode);				
				controller.save();
	        }
	        else
	        {
	    		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable()
				{
					@Override
					public void run() 
					{
						MessageBox box = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.OK | SWT.ICON_WARNING);
						box.setMessage(Messages.getString("AffinityBuildEditor.Warning.NoConnection.Message"));
						box.setText(Messages.getString("AffinityBuildEditor.Warning.NoConnection.Text"));
						box.open();
					}
				});
	        }
	        
	        monitor.worked(100);
	        monitor.done();
		}
		
		Debug.exit(logger, AffinityBuildEditor.class.getName(), "doSave", "Thread ID: " + Thread.currentThread().getId());
	}

	public void doSaveAs() { }

	public String getPartProperty(String key) 
	{
	    // Reports the same connection category id that the listener below filters events on.
	    if (IConnectionCategory.class.getName().equals(key)) {
            return "com.ibm.cics.zos.comm.connection";
        }
        return super.getPartProperty(key);
    }
	
	public String getTitle() 
	{
        // A saved build shows its file name; an unsaved one falls back to the default title.
        if (iFile != null)
        {
            return iFile.getName();
        }
        else
        {
            return super.getTitle();
        }
    }

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitleToolTip()
	 */
    public String getTitleToolTip()
    {
        return getTitle();
    }

    /**
     * @see org.eclipse.ui.part.WorkbenchPart#getTitleImage()
     */
    public Image getTitleImage()
    {
        return ImageFactory.getBuildImage();
    }

	public boolean isSaveAsAllowed() { return false; }

	@Override
	protected void setInput(IEditorInput input) 
	{
		super.setInput(input);

		Debug.enter(logger, AffinityBuildEditor.class.getName(), "setInput", new String[]{"ThreadId: " + Thread.currentThread().getId(), "input: " + input.getName()});
		
		// The input must be a FileEditorInput. The local iFile shadows the field until a non-.tmp
		// file is assigned to it.
		FileEditorInput fileEditorInput = (FileEditorInput) input;
        IFile iFile = fileEditorInput.getFile(); 
        String fileLocation = iFile.getLocation().toOSString();
	    File file = new File(fileLocation);
	             
	    // If the file is missing, output stays null, and isDirty then reports clean.
	    if (file.exists())
	    {
	        output = AffinityBuilderOutput.parse(file);
	        
	        // A .tmp input is parsed for its content but not adopted as the save target, so the
	        // build opens as new under the "New" name.
	        if (!iFile.getFullPath().getFileExtension().equals("tmp"))
	            this.iFile = iFile;
            
            buildDescription = output.getDescription();
            datasetName = output.getDataSetName();
            memberName = output.getMemberName();
            cmasName = output.getCmasName();
            outputUserName = output.getOutputUserName();
            printNode = output.getPrintNode();
            action = output.getAction();
            
            if (this.iFile == null)
            {
                isNew = true;
                setPartName(Messages.getString("AffinityBuildEditorInput.New"));
            }
            else
            {
                isNew = false;
                setPartName(this.iFile.getFullPath().removeFileExtension().lastSegment());
            }
        }
		Debug.exit(logger, AffinityBuildEditor.class.getName(), "setInput");
	}

	public boolean isDirty()
	{
	    if (output == null)
	        return false;
	    
	    // Dirty whenever the build is new, the flag is set, or any parameter differs from the
	    // output. For example, after a save, setDatasetName with a different name makes the equals
	    // check false, so the result is true.
	    if (!isNew 
	            && !isDirty 
	            && output.getDescription().equals(buildDescription)
	            && output.getDataSetName().equals(datasetName)
	            && output.getMemberName().equals(memberName)
	            && output.getCmasName().equals(cmasName)
	            && output.getOutputUserName().equals(outputUserName)
	            && output.getPrintNode().equals(printNode)
	            && output.getAction().equals(action))
	        return false;
	    else
	        return true;
	}

	/**
	 * Each setter fires PROP_DIRTY so the workbench asks isDirty again. The deployment setters
	 * also re-check run enablement.
	 */
	public void setBuildDescription(String description) 
	{
		this.buildDescription = description;
		firePropertyChange(PROP_DIRTY);
	}

	public void setDatasetName(String datasetName)
	{
		this.datasetName = datasetName;
		firePropertyChange(PROP_DIRTY);
		updateRunEnablement();
	}

	public void setMemberName(String memberName)
	{
		this.memberName = memberName;
		firePropertyChange(PROP_DIRTY);
		updateRunEnablement();
	}
	
	public void setCmasName(String cmasName)
	{
		this.cmasName = cmasName;
		firePropertyChange(PROP_DIRTY);
		updateRunEnablement();
	}

	public void setOutputUserName(String outputUserName)
	{
		this.outputUserName = outputUserName;
		firePropertyChange(PROP_DIRTY);
		updateRunEnablement();
	}
	
	public void setPrintNode(String printNode)
	{
	    this.printNode = printNode;
	    firePropertyChange(PROP_DIRTY);
	    updateRunEnablement();
	}

    /**
	 * Fire the dirty
	 */
	public void fireDirty()
	{
		isDirty = true;
		firePropertyChange(PROP_DIRTY);
	}
	
	/**
	 * Refresh the overview
	 */
	public void refreshOverview()
	{
		if (overviewPage != null)
			overviewPage.refresh();
	}

    public String getJcl()
    {
        return jclPage.getDocument().get();
    }
    
    public void setJcl(String jcl)
    {
        jclPage.getDocument().set(jcl);
        updateRunEnablement();
    }

    public AffinityBuilderOutput.Action getAction()
    {
        return action;
    }

    /**
     * Unlike the other setters, this one fires no property change; the new action is seen when
     * isDirty is next queried.
     */
    public void setAction(AffinityBuilderOutput.Action action)
    {
        this.action = action;
    }
    
	@Override
	protected void pageChange(int newPageIndex) 
	{
		// Indices follow the addPage order: 0 overview, 1 CPSM input, 2 JCL. Any other index
		// leaves the header text unchanged.
		switch (newPageIndex)
		{
			case 0:
				getHeaderForm().getForm().setText(Messages.getString("AffinityBuildEditor.Overview.Title"));
				break;
			case 1:
				getHeaderForm().getForm().setText(Messages.getString("AffinityBuildEditor.CPSMInput.Title"));
				break;
			case 2:
				getHeaderForm().getForm().setText(Messages.getString("AffinityBuildEditor.DeploymentJCL.Title"));
				break;
		}
		
		super.pageChange(newPageIndex);
	}
	
	public void updateRunEnablement()
	{
		Debug.enter(logger, AffinityBuildEditor.class.getName(), "updateRunEnablement", "ThreadID: " + Thread.currentThread().getId());
	
		ScrolledForm form = getHeaderForm().getForm();
		// Messages are cleared first, and each check returns at its first gap, so only one warning
		// shows at a time. With both datasetName and cmasName empty, only NO_DATASET appears.
		form.getMessageManager().removeAllMessages();
	
		
		if (!IAUtilities.hasContent(datasetName))
		{
		    form.getMessageManager().addMessage("NO_DATASET", 
		            Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Warning.DataSet.NotSpecified"), 
			        null, IMessageProvider.WARNING);
			runAction.setEnabled(false);
			return;
		}
			
		if (!IAUtilities.hasContent(memberName))
		{
		    form.getMessageManager().addMessage("NO_MEMBER", 
                    Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Warning.Member.NotSpecified"), 
                    null, IMessageProvider.WARNING);
			runAction.setEnabled(false);
			return;
		}
		
		if (!IAUtilities.hasContent(cmasName))
		{
		    form.getMessageManager().addMessage("NO_CMAS", 
                    Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Warning.CMAS.NotSpecified"), 
                    null, IMessageProvider.WARNING);
			runAction.setEnabled(false);
			return;
		}
		
		if (!IAUtilities.hasContent(outputUserName))
		{
		    form.getMessageManager().addMessage("NO_USER", 
                    Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Warning.User.NotSpecified"), 
                    null, IMessageProvider.WARNING);
			runAction.setEnabled(false);
			return;
		}
	
		if (!IAUtilities.hasContent(printNode))
		{
		    form.getMessageManager().addMessage("NO_PRINT_NODE", 
		            Messages.getString("AffinityBuildEditor.CPSMInput.DeploymentParameters.Warning.PrintNode.NotSpecified"), 
                    null, IMessageProvider.WARNING);
			runAction.setEnabled(false);
			return;
		}
		
		// Once all five parameters have content, enablement depends only on whether the connection
		// can perform job actions.
		runAction.setEnabled(ZOSActivator.getZOSConnectable().canPerform("ACTION_SUPPORT_JOBS", ""));
		    
		Debug.exit(logger, AffinityBuildEditor.class.getName(), "updateRunEnablement");
	}

	@Override
	public void dispose() 
	{
		// The listener is marked stale rather than unregistered, so it stays registered after
		// disposal.
		if (connectionServiceListener != null)
			connectionServiceListener.makeStale();
		
		super.dispose();
	}
	
	private ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {

		@Override
		public void event(ConnectionServiceEvent event)
		{
			// Events for other connection categories are ignored.
			if ("com.ibm.cics.zos.comm.connection".equals(event.getConnectionCategoryId()))
			{
				if (event instanceof ConnectedEvent)
				{
					connected();
				}
				else if (event instanceof DisconnectedEvent)
				{
					disconnected();
				}
			}
		}

		public void connected()
		{
			// The update runs on the UI thread. The null checks cover events that arrive before
			// the pages or the run action exist.
			Display.getDefault().asyncExec(new Runnable()
			{
				@Override
				public void run() 
				{
					if (CPSMInputPage != null)
					{
						CPSMInputPage.setSelectDataSetEnabled(true);
						CPSMInputPage.setCreateDataSetEnbled(true);
					}
					
					// On connect, run enablement is re-derived from the parameters, not simply
					// switched on.
					if (runAction != null)
						updateRunEnablement();
				}
			});
		}

		public void disconnected()
		{
			// syncExec blocks the notifying thread until the controls are disabled.
			Display.getDefault().syncExec(new Runnable()
			{
				@Override
				public void run() 
				{
					if (CPSMInputPage != null)
					{
						CPSMInputPage.setSelectDataSetEnabled(false);
						CPSMInputPage.setCreateDataSetEnbled(false);
					}
					
					if (runAction != null)
						runAction.setEnabled(false);
				}
			});
		}
	};

	@Override
	public void documentAboutToBeChanged(DocumentEvent event) { }

	@Override
	public void documentChanged(DocumentEvent event) 
	{
        // This keeps output's JCL in step with every document edit, including whole-text
        // replacement through setJcl.
        if (output != null)
            output.setJcl(event.getDocument().get());
	}
}
