/*
 * Builds a form page that shows a change package's commands in a tree, filtered by a migration
 * scheme picked from a combo, and lets the user remove selected commands. createFormContent lays
 * out the scheme and commands sections and wires the listeners. It then fills the combo and sets
 * the change package as the viewer input. The inner content provider asks the package for the
 * commands of the current scheme, optionally grouped by type, and on each top-level fetch posts
 * the package's last ready-list error back to this page's info banner. A single comparator sorts
 * rows by one attribute, and the shared typeColumnIsHidden flag decides whether packColumns
 * collapses the Type column.
 */
package com.ibm.cics.cm.ui.chgpkg.editor;

import com.ibm.cics.cm.model.CMServerRemoveException;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.PackageCommand;
import com.ibm.cics.cm.model.ReadyListCommand;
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

import org.eclipse.core.runtime.Status;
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
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * The form editor page for managing package commands
 */

public class ManagePackageCommandsPage extends FormPage implements IChangePackageReadyListListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " //$NON-NLS-1$
			+ "5697-CIC (c) Copyright Example Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Logger for this class; used when a server-side command removal fails.
	 */
	private static final Debug debug = new Debug(ManagePackageCommandsPage.class);
	
	/**
	 * ID for this page
	 */
	public static final String PAGE_ID = "managecommands"; //$NON-NLS-1$

	/**
	 * Owning editor, kept so the listeners can read its input and shell long after construction.
	 */
	private FormEditor editor;

	/**
	 * Read-only list of migration scheme names plus one blank entry; changing the selection
	 * changes which commands the tree fetches.
	 */
	private Combo schemeCombo;

	private TreeViewer commandsViewer;
	/**
	 * Info-coloured banner above the tree; errorEvent fills it with the last ready-list error
	 * description or clears it.
	 */
	private FormText errorText;
	
	/**
	 * Starts true to match the checked group-by-type box and the zero-width Type column; every
	 * packColumns run reads it when its deferred task executes.
	 */
	protected boolean typeColumnIsHidden = true;
	
	/**
	 * Held in a field so every column's sort listener updates this one comparator that the viewer
	 * uses.
	 */
	private ManagedCommandsComparator comparator;


	/**
	 * Binds the page to the editor through FormPage.initialize and keeps the editor for later
	 * lookups of its input and shell.
	 */
	public ManagePackageCommandsPage(ChangePackageEditor changePackageEditor) {
		super(PAGE_ID, Messages.getString("ManagePackageCommandsPage.title")); //$NON-NLS-1$
		initialize(changePackageEditor);
		editor = changePackageEditor;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		IManagedForm mForm = managedForm;
		FormToolkit toolkit = mForm.getToolkit();
		Composite body = managedForm.getForm().getBody();
		TableWrapLayout layout = new TableWrapLayout();
		layout.numColumns = 1;
		body.setLayout(layout);

		Section schemeSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | Section.DESCRIPTION | ExpandableComposite.EXPANDED);
		schemeSection.setText(Messages.getString("ManagePackageCommandsPage.section.migrationscheme")); //$NON-NLS-1$
		schemeSection.setDescription(Messages.getString("ManagePackageCommandsPage.section.migrationscheme.description")); //$NON-NLS-1$

		schemeSection.setLayoutData(new TableWrapData(256));

		Composite schemeArea = toolkit.createComposite(schemeSection, SWT.NONE);
		layout = new TableWrapLayout();
		layout.numColumns = 1;
		schemeArea.setLayout(layout);

		schemeSection.setClient(schemeArea);

		TableWrapData tableWrapData = new TableWrapData(128);
		tableWrapData.colspan = 2;
		schemeArea.setData(tableWrapData);

		schemeCombo = new Combo(schemeArea, SWT.READ_ONLY);
		tableWrapData = new TableWrapData(4);
		// Each pick hands the chosen name to the content provider and refreshes, so getElements
		// fetches that scheme's commands; choosing the blank first entry passes the empty string,
		// not null.
		schemeCombo.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				String item = schemeCombo.getItem(schemeCombo.getSelectionIndex());
				
				((PackageCommandsTreeContentProvider)commandsViewer.getContentProvider()).setScheme(item);
				commandsViewer.refresh();
			}

			// A default selection is handled exactly like a normal pick.
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

		});
	
		
		Section commandSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | Section.DESCRIPTION | ExpandableComposite.EXPANDED);
		commandSection.setText(Messages.getString("ManagePackageCommandsPage.section.commands")); //$NON-NLS-1$
		commandSection.setDescription(Messages.getString("ManagePackageCommandsPage.section.commands.description")); //$NON-NLS-1$
		commandSection.setLayoutData(new TableWrapData(256, 256));

		Composite commandsArea = toolkit.createComposite(commandSection, SWT.NONE);
		
		layout = new TableWrapLayout();
		layout.numColumns = 2;
		commandsArea.setLayout(layout);
		commandSection.setClient(commandsArea);
		
		tableWrapData = new TableWrapData(256, 256);
		tableWrapData.colspan = 2;
		commandsArea.setData(tableWrapData);
		
		// Created empty; content arrives only through errorEvent after the viewer has fetched its
		// elements.
		errorText = toolkit.createFormText(commandsArea, true);
		errorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		errorText.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		errorText.setText("", false, false); //$NON-NLS-1$
		tableWrapData = new TableWrapData(128, 128);
		tableWrapData.colspan = 2;

		errorText.setLayoutData(tableWrapData);

		
		// SWT.MULTI lets the user select several commands, so one removal can span several
		// configurations.
		Tree resourceTree = toolkit.createTree(commandsArea, SWT.MULTI|SWT.BORDER);
		commandsViewer = new TreeViewer(resourceTree);

		/*
		 * Add resource group tree data
		 */
		tableWrapData = new TableWrapData(256, 256);
		tableWrapData.colspan = 1;
		tableWrapData.heightHint = 400;
		resourceTree.setLayoutData(tableWrapData);

		// Registering the page as a listener makes each top-level fetch post the package's
		// ready-list error to errorEvent.
		final PackageCommandsTreeContentProvider content = new PackageCommandsTreeContentProvider();
		content.addListener(this);
		commandsViewer.setContentProvider(content);
		commandsViewer.setLabelProvider(new ChangePackageLabelProvider());
		ColumnViewerToolTipSupport.enableFor(commandsViewer);
		commandsViewer.getTree().setHeaderVisible(true);
		
		comparator = new ManagedCommandsComparator();
		commandsViewer.setComparator(comparator);

		createColumns(commandsViewer);
		
		
		// Initial sizing; packColumns defers the work so it runs after the tree has been filled.
		packColumns(commandsViewer.getTree());

		/*
		 * Add buttons for managing packages
		 */
		Composite buttonArea = toolkit.createComposite(commandsArea, SWT.NONE);
		tableWrapData = new TableWrapData();
		tableWrapData.colspan = 1;
		buttonArea.setLayoutData(tableWrapData);
		GridLayout grid = new GridLayout(1, true);
		buttonArea.setLayout(grid);


		final Button remButton = toolkit.createButton(buttonArea, Messages.getString("ManagePackageCommandsPage.button.remove"), SWT.PUSH); //$NON-NLS-1$
		GridData gData = new GridData(GridData.FILL_HORIZONTAL);
		remButton.setLayoutData(gData);
		// Stays disabled until the selection listener sees at least one selected element that is
		// not a group node.
		remButton.setEnabled(false);
		remButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Attribute maps of the selected commands, keyed by their SEL_CCONFIG value,
				// because removeCommands takes a single configuration per call.
				Map<String, List<Map<String, String>>> objectsByConfig = new HashMap<String, List<Map<String, String>>>();
				ISelection selection = commandsViewer.getSelection();
				List<ReadyListCommand> readyListCommands = new ArrayList<ReadyListCommand>();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structSel = (IStructuredSelection) selection;

					// Only ReadyListCommand elements are kept; group nodes and any other selected
					// objects are ignored.
					List list = structSel.toList();
					for (Object obj : list) {
						ReadyListCommand rlComm = ((obj instanceof ReadyListCommand) ? (ReadyListCommand) obj : null);
						if (rlComm != null) {
							readyListCommands.add(rlComm);
						}
					}
				}

				for (ReadyListCommand nextObj : readyListCommands) {

					// Commands with no configuration name are skipped: neither listed nor removed.
					// Example: three commands selected, two in C1 and one with an empty
					// SEL_CCONFIG, give {C1: [a, b]} and a single removeCommands call.
					String configurationName = nextObj.getAttributes().get("SEL_CCONFIG");
					if (StringUtil.hasContent(configurationName)) {
						List<Map<String, String>> listCmdAttribs = null;
						if (!objectsByConfig.containsKey(configurationName)) {
							listCmdAttribs = new ArrayList<Map<String, String>>();
							objectsByConfig.put(configurationName, listCmdAttribs);
						} else {
							listCmdAttribs = objectsByConfig.get(configurationName);
						}

						listCmdAttribs.add(nextObj.getAttributes());
					}
				}

				IEditorInput input = editor.getEditorInput();
				if (input instanceof ChangePackageEditorInput) {
					ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
					// The confirmation text lists each configuration and its commands; an empty
					// map still opens the dialog, with only blank lines for the list.
					String commandsString = commandsToString(objectsByConfig);
					MessageBox messageBox = new MessageBox(editor.getSite().getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);

					messageBox.setText(Messages.getString("Confirm.removal")); //$NON-NLS-1$
					messageBox.setMessage(MessageFormat.format(Messages.getString("ManagePackageCommandsPage.message.confirmRemove") //$NON-NLS-1$
							, commandsString, changePackage.getName()));

					int open = messageBox.open();
					if (open == SWT.YES) {
						// One server call per configuration; the viewer is refreshed after each
						// successful call.
						for (String nextConf : objectsByConfig.keySet()) {

							try {
								changePackage.removeCommands(objectsByConfig.get(nextConf), nextConf);
								commandsViewer.refresh();
							} catch (CMServerRemoveException e1) {
								debug.error("removeCommands", e1); //$NON-NLS-1$
			
								Status status = new Status(Status.WARNING, "com.ibm.cics.cm.ui" //$NON-NLS-1$
										, MessageFormat.format(Messages.getString("ManagePackageCommandsPage.remove.error") //$NON-NLS-1$
												, e1.getReturnResponse()), e1);
								
								UIActivator.getDefault().getLog().log(status);
								
							}
						}

					}
				}


			}
		});


		commandsViewer.addSelectionChangedListener( new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Resets first and then enables if any selected element is not a group node. An
				// empty selection, or one holding only type-group nodes, leaves the button
				// disabled.
				remButton.setEnabled(false);
				for (Object selected : ((StructuredSelection) event.getSelection()).toArray()) {
					if (!(selected instanceof ChangePackageTreeNode)) {
						remButton.setEnabled(true);
					}
				}
			}
		});


		// Starts checked to match the content provider's default grouping.
		Button groupByTypeButton = toolkit.createButton(commandsArea, Messages.getString("ManagePackageCommandsPage.label.groupCommandsByType"), SWT.CHECK); //$NON-NLS-1$
		groupByTypeButton.setSelection(true);
		groupByTypeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Acts only when the box differs from the provider's state, so a repeated event
				// causes no extra refresh.
				boolean last = content.isGroupByType();
				boolean fresh = groupByTypeButton.getSelection();
				if (last != fresh)  {
					content.setGroupByType(fresh);
					// hide the Type column while commands are grouped by type
					typeColumnIsHidden = fresh;
					commandsViewer.refresh();
					// Repacking after the refresh either zeroes or sizes the Type column,
					// according to the flag just set.
					packColumns(commandsViewer.getTree());
				}
			}
		});

		// Expanding or collapsing changes which rows are visible, so the column widths are
		// recomputed each time.
		commandsViewer.getTree().addTreeListener(new TreeListener() {

			public void treeExpanded(TreeEvent e) {
				packColumns(commandsViewer.getTree());
			}

			public void treeCollapsed(TreeEvent e) {
				packColumns(commandsViewer.getTree());
			}

		});

		PlatformUI.getWorkbench().getHelpSystem().setHelp(body, getHelpContextID());

		
		// The combo is filled before setInput so the provider already holds the restored scheme
		// when the viewer first calls getElements.
		IEditorInput input = editor.getEditorInput();
		if (input instanceof ChangePackageEditorInput) {
			ChangePackage changePackage = ((ChangePackageEditorInput) input).getChangePackage();
			updateMigrationSchemeCombo(changePackage);
			commandsViewer.setInput(changePackage);
		}
	
			
	}
	
	/**
	 * Help context attached to the page body; protected so a subclass can supply another id.
	 */
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.editor_changepackage"; //$NON-NLS-1$
	}
	

	/**
	 * Deferred through asyncExec so it runs after any pending refresh or expansion has updated the
	 * rows; it must be called on the UI thread because Display.getCurrent is null elsewhere. The
	 * Type column is found by its header text and set to width 0 while typeColumnIsHidden is true;
	 * every other column is packed to its content.
	 */
	private void packColumns(final Tree tree) {
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				// The page may be disposed between scheduling and running this task.
				if (!tree.isDisposed()) {
					for (TreeColumn next : tree.getColumns()) {
						if (next.getText().equals(Messages.getString("ManagePackageCommandsPage.column.resourcetype")) && typeColumnIsHidden) { //$NON-NLS-1$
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
	 * Builds the confirmation listing: a leading newline, then for each configuration a
	 * tab-indented heading followed by one double-tab line per command, then a trailing newline.
	 * Configurations appear in the map's iteration order, which a HashMap does not fix.
	 */
	private String commandsToString(Map<String, List<Map<String, String>>> objectsByConfig) {
		StringBuffer result = new StringBuffer(); 

		Set<String> keySet = objectsByConfig.keySet();

		result.append("\n"); //$NON-NLS-1$

		for (String nextConfig : keySet) {

			List<Map<String, String>> list = objectsByConfig.get(nextConfig);
			result.append("\n\tConfiguration " + nextConfig + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Map<String, String> nextCmd : list) {
				String objectString = "";  //$NON-NLS-1$

				String commandString = nextCmd.get("SEL_COMMAND");  //$NON-NLS-1$
				PackageCommand.Type commandType = null;
				// SEL_COMMAND "A", "R" and "D" map to ADD, REMOVE and DELETE; matches with a plain
				// letter requires the whole value to equal that letter.
				if (commandString.matches("A")) { //$NON-NLS-1$
					commandType = PackageCommand.Type.ADD;
				} else {
					if (commandString.matches("R")) { //$NON-NLS-1$
						commandType = PackageCommand.Type.REMOVE;
					} else {
						if (commandString.matches("D")) { //$NON-NLS-1$
							commandType = PackageCommand.Type.DELETE;
						} 
					}
				}
				// ADD uses the "to" message; REMOVE and DELETE use the "from" message.
				boolean toOrFrom = commandType.equals(PackageCommand.Type.ADD);
				String sourceObject = ""; //$NON-NLS-1$
				String containerTarget = ""; //$NON-NLS-1$

				// For a resource definition, the source is its descriptive type with SEL_OBJNAME
				// in parentheses, and the container is a resource group named by SEL_TCONTAINER.
				// For a resource group, the container is a resource description instead.
				if (!nextCmd.get("SEL_OBJTYPE").equals("RESGROUP")) { //$NON-NLS-1$ //$NON-NLS-2$
					String type = nextCmd.get("SEL_OBJTYPE"); //$NON-NLS-1$
					type = CMUIUtilities.getDescriptiveTypeName(type);

					sourceObject = type + "(" + nextCmd.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$
					containerTarget = CMUIUtilities.getDescriptiveTypeName("RESGROUP")
							+ "(" + nextCmd.get("SEL_TCONTAINER") + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					sourceObject = CMUIUtilities.getDescriptiveTypeName("RESGROUP")
							+ "(" + nextCmd.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$
					containerTarget = CMUIUtilities.getDescriptiveTypeName("RESDESC")
							+ "(" + nextCmd.get("SEL_TCONTAINER") + ")"; //$NON-NLS-1$ //$NON-NLS-2$

				}

				String coreMessage = toOrFrom ?
						Messages.getString("ManagePackageCommandsPage.message.to") : Messages.getString("ManagePackageCommandsPage.message.from"); //$NON-NLS-1$ //$NON-NLS-2$
				// Arguments passed in order: command type, source object, container target.
				objectString = MessageFormat.format(coreMessage, commandType, sourceObject, containerTarget);

				result.append("\t\t" + objectString + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		result.append("\n"); //$NON-NLS-1$

		return result.toString();
	}
	
	/**
	 * Creates one column and gives its header a sort listener keyed by the attribute that rows are
	 * compared on when the header is clicked.
	 */
	private TreeViewerColumn createColumn(TreeViewer viewer, String text, 
			CellLabelProvider labelProvider, int width, boolean resizable, boolean moveable, int swtArgs, String attribute) {
		TreeViewerColumn column;
		column = new TreeViewerColumn(viewer, swtArgs);
		column.getColumn().setWidth(width);
		column.getColumn().setResizable(resizable);
		column.getColumn().setMoveable(moveable);
		column.getColumn().setText(text);
		column.setLabelProvider(labelProvider);
		column.getColumn().addSelectionListener(getSortListener(column, attribute));
		return column;
	}

	/**
	 * Adds five columns in display order: Commands, Type, Ready state, Group and Configuration.
	 * Each sorts on its own attribute key.
	 */
	private void createColumns(TreeViewer viewer) {
	
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();

		// Wraps the package label provider so workbench label decorators also apply to the
		// Commands column.
		CellLabelProvider labelProvider = new DecoratingStyledCellLabelProvider(
				new DelegateLabelProvider(new ChangePackageLabelProvider()), 
				                             decorator, null) ; 

		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.commands"), 
				labelProvider, 100, true, false, SWT.NONE, "SEL_OBJNAME");  //$NON-NLS-1$ //$NON-NLS-2$

		labelProvider = new customColumnLabelProvider("SEL_OBJTYPE"); //$NON-NLS-1$
		
		// Created with width 0 so it starts hidden while grouping is on; packColumns recognises it
		// by this same header text.
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.resourcetype"), //$NON-NLS-1$
				labelProvider, 0, true, true, SWT.NONE, "SEL_OBJTYPE" ); //$NON-NLS-1$
		
		// Shows the short ready state and gives its full description as the tooltip (tooltips are
		// enabled on the viewer); rows that are not ReadyListObjects show nothing.
		labelProvider = new ColumnLabelProvider(){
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

		// Sorting uses the REASONCODE attribute compared as text, not the displayed short state.
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.readystate"),
				labelProvider, 100, true, true, SWT.NONE, "REASONCODE");  //$NON-NLS-1$ //$NON-NLS-2$
		

		labelProvider = new customColumnLabelProvider("SEL_GROUP"); //$NON-NLS-1$

		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.group"), //$NON-NLS-1$
					labelProvider, 100, true, true, SWT.NONE, "SEL_GROUP"); //$NON-NLS-1$

		
		
		labelProvider = new customColumnLabelProvider("SEL_CCONFIG"); //$NON-NLS-1$
		
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.configuration"),  //$NON-NLS-1$
				labelProvider, 100, true, true, SWT.NONE, "SEL_CCONFIG");   //$NON-NLS-1$
	
		
	}
	
	/**
	 * Each click makes the comparator either reverse the current column or switch to this one
	 * ascending; the header arrow then shows SWT.DOWN for ascending and SWT.UP for descending.
	 */
	private SelectionAdapter getSortListener(final TreeViewerColumn column,
			final String columnID) {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				comparator.setColumn(columnID);
				
				boolean sortAscending = comparator.isSortAscending();
				commandsViewer.getTree().setSortColumn(column.getColumn());
				commandsViewer.getTree()
						.setSortDirection(
								sortAscending ? SWT.DOWN : SWT.UP);
				commandsViewer.refresh();
			}
		};
	}


	/**
	 * Refills the combo from the configuration manager's migration schemes, restores the package's
	 * last scheme, and passes that scheme name to the content provider.
	 */
	private void updateMigrationSchemeCombo(ChangePackage changePackage) {
		/*
		 * Update the list of scheme to apply
		 */

		// update the migration schemes combo
		schemeCombo.getText();

		IFilteredCollection<MigrationScheme> migrationSchemes = ConfigurationManager.getCurrent().getMigrationSchemes();
		List<MigrationScheme> schemes = migrationSchemes.getResults();

		// A TreeSet sorts and deduplicates the names, so the blank entry, being the smallest
		// string, is always first.
		Set<String> names = new TreeSet<String>();

		names.add(""); //$NON-NLS-1$
		
		// need to feed it strings for now
		for (MigrationScheme next : schemes) {
			names.add(next.getName());
		}

		schemeCombo.setItems(names.toArray(new String[0]));

		MigrationScheme lastScheme = changePackage.getLastScheme();
		String lastSchemeName = null;
		if (lastScheme != null) {
			lastSchemeName = lastScheme.getName();
		}
		// Selects the last scheme only when it has content and is in the list; otherwise the combo
		// has no selection.
		if (StringUtil.hasContent(lastSchemeName) && names.contains(lastSchemeName)) {
			schemeCombo.select(schemeCombo.indexOf(lastSchemeName));
		}

		// update the commands tree content provider accordingly
		PackageCommandsTreeContentProvider content = (PackageCommandsTreeContentProvider) 
		commandsViewer.getContentProvider();
		// Runs even when the name is null or missing from the combo, so the tree may be filtered
		// by a scheme the combo does not show.
		content.setScheme(lastSchemeName);
		
	}

//-- inner classes --//


	private class customColumnLabelProvider extends ColumnLabelProvider {
		/**
		 * Attribute key whose value the column shows; SEL_OBJTYPE values are turned into
		 * descriptive type names.
		 */
		private String attribute;
		
		
		public customColumnLabelProvider(String attribute) {
			this.attribute = attribute;
		}
		
		/**
		 * Missing attributes and rows that are not ReadyListObjects, such as group nodes, render
		 * as an empty string.
		 */
		@Override
		public String getText(Object element) {
			StringBuffer result = new StringBuffer();
			if (element instanceof ReadyListObject) {
				ReadyListObject thing = (ReadyListObject) element;
				
				String string =
				thing.getAttributes().get(attribute);
				if (string != null) {
					if (attribute.equals("SEL_OBJTYPE")) { //$NON-NLS-1$
						string = CMUIUtilities.getDescriptiveTypeName(string);
					}
					result.append(string);
				}
			}
			return result.toString();
		}

	}
	
	/**
	 * Sorts rows by one attribute column at a time; clicking the same header again reverses the
	 * order.
	 */
	private class ManagedCommandsComparator extends ViewerComparator {

		/**
		 * @return the sortAscending
		 */
		public boolean isSortAscending() {
			return ascending;
		}

		private boolean ascending = true;
		private String columnIndex = "SEL_OBJNAME"; //$NON-NLS-1$

		private String nullToEmpty(String value) {
			return value == null ? "" : value; //$NON-NLS-1$
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Only pairs of ReadyListObjects are ordered; any other pair, such as two group nodes,
			// is reported as equal.
			if (e1 instanceof ReadyListObject & e2 instanceof ReadyListObject) {
				ReadyListObject rlo1 = (ReadyListObject) e1;
				ReadyListObject rlo2 = (ReadyListObject) e2;
				
				// Missing values count as empty, so they sort first in ascending order. The
				// comparison is plain case-sensitive text, so for example "10" sorts before "9".
				int result = 
					
					nullToEmpty(rlo1.getAttributes()
							.get(columnIndex))
							.compareTo(nullToEmpty(rlo2.getAttributes()
									.get(columnIndex)));
				

				return ascending ? result : -result;
			}

			return 0;
		}

		/**
		 * @param columnID
		 *            the column to sort by; selecting the current column again reverses the order
		 */
		public void setColumn(String columnID) {
			// The IDs are letters and underscores only, so this regex test acts as equality.
			// Example: Group clicked twice goes ascending, then descending; a click on
			// Configuration then resets to ascending.
			if (columnIndex.matches(columnID)) {
				ascending = !ascending; 
			} else {
				this.columnIndex = columnID;
				ascending = true;
			}
		}

	}

	/**
	 * The content provider for the editor
	 */
	public class PackageCommandsTreeContentProvider implements ITreeContentProvider {
	
		/**
		 * Grouping starts on and scheme starts null until updateMigrationSchemeCombo or a combo
		 * pick sets it.
		 */
		private boolean groupByType = true;
		private String scheme;
		private Viewer viewer ;

		/**
		 * Notified after each top-level fetch with the change package's last ready-list error.
		 */
		private List<IChangePackageReadyListListener> listeners = new ArrayList<IChangePackageReadyListListener>();
		
		public void addListener(IChangePackageReadyListListener listener) {
			listeners.add(listener);
		}
		
		public void removeListener(IChangePackageReadyListListener listener) {
			listeners.remove(listener);
		}

		/**
		 * Drops every registered listener by replacing the list with a new empty one.
		 */
		public void dispose() {
			listeners = new ArrayList<IChangePackageReadyListListener>();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.viewer = viewer;
		}
	
		/**
		 * For a ChangePackage input, fetches the commands for the current scheme, grouped by type
		 * or as a flat array. It then queues, for each listener, an errorEvent carrying the
		 * package's last ready-list error, which runs after the current refresh returns. Any other
		 * input yields no elements and no notification.
		 */
		public Object[] getElements(Object inputElement) {
			Object results[];
			if (inputElement instanceof ChangePackage) {
				ChangePackage cp = (ChangePackage) inputElement;
				
				IFilteredCollection<ICMObject> commands = cp.getCommands(scheme);
				if (groupByType) {
					results = ChangePackageTreeContentProvider.resourcesGroupedByType(commands);
				} else {
					List<ICMObject> resultList = commands.getResults();
					results = resultList.toArray(new ICMObject[0]);
				}
				
				final ChangePackage.ReadyListError error = cp.getLastReadyListError();
				for (final IChangePackageReadyListListener next : listeners) {
					Display.getCurrent().asyncExec(new Runnable() {

						public void run() {
							next.errorEvent(error);
						}});
					
				}
				
			} else {
				results = new Object[0];
			}

			return results;
	
		}

		/**
		 * Group nodes holding a non-empty collection are grouped again or flattened, according to
		 * groupByType; nodes holding an array return it as is. Everything else, including an empty
		 * collection, returns null.
		 */
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof ChangePackageTreeNode) {
				Object data = ((ChangePackageTreeNode) parentElement).getData();
				if (data != null) {
					if (data instanceof IFilteredCollection<?>) {
						IFilteredCollection<?> items = (IFilteredCollection<?>) data;
						if (items.size() > 0) {
							if (groupByType) {
								return ChangePackageTreeContentProvider.resourcesGroupedByType(items);
							} else {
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

		/**
		 * Parents are not tracked, so this always reports none.
		 */
		public Object getParent(Object element) {
			return null;
		}

		/**
		 * Mirrors getChildren: true only for a group node whose collection or array is non-empty.
		 */
		public boolean hasChildren(Object element) {
	
			if (element instanceof ChangePackageTreeNode) {
				Object data = ((ChangePackageTreeNode) element).getData();
				if (data != null) {
					if (data instanceof IFilteredCollection<?>) {
						IFilteredCollection<?> items = (IFilteredCollection<?>) data;
						if (items.size() > 0) {
							return true;
						}
						return false;
					}
					if (data instanceof Object[]) {
						if (((Object[])data).length > 0) {
							return true;
						}
						return false;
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
		 * @param groupByType the groupByType to set
		 */
		public void setGroupByType(boolean groupByType) {
			this.groupByType = groupByType;
		}

		/**
		 * @return the current scheme
		 */
		public String getScheme() {
			return scheme;
		}

		/**
		 * @param scheme the current scheme to set
		 */
		public void setScheme(String scheme) {
			this.scheme = scheme;
		}
	}

	/**
	 * Runs from the provider's queued task, so the banner may already be disposed. A null error
	 * clears the text, and the parent is laid out again so the banner's height follows its new
	 * text.
	 */
	@Override
	public void errorEvent(ChangePackage.ReadyListError rle) {
		if (!errorText.isDisposed()) {
			if (rle != null) {
				errorText.setText(rle.getDescription(), false, false);
			} else {
				errorText.setText("", false, false);
			}
			errorText.getParent().layout(true);

		}
		
	}
	
	/**
	 * The viewer is null until createFormContent has built the page, so a refresh before then does
	 * nothing.
	 */
	public void refresh() {
		if (commandsViewer != null) {
			commandsViewer.refresh();
		}
	}
}
