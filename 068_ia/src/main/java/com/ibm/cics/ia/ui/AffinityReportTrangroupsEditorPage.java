/*
 * Shows the transaction groups of one affinity report as a tree on a single page of a multi-page
 * form editor. The constructor only stores the editor and report. The form framework then calls
 * createPartControl, which builds the managed form and so runs createFormContent. That method
 * builds the heading and a titled section holding a bordered tree, then wires a TreeViewer with a
 * content provider and a label provider. Finally refresh hands the stored report to the viewer, so
 * refresh needs the viewer and both providers built first.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityReport;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Editor page showing the transaction groups of a {@link com.ibm.cics.ia.model.AffinityReport}.
 * 
 */

@SuppressWarnings("restriction")
public class AffinityReportTrangroupsEditorPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * Reference to the {@link AffinityReportEditor}
	 */
	private AffinityReportEditor editor;

	private AffinityReport report;

	// TreeViewer for the list of Trangroups
	private Tree trangroupTree;
	private TreeViewer trangroupViewer;
	// Provide the input elements for the TreeViewer
	private TrangroupTreeContentProvider treeContentProvider;
	// Provides the label for the Trangroup Transaction
	private TrangroupTreeCellLabelProvider treeCellLabelProvider;

	private static final Logger logger = Logger.getLogger(AffinityReportTrangroupsEditorPage.class.getPackage().getName());

	/**
	 * The page id and title are fixed. The editor argument is cast to AffinityReportEditor, so
	 * passing any other FormEditor throws ClassCastException here.
	 */
	public AffinityReportTrangroupsEditorPage(FormEditor editor, AffinityReport report) {
		super(editor, "com.ibm.cics.ia.affinity.report.trangroups.page", Messages.getString("AffinityReportEditor.TransactionGroups.Title")); //$NON-NLS-1$ //$NON-NLS-2$
		this.editor = (AffinityReportEditor) editor;
		this.report = report;
	}

	@Override
	public void createPartControl(Composite parent) {
		// The super call creates the managed form, which calls createFormContent, before the help
		// context is attached to the parent composite.
		super.createPartControl(parent);

		// Get temporary IWorkbenchHelpSystem object for the current Workbench
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		// Associate the help context with the page's control
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_report_editor"); //$NON-NLS-1$

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		Debug.enter(logger, AffinityReportTrangroupsEditorPage.class.getName(), "createFormContent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// decorateFormHeading takes the inner Form, not the ScrolledForm, hence the double
		// getForm.
		final Form form = managedForm.getForm().getForm();
		form.setText(Messages.getString("AffinityReportEditor.TransactionGroups.Title")); //$NON-NLS-1$
		form.setImage(getEditor().getTitleImage());
		managedForm.getToolkit().decorateFormHeading(form);

		Composite parent = form.getBody();
		FormToolkit toolkit = new FormToolkit(parent.getDisplay());
		// This one GridLayout instance is also set on the section client below, so changing its
		// columns or margins changes both composites.
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 6;
		layout.marginHeight = 12;
		parent.setLayout(layout);

		// Trangroups contentSection
		GridData trangroupData = new GridData(GridData.FILL_BOTH);
		// The body has two columns and the section takes one, so the second column of the body
		// stays empty.
		trangroupData.horizontalSpan = 1;
		Section trangroupSection = toolkit.createSection(parent, Section.TITLE_BAR);
		trangroupSection.setText(Messages.getString("AffinityReportEditor.TransactionGroups.TrangroupSection.Text")); //$NON-NLS-1$
		trangroupSection.setLayoutData(trangroupData);

		Composite trangroupClient = toolkit.createComposite(trangroupSection, SWT.WRAP);
		trangroupClient.setLayout(layout);
		GridData trangroupChildrenData = new GridData(GridData.FILL_BOTH);
		// The tree is made through the toolkit so it gets the form's colours and border drawing
		// before the viewer wraps it.
		trangroupTree = toolkit.createTree(trangroupClient, SWT.BORDER);
		trangroupTree.setLayoutData(trangroupChildrenData);

		trangroupViewer = new TreeViewer(trangroupTree);

		treeContentProvider = new TrangroupTreeContentProvider();
		trangroupViewer.setContentProvider(treeContentProvider);

		// Create and add our CellLabelProviders
		treeCellLabelProvider = new TrangroupTreeCellLabelProvider();
		trangroupViewer.setLabelProvider(treeCellLabelProvider);

		trangroupSection.setClient(trangroupClient);

		// This must run after both providers are set, because setInput asks the content provider
		// for the tree's elements.
		refresh();

		Debug.exit(logger, AffinityReportTrangroupsEditorPage.class.getName(), "createFormContent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Refresh all components, setting up default state for all components.
	 */
	private void refresh() {
		// The report becomes the content provider's input. expandAll then opens every level, so
		// all groups show their children at once.
		trangroupViewer.setInput(report);
		trangroupViewer.expandAll();

		// Each column is resized to fit its current content after the data is loaded.
		for (TreeColumn column : trangroupTree.getColumns()) {
			column.pack();
		}
	}

}
