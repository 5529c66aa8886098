/*
 * Builds and manages the overview form of the migration scheme editor. The form has a description
 * text and an approval check box, then a migration paths table and a transformation variables
 * table, each group in its own section. createFormContent lays out the widgets and hooks every
 * edit to mark the editor dirty and revalidate. It then calls refresh to load the scheme's values.
 * validateInputs requires at least one migration path and records the result in errorsOnPage,
 * which the editor's isDirty reads. The getters hand the current widget values to the editor's
 * doSave.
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
import com.ibm.cics.cm.utilities.Utilities;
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
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.SaveAction;

public class MigrationSchemeOverviewPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC" //$NON-NLS-1$
			+ " (c) Copyright Example Corp. 2013, 2014" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights -" //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String PAGE_ID = "overviewpage";
	/**
	 * Held as a FormEditor but cast to MigrationSchemeEditor wherever setDirty or refreshDirty is
	 * needed.
	 */
	private FormEditor editor;
	private MigrationScheme scheme;

	/**
	 * Set by setErrorMessage, cleared by clearErrorMessage, and read through hasErrors.
	 */
	private boolean errorsOnPage = false;

	private Text descText;
	private Button approval;
	private MigrationPathsComposite paths;
	private TransformationVariablesComposite vars;

	/**
	 * True while refresh writes scheme values into the widgets, so validateInputs skips the checks
	 * those writes trigger.
	 */
	private boolean refreshing;

	public MigrationSchemeOverviewPage(MigrationSchemeEditor editor) {
		super(editor, PAGE_ID, Messages
				.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		initialize(editor);
		this.editor=editor;
		// The scheme stays null unless the input is a MigrationSchemeEditorInput;
		// createFormContent and refresh read it without a check.
		if (this.editor != null && this.editor.getEditorInput() instanceof MigrationSchemeEditorInput) {
			this.scheme = ((MigrationSchemeEditorInput) editor.getEditorInput()).getMigrationScheme();
		}
	}

	@Override
	protected void createFormContent(IManagedForm mForm) {
		FormToolkit toolkit = mForm.getToolkit();
		Form form = mForm.getForm().getForm();
		Composite body = form.getBody();

		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = 0;
		layout.marginRight = 0;
		body.setLayout(layout);

		toolkit.decorateFormHeading(form);
		form.setText(Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		form.setImage(editor.getTitleImage());

		// The form's toolbar gets its own Save and Help buttons; Save acts on the active workbench
		// window's current editor.
		SaveAction saveAction = new SaveAction(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow());
		form.getToolBarManager().add(saveAction);

		HelpAction helpAction = new HelpAction(getHelpContextID());
		form.getToolBarManager().add(helpAction);

		form.updateToolBar();

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(form, getHelpContextID());

		// scheme name and description
		Section genInfoSection = toolkit.createSection(body,
				Section.TITLE_BAR | Section.EXPANDED);
		genInfoSection
				.setText(Messages
						.getString("MigrationSchemeEditor.section.geninfo.title")); //$NON-NLS-1$
		genInfoSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		Composite genInfoArea = toolkit.createComposite(genInfoSection);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15;
		genInfoArea.setLayout(layout);
		genInfoSection.setClient(genInfoArea);

		genInfoArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		// Only the description field of this composite is kept; its edits mark the editor dirty
		// and rerun validation.
		NameDescriptionComposite nameDesc = new NameDescriptionComposite(genInfoArea, SWT.NONE,
				this.scheme.getName());
		nameDesc.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));		
		
		this.descText = nameDesc.descText;
		this.descText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});

		approval = new Button(genInfoArea, SWT.CHECK);
		approval.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		approval.setText(Messages.getString("MigrationSchemeWizardPage.field.approval")); //$NON-NLS-1$
		approval.setToolTipText(Messages.getString("MigrationSchemeWizardPage.field.approval.description")); //$NON-NLS-1$
		// Starts unchecked; refresh sets the scheme's value once all widgets exist.
		approval.setSelection(false);
		approval.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				setDirty(true);
				validateInputs();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// do nothing

			}
		});

		Section migrationPathsSection = toolkit.createSection(body,
				Section.TITLE_BAR | Section.EXPANDED);
		migrationPathsSection
				.setText(Messages
						.getString("MigrationSchemeEditor.section.paths.title")); //$NON-NLS-1$
		migrationPathsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		Composite migrationPathsArea = toolkit.createComposite(migrationPathsSection);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15;
		migrationPathsArea.setLayout(layout);
		migrationPathsSection.setClient(migrationPathsArea);

		migrationPathsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		this.paths = new MigrationPathsComposite(migrationPathsArea, SWT.NONE);
		this.paths.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		ArrayList<MigrationPath> migrationPaths = paths.getMigrationPaths();
		// The listener is attached only when the composite's list is a ListeningArrayList;
		// otherwise list changes do not mark the editor dirty from here.
		if (migrationPaths instanceof ListeningArrayList) {
			@SuppressWarnings("unchecked")
			ListeningArrayList<MigrationPath> lMigrationPaths = (ListeningArrayList<MigrationPath>)migrationPaths;
			lMigrationPaths.addListener(lMigrationPaths.new ArrayListListener(lMigrationPaths){

				// The boolean is ignored: any change marks the editor dirty and revalidates, which
				// shows or clears the empty-paths error.
				public void notify(boolean added, ListeningArrayList<?> target) {
					setDirty(true);
					validateInputs();
				}
				
			});
		}
		
		Section transformationVariablesSection = toolkit.createSection(body,
				Section.TITLE_BAR | Section.EXPANDED);
		transformationVariablesSection
				.setText(Messages
						.getString("MigrationSchemeEditor.section.vars.title")); //$NON-NLS-1$
		transformationVariablesSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		Composite transformationVariablesArea = toolkit.createComposite(transformationVariablesSection);
		layout = new GridLayout(1, false);
		layout.horizontalSpacing = 15;
		transformationVariablesArea.setLayout(layout);
		transformationVariablesSection.setClient(transformationVariablesArea);

		transformationVariablesArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		this.vars = new TransformationVariablesComposite(transformationVariablesArea, SWT.NONE);
		this.vars.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true)); 
		ArrayList<TransformationVariable> transformationVariables = vars.getTransformationVariables();
		if (transformationVariables instanceof ListeningArrayList) {
			@SuppressWarnings("unchecked")
			ListeningArrayList<TransformationVariable> lTransformationVariables = (ListeningArrayList<TransformationVariable>)transformationVariables;
			// Variables have no validation rule, but revalidating keeps the error display and
			// dirty state current after each change.
			lTransformationVariables.addListener(lTransformationVariables.new ArrayListListener(lTransformationVariables){

				public void notify(boolean dataChanged, ListeningArrayList<?> source) {
					setDirty(true);
					validateInputs();
				}
				
			});
		}
		
		// Must run last, after every widget field is assigned, since refresh writes into each of
		// them.
		refresh();
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.editor_migrationscheme";
	}

	protected boolean hasErrors() {
		return this.errorsOnPage;
	}

	private void validateInputs() {
		if (!refreshing) {
			// An empty path list is the only error checked. For example, removing the last path
			// puts an error on the table, the form heading and the status line, and isDirty then
			// reports false.
			if (paths == null || paths.getMigrationPaths().isEmpty()) {
				String shortErrorMessage = Messages
						.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths"); //$NON-NLS-1$
				String longErrorMessage = Messages
						.getString("MigrationSchemeWizardPage.errorMessage.noMigrationPaths"); //$NON-NLS-1$
				setErrorMessage(paths.viewer.getTable(), shortErrorMessage, longErrorMessage);
			} else {
				clearErrorMessage(paths.viewer.getTable());
			}
			((MigrationSchemeEditor)editor).refreshDirty();
		}
	}
	
	private void setErrorMessage(Control control, String shortMessage, String longMessage) {
		ScrolledForm form = getManagedForm().getForm();
		IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();

		// The control's decoration and the status line get the long message, and the form heading
		// gets the short one; here both are the same text.
		Utilities.errorControl(control, longMessage);
		form.setMessage(shortMessage, IMessageProvider.ERROR);
		status.setErrorMessage(UIActivator.getImage(UIActivator.IMGD_ERROR), longMessage);
		this.errorsOnPage = true;		
		status.update(true);
	}
	
	private void clearErrorMessage(Control control) {
		ScrolledForm form = getManagedForm().getForm();
		IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();

		if (control != null) {
			Utilities.clearError(control);
		}
		// A null message with type -1 removes the heading message.
		form.setMessage(null, -1);
		status.setErrorMessage(null);
		this.errorsOnPage = false;		

		status.update(true);
	}

	private void setDirty(boolean value) {
		((MigrationSchemeEditor) editor).setDirty(value);
	}

	protected void refresh() {
		// Setting widget values can fire the same listeners as user edits, which mark the editor
		// dirty. The refreshing flag keeps validation quiet during these writes.
		this.refreshing = true;
		this.descText.setText(this.scheme.getDescription());
		this.approval.setSelection(scheme.getApproval());
		this.paths.setInput(this.scheme.getMigrationPaths());
		this.vars.setInput(this.scheme.getTranformationVariables());
		// Must stay after the setters above, or the dirty marks they raise would outlive the
		// reload; validation then runs once on the loaded values.
		setDirty(false);
		this.refreshing = false;
		validateInputs();
	}

	/**
	 * The getters below return live widget values, which the editor copies into the scheme on
	 * save.
	 */
	protected String getDescription() {
		return descText.getText();
	}

	public boolean getApproval() {
		return this.approval.getSelection();
	}

	public ArrayList<MigrationPath> getMigrationPaths() {
		return this.paths.getMigrationPaths();
	}
	
	public ArrayList<TransformationVariable> getTransformationVariables() {
		return this.vars.getTransformationVariables();
	}

}
