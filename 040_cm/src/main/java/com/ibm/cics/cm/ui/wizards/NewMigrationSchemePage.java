/*
 * Builds the details page of the new-migration-scheme wizard, with a name and description, an
 * approval checkbox, a migration-paths table and an open-editor option. Name edits, loss of focus
 * on the name and changes to the path list all lead to validateInputs. That method sets the page
 * error message, marks the controls at fault, and pushes the completion state into the owning
 * wizard through setCanFinish before refreshing the container's buttons. When the page is built
 * from an existing scheme, createControl pre-fills everything except the name. The getters read
 * the widgets directly, so they work only after createControl has run.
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
import com.ibm.cics.cm.utilities.Utilities;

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

public class NewMigrationSchemePage extends MigrationSchemeWizardPage {
	
	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp. 5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2013, 2014 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Composite base;
	private Text nameText;
	private Text descText;
	private Button openEditor;
	private MigrationScheme scheme;
	/**
	 * Snapshot of existing scheme names, taken once in the constructor; validateInputs rejects a
	 * name found here, so schemes created after the page is built are not checked against.
	 */
	private List<String> currentMigrationSchemeNames;
	private Button approval;
	private MigrationPathsComposite paths;
	/**
	 * Stays null unless the page was built from an existing scheme; the wizard hands it to the
	 * builder as it is.
	 */
	private ArrayList<TransformationVariable> transformationVariables;

	protected NewMigrationSchemePage() {
		super("Details"); //$NON-NLS-1$
		this.setImageDescriptor(UIActivator.IMGD520_MIGRATION_SCHEME_NEW_WIZARD);
		currentMigrationSchemeNames = ConfigurationManager.getCurrent().getMigrationSchemeNameList();
	}

	/**
	 * Calls the default constructor first so the image and name list are loaded, then keeps the
	 * source scheme that createControl uses to pre-fill the fields.
	 */
	protected NewMigrationSchemePage(MigrationScheme scheme) {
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

	/**
	 * Returns the composite's own list, the same object the listener in createControl watches, not
	 * a copy made here.
	 */
	protected ArrayList<MigrationPath> getMigrationPaths() {
		return paths.getMigrationPaths();
	}

	protected ArrayList<TransformationVariable> getTransformationVariables() {
		return transformationVariables;
	}

	@Override
	public void createControl(Composite parent) {
		base = new Composite(parent, SWT.NONE);

		GridLayout gLayout = new GridLayout(1, false);
		gLayout.marginTop = 5;
		gLayout.marginBottom = 5;
		gLayout.marginRight = 5;
		gLayout.marginLeft = 5;
		gLayout.marginWidth = 0;
		gLayout.horizontalSpacing = 10;
		base.setLayout(gLayout);
		base.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		// The page starts incomplete, and only validateInputs can mark it complete.
		setPageComplete(false);
		
		NameDescriptionComposite nameDesc = new NameDescriptionComposite(base, SWT.NONE);
		nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		nameText = nameDesc.nameText;
		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateInputs();
			}
		});
		// Revalidates on focus loss as well as on each edit, so the marker is refreshed even when
		// the text did not change.
		nameText.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// ignore
			}

			@Override
			public void focusLost(FocusEvent e) {
				validateInputs();	
			}
			
		});
		
		descText = nameDesc.descText;

		Label approvalDescription = new Label(base, SWT.WRAP);
		approvalDescription.setText(Messages.getString("MigrationSchemeWizardPage.field.approval.description"));
		GridData approvalDescriptionData = new GridData(SWT.FILL, SWT.LEFT, true,false);
		approvalDescriptionData.widthHint=100;
		approvalDescription.setLayoutData(approvalDescriptionData);
		
		approval = new Button(base, SWT.CHECK);
		approval.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false));
		approval.setText(Messages.getString("MigrationSchemeWizardPage.field.approval"));
		approval.setSelection(false);
		
		paths = new MigrationPathsComposite(base, SWT.NONE);
		paths.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Only a ListeningArrayList can report changes; with any other list type, adding or
		// removing paths does not revalidate until the name is edited.
		ArrayList<MigrationPath> migrationPaths = paths.getMigrationPaths();
		if (migrationPaths instanceof ListeningArrayList){
			ListeningArrayList<MigrationPath> lMigrationPaths = (ListeningArrayList<MigrationPath>)migrationPaths;
			lMigrationPaths.addListener(lMigrationPaths.new ArrayListListener(){
				@Override
				public void notify(boolean changed, ListeningArrayList<?> source) {
					NewMigrationSchemePage.this.validateInputs();
				}
			});			
		}
		
		OpenEditorComposite openEditorComp = new OpenEditorComposite(base, SWT.NONE);
		openEditor = openEditorComp.openEditor;
		openEditor.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		openEditor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The wizard reads this flag in performFinish to decide whether to open the new
				// scheme in an editor.
				getMigrationSchemeWizard().setOpenEditor(openEditor.getSelection());
			}
		});

		this.setTitle(Messages.getString("MigrationSchemeWizard.new"));
		this.setDescription(Messages.getString("MigrationSchemeWizardPage.description")); //$NON-NLS-1$
		// Copies description, approval, paths and transformation variables from the source; the
		// name field stays empty, so a new name must be typed.
		if (scheme != null){
			descText.setText(scheme.getDescription());
			approval.setSelection(scheme.getApproval());
			paths.setInput(scheme.getMigrationPaths());
			transformationVariables = scheme.getTranformationVariables();
		}

		// Runs validation once to set the initial page and finish state, then clears the message
		// and the name marker so the page does not open already showing an error; the completion
		// flags keep the values validation set.
		validateInputs();
		setErrorMessage(null);
		Utilities.clearError(nameText);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this.getShell(), getHelpContextID());
		setControl(base);
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_newmigrationscheme";
	}
	
	/**
	 * Checks the name first and the paths only when the name passed. For example, "CICS$1" matches
	 * the pattern, "cics1" fails on the lowercase letters and "ABCDEFGHI" fails at nine
	 * characters. Completion is then judged from the error markers on both controls, not from
	 * which branch ran.
	 */
	private void validateInputs() {
		if ( (nameText.getText().isEmpty()) || 
		     (!nameText.getText().matches("[A-Z0-9$@#_-]{1,8}")) ){
			this.setErrorMessage(Messages.getString("MigrationSchemeWizardPage.errorMessage.configurationName")); //$NON-NLS-1$
			Utilities.errorControl(nameText, Messages.getString("MigrationSchemeWizardPage.errorMessage.configurationName")); //$NON-NLS-1$
		} else if (currentMigrationSchemeNames.contains(nameText.getText())) {
			this.setErrorMessage(Messages.getString("MigrationSchemeWizardPage.errorMessage.duplicateName")); //$NON-NLS-1$
			Utilities.errorControl(nameText, Messages.getString("MigrationSchemeWizardPage.errorMessage.duplicateName")); //$NON-NLS-1$
		} else {
			// When the name is invalid, this branch is skipped, so the paths table marker keeps
			// whatever state the previous call left.
			Utilities.clearError(nameText);
			if (paths == null || paths.getMigrationPaths().isEmpty()){
				this.setErrorMessage(Messages.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths")); //$NON-NLS-1$
				Utilities.errorControl(paths.viewer.getTable(), Messages.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths")); //$NON-NLS-1$
			} else {
				Utilities.clearError(paths.viewer.getTable());
			}
		}
		
		// Both markers must be clear; the error message is cleared only in this case, otherwise
		// the last message set above stays visible.
		if (!(Utilities.hasError(nameText)) && !(Utilities.hasError(paths.viewer.getTable()))) {
			this.setPageComplete(true);
			getMigrationSchemeWizard().setCanFinish(true);
			this.setErrorMessage(null);
		} else {
			this.setPageComplete(false);
			getMigrationSchemeWizard().setCanFinish(false);
		}
		
		// The wizard's canFinish returns the flag set just above, so the buttons must be refreshed
		// after every change for Finish to follow it.
		getMigrationSchemeWizard().getContainer().updateButtons();
	}
		
}
