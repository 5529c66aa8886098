/*
 * Builds the overview form page of the configuration editor, showing the configuration's name, an
 * editable description and a table of transformation variables with add, edit and delete buttons.
 * The static factory picks a subclass page by the configuration's runtime type, and subclasses
 * insert their own controls through createFiletypeSpecificContent and persist them through
 * saveTypeSpecificAttributes. createFormContent builds every control and then calls refresh, which
 * copies the model into the controls. Edits only change the controls and mark the editor dirty
 * through the shared editor reference. savePage later writes the description, the subclass
 * attributes and the table contents back into the configuration model.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.model.ZfsConfiguration;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.dialogs.EditTransformationVariableDialog;
import com.ibm.cics.core.ui.UIHelper;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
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

/**
 * This is the overview page for the form editor which details all the
 * generalised configuration data.
 */

public class ConfigurationOverviewPage extends FormPage{
    static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor "
		+ "5697-CIC (c) Copyright ExampleVendor Inc. 2013, 2018 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication"
		+ " or disclosure restricted by GSA ADP Schedule Contract"
		+ " with ExampleVendor Inc.";
	
    /**
	 * Page ID of the Configuration overview page.
	 */
	public static final String PAGE_ID = "overviewpage";
	
	// Instance variables
	protected FormEditor editor;
	/**
	 * Model being shown; it is set only when the editor input is a ConfigurationEditorInput and is
	 * read by refresh and written by savePage.
	 */
	protected Configuration configuration;
	private TableViewer transVarViewer;
	/**
	 * Set by setErrorMessage, cleared by clearErrorMessage and reported through hasErrors.
	 */
	private boolean errorsOnPage = false;
	/**
	 * True only while createFormContent builds the controls, so that validateInputs does not ask
	 * the editor to recompute its dirty state during loading.
	 */
	protected boolean pageLoading = false;
	
	// Controls
	private Text descText;
	/**
	 * Both buttons start disabled and are enabled only while the table has a selection, so their
	 * handlers normally act on a selected row.
	 */
	private Button deleteTransVarButton;
	private Button editTransVarButton;
	
