package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.Activator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.TextActionHandler;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * Base of the multi-page editors of the management project files (application, application binding
 * and platform): one editing domain over the files of a project, the item providers the subclass
 * adds, problem indication for files that fail to load, the pages' data binding context and save.
 * The subclass loads its files (createModel), adds its pages and names the content types it opens.
 */
public abstract class ManagementEditor extends FormEditor implements IEditingDomainProvider, ISelectionProvider {

	protected ComposedAdapterFactory adapterFactory;

	protected AdapterFactoryEditingDomain editingDomain;

	/** Resources with a load problem and the diagnostic that describes it. */
	protected Map<Resource, Diagnostic> resourceToDiagnosticMap = new LinkedHashMap<Resource, Diagnostic>();

	/** Keeps the problem map in step with the resources' errors as they are loaded or changed. */
	protected EContentAdapter problemIndicationAdapter = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			// Only notifications from resources are handled here; the rest go to super so the
			// adapter keeps spreading over contents.
			if (notification.getNotifier() instanceof Resource) {
				switch (notification.getFeatureID(Resource.class)) {
				case Resource.RESOURCE__IS_LOADED:
				case Resource.RESOURCE__ERRORS:
				case Resource.RESOURCE__WARNINGS:
					Resource resource = (Resource) notification.getNotifier();
					Diagnostic diagnostic = analyzeResourceProblems(resource, null);
					if (diagnostic.getSeverity() != Diagnostic.OK) {
						resourceToDiagnosticMap.put(resource, diagnostic);
					} else {
						resourceToDiagnosticMap.remove(resource);
					}
					// The site is null before init; the page header is updated on the UI thread
					// because notifications may come from any thread.
					if (getSite() != null) {
						getSite().getShell().getDisplay().asyncExec(new Runnable() {
							public void run() {
								updateProblemIndication();
							}
						});
					}
					break;
				}
			} else {
				super.notifyChanged(notification);
			}
		}

		@Override
		protected void setTarget(Resource target) {
			// Only records the resource as a target and does not adapt its contents.
			basicSetTarget(target);
		}

		@Override
		protected void unsetTarget(Resource target) {
			basicUnsetTarget(target);
		}
	};

	private DataBindingContext ctx;

	private TextActionHandler textActionHandler;

	private final Collection<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();

	private ISelection editorSelection = StructuredSelection.EMPTY;

	public ManagementEditor() {
		// Factories are searched in the order they are added, so the subclass's come before the
		// resource and reflective ones.
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		// Called from the constructor: an override must not rely on its own class's fields, which
		// are not yet set.
		addAdapterFactories(adapterFactory);
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

		BasicCommandStack commandStack = new BasicCommandStack();
		// The dirty mark is refreshed on the UI thread after each command; nothing is posted once
		// the container is gone.
		commandStack.addCommandStackListener(event -> {
			if (getContainer() != null && !getContainer().isDisposed()) {
				getContainer().getDisplay().asyncExec(() -> firePropertyChange(PROP_DIRTY));
			}
		});
		// The read-only map starts empty, so the domain works out each resource's read-only state
		// on first use.
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
	}

	/** Adds the item provider adapter factories of the models this editor shows. */
	protected abstract void addAdapterFactories(ComposedAdapterFactory factory);

	/** The content types of the files this editor opens. */
	protected abstract String[] getContentTypeIdentifiers();

	/** Shows the page for another file of the same project that is opened in this editor. */
	public abstract void showEditorInput(IEditorInput editorInput);

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Only workspace files are opened; other inputs are refused.
		if (!(input instanceof IFileEditorInput)) {
			throw new PartInitException(Messages.ManagementEditor_unableToReadSuppliedInput);
		}
		IFile file = ((IFileEditorInput) input).getFile();
		IContentDescription description;
		try {
			description = file.getContentDescription();
		} catch (CoreException e) {
			throw new PartInitException(e.getStatus());
		}
		// A file without a content description, or of a type this editor does not open, is refused
		// before the editor is set up.
		if (description == null || !isHandled(description.getContentType())) {
			throw new PartInitException(NLS.bind(Messages.ManagementEditor_unableToRetriveFileContentDescription, file.getFullPath()));
		}
		super.init(site, input);
		setPartName(input.getName());
		site.setSelectionProvider(this);
	}

	private boolean isHandled(IContentType contentType) {
		if (contentType != null) {
			for (String id : getContentTypeIdentifiers()) {
				IContentType handled = Platform.getContentTypeManager().getContentType(id);
				// isKindOf also accepts subtypes of a handled type; identifiers the content type
				// manager does not know are skipped.
				if (handled != null && contentType.isKindOf(handled)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Loads the resource at the URI into the editing domain; a problem while loading is recorded for
	 * problem indication and the (partly loaded) resource is returned.
	 */
	protected Resource loadResource(URI uri) {
		Exception exception = null;
		Resource resource;
		try {
			resource = editingDomain.getResourceSet().getResource(uri, true);
		} catch (Exception e) {
			exception = e;
			// After a failed load the resource is fetched from the set without loading it again,
			// keeping what was read; it may be null.
			resource = editingDomain.getResourceSet().getResource(uri, false);
		}
		Diagnostic diagnostic = analyzeResourceProblems(resource, exception);
		if (diagnostic.getSeverity() != Diagnostic.OK) {
			resourceToDiagnosticMap.put(resource, diagnostic);
		}
		return resource;
	}

	/** A diagnostic of the resource's errors and warnings, or of the exception that stopped its load. */
	public Diagnostic analyzeResourceProblems(Resource resource, Exception exception) {
		Object uri = resource != null ? resource.getURI() : null;
		// Warnings alone also give an ERROR diagnostic; its data is the exception when there is
		// one, else the resource.
		if (resource != null && (!resource.getErrors().isEmpty() || !resource.getWarnings().isEmpty())) {
			BasicDiagnostic basicDiagnostic = new BasicDiagnostic(Diagnostic.ERROR, Activator.PLUGIN_ID, 0,
					NLS.bind(Messages.ManagementEditor_problemsEncounteredInFile, uri),
					new Object[] { exception == null ? resource : exception });
			// Adds a child for each error and each warning of the resource.
			basicDiagnostic.merge(EcoreUtil.computeDiagnostic(resource, true));
			return basicDiagnostic;
		} else if (exception != null) {
			return new BasicDiagnostic(Diagnostic.ERROR, Activator.PLUGIN_ID, 0,
					NLS.bind(Messages.ManagementEditor_problemsEncounteredInFile, uri), new Object[] { exception });
		}
		// A null resource with no exception counts as having no problem.
		return Diagnostic.OK_INSTANCE;
	}

	/** Shows the load problems of the editor's files in the header of its pages. */
	protected void updateProblemIndication() {
		// Can run from a posted update after the editor has closed.
		if (getContainer() == null || getContainer().isDisposed()) {
			return;
		}
		// Starts at OK; adding children raises its severity to the worst of them.
		BasicDiagnostic diagnostic = new BasicDiagnostic(Diagnostic.OK, Activator.PLUGIN_ID, 0, null, new Object[0]);
		for (Diagnostic childDiagnostic : resourceToDiagnosticMap.values()) {
			if (childDiagnostic.getSeverity() != Diagnostic.OK) {
				diagnostic.add(childDiagnostic);
			}
		}
		String message = null;
		if (diagnostic.getSeverity() != Diagnostic.OK) {
			// Only the first problem is shown, as its message followed by ": " and the message of
			// its first detail, if any.
			Diagnostic first = diagnostic.getChildren().get(0);
			message = first.getMessage();
			for (Diagnostic detail : first.getChildren()) {
				message = message + ": " + detail.getMessage(); //$NON-NLS-1$
				break;
			}
		}
		for (int i = 0; i < getPageCount(); i++) {
			Object page = pages.get(i);
			// A page's managed form is null until its content is created; such pages are skipped.
			if (page instanceof FormPage && ((FormPage) page).getManagedForm() != null) {
				((FormPage) page).getManagedForm().getForm().setMessage(message, message == null ? IMessageProvider.NONE : IMessageProvider.ERROR);
			}
		}
	}

	/** With a single page the tab of the page is not shown. */
	protected void hideTabs() {
		if (getPageCount() <= 1) {
			setPageText(0, ""); //$NON-NLS-1$
			if (getContainer() instanceof CTabFolder) {
				((CTabFolder) getContainer()).setTabHeight(1);
				Point point = getContainer().getSize();
				getContainer().setSize(point.x, point.y + 6);
			}
		}
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	/** The data binding context the pages bind their widgets in. */
	public DataBindingContext getCtx() {
		// Created only when a page first asks for it; dispose releases it only if it was created.
		if (ctx == null) {
			ctx = new DataBindingContext();
		}
		return ctx;
	}

	/** Cut, copy, paste and delete of the text widgets, the editing domain's actions elsewhere. */
	public TextActionHandler getTextActionHandler() {
		if (textActionHandler == null) {
			// Created once; a contributor of the editing domain's kind is given it, to use the
			// domain's actions outside text widgets.
			textActionHandler = new TextActionHandler(getEditorSite().getActionBars());
			if (getEditorSite().getActionBarContributor() instanceof ManagementEditingDomainActionBarContributor) {
				((ManagementEditingDomainActionBarContributor) getEditorSite().getActionBarContributor())
						.setTextHandlerAlternativeActions(textActionHandler);
			}
		}
		return textActionHandler;
	}

	@Override
	public boolean isDirty() {
		// Dirty follows the command stack's save point, not the state of the files.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	/** Saves each loaded file of the editing domain that changed. */
	@Override
	public void doSave(IProgressMonitor monitor) {
		final Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		// A file is written only when its new bytes differ from those on disk.
		saveOptions.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		WorkspaceModifyOperation operation = new WorkspaceModifyOperation() {
			@Override
			protected void execute(IProgressMonitor progressMonitor) {
				// Iterates a copy, so the resource set may change while files are saved.
				for (Resource resource : new ArrayList<Resource>(editingDomain.getResourceSet().getResources())) {
					// Files that are unloaded and empty, and read-only files, are not saved.
					if ((resource.isLoaded() || !resource.getContents().isEmpty()) && !editingDomain.isReadOnly(resource)) {
						try {
							resource.save(saveOptions);
							// A successful save clears an earlier problem; a failed one is
							// recorded and the other files are still saved.
							resourceToDiagnosticMap.remove(resource);
						} catch (Exception e) {
							resourceToDiagnosticMap.put(resource, analyzeResourceProblems(resource, e));
						}
					}
				}
			}
		};
		try {
			operation.run(monitor);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (Exception e) {
			// If the operation itself fails, the save point is not set and the editor stays dirty.
			Activator.logException(e);
		}
		updateProblemIndication();
	}

	@Override
	public boolean isSaveAsAllowed() {
		// Only the editor's own files are saved; doSaveAs just tells the user this.
		return false;
	}

	@Override
	public void doSaveAs() {
		MessageDialog.openInformation(getSite().getShell(), getPartName(), Messages.ManagementEditor_saveAsNotSupported);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionChangedListeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionChangedListeners.remove(listener);
	}

	public ISelection getSelection() {
		return editorSelection;
	}

	/** The selection of a page's viewer becomes the editor's, for the Properties view and actions. */
	public void setSelection(ISelection selection) {
		editorSelection = selection;
		// Iterates a copy, so a listener may remove itself while being notified.
		for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(selectionChangedListeners)) {
			listener.selectionChanged(new SelectionChangedEvent(this, selection));
		}
	}

	@Override
	public void dispose() {
		if (ctx != null) {
			ctx.dispose();
		}
		// Disposes the item providers of every factory in the composition.
		adapterFactory.dispose();
		super.dispose();
	}
}
