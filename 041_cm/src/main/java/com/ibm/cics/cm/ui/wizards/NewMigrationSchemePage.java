/*
 * Builds the wizard page that collects a migration scheme's name, description, approval flag and
 * migration paths, and keeps page completion in step with validation. The constructor reads the
 * existing scheme names once, and createControl builds the widgets and wires name edits, name
 * focus loss and changes to the path list to validateInputs. validateInputs sets the page error
 * text, marks the failing control, toggles page completion and the wizard's finish state, then
 * refreshes the buttons. When built from an existing scheme, createControl pre-fills everything
 * but the name. The getters read live widgets, so they only work after createControl has run.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.MigrationPathsComposite;
import com.ibm.cics.cm.ui.composites.NameDescriptionComposite;
import com.ibm.cics.cm.ui.composites.OpenEditorComposite;
import com.ibm.cics.cm.utilities.ListeningArrayList;
import com.ibm.cics.core.ui.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/*
 * Default wizard page for creating or updating a migration scheme. Validation is performed
 * to ensure the name is unique among the current migration schemes.
 */
public class NewMigrationSchemePage extends MigrationSchemeWizardPage{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Composite base;	
	private Text nameText;
	private Text descText;
	private Button openEditor;
	private MigrationScheme scheme;
	private List<String> currentMigrationSchemeNames;
	private Button approval;
	private MigrationPathsComposite paths;
	/**
	 * Only assigned from a supplied scheme in createControl, so it stays null for a page built
	 * without one.
	 */
	private ArrayList<TransformationVariable> x_variables;

	protected NewMigrationSchemePage() {
		super("Details");
		this.setImageDescriptor(UIActivator.IMGD520_MIGRATION_SCHEME_NEW_WIZARD);
		// The name list is read once here, so schemes created after the page is built are not seen
		// by the duplicate check.
		currentMigrationSchemeNames = ConfigurationManager.getCurrent().getMigrationSchemeNameList();
	}	

	/*
	 * Constructor for setting scheme values to update from
	 */
	protected NewMigrationSchemePage(MigrationScheme scheme) {
		// Chaining to the no-argument constructor keeps the image and the existing-name list set
		// up for the update case too.
		this();
		this.scheme = scheme;
	}

	protected String getMigrationSchemeName() {
		return nameText.getText();
	}

	protected String getMigrationSchemeDescription() {
		return descText.getText();
	}

	protected boolean getApproval() {
		return approval.getSelection();
	}

	protected ArrayList<MigrationPath> getMigrationPaths(){
		return paths.getMigrationPaths();
	}

	protected ArrayList<TransformationVariable> getTransformationVariables(){
		return x_variables;
	}

	@Override
	public void createControl(final Composite parent) {

		base = new Composite(parent, SWT.None);
		GridLayout gLayout = new GridLayout(1, false);
		gLayout.marginTop = 5;
		gLayout.marginBottom = 5;
		gLayout.marginRight = 5;
		gLayout.marginLeft = 5;
		gLayout.marginWidth = 0;
		gLayout.horizontalSpacing = 10;
		base.setLayout(gLayout);
		base.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// The page starts incomplete and only becomes complete once validateInputs finds no error
		// markers.
		setPageComplete(false);

		// Create and layout the name and description fields.
		NameDescriptionComposite nameDesc = new NameDescriptionComposite(base, SWT.None);
		nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		nameText = nameDesc.nameText;

		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		// Revalidating on focus loss re-marks an empty or invalid name even when the user never
		// typed, because no modify event fires in that case.
		nameText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				validateInputs();
			}
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		descText = nameDesc.descText;

		Label approvalDescription = new Label(base, SWT.WRAP);
		approvalDescription.setText(Messages.getString("MigrationSchemeWizardPage.field.approval.description")); //$NON-NLS-1$
		GridData rd = new GridData(SWT.FILL, SWT.LEFT, true, false);
		rd.widthHint = 100;
		approvalDescription.setLayoutData(rd);

