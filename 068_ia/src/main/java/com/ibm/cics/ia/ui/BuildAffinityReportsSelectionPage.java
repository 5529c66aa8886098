/*
 * Wizard page where the user ticks affinity files and folders in a checkbox tree and sets a
 * context, a match type and a state for the reports. The tree is filled by a ReportManager of the
 * files-and-folders type. The page keeps the `resources` list in step with the ticked files,
 * adding and removing each file as its box changes. The context field and the radio buttons write
 * their values straight into the owning wizard through its setters, so the wizard always holds the
 * current choices. The Next button depends only on whether at least one file is ticked. dispose
 * unregisters the report manager before the page itself is disposed.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * The page of the wizard. This gives simple selection options for this specific wizard.
 */
public class BuildAffinityReportsSelectionPage extends WizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Owning wizard; the context, match and state fields push their values into it as they change.
	 */
	private BuildAffinityReportsWizard wizard;

	/** Key for this page. */
	private static final String PAGE_NAME = "BUILD_REPORTS_SELECTION";

	/**
	 * The constant names serve both as radio button labels and, through toString, as the values
	 * passed to the wizard.
	 */
	private enum Match  {LUNAME, USERID};
	private enum State  {ACTIVE, DORMANT};

	private static final Logger logger = Logger.getLogger(BuildAffinityReportsSelectionPage.class.getPackage().getName());

	/** Structure of reports to be built. */
	private Tree tree;

	/** Textfield for new file name. */
	private Text newFileText;

	/** Container where new file will be created. */
	private IContainer container = null;

	private String fileName = null;

	/** Report manager for tree. */
	private ReportManager reportManager;

	/**
	 * Current resources to be used as input into the Build Affinity Reports wizard.
	 */
	private ArrayList<IResource> resources = new ArrayList<IResource>();

	/**
	 * Constructor.
	 * 
	 * @param wizard The wizard this page belongs to.
	 * @param resources Initial selected resources.
	 */
	protected BuildAffinityReportsSelectionPage(BuildAffinityReportsWizard wizard, ArrayList<IResource> resources) {
		super(PAGE_NAME);
		this.wizard = wizard;
		// The caller's list is kept by reference, so every file ticked or unticked on this page
		// also changes the list the wizard passed in.
		this.resources = resources;

		setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("BuildReportsWizard.Selection.title"));
		setDescription(com.ibm.cics.ia.ui.actions.Messages.getString("BuildReportsWizard.Selection.description"));
		setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getBuilderWizardImage()));
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		Debug.enter(logger, BuildAffinityReportsSelectionPage.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId());

		Composite composite = new Composite(parent, SWT.NONE);
		// Six columns: the reports label and the tree each span all six, and the row below fills
		// them with the context label (1), the context text (1), the match group (2) and the state
		// group (2).
		GridLayout gridLayout = new GridLayout(6, false);
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 10;

		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;

		composite.setLayoutData(gridData);
		composite.setLayout(gridLayout);	

		final Label reportsLabel = new Label(composite, SWT.NONE);
		reportsLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("BuildReportsWizard.Selection.Label.Reports"));
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 6;
		reportsLabel.setLayoutData(gridData);

		EditorHelper.getFormToolkit();
		// SWT.CHECK gives each item a checkbox; ticking or unticking one arrives as a selection
		// event whose detail is SWT.CHECK.
		tree = new Tree(composite, SWT.CHECK | SWT.BORDER);

		// The manager fills this tree and stores each item's resource under the "IRESOURCE" data
		// key, which setCheckedRecursively reads.
		reportManager = ReportManager.createReportManager(ReportManager.Type.affinityFilesAndFolders);
		reportManager.setTree(tree);

		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = 6;
		gridData.heightHint = 350;
		tree.setLayoutData(gridData);

		tree.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent event) {
				// Plain row clicks are ignored; only changes to a checkbox affect the selected
				// files.
				if (event.detail == SWT.CHECK) {
					TreeItem item = (TreeItem) event.item;
					if (item != null) {
						// The new state is pushed down first, so ticking a folder ticks every file
						// beneath it and adds those files to `resources`.
						setCheckedRecursively(item, item.getChecked());
						if (item.getChecked()) {
							// Check each ancestor whose children are now all checked
							while (item.getParentItem() != null) {
								// Moves up one level per pass. For example, ticking the last
								// unticked file in folder A ticks A, then ticks A's parent if all
								// of that parent's children are now ticked, and so on up to the
								// root.
								boolean allSiblingsSelected = true;
								for (TreeItem sibling : item.getParentItem().getItems()) {
									allSiblingsSelected &= sibling.getChecked();
									// Stops scanning at the first unticked sibling, because one is
									// enough to leave the parent unticked.
									if (! allSiblingsSelected) {
										break;
									}
								}
								if (! allSiblingsSelected) {
									break;
								}
								item.getParentItem().setChecked(true);
								item = item.getParentItem();
							}
						}
						// Page completion is recomputed from the file count after every checkbox
						// change.
						setPageComplete (canFlipToNextPage());
					}
				}

			}

			public void widgetDefaultSelected(SelectionEvent arg0) {

			}});

		/* Label for the context field. */
		final Label label = new Label(composite, SWT.NONE);
		label.setText(com.ibm.cics.ia.ui.actions.Messages.getString("BuildReportsWizard.Selection.Label.Context"));
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 1;
		label.setLayoutData(gridData);

		/* Context field. */
		final Text contextText = new Text(composite, SWT.BORDER);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 1;
		contextText.setLayoutData(gridData);
		// The context is capped at eight characters.
		contextText.setTextLimit(8);
		contextText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// An empty field sets the wizard's context to the empty string, so clearing the
				// text also clears the earlier value.
				if (contextText.getText().length() > 0) {
					wizard.setContext(contextText.getText());
					setPageComplete (canFlipToNextPage());
				} else {
					wizard.setContext("");
					setPageComplete (canFlipToNextPage());
				}
			}
		});

		final Group matchGroup = new Group(composite, SWT.SHADOW_ETCHED_IN);
		matchGroup.setText(com.ibm.cics.ia.ui.actions.Messages.getString("BuildReportsWizard.Selection.Label.Match"));
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		matchGroup.setLayoutData(gridData);
		matchGroup.setLayout(new GridLayout(2, false));

		final Button stringMatchingLUNameButton = new Button(matchGroup, SWT.RADIO);
		stringMatchingLUNameButton.setText(Match.LUNAME.toString());
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 1;
		stringMatchingLUNameButton.setLayoutData(gridData);
		// Setting the selection in code does not fire a selection event, so the default LUNAME is
		// passed to the wizard directly on the next line.
		stringMatchingLUNameButton.setSelection(true);
		wizard.setMatch(Match.LUNAME.toString());
		stringMatchingLUNameButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				wizard.setMatch(Match.LUNAME.toString());				
			}});

		final Button stringMatchingUserIdButton = new Button(matchGroup, SWT.RADIO);
		stringMatchingUserIdButton.setText(Match.USERID.toString());				
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 1;
		stringMatchingUserIdButton.setLayoutData(gridData);
		stringMatchingUserIdButton.setSelection(false);
		stringMatchingUserIdButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				wizard.setMatch(Match.USERID.toString());				
			}});

		final Group stateGroup = new Group(composite, SWT.SHADOW_ETCHED_IN);
		stateGroup.setText(com.ibm.cics.ia.ui.actions.Messages.getString("BuildReportsWizard.Selection.Label.State"));			
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.horizontalSpan = 2;
		stateGroup.setLayoutData(gridData);

		stateGroup.setLayout(new GridLayout(2, false));

		final Button activeButton = new Button(stateGroup, SWT.RADIO);
		activeButton.setText(State.ACTIVE.toString());	
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 1;
		activeButton.setLayoutData(gridData);
		// As with the match group, the default ACTIVE state is passed to the wizard here, because
		// setSelection fires no listener.
		activeButton.setSelection(true);
		wizard.setState(State.ACTIVE.toString());
		activeButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				wizard.setState(State.ACTIVE.toString());				
			}});
		
		final Button dormantButton = new Button(stateGroup, SWT.RADIO);
		dormantButton.setText(State.DORMANT.toString());	
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = false;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.LEFT;
		gridData.horizontalSpan = 1;
		dormantButton.setLayoutData(gridData);
		dormantButton.setSelection(false);
		dormantButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				wizard.setState(State.DORMANT.toString());				
			}});

		// The tree must be built before the lookups below, or getTreeItem would find no items.
		refresh();
		ArrayList<IResource> resourcesCopy = new ArrayList<>(resources); /* Iterate over a copy, as checking items changes 'resources'. */
		// Each initially selected resource that has a tree item is ticked together with its
		// descendants. Resources with no item in the tree are skipped.
		for (IResource resource : resourcesCopy) {
			TreeItem treeItem = reportManager.getTreeItem(resource);
			if (treeItem != null) {
				setCheckedRecursively(treeItem, true);
			}
		}

		setControl(composite);

		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		// Attaches the build-wizard help context to the parent, so the help key opens that topic
		// while the page is shown.
		helpSystem.setHelp(parent,
				"com.ibm.cics.ia.help.affinity_build_wizard");

		Debug.exit(logger, BuildAffinityReportsSelectionPage.class.getName(), "createControl", "Thread ID: " + Thread.currentThread().getId());
	}

	/**
	 * Checks or de-checks the specified tree item and all of its descendants,
	 * keeping the list of selected files in step.
	 * 
	 * @param item The TreeItem to be checked/un-checked.
	 * @param checked Whether the TreeItem is to be set to checked or de-checked.
	 */
	private void setCheckedRecursively (TreeItem item, boolean checked) {

		// Set checked state for specified item

		item.setChecked(checked);

		// Only IFile resources go into the list, so folders are never counted. The contains checks
		// stop the same file from being added twice when parent and child are both ticked.
		IResource resource = (IResource) item.getData("IRESOURCE");
		if (checked && resource instanceof IFile && ! resources.contains(resource)) {
			resources.add(resource);
		} else if (! checked && resource instanceof IFile && resources.contains(resource)) {
			resources.remove(resource);
		}

		// Recursively set children

		for (TreeItem subItem : item.getItems()) {
			// Recursion goes as deep as the tree, touching every descendant once.
			setCheckedRecursively(subItem, checked);
		}
	}

	/**
	 * Refreshes the contents of the tree.
	 */
	private void refresh() {
		// Clears the old items first, so the manager's refresh does not add duplicates, then
		// expands the tree so every file is visible.
		tree.removeAll();
		reportManager.refresh();
		UIUtilities.expandTree(tree, true);
	}

	/**
	 * @return The currently selected container, or the tree's own container if nothing is selected.
	 */
	private IContainer getCurrentContainer() {
		Debug.enter(logger, BuildAffinityReportsSelectionPage.class.getName(), "getCurrentContainer", "Thread ID: " + Thread.currentThread().getId());

		TreeItem[] items = tree.getSelection();
		if(items.length == 0) {
			return (IContainer)tree.getData("IRESOURCE");
		}
		TreeItem item = items[0];
		IResource resource = (IResource)item.getData("IRESOURCE");

		Debug.exit(logger, BuildAffinityReportsSelectionPage.class.getName(), "getCurrentContainer", "Thread ID: " + Thread.currentThread().getId());
		return (resource instanceof IFolder) ? (IContainer) resource : resource.getParent();
	}

	/**
	 * @return Whether the next button may be active.
	 */
	public boolean canFlipToNextPage() {

		// True once at least one file is ticked. For example, ticking a folder that holds two
		// files makes the size 2 and enables Next.
		return resources.size() >  0;

	}

	/**
	 * Removes the report manager before disposing of the page.
	 */
	public void dispose() {
		// The manager is unregistered before the page's controls are disposed.
		ReportManager.removeReportManager(reportManager);
		super.dispose();
	}
}
