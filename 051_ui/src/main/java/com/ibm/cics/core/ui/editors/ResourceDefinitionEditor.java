/*
 * Edits an IExplorerEditorInput in a multi-page form editor. Edits run as undoable operations in
 * one private undo context, and the editor is dirty while that context can undo. init only accepts
 * an IExplorerEditorInput. It builds the binding registry and binding factory around the shared
 * executor and message controller, and wires model and registry changes to a deferred PROP_DIRTY
 * event. doSave disables the registry, clears the last update error and schedules a job that calls
 * updateEditorInput. On success the job discards the undo history and refreshes the UI. On failure
 * it records an error against the affected controls. In both cases it re-enables the registry
 * unless the editor has been disposed.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.CNXCode;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.behaviour.DefaultExecutor;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.binding.BindingRegistry;
import com.ibm.cics.core.ui.editors.binding.IBindingRegistry;
import com.ibm.cics.core.ui.editors.binding.IBindingRegistryListener;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorPage;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IEditorMessageManagedEditor;
import com.ibm.cics.eclipse.common.editor.IEditorMessageManagedPage;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.ops.OperationUtils;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.eclipse.common.ui.SelectionProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.operations.RedoActionHandler;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Editor for resource definition objects
 */
public abstract class ResourceDefinitionEditor extends FormEditor implements EditorConstants, IExecutableExtension, IEditorMessageManagedEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$ 
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Example Vendor."; //$NON-NLS-1$

	/** Id of this editor */
	public static final String ID = "com.ibm.cics.core.ui.editors.definition"; //$NON-NLS-1$

	/**
	 * Stays null until init accepts an IExplorerEditorInput; refreshUI, handleUpdateErrors and
	 * setWithoutFlickeringBindingRegistryEnabled dereference it, so they depend on init having
	 * succeeded.
	 */
	protected IBindingRegistry bindingRegistry = null;
	protected BindingFactory bindingFactory;
	/**
	 * Created lazily by getUndoContext and then shared by the executor, the undo and redo
	 * handlers, hasChanges and clearChanges, so all of them see one history.
	 */
	private IUndoContext undoContext;
	protected IUndoableOperationExecutor executor;
	private SelectionProvider selectionProvider;
	protected List<ControlDecoration> updateErrorDecorations = new ArrayList<ControlDecoration>();
	/**
	 * The error recorded by the most recent failed save; clearErrors removes it from the message
	 * controller at the start of the next save.
	 */
	private IError updateError;
	
	private static final Logger logger = Logger.getLogger(ResourceDefinitionEditor.class.getPackage().getName());
	protected IExplorerEditorInput editorInput;

	protected static final String PROPERTY_DESCRIPTOR = "PROPERTY_DESCRIPTOR"; //$NON-NLS-1$
	UndoActionHandler undoAction;
	RedoActionHandler redoAction;

	/**
	 * Field initializers run before the constructor body, so the controller exists before init
	 * passes it to the binding registry.
	 */
	protected EditorMessageManagerAdapter messageController = new EditorMessageManagerAdapter(this);
	
	/**
	 * Set by dispose so that the re-enable step a save job queues after finishing skips the
	 * registry once the editor has closed.
	 */
	private boolean disposed = false;

	public ResourceDefinitionEditor() {
		super();
		// getUndoContext creates the context here, so the executor is bound to the same instance
		// the undo and redo handlers later use.
		executor = new DefaultExecutor(getUndoContext());
	}

	public IUndoableOperationExecutor getExecutor() {
		return executor;
	}

	public EditorMessageManagerAdapter getMessageController() {
		return messageController;
	}
	
	protected FormToolkit createToolkit(Display display) {
		FormToolkit toolkit = new FormToolkit(display);
		toolkit.setBorderStyle(SWT.BORDER);
		return toolkit;
	}
	
	@Override
	protected Composite createPageContainer(Composite parent) {
		Composite c = super.createPageContainer(parent);
		if (getOverallHelpContextId() != null) PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getOverallHelpContextId());
		
		return c;
	}
	
	/**
	 * By default, calls the update method on the editor's input.
	 * Subclasses may override this if they need to do anything else.
	 * @param monitor a progress monitor
	 * @throws UpdateException if an error occurs
	 */
	protected void updateEditorInput(IProgressMonitor monitor) throws UpdateException {
		// editorInput is assigned in init, so this default needs init to have accepted the input.
		editorInput.update();
	}
	
	public void dispose() {
		super.dispose();
		if (bindingRegistry != null){
			// bindingRegistry is null when init rejected the input, hence the check.
			bindingRegistry.clear();
		}
		disposed = true;
	}
	public void doSave(final IProgressMonitor monitor) {
		
		Debug.enter(logger, ResourceDefinitionEditor.class.getName(), "doSave", this, monitor); //$NON-NLS-1$
				
		// The job gets its own monitor in runSub, whose parameter shadows the monitor passed to
		// doSave.
		Job updateJob = new JobWithCancelingSupport(Messages.getString("ResourceDefinitionEditor.0")) { //$NON-NLS-1$
			final String operationDescription;
			{
				// Instance initializer: the description is built once, from the input's tooltip
				// text at the moment doSave runs.
				operationDescription = Messages.getString("ResourceDefinitionEditor.updateJobTitle",editorInput.getToolTipText()); //$NON-NLS-1$
			}
			protected void cancelingSub() {
				// not supported
			}

			// Runs on the job thread, so every UI and log step is posted to the display thread
			// with asyncExec.
			private void notifySuccess() {
				String cnxCode = CNXCode.getCNXInfo(619);
				String updateMessage = OperationUtils.getOperationSuccessDescription(cnxCode, operationDescription);
				final IStatus status = new Status(IStatus.INFO, "com.ibm.cics.core.ui.editors", updateMessage); //$NON-NLS-1$
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (getActivePageInstance() != null) {
							// Disposing the undo history makes hasChanges return false, so the
							// PROP_DIRTY event fired next reports the editor as clean.
							clearChanges();
							firePropertyChange(IEditorPart.PROP_DIRTY);
							try {
								// Redraw is off during the refresh so intermediate widget updates
								// are not painted; finally turns it back on even if refreshUI
								// throws.
								getActivePageInstance().getPartControl().setRedraw(false);
								refreshUI();
							} finally {
								getActivePageInstance().getPartControl().setRedraw(true);
							}
						}
					}
				});
				
				// log the message on the error log and show it on the status line
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						
						UIPlugin.getDefault().getLog().log(status);
						ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
					}
				});
			}
				
			// The failure message wraps the exception's detailed status inside a MultiStatus, so
			// the error log keeps both the summary and the detail.
			private void notifyFailure(final UpdateException ex) {
				String cnxCode = CNXCode.getCNXError(619);
				String displayMessage = OperationUtils.getOperationFailureDescription(cnxCode, operationDescription);
				final IStatus detailedStatus = ex.getStatus();
				final MultiStatus status = new MultiStatus("com.ibm.cics.core.ui.editors", 0, displayMessage, null); //$NON-NLS-1$
				status.add(detailedStatus);
				
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// A conflict is checked first, then per-property errors that can be tied
						// to controls, and otherwise a plain error built from the exception
						// message.
						if (ex instanceof UpdateConflictException){
							updateError = handleUpdateConflict();
						}
						else if (ex.hasErrors() ){				
							updateError = handleUpdateErrors(ex.getErrors());
						} else {
							updateError = new CICSUpdateError(ex.getMessage());
						}
						
						if (getActivePageInstance() != null) {
							// updateError is assigned even with no active page, but it is recorded
							// and announced only when one exists.
							messageController.recordError(updateError);
							firePropertyChange(IEditorPart.PROP_DIRTY);
							getActivePageInstance().getPartControl().redraw();
							Control focusControl = getActivePageInstance().getPartControl().getDisplay().getFocusControl();
							if (focusControl != null) {
								EditorHelper.announceError(focusControl, updateError.getWidgetMessage());
								
							}
						}						
					}
				});
					
				// log the message on the error log and show it on the status line
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
						UIPlugin.getDefault().getLog().log(status);
					}
				});
			}
			 
			// A failure returns CANCEL_STATUS, and is reported through the messages notifyFailure
			// posts rather than through an error status from the job.
			protected IStatus runSub(IProgressMonitor monitor) {
				// A total of -1 is IProgressMonitor.UNKNOWN, so progress shows as indeterminate.
				monitor.beginTask("",-1); //$NON-NLS-1$
				
				try {
					updateEditorInput(monitor);
					notifySuccess();
					return Status.OK_STATUS;
				} catch (UpdateException ex) {
					notifyFailure(ex);
					return Status.CANCEL_STATUS;
				} finally {
					monitor.done();
					// Queued in finally, so the registry is re-enabled after both success and
					// failure.
					Display.getDefault().asyncExec(new Runnable(){

						public void run() {
							if(!disposed){
								setWithoutFlickeringBindingRegistryEnabled(true);
							}
							
						}
						
					});
				}
			}
		};
		
		// Order matters: the registry stays disabled from here until the job's finally step
		// re-enables it, and the old error is cleared before a new one can be recorded.
		setWithoutFlickeringBindingRegistryEnabled(false);
		clearErrors();
		schedule(updateJob);
	}

	private void clearErrors() {
		if (updateError != null) {
			messageController.clearError(updateError);
			updateError = null;
		}
	}

	protected void refreshUI() {
		bindingRegistry.refreshUI();
	}

	/**
	 * A set gathers the controls, so a control named by several errors appears once. The message
	 * comes only from the first error, so the list must not be empty or get(0) throws.
	 */
	protected CICSUpdateError handleUpdateErrors(final List<UpdateException.PropertyError> propertyErrors) {
		Set<Control> controlsInError = new HashSet<Control>();
		for (UpdateException.PropertyError error : propertyErrors){
			controlsInError.addAll(bindingRegistry.getControlsForError(error.getIds()));
		}
		List<Control> myControls = new ArrayList<Control>(controlsInError);
		return new CICSUpdateError(propertyErrors.get(0).getErrorMessage(), myControls.toArray(new Control[]{}));
	}

	protected void schedule(Job aJob) {
		// Schedules with no delay; the third argument asks the progress service to show a
		// half-busy cursor on the part while the job runs.
		IWorkbenchSiteProgressService siteService = getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(aJob, 0, true);

	}

	public void doSaveAs() {
		// No operation		
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		Debug.enter(logger, ResourceDefinitionEditor.class.getName(), "init", this, site, input); //$NON-NLS-1$
		
		setInput(input);
		
		if (input instanceof IExplorerEditorInput){
			editorInput = (IExplorerEditorInput) input;
			bindingRegistry = new BindingRegistry(executor,editorInput,messageController);
			bindingFactory = new BindingFactory(bindingRegistry, executor, editorInput);

			// Model changes only queue a PROP_DIRTY event; isDirty then recomputes the state from
			// the undo history.
			editorInput.addPropertyValueChangeListener(new IPropertyValueChangeListener() {

				public void attributeValueChanged(IExplorerEditorInput source, Object id,
						Object oldValue, Object newValue) {
					Debug.event(logger, ResourceDefinitionEditor.class.getName(), "ModelSignalledThatPropertyChangedSuccessfully", //$NON-NLS-1$
							new Object[] { source, id, oldValue, newValue });
					asyncSignalDirty();
				}

			});
			
			bindingRegistry.setListener(new IBindingRegistryListener (){
			      public void stateChanged() {
			        asyncSignalDirty();
			      }
			});

			/* register SelectionProvider with the editorInput site */
			selectionProvider = new SelectionProvider() {};
			site.setSelectionProvider(selectionProvider);

			/* add selected object to the SelectionProvider */
			StructuredSelection selection = new StructuredSelection(editorInput);
			// Publishes the input itself as the site's selection, so selection listeners on the
			// workbench see the edited object.
			selectionProvider.setSelection(selection);
			createActions();
						
			Debug.exit(logger, ResourceDefinitionEditor.class.getName(), "init"); //$NON-NLS-1$
		} else {
			// Any input that is not an IExplorerEditorInput stops the editor from opening.
			PartInitException partInitException = new PartInitException(Messages.getString("ResourceDefinitionEditor.invalid.input")); //$NON-NLS-1$
			throw partInitException;			
		}
	}
	/**
	 * Both handlers are bound to this editor's undo context, and their ids and action definition
	 * ids tie them to the workbench undo and redo commands.
	 */
	private void createActions() {

		// Undo history handler 
		undoAction = new UndoActionHandler(getEditorSite(), getUndoContext());
		undoAction.setId(ActionFactory.UNDO.getId());
		undoAction.setActionDefinitionId("org.eclipse.ui.edit.undo"); //$NON-NLS-1$


		// Redo History handler
		redoAction = new RedoActionHandler(getEditorSite(), getUndoContext());
		redoAction.setId(ActionFactory.REDO.getId());
		redoAction.setActionDefinitionId("org.eclipse.ui.edit.redo"); //$NON-NLS-1$

	}

	protected void setStatusInfoMessage(String anInfoMessage) {
		getEditorSite().getActionBars().getStatusLineManager().setMessage(UIPlugin.getImage(UIPlugin.IMGD_INFORMATION), anInfoMessage);
	}
	

	/**
	 * Marks the editor input as modified so that it displays '*' and asks for
	 * saving when the editor input closes.
	 */
	protected void asyncSignalDirty() {
		// Safe to call from any thread; the event fires later on the display thread, where isDirty
		// is evaluated.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				firePropertyChange(IEditorPart.PROP_DIRTY);
			}
		});		
	}

	
	protected TableItem createTableItem(Table parentTable, String[] text, Image anImage) {

		TableItem tableItem = new TableItem(parentTable, SWT.NONE);
		tableItem.setText(text);
		
		if (anImage != null) {
			tableItem.setImage(anImage);
		}

		return tableItem;
	}
	
	protected void indentControl(Control aControl, int indent) {
		// The cast needs the control's layout data to be a TableWrapData, and the indent is
		// changed on that object in place.
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		data.indent = indent;
	}

	protected void indentComposite(Composite aComposite) {
		// The cast needs the composite to use a TableWrapLayout; the margins are fixed at 15 top
		// and bottom and 5 left and right.
		TableWrapLayout layout = (TableWrapLayout) aComposite.getLayout();

		layout.topMargin = 15;
		layout.bottomMargin = 15;
		layout.rightMargin = 5;
		layout.leftMargin = 5;
	}
	
	protected TableItem createTableItem(Table parentTable, String text, Image anImage) {
		return createTableItem(parentTable, new String[] {text}, anImage);
	}
	/**
	 * Returns true if the editor contains any changes
	 * @return true if the editor contains any changes
	 */
	protected boolean hasChanges() {
		// True when the operation history holds undoable operations for this editor's context.
		return PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().canUndo(getUndoContext());
	}
	
	protected void clearChanges() {
		// Flushes the undo and redo lists and the context from the history, which makes hasChanges
		// false until the next edit.
		PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().dispose(getUndoContext(), true, true, true);
	}
	
	public boolean isDirty() {

		
		// Both operands of & are always evaluated; undoable changes count as dirty only while
		// messageController.hasErrors(3) is false.
		return (hasChanges() & !messageController.hasErrors(3));
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	protected String getDisplayName(Object id) {
		// Returns the label provider's text for the current value, or null when the property is
		// not available on the input.
		if (editorInput.isAvailable(id)) {
			IPropertyDescriptor descriptor = editorInput.getPropertyDescriptor(id);
			ILabelProvider labelProvider = descriptor.getLabelProvider();
			return labelProvider.getText(editorInput.getPropertyValue(id));
		}
		return null;
	}
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.ResourceDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}

	public String getOverallHelpContextId() {
		return "com.ibm.cics.core.ui.editors.ResourceDefinitionEditor_generic"; //$NON-NLS-1$
	}
	
	@Override
	protected int getPageCount() {
		return super.getPageCount();
	}
	
	private IError handleUpdateConflict() {
		return null;
	}

	/**
	 * Sets the enabled state of the binding registry while redraw is turned off
	 * on the active page, so that intermediate visibility changes are not shown.
	 * 
	 * @param enabled the enabled state.
	 */
	private void setWithoutFlickeringBindingRegistryEnabled(boolean enabled) {
		// A dispose-related SWTException is swallowed; the return in catch still lets finally
		// restore redraw.
		try {
			getActivePageInstance().getPartControl().setRedraw(false);
			bindingRegistry.setEnabled(enabled);
		} catch(SWTException e) {
			//do nothing - we defend against dispose exceptions
			return;
		} finally {
			getActivePageInstance().getPartControl().setRedraw(true);
		}
	}

	/**
	* Activates a page.
	* @param pageIndex the index of the page to activate
	*/
	protected void setActivePage(int pageIndex) {
		super.setActivePage(pageIndex);
	}
	
	public Image getPageImage(int pageIndex) {
		return super.getPageImage(pageIndex);
	}
	
	public void setPageImage(int pageIndex, Image image) {
		super.setPageImage(pageIndex, image);
	} 

	protected IUndoContext getUndoContext() {
		if(undoContext == null)
		{
			undoContext = new IUndoContext() {

				public String getLabel() {
					return "";
				}

				// Matches by identity only, so operations recorded under other editors' contexts
				// never affect this editor's undo or dirty state.
				public boolean matches(IUndoContext context) {
					if(context == this)
						return true;
					
					return false;
				}
			};
		}
		return undoContext;
	}
	
	public IAction getUndoAction() {
		return undoAction;
	}

	public IAction getRedoAction() {
		return redoAction;
	}

	public List<ResourceDefinitionEditorPage> getResourceDefinitionEditorPages() {
		List<ResourceDefinitionEditorPage> rdePages = new ArrayList<ResourceDefinitionEditorPage>();
		// Keeps only ResourceDefinitionEditorPage entries from the FormEditor page list, in page
		// order.
		for(int i = 0; i < pages.size(); i++){
			Object page = pages.get(i);
			if (page instanceof ResourceDefinitionEditorPage){
				rdePages.add((ResourceDefinitionEditorPage)page);
			}
		}
		return rdePages;
	}

	@Override
	protected void initializePageSwitching() {
		 // Do page change for all pages, so that all pages are created
		 super.initializePageSwitching();
		 // Switching to every page forces each one to be created. With three pages the calls are
		 // pageChange(1), pageChange(2) and then pageChange(0), so the first page ends up active.
		 for (int i=1; i<getPageCount(); i++){
			 pageChange(i);
		 }
		 pageChange(0);
	}

	/**
	 * The message manager works on the same ResourceDefinitionEditorPage list, so pages of other
	 * types are left out.
	 */
	public List<? extends IEditorMessageManagedPage> getManagedPages() {
		return getResourceDefinitionEditorPages();
	}
}
