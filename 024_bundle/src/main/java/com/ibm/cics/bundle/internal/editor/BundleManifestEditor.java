/*
 * Multi-page form editor for a bundle manifest file, with overview, entry point and policy scope
 * pages. init accepts only file inputs: it wraps the input in a ManifestFileEditorInput, records
 * the file and whether its project has the bundle nature, and registers a workspace listener. That
 * listener closes the editor when the file is deleted and reloads the input when its content
 * changes. Saving removes the listener, commits the pages, serialises the manifest to the file in
 * a workspace operation, and then re-adds the listener. The part name follows the manifest id, and
 * pages report their error state back through the message controller and tab images.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IEditorMessageManagedEditor;
import com.ibm.cics.eclipse.common.editor.IEditorMessageManagedPage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

/**
 * Rich manifest editor
 */
public class BundleManifestEditor extends FormEditor implements IEditorMessageManagedEditor {

  static final String COPYRIGHT = "Copyright IBM Corp. 2012, 2025."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(BundleManifestEditor.class);		
	
	/**
	 * Raw workspace file behind the input; set in init and used by the listener, saving, the
	 * selection provider and the project lookup.
	 */
	private IFile inputFile;
	/**
	 * Created once in init. It is removed and re-added around each save and removed on dispose.
	 */
	private IResourceChangeListener manifestListener;

	public final static String EXPORT_COMMAND_CONTRIBUTION_ID = "com.ibm.cics.bundle.editor.commands.export";
	
	/**
	 * The id of the bundle nature 
	 */
	private static final String COM_IBM_CICS_BUNDLE_UI_BUNDLENATURE = "com.ibm.cics.bundle.ui.bundlenature"; //$NON-NLS-1$
	
	/**
	 * Pages and save both consult this adapter to learn about validation errors.
	 */
	protected EditorMessageManagerAdapter messageController = new EditorMessageManagerAdapter(this);

	/**
	 * The overview page
	 */
	private OverviewPage overviewPage;

	/**
	 * The entry point page
	 */
	private EntryPointPage entryPointPage;

	/**
	 * The policy page
	 */
	private PolicyScopePage policyScopePage;

	/**
	 * Passed to each page and used to decide whether the toolbar gets the export button. It stays
	 * false if the project or the nature lookup fails.
	 */
	private boolean hasBundleNature = false; 
	/**
	 * Rejects anything but an IFileEditorInput by throwing PartInitException. The base editor's
	 * input is the manifest wrapper, not the raw input passed in.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		DEBUG.enter("init", input);

		// perform some basic validation of the source
		if (input instanceof IFileEditorInput) {
			super.init(site, new ManifestFileEditorInput((IFileEditorInput) input));
			inputFile = ((IFileEditorInput) input).getFile();
			
			try {
				// Any exception while reading the project nature is logged and init carries on
				// with hasBundleNature false.
				if (inputFile.getProject() != null) {
					hasBundleNature = inputFile.getProject()
							.getNature(COM_IBM_CICS_BUNDLE_UI_BUNDLENATURE) != null;
				}
			} catch (Exception e) {
				DEBUG.error("init-load manifest", e);
			}
			refreshPartName();

			// Only the delta for the manifest file matters; events that do not touch it return
			// early.
			manifestListener = new IResourceChangeListener() {
				public void resourceChanged(IResourceChangeEvent event) {
					if (event.getType() != IResourceChangeEvent.POST_CHANGE)
						return;
					IResourceDelta rootDelta = event.getDelta();
					IResourceDelta fileDelta = rootDelta.findMember(inputFile.getFullPath());
					if (fileDelta == null) {
						return;
					}
					switch (fileDelta.getKind()) {
					case IResourceDelta.REMOVED:
						// Resource events may arrive off the UI thread, so editor work is posted
						// to the display. The editor is closed without saving, and only while its
						// window still exists.
						getSite().getShell().getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								if (getSite().getWorkbenchWindow() != null) {
									getSite().getPage().closeEditor(BundleManifestEditor.this, false);
								}
							}
						});
						break;
					case IResourceDelta.CHANGED:
						// Only content or replacement changes reload the input. Marker or
						// property-only changes are ignored.
						if ((fileDelta.getFlags() & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) != 0) {
							getSite().getShell().getDisplay().asyncExec(new Runnable() {
								@Override
								public void run() {
									// A fresh wrapper rereads the file, and setInputWithNotify
									// tells listeners such as the pages. The part name is
									// refreshed even when the file no longer exists.
									if (((IFileEditorInput)input).exists()) {
										setInputWithNotify(new ManifestFileEditorInput((IFileEditorInput) input));
									}
									refreshPartName();
								}
							});
						}
						break;
					}
				}
			};
			addManifestChangeListener();
			
			// Whatever the editor shows, the selection is the manifest file. Selection changes and
			// listeners are ignored because that selection never changes.
			site.setSelectionProvider(new ISelectionProvider() {
				public void setSelection(ISelection selection) {
					// do nothing
				}
				
				public void removeSelectionChangedListener(ISelectionChangedListener listener) {
					// do nothing
				}
				
				public ISelection getSelection() {
					return new StructuredSelection(inputFile);
				}
				
				public void addSelectionChangedListener(ISelectionChangedListener listener) {
					// do nothing
				}
			});
			
		} else {
			DEBUG.event("init", //$NON-NLS-1$
					"Invalid editor input detected: "+input.toString()); //$NON-NLS-1$
			throw new PartInitException(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput);
		}			
		DEBUG.exit("init"); //$NON-NLS-1$		
	}

	private void addManifestChangeListener() {
		ResourcesPlugin.getWorkspace().addResourceChangeListener(manifestListener, IResourceChangeEvent.POST_CHANGE);
	}
	
	public OverviewPage getOverviewPage() {
		return overviewPage;
	}

	public EntryPointPage getEntryPointPage() {
		return entryPointPage;
	}

	public PolicyScopePage getPolicyScopePage() {
		return policyScopePage;
	}

	/**
	 * If the input yields no manifest, the name is left as it was. A manifest without an id falls
	 * back to the project name.
	 */
	private void refreshPartName() {
		ManifestImpl manifest = (ManifestImpl) getEditorInput().getAdapter(Manifest.class);
		if (manifest != null) { // it might be null if it is temporarily invalid
			if (manifest.getId() == null) {
				// if we don't have an ID, use the project name by default
				setPartName(inputFile.getProject().getName());
			} else {
				setPartName(((ManifestImpl) getEditorInput().getAdapter(Manifest.class)).getId());
			}
		}
	}

