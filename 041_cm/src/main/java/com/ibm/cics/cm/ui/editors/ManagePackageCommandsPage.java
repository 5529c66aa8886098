/*
 * Builds the change-package editor page that shows a package's commands in a tree, lets the user
 * pick a migration scheme that is passed along when the commands are fetched, and removes selected
 * commands after confirmation. createFormContent wires the widgets together: the scheme combo sets
 * the scheme on the inner PackageCommandsTreeContentProvider and refreshes the viewer. Each
 * element fetch by that provider posts the package's last ready-list error back to this page
 * through errorEvent, which fills the info text above the tree. Selected ReadyListCommand rows are
 * grouped by their SEL_CCONFIG attribute and removed one configuration at a time, with the outcome
 * logged and shown as a deferred status message. The group-by-type check box, the provider's
 * grouping flag and the hidden type column are kept in step, and column packing is deferred to the
 * display's event loop.
 */
package com.ibm.cics.cm.ui.editors;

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
import com.ibm.cics.cm.ui.dialogs.ConfirmRemovalDialog;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ViewHelper;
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
 * Registered as a listener on its own content provider, so each fetch of the tree's top-level
 * elements updates the error text shown above the tree.
 */
public class ManagePackageCommandsPage extends FormPage implements IChangePackageReadyListListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor (c) Copyright Sample Vendor Corp. All Rights Reserved."; //$NON-NLS-1$
	private static final Debug debug = new Debug(ManagePackageCommandsPage.class);
	
	public static final String PAGE_ID = "managecommands"; //$NON-NLS-1$
	private FormEditor editor;
	private Combo schemeCombo;
	private TreeViewer commandsViewer;
	private FormText errorText;
	/**
	 * True while the resource type column must stay at width zero; it starts true to match the
	 * group-by-type check box, which starts selected, and the toggle listener keeps it equal to
	 * the provider's grouping flag.
	 */
	protected boolean typeColumnIsHidden = true;
	
	/**
	 * Held as a field so that each column's sort listener can change the sort column and direction
	 * before refreshing the viewer.
	 */
	private ManagedCommandsComparator comparator;
	
	public ManagePackageCommandsPage(ChangePackageEditor editor) {
		super(PAGE_ID, Messages.getString("ManagePackageCommandsPage.title")); //$NON-NLS-1$
		// initialize links the page to its editor; the editor field is later used to reach the
		// editor input and the shell for dialogs.
		initialize(editor);
		this.editor = editor;
	}

	/**
	 * Content of form
	 */
	protected void createFormContent(IManagedForm managedForm) {

		// Builds, top to bottom, the migration scheme section with its combo and the commands
		// section with the error text, the tree, a button column and the grouping check box. It
		// then fills the combo and sets the change package as tree input when the editor input
		// carries one.
		FormToolkit toolkit = managedForm.getToolkit();
		Composite body = managedForm.getForm().getBody();

		body.setLayout(new GridLayout(1, false));

		Section schemeSection = toolkit.createSection(body, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED);
		schemeSection.setText(Messages.getString("ManagePackageCommandsPage.section.migrationscheme")); //$NON-NLS-1$
		schemeSection.setDescription(Messages.getString("ManagePackageCommandsPage.section.migrationscheme.description")); //$NON-NLS-1$
		schemeSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		Composite schemeArea = toolkit.createComposite(schemeSection);
		schemeArea.setLayout(new GridLayout(1, false));
		schemeSection.setClient(schemeArea);
		schemeArea.setData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		
		schemeCombo = new Combo(schemeArea, SWT.READ_ONLY);
		schemeCombo.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// The chosen name, which may be the empty first entry, becomes the scheme the
				// provider passes to getCommands on the refresh that follows.
				String item = schemeCombo.getItem(schemeCombo.getSelectionIndex());
				((PackageCommandsTreeContentProvider)commandsViewer.getContentProvider()).setScheme(item);
				commandsViewer.refresh();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Section commandSection = toolkit.createSection(body, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED);
		commandSection.setText(Messages.getString("ManagePackageCommandsPage.section.commands")); //$NON-NLS-1$
		commandSection.setDescription(Messages.getString("ManagePackageCommandsPage.section.commands.description")); //$NON-NLS-1$
		commandSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite commandsArea = toolkit.createComposite(commandSection);
		commandsArea.setLayout(new GridLayout(2, false));
		commandsArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		commandSection.setClient(commandsArea);
		
		errorText = toolkit.createFormText(commandsArea, true);
		errorText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		errorText.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		// Starts empty; errorEvent replaces this text after each element fetch and lays out the
		// parent again so the area grows or shrinks.
		errorText.setText("", false, false); //$NON-NLS-1$
		// Spans both columns of the two-column commands area, so the tree and the button column
		// sit side by side below it.
		errorText.setLayoutData(new GridData(SWT.FILL, SWT.LEFT, true, false, 2, 1));
		
		Tree resourceTree = toolkit.createTree(commandsArea, SWT.MULTI | SWT.BORDER);
		commandsViewer = new TreeViewer(resourceTree);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		resourceTree.setLayoutData(gd);
						
		// The page listens to its own provider, so every getElements call schedules errorEvent on
		// this page.
		PackageCommandsTreeContentProvider content = new PackageCommandsTreeContentProvider();
		content.addListener(this);
		commandsViewer.setContentProvider(content);
		// Viewer-wide label provider; each column created below installs its own cell label
		// provider.
		commandsViewer.setLabelProvider(new ChangePackageLabelProvider());
		ColumnViewerToolTipSupport.enableFor(commandsViewer);
		commandsViewer.getTree().setHeaderVisible(true);

		// The comparator must exist before createColumns runs, because each column's sort listener
		// uses this field.
		comparator = new ManagedCommandsComparator();
		commandsViewer.setComparator(comparator);

		createColumns(commandsViewer);
		// Packing is queued on the display, so it runs after the tree is built and keeps the type
		// column at zero width because grouping starts on.
		packColumns(commandsViewer.getTree());
		
		// add buttons
		Composite buttonArea = toolkit.createComposite(commandsArea);
		GridData gd2 = new GridData(SWT.DEFAULT, SWT.TOP, false, false);
		buttonArea.setLayoutData(gd2);
		GridLayout grid = new GridLayout(1, true);
		buttonArea.setLayout(grid);
		final Button remButton = toolkit.createButton(buttonArea, Messages.getString("ManagePackageCommandsPage.button.remove"), SWT.PUSH);  //$NON-NLS-1$
		remButton.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		// Stays disabled until the selection listener below sees a selected row that is not a
		// grouping node.
		remButton.setEnabled(false);
		remButton.addSelectionListener(new SelectionAdapter() {
			
			// Collects the selected ReadyListCommand rows, groups their attribute maps by
			// SEL_CCONFIG, asks for confirmation and then calls removeCommands once per
			// configuration. For example, three commands in configurations C1, C1 and C2 give a
			// map with two keys and so two removal calls.
			public void widgetSelected(SelectionEvent e) {
				// Build up a map, keyed by configuration,
				// that will record all the commands to process.
				Map<String, List<Map<String, String>>> objectsByConfig = new HashMap<String, List<Map<String, String>>>();

				// Get all the objects and store them by configuration.
				ISelection selection = commandsViewer.getSelection();
				List<ReadyListCommand>readyListCommands = new ArrayList<ReadyListCommand>();
				
				if (selection instanceof IStructuredSelection) {
					// Add all items to list.
					IStructuredSelection structSel = (IStructuredSelection) selection;
					List<?>list = structSel.toList();
					for (Object obj : list) {
						// Only ReadyListCommand rows count; grouping nodes and other objects in a
						// mixed selection are dropped without notice.
						ReadyListCommand rlComm = (obj instanceof ReadyListCommand) ? (ReadyListCommand)obj : null;
						if (rlComm != null) {
							readyListCommands.add(rlComm);
						}
					}
				}
				
				for (ReadyListCommand nextObj : readyListCommands) {
					String configurationName = nextObj.getAttributes().get("SEL_CCONFIG"); //$NON-NLS-1$
					// Commands with no configuration name are left out of the map, so they are
					// neither listed in the confirmation text nor removed.
					if (StringUtil.hasContent(configurationName)) {
						List<Map<String, String>>listCmdAttribs = null;
						if (! objectsByConfig.containsKey(configurationName)) {
							listCmdAttribs = new ArrayList<Map<String, String>>();
							objectsByConfig.put(configurationName, listCmdAttribs);
						} else {
							listCmdAttribs = objectsByConfig.get(configurationName);
						}
						// The stored map is the command's own attribute map, which is later handed
						// to removeCommands and read by commandsToString.
						listCmdAttribs.add(nextObj.getAttributes());
					}
				}
				
				IEditorInput input = editor.getEditorInput();
				if (input instanceof ChangePackageEditorInput) {
					ChangePackage changePackage = ((ChangePackageEditorInput)input).getChangePackage();
					String commandsString = commandsToString(objectsByConfig);
					ConfirmRemovalDialog dialog = new ConfirmRemovalDialog(editor.getSite().getShell(), 
							MessageFormat.format(Messages.getString("ManagePackageCommandsPage.message.confirmRemove"), commandsString, changePackage.getName())); //$NON-NLS-1$
					
					// Nothing is removed unless the dialog returns OK; with an empty map the
					// dialog still opens and, on OK, success is reported without any removal call.
					if (dialog.open() == Window.OK) {
						boolean allOK = true;
						for (String nextConf : objectsByConfig.keySet()) {
							// Each configuration is tried in turn; a failure in one is logged and
							// flagged but does not stop the remaining configurations.
							try {
								changePackage.removeCommands(objectsByConfig.get(nextConf), nextConf);
								// Refreshing after each successful removal makes the removed rows
								// disappear as each configuration completes.
								commandsViewer.refresh();
							} catch (CMServerRemoveException e1) {
								debug.error("removeCommands", e1); //$NON-NLS-1$
								// The server's return response is formatted into the message, and
								// the exception is attached to the logged status.
								Status status = new Status(IStatus.ERROR, "com.ibm.cics.cm.ui",  MessageFormat.format(Messages.getString("ManagePackageCommandsPage.remove.error"), e1.getReturnResponse()), e1); //$NON-NLS-1$ //$NON-NLS-2$
								UIActivator.getDefault().getLog().log(status);
								ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
								allOK = false;
							}
						}
						
						// One summary status follows the loop: success only when every
						// configuration succeeded, otherwise an error naming the package on top of
						// the per-configuration errors already logged.
						if (allOK) {
							Status status = new Status(IStatus.INFO, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ManagePackageCommandsPage.remove.success"), changePackage.getName()), null); //$NON-NLS-1$ //$NON-NLS-2$
							UIActivator.getDefault().getLog().log(status);
							ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
						} else {
							Status status = new Status(IStatus.ERROR, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("ManagePackageCommandsPage.remove.errors"), changePackage.getName()), null); //$NON-NLS-1$ //$NON-NLS-2$
							UIActivator.getDefault().getLog().log(status);
							ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
						}
					}
				}
			}
		});
		
		commandsViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// The button is disabled on every selection change, then enabled if at least one
				// selected element is not a ChangePackageTreeNode, that is, a command row rather
				// than a grouping node.
				remButton.setEnabled(false);
				
				// Enable remove button if any selected item is a command.
				for (Object selected : ((StructuredSelection)event.getSelection()).toArray()) {
					if (!(selected instanceof ChangePackageTreeNode)) {
						remButton.setEnabled(true);
					}
				}
			}
		});
		
		// add toggle button for grouping by type
		final Button groupByTypeButton = toolkit.createButton(commandsArea, Messages.getString("ManagePackageCommandsPage.label.groupCommandsByType"),
				SWT.CHECK); //$NON-NLS-1$
		groupByTypeButton.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 2, 1));
		// Starts selected to agree with the provider's default grouping and the initially hidden
		// type column.
		groupByTypeButton.setSelection(true);
		groupByTypeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				boolean last = content.isGroupByType();
				boolean fresh = groupByTypeButton.getSelection();
				// Acts only when the check box and the provider disagree; grouping and hiding the
				// type column always switch together.
				if (last != fresh) {
					content.setGroupByType(fresh);
					typeColumnIsHidden = fresh;
					commandsViewer.refresh();
					// Repacked after the refresh so the new rows set the widths, and the type
					// column is zeroed or packed according to the new flag.
					packColumns(commandsViewer.getTree());
				}
			}
		});
		
		// set up pack listener
		commandsViewer.getTree().addTreeListener(new TreeListener() {
			
			// Expanding or collapsing changes which rows are visible, so the column widths are
			// recomputed.
			public void treeExpanded(TreeEvent e) {
				packColumns(commandsViewer.getTree());
				
			}
			
			public void treeCollapsed(TreeEvent e) {
				packColumns(commandsViewer.getTree());
			}
		});
		
		// set up help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(body, getHelpContextID());

		// update views
		IEditorInput input = editor.getEditorInput();
		// The combo is filled first because updateMigrationSchemeCombo sets the provider's scheme,
		// which must be in place before setInput triggers the first getElements call.
		if (input instanceof ChangePackageEditorInput) {
			ChangePackage changePackage = ((ChangePackageEditorInput)input).getChangePackage();	
			updateMigrationSchemeCombo(changePackage);
			commandsViewer.setInput(changePackage);
		}
	}

	/**
	 * Get context for help.
	 * 
	 * @return
	 */
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.editor_changepackage"; //$NON-NLS-1$
	}
	
	/** 
	 * The resource type column may be hidden when "group by type"
	 * is selected, so when asking for the columns to be repacked we have to 
	 * be sure that the hidden state is observed and that the column to be
	 * hidden (resource type) is actually not repacked.
	 */
	private void packColumns(final Tree tree) {
		// The runnable runs later on the UI thread, so the tree may already be disposed; hence the
		// check. Columns are matched by their localized header text: the resource type column is
		// set to width zero while hidden, and every other column is packed to its content.
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				if (! tree.isDisposed()) {
					// ok we can pack.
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
	 * Dump the contents of Map<String, List<<Map<String, String>>> to a string for use
	 * in confirmation dialogs etc.
	 * 
	 * @param objectsByConfig
	 * @return
	 */
	private String commandsToString(Map<String, List<Map<String, String>>> objectsByConfig) {
		// Builds a block framed by blank lines, with a tab-indented heading per configuration and
		// a doubly indented line per command, formatted from the to or from message.
		StringBuffer result = new StringBuffer();

		Set<String> keySet = objectsByConfig.keySet();
		result.append("\n"); //$NON-NLS-1$
		for (String nextConfig : keySet) {
			List<Map<String, String>> list = objectsByConfig.get(nextConfig);
			result.append("\n\tConfiguration " + nextConfig + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Map<String, String> nextCmd : list) {
				String objectString = ""; //$NON-NLS-1$
				
				String commandString = nextCmd.get("SEL_COMMAND"); //$NON-NLS-1$
				PackageCommand.Type commandType = null;
				// The single-letter SEL_COMMAND code selects the command type; as a regular
				// expression, each pattern matches only that exact one-letter string.
				if (commandString.matches("A")) { //$NON-NLS-1$
					commandType = PackageCommand.Type.ADD;
				} else if (commandString.matches("R")) { //$NON-NLS-1$
					commandType = PackageCommand.Type.REMOVE;
				} else if (commandString.matches("D")) { //$NON-NLS-1$
					commandType = PackageCommand.Type.DELETE;
				}

				// Only ADD uses the to message; REMOVE and DELETE use the from message.
				boolean toOrFrom = commandType.equals(PackageCommand.Type.ADD);
				String sourceObject = ""; //$NON-NLS-1$
				String containerTarget = ""; //$NON-NLS-1$
				// For a resource definition, the source is its descriptive type and name and the
				// target is the resource group named by SEL_TCONTAINER. For a RESGROUP, the source
				// is the group and the target is a RESDESC container.
				if (! nextCmd.get("SEL_OBJTYPE").equals("RESGROUP")) { //$NON-NLS-1$ //$NON-NLS-2$
					String type = nextCmd.get("SEL_OBJTYPE"); //$NON-NLS-1$
					type = CMUIUtilities.getDescriptiveTypeName(type);
					sourceObject = type + "(" + nextCmd.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					containerTarget = CMUIUtilities.getDescriptiveTypeName("RESGROUP") + "(" + nextCmd.get("SEL_TCONTAINER") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				} else {
					sourceObject = CMUIUtilities.getDescriptiveTypeName("RESGROUP") + "(" + nextCmd.get("SEL_OBJNAME") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					containerTarget = CMUIUtilities.getDescriptiveTypeName("RESDESC") + "(" + nextCmd.get("SEL_TCONTAINER") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				
				String coreMessage = (toOrFrom) ? Messages.getString("ManagePackageCommandsPage.message.to") : Messages.getString("ManagePackageCommandsPage.message.from"); //$NON-NLS-1$ //$NON-NLS-2$

				// The command type, source and target are supplied as arguments 0, 1 and 2 of the
				// chosen message pattern.
				objectString = MessageFormat.format(coreMessage, commandType, sourceObject,
						containerTarget);

				result.append("\t\t" + objectString + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		result.append("\n"); //$NON-NLS-1$
		return result.toString();
	}
	
	/**
	 * Utility method for creating tree columns.
	 * 
	 * @param viewer
	 * @param text
	 * @param labelProvider
	 * @param width
	 * @param resizable
	 * @param moveable
	 * @param swtArgs
	 * @param attribute
	 * @return
	 */
	private TreeViewerColumn createColumn(TreeViewer viewer, String text, CellLabelProvider labelProvider, int width,
			boolean resizable, boolean moveable, int swtArgs, String attribute) {
		// Applies the width, resize and move flags and the header text, installs the label
		// provider, and attaches a sort listener keyed by the attribute name that the comparator
		// reads from each row.
		TreeViewerColumn column = new TreeViewerColumn(viewer, swtArgs);
		column.getColumn().setWidth(width);
		column.getColumn().setResizable(resizable);
		column.getColumn().setMoveable(moveable);
		column.getColumn().setText(text);

		column.setLabelProvider(labelProvider);
		column.getColumn().addSelectionListener(getSortListener(column, attribute));
		return column;
	}
	
	/**
	 * Create columns for tree viewer.
	 * 
	 * @param viewer
	 */
	private void createColumns(TreeViewer viewer) {
		// Only the commands column wraps the change package labels in the workbench decorator; the
		// other columns show attribute text directly.
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();
		CellLabelProvider labelProvider = new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(new ChangePackageLabelProvider()), decorator,
				null);

		// commands
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.commands"), labelProvider, 100, true, false, SWT.NONE,  //$NON-NLS-1$
				"SEL_OBJNAME"); //$NON-NLS-1$

		// resource type
		labelProvider = new customColumnLabelProvider("SEL_OBJTYPE"); //$NON-NLS-1$
		// Created with width zero to match the hidden state the page starts in; packColumns keeps
		// it at zero while typeColumnIsHidden is true.
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.resourcetype"), labelProvider, 0, true, true, SWT.NONE, //$NON-NLS-1$
				"SEL_OBJTYPE"); //$NON-NLS-1$
		
		// Ready list status
		labelProvider = new ColumnLabelProvider() {
			// Shows the short state for ready-list rows and nothing for grouping nodes; the
			// tooltip gives the longer description.
			public String getText(Object element) {
				if (element instanceof ReadyListObject) {
					ReadyListObject rlo = (ReadyListObject)element;
					return rlo.getState().getShortState();
				}
				return ""; //$NON-NLS-1$
			}
			
			public String getToolTipText(Object element) {
				if (element instanceof ReadyListObject) {
					ReadyListObject rlo = (ReadyListObject)element;
					return rlo.getState().getDescription();
				}
				return ""; //$NON-NLS-1$
			}
		};
		// Sorting by this column compares the REASONCODE attribute, not the state text shown in
		// the cells.
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.readystate"), labelProvider, 100, true, true, SWT.NONE, //$NON-NLS-1$
				"REASONCODE"); //$NON-NLS-1$
		
		// group
		labelProvider = new customColumnLabelProvider("SEL_GROUP"); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.group"), labelProvider, 100, true, true, SWT.NONE, //$NON-NLS-1$
				"SEL_GROUP"); //$NON-NLS-1$
		
		// configuration
		labelProvider = new customColumnLabelProvider("SEL_CCONFIG"); //$NON-NLS-1$
		createColumn(viewer, Messages.getString("ManagePackageCommandsPage.column.configuration"), labelProvider, 100, true, true, SWT.NONE, //$NON-NLS-1$
				"SEL_CCONFIG"); //$NON-NLS-1$
	}

	/**
	 * Return a selection listener that will act on sort requests for the
	 * commands tree.
	 * 
	 * @return
	 */
	private SelectionAdapter getSortListener(final TreeViewerColumn column, final String columnID) {
		// Each click first updates the comparator, then reads its direction so the header arrow
		// reflects it, and refreshes so the rows are sorted again.
		return new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				comparator.setColumn(columnID);
				boolean sortAscending = comparator.isSortAscending();
				commandsViewer.getTree().setSortColumn(column.getColumn());
				commandsViewer.getTree().setSortDirection((sortAscending) ? SWT.DOWN : SWT.UP);
				commandsViewer.refresh();
			}
		};
	}

	/**
	 * Get list of migration schemes and set into combo.
	 * 
	 * @param changePackage
	 */
	private void updateMigrationSchemeCombo(ChangePackage changePackage) {
		// Scheme names come from the current configuration manager and are sorted and
		// de-duplicated by a TreeSet.
		IFilteredCollection<MigrationScheme> migrationSchemes = ConfigurationManager.getCurrent().getMigrationSchemes();
		List<MigrationScheme> schemes = migrationSchemes.getResults();
		
		Set<String> names = new TreeSet<String>();
		// The empty entry sorts first and lets the user choose no scheme.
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
		// The package's last scheme is selected only if it is still among the listed names;
		// otherwise the combo shows no selection.
		if (StringUtil.hasContent(lastSchemeName) && names.contains(lastSchemeName)) {
			schemeCombo.select(schemeCombo.indexOf(lastSchemeName));
		}
		PackageCommandsTreeContentProvider content = ((PackageCommandsTreeContentProvider)commandsViewer.getContentProvider());
		// The last scheme name goes to the provider even when it is null or not listed, so the
		// first fetch uses the package's last scheme.
		content.setScheme(lastSchemeName);
	}

	/**
	 * Column provider.
	 */
	private class customColumnLabelProvider extends ColumnLabelProvider {
		private String attribute;

		public customColumnLabelProvider(String attribute) {
			this.attribute = attribute;
		}

		/**
		 * Reads the column's attribute from a ready-list row and turns SEL_OBJTYPE codes into
		 * descriptive type names; a missing attribute or a grouping node gives an empty string.
		 */
		public String getText(Object element) {
			StringBuffer result = new StringBuffer();
			if (element instanceof ReadyListObject) {
				ReadyListObject thing = (ReadyListObject)element;
				// Get the appropriate value.
				String string = thing.getAttributes().get(attribute);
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
	 * Simple comparator for sorting.
	 */
	private class ManagedCommandsComparator extends ViewerComparator {

		private boolean ascending = true;
		/**
		 * The initial sort key is the object name attribute, which is also the commands column's
		 * sort key.
		 */
		private String columnIndex = "SEL_OBJNAME"; //$NON-NLS-1$

		/**
		 * Get current sort direction.
		 * 
		 * @return
		 */
		public boolean isSortAscending() {
			return ascending;
		}

		/**
		 * Sort objects based on column selected.
		 */
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Only pairs of ready-list rows are ordered; any other pair, such as two grouping
			// nodes, compares as equal.
			if (e1 instanceof ReadyListObject & e2 instanceof ReadyListObject) {
				ReadyListObject rlo1 = (ReadyListObject)e1;
				ReadyListObject rlo2 = (ReadyListObject)e2;
				// A missing attribute sorts as an empty value.
				String value1 = rlo1.getAttributes().get(columnIndex);
				String value2 = rlo2.getAttributes().get(columnIndex);
				// Values compare as case-sensitive strings, with null treated as empty; descending
				// order negates the result, so "A" against "B" gives a negative value when
				// ascending and a positive one when descending.
				int result = (value1 == null ? "" : value1).compareTo(value2 == null ? "" : value2); //$NON-NLS-1$ //$NON-NLS-2$
				return (ascending) ? result : -result;
			}
			return 0;
		}

		/**
		 * Set sort direction for the selected column - alternate ascending and
		 * descending on each hit.
		 * 
		 * @param columnID
		 */
		public void setColumn(String columnID) {
			// columnID is used as a regular expression, which for plain attribute names means an
			// exact match: clicking the same column again flips the direction, and a different
			// column resets to ascending.
			if (columnIndex.matches(columnID)) { // same column so alternate
				ascending = !ascending;
			} else { // new column - start ascending
				columnIndex = columnID;
				ascending = true;
			}
		}
	}
	
	/**
	 * Tree content provider for changepackage
	 * created specifically for use in manage commands page
	 */
	public class PackageCommandsTreeContentProvider implements ITreeContentProvider {

		/**
		 * Grouping starts on to match the check box; scheme stays null until the page sets it.
		 */
		private boolean groupByType = true;
		private String scheme;
		// listeners
		private List<IChangePackageReadyListListener> listeners = new ArrayList<IChangePackageReadyListListener>();
		
		/**
		 * Add interested listener.
		 * 
		 * @param listener
		 */
		public void addListener(IChangePackageReadyListListener listener) {
			listeners.add(listener);
		}

		/**
		 * Remove listener.
		 * 
		 * @param listener
		 */
		public void removeListener(IChangePackageReadyListListener listener) {
			listeners.remove(listener);
		}
		
		public void dispose() {
			// Dispose drops every listener by replacing the list, so later fetches notify no one.
			listeners = new ArrayList<IChangePackageReadyListListener>();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * Fetches the package's commands for the current scheme, either grouped into type nodes or
		 * as a flat array, then posts the package's last ready-list error to each listener. The
		 * posting is asynchronous, so listeners update their widgets after the viewer's own
		 * refresh has returned.
		 */
		public Object[] getElements(Object inputElement) {
			Object[] results;
			if (inputElement instanceof ChangePackage) {
				ChangePackage cp = (ChangePackage)inputElement;
				
				IFilteredCollection<ICMObject> commands = cp.getCommands(scheme);
				if (groupByType) {
					results = ChangePackageTreeContentProvider.resourcesGroupedByType(commands);
				} else {
					List<ICMObject> resultList = commands.getResults();
					results = resultList.toArray(new ICMObject[0]);
				}
				
				// send result to listeners.
				final ChangePackage.ReadyListError error = cp.getLastReadyListError();
				for (final IChangePackageReadyListListener next : listeners) {
					Display.getCurrent().asyncExec(new Runnable() {
						public void run() {
							next.errorEvent(error);
						}
					});
				}
			} else {
				results = new Object[0];
			}
			return results;
		}

		/**
		 * Children come only from the data of a ChangePackageTreeNode: a non-empty filtered
		 * collection is grouped or flattened like the top level, and an Object array is returned
		 * as it is. Anything else, including an empty collection, gives null.
		 */
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof ChangePackageTreeNode) {
				Object data = ((ChangePackageTreeNode)parentElement).getData();
				if (data != null) {
					if (data instanceof IFilteredCollection) {
						@SuppressWarnings("rawtypes")
						IFilteredCollection items = (IFilteredCollection)data;
						if (items.size() > 0) {
							if (groupByType) {
								return ChangePackageTreeContentProvider.resourcesGroupedByType(items);
							} else { 
								return items.toArray();
							}
						}
					} 
					if (data instanceof Object[]) {
						return (Object[])data;
					}
				} 
			}
			return null;
		}

		public Object getParent(Object element) {
			return null;
		}

		/**
		 * Mirrors the cases in getChildren: a node has children when its data is a non-empty
		 * filtered collection or a non-empty array.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof ChangePackageTreeNode) {
				Object data = ((ChangePackageTreeNode)element).getData();
				if (data != null) {
					if (data instanceof IFilteredCollection) {
						@SuppressWarnings("rawtypes")
						IFilteredCollection items = (IFilteredCollection)data;
						return (items.size() > 0) ? true : false;
					} 
					if (data instanceof Object[]) {
						return (((Object[])data).length > 0) ? true : false;
					}
				} 
			}
			return false;
		}
		
		/**
		 * Get value of group by type.
		 * 
		 * @return
		 */
		public boolean isGroupByType() {
			return groupByType;
		}

		/**
		 * Set value for grouping by type.
		 * 
		 * @param groupByType
		 */
		public void setGroupByType(boolean groupByType) {
			// The viewer must be refreshed afterwards for the change to show, as the page's toggle
			// listener does.
			this.groupByType = groupByType;
		}

		/**
		 * Get scheme name used for allocating state.
		 * 
		 * @return
		 */
		public String getScheme() {
			return scheme;
		}

		/**
		 * Set scheme name used for allocation state.
		 * 
		 * @param scheme
		 */
		public void setScheme(String scheme) {
			// Takes effect at the next getElements call; null or empty names are passed to
			// getCommands unchanged.
			this.scheme = scheme;
		}

	}

	/**
	 * Runs from the runnable that getElements posts, so the page may already be disposed by then;
	 * hence the check. A null error clears the text, and the new layout lets the text area resize.
	 */
	@Override
	public void errorEvent(ChangePackage.ReadyListError rle) {
		if (! errorText.isDisposed()) {
			if (rle != null) {
				errorText.setText(rle.getDescription(), false, false);
			} else {
				errorText.setText("", false, false); //$NON-NLS-1$
			}
			Composite parent = errorText.getParent();
			parent.layout(true);
		}
	}	
	
	/**
	 * Utility method for editor to call to refresh.
	 */
	public void refresh() {
		// The viewer exists only once createFormContent has run, so a refresh requested earlier
		// does nothing.
		if (commandsViewer != null) {
			commandsViewer.refresh();
		}
		
	}
}
