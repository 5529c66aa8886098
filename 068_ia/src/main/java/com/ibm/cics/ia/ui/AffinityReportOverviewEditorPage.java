/*
 * Overview page of the affinity report editor, showing a read-only header with region and
 * generation date, an editable description, and a split view of affinity groups beside their
 * commands. createFormContent builds the widgets and then calls refresh, which fills the tree with
 * one top-level row per affinity type and a child row per AffGroup. Selecting a single group row
 * calls refreshCommands, which refills the table from that group's commands. Description edits
 * flow straight to the owning AffinityReportEditor, which tracks dirty state.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class AffinityReportOverviewEditorPage extends FormPage
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The owning editor, kept as its concrete type so description edits can reach
	 * setReportDescription.
	 */
	private AffinityReportEditor editor;
	private AffinityReport report;
	private Tree trangroupTree;
	private Table commandsTable;
	private SashForm trangroupSash;

	private static final Logger logger = Logger.getLogger(AffinityReportOverviewEditorPage.class.getPackage().getName());

	/**
	 * The editor passed in must be an AffinityReportEditor; any other FormEditor makes the cast
	 * below throw ClassCastException.
	 */
	public AffinityReportOverviewEditorPage(FormEditor editor, AffinityReport report)
	{
		super(editor, "com.ibm.cics.ia.affinity.report.overview.page", //$NON-NLS-1$
			Messages.getString("AffinityReportEditor.Overview.Title")); //$NON-NLS-1$
		this.editor = (AffinityReportEditor) editor;
		this.report = report;
	}
	
	public void createPartControl(Composite parent)
	{
		super.createPartControl(parent);
		// Registers the help context on the page's parent composite, so context help for this page
		// resolves to the affinity report editor topic.
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_report_editor");
	}

	protected void createFormContent(IManagedForm managedForm)
	{
		super.createFormContent(managedForm);
		Debug.enter(logger, AffinityReportOverviewEditorPage.class.getName(), "createFormContent", //$NON-NLS-1$
			new String[] { "Thread ID: " + Thread.currentThread().getId() }); //$NON-NLS-1$

		Form form = managedForm.getForm().getForm();
		form.setText(Messages.getString("AffinityReportEditor.Overview.Title")); //$NON-NLS-1$
		form.setImage(getEditor().getTitleImage());
		managedForm.getToolkit().decorateFormHeading(form);

		// The body uses two columns, but only the header spans both; the sash below takes one
		// column.
		Composite parent = form.getBody();
		// A separate toolkit is made from the body's display for the sections and composites; the
		// managed form's own toolkit is used only for the heading.
		FormToolkit toolkit = new FormToolkit(parent.getDisplay());

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 6;
		layout.marginHeight = 12;
		parent.setLayout(layout);

		GridData headerData = new GridData(GridData.FILL_HORIZONTAL);
		headerData.horizontalSpan = 2;
		Section headerSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
		headerSection.setText(Messages.getString("AffinityReportEditor.Overview.General.Section.Text")); //$NON-NLS-1$
		headerSection.setDescription(Messages.getString("AffinityReportEditor.Overview.General.Section.Description")); //$NON-NLS-1$
		headerSection.setLayoutData(headerData);

		// This same GridLayout object is later set on the tree and table clients too, so changing
		// its fields alters all three composites.
		layout = new GridLayout();
		layout.numColumns = 4;
		layout.marginWidth = 3;
		layout.marginHeight = 3;
		Composite headerClient = toolkit.createComposite(headerSection, 64);
		headerClient.setLayout(layout);

		// Header children fill a four-column grid row by row: region label and text, date label
		// and text, then the description label with its text spanning the remaining three columns.
		GridData headerChildrenData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label regionLabel = new Label(headerClient, SWT.NONE);
		regionLabel.setText(Messages.getString("AffinityReportEditor.Overview.General.Region.Label")); //$NON-NLS-1$
		regionLabel.setLayoutData(headerChildrenData);

		headerChildrenData = new GridData(SWT.FILL, SWT.TOP, true, false);
		Text regionText = new Text(headerClient, SWT.BORDER);
		regionText.setText(report.getRegion().getName());
		regionText.setLayoutData(headerChildrenData);
		// Region and date are shown but cannot be edited; only the description feeds back into the
		// editor.
		regionText.setEnabled(false);

		headerChildrenData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label dateLabel = new Label(headerClient, SWT.NONE);
		dateLabel.setText(Messages.getString("AffinityReportEditor.Overview.General.Date.Label")); //$NON-NLS-1$
		dateLabel.setLayoutData(headerChildrenData);

		headerChildrenData = new GridData(SWT.FILL, SWT.TOP, true, false);
		Text dateText = new Text(headerClient, SWT.BORDER);
		dateText.setText(AffinityReport.DATE_FORMAT.format(report.getGenerationDate()));
		dateText.setLayoutData(headerChildrenData);
		dateText.setEnabled(false);

		headerChildrenData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label descriptionLabel = new Label(headerClient, SWT.NONE);
		descriptionLabel.setText(Messages.getString("AffinityReportEditor.Overview.General.Description.Label")); //$NON-NLS-1$
		descriptionLabel.setLayoutData(headerChildrenData);

		headerChildrenData = new GridData(SWT.FILL, SWT.TOP, true, false);
		headerChildrenData.horizontalSpan = 3;
		headerChildrenData.heightHint = 75;
		// Multi-line, scrollable description box with a height hint of 75 pixels; it grows
		// horizontally but not vertically.
		final Text descriptionText = new Text(headerClient, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		descriptionText.setText(report.getDescription());
		descriptionText.setLayoutData(headerChildrenData);
		// The listener is added after setText, so filling in the saved description does not mark
		// the editor dirty; each later keystroke sends the whole text to the editor, which fires a
		// dirty-state change.
		descriptionText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				editor.setReportDescription(descriptionText.getText());
			}
		});

		headerSection.setClient(headerClient);

		GridData sashData = new GridData(GridData.FILL_BOTH);
		sashData.grabExcessHorizontalSpace = true;
		sashData.grabExcessVerticalSpace = true;
		sashData.horizontalSpan = 1;
		// The horizontal sash lays out its children left to right in creation order, so the tree
		// section sits left of the commands section.
		trangroupSash = new SashForm(parent, SWT.HORIZONTAL);
		trangroupSash.setLayoutData(sashData);

		GridData trangroupData = new GridData(GridData.FILL_BOTH);
		trangroupData.grabExcessHorizontalSpace = true;
		trangroupData.grabExcessVerticalSpace = false;
		trangroupData.horizontalSpan = 1;
		Section trangroupSection = toolkit.createSection(trangroupSash, Section.TITLE_BAR);
		trangroupSection.setText(Messages.getString("AffinityReportEditor.Overview.Trangroups.Section.Text")); //$NON-NLS-1$
		trangroupSection.setLayoutData(trangroupData);

		Composite trangroupClient = toolkit.createComposite(trangroupSection, 64);
		trangroupClient.setLayout(layout);

		// Tree columns are group name, affinity, lifetime and resource; refresh fills them by
		// index 0 to 3, so the order here and there must match.
		trangroupTree = toolkit.createTree(trangroupClient, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		trangroupTree.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).create());
		trangroupTree.getHorizontalBar().setVisible(true);
		trangroupTree.setHeaderVisible(true);
		TreeColumn controlColumnName = new TreeColumn(trangroupTree, SWT.LEFT);
		controlColumnName.setText(Messages.getString("AffinityReportEditor.Overview.TrangroupTree.Column.Name")); //$NON-NLS-1$
		controlColumnName.pack();
		TreeColumn controlColumnDescription = new TreeColumn(trangroupTree, SWT.LEFT);
		controlColumnDescription.setText(Messages.getString("AffinityReportEditor.Overview.TrangroupTree.Column.Affinity")); //$NON-NLS-1$
		controlColumnDescription.pack();
		TreeColumn controlColumnCode = new TreeColumn(trangroupTree, SWT.LEFT);
		controlColumnCode.setText(Messages.getString("AffinityReportEditor.Overview.TrangroupTree.Column.Lifetime")); //$NON-NLS-1$
		controlColumnCode.pack();
		TreeColumn scopeColumnType = new TreeColumn(trangroupTree, SWT.LEFT);
		scopeColumnType.setText(Messages.getString("AffinityReportEditor.Overview.TrangroupTree.Column.Resource")); //$NON-NLS-1$
		scopeColumnType.pack();
		// Only a single selected row holding an AffGroup updates the table; selecting an
		// affinity-type row, or nothing, leaves the previous commands shown.
		trangroupTree.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				TreeItem[] selection = trangroupTree.getSelection();
				if (selection.length == 1 && selection[0].getData() instanceof AffGroup)
				{
					AffGroup affGroup = (AffGroup) selection[0].getData();
					refreshCommands(affGroup);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

		trangroupSection.setClient(trangroupClient);

		GridData commandsData = new GridData(GridData.FILL_BOTH);
		commandsData.horizontalSpan = 1;
		Section commandsSection = toolkit.createSection(trangroupSash, Section.TITLE_BAR);
		commandsSection.setText(Messages.getString("AffinityReportEditor.Overview.Commands.Section.Text")); //$NON-NLS-1$
		commandsSection.setLayoutData(commandsData);

		Composite commandsClient = toolkit.createComposite(commandsSection, 64);
		commandsClient.setLayout(layout);

		// Packed here, the table columns fit their header text; refreshCommands does not repack
		// them, so widths stay sized to the headers.
		commandsTable = toolkit.createTable(commandsClient, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		commandsTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).create());
		commandsTable.getHorizontalBar().setVisible(true);
		commandsTable.setHeaderVisible(true);
		// Nine columns whose order matches strings[0] to strings[8] in refreshCommands:
		// transaction, program, command, offset, type, use count, terminal, BTS and 3270 link.
		TableColumn pgmColumnName = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnName.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Transaction")); //$NON-NLS-1$
		pgmColumnName.pack();
		TableColumn pgmColumnDescription = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnDescription.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Program")); //$NON-NLS-1$
		pgmColumnDescription.pack();
		TableColumn pgmColumnLanguage = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnLanguage.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Command")); //$NON-NLS-1$
		pgmColumnLanguage.pack();
		TableColumn pgmColumnTransactional = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnTransactional.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Offset")); //$NON-NLS-1$
		pgmColumnTransactional.pack();
		TableColumn pgmColumnLoad = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnLoad.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Type")); //$NON-NLS-1$
		pgmColumnLoad.pack();
		TableColumn pgmColumnType = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnType.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Usecount")); //$NON-NLS-1$
		pgmColumnType.pack();
		TableColumn pgmColumnReentrant = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnReentrant.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Terminal")); //$NON-NLS-1$
		pgmColumnReentrant.pack();
		TableColumn pgmColumnReusable = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnReusable.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.BTS")); //$NON-NLS-1$
		pgmColumnReusable.pack();
		TableColumn pgmColumnStatus = new TableColumn(commandsTable, SWT.LEFT);
		pgmColumnStatus.setText(Messages.getString("AffinityReportEditor.Overview.CommandsTable.Column.Link3270")); //$NON-NLS-1$
		pgmColumnStatus.pack();
		for (TableColumn column : commandsTable.getColumns())
		{
			column.pack();
		}

		commandsSection.setClient(commandsClient);

		// refresh must run after the tree exists, because it writes straight into trangroupTree;
		// the commands table stays empty until a group is selected.
		refresh();

		Debug.exit(logger, AffinityReportOverviewEditorPage.class.getName(), "createFormContent", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}

	/**
	 * Rebuilds the tree from scratch, walking report.getAffinityTypes in list order and, under
	 * each type, report.getAffinityGroups for that type.
	 */
	private void refresh()
	{
		Debug.enter(logger, AffinityReportOverviewEditorPage.class.getName(), "refresh", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		trangroupTree.removeAll();

		List<AffinityType> types = report.getAffinityTypes();
		for (AffinityType affinityType : types)
		{
			TreeItem affinityTypeItem = new TreeItem(trangroupTree, SWT.NONE);
			affinityTypeItem.setText(affinityType.getName());
			// Type rows carry the AffinityType as data and group rows carry the AffGroup, which is
			// how the selection listener tells them apart.
			affinityTypeItem.setData(affinityType);
			// The type row is also stored on the tree, keyed by the type's toString; removeAll
			// does not clear these keys, but each rebuild overwrites them with the new rows.
			trangroupTree.setData(affinityType.toString(), affinityTypeItem);

			List<AffGroup> affGroups = report.getAffinityGroups(affinityType);
			for (AffGroup affGroup : affGroups)
			{
				TreeItem affinityGroupItem = new TreeItem(affinityTypeItem, SWT.NONE);
				String[] strings = new String[4];
				strings[0] = affGroup.getTranGroup();
				// Affinity and lifetime are trimmed after toString, which drops padding around
				// their text.
				strings[1] = affGroup.getAffinity().toString().trim();
				strings[2] = affGroup.getLifetime().toString().trim();
				// The resource column is filled only when both the type and the resource name have
				// content; otherwise strings[3] stays null, and setText leaves that column blank
				// with no image.
				if (IAUtilities.hasContent(affGroup.getType()) && IAUtilities.hasContent(affGroup.getResourceName()))
				{
					// Both values are trimmed before lookup, and the cell reads as the type text
					// followed by the resource text in parentheses, so a type rendered T with a
					// resource rendered R shows "T (R)".
					Resource resource = ResourceFactory.getSingleton().getResource(affGroup.getType().trim(),
						affGroup.getResourceName().trim());
					strings[3] = ResourceTypeRenderer.asText(resource.getTypeName()) + " ("
						+ ResourceRenderer.asText(resource) + ")";
					affinityGroupItem.setImage(3, ResourceRenderer.asImage(resource));
				}
				affinityGroupItem.setText(strings);
				affinityGroupItem.setData(affGroup);
			}

		}

		// Columns are packed after every row is added, so their widths follow the content rather
		// than only the headers.
		for (TreeColumn column : trangroupTree.getColumns())
		{
			column.pack();
		}
		
		Debug.exit(logger, AffinityReportOverviewEditorPage.class.getName(), "refresh", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}

	/**
	 * Clears the table and adds one row per command of the given group, in the order
	 * getAffCommands returns them; an empty list leaves the table empty.
	 */
	private void refreshCommands(AffGroup affGroup)
	{
		Debug.enter(logger, AffinityReportOverviewEditorPage.class.getName(), "refreshCommands", //$NON-NLS-1$
			new String[] { "Thread ID: " + Thread.currentThread().getId(), "region: " + affGroup.getRegionName(),
				"resource: " + affGroup.getResourceName() }); //$NON-NLS-1$

		commandsTable.removeAll();

		List<AffCommand> affCommands = affGroup.getAffCommands();
		for (AffCommand affCommand : affCommands)
		{
			// Each row is built as nine strings in header order; a null getter result leaves that
			// cell blank.
			String[] strings = new String[9];
			strings[0] = affCommand.getTransactionName();
			strings[1] = affCommand.getProgramName();
			strings[2] = affCommand.getCommand();
			strings[3] = affCommand.getOffset();
			strings[4] = affCommand.getResType();
			strings[5] = affCommand.getUsage();
			strings[6] = affCommand.getTerminal();
			strings[7] = affCommand.getBTS();
			strings[8] = affCommand.getLink3270();

			TableItem item = new TableItem(commandsTable, SWT.NONE);
			item.setText(strings);
			// Only the first three cells get icons: transaction, program and command.
			item.setImage(0, ImageFactory.getTransactionImage());
			item.setImage(1, ImageFactory.getProgramImage());
			item.setImage(2, ImageFactory.getVerbImage());
		}

		Debug.exit(logger, AffinityReportOverviewEditorPage.class.getName(), "refreshCommands", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}
}