	/**
	 * Calls pageChange on every page from index 1 up, and then on page 0. Each page is activated
	 * once, so in FormEditor it has its content built before the user sees it, and the overview
	 * ends up as the active page.
	 */
	@Override
	protected void initializePageSwitching() {
		super.initializePageSwitching();
		for (int pageIndex = 1; pageIndex < getPageCount(); pageIndex++) {
			pageChange(pageIndex);
		}
		pageChange(0);
	}
	
	public EditorMessageManagerAdapter getMessageController() {
		return messageController;
	}

	public IProject getProject() {
		if (inputFile != null) {
			return inputFile.getProject();
		}
		return null;
	}

	/**
	 * Pages are added in a fixed order, which sets their tab indexes: overview 0, entry point 1,
	 * policy scope 2. A PartInitException is logged, and any pages added before it remain.
	 */
	protected void addPages() {
		try {
			// create page for resources
	    this.overviewPage = new OverviewPage(this, hasBundleNature);
	    addPage(overviewPage);
	    
			this.entryPointPage = new EntryPointPage(this, hasBundleNature);
			addPage(entryPointPage);
			
			this.policyScopePage = new PolicyScopePage(this, hasBundleNature);
			addPage(policyScopePage);

		} catch (PartInitException exception) {
			DEBUG.error("addPages", exception); //$NON-NLS-1$
		}
	}

