/*
 * Provides an abstract multi-page form editor for one deployment model element. init resolves the
 * element from the editor input, listens to the connection service, the element's project manager
 * and its host, and attaches a ModelChangeAdapter so that model changes re-run populateContents
 * and populateTags on the UI thread. Subclasses supply the details page, ID and population logic,
 * and build their widgets with the protected helpers here (labels, tables, hyperlinks, open
 * buttons, gradient sections). The editor is dirty when the isDirty flag is set or the workbench
 * undo history for its undo context can undo, and tag edits become model commands through
 * calculateTagCommands. Saving runs a background Job that checks, sends and applies each command
 * through the shared connectable, writes the project to disk, then clears the undo history and
 * dirty state, while recorded errors above warning severity block saving.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.ProjectManager;
import com.ibm.cics.cda.ui.actions.ConnectToSpecificSMConnectionAction;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.handlers.PingHandler;
import com.ibm.cics.cda.ui.mediators.MediatorTreeLabelProvider;
import com.ibm.cics.cda.ui.observer.notifications.DisposedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectManagerChangedNotification;
import com.ibm.cics.cda.ui.observer.notifications.ProjectSavedNotification;
import com.ibm.cics.cda.ui.observer.notifications.RootChangedNotification;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.behaviour.DefaultExecutor;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlAdapter;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlEvent;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlListener;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.EditorPageHeading;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.editor.UpdateError;
import com.ibm.cics.eclipse.common.ui.SelectionProvider;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.AddTagModelCommand;
import com.ibm.cph.common.commands.impl.AddTagToElementModelCommand;
import com.ibm.cph.common.commands.impl.RemoveTagFromElementModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.exceptions.CPHErrorResponseException;
import com.ibm.cph.common.exceptions.CPHException;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.adapters.IModelChangeListener;
import com.ibm.cph.common.model.adapters.ModelChangeAdapter;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IJobSubSystem;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ISMConnection;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Pattern;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Editor for DA model elements.
 * 
 */
