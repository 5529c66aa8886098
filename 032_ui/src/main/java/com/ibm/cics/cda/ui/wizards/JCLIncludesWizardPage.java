/*
 * Shows the data set members a region clone will use and lets the user type a new member name for
 * each one. The members sit in up to three tables: include and procedure members, SIT members, and
 * optionally EYU parameter members. When the wizard switches to this page, updateTables rebuilds
 * the rows from the CloneBuilder's maps and stores each ProposedDataSetModel as its row's data.
 * refreshEditor opens a Text over the new-member cell of the selected row, checks each change and
 * writes valid names back into the model's new DSN. isPageComplete needs no error message and a
 * ready builder; for non-batch clones a read-only area also shows the new JCL location split into
 * data set and member.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;

import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;

/**
 * This page allows to enter new values for the dataset members involved in
 * cloning
 */
public class JCLIncludesWizardPage extends ErrorWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29" + //$NON-NLS-1$
			" (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Key passed to setErrorMessage by the member editor, with a message when a name is rejected
	 * and with null when it is accepted.
	 */
	private static final String MEMBER = "MEMBER"; //$NON-NLS-1$
	/**
	 * Index of the new member column, the only cell the in-place editor writes to; rows hold {data
	 * set, old member, new member}.
	 */
	private final int EDITABLECOLUMN = 2;
	/**
	 * Index of the data set column, whose text becomes the editor's accessible name and
	 * description.
	 */
	private final int EDITABLELABELCOLUMN = 0;

	private Composite mainComposite;
	private final CloneBuilder cloner;
	private Table includeTable;
	private Table sitTable;
	private Table eyuTable;
	private Text dataSetNameText;
	private Text memberNameText;
	/**
	 * Created on the first call to getFocusListener and then shared by every editor opened on any
	 * of the tables.
	 */
	private Listener editableTextFocusListener;
	/**
	 * Editor Text that the shared focus listener last saw gain focus.
	 */
	Widget widgetWithFocus;
	private Composite jclComposite;
	/**
	 * Fixed at construction; when false eyuTable is never created and stays null, so each use of
	 * eyuTable checks for null first.
	 */
	private final boolean showEYUParms;

	/**
	 * Construct the page
	 * @param cloner the cloner model object used by the wizard
	 * @param showEYUParms whether the EYU...Parms tables should be shown
	 */
	public JCLIncludesWizardPage(CloneBuilder cloner, boolean showEYUParms) {
		// The page's project is looked up in the registry from the clone model's root.
		super(Messages.JCLIncludesWizardPage_pageName,
				DeploymentProjectRegistry.getInstance().getProject(cloner.getRoot()));
		this.cloner = cloner;
		this.showEYUParms = showEYUParms;
		setTitle(Messages.JCLIncludesWizardPage_derive_and_confirm_message);
		setDescription(Messages.JCLIncludesWizardPage_derive_values_message);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt. widgets.Composite)
	 */
	public void createControl(Composite parent) {

		mainComposite = new Composite(parent, SWT.NONE);
		setControl(mainComposite);
		GridLayout gridLayout = new GridLayout(1, false);
		mainComposite.setLayout(gridLayout);
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayoutData(layoutData);

		{
			// The groups are stacked in a vertical SashForm so the user can resize them; the
			// weights array needs one entry per group, hence two or three weights below.
			SashForm tableComposite = new SashForm(mainComposite, SWT.VERTICAL);
			gridLayout = new GridLayout(1, false);
			tableComposite.setLayout(gridLayout);

			layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
			tableComposite.setLayoutData(layoutData);

			{
				Group group = createGroup(Messages.JCLIncludesWizardPage_jclInclude_group_text, tableComposite);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

				includeTable = createTable(group);
			}

			{
				Group group = createGroup(Messages.JCLIncludesWizardPage_sit_group_text, tableComposite);

				sitTable = createTable(group);
			}

			if (this.showEYUParms) {
				Group group = createGroup(Messages.JCLIncludesWizardPage_eyuParm_group_text, tableComposite);

				eyuTable = createTable(group);
				tableComposite.setWeights(new int[] { 80, 80, 80 });
			} else {
				tableComposite.setWeights(new int[] { 80, 80 });
			}
		}

		// creates the new jcl location region
		jclComposite = createNewJCLLocation(mainComposite);
		// Hidden until updateTables finds that the clone is not a batch job.
		jclComposite.setVisible(false);

		// The tables are refilled only when the container reports a switch to this page, so the
		// rows reflect choices made on earlier pages; this page does not fill them otherwise.
		IWizardContainer container = getContainer();
		if (container instanceof IPageChangeProvider) {
			IPageChangedListener listener = new IPageChangedListener() {

				public void pageChanged(PageChangedEvent event) {
					if (event.getSelectedPage().equals(JCLIncludesWizardPage.this)) {
						updateTables();
						// The first non-empty table gets its first row selected; a programmatic
						// setSelection raises no Selection event, so no editor opens until the
						// user selects or presses a key.
						if (includeTable.getItemCount() > 0) {
							includeTable.setSelection(0);
							includeTable.setFocus();
						} else if (sitTable.getItemCount() > 0) {
							sitTable.setSelection(0);
							includeTable.setFocus();
						} else if (eyuTable != null && eyuTable.getItemCount() > 0) {
							eyuTable.setSelection(0);
							includeTable.setFocus();
						} else if (jclComposite.isVisible()) {
							memberNameText.setFocus();
						}
					}
				}
			};

			((IPageChangeProvider) container).addPageChangedListener(listener);
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
	}

	/**
	 * Builds one four-column row of label and text pairs for the data set and member of the new
	 * JCL location; both texts are read-only and disabled, and only updateTables fills them.
	 */
	private Composite createNewJCLLocation(Composite parentComposite) {
		Composite jclComposite = new Composite(parentComposite, SWT.NONE);

		GridLayout gridLayout = new GridLayout(4, false);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		jclComposite.setLayout(gridLayout);
		jclComposite.setLayoutData(gridData);

		Label datasetLabel = new Label(jclComposite, SWT.NONE);
		gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		datasetLabel.setLayoutData(gridData);
		datasetLabel.setText(Messages.CloneRegionWizardPage_datasetLabel_text);

		dataSetNameText = new Text(jclComposite, SWT.READ_ONLY);
		TextInput.setAccessibleLabel(dataSetNameText, datasetLabel);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		dataSetNameText.setLayoutData(gridData);

		dataSetNameText.setEnabled(false);

		Label memberLabel = new Label(jclComposite, SWT.NONE);
		gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		memberLabel.setLayoutData(gridData);
		memberLabel.setText(Messages.CloneRegionWizardPage_memberLabel_text);

		memberNameText = new Text(jclComposite, SWT.READ_ONLY);
		TextInput.setAccessibleLabel(memberNameText, memberLabel);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		memberNameText.setLayoutData(gridData);

		memberNameText.setEnabled(false);

		return jclComposite;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_region";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#isCurrentPage()
	 */
	public boolean isCurrentPage() {
		return super.isCurrentPage();
	}

	private Group createGroup(String groupName, Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		group.setLayout(gridLayout);
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, false);
		group.setLayoutData(layoutData);
		group.setText(groupName);
		return group;
	}

	/**
	 * Builds a table with data set, old member and new member columns; only the last is edited,
	 * through the TableEditor that selection and key traversal open via refreshEditor.
	 */
	private Table createTable(Composite aComposite) {
		final Table table = new Table(aComposite, 67585);

		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(data);

		TableColumn dataSetNameColumn = new TableColumn(table, SWT.NONE);
		dataSetNameColumn.setText(Messages.JCLIncludesWizardPage_dataSet_column_heading);
		dataSetNameColumn.pack();

		TableColumn oldMemberNameColumn = new TableColumn(table, SWT.NONE);
		oldMemberNameColumn.setText(Messages.JCLIncludesWizardPage_old_member_column_heading);
		oldMemberNameColumn.pack();

		TableColumn memberNameColumn = new TableColumn(table, SWT.NONE);
		memberNameColumn.setText(Messages.JCLIncludesWizardPage_new_member_column_heading);
		memberNameColumn.pack();

		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		final TableEditor editor = new TableEditor(table);
		// The editor must have the same size as the cell and must
		// not be any smaller than 50 pixels.
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		editor.minimumWidth = 50;

		table.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				refreshEditor(editor, table);
			}
		});
		table.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				switch (e.detail) {
				// Return is consumed so it does not reach the dialog, and it opens the editor on
				// the selected row.
				case SWT.TRAVERSE_RETURN:
					e.doit = false;

					// "mimic" selection event so that text editing area is
					// refreshed
					refreshEditor(editor, table);
				case SWT.TRAVERSE_ARROW_NEXT:
					// if the right arrow is pressed on the selected item
					// open an editor for it
					if (e.keyCode == SWT.ARROW_RIGHT) {
						e.doit = false;
						refreshEditor(editor, table);
					}
					break;
				}
			}
		});
		table.layout();

		return table;
	}

	/**
	 * Disposes any editor already open on this table and places a new Text over the new member
	 * cell of the selected row, so each table has at most one editor. No editor opens when no row
	 * is selected or the row is checked.
	 */
	private void refreshEditor(final TableEditor editor, final Table table) {
		final int selectionIndex = table.getSelectionIndex();
		final TableItem item = selectionIndex < 0 ? null : table.getItem(selectionIndex);
		// get the old editor and dispose of it
		Control oldEditor = editor.getEditor();
		if (oldEditor != null)
			oldEditor.dispose();

		// if item is null then no item has been hit, result of keyboard
		// navigation
		if (item == null)
			return;

		// for that item's check state return
		if (item.getChecked())
			return;

		// create Text editor for selected text
		final Text newEditor = new Text(table, SWT.NONE);
		// The editor starts with the cell's current text, which updateTables took from the model's
		// new DSN.
		newEditor.setText(item.getText(EDITABLECOLUMN));
		newEditor.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				e.result = item.getText(EDITABLELABELCOLUMN);
			}

			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = item.getText(EDITABLELABELCOLUMN);
			}
		});

		newEditor.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				Text newDSNameText = (Text) e.widget;
				String text = newDSNameText.getText();

				// editor.getItem() is the row the editor was attached to, and its data is the
				// ProposedDataSetModel that addToTable stored there.
				ProposedDataSetModel dataSetModel = (ProposedDataSetModel) editor.getItem().getData();
				String oldMember = extractMember(dataSetModel.getOldDSN());
				String validationText = DAValidationUtilities.validateDatasetMemberName(text);
				// For example, an old DSN "A.B(OLDMEM)" gives oldMember "OLDMEM", so typing
				// "OLDMEM" is rejected even when the name passes the syntax check.
				if (validationText == null && text.equals(oldMember)) {
					validationText = Messages.JCLIncludesWizardPage_newAndOldMemberNameMatch_message;
				}
				// Only accepted names reach the model, but the cell text is always updated, so the
				// table can show a rejected value while the model keeps the last accepted one.
				if (validationText == null) {
					updateModelMember(dataSetModel, text);
				}
				setErrorMessage(MEMBER, validationText);
				editor.getItem().setText(EDITABLECOLUMN, text);

			}

			// Keeps the data set part of the new DSN and replaces the member: new DSN "X.Y(M1)"
			// with text "M2" becomes "X.Y(M2)". A DSN without a member part is kept whole, and
			// "(M2)" is appended.
			private void updateModelMember(ProposedDataSetModel datasetModel, String text) {
				//set the new name also in the model
				datasetModel.setNewDSN(extractDataset(datasetModel.getNewDSN()) + '(' + text + ')');
			}

		});

		// Closes the editor on focus loss, Escape or Return, and on Up or Down arrows moves the
		// selection one row and reopens the editor there.
		Listener textListener = new Listener() {
			public void handleEvent(final Event e) {
				final Text newDSNameText = (Text) e.widget;
				if (newDSNameText == null) {
					return;
				}
				switch (e.type) {
				case SWT.FocusOut:
					newDSNameText.dispose();
					break;
				case SWT.Traverse:
					switch (e.detail) {
					case SWT.TRAVERSE_ESCAPE:
					case SWT.TRAVERSE_RETURN:
						newDSNameText.dispose();
						e.doit = false;
						return;
					case SWT.TRAVERSE_ARROW_PREVIOUS:
						// if the user is using the arrows we need to remove the input control
						if (e.keyCode == SWT.ARROW_UP) {
							// Moves only when a row exists above; on the first row the editor
							// stays open.
							if ((table.getSelectionIndex() - 1) >= 0) {
								newDSNameText.dispose();
								e.doit = false;
								table.setSelection(table.getSelectionIndex() - 1);
								// "mimic" selection event so that text editing area is refreshed
								refreshEditor(editor, table);
							}
						}
						return;
					case SWT.TRAVERSE_ARROW_NEXT:
						// if the user is using the arrows we need to remove the input control
						if (e.keyCode == SWT.ARROW_DOWN) {
							// Moves only when a row exists below; on the last row the editor stays
							// open.
							if ((table.getSelectionIndex() + 1) < table.getItemCount()) {
								newDSNameText.dispose();
								e.doit = false;
								table.setSelection(table.getSelectionIndex() + 1);
								// "mimic" selection event so that text editing area is refreshed
								refreshEditor(editor, table);
							}
						}
					}
					break;
				}
			}
		};

		newEditor.addListener(SWT.FocusOut, textListener);
		newEditor.addListener(SWT.Traverse, textListener);

		// The same shared listener instance handles focus in and out for every editor.
		newEditor.addListener(SWT.FocusOut, getFocusListener());
		newEditor.addListener(SWT.FocusIn, getFocusListener());

		newEditor.selectAll();
		newEditor.setFocus();
		editor.setEditor(newEditor, item, EDITABLECOLUMN);
	}

	/**
	 * Empties every table and then fills it from the builder. The include table receives both
	 * include and procedure member changes. Since the tables start empty, addToTable reuses only
	 * rows added earlier in this same call, so a model object present in both maps gets one row.
	 */
	protected void updateTables() {

		setErrorMessage(null);

		sitTable.removeAll();
		includeTable.removeAll();
		if (eyuTable != null) {
			eyuTable.removeAll();
		}

		addToTable(sitTable, cloner.getSITMemberChanges());
		addToTable(includeTable, cloner.getIncludeMemberChanges());
		addToTable(includeTable, cloner.getProcMemberChanges());
		if (eyuTable != null) {
			addToTable(eyuTable, cloner.getEYUPARMMemberChagnes());
		}

		// For a job that is not batch, the location is split as in extractDataset and
		// extractMember, e.g. "A.B.JCL(MEMB)" shows "A.B.JCL" and "MEMB"; with a null location the
		// texts keep their earlier values.
		if (!cloner.isBatchJob()) {
			// this won't be the case if the user went back to change the copied jcl location
			// values should be updated at this step
			jclComposite.setVisible(true);

			String fullDSNLocation = cloner.getNewJCLLocation();

			if (fullDSNLocation != null) {
				dataSetNameText.setText(extractDataset(fullDSNLocation));
				memberNameText.setText(extractMember(fullDSNLocation));
			}
		}
		// Buttons are re-evaluated because isPageComplete depends on the error message cleared at
		// the start of this method.
		getContainer().updateButtons();

		sitTable.setRedraw(true);
		includeTable.setRedraw(true);
		if (eyuTable != null) {
			eyuTable.setRedraw(true);
		}

	}

	/**
	 * Matches rows to models by identity (==), not equals, so a row is reused only for the very
	 * same model object; each row's text and data are rewritten either way.
	 */
	private void addToTable(Table table, EMap<String /*newName */, ProposedDataSetModel> eMap) {

		Set<Map.Entry<String, ProposedDataSetModel>> entrySet = eMap.entrySet();

		for (Map.Entry<String, ProposedDataSetModel> entry : entrySet) {
			ProposedDataSetModel datasetModel = entry.getValue();

			//check if it is in the table already
			TableItem tableItem = null;
			for (TableItem existingTableItem : table.getItems()) {
				ProposedDataSetModel existingDataSetModel = (ProposedDataSetModel) existingTableItem.getData();
				if (datasetModel == existingDataSetModel) {
					tableItem = existingTableItem;
					break;
				}
			}
			if (tableItem == null) {
				tableItem = new TableItem(table, SWT.NONE);
			}

			String fullDSN = datasetModel.getNewDSN();
			String oldMember = extractMember(datasetModel.getOldDSN());
			String dataset = extractDataset(fullDSN);
			String member = extractMember(fullDSN);
			// even if one of the columns is not editable, I want to show the
			// members for all columns
			tableItem.setText(new String[] { dataset, oldMember, member });

			tableItem.setData(datasetModel);
		}

		// Columns are packed after all rows are added, so their widths fit the new text.
		for (int i = table.getColumnCount() - 1; i >= 0; i--) {
			table.getColumn(i).pack();
		}
	}

	/**
	 * Returns the same listener on every call, creating it once, so widgetWithFocus is tracked
	 * across all editors of all tables.
	 */
	private Listener getFocusListener() {
		if (editableTextFocusListener == null) {
			editableTextFocusListener = new Listener() {
				public void handleEvent(Event e) {

					// On focus in, records the widget and clears the dialog's Finish default and
					// the shell's default button, so Return in an editor does not finish the
					// wizard.
					if (e.detail == SWT.FocusIn) {
						widgetWithFocus = e.widget;
						// When the text field gains focus, set the wizard dialog to not use
						// the Finish button as default when a user presses enter
						((DAWizardDialog) getContainer()).setAllowFinishAsDefault(false);
						// The default button must be nill so that the Enter key does not
						// fire off the Finish action.
						getShell().setDefaultButton(null);
					}

					if (e.detail == SWT.FocusIn && e.widget == widgetWithFocus) {
						widgetWithFocus = null;
						// Reset the wizard dialog to set the Finish button as default
						// for the user to click directly after entering a value.
						((DAWizardDialog) getContainer()).setAllowFinishAsDefault(true);
					}

				}
			};
		}
		return editableTextFocusListener;
	}

	/**
	 * Returns the text before the first '(' only when the string also ends with ')', and otherwise
	 * returns the whole string: "SYS1.PROCLIB(ABC)" gives "SYS1.PROCLIB", while "SYS1.PROCLIB" and
	 * "A(B" are returned unchanged.
	 */
	private String extractDataset(String fullDSN) {
		String dataSetName;

		if (fullDSN.indexOf('(') != -1 && fullDSN.endsWith(")")) { //$NON-NLS-1$
			int indexOfParenthesis = fullDSN.indexOf('(');
			dataSetName = fullDSN.substring(0, indexOfParenthesis);
		} else {
			dataSetName = fullDSN;
		}
		return dataSetName;
	}

	/**
	 * Returns the text between the first '(' and the final ')': "A.B(MEM)" gives "MEM". It returns
	 * "" when there is no '(' or the string does not end with ')', e.g. "A.B" or "A(B".
	 */
	private String extractMember(String fullDSN) {
		if (fullDSN.indexOf('(') != -1 && fullDSN.endsWith(")")) { //$NON-NLS-1$
			int indexOfParenthesis = fullDSN.indexOf('(');
			return fullDSN.substring((indexOfParenthesis + 1), (fullDSN.length() - 1));
		}
		return ""; //$NON-NLS-1$
	}

	@Override
	public boolean isPageComplete() {
		// Complete only with no error message on this page and the builder reporting the clone
		// ready.
		if (getErrorMessage() == null && cloner.isCloneReady()) {
			return true;
		}
		return false;
	}
}
