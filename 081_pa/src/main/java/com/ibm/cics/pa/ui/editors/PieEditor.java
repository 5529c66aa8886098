package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.Chart;
import com.ibm.cics.pa.model.ChartProxy;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.Pie;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Editor showing a pie chart for a transaction
 * 
 *
 */
public class PieEditor extends FormEditor implements ISelectionProvider
{
    private final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	
	/**
	 * The pie model shown in this editor
	 */
	private Pie startModel = null;

	/**
	 * Reference to the pie page that we are going to show in this editor
	 */
	private PiePage page = null;
	
	/**
	 * Image used to represent the information
	 */
	private Image elementImage = Activator.getDefault()
    	.getImage("tran"); //$NON-NLS-1$
	
	/**
	 * Tooltip
	 */
	private String tooltip = null;
	
    /**
     * Add the page
     */
    protected void addPages()
    {
		try 
		{
			// startModel may still be null here when the input is a ChartProxy, and
			// page.updateInput supplies the model later.
			page = new PiePage(this, startModel);
	        addPage(page);
		} 
        catch (PartInitException e)
        {
        	logger.logp(Level.SEVERE, PieEditor.class.getName(), "addPages", "unable to add pages", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
    }
    
    /**
     * Help context for this editor
     */
    protected String getHelpContextId()
    {
        return "com.ibm.cics.pa.ui.pie_editor"; //$NON-NLS-1$
    }
    
	
	/**
	 * @see org.eclipse.ui.part.EditorPart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(@SuppressWarnings("unused") IProgressMonitor monitor) {
		// Not valid for this editor
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#doSaveAs()
	 */
	public void doSaveAs() {
		// Not valid for this editor
	}

	@Override
	protected void createPages() 
	{
		super.createPages();
		// With a single page the tab strip is hidden by giving it zero height.
		if (getPageCount()==1)
		{
			if (getContainer() instanceof CTabFolder)
			{
				CTabFolder container = (CTabFolder)getContainer();
				container.setTabHeight(0);
		    }
		}
	}

	
	/**
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return false; // Not valid for this editor
	}

	/**
	 * Initialise the editor with its site and input
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException 
	{
		setSite(site);
		setInput(input);
		// A ChartProxy builds its chart in the background and calls back updateInput; a Pie input
		// is applied at once.
		if (input instanceof ChartProxy)
		{
			((ChartProxy)input).backgroundTask(this);
		}
		else
		{
			if (input instanceof Pie)
			{
				updateInput((Pie)input);
			}
		}
		// Registering the editor as selection provider lets the workbench see the pie's record
		// through getSelection.
		site.setSelectionProvider(this);
	}

	public void updateInput(Chart reference) 
	{
		// The cast fails for any Chart that is not a Pie. A null reference leaves the editor
		// unchanged apart from clearing startModel.
		startModel = (Pie)reference;
		if (startModel!=null)
		{
			setInput(startModel);
			tooltip = ((com.ibm.cics.pa.model.Pie)startModel).getUniqueRecord().getDataKey().getColumnDescriptiveFullReference();
			String description = MessageFormat.format(Messages.getString("PieEditor.TRAN_DETAIL_FOR"), new Object[] {startModel.getUniqueRecord().getLabel()}); //$NON-NLS-1$
			
			setPartName(description);
			setTitleToolTip(tooltip);
			setContentDescription(startModel.getUniqueRecord().getDataKey().getColumnDescriptiveFullReference());
			// page is null if updateInput runs before addPages, and the new page then receives
			// startModel.
			if (page!=null) page.updateInput(reference);
	    	// Update the label in the status line
			EditorHelper.setStatusInformationMesssage(elementImage, this, startModel.getUniqueRecord().getRelativeText());
			// Tells listeners about the record newly selected now that the model has changed.
			setSelection(getSelection());
		}
	}

	/**
	 * Returns the selected item
	 */
	public IUniqueRecord getUniqueRecord() 
	{
		// Throws NullPointerException while the model is still loading, because startModel is null
		// until updateInput runs.
		return startModel.getUniqueRecord();
	}

	public void setFocus()
	{
		if (startModel==null)
		{
			super.setFocus();
		}
		else 
		{
			// Assumes page was created whenever startModel is set; if adding the page failed this
			// throws.
			page.setFocus();
		}
	}

	/**
	 * Alternative repaint trigger
	 */
	public void forceRepaint()
	{
		if (page!=null)
		{
			page.forceRepaint();
			Debug.event(logger, PieEditor.class.getName(), "forceRepaint"); //$NON-NLS-1$
		}
	}

	/**
	 * Get the model that was set on the editor
	 * 
	 * @return the pie model
	 */
	public Pie getModel()
	{
		return startModel;
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class type) {
		if (type == GraphicalViewer.class)
		{
			// page is null if adding the page failed, so this lookup would then throw.
			return page.getAdapter(type);
		}
		return super.getAdapter(type);
	}

	/**
	 * Add the selection to the listener list
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) 
	{
		listeners.add(listener);
	}

	/**
	 * Get the current state of selection
	 */
	public ISelection getSelection() 
	{
		if (getModel()==null) return new StructuredSelection();
		else return new StructuredSelection(getModel().getUniqueRecord());
	}

	/**
	 * Remove this from the listener list
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) 
	{
		listeners.remove(listener);
	}

	/**
	 * Set the selection in the actual editor
	 */
	public void setSelection(ISelection selection) 
	{
		final SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : listeners)
		{
			final ISelectionChangedListener finalListener = listener;
			// SafeRunner keeps one failing listener from stopping the others; the empty handler
			// discards its exception.
			SafeRunner.run(new ISafeRunnable(){
					public void handleException(Throwable exception)
					{
						
					}
	
					public void run() throws Exception
					{
						finalListener.selectionChanged(event);
					}});
		}
	}
}