public abstract class ModelElementEditor extends MultiPageFormEditorPart implements IModelChangeListener, Observer {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ModelElementEditor.class);

	/**
	 * Current input, and the only source of the edited element for getModelElement. init sets it,
	 * and updateFromModelElement replaces it when the project is reloaded. Nearly every method
	 * reads through it, so it must be set before anything else runs.
	 */
	protected ModelElementEditorInput cicsEditorInput;

	/**
	 * Stacked area in the status section; createStatusDetails shows notConnectedComposite as its
	 * top control.
	 */
	private Composite jobStatusStackComposite;
	private StackLayout jobStatusStackLayout;
	private Composite notConnectedComposite;

	/**
	 * Created lazily by getConnectionServiceListener. init registers it and dispose makes it
	 * stale.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/**
	 * Connection the save job sends every command through. It is set from connection service
	 * events and init, cleared on disconnect or exception, and also overwritten by isConnected
	 * whenever that finds a connection.
	 */
	IDAConnectable connectable;

	private IDeploymentAssistantHost host;

	/**
	 * Observed for root changes, saves and disposal. It is swapped when the host reports a new
	 * manager, set to null when the manager is disposed, and used by the save job to write changes
	 * to disk.
	 */
	private ProjectManager projectManager;

	/**
	 * True only inside the try/finally blocks that repopulate widgets from the model. Subclasses
	 * can check it to tell programmatic widget updates from user edits.
	 */
	protected boolean modelToUIRefresh;

	/**
	 * Tag entry field built by createTagsHeading; its text is compared with oldTagString to detect
	 * tag edits.
	 */
	TagsTextUI tagsTextUI;
	private ToolItem saveItem;
	/**
	 * Tag text as last loaded or saved, used as the baseline in checkTagsChanged. While it is
	 * null, edits create no undo operation.
	 */
	private String oldTagString;

	/**
	 * Created lazily by getUndoExecutor and bound to this editor's undo context.
	 */
	private DefaultExecutor operationExecutor;

	private UndoableControlListener undoableControlListener;

	/**
	 * Explicit dirty flag. isDirty() ORs it with the undo history, so clearing it alone does not
	 * make the editor clean.
	 */
	protected boolean isDirty;

	/**
	 * Each of these errors is created on first need and then recorded or cleared as one instance,
	 * so repeated reports never stack duplicates.
	 */
	private SevereError notConnected;

	private SevereError notFound;

	private SevereError outOfSync;

	private IError saveError;

	/**
	 * True while the save job runs. needSaveRefresh and updateFromProjectManager read it so that
	 * the project-saved notification caused by our own save neither reloads the editor nor raises
	 * the out-of-sync dialog.
	 */
	private boolean isSaving;

	/**
	 * Shared static colour applied to every text label made by createLabel(Composite, String,
	 * int).
	 */
	private static Color labelColor = new Color(null, 70, 130, 180);

	private ModelChangeAdapter modelChangeAdapter;

	/**
	 * Feature ID to widgets, filled through addToBinding. When a command fails with a feature ID,
	 * notifyFailure looks up the widgets here so the save error can point at them.
	 */
	protected Map<Integer, Widget[]> featureControlMap = new HashMap<Integer, Widget[]>();

	/**
	 * Tag change operation for the current session, reset to null after a save or reload.
	 */
	private AbstractOperation changeTagOperation;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Reset in case the part is reinitialised while a previous save flag is still set.
		isSaving = false;
		// Only file inputs (adapted to an IModelElement) and ModelElementEditorInput are handled;
		// the getModelElement calls below read cicsEditorInput.
		if (input instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) input).getFile();
			IModelElement element = Platform.getAdapterManager().getAdapter(file, IModelElement.class);
			cicsEditorInput = new ModelElementEditorInput(element, file);
		} else if (input instanceof ModelElementEditorInput) {
			cicsEditorInput = (ModelElementEditorInput) input;
		}

		// The part name comes from the element before super.init, so the tab shows the element's
		// text from the start.
		setPartName(CDAUIActivator.getText(getModelElement()));

		modelChangeAdapter = new ModelChangeAdapter();

		// The wrapped input, not the raw one, is passed up, so the inherited getEditorInput
		// returns a ModelElementEditorInput.
		super.init(site, cicsEditorInput);

		// Takes whatever connectable the connection service holds now for the DA category.
		// setConnectable then posts a refresh of the not-connected error.
		setConnectable((IDAConnectable) ConnectionsPlugin.getDefault().getConnectionService()
				.getConnectable("com.ibm.cics.cda.comm.category"));
		// Keeps connectable current as the DA connection comes and goes; see
		// getConnectionServiceListener.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionServiceListener());

		// Must follow the cicsEditorInput assignment, because the adapter is pointed at
		// cicsEditorInput's element.
		setupModelChangeAdapter();
		// The project manager is found by the element's root. Without one the editor cannot
		// refresh or save to disk, so it shows the not-found error instead.
		projectManager = DeploymentProjectRegistry.getInstance().getProjectManager(getModelElement().getRoot());
		if (projectManager != null) {
			projectManager.addObserver(this);
		} else {
			debug.event("init", "No Project Manager!");
			setModelElementNotFoundError(true);
		}
		// Address spaces and job subsystems get one ping when opened, if the handler is enabled
		// for the element. A failure is only logged and does not stop the editor opening.
		if (getModelElement() instanceof IAddressSpace || getModelElement() instanceof IJobSubSystem) {
			PingHandler pinger = new PingHandler();
			if (pinger.isEnabled(getModelElement())) {
				try {
					pinger.execute(null);
				} catch (ExecutionException e) {
					debug.error("init", e);
				}
			}
		}
		// The host is observed so that a replaced project manager can be followed in update.
		host = DeploymentProjectRegistry.getInstance().getHost(getModelElement().getRoot());
		if (host != null) {
			host.addObserver(this);
		}
	}

	/**
	 * Points the adapter at the current input's element and adds this editor as listener.
	 * updateFromModelElement calls this again after replacing the input, so notifications follow
	 * the new element.
	 */
	private void setupModelChangeAdapter() {
		modelChangeAdapter.setMainModelElement(cicsEditorInput.getModelElement());
		modelChangeAdapter.setMainContainerFeatureID(2);

		modelChangeAdapter.setContainerFeatureIDForClass(-1, 2);
		// Reference tracking is set before the listener is added; subclasses can change which
		// references count by overriding addAdapterToReferencedModelElements.
		addAdapterToReferencedModelElements(modelChangeAdapter);
		modelChangeAdapter.addModelChangeListener(this);
	}

	/**
	 * {@inheritDoc}
	 */
	public void notifyMainModelElementChanged(Notification notification) {
		// Main and referenced element changes both lead to modelChanged, which drops them while
		// the editor is dirty.
		debug.enter("notifyMainModelElementChanged", getModelElement(), notification);
		modelChanged();
		debug.exit("notifyMainModelElementChanged");
	}

	/**
	 * {@inheritDoc}
	 */
	public void notifyReferencedModelElementChanged(Notification notification) {
		debug.enter("notifyReferencedModelElementChanged", getModelElement(), notification);
		modelChanged();
		debug.exit("notifyReferencedModelElementChanged");
	}

	/**
	 * {@inheritDoc}
	 */
	public void notifyMainModelElementDeleted(Notification notification) {
		// Deletion does not close the editor; it records the not-found error, which greys out
		// saving through saveBlocked if its severity is above warning.
		debug.enter("notifyMainModelElementDeleted", getModelElement(), notification);
		// If the main part has been deleted then we need to tell the user
		setModelElementNotFoundError(true);
		debug.exit("notifyMainModelElementDeleted");
	}

	/**
	 * {@inheritDoc}
	 */
	public void update(Observable observable, Object notification) {
		// Observer callback for both ProjectManager and IDeploymentAssistantHost. Which branch
		// runs depends on the observable's type, then on the notification class.
		debug.enter("update", getModelElement(), observable, notification);
		if (observable instanceof ProjectManager) {
			ProjectManager pm = (ProjectManager) observable;
			if (notification instanceof RootChangedNotification) {
				updateFromProjectManager(pm);
			}
			// Tested separately from the root-changed case. A save refreshes the editor only when
			// needSaveRefresh finds that it touched an element this editor's adapter is attached
			// to.
			if (notification instanceof ProjectSavedNotification) {
				if (needSaveRefresh((ProjectSavedNotification) notification)) {
					updateFromProjectManager(pm);
				}
			} else if (notification instanceof DisposedNotification) {
				// The disposed manager is dropped so dispose does not try to unregister from it
				// again.
				projectManager = null;
				setModelElementNotFoundError(true);
			}
		} else if (observable instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost h = (IDeploymentAssistantHost) observable;
			if (notification instanceof ProjectManagerChangedNotification) {
				ProjectManagerChangedNotification pmChangedNotification = (ProjectManagerChangedNotification) notification;
				// Unregisters from the old manager before registering with the new one, so a
				// replaced manager no longer drives this editor.
				if (pmChangedNotification.getOldProjectManager() != null) {
					pmChangedNotification.getOldProjectManager().deleteObserver(this);
				}
				// With no replacement manager there is nothing to reload from, so the element is
				// reported as not found.
				if (h.getProjectManager() != null) {
					projectManager = h.getProjectManager();
					projectManager.addObserver(this);
					updateFromProjectManager(projectManager);
				} else {
					setModelElementNotFoundError(true);
				}
			} else if (notification instanceof DisposedNotification) {
				// The host is forgotten so dispose skips it.
				host = null;
				setModelElementNotFoundError(true);
			}
		}
		debug.exit("update");
	}

	/**
	 * Decides whether a project save affects this editor. It is false during our own save;
	 * otherwise it is true if any updated or deleted element carries this editor's adapter.
	 */
	private boolean needSaveRefresh(ProjectSavedNotification notification) {
		if (isSaving) {
			return false;
		}

		// Updated elements are checked before deleted ones; either match alone triggers the
		// refresh.
		for (Object updated : notification.getUpdatedModelElements()) {
			IModelElement me = (IModelElement) updated;
			if (me.eAdapters().contains(getModelChangeAdapter())) {
				return true;
			}
		}

		for (Object deleted : notification.getDeletedModelElements()) {
			IModelElement me = (IModelElement) deleted;
			if (me.eAdapters().contains(getModelChangeAdapter())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks up, by ID, the element in the manager's current root that matches this editor's
	 * element, then reloads it, asks the user, or reports not found.
	 */
	private void updateFromProjectManager(ProjectManager pm) {
		debug.enter("updateFromProjectManager", getModelElement(), pm);
		// The project has been refreshed - is this model element updated?
		ModelSearch search = new ModelSearch();
		IModelElement newElement = null;
		// A null root leaves newElement null, which falls into the not-found branch.
		if (pm.getRoot() != null) {
			newElement = search.find(getModelElement().getId(), pm.getRoot());
		}
		// Check we got something back
		if (newElement == null || newElement.getClass() != cicsEditorInput.getModelElement().getClass()) {
			// Also reached when the ID now belongs to an element of a different class; e.g. the ID
			// found on another model subclass is treated as not found rather than loaded into the
			// wrong editor.
			setModelElementNotFoundError(true);
		} else {
			// Clean editors reload silently; dirty ones would lose their edits, so the user is
			// asked instead.
			if (!isDirty()) {
				// Remove the adapter so we don't get lost notifies.
				modelChangeAdapter.setMainModelElement(null);
				// No changes to the model from the editor, so just refresh
				updateFromModelElement(newElement);
			} else {
				// During our own save a dirty state is expected, so no dialog is shown.
				if (!isSaving) {
					// Remove the adapter so we don't get lost notifies.
					modelChangeAdapter.setMainModelElement(null);
					// There are changes to the model from the editor - refreshing will destroy these
					// so ask the user
					displayOutOfSyncDialog(newElement);
				}
			}
		}
		debug.exit("updateFromProjectManager");
	}

	/**
	 * Reloads the editor from a fresh element found after a project refresh. The new input has no
	 * file; the swap runs asynchronously on the UI thread.
	 */
	private void updateFromModelElement(IModelElement newElement) {
		debug.enter("updateFromModelElement", getModelElement(), newElement);
		final IEditorInput newInput = new ModelElementEditorInput(newElement, null);

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				try {
					// Set first and reset in finally, so widget listeners fired by repopulation
					// can see that the change came from the model.
					modelToUIRefresh = true;
					cicsEditorInput = (ModelElementEditorInput) newInput;
					setupModelChangeAdapter();
					populateContents();
					populateTags();
					setInput(newInput);
					firePropertyChange(IEditorPart.PROP_INPUT);
					setModelElementNotFoundError(false);
					changeTagOperation = null;
					oldTagString = tagsTextUI.getText();

					IWorkbench workbench = PlatformUI.getWorkbench();
					// Disposing the undo history is required: isDirty also checks canUndo, so
					// without it the editor would stay dirty after a reload.
					workbench.getOperationSupport().getOperationHistory().dispose(getUndoContext(), true, true, true);
					// Flag, history and baseline are all reset before PROP_DIRTY, so the workbench
					// sees a clean editor when it asks.
					isDirty = false;
					firePropertyChange(IEditorPart.PROP_DIRTY);
					refreshSaveItem();
				} finally {
					modelToUIRefresh = false;
				}
			}
		});
		debug.exit("updateFromModelElement");
	}

	/**
	 * Asks the user whether to discard unsaved edits in favour of the newer model element, on the
	 * UI thread.
	 */
	protected void displayOutOfSyncDialog(final IModelElement newElement) {
		debug.enter("displayOutOfSyncDialog", getModelElement(), newElement);
		// All UI updates need to be run by the UI thread
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				MessageBox dialog = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						SWT.ICON_WARNING | SWT.YES | SWT.NO);
				dialog.setText(DAUIMessages.ModelElementEditor_out_of_sync_dialog_title);
				dialog.setMessage(NLS.bind(DAUIMessages.ModelElementEditor_out_of_sync_dialog_message,
						getModelElement().getDisplayName()));
				// YES reloads and discards the edits; any other answer keeps them and records the
				// out-of-sync error.
				int returnCode = dialog.open();
				if (returnCode == SWT.YES) {
					updateFromModelElement(newElement);
				} else {
					setOutOfSyncError(true);
				}
			}
		});
		debug.exit("displayOutOfSyncDialog");
	}

	/**
	 * Subclasses may override to change which references of the main element the adapter tracks.
	 * The default tracks all references except those whose target classifier ID matches the
	 * excluded value.
	 */
	protected void addAdapterToReferencedModelElements(ModelChangeAdapter adapter) {
		adapter.addAllReferenceIDsFromMain();
		for (EReference ref : getModelElement().eClass().getEAllReferences()) {
			// References to classifier 26 are not tracked
			if (ref.getEType().getClassifierID() == 26) {
				adapter.removeMainReferenceID(ref.getFeatureID());
			}
		}
	}

	public ModelChangeAdapter getModelChangeAdapter() {
		return modelChangeAdapter;
	}

	/**
	 * Repopulates widgets after a model notification. It does nothing while the editor is dirty,
	 * so unsaved user edits are never overwritten, and nothing once the element has no root, for
	 * example after it is removed from the model.
	 */
	protected void modelChanged() {
		debug.enter("modelChanged", getModelElement());
		if (isDirty()) {
			return;
		}
		if (getModelElement().getRoot() == null) {
			return;
		}
		// Both populate calls are wrapped so that modelToUIRefresh is reset even if a subclass's
		// populateContents throws.
		Runnable runnable = new Runnable() {
			public void run() {
				try {
					modelToUIRefresh = true;
					populateContents();
					populateTags();
				} finally {
					modelToUIRefresh = false;
				}

			}
		};
		// getCurrent is null off the UI thread, so the default display is used; either way the
		// work is posted with asyncExec, not run inline.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			Display.getCurrent().asyncExec(runnable);
		}
		debug.exit("modelChanged");
	}

	/**
	 * Created once and reused, so init and dispose refer to the same listener instance.
	 */
	protected ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				public void event(ConnectionServiceEvent event) {
					// Only DA connection category events are handled. Connected sets the
					// connectable; exception and disconnected events clear it; other event kinds
					// are ignored.
					if (event.getConnectionCategoryId().equals("com.ibm.cics.cda.comm.category")) {
						if (event instanceof ConnectedEvent) {
							setConnectable((IDAConnectable) event.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
		// Adapter data is cleared first, so no model notifications reach an editor that is being
		// torn down.
		modelChangeAdapter.clearAllData(true);
		// The listener is marked stale rather than removed from the connection service.
		getConnectionServiceListener().makeStale();
		// Observers are removed only when an element is present; project manager or host fields
		// nulled by disposal notifications are skipped.
		if (getModelElement() != null) {
			if (projectManager != null) {
				projectManager.deleteObserver(this);
			}
			if (host != null) {
				host.deleteObserver(this);
			}
		}
		super.dispose();
	}

	/**
	 * Callable from any thread; the error object is built lazily on the UI thread. Passing true
	 * records it and false clears it.
	 */
	private void setModelElementNotFoundError(final boolean b) {
		debug.enter("setModelElementNotFoundError", getModelElement(), b);
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (notFound == null) {
					ModelElementEditor.this.notFound = new SevereError(
							DAUIMessages.ModelElementEditor_model_element_not_found_error_message, new Widget[] {});
				}
				if (b)
					recordError(ModelElementEditor.this.notFound);
				else
					clearError(ModelElementEditor.this.notFound);
			}
		});
		debug.exit("setModelElementNotFoundError");
	}

	/**
	 * Same pattern as setModelElementNotFoundError, for the out-of-sync error raised when the user
	 * keeps stale edits.
	 */
	private void setOutOfSyncError(final boolean b) {
		debug.enter("setOutOfSyncError", getModelElement(), b);
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (outOfSync == null) {
					ModelElementEditor.this.outOfSync = new SevereError(
							DAUIMessages.ModelElementEditor_out_of_sync_error_message, new Widget[] {});
				}
				if (b)
					recordError(ModelElementEditor.this.outOfSync);
				else
					clearError(ModelElementEditor.this.outOfSync);
			}
		});
		debug.exit("setOutOfSyncError");
	}

	/**
	 * Stores the connectable at once, but posts the error refresh to the UI thread, since
	 * connection events can arrive on other threads.
	 */
	protected void setConnectable(IDAConnectable connectable) {
		this.connectable = connectable;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				updateConnectionError();
			}
		});

	}

	/**
	 * Always drops the previous not-connected error, then records a fresh one if isConnected is
	 * false. isConnected may also replace connectable along the way.
	 */
	private void updateConnectionError() {
		if (notConnected != null) {
			clearError(notConnected);
			notConnected = null;
		}
		// After the clearing above, notConnected is always null here, so only the connection test
		// decides.
		if (!isConnected() && notConnected == null) {
			notConnected = new SevereError(DAUIMessages.ModelElementEditor_server_not_connected_error_message,
					new Widget[] {});
			recordError(notConnected);
		}
	}

	/**
	 * A null widget array, as notFailure passes when featureControlMap has no entry for the
	 * failing feature ID, is replaced by an empty one so the error still records.
	 */
	private void updateSaveError(String messageText, Widget... widgets) {
		if (widgets == null) {
			widgets = new Widget[] {};
		}
		IError error = new UpdateError(messageText, widgets);
		updateSaveError(error);
	}

	/**
	 * At most one save error is kept. A new one replaces the old, and null just clears it, as each
	 * successful command does.
	 */
	private void updateSaveError(IError error) {
		if (saveError != null) {
			clearError(saveError);
			saveError = null;
		}
		if (error != null) {
			saveError = error;
			recordError(saveError);
		}
	}

	/**
	 * A later binding for the same feature replaces the earlier widgets.
	 */
	protected void addToBinding(Integer featureNum, Widget... controls) {
		featureControlMap.put(featureNum, controls);
	}

	/**
	 * Adds a button that connects to the CPSM server selected in the table. It starts disabled and
	 * is enabled only while exactly one row is selected.
	 */
	protected Button createWUIConnectButton(Composite aComposite, final Table aTable) {
		final Button connectButton = getFormToolkit().createButton(aComposite,
				DAUIMessages.ModelElementEditor_connect_button, SWT.PUSH);
		TableWrapData data = new TableWrapData(TableWrapData.FILL);
		connectButton.setLayoutData(data);
		aTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				connectButton.setEnabled(aTable.getSelectionCount() == 1);
			}
		});
		connectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (aTable.getSelectionCount() == 1) {
					CPSMServer wui = (CPSMServer) aTable.getSelection()[0].getData();
					// Row data must be a CPSMServer. A CMCI connection is preferred over a CPSM
					// data connection, and a server with neither does nothing.
					if (wui.hasCMCIConnection()) {
						launchSMWithCMCIConn(wui);
					} else if (wui.hasCPSMDataConnection()) {
						launchSMWithDataConn(wui);
					}
				}
			}
		});
		connectButton.setEnabled(false);
		return connectButton;
	}

	protected void launchSMWithCMCIConn(CPSMServer cpsmServer) {
		launch(cpsmServer.getCMCIConnection());
	}

	/**
	 * Runs the connect action synchronously with this editor's site.
	 */
	private void launch(ISMConnection connection) {
		ConnectToSpecificSMConnectionAction connectAction = new ConnectToSpecificSMConnectionAction(connection, getSite());
		connectAction.run();
	}

	protected void launchSMWithDataConn(CPSMServer cpsmServer) {
		launch(cpsmServer.getCPSMDataConnection());
	}

	/**
	 * Adds a status section whose stack shows, as its top control, a message saying the status
	 * needs a DA connection.
	 */
	protected void createStatusDetails(Composite aComposite) {

		// Add the job status section
		Composite jobStatus = createSectionClient(aComposite, DAUIMessages.ModelElementEditor_status_label, 1, true);
		// Create a composite to hold everything to stack
		jobStatusStackComposite = createComposite(jobStatus, 1, 1);
		// Now a stack layout
		jobStatusStackLayout = new StackLayout();
		jobStatusStackComposite.setLayout(jobStatusStackLayout);
		notConnectedComposite = createComposite(jobStatusStackComposite, 1, 1);
		createWrappedLabel(notConnectedComposite, DAUIMessages.Only_Available_With_DA_Connection, 1);
		jobStatusStackLayout.topControl = notConnectedComposite;

	}

	protected abstract Class<? extends IModelElement> getModelElementType();

	/**
	 * Fails if cicsEditorInput was never set, for example when init received an unsupported input
	 * type.
	 */
	public IModelElement getModelElement() {
		return cicsEditorInput.getModelElement();
	}

	protected abstract void createDetailsPage(Composite aComposite);

	protected abstract void populateContents();

	/**
	 * Widened to public; every dirty, undo and history-dispose check in this class uses this one
	 * context.
	 */
	public IUndoContext getUndoContext() {
		return super.getUndoContext();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * See also {@link #createPages()}, {@link #createDetailsPage(Composite)} and
	 * {@link #doSave(IProgressMonitor)}
	 * </p>
	 */
	@Override
	protected void initializePageSwitching() {
		// Runs after the pages exist, so this is the first point where widgets can be filled from
		// the model and the connection error shown.
		super.initializePageSwitching();
		try {
			modelToUIRefresh = true;
			populateContents();
			populateTags();
			updateConnectionError();
		} finally {
			modelToUIRefresh = false;
		}

		// Each page reports the edited element as its selection, so workbench views following
		// selection see the element, not page widgets.
		for (int i = 0; i < getPageCount(); i++) {
			final EditorPage editorPage = getEditor(i);

			editorPage.getSite().setSelectionProvider(new SelectionProvider() {

				public ISelection getSelection() {
					return new StructuredSelection(getModelElement());
				}
			});
			((Composite) editorPage.getControl()).layout();
		}
	}

	protected Button createOpenButton(Composite aComposite, Table aTable) {
		return createOpenButton(aComposite, aTable, getFormToolkit(), getSite());
	}

	/**
	 * The value is shown in a read-only transparent Text rather than a Label so it can be selected
	 * and copied; its accessible name is the label text.
	 */
	protected Text createTextAsLabel(Composite parentComposite, String labelText) {
		createLabel(parentComposite, labelText, 1);
		Text text = new Text(parentComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		TextInput.setAccessibleLabel(text, labelText);
		return text;
	}

	/**
	 * The label is top-aligned so it stays next to the first line of the scrolling multi-line
	 * value.
	 */
	protected Text createMultiLineTextAsLabel(Composite parentComposite, String labelText) {
		Label label = createLabel(parentComposite, labelText, 1);
		label.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP));
		Text text = new Text(parentComposite, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.TRANSPARENT);
		TextInput.setAccessibleLabel(text, labelText);
		return text;
	}

	protected Label createValueLabel(Composite aComposite, String aLabel) {
		Label label = getFormToolkit().createLabel(aComposite, aLabel);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.MIDDLE, false);
		label.setLayoutData(data);
		return label;
	}

	protected Label createLabel(Composite parentComposite, Image anImage, int aSpan) {
		return createLabel(parentComposite, anImage, aSpan, getFormToolkit());
	}

	/**
	 * Checks whether the element's project has a DA connection. When it does, connectable is
	 * refreshed from DAConnectionUtilities as a side effect; when it does not, connectable is left
	 * unchanged.
	 */
	protected boolean isConnected() {
		RootModelElement root = getModelElement().getRoot();
		IProject project = DeploymentProjectRegistry.getInstance().getProject(root);
		boolean connected = DAConnectionUtilities.isConnected(project);
		if (connected) {
			connectable = DAConnectionUtilities.getDAConnectable();
		}
		return connected;
	}

	protected void setHeight(Control aControl, int height) {
		setTableWrapHeight(aControl, height);
	}

	/**
	 * Reuses the control's TableWrapData or installs new data. Any existing layout data must be a
	 * TableWrapData, or the cast fails.
	 */
	protected void span(Control aControl, int hSpan, int vSpan) {
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		if (data == null) {
			data = new TableWrapData();
			aControl.setLayoutData(data);
		}
		data.colspan = hSpan;
		data.rowspan = vSpan;
	}

	/**
	 * Same reuse rule as span; only the grab flags are changed.
	 */
	protected void setGrabs(Control aControl, boolean grabHorizontal, boolean grabVertical) {
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		if (data == null) {
			data = new TableWrapData();
			aControl.setLayoutData(data);
		}
		data.grabHorizontal = grabHorizontal;
		data.grabVertical = grabVertical;
	}

	/**
	 * Same as calling {@link #span(Control, int, int)} with a row span of 1.
	 * 
	 * @param aControl
	 *            the control to span
	 * @param aSpan
	 *            the number of columns to span
	 */
	protected void span(Control aControl, int aSpan) {
		span(aControl, aSpan, 1);
	}

	/**
	 * The file type is lowercased before it is inserted into the page title message.
	 */
	protected String getPageTitle() {
		return DAUIMessages.getRichEditorPageTitle(getFileType().toLowerCase());
	}

	/**
	 * Clients should override {@link #createDetailsPage(Composite)} rather than this method.
	 */
	protected void createPages() {
		// Exactly one page is added. Its body comes from createDetailsPage and the second heading
		// row from createHeading, so subclasses customise those rather than this method.
		addPage(new EditorPage(this, getFileType(), getPageTitle(), getPageTitle(), getHelpContextID()) {
			protected void createContents(Composite aComposite) {
				createDetailsPage(aComposite);
			}

			/**
			 * Adds the tags and toolbar heading.
			 * <p>
			 * See {@link ModelElementEditor#createHeading(Composite)}
			 * </p>
			 * {@inheritDoc}
			 */
			@Override
			protected EditorPageHeading createEditorPageHeading(Composite aComposite, FormToolkit aFormToolkit) {
				return new EditorPageHeading(aComposite, aFormToolkit) {
					protected void createAdditionalHeading(Composite aSecondRowComposite) {
						createHeading(aSecondRowComposite);
					}
				};
			}
		});
	}

	/**
	 * Builds a two-column grid row: the tags field takes the spare width and the toolbar sits at
	 * its natural size on the right.
	 */
	protected Composite createHeading(Composite aComposite) {
		Composite gridComposite = new Composite(aComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridComposite.setLayout(gridLayout);
		// The tags heading is created before the toolbar, so tagsTextUI exists before saveItem is
		// made.
		Composite tagsComposite = createTagsHeading(gridComposite);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		tagsComposite.setLayoutData(data);

		Composite toolBarComposite = new Composite(gridComposite, SWT.NONE);
		toolBarComposite.setLayout(new FillLayout());
		ToolBar toolBar = new ToolBar(toolBarComposite, SWT.FLAT);
		fillToolbar(toolBar);
		return gridComposite;
	}

	/**
	 * Creates saveItem; refreshSaveItem, recordError and clearError all use it, so this must run
	 * before they are called.
	 */
	protected void fillToolbar(ToolBar toolBar) {
		saveItem = new ToolItem(toolBar, SWT.PUSH);
		saveItem.setImage(UIPlugin.getImage(UIPlugin.IMGD_SAVE));
		saveItem.setDisabledImage(UIPlugin.getImage(UIPlugin.IMGD_SAVE_DISABLED));
		saveItem.setToolTipText(DAUIMessages.Editor_save_button_tooltip);
		// Saving goes through the workbench page with no confirmation, so the normal save path
		// calls doSave.
		saveItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				IWorkbenchPage page = getSite().getPage();
				page.saveEditor(ModelElementEditor.this, false);
			}
		});
	}

	/**
	 * The button is enabled only when nothing blocks saving and the editor is dirty.
	 */
	protected void refreshSaveItem() {
		if (saveBlocked()) {
			saveItem.setEnabled(false);
		} else if (isDirty()) {
			saveItem.setEnabled(true);
		} else {
			saveItem.setEnabled(false);
		}
	}

	/**
	 * Every value change in the tag field runs checkTagsChanged, which decides whether to create
	 * the tag undo operation.
	 */
	protected Composite createTagsHeading(Composite aComposite) {
		tagsTextUI = new TagsTextUI(aComposite, getModelElement().getRoot(), getFormToolkit(), getModelElement());
		tagsTextUI.addListener(new TagsTextUI.Listener() {

			@Override
			public void valueUpdated() {
				checkTagsChanged();

			}
		});
		return tagsTextUI.getComposite();
	}

	private void checkTagsChanged() {
		// Acts only after a baseline exists and the text differs from it. At most one tag
		// operation is put on the history per session: if the baseline is "a, b" and the user
		// types "a, b, c", an operation is executed, and later edits find a non-empty history and
		// add nothing more.
		if (oldTagString != null && !tagsTextUI.getText().equals(oldTagString)) {
			try {
				IWorkbench workbench = PlatformUI.getWorkbench();
				// Only one tags operation for the entire session
				// Saving will clear the operation and old tag string
				if (workbench.getOperationSupport().getOperationHistory().getUndoHistory(getUndoContext()).length == 0) {
					// Executing the operation on this editor's context makes canUndo true, which
					// is what makes isDirty report true for a tag edit.
					changeTagOperation = new ChangeTagOperation(tagsTextUI, oldTagString);
					changeTagOperation.addContext(getUndoContext());

					workbench.getOperationSupport().getOperationHistory().execute(changeTagOperation, null, null);
				}
			} catch (ExecutionException e) {
				debug.error("checkTagsChanged", e);
			}
		}
		// Fired even when nothing changed, so the save button also follows an edit back to the
		// baseline text.
		fireAsyncDirty();
	}

	/**
	 * Created once. Each undoable control operation triggers a dirty refresh on the UI thread.
	 */
	protected UndoableControlListener getBehaviourListener() {
		if (undoableControlListener == null) {
			undoableControlListener = new UndoableControlAdapter() {

				public void operationPerformed(UndoableControlEvent e) {
					fireAsyncDirty();
				}
			};
		}
		return undoableControlListener;
	}

	/**
	 * Created once and bound to this editor's undo context, so control edits feed the same history
	 * isDirty checks.
	 */
	protected IUndoableOperationExecutor getUndoExecutor() {
		if (operationExecutor == null) {
			operationExecutor = new DefaultExecutor(getUndoContext());
		}
		return operationExecutor;
	}

	protected String getHelpContextID() {
		// Strips every occurrence of the package prefix, turns dots into underscores, then puts
		// the prefix back; e.g. an ID of com.ibm.cics.cda.ui.a.b becomes com.ibm.cics.cda.ui.a_b.
		String editorID = getID().replace("com.ibm.cics.cda.ui.", "").replaceAll("\\.", "_");
		return String.format(new StringBuilder().append("com.ibm.cics.cda.ui.").append(editorID).toString());
	}

	abstract String getID();

	protected String getFileType() {
		return EditDAModelElementsHelper.getFileType(getModelElement());
	}

	/**
	 * Creates a table viewer for the regions.
	 * 
	 * @param aComposite
	 *            the composite to add into
	 * @param span
	 *            the number of columns to span, the table will have the additional button
	 * @return the table viewer
	 */
	protected TableViewer createRegionTableViewer(Composite aComposite, int span) {
		// Region tables hide ports; CPSM server tables show them.
		return createRegionTableViewer(aComposite, span, false);
	}

	/**
	 * Same table as for regions, but with ports shown and a connect button added after the open
	 * button.
	 */
	protected TableViewer createCPSMServerTableViewer(Composite aComposite, int span) {
		TableViewer tableViewer = createRegionTableViewer(aComposite, span, true);
		createWUIConnectButton(aComposite, tableViewer.getTable());
		return tableViewer;
	}

	/**
	 * The table spans two rows so that the open button, and any button added after it, sit beside
	 * it. The array content provider means callers set an array or collection as input.
	 */
	private TableViewer createRegionTableViewer(Composite aComposite, int span, boolean showPorts) {
		Table regionsTable = createTable(aComposite, span, SWT.NONE);
		((TableWrapData) regionsTable.getLayoutData()).rowspan = 2;
		// The fixed height hint of 125 also turns on vertical fill and grab through
		// setTableWrapHeight.
		setTableWrapHeight(regionsTable, 125);

		createOpenButton(aComposite, regionsTable, getFormToolkit(), getSite());

		TableViewer regionTableViewer = new TableViewer(regionsTable);
		MediatorTreeLabelProvider labelProvider = new MediatorTreeLabelProvider(false, false);
		labelProvider.setShowPorts(showPorts);
		regionTableViewer.setLabelProvider(labelProvider);
		regionTableViewer.setContentProvider(new ArrayContentProvider());
		return regionTableViewer;

	}

	@Override
	protected int getSectionStyle() {
		return Section.TITLE_BAR | Section.EXPANDED;
	}

	@Override
	protected Composite createSectionClient(Composite parentComposite, String title, int numColumns, boolean grabVertical) {
		return super.createSectionClient(parentComposite, title, numColumns, grabVertical);
	}

	/**
	 * Defaults to grabbing horizontal space.
	 */
	protected Composite createGradientSection(Composite parentComposite, String title, int numColumns, boolean grabVertical) {
		return createGradientSection(parentComposite, title, numColumns, true, grabVertical);
	}

	/**
	 * Builds a section-like composite whose background is a rounded gradient image, redrawn on
	 * every resize, with a bold coloured title label spanning all columns.
	 */
	protected Composite createGradientSection(Composite parentComposite, String title, int numColumns,
			boolean grabHorizontal, boolean grabVertical) {
		final Composite basicSection = createComposite(parentComposite, 1, numColumns);
		TableWrapLayout layout = (TableWrapLayout) basicSection.getLayout();
		layout.leftMargin = 10;
		layout.topMargin = 3;
		layout.rightMargin = 10;
		layout.bottomMargin = 7;
		layout.horizontalSpacing = 10;
		// Forcing background inheritance lets child controls show the painted image instead of
		// their own background.
		basicSection.setBackgroundMode(SWT.INHERIT_FORCE);
		basicSection.addControlListener(new ControlAdapter() {

			@Override
			public void controlResized(ControlEvent e) {
				Rectangle bounds = basicSection.getBounds();
				// Resizes to zero width or height are skipped, because SWT cannot create an image
				// with empty bounds.
				if (bounds.width <= 0 || bounds.height <= 0) {
					return;
				}
				// Setup the background
				Image image = new Image(null, basicSection.getBounds());
				GC gc = new GC(image);
				Display display = basicSection.getDisplay();
				// Get the area to draw on
				Rectangle rect = basicSection.getBounds();
				gc.setForeground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
				gc.drawRectangle(rect);
				gc.drawRoundRectangle(1, 1, basicSection.getBounds().width - 3, basicSection.getBounds().height - 3, 5, 5);
				// Find out the colors involved
				Color color1 = getFormToolkit().getColors().getColor("org.eclipse.ui.forms.TB_BG"); //$NON-NLS-1$
				Color color2 = getFormToolkit().getColors().getColor("org.eclipse.ui.forms.H_GRADIENT_END"); //$NON-NLS-1$
				Color color4 = getFormToolkit().getColors().getColor("org.eclipse.ui.forms.TB_BORDER"); //$NON-NLS-1$
				// Make the pattern for drawing the style
				Pattern p1 = new Pattern(display, 0, 0, 0, rect.height, color1, color2);
				// The pattern runs vertically from the toolbar background colour at the top to the
				// gradient end colour at the bottom of the rectangle.
				gc.setBackgroundPattern(p1);
				gc.fillRoundRectangle(2, 2, basicSection.getBounds().width - 4, basicSection.getBounds().height - 4, 5, 5);
				// Now do a border
				gc.setForeground(color4);
				gc.drawRoundRectangle(0, 0, basicSection.getBounds().width - 1, basicSection.getBounds().height - 1, 5, 5);
				p1.dispose();
				gc.dispose();
				// The previous background image is disposed before the new one is installed, so
				// each resize leaks nothing.
				if (basicSection.getBackgroundImage() != null && !basicSection.getBackgroundImage().isDisposed()) {
					basicSection.getBackgroundImage().dispose();
				}
				basicSection.setBackgroundImage(image);
			}

		});
		// Frees the last background image when the section goes away; the resize listener only
		// frees older ones.
		basicSection.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				if (basicSection.getBackgroundImage() != null && !basicSection.getBackgroundImage().isDisposed()) {
					basicSection.getBackgroundImage().dispose();
				}
			}
		});

		Label label = new Label(basicSection, SWT.READ_ONLY | SWT.TRANSPARENT);
		FontData[] fontData = label.getFont().getFontData();
		// Set the title font bold
		for (FontData element : fontData) {
			// Every font data entry is made bold, so multi-part fonts stay consistent.
			element.setStyle(SWT.BOLD);
		}
		final Font newFont = new Font(basicSection.getDisplay(), fontData);
		label.setFont(newFont);
		// The derived font belongs to this label and is disposed with it.
		label.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				newFont.dispose();
			}

		});
		label.setText(title);
		Color sectionTitleColour = getFormToolkit().getColors().getColor("org.eclipse.ui.forms.TB_TOGGLE");
		label.setForeground(sectionTitleColour);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.MIDDLE, false);
		data.colspan = numColumns;
		label.setLayoutData(data);

		return basicSection;
	}

	/**
	 * Gives tables created inside a Section's client the section title as accessible name;
	 * otherwise the default accessible name is kept.
	 */
	@Override
	protected Table createTable(final Composite parentComposite, int span, int style) {
		Table result = super.createTable(parentComposite, span, style);
		result.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			public void getName(AccessibleEvent e) {
				if (parentComposite.getParent() instanceof Section) {
					String sectionText = ((Section) parentComposite.getParent()).getText();
					e.result = sectionText;
				}
			}
		});
		return result;
	}

	/**
	 * Null becomes an empty string; other objects use String.valueOf.
	 */
	protected String getDisplayString(Object object) {
		if (object != null) {
			return String.valueOf(object);
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Joins elements with commas and no spaces; e.g. [a, b, c] gives "a,b,c", an empty list gives
	 * "", and a null element appears as "null".
	 */
	protected String csvForm(List objectList) {
		StringBuffer buffer = new StringBuffer(""); //$NON-NLS-1$
		if (objectList.size() > 0) {
			boolean first = true;
			for (Object element : objectList) {
				if (!first) {
					buffer.append(',');
				}
				buffer.append(String.valueOf(element));
				first = false;
			}
		}
		return buffer.toString();
	}

	@Override
	public void doSaveAs() {
		// Cannot do this
	}

	/**
	 * With Save As never allowed, doSaveAs is left with no body.
	 */
	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public String getOverallHelpContextId() {
		return null;
	}

	/**
	 * A null element clears the text rather than leaving the previous name.
	 */
	protected void updateOpenHyperlinkName(Hyperlink aHyperlink, IModelElement aModelElement) {
		if (aModelElement != null) {
			aHyperlink.setText(aModelElement.getDisplayName());
		} else {
			aHyperlink.setText(""); //$NON-NLS-1$
		}
	}

	protected Hyperlink createOpenHyperlink(Composite parentComposite, IModelElement modelElement, String label) {
		return createOpenHyperlink(parentComposite, modelElement, label, getFormToolkit(), getSite());
	}

	/**
	 * Makes a hyperlink that when activated will open the relevant editor.
	 * 
	 * @param aComposite
	 *            the composite to add into
	 * @param aModelElement
	 *            the model element to hyperlink
	 * @param labelText
	 *            the label to put to the left of the hyperlink
	 * @param aToolkit
	 *            the form toolkit to use
	 * @param aSite
	 *            the part site to use when opening the editor
	 * @return the hyperlink
	 */
	public Hyperlink createOpenHyperlink(Composite aComposite, final IModelElement aModelElement, final String labelText,
			FormToolkit aToolkit, final IWorkbenchPartSite aSite) {
		// Builds a label followed by a hyperlink that opens the element's editor. The element and
		// the label are stored in the hyperlink's data under their class names, so callers can
		// retarget or reach the label later.
		final Label label = createLabel(aComposite, labelText, 1);
		final Hyperlink openHyperlink = aToolkit.createHyperlink(aComposite, aModelElement == null ? "" : getDisplayString(aModelElement.getDisplayName()), //$NON-NLS-1$
				SWT.TRANSPARENT);
		openHyperlink.setData(IModelElement.class.getName(), aModelElement);
		alignMiddleVertical(openHyperlink);
		openHyperlink.setData(Label.class.getName(), label);
		openHyperlink.addHyperlinkListener(new IHyperlinkListener() {

			public void linkActivated(HyperlinkEvent e) {
				// The target is read from the data slot at click time, so a setData after creation
				// changes what opens; null opens nothing.
				IModelElement aModelElement = (IModelElement) openHyperlink.getData(IModelElement.class.getName());
				if (aModelElement != null) {
					OpenEditorAction.openEditor(aModelElement, aSite);
				}
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkExited(HyperlinkEvent e) {
			}

		});
		// The accessible name uses the element passed at creation, not the data slot; with no
		// element it appends the "none" message after the label text.
		openHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(labelText);
				if (aModelElement != null) {
					buffer.append(' ');
					buffer.append(aModelElement.getDisplayName());
				} else {
					buffer.append(DAUIMessages.Hyperlink_contents_none);
				}
				e.result = buffer.toString();
			}

		});
		return openHyperlink;
	}

	/**
	 * Replaces any existing layout data with a fresh TableWrapData aligned to the middle.
	 */
	public void alignMiddleVertical(Control label) {
		TableWrapData data = new TableWrapData();
		data.valign = TableWrapData.MIDDLE;
		label.setLayoutData(data);
	}

	public Label createLabel(Composite parentComposite, Image anImage, int aSpan, FormToolkit aFormToolkit) {
		Label label = aFormToolkit.createLabel(parentComposite, ""); //$NON-NLS-1$
		label.setImage(anImage);
		TableWrapData data = new TableWrapData();
		data.colspan = aSpan;
		label.setLayoutData(data);
		return label;
	}

	/**
	 * Every text label from this editor gets the shared label colour on top of the inherited
	 * styling.
	 */
	@Override
	protected Label createLabel(Composite aComposite, String aLabel, int span) {
		Label label = super.createLabel(aComposite, aLabel, span);
		label.setForeground(labelColor);
		return label;
	}

	/**
	 * Creates FILL_GRAB data when none exists, then sets the height hint with vertical fill and
	 * grab so the control can grow past the hint.
	 */
	public void setTableWrapHeight(Control aControl, int height) {
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		if (data == null) {
			data = new TableWrapData(TableWrapData.FILL_GRAB);
			aControl.setLayoutData(data);
		}
		data.heightHint = height;
		data.valign = TableWrapData.FILL;
		data.grabVertical = true;
	}

	/**
	 * Make a button that when pressed will open the relevant editor.
	 * 
	 * @param aComposite
	 *            the composite to add into
	 * @param aModelElement
	 *            the model element to open
	 * @param aToolkit
	 *            the form toolkit to use
	 * @param aSite
	 *            the part site to use when opening the editor
	 * @return the button
	 */
	public Button createOpenButton(Composite aComposite, final IModelElement aModelElement, FormToolkit aToolkit,
			final IWorkbenchPartSite aSite) {
		// Opens one fixed element, always through the given site; the button is right-aligned.
		Button openRegionButton = aToolkit.createButton(aComposite, DAUIMessages.CDAUIUtilities_openRegionButton, SWT.PUSH);
		openRegionButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				OpenEditorAction.openEditor(aModelElement, aSite);
			}

		});
		TableWrapData data = new TableWrapData(TableWrapData.RIGHT);
		openRegionButton.setLayoutData(data);
		return openRegionButton;
	}

	/**
	 * Adds an open button for a table of model elements. It starts disabled, is enabled from the
	 * first selected row, and double-clicking a single row opens that row's editor.
	 */
	public Button createOpenButton(Composite regionsSection, final Table aTable, FormToolkit aToolkit,
			final IWorkbenchPartSite aSite) {
		final Button openRegionButton = aToolkit.createButton(regionsSection, DAUIMessages.CDAUIUtilities_openButtonName,
				SWT.PUSH);
		openRegionButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every selected row is opened through the site's page, not only the first.
				for (TableItem regionTreeItem : aTable.getSelection()) {
					IModelElement modelElement = (IModelElement) regionTreeItem.getData();
					OpenEditorAction.openEditor(modelElement, aSite.getPage());
				}
			}
		});
		openRegionButton.setEnabled(false);
		aTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String editorID = null;
				// Only the first selected row decides enablement: the button is enabled when that
				// element has an editor ID.
				if (aTable.getSelectionCount() > 0) {
					IModelElement aModelElement = (IModelElement) aTable.getSelection()[0].getData();
					editorID = EditDAModelElementsHelper.getEditorID(aModelElement);
				}
				openRegionButton.setEnabled(editorID != null);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click (default selection) opens only when exactly one row is selected and
				// an editor exists for it.
				if (aTable.getSelectionCount() == 1) {
					IModelElement aModelElement = (IModelElement) aTable.getSelection()[0].getData();
					if (EditDAModelElementsHelper.getEditorID(aModelElement) != null) {
						OpenEditorAction.openEditor(aModelElement, aSite);
					}
				}
			}

		});
		TableWrapData data = new TableWrapData(TableWrapData.FILL);
		openRegionButton.setLayoutData(data);
		return openRegionButton;
	}

	/**
	 * Only the maximum width is set; other fields of an existing TableWrapData are kept.
	 */
	public void setTableWrapWidth(Control aControl, int width) {
		TableWrapData data = (TableWrapData) aControl.getLayoutData();
		if (data == null) {
			data = new TableWrapData(TableWrapData.FILL_GRAB);
			aControl.setLayoutData(data);
		}
		data.maxWidth = width;
	}

	/**
	 * Joins the element's tag display names with ", "; e.g. tags X and Y give "X, Y", and no tags
	 * give "".
	 */
	private void populateTags() {
		StringBuffer buffer = new StringBuffer();
		int numberOfTags = getModelElement().getTags().size();
		int count = 0;
		for (Tag tag : getModelElement().getTags()) {
			buffer.append(tag.getDisplayName());
			if (++count < numberOfTags) {
				buffer.append(", "); //$NON-NLS-1$
			}
		}
		// The baseline is set before the text, so checkTagsChanged compares against the freshly
		// loaded text for this programmatic load.
		oldTagString = buffer.toString();
		tagsTextUI.setText(buffer.toString());
	}

	/**
	 * Posted to the container's display, so it can be called from any thread. PROP_DIRTY makes the
	 * workbench ask isDirty again.
	 */
	protected void fireAsyncDirty() {
		getContainer().getDisplay().asyncExec(new Runnable() {

			public void run() {
				firePropertyChange(IEditorPart.PROP_DIRTY);
				refreshSaveItem();
			}

		});
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This is a combination of the flag set by the editor. And a test on the undo queue. It will be true if
	 * there are things to save.
	 * </p>
	 */
	@Override
	public boolean isDirty() {
		debug.enter("isDirty", getModelElement(), isDirty);
		boolean dirty = isDirty
				|| PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().canUndo(getUndoContext());
		debug.exit("isDirty", dirty);
		return isDirty || PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().canUndo(getUndoContext());
	}

	/**
	 * Turns the tag field's updates into model commands: tag creations first, then additions to
	 * this element, then removals.
	 */
	protected List<IModelCommand> calculateTagCommands() {
		Set<String> createdTags = new HashSet<String>();
		List<IModelCommand> creates = new ArrayList<IModelCommand>();
		List<IModelCommand> adds = new ArrayList<IModelCommand>();
		List<IModelCommand> removes = new ArrayList<IModelCommand>();
		List<ITagUpdate> tagUpdates = tagsTextUI.getTagUpdates();
		for (ITagUpdate iTagUpdate : tagUpdates) {
			IModelCommand tagCommand = null;
			if (iTagUpdate instanceof ITagCreate) {
				String tagName = ((ITagCreate) iTagUpdate).tag;
				// A new tag name creates only one AddTagModelCommand even if it appears several
				// times, but each occurrence still adds an AddTagToElement command.
				if (createdTags.add(tagName)) {
					creates.add(new AddTagModelCommand(tagName));
				}
				adds.add(new AddTagToElementModelCommand(getModelElement(), tagName));
			} else if (iTagUpdate instanceof ITagAdd) {
				Tag tag = ((ITagAdd) iTagUpdate).tag;
				adds.add(new AddTagToElementModelCommand(getModelElement(), tag.getName()));
			} else if (iTagUpdate instanceof ITagRemove) {
				Tag tag = ((ITagRemove) iTagUpdate).tag;
				removes.add(new RemoveTagFromElementModelCommand(getModelElement(), tag));
			}
		}

		// Creates come before adds so that every new tag exists before an add refers to it by
		// name; e.g. updates [create x, create x, remove t] give [AddTag x, AddToElement x,
		// AddToElement x, Remove t].
		List<IModelCommand> tagCommandQueue = new ArrayList<IModelCommand>();
		tagCommandQueue.addAll(creates);
		tagCommandQueue.addAll(adds);
		tagCommandQueue.addAll(removes);
		return tagCommandQueue;
	}

	/**
	 * Sends only the tag commands; nothing happens while an error blocks saving.
	 */
	public void doSave(IProgressMonitor monitor) {
		debug.enter("doSave", getModelElement(), monitor);
		if (!saveBlocked()) {
			sendCommands(monitor, calculateTagCommands());
		}
		debug.exit("doSave");
	}

	/**
	 * Allows a caller to add commands to the list before transmission.
	 * 
	 * @param monitor
	 * @param commands
	 *            the commands to apply
	 */
	public void doSave(IProgressMonitor monitor, List<IModelCommand> commands) {
		debug.enter("doSave", getModelElement(), monitor, commands);
		if (!saveBlocked()) {
			// The caller's list is changed in place: its commands go first and the tag commands
			// are appended after them.
			commands.addAll(calculateTagCommands());
			sendCommands(monitor, commands);
		}
		debug.exit("doSave");
	}

	/**
	 * Schedules a user Job that sends the commands in list order and writes the project. Results
	 * come back through the notify helpers, which post UI work to the display thread.
	 */
	public void sendCommands(IProgressMonitor monitor, final List<IModelCommand> allCommands) {
		debug.enter("sendCommands", getModelElement(), monitor, allCommands);
		if (!saveBlocked()) {
			Job updateJob = new Job(NLS.bind(DAUIMessages.ModelElementEditor_saving_message, getModelElement()
					.getDisplayName())) {

				// Runs on the UI thread after a finished or cancelled job: it logs the outcome,
				// then, if the editor is still open, resets the tag baseline, undo history, dirty
				// and saving flags, and reloads widgets from the saved model.
				private void notifyJobSuccess(final IStatus status) {
					debug.enter("notifyJobSuccess", getModelElement());
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// Log as normal
							if (status.equals(Status.OK_STATUS)) {
								CDAUIActivator.getDefault().getLog()
										.log(new Status(Status.OK, "com.ibm.cics.cda.ui", NLS.bind(
												DAUIMessages.ModelElementEditor_save_successful, getModelElement()
														.getDisplayName())));
								// Display for accessibility
								ViewHelper.setDeferredStatusInformationMessage(NLS.bind(
										DAUIMessages.ModelElementEditor_save_successful, getModelElement().getDisplayName()));
							} else if (status.equals(Status.CANCEL_STATUS)) {
								CDAUIActivator.getDefault().getLog()
										.log(new Status(Status.CANCEL, "com.ibm.cics.cda.ui", NLS.bind(
												DAUIMessages.ModelElementEditor_save_cancelled, getModelElement()
														.getDisplayName())));
								// Display for accessibility
								ViewHelper.setDeferredStatusInformationMessage(NLS.bind(
										DAUIMessages.ModelElementEditor_save_cancelled, getModelElement().getDisplayName()));
							}
							// If the user has closed the editor, the UI will be gone
							if (!isDisposed()) {
								// This reset mirrors updateFromModelElement; without disposing the
								// history, isDirty would stay true after a successful save.
								changeTagOperation = null;
								oldTagString = tagsTextUI.getText();
								IWorkbench workbench = PlatformUI.getWorkbench();

								workbench.getOperationSupport().getOperationHistory()
										.dispose(getUndoContext(), true, true, true);
								isDirty = false;
								isSaving = false;
								// Notify that the editor is no longer dirty
								firePropertyChange(IEditorPart.PROP_DIRTY);
								refreshSaveItem();
								// Update the UI from the new model
								modelChanged();
							}
						}
					});
					debug.exit("notifyJobSuccess");
				}

				// Called after each command succeeds. The status is built on the job thread, and
				// the save error is cleared on the UI thread, so a later success removes an
				// earlier failure message.
				private void notifyCommandSuccess(final CPHResponse resp) {
					debug.enter("notifyCommandSuccess", getModelElement(), resp);
					final IStatus status = EditorUIUtilities.getRepsonseStatus(resp);
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// If the user has closed the editor, the UI will be gone
							if (!isDisposed()) {
								// Clear the save error entry - null means no error
								updateSaveError(null);
							}
							// Log and display as normal
							CDAUIActivator.getDefault().getLog().log(status);
							ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
						}
					});
					debug.exit("notifyCommandSuccess");
				}

				// Logs the failure as a warning and, if the editor is open, attaches a save error
				// to the widgets bound to the failing feature ID; an unbound ID gives an error
				// with no widgets.
				private void notifyFailure(final CPHModelCommandException ex) {
					debug.enter("notifyFailure", getModelElement(), ex);
					// Update the UI
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// Log and display as normal
							CDAUIActivator.getDefault().getLog()
									.log(new Status(Status.WARNING, "com.ibm.cics.cda.ui", ex.getMessageText()));
							ViewHelper.setDeferredStatusInformationMessage(ex.getMessageText());
							// If the user has closed the editor, the UI will be gone
							if (!isDisposed()) {
								updateSaveError(ex.getMessageText(), featureControlMap.get(ex.getFeatureID()));
							}
						}
					});
					debug.exit("notifyFailure");
				}

				// For failures without a feature ID the save error is attached to no widgets.
				private void notifyFailure(final AbstractCPHException ex) {
					debug.enter("notifyFailure", getModelElement(), ex);
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// Log and display as normal
							CDAUIActivator.getDefault().getLog()
									.log(new Status(Status.WARNING, "com.ibm.cics.cda.ui", ex.getMessageText()));
							ViewHelper.setDeferredStatusInformationMessage(ex.getMessageText());
							// If the user has closed the editor, the UI will be gone
							if (!isDisposed()) {
								updateSaveError(new UpdateError(ex.getMessageText(), new Widget[] {}));
							}
						}
					});
					debug.exit("notifyFailure");
				}

				// The warning is both shown and returned, so it becomes the job result.
				private IStatus notifyIOFailure(IOException e) {
					debug.enter("notifyIOFailure", getModelElement(), e);
					final IStatus status = new Status(Status.WARNING, "com.ibm.cics.cda.ui", NLS.bind(
							DAUIMessages.ModelElementEditor_file_not_writen_warning_message, getModelElement()
									.getDisplayName()));
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							CDAUIActivator.getDefault().getLog().log(status);
							ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
						}
					});
					debug.exit("notifyIOFailure", status);
					return status;
				}

				// After a failure, writes the commands already applied to disk. It returns
				// CANCEL_STATUS when the write succeeds, and callers use that to decide whether to
				// report the original failure; a write error returns the IO warning instead.
				private IStatus doErrorSave(IProgressMonitor monitor) {
					// Cleared before writing, so the project-saved notification from this write
					// can refresh the editor.
					isSaving = false;
					try {
						// Keep the good changes that have been applied
						projectManager.saveChangesToDisk(monitor);
					} catch (IOException e1) {
						monitor.done();
						IStatus status = notifyIOFailure(e1);
						debug.exit("run", status);
						return status;
					}
					monitor.done();
					return Status.CANCEL_STATUS;
				}

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					debug.enter("run", getModelElement());
					// Set on the job thread before any command goes out, so notifications caused
					// by this save are not treated as outside changes.
					isSaving = true;
					ViewHelper.setDeferredStatusInformationMessage(NLS.bind(
							DAUIMessages.ModelElementEditor_saving_message, getModelElement().getDisplayName()));
					DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
					// One unit per command plus one for the disk write; e.g. 3 commands give 4
					// units, with subtasks "[1/4]" to "[3/4]" and the write filling the last unit.
					monitor.beginTask("", allCommands.size() + 1); //$NON-NLS-1$
					// We need to record the last mod date incase of a failure
					long oldModificationDate = getModelElement().getRoot().getLastModifiedDate();

					// The root's last-modified date is kept so that a command failure can restore
					// it.
					try {
						int i = 0;
						// For each command: canApply checks it against the local root, the server
						// runs it, and only then is it applied locally with the response's date,
						// so the local model follows only accepted commands.
						for (IModelCommand command : allCommands) {
							if (monitor.isCanceled()) {
								// The abort sequence
								i = allCommands.size();
								// Cancelling stops sending but still falls through to the disk
								// write, so commands already applied are kept and the job ends
								// with CANCEL_STATUS.
								break;
							}
							// Check the command can be applied
							command.canApply(getModelElement().getRoot());
							// A null connectable would throw here; the not-connected error
							// normally blocks saving before this point.
							CPHResponse resp = connectable.sendCommand(command);
							// Set the modification date
							factory.setModificationDate(resp.getDate());
							// Builds the subtask text from the message for the response code,
							// filled with the response's inserts.
							String commandString = NLS.bind(Messages.getString(resp.getResponseCode()), resp.getInsertList()
									.toArray());
							monitor.subTask(MessageFormat.format("[{0}/{1}] {2}", //$NON-NLS-1$
									i + 1, allCommands.size() + 1, commandString));
							// If the command success then we can apply it
							command.apply(getModelElement().getRoot(), factory);
							notifyCommandSuccess(resp);
							monitor.worked(1);
							i++;
						}
						// Reached only after the loop; the applied changes are written to disk in
						// one step.
						projectManager.saveChangesToDisk(monitor);
						monitor.worked(1);
						monitor.done();
					} catch (CPHModelCommandException e) {
						// A local check or apply failure keeps the earlier changes on disk. The
						// error is shown only if that write worked, and the root date is restored
						// afterwards. The undo history and dirty state are left as they were, so
						// the edits can be retried.
						IStatus status = doErrorSave(monitor);
						if (status.equals(Status.CANCEL_STATUS)) {
							notifyFailure(e);
						}
						// Reset the date
						getModelElement().getRoot().setLastModifiedDate(oldModificationDate);
						debug.exit("run", status);
						return status;
					} catch (IOException e) {
						// Failing to write the project leaves the model changed in memory but not
						// on disk; the IO warning is the job result.
						isSaving = false;
						monitor.done();
						// This is bad, we can't write the new model
						IStatus status = notifyIOFailure(e);
						debug.exit("run", status);
						return status;
					} catch (CPHErrorResponseException e) {
						// A server error response that carries a feature ID becomes a model
						// command exception, so the failing field's widgets can be flagged; other
						// responses are reported without widgets. The failure is reported before
						// the applied changes are written.
						CPHResponse response = e.getResponse();
						if (response instanceof CommandErrorResponse) {
							CPHModelCommandException cphCommandException = new CPHModelCommandException(
									response.getResponseCode(), response.getInsertList());
							cphCommandException.setFeatureID(((CommandErrorResponse) response).getFeatureId());
							notifyFailure(cphCommandException);
						} else {
							notifyFailure(new CPHException(response.getResponseCode(), response.getInsertList()));
						}
						IStatus status = doErrorSave(monitor);
						debug.exit("run", status);
						return status;
					} catch (AbstractCPHException e) {
						// Other CPH exceptions are reported only when saving the applied changes
						// succeeded.
						IStatus status = doErrorSave(monitor);
						if (status.equals(Status.CANCEL_STATUS)) {
							notifyFailure(e);
						}
						debug.exit("run", status);
						return status;
					} catch (OperationCanceledException e) {
						// A cancellation thrown from inside a command is handled like the cancel
						// check: applied changes are written, then the editor is reset as after a
						// cancelled save.
						IStatus status = doErrorSave(monitor);
						if (status.equals(Status.CANCEL_STATUS)) {
							notifyJobSuccess(status);
						}
						debug.exit("run", status);
						return status;
					}

					// Reaching here after a break through the cancel check gives CANCEL_STATUS;
					// otherwise OK_STATUS.
					IStatus finalStatus = monitor.isCanceled() ? Status.CANCEL_STATUS : Status.OK_STATUS;
					notifyJobSuccess(finalStatus);
					debug.exit("run", finalStatus);
					return finalStatus;
				}
			};
			// Marked as a user job so the workbench shows its progress to the user.
			updateJob.setUser(true);
			updateJob.schedule();
			debug.exit("sendCommands");
		}
	}

	/**
	 * Saving is blocked only when the most severe recorded error is above
	 * IMessageProvider.WARNING, that is at ERROR level; warnings and information still allow
	 * saving.
	 */
	protected boolean saveBlocked() {
		if (getMostSevereError() != null && getMostSevereError().getSeverity() > IMessageProvider.WARNING) {
			return true;
		}
		return false;
	}

	/**
	 * Every error change refreshes the save button; this relies on saveItem having been created by
	 * fillToolbar.
	 */
	@Override
	public void recordError(IError error) {
		super.recordError(error);
		refreshSaveItem();
	}

	@Override
	public void clearError(IError error) {
		super.clearError(error);
		refreshSaveItem();
	}

	/**
	 * Treats the editor as gone when there is no active page or its control is null or disposed.
	 * The async runnables check this before touching widgets.
	 */
	protected boolean isDisposed() {
		if (getActivePageInstance() != null && getActivePageInstance().getControl() != null
				&& !getActivePageInstance().getControl().isDisposed()) {
			return false;
		} else {
			return true;
		}
	}

}
