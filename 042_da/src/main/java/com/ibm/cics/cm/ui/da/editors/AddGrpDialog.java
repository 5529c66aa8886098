/*
 * Collects the group lists or groups the user wants to add as DALabel items in newGroupies, which
 * getNewGroupies hands back after the dialog closes. The constructor looks up a cached CSD
 * configuration only when a name is given and the current connection is connected.
 * createDialogArea then builds one of two modes. With no configuration it shows a free-text name
 * field that yields at most one GrpList or Group. With a configuration it shows a multi-select
 * list that refreshList fills from the configuration's resource lists or groups. A listener on
 * newGroupies keeps the Add button enabled only while the list holds items, and the type combo
 * sets groupyType for both modes.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.DALabel;
import com.ibm.cics.cm.ui.da.model.Group;
import com.ibm.cics.cm.ui.da.model.GrpList;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.utilities.ListeningArrayList;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for choosing the group lists or groups to add
 */
public class AddGrpDialog extends TitleAreaDialog {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " 
			+ "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. " 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private enum GroupyType {
		GRPLIST, GROUP
	};

	Button addButton;
	private CSDConfiguration configuration;
	private String configurationName;
	/**
	 * Starts as GRPLIST, which matches the combo item selected at the end of createDialogArea, so
	 * the first refreshList call fills the list with group lists.
	 */
	private GroupyType groupyType = GroupyType.GRPLIST;
	private Phase phase;
	private ListeningArrayList<DALabel> newGroupies;
	private Text nameText;
	
	public AddGrpDialog(final Shell parentShell, String configName, final Phase phaseFilter){
		super(parentShell);
		
		configurationName = configName;
		// Without a name or a live connection, configuration stays null, and the dialog falls back
		// to free-text entry.
		if (configName != null && ConfigurationManager.getCurrent().getConnection() != null && ConfigurationManager.getCurrent().getConnection().isConnected()) {
			Configuration configuration = ConfigurationManager.getCurrent().getCachedConfiguration(configName);
			if (configuration!=null && configuration instanceof CSDConfiguration) {
				this.configuration = (CSDConfiguration) configuration;		
			} else {
				this.configuration = null;
			}
		} else {
			configuration = null;
		}
		
		phase = phaseFilter;
		
		newGroupies = new ListeningArrayList<DALabel>();
		// Enables Add only when the list is non-empty; addButton is null until
		// createButtonsForButtonBar runs, so the null check covers notifications that happen
		// before the button bar exists.
		newGroupies.addListener(newGroupies.new ArrayListListener(newGroupies) {
			@Override
			public void notify(boolean changed, ListeningArrayList<?> list) {
				boolean enabled = false;
				
				if(!list.isEmpty()){
					enabled = true;
				}
				
				if(addButton != null){
					addButton.setEnabled(enabled);
				}
			}				
		});
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite c = (Composite) super.createDialogArea(parent);

		Composite childArea = new Composite(c, SWT.NONE);
		childArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginBottom = 5;
		gridLayout.marginTop = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginLeft = 5;
		childArea.setLayout(gridLayout);
				
		setTitle(Messages.getString("GrpDialog.dialog.title"));
		getShell().setText(Messages.getString("GrpDialog.dialog.title"));
		setTitleImage(UIActivator.getImage(UIActivator.IMGD_CSD_CONN_WIZ));
		setMessage(Messages.getString("GrpDialog.dialog.description"));

		// Configuration Details
		Label configurationLabel = new Label(childArea, SWT.NONE);
		configurationLabel.setText(Messages.getString("ReportQueryEditor.field.CONFIGURATION"));
		configurationLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		Label configurationLabelValue = new Label(childArea, SWT.NONE);
		// A name that is null or contains "<" or ">" is shown as a blank value.
		configurationLabelValue.setText(configurationName == null || configurationName.contains("<") || configurationName.contains(">") ? 
				"" : configurationName);
		configurationLabelValue.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		
		// Groupy type details
		Label typeLabel = new Label(childArea, SWT.NONE);
		typeLabel.setText(Messages.getString("GrpDialog.field.TYPE"));
		typeLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(typeLabel);

		final Combo typeCombo = new Combo(childArea, SWT.READ_ONLY);
		typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// These indices must match the order of the items passed to setItems just below.
		final int GRPLIST_index = 0;
		final int GROUP_index = 1;
		typeCombo.setItems(new String[] { 
				MessageFormat.format(Messages.getString("GrpDialog.field.TYPE.value.GRPLIST"), "GRPLIST"),
				MessageFormat.format(Messages.getString("GrpDialog.field.TYPE.value.GROUP"), "GROUP")});
				
		// This listener records the chosen type and retypes a name already entered; in list mode a
		// second listener refreshes the list, and it is registered later so it reads the updated type.
		typeCombo.addSelectionListener(new SelectionListener(){

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Index 0 maps to GRPLIST and any other index maps to GROUP, so with two items,
				// picking item 1 gives GROUP.
				groupyType = ((Combo)e.widget).getSelectionIndex() == GRPLIST_index ? GroupyType.GRPLIST : GroupyType.GROUP;				
				if(nameText != null){
					nameText.notifyListeners(SWT.Modify, new Event());
				}
			}

		});
		
		// Name details
		Label nameLabel = new Label(childArea, SWT.NONE);
		nameLabel.setText(Messages.getString("GrpDialog.field.NAME"));
		nameLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		Utilities.addMandatoryField(nameLabel);	
				
