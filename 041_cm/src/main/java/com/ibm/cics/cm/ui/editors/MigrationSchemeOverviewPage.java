/*
 * Provides the overview page of the migration scheme editor, where a scheme's description,
 * approval flag, migration paths and transformation variables are shown and edited. The
 * constructor takes the scheme from the editor input. createFormContent builds three form sections
 * and ends by calling refresh, which copies the scheme's values into the widgets. Each edit to the
 * description, the approval box or either listening list marks the editor dirty and reruns
 * validateInputs, which reports an error while no migration path is present. The getters read back
 * widget state rather than the scheme, so callers see unsaved edits.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.composites.MigrationPathsComposite;
import com.ibm.cics.cm.ui.composites.NameDescriptionComposite;
import com.ibm.cics.cm.ui.composites.TransformationVariablesComposite;
import com.ibm.cics.cm.utilities.ListeningArrayList;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.editor.HelpAction;

import java.util.ArrayList;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class MigrationSchemeOverviewPage extends FormPage {

	/** The plug-in COPYRIGHT notice */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2013, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	// The id of this page
	public static final String PAGE_ID = "overviewpage"; //$NON-NLS-1$

	/**
	 * Kept so the page can cast it to MigrationSchemeEditor when forwarding dirty state and asking
	 * it to refresh that state.
	 */
	private FormEditor editor;
	private MigrationScheme scheme;
	/**
	 * Outcome of the last validation that ran; setErrorMessage sets it and clearErrorMessage
	 * clears it.
	 */
	private boolean errorsOnPage = false;
	
	private Text descText;
	private Button approval;
	private MigrationPathsComposite paths;
	private TransformationVariablesComposite vars;

	public MigrationSchemeOverviewPage(MigrationSchemeEditor editor) {
		super(editor, PAGE_ID, Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		initialize(editor);
		this.editor = editor;

		// The scheme is only taken from a MigrationSchemeEditorInput; for any other input, or a
		// null editor, it stays null.
		if (this.editor != null && this.editor.getEditorInput() instanceof MigrationSchemeEditorInput) {
			scheme = ((MigrationSchemeEditorInput)editor.getEditorInput()).getMigrationScheme();
		}
	}

	/**
	 * Create contents of the form.
	 * 
	 * @param managedForm the managed form that holds the control
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		final IManagedForm mForm = managedForm;

		FormToolkit toolkit = mForm.getToolkit();
		Form form = mForm.getForm().getForm();
		Composite body = form.getBody();
		// A single column, so the three sections stack vertically and each fills the width through
		// its own GridData.
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = 0;
		layout.marginRight = 0;
		body.setLayout(layout);
		toolkit.decorateFormHeading(form);

		form.setText(Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		form.setImage(editor.getTitleImage());
		HelpAction action = new HelpAction(getHelpContextID());
		form.getToolBarManager().add(action);
		form.updateToolBar();
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, getHelpContextID());

		// General Info section
		Section genInfoSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | Section.EXPANDED);
		genInfoSection.setText(Messages.getString("MigrationSchemeEditor.section.geninfo.title")); //$NON-NLS-1$
		genInfoSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite genInfoArea = toolkit.createComposite(genInfoSection, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15; 
		genInfoArea.setLayout(layout);
		genInfoSection.setClient(genInfoArea);
		genInfoArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		NameDescriptionComposite nameDesc = new NameDescriptionComposite(genInfoArea, SWT.NONE, scheme.getName());
		nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		// The description field is taken out of the composite so that its edits can be tracked and
		// its content written by refresh and read by getDescription.
		descText = nameDesc.descText;
		descText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Marks dirty before validating, so the refreshDirty call at the end of
				// validateInputs sees the new state.
				setDirty(true);
				validateInputs();
			}
		});

		approval = new Button(genInfoArea, SWT.CHECK);
		approval.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		approval.setText(Messages.getString("MigrationSchemeWizardPage.field.approval")); //$NON-NLS-1$
		approval.setToolTipText(Messages.getString("MigrationSchemeWizardPage.field.approval.description")); //$NON-NLS-1$
		// Starts cleared; refresh sets the real value from the scheme at the end of
		// createFormContent.
		approval.setSelection(false);
		approval.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDirty(true);
				validateInputs();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Migration Paths section
		Section migrationPathsSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | Section.EXPANDED);
		migrationPathsSection.setText(Messages.getString("MigrationSchemeEditor.section.paths.title")); //$NON-NLS-1$
		migrationPathsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite migrationPathsArea = toolkit.createComposite(migrationPathsSection, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15; 
		migrationPathsArea.setLayout(layout);
		migrationPathsSection.setClient(migrationPathsArea);
		migrationPathsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		paths = new MigrationPathsComposite(migrationPathsArea, SWT.NONE);
		paths.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		ArrayList<MigrationPath> migrationPaths = paths.getMigrationPaths();
		
		//Check for list listener
		if(migrationPaths instanceof ListeningArrayList){
			@SuppressWarnings("unchecked")
			ListeningArrayList<MigrationPath> lMigrationPaths = (ListeningArrayList<MigrationPath>)migrationPaths;
			lMigrationPaths.addListener(lMigrationPaths.new ArrayListListener() {
				@Override
				public void notify(boolean changed, ListeningArrayList<?> source) {
					setDirty(true);
					validateInputs();
				}
			});
		}
		
		

		// Transformation Variables section
		Section transformationVariablesSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | Section.EXPANDED);
		transformationVariablesSection.setText(Messages.getString("MigrationSchemeEditor.section.vars.title")); //$NON-NLS-1$
		transformationVariablesSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite transformationVariablesArea = toolkit.createComposite(transformationVariablesSection, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15; 
		transformationVariablesArea.setLayout(layout);
		transformationVariablesSection.setClient(transformationVariablesArea);
		transformationVariablesArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		vars = new TransformationVariablesComposite(transformationVariablesArea, SWT.NONE);
		vars.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		ArrayList<TransformationVariable> transformationVariables = vars.getTransformationVariables();
		
		//Check for list listener
		if(transformationVariables instanceof ListeningArrayList){
			@SuppressWarnings("unchecked")
			ListeningArrayList<TransformationVariable> lTransformationVariables = (ListeningArrayList<TransformationVariable>)transformationVariables;
			lTransformationVariables.addListener(lTransformationVariables.new ArrayListListener() {
				@Override
				public void notify(boolean changed, ListeningArrayList<?> source) {
					setDirty(true);
					validateInputs();
				}
			});
		}
		
		// Runs last because it writes to descText, approval, paths and vars, which are all created
		// above.
		refresh();
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.editor_migrationscheme"; //$NON-NLS-1$
	}

	/**
	 * Reports the result of the most recent validateInputs run instead of validating again.
	 */
	protected boolean hasErrors() {
		return errorsOnPage;
	}

	// Validate any inputs and push messages to status line
	private void validateInputs() {
		// Skipped while refresh loads the widgets, since setting the description fires the modify
		// listener; refresh validates once itself afterwards. Only the migration paths are
		// checked: an empty list puts the error on the paths table, and any entry clears it.
		// Description and approval edits call this too but cannot change the outcome.
		if (!refreshing) {
			if ((paths != null) && (!paths.getMigrationPaths().isEmpty())) {
				clearErrorMessage(paths.viewer.getTable());
			} else {
				String shortErrorMessage = Messages.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths"); //$NON-NLS-1$
				String longErrorMessage  = Messages.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths"); //$NON-NLS-1$
				setErrorMessage(paths.viewer.getTable(), shortErrorMessage, longErrorMessage);
			}

			((MigrationSchemeEditor)editor).refreshDirty();
		}
	}

	/**
	 * Shows one error in three places: a marker on the control, the form heading with ERROR
	 * severity, and the status line with the error image. It then flags the page as having errors.
	 */
	private void setErrorMessage(Control control, String shortMessage, String longMessage) {

		ScrolledForm form = getManagedForm().getForm();
		IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();

		UIHelper.errorControl(control, longMessage);

		form.setMessage(shortMessage, IMessageProvider.ERROR);
		status.setErrorMessage(UIActivator.getImage(UIActivator.IMGD_ERROR), longMessage);

		errorsOnPage = true;

		// Forces the status line to repaint so the message appears at once.
		status.update(true);
	}

	private void clearErrorMessage(Control control) {

		ScrolledForm form = getManagedForm().getForm();
		IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();

		// With a null control only the heading and status line messages are removed.
		if (control != null)
			UIHelper.clearError(control);

		form.setMessage(null, -1);
		status.setErrorMessage(null);

		errorsOnPage = false;

		status.update(true);
	}

	/**
	 * Dirty state is held by the editor, not the page, so every change on this page goes through
	 * it.
	 */
	private void setDirty(boolean value) {
		((MigrationSchemeEditor)editor).setDirty(value);
	}

	/*
	 * ---------------
	 * Data Handling
	 * ---------------
	 */

	private boolean refreshing;
	
	/**
	 * Copies the scheme's description, approval, paths and variables into the widgets. The
	 * refreshing flag keeps validateInputs from running during these loads. setDirty(false) comes
	 * after them because setting the description fires the modify listener, which marks the editor
	 * dirty; clearing first would leave a freshly loaded page dirty. Validation then runs once
	 * with the flag cleared.
	 */
	protected void refresh() {
		refreshing = true;
		descText.setText(scheme.getDescription());
		approval.setSelection(scheme.getApproval());
		paths.setInput(scheme.getMigrationPaths());
		vars.setInput(scheme.getTranformationVariables());
		setDirty(false);
		refreshing = false;
		validateInputs();
	}

	/**
	 * Returns the text as currently edited, which may differ from the scheme's stored description
	 * until it is saved.
	 */
	protected String getDescription() {
		return descText.getText();
	}

	public boolean getApproval() {
		return approval.getSelection();
	}

	/**
	 * Both list getters return the composites' current lists, so they include paths and variables
	 * added or removed on this page.
	 */
	public ArrayList<MigrationPath> getMigrationPaths() {
		return paths.getMigrationPaths();
	}

	public ArrayList<TransformationVariable> getTransformationVariables() {
		return vars.getTransformationVariables();
	}
}
