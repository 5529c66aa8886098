/*
 * Builds the editor page that lists a change package's resources in a multi-column tree, with a
 * migration scheme selector, a Remove button and a group-by-type checkbox. The nested content
 * provider fetches the package's resources filtered by the chosen scheme and either groups them
 * into nodes or returns them flat. After each fetch it posts the package's last ready list error
 * to its listeners, including this page, whose errorEvent shows it in the info field. The combo
 * and checkbox change state in that provider and then refresh the viewer, while column header
 * clicks update one shared comparator. Removal groups the selected ready list objects by their
 * configuration attribute, asks for confirmation, then removes each group from the package.
 */
package com.ibm.cics.cm.ui.chgpkg.editor;

import com.ibm.cics.cm.model.CMServerRemoveException;
import com.ibm.cics.cm.model.ChangePackage;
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
import com.ibm.cics.cm.ui.editors.IChangePackageReadyListListener;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.eclipse.swt.widgets.MessageBox;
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
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * The Package Resources page of the Package editor
 */
public class ManagePackageResourcesPage extends FormPage implements
			IChangePackageReadyListListener {

	/** The copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
			"by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/** Tracing object for this class */
	private final static Debug debug = new Debug(ManagePackageResourcesPage.class);
	/** The ID of this page */
	public static final String PAGE_ID = "manageresources";
	/** The editor for this form */
	private FormEditor editor;
	/** The Migration Scheme combo box */
	private Combo schemeCombo;
	/** The Resources tree */
	private TreeViewer resourcesViewer;
	/** An error text field, used to display errors from any Ready List */
	private FormText errorText;

	/** Whether the resource type column is collapsed, which it is while resources are grouped by type */
	protected boolean typeColumnIsHidden = true;

	/**
	 * Created in createFormContent and shared by every column's sort listener, so all header
	 * clicks update one sort state.
	 */
	private ManagedResourcesComparator comparator ;

	/**
	 * Create the page for the given editor
	 *
	 * @param changePackageEditor The editor this page belongs to
	 */
	public ManagePackageResourcesPage(ChangePackageEditor changePackageEditor) {
		super(ManagePackageResourcesPage.PAGE_ID, Messages.getString("ManagePackageResourcesPage.title")); //$NON-NLS-1$
		// Binds the page to its editor through FormPage; the editor field is kept separately to
		// read the editor input and the shell later.
		initialize(changePackageEditor);
		editor = changePackageEditor;
	}

	/**
	 * Build the content for the page
	 *
	 * @param managedForm The form
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		final IManagedForm mForm = managedForm ;
		final FormToolkit toolkit = mForm.getToolkit();
		final Composite body = managedForm.getForm().getBody();

		TableWrapLayout layout = new TableWrapLayout();
		// One column, so the scheme section and the resources section stack vertically.
		layout.numColumns = 1;
		body.setLayout(layout);

		/*
		 * Section for the migration scheme combo
		 */
		Section schemeSection = toolkit.createSection(body, Section.DESCRIPTION
					| Section.TITLE_BAR | Section.EXPANDED);
		schemeSection.setText(Messages
					.getString("ManagePackageResourcesPage.section.migrationscheme")); //$NON-NLS-1$
		schemeSection
					.setDescription(Messages.getString("ManagePackageResourcesPage.section.migrationscheme.description")); //$NON-NLS-1$
		schemeSection.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));

		Composite schemeArea = toolkit.createComposite(schemeSection, SWT.NONE);
		layout = new TableWrapLayout();
		layout.numColumns = 1;
		schemeArea.setLayout(layout);
		schemeSection.setClient(schemeArea);

		TableWrapData tableWrapData = new TableWrapData(TableWrapData.FILL);
		tableWrapData.colspan = 2;
		schemeArea.setData(tableWrapData);

		// Read-only, so the user can only pick from the names loaded by
		// updateMigrationSchemeCombo.
		schemeCombo = new Combo(schemeArea, SWT.READ_ONLY);
		tableWrapData = new TableWrapData(TableWrapData.CENTER);
		schemeCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The chosen name becomes the scheme that the content provider passes to
				// getResources on the next refresh. The blank first entry is passed like any other
				// name.
				String item = schemeCombo.getItem(schemeCombo.getSelectionIndex());
				PackageResourcesTreeContentProvider content = (PackageResourcesTreeContentProvider) resourcesViewer.getContentProvider();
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
		 * Section for the resources
		 */
		Section resourceSection = toolkit.createSection(body, Section.DESCRIPTION
					| Section.TITLE_BAR | Section.EXPANDED);
		resourceSection.setText(Messages
					.getString("ManagePackageResourcesPage.section.resources")); //$NON-NLS-1$
		resourceSection
					.setDescription(Messages.getString("ManagePackageResourcesPage.section.resources.description")); //$NON-NLS-1$
		resourceSection.setLayoutData(new TableWrapData(
					TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB));

		Composite resourcesArea = toolkit.createComposite(resourceSection, SWT.NONE);
		layout = new TableWrapLayout();
		// Two columns: the tree and the button area share a row, while the error text spans both
		// columns above them. The checkbox wraps onto the next row.
		layout.numColumns = 2;
		resourcesArea.setLayout(layout);
		resourceSection.setClient(resourcesArea);

		tableWrapData = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
		tableWrapData.colspan = 2;
		resourcesArea.setData(tableWrapData);

		/*
		 * Create the error text field 1st row
		 */
		errorText = toolkit.createFormText(resourcesArea, true);
		// Info colours make the field read as a message panel; it starts empty and errorEvent
		// fills or clears it.
		errorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		errorText.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		errorText.setText("", false, false); //$NON-NLS-1$
		tableWrapData = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		tableWrapData.colspan = 2;
		errorText.setLayoutData(tableWrapData);

		/*
		 * Create the list of resources 2nd row
		 */
		Tree resourceTree = toolkit.createTree(resourcesArea, SWT.BORDER | SWT.MULTI);
		resourcesViewer = new TreeViewer(resourceTree);
		tableWrapData = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
		tableWrapData.colspan = 1;
		tableWrapData.heightHint = 400;
		resourceTree.setLayoutData(tableWrapData);

		final PackageResourcesTreeContentProvider content = new PackageResourcesTreeContentProvider();
		// Registering the page lets getElements push the package's last ready list error to
		// errorEvent after each fetch.
		content.addListener(this);
		resourcesViewer.setContentProvider(content);
		resourcesViewer.setLabelProvider(new ChangePackageLabelProvider());
		ColumnViewerToolTipSupport.enableFor(resourcesViewer);
		resourcesViewer.getTree().setHeaderVisible(true);
		comparator = new ManagedResourcesComparator();
		resourcesViewer.setComparator(comparator);
		
		// Columns must exist before packColumns runs. Column widths are then applied
		// asynchronously, after the current event finishes.
		createColumns(resourcesViewer);
		packColumns(resourcesViewer.getTree());
		
		/*
		 * Create the buttons
		 */
		Composite buttonArea = toolkit.createComposite(resourcesArea, SWT.NONE);
		tableWrapData = new TableWrapData();
		tableWrapData.colspan = 1;
		buttonArea.setLayoutData(tableWrapData);
		GridLayout grid = new GridLayout(1, true);
		buttonArea.setLayout(grid);
		final Button remButton = toolkit.createButton(buttonArea,
					Messages
								.getString("ManagePackageResourcesPage.button.remove"), SWT.PUSH); //$NON-NLS-1$
		GridData gData = new GridData(GridData.FILL_HORIZONTAL);
		remButton.setLayoutData(gData);
		// The button stays disabled until the selection listener sees a selected element that is
		// not a group node.
		remButton.setEnabled(false); // Goes straight into disabled state
		remButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Get all resources selected, and group them by configuration
				Map<String, List<Map<String, String>>> objectsByConfig = new HashMap<String, List<Map<String, String>>>();

				ISelection selection = resourcesViewer.getSelection();
				List<ICMObject> cmObjects = new ArrayList<ICMObject>();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structSel = (IStructuredSelection) selection;
					List list = structSel.toList();
					for (Object obj : list) {
						// Only ready list objects are kept, so selecting a type group node does
						// not remove the resources under it.
						if (obj instanceof ReadyListObject) {
							cmObjects.add((ReadyListObject) obj);
						}
					}
				}

				for (ICMObject nextObj : cmObjects) {
					if (nextObj instanceof ReadyListObject) {
						String configName = nextObj.getAttributes().get("SEL_CCONFIG"); //$NON-NLS-1$
						// Objects without SEL_CCONFIG are neither listed nor removed. Example: A
						// and B in C1 plus D in C2 give {C1:[A,B], C2:[D]}, which leads to two
						// removeResources calls. If every selected object lacks the attribute, the
						// dialog still appears with an empty list and Yes does nothing.
						if (configName != null) {
							List<Map<String, String>> listCMObjects = null;
							if (!objectsByConfig.containsKey(configName)) {
								listCMObjects = new ArrayList<Map<String, String>>();
								objectsByConfig.put(configName, listCMObjects);
							}
							else {
								listCMObjects = objectsByConfig.get(configName);
							}

							listCMObjects.add(nextObj.getAttributes());
						}
					}
				}

				// Get the change package.
				IEditorInput input = editor.getEditorInput();
				// With any other kind of editor input, no dialog is shown and nothing is removed.
				if (input instanceof ChangePackageEditorInput) {
					final ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();

					// The confirmation text lists the resources under their configurations,
					// followed by the package name.
					String resourcesString = resourcesToString(objectsByConfig);
					MessageBox messageBox = new MessageBox(editor.getSite().getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
					messageBox.setText(Messages.getString("Confirm.removal")); //$NON-NLS-1$
					messageBox.setMessage(MessageFormat.format(Messages.getString("ManagePackageResourcesPage.message.confirmRemove"), //$NON-NLS-1$
								resourcesString, changePackage.getName()));
					int option = messageBox.open();

					if (option == SWT.YES) {
						// Each configuration is removed separately, and the viewer is refreshed
						// after each success. If one configuration fails, the failure is logged
						// and the loop continues with the rest.
						for (String nextConf : objectsByConfig.keySet()) {
							try {
								// Remove the set of resources from this given config
								changePackage.removeResources(objectsByConfig.get(nextConf), nextConf);
								resourcesViewer.refresh();
							}
							catch (CMServerRemoveException e1) {
								// A failure is only logged, as a warning carrying the server's
								// return response; the user sees no dialog.
								debug.error("removeResources", e1); //$NON-NLS-1$
								Status status = new Status(IStatus.WARNING, "com.ibm.cics.cm.ui", MessageFormat.format(Messages //$NON-NLS-1$
											.getString("ManagePackageResourcesPage.remove.error"), //$NON-NLS-1$
											e1.getReturnResponse()), e1);
								UIActivator.getDefault().getLog().log(status);
							}
						}
					}
				}
			}

		});

		resourcesViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The button is enabled if at least one selected element is not a
				// ChangePackageTreeNode. An empty or all-node selection leaves it disabled.
				remButton.setEnabled(false);
				for (Object selected: ((StructuredSelection)event.getSelection()).toArray()){
					if (!(selected instanceof ChangePackageTreeNode)){
						remButton.setEnabled(true);
					}
				}
			}
		});

		/*
		 * Row for Group by Type button
		 */
		final Button groupByTypeButton = toolkit.createButton(resourcesArea,
					Messages
								.getString("ManagePackageResourcesPage.label.groupResourcesByType"), SWT.CHECK); //$NON-NLS-1$
		// Checked at start, matching the content provider's default groupByType and the initial
		// typeColumnIsHidden value.
		groupByTypeButton.setSelection(true);
		groupByTypeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean last = content.isGroupByType();
				boolean fresh = groupByTypeButton.getSelection();

				// Acts only on a real change. While grouped, the type is shown by the group nodes,
				// so the type column is hidden; ungrouping reveals it and re-packs the columns.
				if (last != fresh) {
					content.setGroupByType(fresh);
					typeColumnIsHidden = fresh;
					resourcesViewer.refresh();
					packColumns(resourcesViewer.getTree());
				}
			}

		});

		// Expanding or collapsing changes which rows are visible, so the columns are re-packed to
		// fit.
		resourcesViewer.getTree().addTreeListener(new TreeListener() {
		
		@Override
			public void treeExpanded(TreeEvent e) {
			packColumns(resourcesViewer.getTree());
		}
		
		@Override
			public void treeCollapsed(TreeEvent e) {
			packColumns(resourcesViewer.getTree());
		}
		});
		
		// Exposes the tree selection to the workbench so other parts can react to the selected
		// resources.
		getSite().setSelectionProvider(resourcesViewer);
		createPopupMenu();
		
		PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(body, getHelpContextID());

		// Get the page ready for use
		IEditorInput input = editor.getEditorInput();
		if (input instanceof ChangePackageEditorInput) {
			final ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
			// The combo update sets the scheme in the content provider before setInput triggers
			// the first getElements, so the first fetch uses the package's last scheme.
			updateMigrationSchemeCombo(changePackage);
			resourcesViewer.setInput(changePackage);
		}
	}
	
	protected void createPopupMenu() {
		MenuManager menuMgr = new MenuManager();
		// Clears the menu before each showing, so its items are rebuilt from registered
		// contributions every time.
		menuMgr.setRemoveAllWhenShown(true);
		Menu popupMenu = menuMgr.createContextMenu(resourcesViewer.getControl());
		resourcesViewer.getControl().setMenu(popupMenu);
		// Registering the menu with the site lets contributions target this viewer's selection.
		getSite().registerContextMenu(menuMgr, resourcesViewer);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				
			}
		});
	}

	protected void fillContextMenu(IMenuManager manager) {
		// Named separators act as group markers where contributed actions are placed.
		manager.add(new Separator("open"));
		manager.add(new Separator("actions"));
		manager.add(new Separator("additions"));
	}
	
	protected String getHelpContextID() {
		// The help context id is attached to the page body in createFormContent.
		return "com.ibm.cics.cm.ui.editor_changepackage";
	}
	
	private void packColumns(final Tree tree) {
		// Must be called on the UI thread, because Display.getCurrent() is null elsewhere. The
		// work runs later through asyncExec so it sees rows added by the preceding refresh. The
		// disposed check covers the page closing before the runnable runs.
		final Display d = Display.getCurrent();
		d.asyncExec(new Runnable(){
			@Override
			public void run() {
				if (!tree.isDisposed()) {
					for (TreeColumn next: tree.getColumns()) {
						// The type column is found by its localized header text, which must stay
						// the same string that createColumns uses. It is kept at width 0 while
						// hidden, and every other column is packed to its content.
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
	
	/**
	 * Describe the given resources, listed under their configurations
	 *
	 * @param objectsByConfig The resource attributes, keyed by configuration name
	 * @return The description of the resources
	 */
	private String resourcesToString(Map<String, List<Map<String, String>>> objectsByConfig) {
		StringBuffer result = new StringBuffer();
		Set<String> keySet = objectsByConfig.keySet();
		result.append("\n"); //$NON-NLS-1$
		// Configurations appear in HashMap iteration order, which is unspecified. An object with
		// SEL_OBJTYPE T and SEL_OBJNAME N adds the line "\t\t" plus T's descriptive name and "(N)"
		// under its configuration header.
		for (String next : keySet) {
			List<Map<String, String>> list = objectsByConfig.get(next);
			result.append("\n\tConfiguration " + next + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Map<String, String> nextCM : list) {
				String objectString = ""; //$NON-NLS-1$
				// The RESGROUP, RESDESC and other branches all produce the same form: descriptive
				// type name followed by the object name in parentheses.
				if (nextCM.get("SEL_OBJTYPE").equals("RESGROUP") //$NON-NLS-1$ //$NON-NLS-2$
							|| nextCM.get("SEL_OBJTYPE").equals("RESDESC")) { //$NON-NLS-1$ //$NON-NLS-2$
					if (nextCM.get("SEL_OBJTYPE").equals("RESDESC")) { //$NON-NLS-1$ //$NON-NLS-2$
						objectString = CMUIUtilities.getDescriptiveTypeName("RESDESC") //$NON-NLS-1$
									+ "(" + nextCM.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					else if (nextCM.get("SEL_OBJTYPE").equals("RESGROUP")) { //$NON-NLS-1$ //$NON-NLS-2$
						objectString = CMUIUtilities.getDescriptiveTypeName("RESGROUP") //$NON-NLS-1$
									+ "(" + nextCM.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
				}
				else {
					String type = nextCM.get("SEL_OBJTYPE"); //$NON-NLS-1$
					type = CMUIUtilities.getDescriptiveTypeName(type);
					objectString = type + "(" + nextCM.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				result.append("\t\t" + objectString + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		result.append("\n"); //$NON-NLS-1$
		return result.toString();
	}

	private TreeViewerColumn createColumn(TreeViewer viewer, String text,
				CellLabelProvider labelProvider, int width, boolean resizable, boolean moveable, int swtArgs, String attribute){
		// Applies width, resize and move flags, header text and label provider. It also attaches a
		// sort listener keyed by the attribute that the comparator reads from each ready list
		// object.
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
		// The workbench decorator overlays decorations on the ChangePackageLabelProvider labels in
		// the name column.
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();
		CellLabelProvider labelProvider = new DecoratingStyledCellLabelProvider(
					new DelegateLabelProvider(new ChangePackageLabelProvider()), decorator, null);
		// The name column cannot be dragged, so it stays first; the other columns can be moved.
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.resources"), //$NON-NLS-1$
					labelProvider, 100, true, false, SWT.NONE, "SEL_OBJNAME"); //$NON-NLS-1$

		labelProvider = new customColumnLabelProvider("SEL_OBJTYPE"); //$NON-NLS-1$
		// Starts at width 0 to match typeColumnIsHidden; packColumns keeps it at 0 while resources
		// are grouped.
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.resourcetype"), //$NON-NLS-1$
					labelProvider, 0, true, true, SWT.NONE, "SEL_OBJTYPE"); //$NON-NLS-1$

		// Shows the short ready state, with its description as a tooltip (enabled by
		// ColumnViewerToolTipSupport). Sorting uses the REASONCODE attribute rather than the text
		// shown.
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
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.readystate"), //$NON-NLS-1$
					labelProvider, 100, true, true, SWT.NONE, "REASONCODE"); //$NON-NLS-1$

		// Group and configuration columns show the raw attribute values of each ready list object.
		labelProvider = new customColumnLabelProvider("SEL_GROUP"); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.group"), //$NON-NLS-1$
					labelProvider, 100, true, true, SWT.NONE, "SEL_GROUP"); //$NON-NLS-1$
		
		labelProvider = new customColumnLabelProvider("SEL_CCONFIG"); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ManagePackageResourcesPage.column.configuration"), //$NON-NLS-1$
					labelProvider, 100, true, true, SWT.NONE, "SEL_CCONFIG"); //$NON-NLS-1$
	}

	private SelectionAdapter getSortListener(final TreeViewerColumn column, final String columnID) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e)  {
				// Clicking the same header again flips the direction, while a different header
				// resets to ascending. Example: Group sorts ascending, Group again sorts
				// descending, and Configuration then sorts ascending. The indicator shows SWT.DOWN
				// for ascending and SWT.UP for descending.
				comparator.setColumn(columnID);
				boolean sortAscending =  comparator.isSortAscending();
                resourcesViewer.getTree().setSortColumn(column.getColumn());
                resourcesViewer.getTree().setSortDirection(sortAscending?SWT.DOWN:SWT.UP);
				resourcesViewer.refresh();
			}
		};
	}

	/**
	 * Refresh the list of migration schemes and select the ChangePackage's last scheme
	 *
	 * @param changePackage The ChangePackage being operated on
	 */
	private void updateMigrationSchemeCombo(ChangePackage changePackage) {
		schemeCombo.getText();
		// The TreeSet sorts the names and drops duplicates, and the blank entry sorts first to
		// offer "no scheme". Example: schemes B, A, A give the items "", A, B.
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
		if (lastScheme != null) {
			lastSchemeName = lastScheme.getName();
		}

		// The combo is selected only when the last scheme has a name present in the list. The
		// provider's scheme is set regardless, even to null or to a name missing from the combo.
		if (StringUtil.hasContent(lastSchemeName) && names.contains(lastSchemeName)) {
			schemeCombo.select(schemeCombo.indexOf(lastSchemeName));
		}
		
		PackageResourcesTreeContentProvider content = (PackageResourcesTreeContentProvider) resourcesViewer.getContentProvider();
		content.setScheme(lastSchemeName);
	}

	/**
	 * Shows one attribute of a ready list object in a column
	 */
	private class customColumnLabelProvider extends ColumnLabelProvider {
		/**
		 * Attribute key read from each ready list object's attribute map.
		 */
		private String attribute;

		public customColumnLabelProvider(String attribute){
			this.attribute = attribute;
	}

		@Override
		public String getText(Object element) {
			StringBuffer result = new StringBuffer(); 
			if (element instanceof ReadyListObject) {
				ReadyListObject thing = (ReadyListObject) element;
				String string = thing.getAttributes().get(attribute);
				if (string != null) {
					if (attribute.equals("SEL_OBJTYPE")) { //$NON-NLS-1$
						string = CMUIUtilities.getDescriptiveTypeName(string);
					}
					result.append(string); 
				}
			}
			return result.toString() ; 
		}
	}

	private class ManagedResourcesComparator extends ViewerComparator {
		private boolean ascending = true ;
		/**
		 * Holds the attribute key being sorted on, not a column position; name order is the
		 * default.
		 */
		private String columnIndex = "SEL_OBJNAME"; //$NON-NLS-1$

		public boolean isSortAscending() {
			return ascending;
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Only two ready list objects are ordered here; group nodes and mixed pairs compare as
			// equal, so they keep the order the content provider returned. A ready list object
			// missing the attribute for the current column compares as an empty string.
			if (e1 instanceof ReadyListObject & e2 instanceof ReadyListObject){
				ReadyListObject rlo1 = (ReadyListObject) e1 ;
				ReadyListObject rlo2 = (ReadyListObject) e2;
				String value1 = rlo1.getAttributes().get(columnIndex);
				String value2 = rlo2.getAttributes().get(columnIndex);
				// String.compareTo compares UTF-16 code units, so uppercase letters sort before
				// lowercase ones; descending order negates the result.
				int result = (value1 == null ? "" : value1).compareTo(value2 == null ? "" : value2); //$NON-NLS-1$ //$NON-NLS-2$
				return ascending ? result : -result ;
			} 
			return 0 ;
		}

		public void setColumn(String columnID) {
			// matches treats columnID as a regular expression over the whole string. The attribute
			// keys passed here contain only letters and underscores, so it acts as equality.
			if (columnIndex.matches(columnID)){
				ascending = !ascending;
			} else {
			columnIndex = columnID ;
			ascending = true ;
			}
		}
	}

	/**
	 *  A tree content provider for the resources of a Change Package
	 */
	public class PackageResourcesTreeContentProvider implements
				ITreeContentProvider {

		/**
		 * Defaults to grouping, matching the checkbox. The scheme stays null until set and is
		 * passed to getResources unchanged.
		 */
		private boolean groupByType = true;
		private String scheme;
		private Viewer viewer;
		/**
		 * Each listener receives errorEvent after every top-level fetch.
		 */
		private List<IChangePackageReadyListListener> listeners = new ArrayList<IChangePackageReadyListListener>();

		public void addListener(IChangePackageReadyListListener listener) {
			listeners.add(listener);
		}

		public void removeListener(IChangePackageReadyListListener listener) {
			listeners.remove(listener);
		}

		@Override
		public void dispose() {
			// Replacing the list drops all listeners, so no errors are posted after disposal.
			listeners = new ArrayList<IChangePackageReadyListListener>();
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			this.viewer = viewer;
		}

		@Override
		public Object[] getElements(Object inputElement) {
			Object[] results;
			if (inputElement instanceof ChangePackage) {
				ChangePackage cp = (ChangePackage) inputElement;
				IFilteredCollection<ICMObject> resources = cp.getResources(scheme);
				if (groupByType) {
					results = ChangePackageTreeContentProvider.resourcesGroupedByType(resources);
				}
				else {
					List<ICMObject> resultList = resources.getResults();
					results = resultList.toArray(new ICMObject[0]);
				}
				// The error is read once per fetch and posted to each listener through its own
				// asyncExec runnable, so errorEvent runs after the refresh finishes. A null error
				// clears the error text. This needs the UI thread, since Display.getCurrent() is
				// used.
				final ChangePackage.ReadyListError error = cp.getLastReadyListError();
				for (final IChangePackageReadyListListener next : listeners) {
					Display.getCurrent().asyncExec(new Runnable() {

						@Override
						public void run() {
							next.errorEvent(error);
						}
					});
				}
			}
			else {
				results = new Object[] {};
			}

			return results;
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// A node's data is either a filtered collection, grouped again or flattened according
			// to the current flag, or an Object[] returned as is. An empty collection or any other
			// data yields null.
			if (parentElement instanceof ChangePackageTreeNode) {
				Object data = ((ChangePackageTreeNode) parentElement).getData();
				if (data != null) {
					if (data instanceof IFilteredCollection) {
						IFilteredCollection<?> items = (IFilteredCollection<?>) data;
						if (items.size() > 0) {
							if (groupByType) {
								return ChangePackageTreeContentProvider.resourcesGroupedByType(items);
							}
							else {
								return items.toArray();
							}
						}
					}

					if (data instanceof Object[]) {
						return (Object[]) data;
					}
				}
			}

			return null;
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Mirrors getChildren's checks, so an expand arrow appears only where getChildren
			// would return elements.
			if (element instanceof ChangePackageTreeNode) {
				Object data = ((ChangePackageTreeNode) element).getData();
				if (data != null) {
					if (data instanceof IFilteredCollection) {
						IFilteredCollection<?> items = (IFilteredCollection<?>) data;
						if (items.size() > 0) {
							return true;
						}
						else {
							return false;
						}
					}

					if (data instanceof Object[]) {
						Object[] items = (Object[]) data;
						if (items.length > 0) {
							return true;
						}
						else {
							return false;
						}
					}
				}
			}

			return false;
		}

		/**
		 * @return the groupByType
		 */
		public boolean isGroupByType() {
			return groupByType;
		}

		/**
		 * @param groupByType
		 *            the groupByType to set
		 */
		public void setGroupByType(boolean groupByType) {
			// Changes only the flag; the caller must refresh the viewer, as the checkbox listener
			// does. setScheme likewise needs a refresh to take effect.
			this.groupByType = groupByType;
		}

		
		public String getScheme() {
			return scheme;
		}

		
		public void setScheme(String scheme) {
			this.scheme = scheme;
		}

	}

    /**
	 * Handle an error for a ready list
	 *
	 * @param rle The ready list error
	 * @see com.ibm.cics.cm.ui.chgpkg.editor.IChangePackageReadyListListener#errorEvent(com.ibm.cics.cm.model.ChangePackage.ReadyListError)
	 */
	@Override
	public void errorEvent(ChangePackage.ReadyListError rle) {
		// This usually runs from a runnable posted by getElements and may arrive after the page
		// has closed, hence the disposed check. A null error clears the text. layout(true) makes
		// the parent resize for the new text length.
		if (!errorText.isDisposed()) {
			if (rle != null) {
				errorText.setText(rle.getDescription(), false, false);
			}
			else {
				errorText.setText("", false, false); //$NON-NLS-1$
			}
			errorText.getParent().layout(true);
		}
	}

	/**
	 * Refresh this page
	 */
	public void refresh() {
		// The viewer is null until createFormContent builds it, so a refresh before the page is
		// shown does nothing.
		if (resourcesViewer != null) {
			resourcesViewer.refresh();
		}
	}
}