		// Free-text mode, used when no CSD configuration could be resolved.
		if(configuration == null){			
			TextInput nameInput = new TextInput(childArea, nameLabel);
			nameInput.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			nameText = nameInput.text;
			// Names are held to 8 characters and forced to uppercase as they are typed.
			nameText.setTextLimit(8);
			nameText.addVerifyListener(EnsureUppercaseListener.getSingleton());
			nameText.addModifyListener(new ModifyListener(){
				public void modifyText(ModifyEvent e) {
					// Whitespace-only text counts as empty: the pending item is dropped and Add is
					// disabled. Otherwise "  AB  " is trimmed to "AB" before the item is built.
					if(((Text)e.widget).getText().trim().isEmpty()){
						addButton.setEnabled(false);
						newGroupies.clear();
					} else{
						addButton.setEnabled(true);
						newGroupies.clear();
						// The type is read when the text changes; the type combo replays this when
						// it changes, so a name already entered takes the new type.
						newGroupies.add(groupyType == GroupyType.GRPLIST ? new GrpList(nameText.getText().trim(), phase) : new Group(nameText.getText().trim(), phase));
					}
				}			
			});
		} else{
			// Group details
			final ListViewer groupyList = new ListViewer(childArea, SWT.MULTI | SWT.V_SCROLL);
			groupyList.getList().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			groupyList.setContentProvider(new IStructuredContentProvider() {
				
				public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
					// Do nothing
				}
							
				public void dispose() {
					// Do nothing
				}
							
				// Accepts an array or a List and returns null for anything else; refreshList
				// always supplies an array.
				public Object[] getElements(Object inputElement) {
					if (inputElement instanceof Object[]) {
						return (Object[]) inputElement;
					} else if (inputElement instanceof List<?>) {
						return ((List<?>) inputElement).toArray();
					} else {
						return null;
					}
				}
			});
			groupyList.setLabelProvider(new LabelProvider() {
				@Override
				public Image getImage(Object element) {
					if (element instanceof GrpList) {
						return UIPlugin.getImage(UIPlugin.IMGD_RESOURCE_DESCRIPTION_DEFINITION);
					} else if (element instanceof Group) {
						return UIPlugin.getImage(UIPlugin.IMGD_RESOURCE_GROUP_DEFINITION);
					} else {
						return null;
					}
				}
				
				@Override
				public String getText(Object element) {
					// Only GrpList and Group elements get a label, taken from DALabel.getLabel.
					if (element instanceof GrpList || element instanceof Group) {
						return ((DALabel)element).getLabel();
					} else {
						return null;
					}
				}
			});
			groupyList.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					// Each selection change replaces the pending items with exactly the selected
					// GrpList and Group elements.
					newGroupies.clear();
						IStructuredSelection selection = (IStructuredSelection) event.getSelection();
						for(Object groupy : selection.toList()){
							if(groupy instanceof GrpList || groupy instanceof Group){
								newGroupies.add((DALabel)groupy);
							}
						}
				}				
			});
			
			typeCombo.addSelectionListener(new SelectionListener(){
				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}

				@Override
				public void widgetSelected(SelectionEvent e) {
					refreshList(groupyList);			
				}
			});
			// Fills the list once up front, because selecting the combo item in code below does
			// not raise a selection event, so the refresh listener will not run for it.
			refreshList(groupyList);
		}
		// Shows GRPLIST in the combo to match the default groupyType.
		typeCombo.select(GRPLIST_index);
		
		//help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.da.grplist_group_add"); //$NON-NLS-1$
		
		return c;
	}
	
	/**
	 * Rebuilds the viewer's input from the configuration for the current groupyType. It is only
	 * called in list mode, where configuration is non-null. Each CMObject becomes a new GrpList or
	 * Group with that object's name and the dialog's phase, and results that are not CMObjects are
	 * skipped.
	 */
	private void refreshList(ListViewer viewer){
		Object[] objects = null;
		ArrayList<DALabel> labels = new ArrayList<DALabel>();
		
		if(groupyType == GroupyType.GRPLIST){ 
			objects = configuration.getResourceLists().getResults().toArray();
		} else if(groupyType == GroupyType.GROUP){
			objects = configuration.getResourceGroups().getResults().toArray();
		}
		
		if(objects != null ){
			for(Object obj : objects){
				if(obj instanceof CMObject){
					String name = ((CMObject)obj).getName();
	
					if(groupyType == GroupyType.GRPLIST){
						labels.add(new GrpList(name, phase));
					} else if(groupyType == GroupyType.GROUP){
						labels.add(new Group(name, phase));
					}
				}
			}
		}

		// Sets a fresh array as input and clears the viewer's selection, so items chosen under the
		// previous type are not shown as selected.
		viewer.setInput(labels.toArray());
		viewer.setSelection(null);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Add is the OK button and the default button. It starts disabled and is enabled only
		// through the newGroupies listener or the name field.
		addButton = createButton(parent, IDialogConstants.OK_ID, Messages.getString("GrpDialog.buttons.add"), //$NON-NLS-1$
				true);
		addButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
	
	/**
	 * Returns the dialog's own live list, not a copy, holding whatever was pending when the dialog
	 * closed.
	 */
	public List<DALabel> getNewGroupies(){
		return newGroupies;
	}

}