		approval = new Button(base, SWT.CHECK);
		approval.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false));
		approval.setText(Messages.getString("MigrationSchemeWizardPage.field.approval")); //$NON-NLS-1$
		approval.setSelection(false);

		paths = new MigrationPathsComposite(base, SWT.None);
		paths.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Path changes only trigger revalidation if the composite's list is a ListeningArrayList;
		// otherwise the path rule is re-checked only when the name is edited or loses focus.
		ArrayList<MigrationPath> migrationPaths = paths.getMigrationPaths();
		if (migrationPaths instanceof ListeningArrayList) {
			ListeningArrayList<MigrationPath> lMigrationPaths = (ListeningArrayList<MigrationPath>) migrationPaths;
			lMigrationPaths.addListener(lMigrationPaths.new ArrayListListener() {
				@Override
				public void notify(boolean changed, ListeningArrayList<?> source) {
					validateInputs();
				}
			});
		}

		// Create the open editor composite.
		openEditor = new OpenEditorComposite(base, SWT.None).openEditor;
		openEditor.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		openEditor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The checkbox state is pushed to the wizard straight away rather than read back
				// later.
				getMigrationSchemeWizard().setOpenEditor(openEditor.getSelection());
			}
		});

		setTitle(Messages.getString("MigrationSchemeWizard.new")); //$NON-NLS-1$
		setDescription(Messages.getString("MigrationSchemeWizardPage.description")); //$NON-NLS-1$

		// The name is not copied from the scheme, so the user must type a new one, and it is then
		// checked against the existing names.
		if (scheme != null) {
			descText.setText(scheme.getDescription());
			approval.setSelection(scheme.getApproval());
			paths.setInput(scheme.getMigrationPaths());
			x_variables = scheme.getTranformationVariables();
		}

		// Validating first sets the right completion state; clearing the message and name marker
		// afterwards keeps the page from opening with an error shown before the user has typed.
		validateInputs();
		setErrorMessage(null);
		UIHelper.clearError(nameText);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), getHelpContextID());
		setControl(base);
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newmigrationscheme";
	}

	/*
	 * Validates that the name entered in the nameText box...
	 * 		has 1 to 8 upper case alpha numeric, $, @, #, _ or - characters
	 * 			* and this name is not the same as an existing migration scheme
	 *      has at least one path specified
	 */
	protected void validateInputs() {
		// Example: "SCHEME_1" passes, "scheme1" fails on lower case, and "ABCDEFGHI" fails on its
		// nine characters.
		if (getMigrationSchemeName().isEmpty() || !getMigrationSchemeName().matches("[A-Z0-9$@#_-]{1,8}")) { //$NON-NLS-1$
			setErrorMessage(Messages.getString("MigrationSchemeWizardPage.errorMessage.configurationName")); //$NON-NLS-1$
			UIHelper.errorControl(nameText, Messages.getString("MigrationSchemeWizardPage.errorMessage.configurationName")); //$NON-NLS-1$
		}
		else {
			// The match is exact and case-sensitive against the snapshot taken in the constructor.
			if (currentMigrationSchemeNames.contains(getMigrationSchemeName())) {
				setErrorMessage(Messages.getString("MigrationSchemeWizardPage.errorMessage.duplicateName")); //$NON-NLS-1$
				UIHelper.errorControl(nameText, Messages.getString("MigrationSchemeWizardPage.errorMessage.duplicateName")); //$NON-NLS-1$
			} else {
				UIHelper.clearError(nameText);
				// The path table is only re-marked once the name is valid, so an earlier path
				// error marker stays in place while the name is in error.
				if (paths == null || getMigrationPaths().isEmpty()) {
					setErrorMessage(Messages.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths")); //$NON-NLS-1$
					UIHelper.errorControl(paths.viewer.getTable(), Messages.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths")); //$NON-NLS-1$
				}
				else {
					UIHelper.clearError(paths.viewer.getTable());
				}
			}
		}
		// Completion depends only on the error markers on the two controls, so a path marker left
		// from an earlier check still blocks finishing.
		if (!UIHelper.hasError(nameText) && !UIHelper.hasError(paths.viewer.getTable())) {
			setPageComplete(true);
			getMigrationSchemeWizard().setCanFinish(true);
			setErrorMessage(null);
		}
		else {
			setPageComplete(false);
			getMigrationSchemeWizard().setCanFinish(false);
		}
		// Without this refresh the container's Next and Finish buttons would not pick up the new
		// completion state.
		getMigrationSchemeWizard().getContainer().updateButtons();
	}

}
