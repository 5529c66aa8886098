/*
 * Builds the CSD-specific part of a configuration editor page: a mandatory data set name, a
 * read-only RLS choice, an audit checkbox, and an editable list of connections. refresh fills
 * every control from a CSDConfiguration, and saveTypeSpecificAttributes reads them all back into
 * it. Connections live only in the table viewer, whose input is an array of CSDConnection objects.
 * Add and Delete change the viewer directly, and getCSDConnections collects the names again when
 * saving. The audit option is enabled and saved only when CMConnection.apiLevel compares at least
 * equal to "CCV540".
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.CSDConnection;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.dialogs.EditCSDConnectionDialog;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The Class CSDConfigurationOverviewPage.
 */
public class CSDConfigurationOverviewPage extends ConfigurationOverviewPage  {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Controls for CSD options 
	private TableViewer connsViewer;
	/**
	 * Mandatory data set name; it is capped at 44 characters and checked against the qualifier
	 * pattern in validateInputs.
	 */
	private Text csdFileText;
	/**
	 * Read-only choice limited to DYNAMIC, NOTRLS or RLS.
	 */
	private Combo csdRLSCombo;
	private Button audit;
	/**
	 * Kept enabled only while the connections table has a selection.
	 */
	private Button deleteConnButton;

	/**
	 * Instantiates a new CSD configuration overview page.
	 * 
	 * @param configurationEditor
	 *            the editor
	 */
	protected CSDConfigurationOverviewPage(final ConfigurationEditor configurationEditor) {
		super(configurationEditor);
	}
	
	
	protected void createFiletypeSpecificContent(IManagedForm managedForm, FormToolkit toolkit, Composite body) {
		
		Section csdOptionsSection = toolkit.createSection(body, ExpandableComposite.EXPANDED | ExpandableComposite.TITLE_BAR);
		csdOptionsSection.setText(Messages.getString("ConfigurationOverviewPage.section.csdoptions.title"));
		csdOptionsSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
			
		Composite csdOptionsArea = toolkit.createComposite(csdOptionsSection, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 15;
		csdOptionsArea.setLayout(layout);
		csdOptionsSection.setClient(csdOptionsArea);
		csdOptionsArea.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));
				
		Label csdFileLabel = new Label(csdOptionsArea, SWT.NONE);
		csdFileLabel.setText(Messages.getString("Configuration.csd.file"));
		csdFileLabel.setLayoutData(new GridData(SWT.BEGINNING,SWT.DEFAULT,false,false));
		Utilities.addMandatoryField(csdFileLabel);
		TextInput csdFileInput = new TextInput(csdOptionsArea, csdFileLabel);
		// Unlike the other fields, this input fills the row width instead of being sized to a
		// character count; 44 is only the typing limit.
		int csdBoxLimit = 44;
		
