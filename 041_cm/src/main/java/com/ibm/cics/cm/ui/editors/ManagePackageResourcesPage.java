/*
 * Builds a form editor page that shows a change package's resources in a multi-column tree and
 * lets the user remove them. createFormContent creates the controls. The migration-scheme combo,
 * the group-by-type check box and the column header clicks each change state held by the inner
 * content provider or comparator, and then refresh the viewer. Each refresh runs the content
 * provider's getElements, which reads the package's resources for the chosen scheme and posts the
 * package's last ready-list error back to this page through errorEvent, which updates the banner
 * above the tree. The remove button groups the selected ready-list objects by configuration, asks
 * for confirmation and removes them one configuration at a time, reporting the outcome in the
 * status line and the plug-in log.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CMServerRemoveException;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ChangePackage.ReadyListError;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.ReadyListObject;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageLabelProvider;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageTreeContentProvider;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageTreeNode;
import com.ibm.cics.cm.ui.dialogs.ConfirmRemovalDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The managed resources page
 */
public class ManagePackageResourcesPage extends FormPage implements IChangePackageReadyListListener {
	static final String	COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";
	
	/**
	 * Used to record each removal failure before it is logged and reported.
	 */
	private final static Debug debug = new Debug(ManagePackageResourcesPage.class);
	/**
	 * The page ID
	 */
	public static final String PAGE_ID = "manageresources";

	/**
	 * Kept alongside the editor passed to initialize, because the handlers below read its input,
	 * which holds the change package, and its site's shell.
	 */
	private FormEditor editor;

	private Combo schemeCombo;	

	private TreeViewer resourcesViewer;

	private FormText errorText;

	/**
	 * Starts true to match the group-by-type default; while true, packColumns keeps the resource
	 * type column at zero width instead of packing it.
	 */
	protected boolean typeColumnIsHidden = true;
	
	/**
	 * Shared by every column header's sort listener, so clicking any header changes the single
	 * sort key and direction the viewer uses.
	 */
	private ManagedResourcesComparator comparator;
	
