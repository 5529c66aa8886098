/*
 * Form page that shows an affinity builder output: read-only date, context, match and state
 * fields, an editable description, and a trangroup tree. createFormContent builds the general
 * section and the tree viewer, then calls refresh to load the tree and context text. Last, it asks
 * the editor to update run enablement. Each description edit is pushed to the owning
 * AffinityBuildEditor. refresh may be called again later, but only after createFormContent has
 * created the widgets.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffinityBuilderOutput;
import com.ibm.cics.ia.model.AffinityReport;

import java.util.logging.Logger;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class AffinityBuildOverviewEditorPage extends FormPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Same object as the FormEditor given to the constructor, held under its concrete type for
	 * setBuildDescription and updateRunEnablement.
	 */
	private AffinityBuildEditor editor;
	
	/**
	 * Model shown by the page. If null, createFormContent builds nothing, and refresh must then
	 * not be called because its widgets stay null.
	 */
	private AffinityBuilderOutput affinityBuilderOutput;
	
	private Tree trangroupTree;
	private TreeViewer trangroupViewer;
	
	/**
	 * Kept as a field because refresh rewrites it; the other text fields are locals.
	 */
	private Text contextText;
	
	private BuilderTreeContentProvider treeContentProvider;
	private BuilderTreeCellLabelProvider treeCellLabelProvider;
		
	private static final Logger logger = Logger.getLogger(AffinityBuildOverviewEditorPage.class.getPackage().getName());

	public AffinityBuildOverviewEditorPage(FormEditor editor, AffinityBuilderOutput affinityBuilderOutput) {
		super(editor, "com.ibm.cics.ia.affinity.report.overview.page", Messages.getString("AffinityBuildEditor.Overview.Title")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The cast throws ClassCastException unless the editor is an AffinityBuildEditor.
		this.editor = (AffinityBuildEditor) editor;
		this.affinityBuilderOutput = affinityBuilderOutput;
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		IWorkbenchHelpSystem workbenchHelpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		workbenchHelpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_build_editor"); //$NON-NLS-1$
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// Superclass content is created before this page adds its own.
		super.createFormContent(managedForm);
		Debug.enter(logger, AffinityBuildOverviewEditorPage.class.getName(), "createFormContent", "Thread ID: "+ Thread.currentThread().getId()); //$NON-NLS-1$
		
		// The early return leaves trangroupViewer and contextText null.
		if (affinityBuilderOutput == null) {
			Debug.exit(logger, AffinityBuildOverviewEditorPage.class.getName(), "createFormContent", "affinityBuilderOutput == null");
			return;
		}
	    Form theForm = managedForm.getForm().getForm();
	   
		managedForm.getToolkit().decorateFormHeading(theForm);
		Composite parent = theForm.getBody();
		
		// A separate toolkit builds the sections and widgets; the managed form's toolkit only
		// decorates the heading.
		FormToolkit toolkit = new FormToolkit(parent.getDisplay());		
		
		GridLayout	layout = new GridLayout();				
		// One column, so the general and trangroup sections stack vertically.
		layout.numColumns = 1;
		layout.marginWidth = 6;
		layout.marginHeight = 12;				
		parent.setLayout(layout);	
		
		/**
		 * General Section
	 	 */
		GridData genSectionData = new GridData(GridData.FILL_HORIZONTAL);	
		final Section genSection = toolkit.createSection(parent, Section.TITLE_BAR|Section.DESCRIPTION);	
		genSection.setText(Messages.getString("AffinityBuildEditor.Overview.General.Section.Text")); //$NON-NLS-1$
		genSection.setDescription(Messages.getString("AffinityBuildEditor.Overview.General.Section.Description")); //$NON-NLS-1$
		genSection.setLayoutData(genSectionData);
								
		// General Section - Client								
		layout = new GridLayout();
		// Four columns hold two label and field pairs per row. Date and context fill row one,
		// match and state row two, and the description label plus its three-cell text fill row
		// three.
		layout.numColumns = 4;
		layout.marginWidth = 3;
		layout.marginHeight = 3;
		final Composite genSectionClient = toolkit.createComposite(genSection, Section.EXPANDED);	
		genSectionClient.setLayout(layout);
		
		/**
		* Date section
		*/
		GridData genDateData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label dateLabel = new Label(genSectionClient, SWT.NONE);
		dateLabel.setText(Messages.getString("AffinityBuildEditor.Overview.General.Date.Label")); //$NON-NLS-1$
		dateLabel.setLayoutData(genDateData);
		
		genDateData = new GridData(SWT.FILL, SWT.TOP, true, false);
		final Text dateText = new Text(genSectionClient, SWT.BORDER);
		// Formatted with the shared AffinityReport.DATE_FORMAT.
		dateText.setText(AffinityReport.DATE_FORMAT.format(affinityBuilderOutput.getGenerationDate()));
		dateText.setLayoutData(genDateData);
		// Disabled so the value cannot be edited; the same applies to the context, match and state
		// fields.
		dateText.setEnabled(false);
		
		/**
		* Context section
		*/
		GridData genContextData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label contextLabel = new Label(genSectionClient, SWT.NONE);
		contextLabel.setText(Messages.getString("AffinityBuildEditor.Overview.General.Context.Label")); //$NON-NLS-1$
		contextLabel.setLayoutData(genContextData);
		
		genContextData = new GridData(SWT.FILL, SWT.TOP, true, false);
		contextText = new Text(genSectionClient, SWT.BORDER);
		contextText.setText(affinityBuilderOutput.getContext());
		contextText.setLayoutData(genContextData);
		contextText.setEnabled(false);
		
		/**
		* Match section
		*/
		GridData genMatchData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label matchLabel = new Label(genSectionClient, SWT.NONE);
		matchLabel.setText(Messages.getString("AffinityBuildEditor.Overview.General.Match.Label")); //$NON-NLS-1$
		matchLabel.setLayoutData(genMatchData);
		
		genMatchData = new GridData(SWT.FILL, SWT.TOP, true, false);
		final Text matchText = new Text(genSectionClient, SWT.BORDER);
		matchText.setText(affinityBuilderOutput.getMatch());
		matchText.setLayoutData(genMatchData);
		matchText.setEnabled(false);
		
		/**
		* State section
		*/
		GridData genStateData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label stateLabel = new Label(genSectionClient, SWT.NONE);
		stateLabel.setText(Messages.getString("AffinityBuildEditor.Overview.General.State.Label")); //$NON-NLS-1$
		stateLabel.setLayoutData(genStateData);
		
		genStateData = new GridData(SWT.FILL, SWT.TOP, true, false);
		final Text stateText = new Text(genSectionClient, SWT.BORDER);
		stateText.setText(affinityBuilderOutput.getState());
		stateText.setLayoutData(genStateData);
		stateText.setEnabled(false);
		
		/**
		* Description section
		*/
		GridData genDescData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		Label descriptionLabel = new Label(genSectionClient, SWT.NONE);
		descriptionLabel.setText(Messages.getString("AffinityBuildEditor.Overview.General.Description.Label")); //$NON-NLS-1$
		descriptionLabel.setLayoutData(genDescData);
		
		genDescData = new GridData(SWT.FILL, SWT.TOP, true, false);
		// Spanning three cells makes the description take the rest of its row; the height hint of
		// 75 gives room for several lines.
		genDescData.horizontalSpan = 3;
		genDescData.heightHint = 75;
		final Text descriptionText = new Text(genSectionClient, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		descriptionText.setText(affinityBuilderOutput.getDescription());
		descriptionText.setLayoutData(genDescData);
		// Left enabled, unlike the other fields. Every modification sends the full current text to
		// editor.setBuildDescription.
		descriptionText.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				editor.setBuildDescription(descriptionText.getText());
			}
		});

		genSection.setClient(genSectionClient);
	    
	    /**
	     * Trangroup
	     */
	    GridData trangroupData = new GridData(GridData.FILL_BOTH);
		trangroupData.grabExcessHorizontalSpace = true;
		trangroupData.grabExcessVerticalSpace = true;
		trangroupData.horizontalSpan = 1;
		
		final Section trangroupSection = toolkit.createSection(parent, Section.TITLE_BAR);
		trangroupSection.setText(Messages.getString("AffinityBuildEditor.Overview.Trangroups.Section.Text")); //$NON-NLS-1$
		trangroupSection.setLayoutData(trangroupData);
		
		final Composite trangroupClient = toolkit.createComposite(trangroupSection, Section.EXPANDED);
		// Reuses the four-column GridLayout object created for the general section client.
		trangroupClient.setLayout(layout);
		
		GridData trangroupTreeData = new GridData(GridData.FILL_BOTH);
		trangroupTree = toolkit.createTree(trangroupClient, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		trangroupTree.setLayoutData(trangroupTreeData);
		
		// The viewer draws its rows from the builder-specific content and label providers set
		// below.
		trangroupViewer = new TreeViewer(trangroupTree);
		treeContentProvider = new BuilderTreeContentProvider();
		trangroupViewer.setContentProvider(treeContentProvider);
		treeCellLabelProvider = new BuilderTreeCellLabelProvider();
		trangroupViewer.setLabelProvider(treeCellLabelProvider);
		
		trangroupSection.setClient(trangroupClient);
		
		// Populates the tree and the context field from the model.
		refresh();
		
		// Called after the content is loaded.
		editor.updateRunEnablement();
		
		Debug.exit(logger, AffinityBuildOverviewEditorPage.class.getName(), "createFormContent"); //$NON-NLS-1$
	}

	public void refresh() {
		// Setting the same output again reloads the tree. expandAll opens every level, and each
		// column is packed to fit its new content.
		trangroupViewer.setInput(affinityBuilderOutput);
		trangroupViewer.expandAll();
		TreeColumn[] columns = trangroupTree.getColumns();
		for (TreeColumn column : columns) {
			column.pack();
		}
		// The context field is also reset from the model, since it is the only general field
		// refresh updates.
		contextText.setText(affinityBuilderOutput.getContext());
	}
}
