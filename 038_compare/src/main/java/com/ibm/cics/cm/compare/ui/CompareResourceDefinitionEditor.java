/*
 * Eclipse editor that diffs two resources or resource containers and shows the differences side by
 * side. createPartControl builds a checksum drop-down toolbar, a tree of compare results above two
 * property-sheet panes, and schedules a background job that diffs the left input against the right
 * using the current checksum type. When the job finishes and was not cancelled, the UI thread
 * either reports that nothing differs and closes the editor, or rebuilds the checksum menu and
 * loads the results into the tree. Selecting a tree result rebuilds the panes for the resources
 * involved and highlights the differing attribute in both, with selection, expansion and scrolling
 * mirrored between the two sheets. Picking another checksum type reruns the job, and closing or
 * disposing the editor cancels it.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.compare.model.CompareResult;
import com.ibm.cics.cm.compare.model.IDifferenceEngine;
import com.ibm.cics.cm.compare.model.StructureCompareResult;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.EditorPropertySheet;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorActionBarContributor;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * <p>
 * Provides the overall editor UI and interaction
 */
public class CompareResourceDefinitionEditor extends EditorPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2014 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
  			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	protected static final String ID = "com.ibm.cics.cm.compare.editor"; //$NON-NLS-1$
	
	/**
	 * Shared compare input, cast in init; the job writes results into it, and the tree providers
	 * and the selection listener read results and per-resource editor inputs from it.
	 */
	protected CICSCompareEditorInput input;

	private SashForm topLevelForm;
	private SashForm sidebysideComposite;

	private ScrolledComposite leftComposite;
	private ScrolledComposite rightComposite;
	
	/**
	 * Shows the CompareResult tree; its input is set only after a compare job finishes with at
	 * least one difference.
	 */
	TreeViewer structureTreeViewer;
	private Composite leftChildComposite;
	private Composite rightChildComposite;
	private Composite leftMiddleComposite;
	private Composite rightMiddleComposite;
	/**
	 * Assigned only when setEditorInputs builds a pane for that side; a pane left empty does not
	 * reset its sheet reference.
	 */
	ScrollableEditorPropertySheet leftSheet;
	ScrollableEditorPropertySheet rightSheet;
	
	/**
	 * Resources currently shown in each pane, or null when that pane is empty; the selection
	 * listener compares against them so it rebuilds the panes only when the selected result refers
	 * to different resources.
	 */
	ICICSObject leftEditorObj;
	ICICSObject rightEditorObj;
	
	private SelectionListener leftScrollListener;
	private SelectionListener rightScrollListener;
	protected CompareSelectionListener selectionListener;
	/**
	 * Current checksum mode passed to the difference engine; starts as "NONE" and is changed only
	 * through setChecksumType.
	 */
	private String checksumType;
	/**
	 * Created once in createTopPanel and rescheduled for every rerun, so the done listener and
	 * part listener stay attached to the same job.
	 */
	private Job compareJob;
	private IPartListener2 partListener;
	private Menu menu;
	private ToolItem checksumToolItem;
	private ToolBar checksumToolBar;

	/**
	 * The editor is never dirty and refuses save-as, so both save hooks have nothing to do.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	/**
	 * Runs before createPartControl; the cast throws ClassCastException for any input that is not
	 * a CICSCompareEditorInput.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);
		setInput(input);
		this.input = (CICSCompareEditorInput)input;
		
		// Must be non-null because setChecksumType calls equals on it, and it matches the single
		// fallback entry fillToolbar offers for inputs other than groups and lists.
		checksumType = "NONE"; //$NON-NLS-1$
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Order matters: the toolbar is created first so it sits above the sash in the one-column
	 * grid, and the popup menu comes last because it needs the tree viewer built by
	 * createTopPanel.
	 */
	@Override
	public void createPartControl(Composite parent) {

		Composite masterComposite = new Composite(parent, SWT.NULL);
		masterComposite.setLayout(new GridLayout(1, false));
		
		createToolbar(masterComposite);
		
		topLevelForm = new SashForm(masterComposite, SWT.VERTICAL);
		topLevelForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		createTopPanel(topLevelForm);
		createBottomPanel(topLevelForm);

		// Weights 1 and 3 give the result tree one quarter of the height and the side-by-side
		// panes three quarters.
		topLevelForm.setWeights((new int[] { 1, 3 }));

		setContentDescription(input.getName());
		setPartName(input.getName());
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.compare_editor"); //$NON-NLS-1$
		addPartListener();
		createPopupMenu();		
	}
	
	/**
	 * With remove-all-when-shown set, the menu is emptied and refilled by fillContextMenu each
	 * time it opens, and registering it with the site lets workbench contributions fill the named
	 * groups.
	 */
	private void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu popupMenu = menuMgr.createContextMenu(structureTreeViewer.getControl());
		structureTreeViewer.getControl().setMenu(popupMenu);
		((IEditorSite) getSite()).registerContextMenu(menuMgr, structureTreeViewer, false);
	}
	
	/**
	 * Adds the three group markers that registered contributions target; subclasses may override
	 * to add their own entries.
	 */
	protected void fillContextMenu(IMenuManager manager) {
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	/**
	 * The drop-down stays disabled until fillToolbar fills the menu after the first compare that
	 * finds differences.
	 */
	private void createToolbar(Composite masterComposite) {	
		checksumToolBar = new ToolBar(masterComposite, SWT.NONE);
		checksumToolBar.setLayoutData(new GridData(SWT.END, SWT.TOP, true, false));
		
		checksumToolItem = new ToolItem(checksumToolBar, SWT.DROP_DOWN);
		
		menu = new Menu(masterComposite);
		
		checksumToolItem.addListener(SWT.Selection, new Listener(){
			public void handleEvent(Event event) {
				// The bottom edge of the tool item is converted to display coordinates because
				// Menu.setLocation expects them, so the menu opens just under the button.
				Rectangle rect = checksumToolItem.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = checksumToolBar.toDisplay(pt);
				menu.setLocation(pt.x, pt.y);
				menu.setVisible(true);
			}
		});
		checksumToolItem.setText(Messages.getString("CompareResourceDefinitionEditor.1")); //$NON-NLS-1$
		checksumToolItem.setToolTipText(Messages.getString("CompareResourceDefinitionEditor.2")); //$NON-NLS-1$
		checksumToolItem.setEnabled(false);
	}
	
	/**
	 * Called from the job's done handler after every compare that finds differences, so the old
	 * radio items are disposed first to avoid piling up duplicates.
	 */
	private void fillToolbar() {
		
		// dispose of the previous list in the menu before starting again
		if (menu != null){
			MenuItem[] items = menu.getItems();
			if (items != null){
				for (MenuItem menuItem : items){
					menuItem.dispose();
				}
			}
		}
		
		List<String> supportedChecksums;

		// The checksum choices depend on the type of the left input; any other type offers only
		// "NONE".
		if (input.getLeft() instanceof ResourceDefinitionGroup) {
			supportedChecksums = ResourceDefinitionGroup.getSupportedChecksums();
		} else if (input.getLeft() instanceof ResourceList) {
			supportedChecksums = ResourceList.getSupportedChecksums();
		} else {
			supportedChecksums = Arrays.asList(new String[] { "NONE" });
		}
		
		for (final String supportedChecksum : supportedChecksums) {
			final MenuItem item = new MenuItem(menu, SWT.RADIO);
			item.setEnabled(true);
			
			// The visible label comes from a message key built as "CHECKSUM_" plus the type, so a
			// type X uses key CHECKSUM_X.
			final String checksumDisplayName = Messages.getString("CHECKSUM_" + supportedChecksum); //$NON-NLS-1$
			item.setText(checksumDisplayName);
			item.addSelectionListener(new SelectionListener(){

				public void widgetDefaultSelected(SelectionEvent e) {
					// nothing to do

				}

				// setChecksumType reruns the compare only when the type actually changes; the
				// button label is updated straight away either way.
				public void widgetSelected(SelectionEvent e) {
					setChecksumType(supportedChecksum);
					setCheckSumToolBarItemText(checksumDisplayName);
				}
				
			});
			
			// LIST still appears in the menu but cannot be chosen.
			if (supportedChecksum.equals("LIST")){ //$NON-NLS-1$
				// checksum compare is not supported for the LIST checksum type
				item.setEnabled(false);
			}
			
			// Marks the active type's radio item and label, so after a rerun the rebuilt menu
			// reflects the type that produced the current results.
			if (supportedChecksum.equals(checksumType)){
				item.setSelection(true);
				setCheckSumToolBarItemText(checksumDisplayName);
			}
		}
		
		checksumToolItem.setEnabled(true);
	}

	/**
	 * The toolbar is packed and the parent relaid out so the end-aligned button resizes to fit the
	 * new label.
	 */
	private void setCheckSumToolBarItemText(String checksumDisplayName) {
		checksumToolItem.setText(checksumDisplayName);
		checksumToolBar.pack();
		checksumToolBar.layout();
		checksumToolBar.getParent().layout();
	}
	
	/**
	 * Builds the result tree with its content and label providers, creates the compare job with
	 * its completion handling, and schedules the first run.
	 */
	private void createTopPanel(Composite parent) {

		selectionListener = new CompareSelectionListener();  

		structureTreeViewer = new TreeViewer(parent, SWT.VIRTUAL | SWT.BORDER);
		// don't set layout data as the parent is a SashForm
		structureTreeViewer.addSelectionChangedListener(selectionListener);
		// The root elements come from the input's results; StructureCompareResult nodes expand
		// into their children, and any other element is a leaf.
		structureTreeViewer.setContentProvider(new ITreeContentProvider(){


			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof StructureCompareResult){
					StructureCompareResult result = (StructureCompareResult) parentElement;
					return result.getChildren().toArray();
				}
				return null;
			}

			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				if (element instanceof CICSCompareEditorInput || element instanceof StructureCompareResult){
					return true;
				}
				return false;
			}

			public Object[] getElements(Object inputElement) {
				// The identity check holds because the job sets the viewer input to
				// getEditorInput(), the same object init stored in this.input.
				if (inputElement == input){
					return input.getResults().toArray();
				}
				return null;
			}

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			
		});
		
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();
		
		// Labels depend on the differing object: an attribute shows its property display name, a
		// resource shows its name, and anything else asks its deferred workbench adapter,
		// returning null when none is found.
		structureTreeViewer.setLabelProvider(new DecoratingLabelProvider(new LabelProvider(){

			@Override
			public String getText(Object element) {
				if (element instanceof PendingUpdateAdapter){
					// placeholder shown while the content is still pending
					return Messages.getString("CompareResourceDefinitionEditor.4"); //$NON-NLS-1$
				}
				if (element instanceof CompareResult){
					CompareResult result = (CompareResult) element;
					if (result.getDifferingObject() instanceof ICICSAttribute){
						Object id = result.getDifferingObject();
						// The display name is looked up through the left resource's editor input,
						// so an attribute result needs an ICICSObject on its left side.
						return input.getInputForResource((ICICSObject)result.getLeft()).getPropertyDescriptor(id).getDisplayName();
					} else if (result.getDifferingObject() instanceof ICICSObject){
						return ((ICICSObject) result.getDifferingObject()).getName();
					} else {
						// fall back to the workbench adapter for other objects
						IDeferredWorkbenchAdapter adapter = (IDeferredWorkbenchAdapter) Platform.getAdapterManager()
							.loadAdapter(result.getDifferingObject(), IDeferredWorkbenchAdapter.class.getName());
						if (adapter != null){
							return adapter.getLabel(result.getDifferingObject());
						}
					}		
				}
				return null;
			}
			
			@Override
			public Image getImage(Object element) {
				if (element instanceof CompareResult){
					CompareResult result = (CompareResult) element;
					if (result.getDifferingObject() instanceof ICICSAttribute){
						return UIActivator.getImage(UIActivator.IMGD_ATTRIBUTE);
					} else if (result.getDifferingObject() instanceof ICICSObject) {
						// The icon path is built from the resource table name, so a table name T
						// loads "icons/T.GIF"; a null descriptor falls through to return no image.
						ImageDescriptor desc = UIPlugin.getImageDescriptor("icons/" + ((ICICSObject)result.getDifferingObject()).getCICSType().getResourceTableName() + ".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
						if (desc != null){
							return UIActivator.getImage(desc);
						}
					} else {
						// fall back to the workbench adapter for other objects
						IDeferredWorkbenchAdapter adapter = (IDeferredWorkbenchAdapter) Platform.getAdapterManager()
							.loadAdapter(result.getDifferingObject(), IDeferredWorkbenchAdapter.class.getName());
						if (adapter != null){
							ImageDescriptor desc = adapter.getImageDescriptor(result.getDifferingObject());
							return UIActivator.getImage(desc);
						}
					}
				}
				return null;
			}
			
		}, decorator));
		
		// cancelingSub only raises the flag; runSub checks it after the diff returns, so a cancel
		// cannot interrupt the diff but stops its results from being stored.
		compareJob = new JobWithCancelingSupport(Messages.getString("CompareResourceDefinitionEditor.7")) { //$NON-NLS-1$
			boolean cancelled = false;

			@Override
			protected void cancelingSub() {
				cancelled = true;
			}

			@Override
			protected IStatus runSub(IProgressMonitor monitor) {
				// A cancel from an earlier run does not carry over to this one.
				cancelled = false;
				if (!cancelled) {
					// The difference engine is an adapter of the left input; when none is
					// registered the job ends with CANCEL_STATUS, which the done handler treats as
					// doing nothing.
					IDifferenceEngine differ = (IDifferenceEngine) Platform.getAdapterManager()
							.loadAdapter(input.getLeft(), IDifferenceEngine.class.getName());
					if (differ != null) {
						differ.setTarget(input.getRight());
						// Results are stored on the input only when no cancel arrived during the
						// diff, so an editor closed mid-run never gets its input updated.
						List<CompareResult> diff = differ.diff(getChecksumType());
						if (!cancelled) {
							input.setResults(diff);
							return Status.OK_STATUS;
						} else {
							return Status.CANCEL_STATUS;
						}
					} else {
						return Status.CANCEL_STATUS;
					}
				} else {
					return Status.CANCEL_STATUS;
				}
			}
		};
		
		compareJob.addJobChangeListener(new IJobChangeListener(){

			public void aboutToRun(IJobChangeEvent event) {
				// nothing to do
			}

			public void awake(IJobChangeEvent event) {
				// nothing to do
			}

			// Job listeners run off the UI thread, so all widget work is pushed through syncExec.
			public void done(IJobChangeEvent event) {
				PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable(){
					@Override
					public void run() {
						// A cancelled run leaves the tree and toolbar exactly as they were.
						if (!compareJob.getResult().equals(Status.CANCEL_STATUS)) {
							if (input.getResults().size() == 0) {
								// Inform the user that there are no differences and close the editor.
								MessageDialog.openInformation(getSite().getShell(), Messages
										.getString("CompareResourceDefinitionEditor.8"), //$NON-NLS-1$
										Messages.getString("CompareResourceDefinitionEditor.9")); //$NON-NLS-1$
								
								// With no differences the editor closes itself after the message;
								// it is never dirty, so the save prompt requested by true never
								// appears.
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(CompareResourceDefinitionEditor.this, true);
							} else {
								// The menu is rebuilt before the tree input is set, so the
								// checksum button is enabled as soon as results appear.
								fillToolbar();
								structureTreeViewer.setInput(getEditorInput());
								
							}
						}
					}					
				});
			}

			public void running(IJobChangeEvent event) {
				// do nothing
				
			}

			public void scheduled(IJobChangeEvent event) {
				// do nothing
				
			}

			public void sleeping(IJobChangeEvent event) {
				// do nothing
			}
			
		});
		
		// The first compare starts as soon as the tree exists, before the bottom panel is built.
		schedule(compareJob);
	}

	/**
	 * Scheduled through the site's progress service with no delay and a half-busy cursor, so the
	 * editor shows busy while the diff runs.
	 */
	protected void schedule(Job aJob) {
		IWorkbenchSiteProgressService siteService = getSite()
				.getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(aJob, 0L, true);
	}
	
	protected void addPartListener() {
		// The listener is added to the window active at creation time; dispose removes it through
		// the site's workbench window.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference part) {
				//Nothing to do
			}

			public void partBroughtToTop(IWorkbenchPartReference part) {
				//Nothing to do
			}

			// This fires for any part closing in the window, so only this editor's own close cancels the job.
			public void partClosed(IWorkbenchPartReference part) {
				if (compareJob != null && part.getPart(false) == CompareResourceDefinitionEditor.this) {
				  compareJob.cancel();
				}
			}

			public void partDeactivated(IWorkbenchPartReference part) {
				//Nothing to do
			}

			public void partHidden(IWorkbenchPartReference partRef) {
				//Nothing to do
			}

			public void partInputChanged(IWorkbenchPartReference partRef) {
				//Nothing to do		
			}

			public void partOpened(IWorkbenchPartReference part) {
				//Nothing to do
			}

			public void partVisible(IWorkbenchPartReference partRef) {
				//Nothing to do
			}
		};

		workbenchWindow.getPartService().addPartListener(partListener);
	}

	/**
	 * Drops the last character of the descriptive type name and appends the resource name in
	 * parentheses, so "Files" and "F1" give "File(F1)"; an empty type name makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	static String getLabelForCICSObject(ICICSObject obj){
		String prettyName = CMUIUtilities.getDescriptiveTypeName(obj.getCICSType().getResourceTableName());
		return prettyName.substring(0, prettyName.length() - 1) + "(" + obj.getName() +  ")";  //$NON-NLS-1$//$NON-NLS-2$
	}
	
	/**
	 * Sets the inputs of the compared resource definitions.
	 *<p>
	 * The two editors are linked only if both inputs are not <code>null</code>.
	 *
	 * @param left the input of the left compared resource
	 * @param leftObject the object of the left compared resource
	 * @param right the input of the right compared resource
	 * @param rightObject the object of the right compared resource
	 */
	private void setEditorInputs(IExplorerEditorInput left, ICICSObject leftObject, IExplorerEditorInput right,
			ICICSObject rightObject) {
		/*
		 * Save the sash weights.  As this is an editor, we don't want the parent container to change.
		 * Therefore if the input changes and we recreate the editors, we want to restore the form layout.
		 */
		int[] weights = sidebysideComposite.getWeights();
		
		// Each pane is disposed and recreated on every call, and a pane is created even for a null
		// side, so the sash always keeps a left and a right slot in that order.
		if (leftComposite != null && !leftComposite.isDisposed()){
			leftComposite.dispose();
		}
		leftComposite = new ScrolledComposite(sidebysideComposite, SWT.V_SCROLL | SWT.H_SCROLL );
		if (left != null){
			leftEditorObj = leftObject;
			leftMiddleComposite = new Composite(leftComposite, SWT.NONE);
			
			leftMiddleComposite.setLayout(new GridLayout(1, true));
			
			Label label = new Label(leftMiddleComposite, SWT.NONE);
			label.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
			label.setText(left.getToolTipText());
			leftChildComposite = new Composite(leftMiddleComposite, SWT.NONE);
			leftChildComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true));
			// createPropertySheet hooks the sheet's size to leftComposite, which is the
			// grandparent of the child composite passed here.
			leftSheet = createPropertySheet(leftChildComposite, left);

			leftComposite.layout();
		} else {
			leftEditorObj = null;
		}
		
		if (rightComposite != null && !rightComposite.isDisposed()){
			rightComposite.dispose();
		}
		rightComposite = new ScrolledComposite(sidebysideComposite, SWT.V_SCROLL | SWT.H_SCROLL);
		if (right != null){
			rightEditorObj = rightObject;
			rightMiddleComposite = new Composite(rightComposite, SWT.NONE);
			rightMiddleComposite.setLayout(new GridLayout(1, true));
			Label label = new Label(rightMiddleComposite, SWT.NONE);
			label.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
			label.setText(right.getToolTipText());
			rightChildComposite = new Composite(rightMiddleComposite, SWT.NONE);
			rightChildComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true));
			rightSheet = createPropertySheet(rightChildComposite, right);

			rightComposite.layout();
			
		} else {
			rightEditorObj = null;
		}
		
		// The listeners are attached only when both panes hold sheets, because linkEditors uses
		// both sheets and both scroll panes.
		if((right != null) & (left != null)){
			linkEditors();
		}
		
		/*
		 * Restore the saved weights if they still match the number of panes.
		 */
		int children = sidebysideComposite.getChildren().length;
		// The child count includes the sashes between panes, so two panes and one sash give (3 +
		// 1) / 2 = 2; on the first call the saved weights are empty and the default equal split
		// stays.
		if (children > 0) {
			children = (children + 1) / 2;
			if (weights.length == children) {
				sidebysideComposite.setWeights(weights);
			}
		}
		
		sidebysideComposite.layout();
	}
	
	/**
	 * Panes are filled up front only when both inputs are single resources; for groups and lists
	 * they stay empty until a result is selected in the tree.
	 */
	private void createBottomPanel(Composite parent) {
		sidebysideComposite = new SashForm(parent, SWT.HORIZONTAL | SWT.BORDER);
		sidebysideComposite.setSashWidth(10);
		
		if (input.getLeft() instanceof ICICSObject && input.getRight() instanceof ICICSObject){
			ICICSObject leftObject = (ICICSObject) input.getLeft();
			ICICSObject rightObject = (ICICSObject) input.getRight();
			setEditorInputs(input.getInputForResource(leftObject), leftObject,
					input.getInputForResource(rightObject), rightObject);
		}
	}
	
	/**
	 * Maps each bar's position proportionally onto the other pane's scroll range: with a left bar
	 * at 50 of range 100 (max 200, thumb 100) and a right range of 300 (max 400, thumb 100), the
	 * right origin becomes 50 * 300 / 100 = 150.
	 */
	private void linkScrollbars() {
		final ScrollBar vBar1 = leftComposite.getVerticalBar();
		final ScrollBar vBar2 = rightComposite.getVerticalBar();
		final ScrollBar hBar1 = leftComposite.getHorizontalBar();
		final ScrollBar hBar2 = rightComposite.getHorizontalBar();
		
		leftScrollListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int x = hBar1.getSelection() * (hBar2.getMaximum() - hBar2.getThumb())
						/ Math.max(1, hBar1.getMaximum() - hBar1.getThumb());
				int y = vBar1.getSelection() * (vBar2.getMaximum() - vBar2.getThumb())
						/ Math.max(1, vBar1.getMaximum() - vBar1.getThumb());
				rightComposite.setOrigin(x, y);
			}
		};
		rightScrollListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int x = hBar2.getSelection() * (hBar1.getMaximum() - hBar1.getThumb())
						/ Math.max(1, hBar2.getMaximum() - hBar2.getThumb());
				int y = vBar2.getSelection() * (vBar1.getMaximum() - vBar1.getThumb())
						/ Math.max(1, vBar2.getMaximum() - vBar2.getThumb());
				leftComposite.setOrigin(x, y);
			}
		};
		
		// The listeners belong to freshly created scroll panes, so the ones added for earlier
		// panes disappear with the disposed composites.
		vBar1.addSelectionListener(leftScrollListener);
		hBar1.addSelectionListener(leftScrollListener);
		vBar2.addSelectionListener(rightScrollListener);
		hBar2.addSelectionListener(rightScrollListener);
	}
	
	/**
	 * Both directions are linked: linkSelection listens on the caller's own tree and drives the
	 * argument, while linkExpandCollapse listens on the argument's tree and updates the caller, so
	 * calling each method on both sheets makes the mirroring symmetric.
	 */
	private void linkEditors(){
		leftSheet.linkSelection(rightSheet);
		rightSheet.linkSelection(leftSheet);
		leftSheet.linkExpandCollapse(rightSheet);
		rightSheet.linkExpandCollapse(leftSheet);
		
		linkScrollbars();
	}

	/**
	 * Focus goes to the outer sash that holds both the tree and the panes.
	 */
	public void setFocus() {
		topLevelForm.setFocus();
	}

	@Override
	public void dispose() {
		// Cancelling here makes a running job skip storing its results, and the done handler then
		// ignores the cancelled result.
		if (compareJob != null) {
			compareJob.cancel();
		}
		if (partListener != null) {
			getSite().getWorkbenchWindow().getPartService().removePartListener(partListener);
		}
		super.dispose();
	}

	/**
	 * Falls back to a plain contributor initialised with the site's action bars when the site has
	 * none; the sheet gets no message controller and no undo context.
	 */
	protected ScrollableEditorPropertySheet createPropertySheet(Composite parent, IExplorerEditorInput objectEditorInput) {
		IEditorActionBarContributor actionBarContributor = getEditorSite().getActionBarContributor();
		
		if (actionBarContributor == null) {
			actionBarContributor = new EditorActionBarContributor();
			actionBarContributor.init(getEditorSite().getActionBars(), null);
		} 
		
		ScrollableEditorPropertySheet sheet = new ScrollableEditorPropertySheet(parent, objectEditorInput,
				null, null, actionBarContributor);
		
		/*
		 * Have the scrolled composite resize when its children do.
		 */
		if (parent.getParent().getParent() instanceof ScrolledComposite){
			// The content is the composite holding the label and the sheet, and its minimum size
			// is its preferred size when the sheet is built, so scrollbars appear when the pane is
			// smaller than that size.
			ScrolledComposite sc = (ScrolledComposite) parent.getParent().getParent();
			sc.setContent(parent.getParent());
			sc.setExpandHorizontal(true);
			sc.setExpandVertical(true);
			sc.setMinSize(parent.getParent().computeSize(SWT.DEFAULT, SWT.DEFAULT));
		}
		
		return sheet;
	}
	
	/**
	 * Property sheet whose items are grouped by category, with a map from each category item to
	 * its name so two sheets can match categories by name rather than by widget.
	 */
	class ScrollableEditorPropertySheet extends EditorPropertySheet {

		private Map<TreeItem, String> categoryTreeItemToCategory;
		
		public ScrollableEditorPropertySheet(Composite container, IExplorerEditorInput editorInput,
				IMessageController messageController, IUndoContext undoContext, IEditorActionBarContributor actionBarContributor) {
			super(container, editorInput, messageController, undoContext, false, actionBarContributor);
			showCICSName(false);

		}

		/**
		 * Selects the item whose category name matches and stops there; a name with no match
		 * leaves the selection unchanged.
		 */
		protected void displayCategory(String category){
			for (Map.Entry<TreeItem, String> entry : categoryTreeItemToCategory.entrySet()){
				if (entry.getValue().equals(category)){
					getTree().select(entry.getKey());
					break;
				}
			}
		}
		
		/**
		 * Listens on the other sheet's tree and expands or collapses this sheet's category of the
		 * same name; an event on an attribute row has no category name, so it matches nothing and
		 * changes nothing.
		 */
		public void linkExpandCollapse(final ScrollableEditorPropertySheet editor){
			editor.getTree().addTreeListener(new TreeListener(){
	
				public void treeCollapsed(TreeEvent e) {
					TreeItem item = (TreeItem) e.item;
					String category = editor.categoryTreeItemToCategory.get(item);
					// find the equivalent item in this editor
					for (Map.Entry<TreeItem, String> entry : categoryTreeItemToCategory.entrySet()){
						if (entry.getValue().equals(category)){
							entry.getKey().setExpanded(false);
						}
					}
			
				}
	
				public void treeExpanded(TreeEvent e) {
					TreeItem item = (TreeItem) e.item;
					String category = editor.categoryTreeItemToCategory.get(item);
					// find the equivalent item in this editor
					for (Map.Entry<TreeItem, String> entry : categoryTreeItemToCategory.entrySet()){
						if (entry.getValue().equals(category)){
						    entry.getKey().setExpanded(true);
						}
					}
				}
				
			});
		}
		
		/**
		 * Selecting an attribute row finds its property id by scanning the id map for that exact
		 * item and shows the same property in the other sheet; rows without DESCRIPTOR data are
		 * categories and select the category of the same name there.
		 */
		public void linkSelection(final ScrollableEditorPropertySheet editor){
			getTree().addSelectionListener(new SelectionListener(){

				public void widgetDefaultSelected(SelectionEvent e) {
					//Nothing to do
				}

				public void widgetSelected(SelectionEvent e) {
					if (e.item instanceof TreeItem){
						TreeItem item = (TreeItem) e.item;
						if (item.getData("DESCRIPTOR") != null){  //$NON-NLS-1$
							for (Map.Entry<Object, TreeItem> entry : idsToPropertySheetTreeItems.entrySet()){
								if (entry.getValue() == item){
									editor.displayProperty(entry.getKey());
									break;
								}
							}
						} else { // we have selected a category 
							String category = categoryTreeItemToCategory.get(item);
							editor.displayCategory(category);
						}
					}
				}
				
			});
		}
		
		/**
		 * Guards against a sheet whose tree is absent or already disposed along with its pane.
		 */
		public void deselectAllAttributes() {
			if (getTree() != null) {
				Tree tree = getTree();
				if (!tree.isDisposed()) {
					getTree().deselectAll();
				}
			}
		}

		/**
		 * Clears the selection, then selects and scrolls to the item for this id if this sheet has
		 * one; the status line is updated with the id's descriptor even when the sheet has no item
		 * for it.
		 */
		public void displayProperty(Object id) { 
			if (getTree() != null){
				getTree().deselectAll();
			}
			TreeItem treeItem = idsToPropertySheetTreeItems.get(id);
			
			if (getTree() != null && treeItem != null){
				getTree().select(treeItem);
				if (getTree().getParent().getParent().getParent() instanceof ScrolledComposite){
					ScrolledComposite sc = (ScrolledComposite) getTree().getParent().getParent().getParent();
					Rectangle itemRect = treeItem.getBounds();
					Rectangle area = sc.getClientArea();
					org.eclipse.swt.graphics.Point origin = sc.getOrigin();
					// The origin moves only when an edge of the item lies outside the visible
					// area: with origin y 100 and client height 200, an item at y 350 with height
					// 20 ends at 370, past 300, so the origin jumps to y 350.
					if (itemRect.x < origin.x || itemRect.y < origin.y
					|| (itemRect.x + itemRect.width > origin.x + area.width)
					|| (itemRect.y + itemRect.height > origin.y + area.height)) {
						sc.setOrigin(itemRect.x, itemRect.y);
					}
				}
				
			}
			
			IPropertyDescriptor descriptor = editorInput.getPropertyDescriptor(id);
			showInStatusLine(descriptor);
		}
		
		/**
		 * Create the tree items, grouped by category and sorted by display name.
		 */
		protected void createTreeItems() {
			
			// Sort the property descriptors by category and display name			
			Map<String, Collection<IPropertyDescriptor>> descriptorsByCategory = new TreeMap<String, Collection<IPropertyDescriptor>>(new Comparator<String>() {
				// Category names are ordered ignoring case, so names that differ only in case are
				// merged into one category.
				public int compare(String firstString, String secondString) {
					return firstString.compareToIgnoreCase(secondString);
				}
			});

			Collection<IPropertyDescriptor> descriptors = editorInput.getPropertyDescriptors();
			for(IPropertyDescriptor descriptor : descriptors){
				String category = descriptor.getCategory();
				
				// Get the categories set of sorted properties
				Collection<IPropertyDescriptor> categoryPropertyDescriptors = descriptorsByCategory.get(category);
				if(categoryPropertyDescriptors == null) {
					// Descriptors in a category are ordered by display name ignoring case, and a
					// second descriptor with an equal name is not added, so only the first one
					// gets a row.
					categoryPropertyDescriptors = new TreeSet<IPropertyDescriptor>(new Comparator<IPropertyDescriptor>() {
						public int compare(IPropertyDescriptor firstDescriptor, IPropertyDescriptor secondDescriptor) {
							return firstDescriptor.getDisplayName().compareToIgnoreCase(secondDescriptor.getDisplayName());
						}
					});
					descriptorsByCategory.put(category, categoryPropertyDescriptors);
				}
				
				// Add the property to the category
				categoryPropertyDescriptors.add(descriptor);
			}

			// Both maps are replaced on every call, so lookups only ever see the items of the
			// current tree.
			idsToPropertySheetTreeItems = new HashMap<Object, TreeItem>();
			categoryTreeItemToCategory = new HashMap<TreeItem, String>();
			for(String category : descriptorsByCategory.keySet()) {
				TreeItem categoryTreeItem = new TreeItem(getTree(), SWT.NONE);
				categoryTreeItem.setText(category);
				categoryTreeItemToCategory.put(categoryTreeItem, category);

				Collection<IPropertyDescriptor> categoryDescriptors = descriptorsByCategory.get(category);
				for(IPropertyDescriptor descriptor : categoryDescriptors) {
					boolean isEditable = editorInput.isMutable(descriptor.getId());
					
					// Show all properties or only the editable ones
					if (!showOnlyEditableAttributes || isEditable) {
						TreeItem treeItem = new TreeItem(categoryTreeItem, SWT.NONE);
						if(!isEditable) {
							treeItem.setForeground(1,READ_ONLY);
						}
						treeItem.setText(0, descriptor.getDisplayName());
						// The DESCRIPTOR data is how linkSelection tells attribute rows from
						// category rows.
						treeItem.setData("DESCRIPTOR", descriptor); //$NON-NLS-1$
						idsToPropertySheetTreeItems.put(descriptor.getId(), treeItem);
					}
				}
				
				// A category whose properties were all filtered out is disposed instead of being
				// shown as an empty node.
				if(categoryTreeItem.getItemCount() > 0) {
					categoryTreeItem.setExpanded(true);
				} else {
					categoryTreeItem.dispose();
				}
			}		
		}

	}
	
	/**
	 * Reacts to the first selected result: resource-level results show their two resources and
	 * highlight the differing attribute, and group-level results show the resources that changed,
	 * appeared or vanished.
	 */
	class CompareSelectionListener implements ISelectionChangedListener {

		public void selectionChanged(SelectionChangedEvent event) {
			if (!event.getSelection().isEmpty() && event.getSelection() instanceof IStructuredSelection){
				IStructuredSelection ss = (IStructuredSelection) event.getSelection();
				if (ss.getFirstElement() instanceof CompareResult){ 
					CompareResult result = (CompareResult) ss.getFirstElement();
					if (result.getLeft() instanceof ICICSObject) { 
						ICICSObject leftObj = (ICICSObject) result.getLeft();
						ICICSObject rightObj = (ICICSObject) result.getRight();
						// The panes are rebuilt when one is empty but the result has a resource
						// for it, or when either shown resource differs from the result's.
						if (leftEditorObj == null && leftObj != null || rightEditorObj == null && rightObj != null
								|| !(leftEditorObj.equals(leftObj)) || !(rightEditorObj.equals(rightObj))){
							
							IExplorerEditorInput leftInput = input.getInputForResource(leftObj);
							IExplorerEditorInput rightInput = input.getInputForResource(rightObj);
							setEditorInputs(leftInput, leftObj, rightInput, rightObj);
						}

						// The differing object serves as the property id, so both sheets select
						// and scroll to the same attribute.
						if (leftSheet != null){
							Object id = result.getDifferingObject();
							leftSheet.displayProperty(id);
						}
						if (rightSheet != null){
							Object id = result.getDifferingObject();
							rightSheet.displayProperty(id);
						}
					} else if (result.getLeft() instanceof ResourceDefinitionGroup){
						// For a changed structure the panes show the first child's resource pair,
						// and attribute selections left over from earlier are cleared first.
						if (result.getType() == CompareResult.DifferenceType.CHANGED && result instanceof StructureCompareResult){
							if (leftSheet != null){
								leftSheet.deselectAllAttributes();
							}
		
							if (rightSheet != null){
								rightSheet.deselectAllAttributes();
							}
		
							CompareResult firstChild = ((StructureCompareResult) result).getChildren().get(0);
							if (firstChild != null){
								ICICSObject leftObj = (ICICSObject) firstChild.getLeft();
								ICICSObject rightObj = (ICICSObject) firstChild.getRight();
								if (leftEditorObj == null && leftObj != null || rightEditorObj == null && rightObj != null
										|| leftEditorObj != null && !(leftEditorObj.equals(leftObj)) || rightEditorObj != null && !(rightEditorObj.equals(rightObj))){
									
									IExplorerEditorInput leftInput = input.getInputForResource(leftObj);
									IExplorerEditorInput rightInput = input.getInputForResource(rightObj);
									setEditorInputs(leftInput, leftObj, rightInput, rightObj);
								}
							}
						} else if (result.getType() == CompareResult.DifferenceType.ABSENT_FROM_LEFT){
							ICICSObject obj = (ICICSObject) result.getDifferingObject();
							// A resource absent from the left shows only in the right pane; the
							// panes are rebuilt unless the right already shows it and the left is
							// already empty.
							if (rightEditorObj == null || !rightEditorObj.equals(obj) || leftEditorObj != null){
								setEditorInputs(null, null, input.getInputForResource(obj), obj);
							}
						} else if (result.getType() == CompareResult.DifferenceType.ABSENT_FROM_RIGHT){
							ICICSObject obj = (ICICSObject) result.getDifferingObject();
							// The mirror case: a resource absent from the right shows only in the
							// left pane.
							if (leftEditorObj == null || !leftEditorObj.equals(obj) || rightEditorObj != null){
								setEditorInputs(input.getInputForResource(obj), obj, null, null);
							}
						}
						
					}
				}
			}
		}
		
	}

	/**
	 * Read by the compare job on each run, so a rerun uses whatever type is set at that moment.
	 */
	protected String getChecksumType() {
		return checksumType;
	}

	protected void setChecksumType(String checksumType) {
		// Choosing the type already in use does nothing; any other type is stored and the compare
		// job is scheduled again.
		if (!this.checksumType.equals(checksumType)){
			this.checksumType = checksumType;
			schedule(compareJob);
		}
	}
}
