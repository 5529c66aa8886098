package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.EnumSet;
import java.util.logging.Logger;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Page 1 of the ThreadSafe Report wizard
 */
public class CreateThreadsafeReportParametersPage extends WizardPage {

	/** A {@link Logger} */
	private static final Logger logger = Logger
			.getLogger(CreateThreadsafeReportParametersPage.class.getPackage()
					.getName());

	/** Combo to select the CICS level */
	private Combo cicsTsLevelCombo;
	/** Text with the collection ID */
	private Text collectionIdText;
	/** Text with the region (application id) */
	private Text regionText;
	/** Combo to select the program or transaction */
	private ExplorerQueryContextComposite resourceTypeCombo;
	/** Check box for the Detailed report */
	private Button checkBox;

	/** The presenter */
	private CreateThreadsafeReportPresenter presenter;

	/**
	 * Constructor
	 *
	 * @param pageName
	 *            the name of the page
	 * @param presenter
	 *            the presenter
	 */
	protected CreateThreadsafeReportParametersPage(final String pageName,
			CreateThreadsafeReportPresenter presenter) {
		super(pageName);
		setTitle(Messages.getString("ThreadsafeReportWizard.parameters.title")); //$NON-NLS-1$
		setDescription(Messages
				.getString("ThreadsafeReportWizard.parameters.description")); //$NON-NLS-1$
		this.presenter = presenter;
	}

	/*
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.DialogPage#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		Debug.enter(logger, this.getClass().getName(), "createControl", "Thread ID: " //$NON-NLS-1$
				+ Thread.currentThread().getId());

		// Create the top-level group and apply a grid layout manager
		final Composite container = new Composite(parent, SWT.NONE);
		// The page's control must be set before the presenter runs, since setHelpContextId and the
		// presenter reach the widgets through this page.
		setControl(container);

		// Two columns, so each label sits beside its field; widgets that span both columns use a
		// horizontal span of 2.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 27;
		layout.verticalSpacing = 20;

		container.setLayout(layout);

		Label label = new Label(container, SWT.NONE);
		label.setText(Messages
				.getString("ThreadsafeReportWizard.parameters.cicsTsLevel"));

		GridData layoutData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		label.setLayoutData(layoutData);

		// Read-only, so the user can pick only one of the levels the presenter supplies;
		// onNextPressed reads the item at the selection index, so an item must stay selected.
		cicsTsLevelCombo = new Combo(container, SWT.READ_ONLY);
		layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		cicsTsLevelCombo.setLayoutData(layoutData);

		label = new Label(container, SWT.NONE);
		label.setText(Messages
				.getString("ThreadsafeReportWizard.parameters.collectionId"));

		layoutData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		label.setLayoutData(layoutData);

		collectionIdText = new Text(container, SWT.BORDER);
		collectionIdText.setToolTipText(Messages
				.getString("ThreadsafeReportWizard.parameters.searchBox.tooltip")); //$NON-NLS-1$
		layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		collectionIdText.setLayoutData(layoutData);

		label = new Label(container, SWT.NONE);
		label.setText(Messages
				.getString("ThreadsafeReportWizard.parameters.region"));

		layoutData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		label.setLayoutData(layoutData);

		regionText = new Text(container, SWT.BORDER);
		regionText.setToolTipText(Messages
				.getString("ThreadsafeReportWizard.parameters.searchBox.tooltip")); //$NON-NLS-1$
		layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		regionText.setLayoutData(layoutData);

		// Only these two resource types are offered; onNextPressed maps PROGRAM to "PGMS" and
		// TRANSACTION to "TRNS".
		EnumSet<ExplorerQueryContext> contexts = EnumSet.of(
				ExplorerQueryContext.TRANSACTION,
				ExplorerQueryContext.PROGRAM);

		// PROGRAM is passed as the initial context; onParametersPageCreation may switch it to
		// match the model's resource.
		resourceTypeCombo = new ExplorerQueryContextComposite(container,
				contexts, ExplorerQueryContext.PROGRAM, false);
		resourceTypeCombo.contextText.setToolTipText(Messages
				.getString("ThreadsafeReportWizard.parameters.searchBox.tooltip")); //$NON-NLS-1$
		// Spans both grid columns because this composite takes the place of a label and field
		// pair.
		layoutData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		resourceTypeCombo.setLayoutData(layoutData);

		checkBox = new Button(container, SWT.CHECK);
		checkBox.setText(Messages
				.getString("ThreadsafeReportWizard.parameters.showDetailed"));
		// Spans both columns so the check box stands alone on its row; onFinish reads its state to
		// decide whether details are generated.
		layoutData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		checkBox.setLayoutData(layoutData);

		// Delegate to presenter to set initial page state
		presenter.onParametersPageCreation();

		Debug.exit(logger, this.getClass().getName(), "createControl"); //$NON-NLS-1$
	}

	/**
	 * Sets the help context of this page's control
	 *
	 * @param helpContextId
	 *            the help context id
	 */
	public void setHelpContextId(String helpContextId) {
		// Uses getControl(), so this only works once createControl has run; before that the
		// control is null.
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(this.getControl(),
						helpContextId);
	}

	/**
	 * Return the Combo with the cics TS level
	 *
	 * @return the selected CICS TS level
	 */
	public Combo getCicsTsLevelCombo() {
		return cicsTsLevelCombo;
	}

	/**
	 * Return the collection ID text box
	 *
	 * @return the collection id
	 */
	public Text getCollectionIdText() {
		return collectionIdText;
	}

	/**
	 * Return the Region(application id) text box
	 *
	 * @return the region
	 */
	public Text getRegionText() {
		return regionText;
	}

	/**
	 * Return the resource type combo control
	 *
	 * @return the resource type combo
	 */
	public ExplorerQueryContextComposite getResourceTypeCombo() {
		return resourceTypeCombo;
	}

	/**
	 * Return the check box for the detailed version of the report
	 *
	 * @return check box for the detailed version of the report
	 */
	public Button getCheckBox() {
		return checkBox;
	}

	/**
	 * Return the presenter
	 *
	 * @return the presenter
	 */
	public CreateThreadsafeReportPresenter getPresenter() {
		return presenter;
	}
}