		csdFileInput.setLayoutData(new GridData(SWT.FILL,SWT.DEFAULT,true,false));
		csdFileText = csdFileInput.text;
		csdFileText.setTextLimit(csdBoxLimit);
		csdFileText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}		
		});	
		
		csdFileText.addVerifyListener(EnsureUppercaseListener.getSingleton());
			
		Label rlsLabel = new Label(csdOptionsArea, SWT.NONE);
		rlsLabel.setText(Messages.getString("Configuration.csd.rlsaccess"));
		rlsLabel.setLayoutData(new GridData(SWT.BEGINNING,SWT.DEFAULT,false,false));
		Utilities.addMandatoryField(rlsLabel);
		// READ_ONLY stops free text, so the combo can only hold one of the three listed items or
		// nothing.
		csdRLSCombo = new Combo(csdOptionsArea, SWT.READ_ONLY);
		csdRLSCombo.setItems(new String[]{"DYNAMIC", "NOTRLS", "RLS"});
		csdRLSCombo.setLayoutData(new GridData(SWT.BEGINNING,SWT.DEFAULT,false,false));
		csdRLSCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
				validateInputs();
			}		
		});	
		
		audit = new Button(csdOptionsArea, SWT.CHECK);
		audit.setText(Messages.getString("Configuration.csd.audit"));
		// The checkbox spans both grid columns because it has no separate label.
		audit.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1));
		
		// This is a lexicographic string compare, so "CCV530" disables the box and attaches no
		// listener, while "CCV540" or "CCV550" enables it.
		if(CMConnection.apiLevel.compareTo("CCV540") < 0){
			audit.setEnabled(false);
		}else{
			// Both normal and default selection mark the page dirty and revalidate, though
			// validation checks only the data set name.
			audit.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					setDirty(true);
					validateInputs();
				}
				
				public void widgetDefaultSelected(SelectionEvent e) {
					setDirty(true);
					validateInputs();
				}		
			});	
		}

		// TWISTIE lets the user collapse the connections section, which starts expanded.
		Section csdConnSection = toolkit.createSection(body, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
		csdConnSection.setText(Messages.getString("ConfigurationOverviewPage.section.connections.title"));
		csdConnSection.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));
		
		Composite csdConnArea = toolkit.createComposite(csdConnSection, SWT.NONE);
		// The table fills the first column across two rows, and the Add and Delete buttons stack
		// in the second column.
		layout = new GridLayout(2, false);
		csdConnArea.setLayout(layout);
		csdConnSection.setClient(csdConnArea);
		csdConnArea.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

		createCSDConnectionControls(csdConnArea, toolkit);		
	}
	
	private void createCSDConnectionControls(Composite parent, FormToolkit toolkit) {
		// The viewer is created first so that it takes the first grid cell, ahead of the buttons.
		connsViewer = createConnsViewer(editor, parent);
		
		// add button
		Button addButton = new Button(parent, SWT.PUSH);
		addButton.setText(Messages.getString("ConfigurationOverviewPage.button.add"));
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// The current names are taken before the dialog opens; they are passed to the
				// dialog and also used for the duplicate check after OK.
				ArrayList<String> currentConnectionNames = getCSDConnections();
				
				Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				EditCSDConnectionDialog dialog = new EditCSDConnectionDialog(parent, currentConnectionNames);
				
				if (dialog.open() == MessageDialog.OK) {
					String newConn = dialog.getNewConnection();
					// A null result adds nothing. A name already in the list, matched by exact
					// case-sensitive equality, shows an error box instead of being added.
					if (newConn != null) {
						if (!currentConnectionNames.contains(newConn)) {
							// The connection is added only to the viewer; it reaches the
							// configuration when saveTypeSpecificAttributes reads the table.
							connsViewer.add(new CSDConnection(newConn));
							setDirty(true);
						} else {
							MessageDialog alreadyAdded = new MessageDialog(parent,
									Messages.getString("csd.messagebox.alreadyadded.title"), null,
									Messages.getString("csd.messagebox.alreadyadded.message"),
									MessageDialog.ERROR,
									new String[] { IDialogConstants.OK_LABEL }, 0);
							alreadyAdded.open();
						}
					}
				}
				
			}
		});
		
		// delete button
		deleteConnButton = new Button(parent, SWT.PUSH);
		deleteConnButton.setText(Messages.getString("ConfigurationOverviewPage.button.delete"));
		deleteConnButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		deleteConnButton.setEnabled(false);
		deleteConnButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Each selected connection is confirmed on its own. For example, selecting three
				// and answering Yes, No, Yes removes two of them.
				IStructuredSelection selection = (IStructuredSelection) connsViewer.getSelection();
				if (!selection.isEmpty()) {
					@SuppressWarnings("unchecked")
					List<Object> elements = selection.toList();
					for (Object obj : elements) {
						if (obj instanceof CSDConnection) {
							String connName = ((CSDConnection)obj).getName();
							Shell parent = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
							MessageDialog confirmDelete = new MessageDialog(parent,
										MessageFormat.format(Messages.getString("csd.messagebox.confirmdelete.title"), connName),
										null,
										MessageFormat.format(Messages.getString("csd.messagebox.confirmdelete.message"), connName),
										MessageDialog.QUESTION,
										new String[] { IDialogConstants.YES_LABEL,IDialogConstants.NO_LABEL },
										0);
							// open returns the index of the pressed button, and index 0 is Yes;
							// any other result keeps the connection.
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
		// MULTI allows several rows to be selected at once, which the Delete loop handles one by
		// one.
		int style = SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION;
		Table table = new Table(parent,style);
		TableViewer viewer = new TableViewer(table);
		TableColumn nameColumn = new TableColumn(table,SWT.LEFT);
		
		nameColumn.setText(Messages.getString("ConfigurationsOverviewPage.columnHeading.connection")); 
		nameColumn.setWidth(100);

		// The table spans two rows of the grid so both buttons fit beside it; its height hint is
		// 120 pixels.
		GridData tableWrapData = new GridData(SWT.LEFT,SWT.TOP,false,false,1,2);
		tableWrapData.heightHint=120;
		table.setLayoutData(tableWrapData);
		// The header row is hidden, so the column heading text does not appear.
		table.setHeaderVisible(false);
		table.setLinesVisible(false);
		addConnsLabelProvider(viewer);
		addConnsContentProvider(viewer);
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Keeps the Delete button's state in step with whether anything is selected.
				if (viewer.getSelection().isEmpty()) {
					deleteConnButton.setEnabled(false);
				} else {
					deleteConnButton.setEnabled(true);
				}   
				
			}
		});
		
		return viewer;
	}
	
	
	private void addConnsLabelProvider(TableViewer viewer) {
		viewer.setLabelProvider(new ITableLabelProvider() {

			// Text is returned only for column 0 of a CSDConnection; anything else gets null.
			public String getColumnText(Object element, int columnIndex) {
				if (element instanceof CSDConnection) {
					CSDConnection item = (CSDConnection) element;
					if (columnIndex == 0) {
						return item.getName();
					}
				}
				return null;
			}

			public boolean isLabelProperty(Object e, String p) {
				return false;
			}

			public Image getColumnImage(Object e, int i) {
				return null;
			}

			public void dispose() {}
			public void addListener(ILabelProviderListener listener) {}
			public void removeListener(ILabelProviderListener listener) {}

		});
	}
	

	private void addConnsContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new  IStructuredContentProvider() {

			// The input must be an Object[], as refresh supplies; any other input type would fail
			// this cast.
			public Object[] getElements(Object inputElement) {
				return (Object[]) inputElement;
			}

			public void inputChanged(Viewer v, Object oldInput, Object newInput) { }
			public void dispose() { }

		});
	}

	
	protected String getCSDFile() {
		return csdFileText.getText();
	}
	protected String getCSDRLS() {
		return csdRLSCombo.getText();
	}
	protected boolean getCSDAudit() {
		return audit.getSelection();
	}
	
	/**
	 * Reads names in table order from each item's data, which must be a CSDConnection. Empty names
	 * are skipped, so for example items "A", "", "B" yield [A, B].
	 */
	protected ArrayList<String> getCSDConnections() {
		TableItem[] tableItems = connsViewer.getTable().getItems();
		ArrayList<String> connsVars = new ArrayList<String>();
		for (int i = 0; i < tableItems.length; i++) {
			CSDConnection connVar = (CSDConnection)tableItems[i].getData();
			if (!connVar.getName().equals("")) {
				connsVars.add(connVar.getName());
			}
		}
		return connsVars;
	}
	
	protected void validateInputs() {
		if (!pageLoading) {
			// Accepts dot-separated qualifiers of 1 to 8 characters from A-Z, 0-9, $, @ and #.
			// "ABC.DEF01.CSD" passes. "ABC..DEF", "ABC." and "ABCDEFGHI" (nine characters in one
			// qualifier) fail. Overall length is bounded by the 44-character text limit.
			if(!csdFileText.getText().isEmpty() && csdFileText.getText().matches("[A-Z0-9$@#]{1,8}+(\\.[A-Z0-9$@#]{1,8}){0,43}")) {
				clearErrorMessage(csdFileText);
			} else {
				// One message key serves as both the short and the long error text; only the data
				// set name is validated.
				String shortErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName");
				String longErrorMessage = Messages.getString("ConfigurationWizardDetailsPage.errorMessage.csdName");
				setErrorMessage(csdFileText,shortErrorMessage,longErrorMessage);
			}
				((ConfigurationEditor)editor).refreshDirty();
			}
	}
	
	/**
	 * Loads all CSD controls from the configuration and then calls super.refresh. Setting the text
	 * and the combo can fire their modify listeners.
	 */
	protected void refresh() {
		CSDConfiguration csd = (CSDConfiguration) configuration;
		csdFileText.setText(csd.getCSDName());
		// If the stored CSDRLS attribute is not one of the three items, indexOf returns -1 and
		// select leaves the current selection as it is.
		csdRLSCombo.select(csdRLSCombo.indexOf(csd.getAttributes().get("CSDRLS")));
		audit.setSelection(csd.getCSDAudit());
		
		ArrayList<Object> connsObj = new ArrayList<Object>();
		for (String conn : csd.getMROlinks()) {
			connsObj.add(new CSDConnection(conn));
		}
		// Rebuilds the table from the stored MRO links, so connections added since the last save
		// are replaced.
		connsViewer.setInput(connsObj.toArray());
		
		super.refresh();
	}
	
	protected void saveTypeSpecificAttributes() {
		CSDConfiguration csd = (CSDConfiguration) configuration;
		csd.setCSDFile(getCSDFile());
		csd.setCSDRLS(getCSDRLS());
		// Uses the same level check that enables the checkbox; below "CCV540" the configuration's
		// audit setting is left untouched.
		if(CMConnection.apiLevel.compareTo("CCV540") >= 0){
			csd.setCSDAudit(getCSDAudit());
		}
		// The table's non-empty names replace the configuration's MRO links.
		csd.setMROLinks(getCSDConnections());
	}
	
	
}
