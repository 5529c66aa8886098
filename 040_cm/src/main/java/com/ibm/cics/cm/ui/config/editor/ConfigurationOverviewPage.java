/*
 * Builds and drives the overview page of the configuration form editor. The page has a general
 * section with the name and an editable description. Below it comes either a CPSM context field or
 * the CSD file, RLS access and connection controls, depending on the configuration's subtype, then
 * a table of transformation variables. The constructor takes the configuration from the editor
 * input, and createFormContent builds the widgets and ends with refresh, which copies the model
 * values into them. Every edit marks the editor dirty and reruns validateInputs, which sets the
 * error state that hasErrors reports. Added, edited and removed rows live only in the two table
 * viewers, and the protected getters read current values back out of the widgets.
 */
package com.ibm.cics.cm.ui.config.editor;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.CSDConnection;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.dialogs.EditCSDConnectionDialog;
import com.ibm.cics.cm.ui.dialogs.EditTransformationVariableDialog;
import com.ibm.cics.cm.ui.editors.ConfigurationEditor;
import com.ibm.cics.cm.ui.editors.ConfigurationEditorInput;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Every widget field is created in createFormContent, so the getters, validateInputs and refresh
 * need that method to have run first.
 */
public class ConfigurationOverviewPage extends FormPage {

	/**
	 * Copyright text.
	 */
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013"
					+ " All Rights Reserved. US Government Users Restricted Rights - Use,"
					+ " duplication or disclosure restricted by GSA ADP Schedule Contract"
					+ " with IBM Corp."; //$NON-NLS-1$

	/**
	 * The page identifier.
	 */
	public static final String PAGE_ID = "overviewpage"; //$NON-NLS-1$
	
	private FormEditor editor;
	/**
	 * Left null when the editor input is not a ConfigurationEditorInput; createFormContent and
	 * refresh read it without a check.
	 */
	private Configuration configuration;
	private TableViewer connsViewer;
	private TableViewer transVarViewer;
	/**
	 * Set by setErrorMessage and reset by clearErrorMessage, so it reflects only the outcome of
	 * the latest validateInputs run.
	 */
	private boolean errorsOnPage = false;
	private Text descText;
	/**
	 * Created only for CPSM configurations; it stays null for every other type.
	 */
	private Text contextText;
	/**
	 * This field and csdRLSCombo are created only for CSD configurations and stay null otherwise.
	 */
	private Text csdFileText;
	private Combo csdRLSCombo;
	/**
	 * The buttons are kept as fields so that the viewers' selection listeners can enable and
	 * disable them.
	 */
	private Button deleteConnButton;
	private Button deleteTransVarButton;
	private Button editTransVarButton;
	
	public ConfigurationOverviewPage(ConfigurationEditor configurationEditor) {
		super(configurationEditor, PAGE_ID, Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		initialize(configurationEditor);
		editor = configurationEditor;
		// Only a ConfigurationEditorInput carries a configuration; any other input leaves the
		// field unset.
		if (editor != null && editor.getEditorInput() instanceof ConfigurationEditorInput) {
			ConfigurationEditorInput editorInput = (ConfigurationEditorInput)editor.getEditorInput();
			configuration = editorInput.getConfiguration();
		}		
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		IManagedForm mForm = managedForm;
		FormToolkit toolkit = mForm.getToolkit();
		Form form = mForm.getForm().getForm();
		// The body has a single column, so each section created below is stacked under the
		// previous one.
		final Composite body = form.getBody();
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = 0;
		layout.marginRight = 0;
		body.setLayout(layout);
		toolkit.decorateFormHeading(form);
		form.setText(Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		form.setImage(editor.getTitleImage());
        
        //form toolbar
        IAction action = ActionFactory.SAVE.create(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
        // The standard workbench Save action for the active window goes on the form toolbar,
        // beside a help action that uses the same context id as the form's own help.
        form.getToolBarManager().add(action);
        HelpAction action1 = new HelpAction(getHelpContextID());
        form.getToolBarManager().add(action1);
        form.updateToolBar();
        
        PlatformUI.getWorkbench().getHelpSystem().setHelp(form, getHelpContextID());
		
		Section genInfoSection = toolkit.createSection(body, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED);
		genInfoSection.setText(Messages.getString("ConfigurationOverviewPage.section.generalinformation.title")); //$NON-NLS-1$
		genInfoSection.setDescription(Messages.getString("ConfigurationOverviewPage.section.generalinformation.description")); //$NON-NLS-1$
		genInfoSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite genInfoArea = toolkit.createComposite(genInfoSection, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginTop = 10;
		layout.marginBottom = 10;
		layout.horizontalSpacing = 15;
		genInfoArea.setLayout(layout);

		// The composite becomes the section's client, so it is shown and hidden with the section.
		genInfoSection.setClient(genInfoArea);
        genInfoArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
        
		Label nameLabel = toolkit.createLabel(genInfoArea, Messages.getString("ConfigurationWizard.name")); //$NON-NLS-1$
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		// The name is shown as a plain label, so it cannot be edited on this page.
		Label nameValue = toolkit.createLabel(genInfoArea, configuration.getName());
		nameValue.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));

		Label descLabel = toolkit.createLabel(genInfoArea, Messages.getString("ConfigurationWizard.description")); //$NON-NLS-1$
		descLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		TextInput descInput = new TextInput(genInfoArea, descLabel);
		// The box is sized for 25 visible characters but accepts up to 50.
		final int descBoxWidth = 25;
		final int descBoxLimit = 50;
		descInput.setNumberOfCharacters(descBoxWidth);
		descText = descInput.text;
		descInput.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		descText.setTextLimit(descBoxLimit);
		// The description is not checked itself, but each change still reruns validateInputs,
		// which rechecks the other fields and refreshes the editor's dirty state.
		descText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}
		});
        