	/**
	 * Create a new plain Configuration page.
	 * 
	 * @param configurationEditor editor that will be the parent of this page.
	 */
	protected ConfigurationOverviewPage(ConfigurationEditor configurationEditor) {
		// The superclass is given the editor, the page id and the localized title before the
		// configuration is read from the editor input.
		super(configurationEditor, PAGE_ID, Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		
		// The configuration attribute will be unspecific if
		// we don't know the exact type of configuration
		// straight away.
		initialize(configurationEditor);
		editor = configurationEditor;
		if (editor != null) {
			// If the input is of any other type, configuration stays null.
			if (editor.getEditorInput() instanceof ConfigurationEditorInput) {
		    		ConfigurationEditorInput input= (ConfigurationEditorInput)editor.getEditorInput();
				configuration = input.getConfiguration();
		    	}
		}
	}

	
	/**
	  * Get the appropriate overview page depending on the configuration
	  * type. If you are creating a new type of configuration, add a branch
	  * here to return your new editor page.
	  * 
	  * @param editor editor window that will be used to create the new page
	  * @return configuration overview page
	  */
	public static ConfigurationOverviewPage getConfigurationOverviewPage(ConfigurationEditor editor) {
		if (editor != null) {
			if (editor.getEditorInput() instanceof ConfigurationEditorInput) {
		    		ConfigurationEditorInput input= (ConfigurationEditorInput) editor.getEditorInput();
		    		Configuration configuration = input.getConfiguration();
				// Each known configuration type gets its own subclass page; any other type, a null
				// editor or a different input type falls through to the plain page below.
				if (configuration instanceof CPSMConfiguration)
					return new CPSMConfigurationOverviewPage(editor);
				else if (configuration instanceof CSDConfiguration) 
					return new CSDConfigurationOverviewPage(editor);
				else if (configuration instanceof ZfsConfiguration) 
					return new ZfsConfigurationOverviewPage(editor);
		    	}
		}
		return new ConfigurationOverviewPage(editor);
	}
	
	/**
	 * Method to populate the page's controls with their data
	 * and configure their listeners and decorations. 
	 * 
	 * @param managedForm the form that will have widgets created on it
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// Setting the text of the description box fires its modify listener, so this flag keeps
		// validateInputs quiet until refresh has loaded the data.
		pageLoading = true;
		
		FormToolkit toolkit = managedForm.getToolkit();
		Form form = managedForm.getForm().getForm();
		
		Composite body = form.getBody();
		// A single column stacks the sections vertically: general information, then any subclass
		// content, then transformation variables.
		GridLayout layout = new GridLayout(1, false);
		// Strip out spacing requirements.
    		layout.marginLeft = 0;
    		layout.marginRight = 0;
		body.setLayout(layout);
	    	
		// Create a HELP command in the top right for this page
		toolkit.decorateFormHeading(form);
		form.setText(Messages.getString("ConfigurationOverviewPage.title"));
		form.setImage(editor.getTitleImage());
		// The same help context id serves both the toolbar help button and the help system
		// registration of the form.
		final HelpAction action = new HelpAction(getHelpContextID());
    		form.getToolBarManager().add(action);		
		form.updateToolBar();
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, getHelpContextID());
		
		Section genInfoSection = toolkit.createSection(body, 
										Section.TITLE_BAR|Section.EXPANDED);
		genInfoSection.setText(Messages.getString("ConfigurationOverviewPage.section.generalinformation.title")); //$NON-NLS-1$
		genInfoSection.setLayoutData(new GridData(SWT.FILL,SWT.DEFAULT, true, false));
		Composite genInfoArea = toolkit.createComposite(genInfoSection, SWT.NONE);
		// Two columns lay out label and value pairs, so the name label and its value share one row
		// and the description label and its text box share the next.
		layout = new GridLayout(2,false);
		layout.horizontalSpacing = 15;
		genInfoArea.setLayout(layout);
		genInfoSection.setClient(genInfoArea);
		genInfoArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
		
			Label nameLabel = toolkit.createLabel(genInfoArea, Messages.getString("FIELD.name"));
			nameLabel.setLayoutData(new GridData(SWT.LEFT,SWT.DEFAULT, false, false));
			Label nameValue = toolkit.createLabel(genInfoArea, configuration.getName());
			nameValue.setLayoutData(new GridData(SWT.LEFT,SWT.DEFAULT, false, false));
			
			Label descLabel = toolkit.createLabel(genInfoArea, Messages.getString("FIELD.description"));
			descLabel.setLayoutData(new GridData(SWT.LEFT,SWT.DEFAULT, false, false));
			TextInput descInput = new TextInput(genInfoArea, descLabel);
			// The box is sized to show 25 characters while setTextLimit lets the user type up to
			// 50.
			int descBoxWidth = 25;
			int descBoxLimit=50;
			descInput.setNumberOfCharacters(descBoxWidth);
			descText = descInput.text;
			descInput.setLayoutData(new GridData(SWT.FILL,SWT.DEFAULT, true, false));
			descText.setTextLimit(descBoxLimit);
			// Every keystroke marks the editor dirty and then asks it to refresh its dirty state
			// through validateInputs.
			descText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				}
			});
		
		// Subclass controls go between the general information and the transformation variables
		// sections; the base implementation adds nothing.
		createFiletypeSpecificContent(managedForm, toolkit, body);
		
		Section transVarSection = toolkit.createSection(body, 
								Section.TWISTIE|Section.TITLE_BAR|Section.EXPANDED);
		transVarSection.setText(Messages.getString("ConfigurationOverviewPage.section.transvar.title")); //$NON-NLS-1$
		transVarSection.setLayoutData(new GridData(SWT.FILL,SWT.DEFAULT, true, false));
		
		Composite transVarArea = toolkit.createComposite(transVarSection, SWT.NONE);
		// Two columns: the table occupies the first column across three rows and the add, edit and
		// delete buttons stack in the second.
		layout = new GridLayout(2,false);
		transVarArea.setLayout(layout);
		transVarSection.setClient(transVarArea);
		
		GridData tableWrapDataTransVar = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		transVarArea.setLayoutData(tableWrapDataTransVar);
		transVarViewer = createTransVarViewer(editor, transVarArea);
		
		createTransVarButtonArea(transVarArea, toolkit);

		// refresh must run after all controls exist because it writes into descText and
		// transVarViewer; it ends by clearing the dirty flag that the description listener set
		// while the text was loaded.
		refresh();
		pageLoading = false;
		
	}
	
	/**
	 * Sub-classes of this class can override this method to add
	 * specialised content in the middle of the page.
	 * 
	 * @param managedForm form to create controls on
	 * @param toolkit toolkit to use to create those controls
	 * @param body composite to create controls on
	 */
	protected void createFiletypeSpecificContent(IManagedForm managedForm,
			FormToolkit toolkit, Composite body) {
	}
	
	/**
	 * @return the help topic for this page
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.editor_configuration"; //$NON-NLS-1$
	}

	
	/**
	 * Add the add, edit and delete buttons beside the transformation variables table.
	 */
	private void createTransVarButtonArea(Composite parent, FormToolkit toolkit) {
		Button addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ConfigurationOverviewPage.button.add")); //$NON-NLS-1$
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Names already in the table, upper-cased and with empty names left out, are given
				// to the dialog and used below for the duplicate check.
				Set<String> currentTransVarNames = getTransformationVariables().keySet();
				final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				EditTransformationVariableDialog dialog =
					    				new EditTransformationVariableDialog(parent, 
					    																		currentTransVarNames);

				if (dialog.open() == Window.OK) {
					TransformationVariable newConn = dialog.getTransformationVariable();
					
					if (newConn != null) {
						// The dialog gives the name upper-cased, as the keys are.
						if (!currentTransVarNames.contains(newConn.getName())) {
							// The new row is added only to the table, not to the configuration; it
							// reaches the model when savePage reads the table items.
							transVarViewer.add(newConn);
							setDirty(true);
						} else {
							// Transformation variable already in the list
							MessageDialog alreadyAdded = new MessageDialog(
									parent, 
									Messages.getString("transvar.messagebox.alreadyadded.title"), //$NON-NLS-1$
									null, 
									Messages.getString("transvar.messagebox.alreadyadded.message"), //$NON-NLS-1$
									MessageDialog.ERROR, 
									new String[]{IDialogConstants.OK_LABEL}, 
									0);
							// A duplicate name opens an error box and leaves the table and the
							// dirty flag unchanged.
							alreadyAdded.open();
						}
					}
				}
			}
		});
		
		editTransVarButton = new Button(parent, SWT.PUSH);
		editTransVarButton.setText(Messages.getString("ConfigurationOverviewPage.button.edit")); //$NON-NLS-1$
		editTransVarButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		editTransVarButton.setEnabled(false);
		editTransVarButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the first selected element is edited.
				IStructuredSelection selection = (IStructuredSelection) transVarViewer.getSelection();
				if (!selection.isEmpty()) {
					Object element = selection.getFirstElement();
		
					if (element instanceof TransformationVariable) {
						TransformationVariable tv = (TransformationVariable)element;
						Set<String> currentTransVarNames = getTransformationVariables().keySet();
						final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						EditTransformationVariableDialog dialog =
							    				new EditTransformationVariableDialog(parent, 
							    																	currentTransVarNames,
							    																	tv);
						if (dialog.open() == Window.OK) {
							TransformationVariable newConn = dialog.getTransformationVariable();
							
							if (newConn != null) {
								// The selected object is changed in place, so update only has to
								// redraw its row; the change reaches the model through
								// getTransformationVariables at save time.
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) transVarViewer.getSelection();
				if (!selection.isEmpty()) {
					// Each selected variable gets its own yes or no confirmation, and only the
					// confirmed ones are removed from the table.
					List<?> selectionList = selection.toList();
					for (Object obj: selectionList) {
						if (obj instanceof TransformationVariable) {
							String tvName = ((TransformationVariable)obj).getName();
							
							final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							final int yesIndex = 0;
							final int noIndex = 1;
					        String[] buttons = new String[2];
					        buttons[yesIndex] = IDialogConstants.YES_LABEL;
					        buttons[noIndex] = IDialogConstants.NO_LABEL;
					        MessageDialog confirmDelete = new MessageDialog(
					            						parent, 
					            						MessageFormat.format(Messages.getString("transvar.messagebox.confirmdelete.title"), tvName), //$NON-NLS-1$
					            						null, 
					            						MessageFormat.format(Messages.getString("transvar.messagebox.confirmdelete.message"), tvName), //$NON-NLS-1$
					            						MessageDialog.QUESTION, 
					            						buttons, yesIndex);
					        // MessageDialog.open returns the index of the pressed button, so
					        // comparing with yesIndex, which is 0, detects the Yes button.
					        if (confirmDelete.open() == yesIndex) {
								transVarViewer.remove(obj);
								setDirty(true);
					        }
						}
					}
				}
			}
		});
	}

	/**
	 * Create the table viewer for the transformation variables table.
	 * 
	 * @param editor
	 * @param parent parent composite
	 * @return The TableViewer for the table
	 */
	private TableViewer createTransVarViewer(FormEditor editor, Composite parent) {
		// Without SWT.MULTI the table allows only one selected row at a time.
		Table table =	new Table(parent, 
					SWT.BORDER | SWT.FULL_SELECTION);

		final TableViewer viewer = new TableViewer(table);
		
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
	
		nameColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.name")); //$NON-NLS-1$
		nameColumn.setWidth(120);
		TableColumn valueColumn = new TableColumn(table, SWT.NONE);
		valueColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.value")); //$NON-NLS-1$
		valueColumn.setWidth(120);
		
		GridLayout gl = new GridLayout();
		// A vertical span of 3 lets the table sit beside all three stacked buttons; heightHint
		// fixes its height at 120 pixels.
		GridData gd = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 3);
		gd.heightHint = 120;
		table.setLayoutData(gd);
		table.setLayout(gl);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		addTransVarLabelProvider(viewer);
		addTransVarContentProvider(viewer);
		
		// Edit and delete become available whenever a row is selected and are disabled again when
		// the selection clears.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (viewer.getSelection().isEmpty()) {
					editTransVarButton.setEnabled(false);
					deleteTransVarButton.setEnabled(false);
				} else {
					editTransVarButton.setEnabled(true);
					deleteTransVarButton.setEnabled(true);
				}
			}
		});
		
		return viewer;
	}

	/**
	 * Adds a LabelProvider for the table viewer
	 * @param tableViewer 
	 */
	private void addTransVarLabelProvider(TableViewer tableViewer) {
		tableViewer.setLabelProvider(new ITableLabelProvider() {
			public String getColumnText(Object element, int columnIndex) {
				String result = null;
				TransformationVariable item = null;

				if (element instanceof TransformationVariable) {
					item = (TransformationVariable) element;
					// Column 0 shows the name and column 1 the value; any other column or any
					// other element type gets null.
					if (columnIndex == 0) {
						result = item.getName();
					} else if (columnIndex == 1){
						result = item.getValue();
					} 
				}
				return result;
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public Image getColumnImage(Object element, int columnIndex) {

				return null;
			}

			public void dispose() {

			}

			public void addListener(ILabelProviderListener listener) {

			}

			public void removeListener(ILabelProviderListener listener) {

			}
		});
	}

	/**
	 * Adds a Content Provider for the table viewer
	 * @param tableViewer 
	 */
	private void addTransVarContentProvider(TableViewer tableViewer) {
		tableViewer.setContentProvider(new IStructuredContentProvider() {
			public Object[] getElements(Object inputElement) {
				// The viewer input must be an Object array, as refresh supplies; the array itself
				// becomes the rows.
				return (Object[])inputElement;
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				// Do nothing
			}

			public void dispose() {

			}
		});
	}

	protected boolean hasErrors() {
		return errorsOnPage;
	}
	
	protected String getDescription() {
		return descText.getText();
	}
	
	protected HashMap<String, String> getTransformationVariables() {
		// Rows are read from the table items rather than the viewer input, so rows added, edited
		// or removed since refresh are included.
		TableItem[] tableItems = transVarViewer.getTable().getItems();
		TransformationVariable transVar;
		HashMap<String, String> transVars = new HashMap<String, String>();
		for (int i = 0; i < tableItems.length; i++) {
			transVar = (TransformationVariable) tableItems[i].getData();
			
			// Don't put invalid records in the map
			if (!transVar.getName().equals("")) { //$NON-NLS-1$
				// Keys are upper-cased, so rows named "abc" and "ABC" share one key and the later
				// row's value replaces the earlier one.
				transVars.put(transVar.getName().toUpperCase(), transVar.getValue());
			}
		}
		return transVars;
	}

	protected void validateInputs() {
		// No field checks are made; outside loading it only makes the editor recompute its dirty
		// state.
		if (!pageLoading) {
			// No checks yet!
			((ConfigurationEditor)editor).refreshDirty();
		}
	}
	
	protected void setErrorMessage(Control control, String shortMessage,
			String longMessage) {

		ScrolledForm form = getManagedForm().getForm();
		IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();

		// A null control skips the field decorator, but the form header message, the status line
		// error and the error flag are still set.
		if (control != null) {
			UIHelper.errorControl(control, longMessage);
		}
		form.setMessage(shortMessage, IMessageProvider.ERROR);
		status.setErrorMessage(UIActivator.getImage(UIActivator.IMGD_ERROR), longMessage);
		// Recorded before the status line is updated so that hasErrors reflects the error from
		// this point on.
		errorsOnPage = true;
		status.update(true);
	}

	/**
	 * Remove the decorators and clear the form message.
	 * 
	 * @param control Control to remove the error decorator from.
	 */
	protected void clearErrorMessage(Control control) {
		ScrolledForm form = getManagedForm().getForm();
		IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();

		if (control != null) {
			UIHelper.clearError(control);
		}
		// A null message removes the form header message; the error flag is cleared along with it.
		form.setMessage(null, -1);
		status.setErrorMessage(null);
		errorsOnPage = false;
		status.update(true);
	}
	
	/**
	 * Dirty state lives in the editor, so this page and every subclass share one flag through this
	 * call.
	 */
	protected void setDirty(boolean value) {
		((ConfigurationEditor)editor).setDirty(value);
	}

	protected void refresh() {
		// Writing the description fires the modify listener, which marks the editor dirty; the
		// setDirty(false) at the end undoes this.
		descText.setText(configuration.getDescription());
		
		ArrayList<Object> transVarObj = new ArrayList<Object>();
		HashMap<String, String> transVars = configuration.getTransformationVariables();
		// Each map entry becomes a new TransformationVariable row, so edits in the table do not
		// touch the map until savePage.
		for (String key : transVars.keySet()) {
			transVarObj.add(new TransformationVariable(key, transVars.get(key)));
		}
		transVarViewer.setInput(transVarObj.toArray());
		
		setDirty(false);
		
	}


	protected void savePage() {
		// Description first, then subclass attributes, then the transformation variables gathered
		// from the table rows.
		configuration.setDescription(getDescription());
		saveTypeSpecificAttributes();
		configuration.setTransformationVariables(getTransformationVariables());
	}
	
	
	
	/**
	 * Used to set any file-type specific attributes
	 * that will belong to a sub-class of configuration.
	 */
	protected void saveTypeSpecificAttributes() {
		
	}


	public void setServerError(CMServerException e) {
		// The server exception's message is inserted into the localized template, and the same
		// text is shown as both short and long error with no field decorated.
		String errorMessage = MessageFormat.format(Messages.getString("ConfigurationEditor.errorMessage.genericServer"), e.getMessage()); //$NON-NLS-1$
		setErrorMessage(null, errorMessage, errorMessage);
		
	}



}
