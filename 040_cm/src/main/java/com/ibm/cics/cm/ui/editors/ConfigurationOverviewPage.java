package com.ibm.cics.cm.ui.editors;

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
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.ui.internal.SaveAction;

/**
 * Provides the main overview page of the configuration editor
 * 
 */
@SuppressWarnings({"restriction"})
public class ConfigurationOverviewPage extends FormPage {
	/** The copyright statement. */
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 0000-XXX (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/** The pageID. */
	public static final String PAGE_ID = "overviewpage"; //$NON-NLS-1$
	/** The editor. */
	private FormEditor editor;
	/** The configuration. */
	private Configuration configuration;
	/** The conns viewer. */
	private TableViewer connsViewer;
	/** The TV viewer. */
	private TableViewer transVarViewer;
	/** The errors on page flag. */
	private boolean errorsOnPage = false;
	/** The page loading flag. */
	private boolean pageLoading = false;
	/** The text field for the description. */
	private Text descText;
	/** The text field for the CPSM context. */
	private Text contextText;
	/** The text field for the CSD file. */
	private Text csdFileText;
	/** The RLS Combo. */
	private Combo csdRLSCombo;
	/** The delete connection button. */
	private Button deleteConnButton;
	/** The delete TV button. */
	private Button deleteTransVarButton;
	/** The edit TV button. */
	private Button editTransVarButton;

	/**
	 * Instantiates a new configuration overview page.
	 * 
	 * @param configurationEditor
	 *            the configuration editor
	 */
	public ConfigurationOverviewPage(ConfigurationEditor configurationEditor) {
		super(configurationEditor, PAGE_ID, Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		initialize(configurationEditor);
		editor = configurationEditor;
		// configuration stays null unless the input is a ConfigurationEditorInput;
		// createFormContent and refresh dereference it, so the page can only be built for that
		// input type.
		if (editor != null && editor.getEditorInput() instanceof ConfigurationEditorInput) {
			configuration = ((ConfigurationEditorInput) editor.getEditorInput()).getConfiguration();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms
	 * .IManagedForm)
	 */
	protected void createFormContent(IManagedForm managedForm) {
		// While this flag is set, validateInputs does nothing, so the setText calls made by
		// refresh() below don't raise error markers while the page is still being built.
		pageLoading = true;
		final IManagedForm mForm = managedForm;
		final FormToolkit toolkit = mForm.getToolkit();
		final Form form = mForm.getForm().getForm();
		final Composite body = form.getBody();
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = 0;
		layout.marginRight = 0;
		body.setLayout(layout);
		toolkit.decorateFormHeading(form);

		form.setText(Messages.getString("ConfigurationOverviewPage.title")); //$NON-NLS-1$
		// The editor's title image is reused as the form heading image.
		form.setImage(editor.getTitleImage());
		// add Save Action
		SaveAction saveAction = new SaveAction(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		form.getToolBarManager().add(saveAction);

		// Help Button
		final HelpAction helpAction = new HelpAction(getHelpContextID());
		form.getToolBarManager().add(helpAction);
		form.updateToolBar();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, getHelpContextID());

		final Section genInfoSection = toolkit.createSection(body, Section.TITLE_BAR | Section.EXPANDED);
		genInfoSection.setText(Messages.getString("ConfigurationOverviewPage.section.generalinformation.title")); //$NON-NLS-1$
		genInfoSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		final Composite genInfoArea = toolkit.createComposite(genInfoSection, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.horizontalSpacing = 15;
		genInfoArea.setLayout(layout);
		genInfoSection.setClient(genInfoArea);
		genInfoArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));

		// Name label
		final Label nameLabel = toolkit.createLabel(genInfoArea, Messages.getString("FIELD.name")); //$NON-NLS-1$
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		// Name value
		final Label nameValue = toolkit.createLabel(genInfoArea, configuration.getName());
		nameValue.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));

		// Description label
		final Label descLabel = toolkit.createLabel(genInfoArea, Messages.getString("FIELD.description")); //$NON-NLS-1$
		descLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
		// Description Text Box
		final TextInput descInput = new TextInput(genInfoArea, descLabel);
		final int descBoxWidth = 25;
		final int descBoxLimit = 50;
		descInput.setNumberOfCharacters(descBoxWidth);
		descText = descInput.text;
		descInput.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		// The limit caps the length at 50 characters; the width of 25 only sizes the box.
		descText.setTextLimit(descBoxLimit);
		// Every edit marks the editor dirty and re-validates. During loading, refresh() clears the
		// dirty flag again at its end.
		descText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			};
		});

		// A configuration is either CPSM or CSD, so only one of these option sections is built.
		// The other type's fields stay null, and their getters must not be called for the wrong
		// configuration type.
		if (configuration instanceof CPSMConfiguration) {
			final Section cpsmOptionsSection = toolkit.createSection(body, Section.TITLE_BAR | Section.EXPANDED);
			cpsmOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.cpsmoptions.title")); //$NON-NLS-1$
			cpsmOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			final Composite cpsmOptionsArea = toolkit.createComposite(cpsmOptionsSection, SWT.NONE);
			layout = new GridLayout(2, false);
			layout.horizontalSpacing = 15;
			cpsmOptionsArea.setLayout(layout);
			cpsmOptionsSection.setClient(cpsmOptionsArea);
			cpsmOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));

			// CPSM Context label
			final Label contextLabel = new Label(cpsmOptionsArea, SWT.NONE);
			contextLabel.setText(Messages.getString("Configuration.cpsm.context")); //$NON-NLS-1$
			contextLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			Utilities.addMandatoryField(contextLabel);
			// CPSM Context Text Box
			final TextInput contextInput = new TextInput(cpsmOptionsArea, contextLabel);
			// The limit of 8 matches the 1 to 8 characters allowed by the context pattern in
			// validateInputs.
			final int contextBoxLimit = 8;
			contextInput.setNumberOfCharacters(contextBoxLimit);
			contextText = contextInput.text;
			contextText.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			contextText.setTextLimit(contextBoxLimit);
			contextText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				};
			});
			// Typed input is forced to upper case, so the upper-case-only pattern in
			// validateInputs is not tripped by lower-case typing.
			contextText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		} else if (configuration instanceof CSDConfiguration) {
			final Section csdOptionsSection = toolkit.createSection(body, Section.TITLE_BAR | Section.EXPANDED);
			csdOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.csdoptions.title")); //$NON-NLS-1$
			csdOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			final Composite csdOptionsArea = toolkit.createComposite(csdOptionsSection, SWT.NONE);
			layout = new GridLayout(2, false);
			layout.horizontalSpacing = 15;
			csdOptionsArea.setLayout(layout);
			csdOptionsSection.setClient(csdOptionsArea);
			csdOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));

			// CSD File label
			final Label csdFileLabel = new Label(csdOptionsArea, SWT.NONE);
			csdFileLabel.setText(Messages.getString("Configuration.csd.file")); //$NON-NLS-1$
			csdFileLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			Utilities.addMandatoryField(csdFileLabel);
			// CSD File Text Box
			final TextInput csdFileInput = new TextInput(csdOptionsArea, csdFileLabel);
			// The limit of 44 caps the whole dotted name. The pattern in validateInputs limits
			// each dot-separated part to 8 characters.
			final int csdBoxLimit = 44;
			csdFileInput.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			csdFileText = csdFileInput.text;
			csdFileText.setTextLimit(csdBoxLimit);
			csdFileText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				};
			});
			csdFileText.addVerifyListener(EnsureUppercaseListener.getSingleton());

			// CSD RLS label
			final Label rlsLabel = new Label(csdOptionsArea, SWT.NONE);
			rlsLabel.setText(Messages.getString("Configuration.csd.rlsaccess")); //$NON-NLS-1$
			rlsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			Utilities.addMandatoryField(rlsLabel);
			// CSD RLS Combo Box
			csdRLSCombo = new Combo(csdOptionsArea, SWT.READ_ONLY);
			csdRLSCombo.setItems(new String[] { "DYNAMIC", "NOTRLS", "RLS" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			csdRLSCombo.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, false, false));
			// A modify event also fires when refresh() selects an item, which is why the dirty
			// flag is reset at the end of refresh().
			csdRLSCombo.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					setDirty(true);
					validateInputs();
				}
			});

			// The TWISTIE style lets the user collapse the connections section.
			final Section csdConnSection = toolkit.createSection(body, Section.TITLE_BAR | Section.EXPANDED
					| Section.TWISTIE);
			csdConnSection.setText(Messages.getString("ConfigurationOverviewPage.section.connections.title")); //$NON-NLS-1$
			csdConnSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			final Composite csdConnArea = toolkit.createComposite(csdConnSection, SWT.NONE);
			layout = new GridLayout(2, false);
			csdConnArea.setLayout(layout);
			csdConnSection.setClient(csdConnArea);
			csdConnArea.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true,
					false, 1, 1));

			// The viewer and its buttons share a two-column grid: the table is in the first column
			// and spans two rows, and Add and Delete stack in the second.
			createCSDConnectionControls(csdConnArea, toolkit);
		}

		final Section transVarSection = toolkit.createSection(body, Section.TITLE_BAR | Section.EXPANDED
				| Section.TWISTIE);
		transVarSection.setText(Messages.getString("ConfigurationOverviewPage.section.transvar.title")); //$NON-NLS-1$
		transVarSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		final Composite transVarArea = toolkit.createComposite(transVarSection, SWT.NONE);
		layout = new GridLayout(2, false);
		transVarArea.setLayout(layout);
		transVarSection.setClient(transVarArea);
		GridData tableWrapDataTransVar = new GridData(SWT.FILL, SWT.TOP, true,
				false, 1, 1);
		transVarArea.setLayoutData(tableWrapDataTransVar);

		// Transformation variables table
		transVarViewer = createTransVarViewer(editor, transVarArea);
		// Create buttons for editing, deleting, adding variables
		createTransVarButtonArea(transVarArea, toolkit);

		// Page is now created, enable the validation
		refresh();
		// Validation runs only on later edits, so a value loaded from the configuration is not
		// flagged until the user changes a field.
		pageLoading = false;
	}

	/**
	 * Gets the help context ID.
	 * 
	 * @return the help context ID
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.editor_configuration"; //$NON-NLS-1$
	}

	/**
	 * This method creates the area for the add, edit and delete buttons for
	 * Transformation Variables.
	 * 
	 * @param parent
	 *            the parent
	 * @param toolkit
	 *            the toolkit
	 */
	private void createTransVarButtonArea(Composite parent, FormToolkit toolkit) {
		// Add Button
		final Button addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ConfigurationOverviewPage.button.add")); //$NON-NLS-1$
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Names in this set are upper-cased by getTransformationVariables, so the
				// duplicate check below compares the new name against the upper-cased existing
				// names.
				final Set<String> currentTransVarNames = getTransformationVariables().keySet();
				final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				EditTransformationVariableDialog dialog = new EditTransformationVariableDialog(parent,
						currentTransVarNames);
				if (dialog.open() == Dialog.OK) {
					final TransformationVariable newConn = dialog.getTransformationVariable();
					// Check that the user actually entered a variable
					if (newConn != null) {
						if (!currentTransVarNames.contains(newConn.getName())) {
							// The variable is added to the viewer only; the configuration object
							// is not changed here.
							transVarViewer.add(newConn);
							setDirty(true);
						} else {
							MessageDialog alreadyAdded;
							alreadyAdded = new MessageDialog(parent,
									Messages.getString("transvar.messagebox.alreadyadded.title"), null, //$NON-NLS-1$
									Messages.getString("transvar.messagebox.alreadyadded.message"), //$NON-NLS-1$
									MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
							alreadyAdded.open();
						}
					}
				}
			}
		});

		// Edit Button
		editTransVarButton = new Button(parent, SWT.PUSH);
		editTransVarButton.setText(Messages.getString("ConfigurationOverviewPage.button.edit")); //$NON-NLS-1$
		editTransVarButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP,
				false, false));
		editTransVarButton.setEnabled(false);
		editTransVarButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) transVarViewer.getSelection();
				if (!selection.isEmpty()) {
					final Object element = selection.getFirstElement();
					// Only the first selected element is edited; the variables table is
					// single-selection anyway.
					if (element instanceof TransformationVariable) {
						final TransformationVariable tv = (TransformationVariable) element;
						Set<String> currentTransVarNames = getTransformationVariables().keySet();
						final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						EditTransformationVariableDialog dialog = new EditTransformationVariableDialog(parent,
								currentTransVarNames, tv);
						if (dialog.open() == Dialog.OK) {
							final TransformationVariable newConn = dialog.getTransformationVariable();
							if (newConn != null) {
								// Check that the user actually entered a variable
								tv.setName(newConn.getName());
								tv.setValue(newConn.getValue());
								// A null property list makes the viewer refresh all labels of the
								// element.
								transVarViewer.update(element, null);
								setDirty(true);
							}
						}
					}
				}
			}
		});

		// Delete Button
		deleteTransVarButton = new Button(parent, SWT.PUSH);
		deleteTransVarButton.setText(Messages.getString("ConfigurationOverviewPage.button.delete")); //$NON-NLS-1$
		deleteTransVarButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP,
				false, false));
		deleteTransVarButton.setEnabled(false);
		deleteTransVarButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) transVarViewer.getSelection();
				if (!selection.isEmpty()) {
					@SuppressWarnings("unchecked")
					// The transVarViewer comes from createTransVarViewer() and
					// stores the set of transformation variables (TV)
					final java.util.List<Object> selectedTransVars = selection.toList();
					// Each selected item gets its own Yes/No confirmation. Answering No skips only
					// that item.
					for (Object obj : selectedTransVars) {
						if (obj instanceof TransformationVariable) {
							final String tvName = ((TransformationVariable) obj).getName();
							final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							String[] buttons = new String[2];
							int yesIndex = 0;
							int noIndex = 1;
							buttons[yesIndex] = IDialogConstants.YES_LABEL;
							buttons[noIndex] = IDialogConstants.NO_LABEL;
							MessageDialog confirmDelete = new MessageDialog(parent,
									MessageFormat.format(Messages.getString("transvar.messagebox.confirmdelete.title"), //$NON-NLS-1$
											tvName),
									// title
									null, // icon not used
									MessageFormat.format(Messages.getString("transvar.messagebox.confirmdelete.message"), //$NON-NLS-1$
											tvName),
									// message
									MessageDialog.QUESTION, buttons,
									// heading buttons
									yesIndex); // default button

							// open() returns the index of the button pressed. Closing the dialog
							// without a choice gives a value other than yesIndex, so nothing is
							// deleted.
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
	 * This method creates the Transformation Variables viewer table.
	 * 
	 * @param editor
	 *            the FormEditor to display the TV table in.
	 * @param parent
	 *            the parent
	 * @return the table viewer with the new transformation variables table
	 */
	private TableViewer createTransVarViewer(FormEditor editor, Composite parent) {
		// Create a viewer table
		Table table = new Table(parent, SWT.FULL_SELECTION | SWT.BORDER);
		TableViewer viewer = new TableViewer(table);
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.name")); //$NON-NLS-1$
		nameColumn.setWidth(120);
		TableColumn valueColumn = new TableColumn(table, SWT.NONE);
		valueColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.transvar.value")); //$NON-NLS-1$
		valueColumn.setWidth(120);

		// Set up the layout and grid data
		GridLayout gl = new GridLayout();
		// The vertical span of 3 lets the Add, Edit and Delete buttons stack in the second column
		// beside the table.
		GridData gd = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 3);
		gd.heightHint = 120;
		table.setLayoutData(gd);
		table.setLayout(gl);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Add label and content providers
		addTransVarLabelProvider(viewer);
		addTransVarContentProvider(viewer);

		// Add this listener to enable the edit and delete button in the TV
		// area only when a TV is selected
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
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
	 * This method adds a Label Provider to the TV Viewer to display the TV name
	 * column and value column.
	 * 
	 * @param viewer
	 *            the table viewer
	 */
	private void addTransVarLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			// Column 0 shows the name and column 1 the value. Any other column, or an element that
			// is not a TransformationVariable, shows nothing.
			public String getColumnText(Object element, final int columnIndex) {
				TransformationVariable item = null;
				if (element instanceof TransformationVariable) {
					item = ((TransformationVariable) element);
					if (columnIndex == 0) {
						return item.getName();
					} else if (columnIndex == 1) {
						return item.getValue();
					} else {
						return null;
					}
				}
				return null;
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		});
	}

	/**
	 * This method adds a Content Provider to the TV Viewer to display the TV
	 * name column and value column.
	 * 
	 * @param viewer
	 *            the TV table viewer.
	 */
	private void addTransVarContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				// The viewer input must be an Object[]; refresh() always passes one built with
				// toArray().
				return (Object[]) inputElement;
			}
		});
	}

	/**
	 * This method creates the buttons (Add, Delete) and the table so that the
	 * user can view the currently set CSD connections and interact with them
	 * 
	 * @param parent
	 *            the parent
	 * @param toolkit
	 *            the toolkit
	 */
	private void createCSDConnectionControls(Composite parent, FormToolkit toolkit) {
		connsViewer = createConnsViewer(editor, parent);
		// Add Button
		final Button addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ConfigurationOverviewPage.button.add")); //$NON-NLS-1$
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The list holds only non-empty names, in table order, and is used both to seed
				// the dialog and for the exact-match duplicate check below.
				final ArrayList<String> currentConnectionNames = getCSDConnections();
				final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				EditCSDConnectionDialog dialog = new EditCSDConnectionDialog(parent, currentConnectionNames);
				if (dialog.open() == Dialog.OK) {
					// Check that the user actually entered a connection
					final String newConn = dialog.getNewConnection();
					if (newConn != null) {
						if (!currentConnectionNames.contains(newConn)) {
							// Only the viewer is updated; the configuration is not changed until
							// it is read back through getCSDConnections.
							connsViewer.add(new CSDConnection(newConn));
							setDirty(true);
						} else {
							MessageDialog alreadyAdded;
							alreadyAdded = new MessageDialog(parent,
									Messages.getString("csd.messagebox.alreadyadded.title"), null, Messages //$NON-NLS-1$
											.getString("csd.messagebox.alreadyadded.message"), //$NON-NLS-1$
									MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
							alreadyAdded.open();
						}
					}
				}
			}
		});

		// Delete Button
		deleteConnButton = new Button(parent, SWT.PUSH);
		deleteConnButton.setText(Messages.getString("ConfigurationOverviewPage.button.delete")); //$NON-NLS-1$
		deleteConnButton
				.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		deleteConnButton.setEnabled(false);
		deleteConnButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) connsViewer.getSelection();
				if (!selection.isEmpty()) {
					@SuppressWarnings("unchecked")
					// The connsViewer comes from createConnsViewer() and stores
					// the set of CSD connections (Objects)
					final java.util.List<Object> selectedConns = selection.toList();
					// The connections table allows multiple selection. Each selected connection is
					// confirmed separately, so with 3 selected the user answers 3 dialogs and may
					// delete any subset.
					for (Object obj : selectedConns) {
						if (obj instanceof CSDConnection) {
							final String connName = ((CSDConnection) obj).getName();
							final Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							String[] buttons = new String[2];
							int yesIndex = 0;
							int noIndex = 1;
							buttons[yesIndex] = IDialogConstants.YES_LABEL;
							buttons[noIndex] = IDialogConstants.NO_LABEL;
							MessageDialog confirmDelete = new MessageDialog(parent,
									MessageFormat
											.format(Messages.getString("csd.messagebox.confirmdelete.title"), connName), //$NON-NLS-1$
									// title
									null, // icon not used
									MessageFormat.format(Messages.getString("csd.messagebox.confirmdelete.message"), //$NON-NLS-1$
											connName),
									// message
									MessageDialog.QUESTION, buttons,// heading
																	// buttons
									yesIndex); // default button

							// Only an explicit Yes, index 0, removes the connection.
							if (confirmDelete.open() == yesIndex) {
								connsViewer.remove(obj);
								setDirty(true);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * This method creates a table viewer to show the currently created CSD
	 * connections available.
	 * 
	 * @param editor
	 *            the FormEditor to display the table in.
	 * @param parent
	 *            the parent
	 * @return the table viewer with a new table
	 */
	private TableViewer createConnsViewer(FormEditor editor, Composite parent) {
		// Create a viewer table
		Table table = new Table(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		TableViewer viewer = new TableViewer(table);
		TableColumn nameColumn = new TableColumn(table, SWT.LEFT);
		nameColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.connection")); //$NON-NLS-1$
		nameColumn.setWidth(100);

		// Set up the layout and grid data
		GridData tableWrapData = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 2);
		tableWrapData.heightHint = 120;
		table.setLayoutData(tableWrapData);
		// The table has a single unlabeled column, so no header or grid lines are shown.
		table.setHeaderVisible(false);
		table.setLinesVisible(false);

		// Add label and content providers
		addConnsLabelProvider(viewer);
		addConnsContentProvider(viewer);

		// Add this listener to enable the delete button only when a
		// connection is selected
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (viewer.getSelection().isEmpty()) {
					deleteConnButton.setEnabled(false);
				} else {
					deleteConnButton.setEnabled(true);
				}
			}
		});

		return viewer;
	}

	/**
	 * This method adds a label provider to the CSD connections table viewer to
	 * display the CSD connection name column.
	 * 
	 * @param viewer
	 *            the CSD connections table viewer.
	 */
	private void addConnsLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void dispose() {
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public String getColumnText(Object element, final int columnIndex) {
				CSDConnection item = null;
				if (element instanceof CSDConnection) {
					item = ((CSDConnection) element);
					// Only column 0 exists in this table.
					if (columnIndex == 0) {
						return item.getName();
					} else {
						return null;
					}
				}
				return null;
			}

			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		});
	}

	/**
	 * This method adds a Content Provider to the CSD Connection viewer to
	 * display the CSD name column.
	 * 
	 * @param viewer
	 *            the CSD connections table viewer.
	 */
	private void addConnsContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}

			public Object[] getElements(Object inputElement) {
				// As for the variables table, the input must be an Object[]; refresh() sets it
				// with toArray().
				return (Object[]) inputElement;
			}
		});
	}

	/**
	 * Checks for errors.
	 * 
	 * @return true, if there are errors in the page inputs
	 */
	protected boolean hasErrors() {
		// This reflects only the outcome of the last validateInputs run that set or cleared an
		// error.
		return errorsOnPage;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	protected String getDescription() {
		return descText.getText();
	}

	/**
	 * Gets the cPSM context.
	 * 
	 * @return the cPSM context
	 */
	protected String getCPSMContext() {
		return contextText.getText();
	}

	/**
	 * Gets the CSD file name.
	 * 
	 * @return the CSD file
	 */
	protected String getCSDFile() {
		return csdFileText.getText();
	}

	/**
	 * Gets the CSD RLS setting.
	 * 
	 * @return the CSD RLS setting
	 */
	protected String getCSDRLS() {
		return csdRLSCombo.getText();
	}

	/**
	 * Gets the CSD connections.
	 * 
	 * @return the non-empty CSD connection names in table order
	 */
	protected ArrayList<String> getCSDConnections() {
		// Reads the rows currently in the table, so entries added or removed but not yet saved are
		// included.
		TableItem[] tableItems = connsViewer.getTable().getItems();
		ArrayList<String> connsVars = new ArrayList<String>();
		for (int i = 0; i < tableItems.length; i++) {
			// Every row's data is a CSDConnection, since only CSDConnection objects are put into
			// this viewer.
			CSDConnection connVar = (CSDConnection) tableItems[i].getData();
			// Connections with an empty name are skipped.
			if (!connVar.getName().equals("")) { //$NON-NLS-1$
				connsVars.add(connVar.getName());
			}
		}
		return connsVars;
	}

	/**
	 * Gets the transformation variables.
	 * 
	 * @return the TV values keyed by the upper-cased TV name
	 */
	protected HashMap<String, String> getTransformationVariables() {
		// Reads the rows currently in the table, including unsaved additions, edits and deletions.
		TableItem[] tableItems = transVarViewer.getTable().getItems();
		HashMap<String, String> transVars = new HashMap<String, String>();
		for (int i = 0; i < tableItems.length; i++) {
			TransformationVariable transVar = (TransformationVariable) tableItems[i].getData();
			if (!transVar.getName().equals("")) { //$NON-NLS-1$
				// Names are upper-cased as keys, so "abc" and "ABC" map to the same entry and the
				// later row's value wins. Rows with an empty name are skipped.
				transVars.put(transVar.getName().toUpperCase(), transVar.getValue());
			}
		}
		return transVars;
	}

	/**
	 * Validate the inputs. Calls for the display of an error message if there
	 * are any inputs to correct.
	 */
	private void validateInputs() {
		// Edits made while the page is being built are ignored; see createFormContent.
		if (!pageLoading) {
			// The context must be 1 to 8 characters from A-Z, 0-9, $, @ and #. For example "PLEX1"
			// passes, and "PLEX-1" or a 9-character value fails.
			if ((configuration instanceof CPSMConfiguration)
					&& (contextText.getText().isEmpty() || !contextText.getText().matches("[A-Z0-9$@#]{1,8}"))) { //$NON-NLS-1$
				final String shortErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName"); //$NON-NLS-1$
				final String longErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.cpsmName"); //$NON-NLS-1$
				setErrorMessage(contextText, shortErrorMessage, longErrorMessage);
			} else {
				// Clearing resets the shared form message and the errorsOnPage flag. The CSD check
				// below therefore runs only after the context check passes, and only one error is
				// shown at a time.
				clearErrorMessage(contextText);
				// The CSD name is one or more dot-separated parts of 1 to 8 characters each, from
				// the same character set. For example "A.B.DFHCSD" passes, while "A..B", a leading
				// dot or a 9-character part fails.
				if ((configuration instanceof CSDConfiguration)
						&& (csdFileText.getText().isEmpty() || !csdFileText.getText().matches(
								"[A-Z0-9$@#]{1,8}+(\\.[A-Z0-9$@#]{1,8}){0,43}"))) { //$NON-NLS-1$
					final String shortErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName"); //$NON-NLS-1$
					final String longErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName"); //$NON-NLS-1$
					setErrorMessage(csdFileText, shortErrorMessage, longErrorMessage);
				} else {
					clearErrorMessage(csdFileText);
				}
			}
			((ConfigurationEditor) editor).refreshDirty();
		}
	}

	/**
	 * Sets the error message.
	 * 
	 * @param control
	 *            the control to flag up in red
	 * @param shortMessage
	 *            the short message that goes at the top of the page
	 * @param longMessage
	 *            the long message that goes on the tool tip
	 */
	private void setErrorMessage(Control control, String shortMessage, String longMessage) {
		final ScrolledForm form = getManagedForm().getForm();
		final IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();
		// The error is shown in three places: on the control with the long message as tooltip, in
		// the form heading with the short message, and in the status line.
		Utilities.errorControl(control, longMessage);
		form.setMessage(shortMessage, IMessageProvider.ERROR);
		status.setErrorMessage(UIActivator.getImage(UIActivator.IMGD_ERROR), longMessage);
		// Set before the status line is updated, so hasErrors() already reports the error.
		errorsOnPage = true;
		status.update(true);
	}

	/**
	 * Clear the error message. If the control is not null (i.e. has an error
	 * message) remove it.
	 * 
	 * @param control
	 *            the control to remove the error message from
	 */
	private void clearErrorMessage(Control control) {
		final ScrolledForm form = getManagedForm().getForm();
		final IStatusLineManager status = getEditorSite().getActionBars().getStatusLineManager();
		// A null control is allowed; only the page-level messages are cleared then.
		if (control != null) {
			Utilities.clearError(control);
		}
		// This clears the form heading message whichever control raised it.
		form.setMessage(null, -1);
		status.setErrorMessage(null);
		errorsOnPage = false;
		status.update(true);
	}

	/**
	 * Sets the dirty flag.
	 * 
	 * @param value
	 *            the value to set the flag to
	 */
	private void setDirty(boolean value) {
		((ConfigurationEditor) editor).setDirty(value);
	}

	/**
	 * This method refreshes the values of the page display area with the
	 * configuration values.
	 */
	protected void refresh() {
		// Each setText fires the field's modify listener. Outside page creation that also
		// re-validates.
		descText.setText(configuration.getDescription());
		if (configuration instanceof CPSMConfiguration) {
			contextText.setText(((CPSMConfiguration) configuration).getCPSMContext());
		} else if (configuration instanceof CSDConfiguration) {
			final CSDConfiguration csd = (CSDConfiguration) configuration;
			csdFileText.setText(csd.getCSDName());
			// An absent CSDRLS gives -1 directly, and indexOf returns -1 when the stored value is not
			// one of the three items; SWT ignores select(-1), leaving the combo as it was.
			final String rls = (String) csd.getAttributes().get("CSDRLS"); //$NON-NLS-1$
			csdRLSCombo.select(rls == null ? -1 : csdRLSCombo.indexOf(rls));
			// Each link name is wrapped in a CSDConnection because the label provider only renders
			// CSDConnection elements.
			final ArrayList<Object> connsObj = new ArrayList<Object>();
			for (String conn : csd.getMROlinks()) {
				connsObj.add(new CSDConnection(conn));
			}
			connsViewer.setInput(connsObj.toArray());
		}
		ArrayList<Object> transVarObj = new ArrayList<Object>();
		HashMap<String, String> transVars = configuration.getTransformationVariables();
		// HashMap order is not defined, so rows may appear in any order after a refresh.
		for (String key : transVars.keySet()) {
			transVarObj.add(new TransformationVariable(key, transVars.get(key)));
		}
		transVarViewer.setInput(transVarObj.toArray());

		// Loading values marks the editor dirty through the modify listeners, so the flag is reset
		// once the page matches the configuration again.
		setDirty(false);
	}
}
