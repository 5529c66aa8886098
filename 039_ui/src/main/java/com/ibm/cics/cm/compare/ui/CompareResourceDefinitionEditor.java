/*
 * Shows a read-only editor that compares two CICS resources. A background job asks the platform
 * adapter manager for a difference engine for the left input. It diffs that against the right
 * input using the chosen checksum type and stores the results on the shared editor input. When the
 * job ends, the UI thread either closes the editor because there are no differences, or rebuilds
 * the checksum drop-down and feeds the results to the tree in the top panel. Selecting a tree row
 * puts the matching left and right explorer inputs into the property sheet below it. Changing the
 * checksum reruns the job, and closing or disposing the editor cancels it.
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
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.List;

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
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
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

/**
 * An Editor for comparing two resources
 *
 */
public class CompareResourceDefinitionEditor extends EditorPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2011, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected static final String ID = "com.ibm.cics.cm.compare.editor"; //$NON-NLS-1$

	/**
	 * Typed copy of the editor input, set in init. The panels, content provider and label provider
	 * read it, and the job writes its results into it, so init must run before createPartControl.
	 */
	protected CICSCompareEditorInput input;

	private SashForm topLevelForm;
	private Composite compareEditorComposite;

	/**
	 * Built in createTopPanel; createPopupMenu attaches to its control, so the top panel has to
	 * exist before the menu is created.
	 */
	TreeViewer structureTreeViewer;
	CompareEditorPropertySheet propSheet;
	protected CompareSelectionListener selectionListener;

	/**
	 * Checksum mode passed to the difference engine; it starts as NONE in init and is changed only
	 * through setChecksumType, which reruns the comparison.
	 */
	private String checksumType;

	/**
	 * Created and first scheduled in createTopPanel, rescheduled on checksum changes, and
	 * cancelled when this editor is closed or disposed.
	 */
	private Job compareJob;

	/**
	 * Kept so dispose can remove the same listener instance from the window.
	 */
	private IPartListener2 partListener;

	/**
	 * Drop-down menu for the checksum tool item; fillToolbar replaces its items after every
	 * successful comparison.
	 */
	private Menu menu;

	private ToolItem checksumToolItem;

	private ToolBar checksumToolBar;

	/**
	 * @see IWorkbenchPart#doSave(IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {
		// Do nothing.  The Compare Editor is read-only
	}

	/**
	 * @see IWorkbenchPart#doSaveAs()
	 */
	public void doSaveAs() {
		// Do nothing.  The Compare Editor is read-only
	}

	/**
	 * @see EditorPart#init(IEditorSite, IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);
		setInput(input);
		// The cast assumes the input is a CICSCompareEditorInput; any other input fails here with
		// a ClassCastException rather than a PartInitException.
		this.input = (CICSCompareEditorInput) input;
		// The first comparison runs with NONE, and fillToolbar later preselects the NONE item when
		// it is among the supported checksums.
		checksumType = "NONE"; //$NON-NLS-1$
	}

	/**
	 * @see EditorPart#isDirty()
	 */
	public boolean isDirty() {
		// Always clean, since nothing in the editor can be edited.
		return false;
	}

	/**
	 * @see EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		// Create a parent composite.
		Composite masterComposite = new Composite(parent, SWT.NONE);
		// One column: the checksum toolbar takes the first row and the sash form fills the
		// remaining space.
		masterComposite.setLayout(new GridLayout(1, false));

		createToolbar(masterComposite);

		// Vertical split with the result tree above and the property sheet below; weights of 1 and
		// 3 give the tree a quarter of the height.
		topLevelForm = new SashForm(masterComposite, SWT.VERTICAL);
		topLevelForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Besides building the tree, this schedules the comparison job, so results may start
		// arriving while the rest of the part is still being built.
		createTopPanel(topLevelForm);
		createBottomPanel(topLevelForm);

		// Set the weights for the Top and Bottom panels
		topLevelForm.setWeights(new int[] { 1, 3 });

		setContentDescription(input.getName());
		setPartName(input.getName());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.compare_editor"); //$NON-NLS-1$
		addPartListener();
		createPopupMenu();
	}

	private void createPopupMenu() {
		// Create the context menu for the structure tree and register it with the site
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it opens, so fillContextMenu re-adds the group separators
		// on every showing.
		menuMgr.setRemoveAllWhenShown(true);

		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});

		// The same manager is registered with the site against the tree (without the editor input)
		// so other contributions can add to its groups.
		Menu popupMenu = menuMgr.createContextMenu(structureTreeViewer.getControl());
		structureTreeViewer.getControl().setMenu(popupMenu);

		((IEditorSite)getSite()).registerContextMenu(menuMgr, structureTreeViewer, false);
	}

	/**
	 * Creates the named groups open, actions and additions, which registered menu contributions
	 * can target; subclasses may override it to add their own items.
	 */
	protected void fillContextMenu(IMenuManager manager) {
		// Clients can override to add contents to the context menu
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}

	private void createToolbar(Composite masterComposite) {
		checksumToolBar = new ToolBar(masterComposite, SWT.NONE);
		checksumToolBar.setLayoutData(new GridData(SWT.END, SWT.TOP, true, false));

		// A drop-down item; it starts disabled with placeholder text until fillToolbar runs after
		// the first successful comparison.
		checksumToolItem = new ToolItem(checksumToolBar, SWT.DROP_DOWN);

		menu = new Menu(masterComposite);

		// Item bounds are relative to the toolbar, so the point just below the item is converted
		// to display coordinates before the menu is placed. For example, bounds x=10, y=2,
		// height=22 give the toolbar point (10, 24).
		checksumToolItem.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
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
	 * Runs on the UI thread after each successful comparison; the existing items are disposed
	 * first so repeated runs don't pile up duplicate entries.
	 */
	private void fillToolbar() {

		if (menu != null) {
			MenuItem[] items = menu.getItems();
			if (items != null) {
				for (MenuItem menuItem : items) {
					menuItem.dispose();
				}
			}
		}
		List<String> supportedChecksums;

		// The type of the left resource picks the checksum list; any other input offers only NONE.
		if (input.getLeft() instanceof ResourceDefinitionGroup) {
			supportedChecksums = ResourceDefinitionGroup.getSupportedChecksums();
		} else if (input.getLeft() instanceof ResourceList){
			supportedChecksums = ResourceList.getSupportedChecksums();
		} else {
			supportedChecksums = Arrays.asList(new String[]{"NONE"}); //$NON-NLS-1$
		}

		for (final String supportedChecksum : supportedChecksums) {
			MenuItem item = new MenuItem(menu, SWT.RADIO);
			item.setEnabled(true);
			// The label comes from the message key CHECKSUM_ followed by the checksum id, e.g.
			// CHECKSUM_NONE.
			final String checksumDisplayName = Messages.getString("CHECKSUM_" + supportedChecksum); //$NON-NLS-1$
			item.setText(checksumDisplayName);
			item.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					// Stores the new mode, which reschedules the comparison only if it differs
					// from the current one.
					setChecksumType(supportedChecksum);
					setCheckSumToolBarItemText(checksumDisplayName);
				}
				public void widgetDefaultSelected(SelectionEvent e) {

				}
			});
			// LIST is listed but can't be chosen.
			if (supportedChecksum.equals("LIST")) { //$NON-NLS-1$
				item.setEnabled(false);
			}
			// Marks the item for the mode that produced the current results and copies its label
			// onto the tool item, so the toolbar matches what the tree shows.
			if (supportedChecksum.equals(checksumType)) {
				item.setSelection(true);
				setCheckSumToolBarItemText(checksumDisplayName);
			}
		}


		// Enabled only after at least one successful comparison has filled the menu.
		checksumToolItem.setEnabled(true);
	}

	/**
	 * The label width changes with the text, so the toolbar is packed and both it and its parent
	 * are laid out again.
	 */
	private void setCheckSumToolBarItemText(
			String checksumDisplayName) {
		checksumToolItem.setText(checksumDisplayName);
		checksumToolBar.pack();
		checksumToolBar.layout();
		checksumToolBar.getParent().layout();
	}

	private void createTopPanel(Composite parent) {
		selectionListener = new CompareSelectionListener();

		structureTreeViewer = new TreeViewer(parent, SWT.VIRTUAL | SWT.BORDER);
		structureTreeViewer.addSelectionChangedListener(selectionListener);
		// The editor input is the tree root and its results are the top-level rows; only
		// StructureCompareResult rows have children.
		structureTreeViewer.setContentProvider(new ITreeContentProvider() {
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
				// Structure results always report children, even when their list may be empty.
				if (element instanceof CICSCompareEditorInput || element instanceof StructureCompareResult) {
					return true;
				}
				return false;
			}
			public Object[] getElements(Object inputElement) {
				// Matches the root by reference, so the viewer input must be this same input
				// object, as set when the job finishes.
				if (inputElement == input) {
					return input.getResults().toArray();
				}
			    return null;
			}
			public void dispose() {}
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				// ignore
			}

		});

		// Decorator support
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();
		structureTreeViewer.setLabelProvider(new DecoratingLabelProvider(
				new LabelProvider() {
					@Override
					public String getText(Object element) {
						// Placeholder row shown while deferred content is still loading.
						if (element instanceof PendingUpdateAdapter) {
							return Messages.getString("CompareResourceDefinitionEditor.4"); //$NON-NLS-1$
						} else if (element instanceof CompareResult) {
							CompareResult result = (CompareResult) element;
							if (result.getDifferingObject() instanceof ICICSAttribute) {

								// display the display name of the attribute's property descriptor
								// from the explorer input of the left resource
								Object id = ((CompareResult) element).getDifferingObject();
								// Attribute rows show the property descriptor's display name,
								// looked up in the explorer input of the left resource.
								return input.getInputForResource((ICICSObject)((CompareResult) element).getLeft()).getPropertyDescriptor(id).getDisplayName();
							} else if (result.getDifferingObject() instanceof ICICSObject) {
								return ((ICICSObject)result.getDifferingObject()).getName();
							} else {
								// Any other kind of difference is labelled through its deferred
								// workbench adapter, if one is registered; otherwise the row has
								// no text.
								IDeferredWorkbenchAdapter adapter = (IDeferredWorkbenchAdapter)
										Platform.getAdapterManager().loadAdapter(
												result.getDifferingObject(),IDeferredWorkbenchAdapter.class.getName());
								if (adapter != null) {
									return adapter.getLabel(result.getDifferingObject());
								}
							}
						}
						return null;

					}
					@Override
					public Image getImage(Object element) {
						if (element instanceof CompareResult) {
							CompareResult result = (CompareResult) element;
							if (result.getDifferingObject() instanceof ICICSAttribute) {
								return UIActivator.getImage(UIActivator.IMGD_ATTRIBUTE);
							} else if (result.getDifferingObject() instanceof ICICSObject) {
								// The icon path is built from the resource table name: a table T
								// gives icons/T.GIF. If no descriptor is found, the row has no
								// image.
								ImageDescriptor desc = UIPlugin.getImageDescriptor("icons/" +//$NON-NLS-1$
										((ICICSObject)result.getDifferingObject()).getObjectType().getResourceTableName() + ".GIF"); //$NON-NLS-1$
								if (desc != null) {
									return UIActivator.getImage(desc);
								}
							} else {
								IDeferredWorkbenchAdapter adapter = (IDeferredWorkbenchAdapter)
										Platform.getAdapterManager().loadAdapter(
												result.getDifferingObject(), IDeferredWorkbenchAdapter.class.getName());
								if (adapter != null) {
									ImageDescriptor desc = adapter.getImageDescriptor(result.getDifferingObject());
									return UIActivator.getImage(desc);
								}
							}
						}
						return null;
					}
		}, decorator));

		compareJob = new JobWithCancelingSupport(Messages.getString("CompareResourceDefinitionEditor.7")) { //$NON-NLS-1$

			// Set by cancelingSub and reset at the start of each run.
			boolean cancelled = false;

			@Override
			protected void cancelingSub() {
				// Called when the job is cancelled; the flag is checked after the diff returns.
				cancelled = true;
			}

			@Override
			protected IStatus runSub(IProgressMonitor monitor) {
				// The flag is reset at the start of each run, so a cancel only counts if it
				// arrives while this run is under way.
				cancelled = false;
				if (!cancelled) {
					// Without a difference engine for the left input the run ends with
					// CANCEL_STATUS, and the done handler leaves the editor untouched.
					IDifferenceEngine differ = (IDifferenceEngine) Platform.getAdapterManager().loadAdapter(input.getLeft(), IDifferenceEngine.class.getName());
					if (differ != null) {
						differ.setTarget(input.getRight());
						// The diff is not given the progress monitor, so a cancel can't stop it
						// midway; it only causes the finished result to be discarded.
						List<CompareResult> diff = differ.diff(getChecksumType());
						if (!cancelled) {
							// Results are written to the shared input only for runs that weren't
							// cancelled.
							input.setResults(diff);
							return Status.OK_STATUS;
						}  else {
							return Status.CANCEL_STATUS;
						}
					}
				}
				return Status.CANCEL_STATUS;
			}
		};

		compareJob.addJobChangeListener(new IJobChangeListener() {

			public void aboutToRun(IJobChangeEvent event) {
			}

			public void awake(IJobChangeEvent event) {
			}

			public void done(IJobChangeEvent event) {
				// Dialogs and viewer updates must happen on the UI thread, and the job's done
				// notification can arrive on another thread.
				PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
					public void run() {
						// Cancelled runs, including those with no difference engine, change
						// nothing on screen.
						if (!compareJob.getResult().equals(Status.CANCEL_STATUS)) {
							// Zero differences: the user is told so and the editor closes itself
							// without saving.
							if (input.getResults().size() == 0) {
								MessageDialog.openInformation(
										getSite().getShell(),
										Messages.getString("CompareResourceDefinitionEditor.8"), //$NON-NLS-1$
										Messages.getString("CompareResourceDefinitionEditor.9")); //$NON-NLS-1$
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(
										CompareResourceDefinitionEditor.this, true);
							} else {
								// This is run when the job finishes, giving out the new results
								fillToolbar();
								// Passing the same input object lets getElements match it and
								// return the new results.
								structureTreeViewer.setInput(getEditorInput());
							}
						}
					}
				});
			}

			public void running(IJobChangeEvent event) {
			}

			public void scheduled(IJobChangeEvent event) {
			}
			public void sleeping(IJobChangeEvent event) {
			}

		});
		schedule(compareJob);
	}





	/**
	 * Runs the job through the part's progress service with no delay, so the part shows a
	 * half-busy cursor while it runs.
	 */
	protected void schedule(Job aJob) {
		// Use the workbench site service to schedule jobs
		IWorkbenchSiteProgressService siteService = (IWorkbenchSiteProgressService)
				getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(aJob, 0, true);
	}

	protected void addPartListener() {
		// The listener is attached to the window that is active now; dispose removes it from the
		// site's window.
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		partListener = new IPartListener2() {

			public void partActivated(IWorkbenchPartReference part) {}
			public void partBroughtToTop(IWorkbenchPartReference part) {
				/* This method is intentionally empty */
			}
			// Runs for any part closed in the window, and cancels the comparison job only when
			// the closed part is this editor.
			public void partClosed(IWorkbenchPartReference part) {
				// getPart(false) avoids restoring a part that was never materialised; only closing
				// this editor cancels its job.
				if (compareJob != null && part.getPart(false) == CompareResourceDefinitionEditor.this) {
					compareJob.cancel();
				}
			}
			public void partDeactivated(IWorkbenchPartReference part) {
				/* This method is intentionally empty */
			}
			public void partHidden(IWorkbenchPartReference partRef) {
				/* This method is intentionally empty */
			}
			public void partInputChanged(IWorkbenchPartReference partRef) {
				/* This method is intentionally empty */
			}
			public void partOpened(IWorkbenchPartReference part) {
				/* This method is intentionally empty */
			}
			public void partVisible(IWorkbenchPartReference partRef) {
				/* This method is intentionally empty */
			}

		};
		// Added to the window that is active at creation time; dispose removes it.
		workbenchWindow.getPartService().addPartListener(partListener);
	}

	/**
	 * Helper method which returns a textual representation of a CICS Object for use in the tree.
	 * Includes both the descriptive type and the object name.
	 *
	 * @param obj the object
	 * @return returns a String like: "DB2 Connection (DB2CON1)"
	 */
	static String getLabelForCICSObject(final ICICSObject obj) {
		// If the descriptive name for the object's resource table is T and the object's name is N,
		// the result is T (N).
		final String prettyName = CMUIUtilities.getDescriptiveTypeName(obj.getObjectType().getResourceTableName());
		return prettyName + " (" + obj.getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void createBottomPanel(Composite parent) {
		compareEditorComposite = new Composite(parent, SWT.NONE);
		compareEditorComposite.setLayout(new FillLayout(SWT.VERTICAL));

		// Use the site's action bar contributor, creating and initialising
		// one from the editor site if there is none.

		IEditorActionBarContributor actionBarContributor = getEditorSite().getActionBarContributor();
		// Falls back to a new contributor initialised with the site's action bars when the site
		// has none.
		if (actionBarContributor == null) {
			actionBarContributor = new EditorActionBarContributor();
			actionBarContributor.init(getEditorSite().getActionBars(), null);
		}

		propSheet = new CompareEditorPropertySheet(compareEditorComposite, actionBarContributor);
		// Configure a default PropertySheet
		if (input.getLeft() instanceof ICICSObject && input.getRight() instanceof ICICSObject) {
			ICICSObject leftObject = (ICICSObject) input.getLeft();
			ICICSObject rightObject = (ICICSObject) input.getRight();
			CompareResourceExplorerEditorInput compareInput = new CompareResourceExplorerEditorInput(input.getInputForResource(leftObject), input.getInputForResource(rightObject));
			propSheet.setInput(compareInput);
		}
	}

	/**
	 * @see EditorPart#setFocus()
	 */
	public void setFocus() {
		// Gives focus to the sash form holding both panels.
		topLevelForm.setFocus();
	}

	@Override
	public void dispose() {
		// Cancels any running comparison so its done handler doesn't run after the part is gone,
		// then unhooks the part listener.
		if (compareJob != null) {
			compareJob.cancel();
		}
		if (partListener != null) {
			getSite().getWorkbenchWindow().getPartService().removePartListener(partListener);
		}
		super.dispose();
	}

	/**
	 * Reacts only to the first selected element, and only when it is a CompareResult.
	 */
	class CompareSelectionListener implements ISelectionChangedListener {
		public void selectionChanged(SelectionChangedEvent event) {
			if (!event.getSelection().isEmpty() && event.getSelection() instanceof IStructuredSelection) {
				IStructuredSelection ss = (IStructuredSelection) event.getSelection();
				if (ss.getFirstElement() instanceof CompareResult) {
					CompareResult result = (CompareResult) ss.getFirstElement();
					// For object-level results, both sides' explorer inputs go to the property
					// sheet. This happens only when a right object exists, and a differing
					// attribute is then highlighted.
					if (result.getLeft() instanceof ICICSObject) {
						ICICSObject leftObj = (ICICSObject) result.getLeft();
						ICICSObject rightObj = (ICICSObject) result.getRight();
						IExplorerEditorInput leftInput = input.getInputForResource(leftObj);
						IExplorerEditorInput rightInput = input.getInputForResource(rightObj);
						if (rightObj != null) {
							propSheet.setInput(new CompareResourceExplorerEditorInput(leftInput, rightInput));
							Object obj = ((CompareResult) result).getDifferingObject();
							if (obj instanceof ICICSAttribute) {
								propSheet.selectAttribute((ICICSAttribute) obj);
							}
						}
					} else if (result.getLeft() instanceof ResourceDefinitionGroup) {
						// For a changed group, the property sheet shows the first child's pair,
						// provided that child has a left object.
						if (result.getType() == CompareResult.DifferenceType.CHANGED && result instanceof StructureCompareResult) {
							// display the first one
							CompareResult firstChild = (CompareResult) ((StructureCompareResult) result).getChildren().get(0);
							if (firstChild != null) {
								ICICSObject leftObj = (ICICSObject) firstChild.getLeft();
								ICICSObject rightObj = (ICICSObject) firstChild.getRight();
								if (leftObj != null) {
									IExplorerEditorInput leftInput = input.getInputForResource(leftObj);
									IExplorerEditorInput rightInput = input.getInputForResource(rightObj);
									propSheet.setInput(new CompareResourceExplorerEditorInput(leftInput, rightInput));
								}
							}
						} else if (result.getType() == CompareResult.DifferenceType.ABSENT_FROM_LEFT) {
							ICICSObject obj = (ICICSObject) result.getDifferingObject();
							IExplorerEditorInput leftInput = input.getInputForResource(obj);
							propSheet.setInput(new CompareResourceExplorerEditorInput(null, leftInput));
						} else if (result.getType() == CompareResult.DifferenceType.ABSENT_FROM_RIGHT) {
							// The differing object goes in the left-hand slot and the right slot
							// is null.
							ICICSObject obj = (ICICSObject) result.getDifferingObject();
							IExplorerEditorInput rightInput = input.getInputForResource(obj);
							propSheet.setInput(new CompareResourceExplorerEditorInput(rightInput, null));
						}
					}
				}
			}
		}
	}

	/**
	 * Read by the comparison job on its worker thread each time it runs.
	 */
	protected String getChecksumType() {
		return checksumType;
	}

	protected void setChecksumType(String checksumType) {
		// Choosing the mode already in use does nothing. A new mode reschedules the job, and a job
		// that is already running then runs again once the current run completes.
		if(!this.checksumType.equals(checksumType)) {
			this.checksumType = checksumType;
			schedule(compareJob);
		}
	}


}