	/**
	 * Construct a new ManagePackageResourcesPage 
	 * 
	 * @param changePackageEditor
	 */
	public ManagePackageResourcesPage(ChangePackageEditor changePackageEditor) {
		// initialize attaches the page to its editor before the editor is also stored in the field
		// used by the handlers.
		super(PAGE_ID, Messages.getString("ManagePackageResourcesPage.title"));
		initialize(changePackageEditor);
		editor = changePackageEditor;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		IManagedForm mForm = managedForm;
		FormToolkit toolkit = mForm.getToolkit();
		final Composite body = managedForm.getForm().getBody();
		body.setLayout(new GridLayout(1, false));

		/*
		 * Migration scheme selection section (above the table)
		 */
		Section schemeSection = toolkit.createSection(body, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED);
		schemeSection.setText(Messages.getString("ManagePackageResourcesPage.section.migrationscheme"));
		schemeSection.setDescription(Messages.getString("ManagePackageResourcesPage.section.migrationscheme.description"));
		schemeSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		
		Composite schemeArea = toolkit.createComposite(schemeSection, SWT.NONE);
		schemeArea.setLayout(new GridLayout(1, false));
		schemeSection.setClient(schemeArea);
		schemeArea.setData(new GridData(SWT.FILL, SWT.TOP, true, false));
		// Read-only, so only the scheme names loaded by updateMigrationSchemeCombo can be chosen.
		schemeCombo = new Combo(schemeArea, SWT.READ_ONLY);
		schemeCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {		
				// The chosen name, including the blank entry, becomes the content provider's
				// scheme, and the refresh makes getElements fetch the package's resources for it
				// again.
				String item = schemeCombo.getItem(schemeCombo.getSelectionIndex());
				PackageResourcesTreeContentProvider content = (PackageResourcesTreeContentProvider)resourcesViewer.getContentProvider();
				content.setScheme(item);
				resourcesViewer.refresh();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// A default selection, such as pressing Enter, is handled the same way as a normal
				// selection.
				widgetSelected(e);
			}
		});
		
		/*
		 * Resources in change package selection section
		 */
		Section resourceSection = toolkit.createSection(body, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED);
		resourceSection.setText(Messages.getString("ManagePackageResourcesPage.section.resources"));
		resourceSection.setDescription(Messages.getString("ManagePackageResourcesPage.section.resources.description"));
		resourceSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite resourcesArea = toolkit.createComposite(resourceSection, SWT.NONE);
		resourcesArea.setLayout(new GridLayout(2, false));
		resourcesArea.setData(new GridData(SWT.FILL, SWT.FILL, true, true));
		resourceSection.setClient(resourcesArea);
		// A plain-text banner (tags are not parsed) spanning both grid columns; it starts empty
		// and errorEvent fills it after each content refresh.
		errorText = toolkit.createFormText(resourcesArea, true);
		errorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		errorText.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		errorText.setText("", false, false); //$NON-NLS-1$
		errorText.setLayoutData(new GridData(SWT.FILL,SWT.LEFT,true,false,2,1));
		
		// MULTI lets several resources be removed in one action.
		final Tree resourceTree = toolkit.createTree(resourcesArea, SWT.MULTI | SWT.BORDER);
		resourcesViewer =  new TreeViewer(resourceTree);
		resourceTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));	
		// The page registers itself as a ready-list listener, so each getElements call reports the
		// package's last ready-list error back to errorEvent.
		final PackageResourcesTreeContentProvider content = new PackageResourcesTreeContentProvider();
		content.addListener(this);		
		resourcesViewer.setContentProvider(content);
		resourcesViewer.setLabelProvider(new ChangePackageLabelProvider());
		ColumnViewerToolTipSupport.enableFor(resourcesViewer);
		
		// We have headers on the tree.
		resourcesViewer.getTree().setHeaderVisible(true);

		// Set up the columns
		comparator = new ManagedResourcesComparator();
		// The comparator must exist before the columns are made, since each header's sort listener
		// drives it; packColumns defers its work so it runs after the tree has rows.
		resourcesViewer.setComparator(comparator);
		createColumns(resourcesViewer);
		packColumns(resourcesViewer.getTree());
		
		// Set up the buttons
		Composite buttonArea = toolkit.createComposite(resourcesArea, SWT.NONE);
		buttonArea.setLayoutData(new GridData(SWT.DEFAULT, SWT.TOP, false, false));
		buttonArea.setLayout(new GridLayout(1, true));
		final Button remButton = toolkit.createButton(buttonArea, Messages.getString("ManagePackageResourcesPage.button.remove"), SWT.PUSH);
		remButton.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		// Disabled until the selection listener finds a selected resource.
		remButton.setEnabled(false);
		
		remButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Maps each configuration name to the attribute maps of the selected resources in
				// it, so removal can be issued once per configuration.
				Map<String, List<Map<String, String>>> objectsByConfig = new HashMap<String, List<Map<String, String>>>();
				
				ISelection selection = resourcesViewer.getSelection();
				List<ICMObject> cmObjects = new ArrayList<ICMObject>();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structSel = (IStructuredSelection) selection;
					List list = structSel.toList();
					// Only ready-list objects are collected; tree group nodes in a mixed selection
					// are ignored.
					for (Object obj: list) {
						if (obj instanceof ReadyListObject) {
							cmObjects.add((ReadyListObject) obj);
						}
					}
				}
				
				for (ICMObject nextObj : cmObjects) {
					if (nextObj instanceof ReadyListObject) {
						// Objects without a SEL_CCONFIG attribute are left out of the removal. For
						// example, selecting A and B in configuration X and C in Y gives {X: [A,
						// B], Y: [C]}, which leads to two removeResources calls.
						String configName = nextObj.getAttributes().get("SEL_CCONFIG"); //$NON-NLS-1$
						if (configName != null) {
							List<Map<String, String>> listCMObjects = null;
							if (!objectsByConfig.containsKey(configName)) {
								listCMObjects = new ArrayList<Map<String, String>>();
								objectsByConfig.put(configName, listCMObjects);
							} else {
								listCMObjects = objectsByConfig.get(configName);
							}
							listCMObjects.add(nextObj.getAttributes());
						}
					}
				}
				// Removal needs the change package, so nothing happens unless the editor input is
				// a change package input.
				IEditorInput input = editor.getEditorInput();
				if(input instanceof ChangePackageEditorInput){
					ChangePackage changePackage = ((ChangePackageEditorInput)input).getChangePackage();

					// The confirmation text lists the resources by configuration, in the form
					// built by resourcesToString, together with the package name.
					String resourcesString = resourcesToString(objectsByConfig);

					ConfirmRemovalDialog dialog = new ConfirmRemovalDialog(editor.getSite().getShell(), MessageFormat.format(Messages.getString("ManagePackageResourcesPage.message.confirmRemove"),
							resourcesString, changePackage.getName()));

					if(dialog.open()== Window.OK){
						// Stays true only if every configuration's removal succeeds; a failure for
						// one configuration does not stop the others from being tried.
						boolean allOK = true;
						for (Iterator iterator = objectsByConfig.keySet().iterator(); iterator.hasNext();) {
							String nextConf = (String) iterator.next();
							try {
								changePackage.removeResources(objectsByConfig.get(nextConf), nextConf);
								
								// Refreshing after each successful call lets the tree drop the
								// removed entries even if a later configuration fails.
								resourcesViewer.refresh();
							} 
							catch (CMServerRemoveException e1) {
								// Each failure is recorded, logged with the server's return
								// response and shown as a deferred status error.
								debug.error("removeResources", e1); 
								Status status = new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ManagePackageResourcesPage.remove.error"),
										e1.getReturnResponse()), e1); 
								UIActivator.getDefault().getLog().log(status);
								ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
								allOK = false;
							}
						}
						// One summary message follows the loop: success with the package name, or
						// a general error naming the package if any configuration failed.
						if(allOK){
							Status status = new Status(IStatus.INFO, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ManagePackageResourcesPage.remove.success"),
									changePackage.getName()), null);
							UIActivator.getDefault().getLog().log(status);
							ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
						}
						else {
							Status status = new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ManagePackageResourcesPage.remove.errors"),
									changePackage.getName()), null);
							UIActivator.getDefault().getLog().log(status);	
							ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
						}
					}
				}
			}
		});
		
		resourcesViewer.addSelectionChangedListener(new ISelectionChangedListener() {		
			public void selectionChanged(SelectionChangedEvent event) {
				// The button is enabled when at least one selected element is not a tree group
				// node; an empty selection, or one holding only group nodes, leaves it disabled.
				remButton.setEnabled(false);
				for (Object selected : ((StructuredSelection)event.getSelection()).toArray()) {
					if (!(selected instanceof ChangePackageTreeNode)) {
						remButton.setEnabled(true);
					}
				}
			}
		});
		
		final Button groupByTypeButton = toolkit.createButton(resourcesArea, Messages.getString("ManagePackageResourcesPage.label.groupResourcesByType"), SWT.CHECK); //$NON-NLS-1$
		groupByTypeButton.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 2, 1));
		// Starts checked to match the content provider's default of grouping by type.
		groupByTypeButton.setSelection(true);
		groupByTypeButton.addSelectionListener(new SelectionAdapter() {
			@Override
				public void widgetSelected(SelectionEvent e) {
					boolean last = content.isGroupByType();
					boolean fresh = groupByTypeButton.getSelection();
					// Acts only when the check state differs from the provider's. The type column
					// is hidden while grouping and shown otherwise, and the columns are repacked
					// after the refresh so their widths fit the new rows.
					if (last != fresh) {
						content.setGroupByType(fresh);
						
						// Show or hide the resource type column
						typeColumnIsHidden = fresh;
						
						resourcesViewer.refresh();
						
						// Pack the columns
						packColumns(resourcesViewer.getTree());
					}
				}	
		});
		
		// Pack the columns whenever the tree is expanded or collapsed
		resourcesViewer.getTree().addTreeListener(new TreeListener(){
			// Expanding or collapsing changes which rows are visible, so the columns are repacked
			// to fit them.
			@Override
			public void treeExpanded(TreeEvent e) {
				packColumns(resourcesViewer.getTree());
			}
			@Override
			public void treeCollapsed(TreeEvent e) {
				packColumns(resourcesViewer.getTree());
			}
		});
			
		// This page provides selections	 
		getSite().setSelectionProvider(resourcesViewer);
		
		// Create the popup menu.
		createPopupMenu();
		
		//Initialize help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(body, getHelpContextID());
		
		// Get the change package from the editor input
		IEditorInput input = editor.getEditorInput();
		// Order matters here: updateMigrationSchemeCombo casts the viewer's content provider to
		// set the scheme, so the provider must already be installed, and setInput then triggers
		// the first getElements call with that scheme.
		if(input instanceof ChangePackageEditorInput){
			ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
			
			updateMigrationSchemeCombo(changePackage);
			resourcesViewer.setInput(changePackage);	
		}
	}

	/**
	 * Creates the popup menu for the resources tree and registers it with the page's site.
	 */
	protected void createPopupMenu() {
		// setRemoveAllWhenShown clears the menu before each showing; registering it with the site
		// lets other contributions add items, with the resources viewer as their selection source.
		MenuManager menuMgr = new MenuManager();
		menuMgr.setRemoveAllWhenShown(true);
		Menu popupMenu = menuMgr.createContextMenu(resourcesViewer.getControl());
		resourcesViewer.getControl().setMenu(popupMenu);
		getSite().registerContextMenu(menuMgr, resourcesViewer);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
			}
		});	
	}
	
	/**
	 * Method which can be overriden to add items to the change package resources page's popup menu.
	 * @param manager The IMenuManager to populate with actions.
	 */
	protected void fillContextMenu(IMenuManager manager){
		// Named separators give contributions fixed group points to insert at, in the order open,
		// actions, additions.
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(new Separator("actions")); //$NON-NLS-1$
		manager.add(new Separator("additions")); //$NON-NLS-1$
	}
	
	/**
	 * Get the help context ID with which to calculate the pop-up help
	 * @return The help context ID
	 */
	protected String getHelpContextID(){
		// Attached to the page body in createFormContent; subclasses may return a different ID.
		return "com.ibm.cics.cm.ui.editor_changepackage"; //$NON-NLS-1$
	}

	private void packColumns(final Tree tree) {
			// Runs later on the UI thread, so packing sees the rows present after the current
			// refresh or expansion; the disposed check covers a page that closes before the
			// runnable runs.
			Display.getCurrent().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (!tree.isDisposed()) {
						for (TreeColumn next : tree.getColumns()) {

							// The type column is found by its header text, so it stays at zero
							// width while typeColumnIsHidden is set; every other column is packed
							// to its content.
							if (next.getText().equals(Messages.getString("ManagePackageResourcesPage.column.resourcetype")) && typeColumnIsHidden) {
								next.setWidth(0);
							} else {
								next.pack();
							}
						}
					}									
				}
			});
	}
	
	private String resourcesToString(Map<String, List<Map<String, String>>> objectsByConfig) {
		// Builds text that starts with a blank line, then has for each configuration a
		// tab-indented header and one double-tab-indented line per resource, ending with a
		// newline. For example, configuration X holding a RESDESC named D1 gives a newline,
		// "\tConfiguration X", "\t\t" plus the descriptive type name and "(D1)", then a final
		// newline.
		StringBuffer result = new StringBuffer();
		Set<String> keySet = objectsByConfig.keySet();
		result.append("\n"); //$NON-NLS-1$
		for (String next : keySet) {
			List<Map<String, String>> list = objectsByConfig.get(next);
			result.append("\n\tConfiguration " + next + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Map<String, String> nextCM : list) {
				String objectString = ""; //$NON-NLS-1$
				// SEL_OBJTYPE must be present in each map, since equals is called on its value;
				// RESGROUP and RESDESC look up their type name from the constant, and any other
				// type from the attribute value.
				if (nextCM.get("SEL_OBJTYPE").equals("RESGROUP")
						|| nextCM.get("SEL_OBJTYPE").equals("RESDESC")) {
					if (nextCM.get("SEL_OBJTYPE").equals("RESDESC")) {
						objectString = CMUIUtilities.getDescriptiveTypeName("RESDESC") 
								+ "(" + nextCM.get("SEL_OBJNAME") + ")";  //$NON-NLS-1$ //$NON-NLS-2$
					} else if ((nextCM.get("SEL_OBJTYPE").equals("RESGROUP"))) {
						objectString = CMUIUtilities.getDescriptiveTypeName("RESGROUP") 
								+ "(" + nextCM.get("SEL_OBJNAME") + ")";  //$NON-NLS-1$ //$NON-NLS-2$
					}
				} else {
					String type = nextCM.get("SEL_OBJTYPE"); //$NON-NLS-1$
					type = CMUIUtilities.getDescriptiveTypeName(type);
					objectString = type + "(" + nextCM.get("SEL_OBJNAME") + ")";  //$NON-NLS-1$ //$NON-NLS-2$
				}				

				result.append("\t\t" + objectString + "\n");  //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		result.append("\n");  //$NON-NLS-1$
		return result.toString();
	}

	private TreeViewerColumn createColumn(TreeViewer viewer, String text, CellLabelProvider labelProvider,
			int width, boolean resizable, boolean moveable, int swtArgs, String attribute) {
		// Each column gets a sort listener keyed by the attribute it sorts on, which need not be
		// the attribute it displays.
		TreeViewerColumn column = new TreeViewerColumn(viewer, swtArgs);
		column.getColumn().setWidth(width);
		column.getColumn().setResizable(resizable);
		column.getColumn().setMoveable(moveable);
		column.getColumn().setText(text);
		column.setLabelProvider(labelProvider);
		column.getColumn().addSelectionListener(getSortListener(column, attribute));
		return column;
	}

	private void createColumns(TreeViewer viewer) {
		// Label provider with decorator
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();
		// The name column goes through the workbench decorator manager, so decorations contributed
		// for tree elements appear in the first column.
		CellLabelProvider labelProvider = new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(new ChangePackageLabelProvider()), decorator, null);
		
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.resources"), labelProvider, 100, true, false, SWT.NONE, "SEL_OBJNAME"); //$NON-NLS-1$ //$NON-NLS-2$
												
		labelProvider = new customColumnLabelProvider("SEL_OBJTYPE"); //$NON-NLS-1$
		// Starts at zero width to match typeColumnIsHidden's initial true; packColumns later keeps
		// it at zero or packs it.
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.resourcetype"), labelProvider, 0, true, true, SWT.NONE, "SEL_OBJTYPE"); //$NON-NLS-1$ //$NON-NLS-2$
												
			// Shows each state's short form, with its full description as the tooltip (tooltip
			// support is enabled on the viewer); any element that is not a ready-list object shows
			// empty text.
			labelProvider = new ColumnLabelProvider() {
				@Override
				public String getText(Object element) {
					if (element instanceof ReadyListObject) {
						ReadyListObject rlo = (ReadyListObject) element;
						return rlo.getState().getShortState();
					}
					
					return ""; //$NON-NLS-1$
				}
				
				@Override
				public String getToolTipText(Object element) {
					if (element instanceof ReadyListObject) {
						ReadyListObject rlo = (ReadyListObject) element;
						return rlo.getState().getDescription();
					}
					
					return ""; //$NON-NLS-1$
				}
			};
		// Sorting by this column orders rows by the REASONCODE attribute, not by the displayed
		// state text.
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.readystate"), labelProvider, 100, true, true, SWT.NONE, "REASONCODE"); //$NON-NLS-1$ //$NON-NLS-2$
		
		labelProvider = new customColumnLabelProvider("SEL_GROUP"); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.group"), labelProvider, 100, true, true, SWT.NONE, "SEL_GROUP"); //$NON-NLS-1$ //$NON-NLS-2$
				
		labelProvider = new customColumnLabelProvider("SEL_CCONFIG"); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.configuration"), labelProvider, 100, true, true, SWT.NONE, "SEL_CCONFIG"); //$NON-NLS-1$ //$NON-NLS-2$
	} 

	private SelectionAdapter getSortListener(final TreeViewerColumn column, final String columnID) {
		return new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {				
				// setColumn flips the direction when the same header is clicked again, or else
				// switches the key and resets to ascending; the header's sort indicator is then
				// updated, and the refresh re-sorts the rows.
				comparator.setColumn(columnID);
				final boolean sortAscending = comparator.isSortAscending();
				resourcesViewer.getTree().setSortColumn(column.getColumn());
				resourcesViewer.getTree().setSortDirection(sortAscending?SWT.DOWN:SWT.UP);
				resourcesViewer.refresh();
			}
		};
	}

	private void updateMigrationSchemeCombo(ChangePackage changePackage) {
		// Names go into a TreeSet, so they come out sorted with duplicates collapsed, and the
		// empty entry sorts first, which gives the user a blank choice at the top.
		IFilteredCollection<MigrationScheme> migrationSchemes = ConfigurationManager.getCurrent().getMigrationSchemes();
		List<MigrationScheme> schemes = migrationSchemes.getResults();
		Set<String> names = new TreeSet<String>();
		names.add(""); //$NON-NLS-1$
		for (MigrationScheme next : schemes) {
			names.add(next.getName());
		}
		schemeCombo.setItems(names.toArray(new String[0]));
		
		MigrationScheme lastScheme = changePackage.getLastScheme();
		String lastSchemeName = null;
		if(lastScheme!=null){
			lastSchemeName = lastScheme.getName();
		}
		
		// The package's last scheme is preselected only if it has content and is among the loaded
		// names; otherwise the combo has no selection.
		if (StringUtil.hasContent(lastSchemeName) && names.contains(lastSchemeName)) {
			schemeCombo.select(schemeCombo.indexOf(lastSchemeName));
		}
		
		PackageResourcesTreeContentProvider content = (PackageResourcesTreeContentProvider) resourcesViewer.getContentProvider();
		// The last scheme name, which may be null or absent from the combo, is passed to the
		// content provider either way, so the first getElements uses it.
		content.setScheme(lastSchemeName);
	}
	
	// Custom column label provider which shows the value of the attribute in the list of attributes stored as part of the SelectionAttributes. 
	private class customColumnLabelProvider extends ColumnLabelProvider {	
		/**
		 * The attribute key whose value this column displays.
		 */
		private String attribute;

		public customColumnLabelProvider(String string) {
			attribute = string;
		}

		@Override
		public String getText(Object element) {
			// Returns empty text for anything that is not a ready-list object or lacks the
			// attribute; resource types are shown by their descriptive name rather than the raw
			// code.
			StringBuffer result = new StringBuffer();
						
			if (element instanceof ReadyListObject) {
			  ReadyListObject thing = (ReadyListObject)element;	
			  String string = thing.getAttributes().get(attribute);
			  if (string != null) {
				  if (attribute.equals("SEL_OBJTYPE")) {
				  	string = CMUIUtilities.getDescriptiveTypeName(string);
				  }
				  result.append(string);
			  }
				
			}
			return result.toString();
		}
	}
	
	private class ManagedResourcesComparator extends ViewerComparator {
		private boolean ascending = true;
		/**
		 * Sort state shared by all columns: the attribute key compared and the direction, starting
		 * ascending by object name.
		 */
		private String columnIndex = "SEL_OBJNAME";
		
		public boolean isSortAscending(){
			return ascending;
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if ((e1 instanceof ReadyListObject) & (e2 instanceof ReadyListObject)) {
				ReadyListObject rlo1 = (ReadyListObject)e1;
				ReadyListObject rlo2 = (ReadyListObject)e2;
				// Sorts only when both elements are ready-list objects; any other pair, such as
				// group nodes, compares as equal and keeps its order. A ready-list object without
				// a value for the sort column compares as an empty string.
				String value1 = rlo1.getAttributes().get(columnIndex);
				String value2 = rlo2.getAttributes().get(columnIndex);
				int result = (value1 == null ? "" : value1).compareTo(value2 == null ? "" : value2); //$NON-NLS-1$ //$NON-NLS-2$
				
				// Negating the result reverses the order for descending sorts.
				return ascending?result:-result;			
			}
			
			return 0;
		}

		public void setColumn(String columnID) {
			// matches treats columnID as a pattern, and the keys used here are plain letters and
			// underscores, so this acts as equality. For example, clicking the group header twice
			// gives ascending and then descending, and a later click on the configuration header
			// resets to ascending.
			if(columnIndex.matches(columnID)){
				ascending = !ascending;
			}
			else{
				columnIndex = columnID;
				ascending = true;
			}
			
		}
	}
	
	/**
	 * Content provider for the package resources tree 
	 */
	public class PackageResourcesTreeContentProvider implements ITreeContentProvider {
		
		/**
		 * Defaults to grouping, matching the check box's initial state; getElements and
		 * getChildren both consult it.
		 */
		private boolean groupByType = true;
		
		/**
		 * The migration scheme name passed to ChangePackage.getResources; it stays null until
		 * updateMigrationSchemeCombo sets it.
		 */
		private String scheme;

		private Viewer viewer;

		/**
		 * Listeners told of the package's last ready-list error after each getElements call.
		 */
		private List<IChangePackageReadyListListener> listeners = new ArrayList<IChangePackageReadyListListener>();

		/**
		 * Add a IChangePackageReadyListListener to this ITreeContentProvider  
		 * 
		 * @param listener
		 */
		public void addListener(IChangePackageReadyListListener listener) {
			listeners.add(listener);
		}

		/**
		 * Remove a IChangePackageReadyListListener from this ITreeContentProvider 
		 * 
		 * @param listener
		 */
		public void removeListener(IChangePackageReadyListListener listener) {
			listeners.remove(listener);
		}

		
		@Override
		public void dispose() {
			// Replacing the list drops every registration, so a disposed provider no longer posts
			// error events.
			listeners = new ArrayList<IChangePackageReadyListListener>();
		}
		
		

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.viewer = viewer;
		}

		@Override
		public Object[] getElements(Object inputElement) {
			Object[] results;
			if(inputElement instanceof ChangePackage){
					ChangePackage cp = (ChangePackage) inputElement;
					// Resources are fetched for the current scheme on every call, so each viewer
					// refresh re-reads them; grouping wraps them in type nodes, and otherwise the
					// flat list is returned.
					IFilteredCollection<ICMObject> resources = cp.getResources(scheme);
					if (groupByType) {
						results = ChangePackageTreeContentProvider.resourcesGroupedByType(resources);
					} else {
						List<ICMObject> resultList = resources.getResults();
						results = resultList.toArray(new ICMObject[0]);
					}
					
					// The error is read after fetching, and each listener is notified later on the
					// UI thread; a null error clears this page's banner in errorEvent.
					final ReadyListError error = cp.getLastReadyListError();
					for(final IChangePackageReadyListListener next : listeners){
						Display.getCurrent().asyncExec(new Runnable() {
							
							@Override
							public void run() {
								next.errorEvent(error);
							}
						});
					}
			}
			else{
				// Any input other than a change package shows an empty tree and sends no error
				// event.
				results = new Object[0];
			}
			return results;
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// Only tree nodes have children. A node holding a non-empty filtered collection has it
			// grouped again or flattened according to groupByType, and a node holding an array
			// returns that array as is.
			if(parentElement instanceof ChangePackageTreeNode){
				Object data = ((ChangePackageTreeNode)parentElement).getData();
				if(data!=null){
					if(data instanceof IFilteredCollection<?>){
						IFilteredCollection<?> items = (IFilteredCollection<?>)data;
						if(items.size()>0){
							if(groupByType){
				 				return ChangePackageTreeContentProvider.resourcesGroupedByType(items);
							}
							else{
								return items.toArray();
							}
						}
					}
					if(data instanceof Object[]){
						return (Object[])data;
					}
				}
			}
			return null;
		}

		@Override
		public Object getParent(Object element) {
			// Not used
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Mirrors getChildren: true only for a node whose collection or array is non-empty, so
			// empty group nodes show no expand control.
			if(element instanceof ChangePackageTreeNode){
				Object data = ((ChangePackageTreeNode)element).getData();
				if(data!=null){
					if(data instanceof IFilteredCollection<?>){
						if(((IFilteredCollection<?>)data).size()>0){
							return true;
						}
						else{
							return false;
						}				
					}
					if(data instanceof Object[]){
						if (((Object[])data).length>0) {
							return true;
						}
						else{
							return false;
						}
					}
				}
			}
			return false;
		}

		public boolean isGroupByType() {
			return groupByType;
		}

		/**
		 * The change shows only after the viewer is refreshed, as the group-by-type handler does.
		 */
		public void setGroupByType(boolean groupByType) {
			this.groupByType = groupByType;
		}

		/**
		 * Get the current migration scheme name 
		 * @return
		 */
		public String getScheme() {
			return scheme;
		}

		/**
		 * Set the current migration scheme name 
		 * @param scheme
		 */
		public void setScheme(String scheme) {
			// Takes effect on the next refresh; the combo handler refreshes straight after setting
			// it.
			this.scheme = scheme;
		}
		
	}
	
	/**
	 * @see IChangePackageReadyListListener#errorEvent(ChangePackage.ReadyListError)
	 */
	@Override
	public void errorEvent(ReadyListError rle) {
		// Events are posted asynchronously, so the banner may already be disposed when one
		// arrives; the parent is laid out again so the new text gets room.
		if (!errorText.isDisposed()) {
			if (rle != null){
				errorText.setText(rle.getDescription(), false, false);
			}
			else {
				errorText.setText("", false, false); //$NON-NLS-1$
			}
			errorText.getParent().layout(true);
		}

	}
	
	/**
	 * Manually refresh the resources page.
	 */
	public void refresh() {
		// The viewer exists only after createFormContent has run, which happens when the page is
		// first shown, so calls made before then do nothing.
		if (resourcesViewer != null) {			
			resourcesViewer.refresh();
		}
	}
}