		// At most one of the two option sections is built, chosen by the configuration's subtype;
		// any other subtype gets neither.
		if (configuration instanceof CPSMConfiguration) {
			Section cpsmOptionsSection = toolkit.createSection(body, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED);
			cpsmOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.cpsmoptions.title")); //$NON-NLS-1$
			cpsmOptionsSection.setDescription(Messages.getString("ConfigurationOverviewPage.section.cpsmoptions.description")); //$NON-NLS-1$
			cpsmOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			Composite cpsmOptionsArea = toolkit.createComposite(cpsmOptionsSection, SWT.NONE);
			layout = new GridLayout(2, false);
			layout.marginTop = 10;
			layout.marginBottom = 10;
			layout.horizontalSpacing = 15;
			cpsmOptionsArea.setLayout(layout);
	
			cpsmOptionsSection.setClient(cpsmOptionsArea);
			cpsmOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
			
			Label contextLabel = new Label(cpsmOptionsArea, SWT.NONE);
			contextLabel.setText(Messages.getString("Configuration.cpsm.context")); //$NON-NLS-1$
			contextLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			TextInput contextInput = new TextInput(cpsmOptionsArea, contextLabel);
			// The value 8 sets both the visible width and the text limit, and it matches the {1,8}
			// length in the context pattern used by validateInputs.
			final int contextBoxLimit = 8;
			contextInput.setNumberOfCharacters(contextBoxLimit);
			contextText = contextInput.text;			
			contextText.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			contextText.setTextLimit(contextBoxLimit);
			contextText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				}
			});
			// The context pattern in validateInputs accepts no lowercase letters, and this verify
			// listener is attached to the same field.
			contextText.addVerifyListener(EnsureUppercaseListener.getSingleton());	
		}
		else if (configuration instanceof CSDConfiguration) {       
			
			Section csdOptionsSection = toolkit.createSection(body, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED);
			csdOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.csdoptions.title")); //$NON-NLS-1$
			csdOptionsSection.setDescription(Messages.getString("ConfigurationOverviewPage.section.csdoptions.description")); //$NON-NLS-1$
			csdOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			Composite csdOptionsArea = toolkit.createComposite(csdOptionsSection, SWT.NONE);
			layout = new GridLayout(2, false);
			layout.marginTop = 10;
			layout.marginBottom = 10;
			layout.horizontalSpacing = 15;
			csdOptionsArea.setLayout(layout);
	
			csdOptionsSection.setClient(csdOptionsArea);
			csdOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
			
			Label csdFileLabel = new Label(csdOptionsArea, SWT.NONE);
			csdFileLabel.setText(Messages.getString("Configuration.csd.file")); //$NON-NLS-1$
			csdFileLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			TextInput csdFileInput = new TextInput(csdOptionsArea, csdFileLabel);
			// The 44-character limit caps the whole dotted name, across all of its qualifiers.
			final int csdBoxLimit = 44;
			csdFileInput.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			csdFileText = csdFileInput.text;
			csdFileText.setTextLimit(csdBoxLimit);
			csdFileText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				}
			});
			csdFileText.addVerifyListener(EnsureUppercaseListener.getSingleton());	
			
			Label rlsLabel = new Label(csdOptionsArea, SWT.NONE);
			rlsLabel.setText(Messages.getString("Configuration.csd.rlsaccess")); //$NON-NLS-1$
			rlsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			// Read-only, so the user can only pick one of the listed items and cannot type another
			// value.
			csdRLSCombo = new Combo(csdOptionsArea,SWT.READ_ONLY);
			// refresh finds the stored CSDRLS value with indexOf over these items, so a value not
			// in this list leaves the combo blank.
			csdRLSCombo.setItems(new String[] {"DYNAMIC","NOTRLS","RLS"}); //$NON-NLS-1$
			csdRLSCombo.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			csdRLSCombo.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				}
			});			
			Section csdConnSection = toolkit.createSection(body, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED);
			csdConnSection.setText(Messages.getString("ConfigurationOverviewPage.section.connections.title")); //$NON-NLS-1$
			csdConnSection.setDescription(Messages.getString("ConfigurationOverviewPage.section.connections.description")); //$NON-NLS-1$
			csdConnSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			Composite csdConnArea = toolkit.createComposite(csdConnSection, SWT.NONE);
			// Two columns: the connection table sits in the first, and the add and delete buttons
			// stack in the second.
			layout = new GridLayout(2, false);
			layout.marginTop = 10;
			layout.marginBottom = 10;
			csdConnArea.setLayout(layout);
	
			csdConnSection.setClient(csdConnArea);
			csdConnArea.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
			// The viewer and its buttons are created inside csdConnArea, and the viewer is
			// assigned to connsViewer there.
			createCSDConnectionControls(csdConnArea, toolkit);		
		}
        
		//Section for transformation variables
		Section transVarSection = toolkit.createSection(body, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED);
		// The transformation variable section is built for every configuration type, after any
		// option sections.
		transVarSection.setText(Messages.getString("ConfigurationOverviewPage.section.transvar.title")); //$NON-NLS-1$
		transVarSection.setDescription(Messages.getString("ConfigurationOverviewPage.section.transvar.description")); //$NON-NLS-1$
		transVarSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		Composite transVarArea = toolkit.createComposite(transVarSection, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginTop = 10;
		layout.marginBottom = 10;
		transVarArea.setLayout(layout);
		transVarSection.setClient(transVarArea);
        GridData tableWrapDataTransVar = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
        transVarArea.setLayoutData(tableWrapDataTransVar);
		// The viewer is created before the buttons so that it takes the first column, and its
		// three-row span lets the buttons stack beside it.
		transVarViewer = createTransVarViewer(editor, transVarArea);
		createTransVarButtonArea(transVarArea, toolkit);

		// Runs last because it fills widgets built above. Its setText calls fire the modify
		// listeners, which is why refresh ends by clearing the dirty flag.
		refresh();
	}
	
	
	private String getHelpContextID() {
        // Used both for the toolbar help action and for the form's help registration.
        return "com.ibm.cics.cm.ui.editor_configuration";
	}

	private void createTransVarButtonArea(Composite parent, FormToolkit toolkit) {		
		Button addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ConfigurationOverviewPage.button.add")); //$NON-NLS-1$
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// The keys come from getTransformationVariables, which upper-cases names, so both
				// the dialog and the duplicate check below see upper-case forms.
				Set<String> currentTransVarNames = getTransformationVariables().keySet();
				final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				EditTransformationVariableDialog dialog = new EditTransformationVariableDialog(parent, currentTransVarNames);
				if (dialog.open() == IDialogConstants.OK_ID) {
					TransformationVariable newConn = dialog.getTransformationVariable();
					if (newConn != null) {
						if (!currentTransVarNames.contains(newConn.getName())) {
							// The variable is added only to the viewer; the configuration is
							// unchanged until the editor reads the table back through
							// getTransformationVariables.
							transVarViewer.add(newConn);
							setDirty(true);
						}
						else {
							// A duplicate name adds nothing and does not mark the page dirty; only
							// an error dialog with a single OK button is shown.
							final MessageDialog alreadyAdded = new MessageDialog(parent,
									Messages.getString("transvar.messagebox.alreadyadded.title"),
									null,
									Messages.getString("transvar.messagebox.alreadyadded.message"),
									MessageDialog.ERROR,
									new String[]{IDialogConstants.OK_LABEL},
									0);
							alreadyAdded.open();
						}						
					}
				}				
			}
		});
		
		// Starts disabled and is enabled by the viewer's selection listener once a row is
		// selected.
		editTransVarButton = new Button(parent, SWT.PUSH);
		editTransVarButton.setText(Messages.getString("ConfigurationOverviewPage.button.edit")); //$NON-NLS-1$
		editTransVarButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		editTransVarButton.setEnabled(false);
		editTransVarButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)transVarViewer.getSelection();
				if (!selection.isEmpty()) {
					Object element = selection.getFirstElement();
					if (element instanceof TransformationVariable) {
						TransformationVariable tv = (TransformationVariable)element;
						Set<String> currentTransVarNames = getTransformationVariables().keySet();
						final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						// The dialog receives the existing names, including the edited variable's
						// own name, together with the variable being edited.
						EditTransformationVariableDialog dialog = new EditTransformationVariableDialog(parent, currentTransVarNames, tv);
						if (dialog.open() == IDialogConstants.OK_ID) {
							TransformationVariable newConn = dialog.getTransformationVariable();
							if (newConn != null) {
								// The selected object is changed in place, and update with null
								// properties redraws that row's labels.
								tv.setName(newConn.getName());
								tv.setValue(newConn.getValue());
								transVarViewer.update(element, null);
								setDirty(true);
							}
						}
					}
				}
			}
		});

		deleteTransVarButton = new Button(parent, SWT.PUSH);
		deleteTransVarButton.setText(Messages.getString("ConfigurationOverviewPage.button.delete")); //$NON-NLS-1$
		deleteTransVarButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		deleteTransVarButton.setEnabled(false);
		deleteTransVarButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)transVarViewer.getSelection();
				if (!selection.isEmpty()) {
					// The variable table is created without SWT.MULTI, so this loop sees at most
					// one element.
					@SuppressWarnings("unchecked")
					Iterator<Object> i = selection.iterator();
					while (i.hasNext()) {
						Object obj = i.next();
						if (obj instanceof TransformationVariable) {
							String tvName = ((TransformationVariable)obj).getName();
							final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							// The confirmation names the variable in both title and message;
							// button index 0 is Yes, so only Yes removes it.
							final MessageDialog confirmDelete = new MessageDialog(parent,
									MessageFormat.format(Messages.getString("transvar.messagebox.confirmdelete.title"), tvName),
									null,
									MessageFormat.format(Messages.getString("transvar.messagebox.confirmdelete.message"), tvName),
									MessageDialog.QUESTION,
									new String[]{IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL},
									0);
							if (confirmDelete.open() == 0) {
								transVarViewer.remove(obj);
								setDirty(true);
							}
						}
					}
				}
			}
		});
	}

	private TableViewer createTransVarViewer(FormEditor editor, Composite parent) {
		// Full-row selection but no SWT.MULTI, so at most one variable is selected at a time.
		Table table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION);
		final TableViewer viewer = new TableViewer(table);
		
		TableColumn nameColumn = new TableColumn(table, SWT.NULL);
		nameColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.name")); //$NON-NLS-1$
		
        TableColumn valueColumn = new TableColumn(table, SWT.NULL);
        valueColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.value")); //$NON-NLS-1$
        
        TableLayout tableLayout = new TableLayout();
        // The table spans three rows so the add, edit and delete buttons can stack in the second
        // column beside it; its height is fixed near 120 pixels.
        GridData tableWrapData = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 3);
        tableWrapData.heightHint = 120;		
		table.setLayoutData(tableWrapData);
		// Column weights 30 and 70 split the table width so the value column gets 70 percent.
		tableLayout.addColumnData(new ColumnWeightData(30));
		tableLayout.addColumnData(new ColumnWeightData(70));
		table.setLayout(tableLayout);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		addTransVarLabelProvider(viewer);
		addTransVarContentProvider(viewer);
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The edit and delete buttons follow the selection, so they are enabled exactly
				// while some row is selected.
				if (viewer.getSelection().isEmpty()) {
					editTransVarButton.setEnabled(false);
					deleteTransVarButton.setEnabled(false);
				}
				else {
					editTransVarButton.setEnabled(true);
					deleteTransVarButton.setEnabled(true);
				}
			}
			
		});
		return viewer;
	}

	private void addTransVarLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			@Override
			public String getColumnText(Object element, int columnIndex) {
				// Returns null for any element that is not a TransformationVariable, and for
				// column indexes other than 0 (name) and 1 (value).
				TransformationVariable item = null;
				if (element instanceof TransformationVariable) {
					item = (TransformationVariable) element;
				} else {
					return null;
				}
				if (columnIndex == 0) {
					return item.getName();
				} else if (columnIndex == 1) {
					return item.getValue();
				} else {
					return null;
				}
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				// No property change is treated as affecting labels.
				return false;
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			@Override
			public void dispose() {
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public void removeListener(ILabelProviderListener listener) {
			}

		});
	}

	private void addTransVarContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				// The input must be an Object[], which refresh supplies through toArray; any other
				// input type fails with a ClassCastException.
				return (Object[]) inputElement;
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

		});

	}

	private void createCSDConnectionControls(Composite parent, FormToolkit toolkit) {		
		// The viewer is created first so that it takes the first column, with the add and delete
		// buttons placed after it in the second.
		connsViewer = createConnsViewer(editor, parent);
		
		Button addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ConfigurationOverviewPage.button.add")); //$NON-NLS-1$
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				// These names are the non-empty connection names currently shown in the table.
				ArrayList<String> currentConnectionNames = getCSDConnections();
				final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				EditCSDConnectionDialog dialog = new EditCSDConnectionDialog(parent, currentConnectionNames);
				if (dialog.open() == IDialogConstants.OK_ID) {
					String newConn = dialog.getNewConnection();
					if (newConn != null) {
						// Duplicates are found by exact, case-sensitive string comparison against
						// the names shown in the table.
						if (!currentConnectionNames.contains(newConn)) {
							// The dialog returns a plain name, which is wrapped in a CSDConnection
							// so the label provider can show it.
							connsViewer.add(new CSDConnection(newConn));
							setDirty(true);
						}
						else {
							final MessageDialog alreadyAdded = new MessageDialog(parent,
									Messages.getString("csd.messagebox.alreadyadded.title"),
									null,
									Messages.getString("csd.messagebox.alreadyadded.message"),
									MessageDialog.ERROR,
									new String[]{IDialogConstants.OK_LABEL},
									0);
							alreadyAdded.open();
						}						
					}
				}				
			}
		});

		// Starts disabled; the viewer's selection listener enables it while any connection is
		// selected.
		deleteConnButton = new Button(parent, SWT.PUSH);
		deleteConnButton.setText(Messages.getString("ConfigurationOverviewPage.button.delete")); //$NON-NLS-1$
		deleteConnButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		deleteConnButton.setEnabled(false);
		deleteConnButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("synthetic-access")
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)connsViewer.getSelection();
				if (!selection.isEmpty()) {
					@SuppressWarnings("unchecked")
					Iterator<Object> i = selection.iterator();
					// This table allows multiple selection, so each selected connection gets its
					// own confirmation, and answering No skips only that one.
					while (i.hasNext()) {
						Object obj = i.next();
						if (obj instanceof CSDConnection) {
							String connName = ((CSDConnection)obj).getName();
							final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							final MessageDialog confirmDelete = new MessageDialog(parent,
									MessageFormat.format(Messages.getString("csd.messagebox.confirmdelete.title"), connName),
									null,
									MessageFormat.format(Messages.getString("csd.messagebox.confirmdelete.message"), connName),
									MessageDialog.QUESTION,
									new String[]{IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL},
									0);
							// Button index 0 is Yes; each removal updates only the viewer and
							// marks the page dirty.
							if (confirmDelete.open() == 0) {
								connsViewer.remove(obj);
								setDirty(true);
							}
						}
					}
				}
			}
		});
	}

	private TableViewer createConnsViewer(FormEditor editor, Composite parent) {
		// SWT.MULTI lets several connections be selected and deleted in one action.
		Table table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		final TableViewer viewer = new TableViewer(table);
        
		TableColumn nameColumn = new TableColumn(table, SWT.LEFT);
		nameColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.connection")); //$NON-NLS-1$
		nameColumn.setWidth(100);
		
        // The table spans two rows so the add and delete buttons can stack beside it; it has one
        // left-aligned 100-pixel column and no header.
        GridData tableWrapData = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 2);
        tableWrapData.heightHint = 120;		
		table.setLayoutData(tableWrapData);
		table.setHeaderVisible(false);
		table.setLinesVisible(false);
		
		addConnsLabelProvider(viewer);
		addConnsContentProvider(viewer);
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Delete is enabled exactly while at least one connection is selected.
				if (viewer.getSelection().isEmpty()) {
					deleteConnButton.setEnabled(false);
				}
				else {
					deleteConnButton.setEnabled(true);
				}
			}
			
		});
		return viewer;
	}

	private void addConnsLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			@Override
			public String getColumnText(Object element, int columnIndex) {
				// Returns the connection name for column 0; for any other column, or an element
				// that is not a CSDConnection, it returns null.
				CSDConnection item = null;
				if (element instanceof CSDConnection) {
					item = (CSDConnection) element;
				} else {
					return null;
				}
				if (columnIndex == 0) {
					return item.getName();
				} else {
					return null;
				}
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}

			@Override
			public void dispose() {
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public void removeListener(ILabelProviderListener listener) {
			}

		});
	}

	private void addConnsContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				// Like the variable viewer, this one expects an Object[] input, built from the MRO
				// links in refresh.
				return (Object[]) inputElement;
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

		});

	}
	
	/**
	 * Reports the result of the most recent validateInputs run.
	 */
	protected boolean hasErrors() {
		return errorsOnPage;
	}

	/**
	 * Returns the description text as currently typed, including edits that have not been saved.
	 */
	protected String getDescription() {
		return descText.getText();
	}

	/**
	 * Valid only for CPSM configurations, since contextText is created only for them.
	 */
	protected String getCPSMContext() {
		return contextText.getText();
	}

	/**
	 * Valid only for CSD configurations, since csdFileText is created only for them.
	 */
	protected String getCSDFile() {
		return csdFileText.getText();
	}

	/**
	 * Returns the selected item's text, or an empty string when no item is selected. Valid only
	 * for CSD configurations.
	 */
	protected String getCSDRLS() {
		return csdRLSCombo.getText();
	}

	/**
	 * Reads the table items rather than the viewer input, because add and remove change only the
	 * viewer's items and leave the input array as it was.
	 */
	protected ArrayList<String> getCSDConnections() {
		TableItem[] tableItems = connsViewer.getTable().getItems();
		ArrayList<String> connsVars  = new ArrayList<String>();
		for (int i = 0; i < tableItems.length; i++) {
			// Each row's data is cast to CSDConnection, which holds because only CSDConnection
			// objects are added to this viewer.
			CSDConnection connVar = (CSDConnection)tableItems[i].getData();
			// Rows with empty names are skipped, so the list can be shorter than the table.
			if (!connVar.getName().equals("")) { //$NON-NLS-1$
				connsVars.add(connVar.getName());
			}
		}		
		return connsVars;		
	}

	protected HashMap<String, String> getTransformationVariables() {
		TableItem[] tableItems = transVarViewer.getTable().getItems();
		HashMap<String, String> transVars  = new HashMap<String, String>();
		for (int i = 0; i < tableItems.length; i++) {
			// Each row's data is cast to TransformationVariable, which holds because the viewer is
			// given only those objects.
			TransformationVariable transVar = (TransformationVariable)tableItems[i].getData();
			if (!transVar.getName().equals("")) { //$NON-NLS-1$
				// Names are upper-cased as keys, so names differing only in case collapse into one
				// entry. For example, rows abc=1 and ABC=2 both go to key ABC, and the row put
				// later wins.
				transVars.put(transVar.getName().toUpperCase(), transVar.getValue());
			}
		}		
		return transVars;		
	}
			
	/**
	 * Only one field is checked, chosen by the configuration's subtype, and the editor's dirty
	 * state is refreshed after either outcome.
	 */
	private void validateInputs() {
		// The context must be 1 to 8 characters from A-Z, 0-9, $, @ and #. For example, PLEX1
		// passes, while plex1 or an empty field sets the error.
		if ((configuration instanceof CPSMConfiguration)
				&& (contextText.getText().isEmpty() 
						|| !contextText.getText().matches("[A-Z0-9$@#]{1,8}"))) { //$NON-NLS-1$
			String shortErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName"); //$NON-NLS-1$
			String longErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName"); //$NON-NLS-1$
			setErrorMessage(contextText, shortErrorMessage, longErrorMessage);
		}
		else {
			// Runs for every configuration type, including CSD configurations where contextText is
			// null; clearErrorMessage checks for null before clearing the control.
			clearErrorMessage(contextText);
			// A first qualifier of 1 to 8 characters, followed by up to 43 more dot-prefixed
			// qualifiers of the same form. For example, CICS.TS.DFHCSD passes as CICS, .TS and
			// .DFHCSD, while CICS..CSD or a trailing dot fails.
			if ((configuration instanceof CSDConfiguration)
					&& (csdFileText.getText().isEmpty() 
							|| !csdFileText.getText().matches("[A-Z0-9$@#]{1,8}+(\\.[A-Z0-9$@#]{1,8}){0,43}"))) { //$NON-NLS-1$
				String shortErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName"); //$NON-NLS-1$
				String longErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName"); //$NON-NLS-1$
				setErrorMessage(csdFileText, shortErrorMessage, longErrorMessage);
			}
			else {
				clearErrorMessage(csdFileText);
			}			
		}
		((ConfigurationEditor)editor).refreshDirty();
	}
	
	/**
	 * Marks the control, shows the short message in the form header and the long one with an error
	 * image on the status line, then records that the page has errors.
	 */
	private void setErrorMessage(Control control, String shortMessage, String longMessage) {
		ScrolledForm form = getManagedForm().getForm();
    	IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();
    	Utilities.errorControl(control, longMessage);
        form.setMessage(shortMessage, IMessageProvider.ERROR);
        status.setErrorMessage(UIActivator.getImage(UIActivator.IMGD_ERROR), longMessage);
        errorsOnPage = true;
        status.update(true);
	}
	
	/**
	 * The form header message and the status line error are cleared whichever control is passed,
	 * since the page shows a single error at a time.
	 */
	private void clearErrorMessage(Control control) {
		ScrolledForm form = getManagedForm().getForm();
    	IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();
    	if (control != null) {
    		Utilities.clearError(control);
    	}
    	// A null message clears the form header message.
    	form.setMessage(null, -1);
        status.setErrorMessage(null);
        errorsOnPage = false;
        status.update(true);
	}

	/**
	 * Delegates to the editor, so dirty state is held by the ConfigurationEditor rather than by
	 * this page.
	 */
	private void setDirty(boolean value) {
		((ConfigurationEditor)editor).setDirty(value);
	}

	/**
	 * Copies the configuration into the widgets and discards any unsaved edits in them, including
	 * rows added to or removed from the tables.
	 */
	protected void refresh() {
		// Each setText fires the field's modify listener, which marks the page dirty and runs
		// validation against whatever the other fields hold at that moment.
		descText.setText(configuration.getDescription());
		
		if (configuration instanceof CPSMConfiguration) {
			contextText.setText(((CPSMConfiguration)configuration).getCPSMContext());
		}
		else if (configuration instanceof CSDConfiguration) {
			CSDConfiguration csd = (CSDConfiguration)configuration;
			csdFileText.setText(csd.getCSDName());
			// An absent CSDRLS gives -1 directly, and indexOf returns -1 when it is not one of the
			// three items. SWT ignores select(-1), leaving the combo blank.
			Object rls = ((CSDConfiguration) configuration).getAttributes().get("CSDRLS"); //$NON-NLS-1$
			csdRLSCombo.select(rls == null ? -1 : csdRLSCombo.indexOf((String)rls));
			ArrayList<Object> connsObj = new ArrayList<Object>();
			// Each MRO link name is wrapped in a new CSDConnection, so the table rows are not the
			// model's own objects.
			for(String conn : csd.getMROlinks()) {
				connsObj.add(new CSDConnection(conn));
			}
			connsViewer.setInput(connsObj.toArray());
		}
		
		ArrayList<Object> transVarObj = new ArrayList<Object>();
		HashMap<String, String> transVars = configuration.getTransformationVariables();
		// Keys come from a HashMap, so the order of rows in the table is unspecified.
		for (String key : transVars.keySet()) {
			transVarObj.add(new TransformationVariable(key, transVars.get(key)));
		}
		// New TransformationVariable objects are built for the rows, so editing a row in place
		// leaves the configuration's own map unchanged.
		transVarViewer.setInput(transVarObj.toArray());
		
		// Runs last so the modify events fired by the setText calls above do not leave the editor
		// marked dirty.
		setDirty(false);
	}
}