	/**
	 * A save is refused with a dialog when the message controller reports errors for the given
	 * level or the file is read-only. Otherwise the manifest is written through the workspace.
	 */
	public void doSave(IProgressMonitor monitor) {		
		if (!getMessageController().hasErrors(3)) {
			if (isReadOnly()) {
				showErrorDialog(IStatus.ERROR, BundleUIMessages.BundleManifestEditor_manifestReadOnlyDialogueTitle, BundleUIMessages.BundleManifestEditor_manifestReadOnlyDialogueMessage);
			} else {
				// Stops the listener from seeing this save's own write as an outside change and
				// reloading the input.
				removeManifestChangeListener();
			
				// Pages push their edits into the manifest model before it is serialised.
				commitPages(true);
				
				final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();	
				try {
					// The job of saving a project requires scheduling rules on 
				  // the resources to be modified.
					// Hence the use of a WorkspaceModifyOperation since that 
					// takes care of defining the appropriate rules for us.
					new WorkspaceModifyOperation(inputFile.getProject()){
						@Override
						protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
							ManifestImpl manifest = (ManifestImpl)getEditorInput().getAdapter(Manifest.class);
							try {
								// Write to new manifest
								manifest.writeManifest(byteArrayOutputStream, this.getClass().getClassLoader());
								
								// Save to file
								ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
								// The charset is set before the bytes are written. Once the
								// contents are replaced, the project is dropped from the builder
								// cache.
								inputFile.setCharset("UTF-8", null);
								inputFile.setContents(byteArrayInputStream, true, true, null);
								BundleProjectBuilder.removeProjectFromCache(inputFile.getProject());
								editorDirtyStateChanged();
								
							} catch (Exception e) {
								DEBUG.error("doSave#execute", e);
								// A failure in the write is logged, the monitor cancelled and the
								// failure passed on to run(), so the user is shown an error.
								monitor.setCanceled(true);
								// Wrapping the failure makes run() rethrow it as
								// InvocationTargetException, which the outer catch turns into an
								// error dialog.
								throw new InvocationTargetException(e);
							}
						}
					}.run(null);
				} catch (InvocationTargetException e) {
					DEBUG.error("doSave#execute", e); //$NON-NLS-1$
					showErrorDialog(IStatus.ERROR, BundleUIMessages.BundleManifestEditor_manifestSaveFailedDialogueTitle, BundleUIMessages.BundleManifestEditor_manifestSaveFailedDialogueMessage);
				} catch (InterruptedException e) {
					DEBUG.error("doSave#execute", e); //$NON-NLS-1$
				}
				// The id may have changed in this save, so the name is refreshed before the
				// listener is re-registered.
				refreshPartName();
				addManifestChangeListener();
			}
		} else {
			showErrorDialog(IStatus.ERROR, BundleUIMessages.BundleManifestEditor_manifestSaveFailedDialogueTitle, BundleUIMessages.BundleManifestEditor_manifestSaveFailedDialogueMessage);
		}
	}

	private boolean isReadOnly() {
		return inputFile.isReadOnly();
	}
	
	/**
	 * Builds a Status under the bundle UI plugin id and shows it in the workbench window's shell.
	 */
	private void showErrorDialog(int severity, String title, String message) {
		DEBUG.event("showErrorDialog", "Save failed as input file is read-only"); //$NON-NLS-1$ //$NON-NLS-2$
		ErrorDialog.openError(getSite().getWorkbenchWindow().getShell(), title, null, new Status(severity, "com.ibm.cics.bundle.ui", message)); //$NON-NLS-1$
	}

	public void doSaveAs() {
		// not supported
	}

	public boolean isSaveAsAllowed() {
		return false;
	}
	
	public void dispose() {
		super.dispose();
		removeManifestChangeListener();
	}
	
	/**
	 * Uses the same listener instance that init created and that the save path re-adds.
	 */
	private void removeManifestChangeListener() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(manifestListener);
		
	}
	
	/**
	 * Adds nothing unless the project has the bundle nature. The export item runs the workbench
	 * export command with the bundle export wizard id as a parameter, and the wrapper is told
	 * whether the current input yields a manifest.
	 */
	public void contributeToToolbar(IToolBarManager tbm) {
		
		// need to create the contribution every time as the visibility of the
		// contribution needs to be controlled based on whether or not the editor
		// is connected to a source and that can change while the editor is still
		// being displayed
		if (hasBundleNature) {
			Map<String, String> commandParameters = new HashMap<String, String>();
			commandParameters.put("exportWizardId", "com.ibm.cics.bundle.ui.BundleProjectExportWizard");

			CommandContributionItemParameter param = new CommandContributionItemParameter(getSite(),
					EXPORT_COMMAND_CONTRIBUTION_ID, "org.eclipse.ui.file.export", CommandContributionItem.STYLE_PUSH);
			param.parameters = commandParameters;
			param.icon = BundleActivator.getDefault().getImageRegistry().getDescriptor("EXPORT_TO_ZOS");
			param.visibleEnabled = true;
			param.tooltip = BundleUIMessages.BundleManifestEditor_exportToZOSUNIXFileSystem;
			CommandContributionItem commandContributionItem = new CommandContributionItem(param);
			CommandContributionItemWrapper commandContributionItemWrapper = new CommandContributionItemWrapper(
					commandContributionItem,
					((ManifestFileEditorInput) getEditorInput()).getManifest() != null);
			tbm.add(commandContributionItemWrapper);

		}
	}
	
	/**
	 * When the overview is the active page, it gets to refresh its form selection after focus is
	 * set.
	 */
	@Override
	public void setFocus() {
		super.setFocus();
		IFormPage page = getActivePageInstance();
		if (page != null && page instanceof OverviewPage) {
			((OverviewPage) page).updateFormSelection();
		}
	}
	/**
	 * Returns the three pages in tab order as a read-only list. Entries are null until addPages
	 * has created them.
	 */
	@Override
	public List<? extends IEditorMessageManagedPage> getManagedPages() {
		ArrayList<IEditorMessageManagedPage> pages = new ArrayList<IEditorMessageManagedPage>();
		pages.add(overviewPage);
		pages.add(entryPointPage);
		pages.add(policyScopePage);
		return Collections.unmodifiableList(pages);
	}
	/**
	 * Makes the inherited protected method public so pages can set their own tab image.
	 */
	@Override
	public void setPageImage(int pageIndex, Image image) {
		super.setPageImage(pageIndex, image);
	}
}
