/*
 * Lets the user keep a list of named credentials (name, user ID, password, save-password flag) and
 * writes them through a CredentialsManager when OK is pressed. All editing works on
 * configurationsMap, a working copy keyed by name that is filled from the manager when the page is
 * first shown or reset, and then mirrored into the combo by initializeControls. Picking a combo
 * item loads that entry into the password fields. Typing a new name or changing a field runs
 * textTyped, which validates and then replaces the map entry under the current name. The
 * dirtyingSuspended flag keeps programmatic widget updates from being taken as user edits, and a
 * store listener marks the copy stale so it is reloaded when the page is shown again.
 */
package com.ibm.cics.core.ui.preferences;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.ui.PasswordComposite;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.dialogs.FilteredPreferenceDialog;

/**
 * This UI page deals with setting up and changing the credentials used for connecting to CICS regions.
 * 
 * @see CredentialsManager#getCredentialsManager(String)
 * 
 */
public class CredentialsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private static final Debug debug = new Debug(CredentialsPreferencePage.class);

	public static final String ID = "com.ibm.cics.core.ui.credentialpreferencepage"; //$NON-NLS-1$

	private Composite credentialsComposite;

	private PasswordComposite passwordComposite;

	Combo credentialNameCombo;
	Button addButton;
	Button removeButton;
	/**
	 * Working copy keyed by each configuration's name; persistenceReadFromStorage swaps in a fresh
	 * HashMap, and nothing reaches storage until performOk.
	 */
	Map<String, CredentialsConfiguration> configurationsMap = Collections.emptyMap();

	/**
	 * While true, textTyped ignores modify events, so filling the widgets from code
	 * (initializeControls, nameSelected, replaceComboItemWithText) never rewrites a configuration.
	 */
	private boolean dirtyingSuspended;
	/**
	 * The index of the selected configuration in the Combo list
	 */
	private int selectedConfigurationIndex; // -ve => not selected

	/**
	 * Entry whose fields are shown; null disables the combo and password fields through
	 * setSelectedConfiguration.
	 */
	private CredentialsConfiguration selectedConfiguration;

	private final CredentialsManager credentialsManager;

	private IPropertyChangeListener propertyChangeListener;

	/**
	 * Set by the store listener when the manager reports a credentials change, cleared on every
	 * read and write, and checked in setVisible to decide whether to reload.
	 */
	protected boolean credentialsChanged;

	/**
	 * Default constructor - using the {@link UIPlugin} ID
	 */
	public CredentialsPreferencePage() {
		this(UIPlugin.getDefault().getBundle().getSymbolicName());
	}

	/**
	 * Create this page for the given qualifier.
	 * 
	 * @param qualifier
	 *            qualifier used to obtain the credentials manager
	 */
	public CredentialsPreferencePage(String qualifier) {
		// The manager chosen by qualifier supplies both the preference store this page watches and
		// the storage that credentials are read from and written to.
		credentialsManager = CredentialsManager.getCredentialsManager(qualifier);

		setPreferenceStore(credentialsManager.getPreferenceStore());
		credentialsChanged = false;
		propertyChangeListener = new IPropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				if (credentialsManager.credentialsChanged(event)) {
					credentialsChanged = true;
				}
			}
		};
		// Paired with the removal in dispose; the listener only raises a flag and does not touch
		// the widgets.
		getPreferenceStore().addPropertyChangeListener(propertyChangeListener);
	}

	@Override
	public void dispose() {
		try {
			// Removal sits in try/finally so super.dispose still runs if it throws.
			getPreferenceStore().removePropertyChangeListener(propertyChangeListener);
		} finally {
			super.dispose();
		}
	}

	@Override
	public void init(IWorkbench workbench) {

	}

	@Override
	protected Control createContents(Composite parent) {
		debug.enter("createContents", this, parent); //$NON-NLS-1$

		credentialsComposite = new Composite(parent, SWT.NONE);
		credentialsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		credentialsComposite.setLayout(new GridLayout(2, false));

		Composite groupsComposite = new Composite(credentialsComposite, SWT.NONE);
		groupsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		groupsComposite.setLayout(new GridLayout(1, false));

		// Description Group
		Group descriptionGroup = new Group(groupsComposite, SWT.NONE);
		descriptionGroup.setText(Messages.CredentialsPreferencePage_Credential_Group_Text);
		descriptionGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		descriptionGroup.setLayout(new GridLayout(2, false));

		new Label(descriptionGroup, SWT.NONE).setText(Messages.CredentialsPreferencePage_Name_Label);

		credentialNameCombo = new Combo(descriptionGroup, SWT.DROP_DOWN);
		credentialNameCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		credentialNameCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// A result of -1 means the edit text is not a picked list item, so the change is a
				// rename of the current entry; otherwise an item was picked and its configuration
				// is loaded.
				int index = credentialNameCombo.getSelectionIndex();
				if (index == -1) {
					textTyped();
					// textTyped may already have moved the entry to the new name in the map, and
					// this keeps the combo item in step; it is skipped when invalid, so empty or
					// duplicate names never enter the list.
					if (!dirtyingSuspended && isValid()) {
						replaceComboItemWithText();
					}
				} else {
					selectedConfigurationIndex = index;
					String name = credentialNameCombo.getText().trim();
					// Lookup uses the trimmed text; a miss yields null, which disables the fields
					// and skips nameSelected.
					CredentialsConfiguration aConfiguration = configurationsMap.get(name);
					setSelectedConfiguration(aConfiguration);
					if (selectedConfiguration != null) {
						nameSelected();
					}
					validateEnteredData();
				}
			}

			/**
			 * Make sure that the combo item at <code>selectedConfigurationIndex</code> matches what is in the edit box.
			 */
			private void replaceComboItemWithText() {
				String name = credentialNameCombo.getText().trim();
				// setItem fires this listener again, so dirtying is suspended for the nested
				// event; the earlier value is restored rather than forced to false, so any outer
				// suspension is kept.
				boolean dirtyingSuspendedInitial = dirtyingSuspended;
				try {
					dirtyingSuspended = true;
					// Guards the -1 "nothing selected" value and any index left stale after the
					// combo was rebuilt.
					if ( selectedConfigurationIndex >= 0 && selectedConfigurationIndex < credentialNameCombo.getItemCount() ) {
						String oldName = credentialNameCombo.getItem(selectedConfigurationIndex);
						if ( ! name.equals(oldName)) {
							credentialNameCombo.setItem(selectedConfigurationIndex, name);
						}
					}
				} finally {
					dirtyingSuspended = dirtyingSuspendedInitial;
				}
			}
		});
		// Authentication Group
		Group authenticationGroup = new Group(groupsComposite, SWT.NONE);
		authenticationGroup.setText(Messages.CredentialsPreferencePage_Authentication_Group_Text);
		authenticationGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		authenticationGroup.setLayout(new GridLayout(2, false));

		// Decides whether the save-password checkbox gets a listener and whether the long-password
		// warning is shown below.
		boolean cantSavePassword = credentialsManager.cantSavePasswords();
		passwordComposite = new PasswordComposite(authenticationGroup, SWT.NONE, true, cantSavePassword, true);
		passwordComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Buttons Group
		Composite buttonsComposite = new Composite(credentialsComposite, SWT.NONE);
		buttonsComposite.setLayout(new GridLayout(1, true));
		GridData buttonGroupGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		buttonsComposite.setLayoutData(buttonGroupGridData);

		addButton = new Button(buttonsComposite, SWT.PUSH);
		addButton.setText(Messages.CredentialsPreferencePage_Add_Button);
		addButton.setToolTipText(Messages.CredentialsPreferencePage_Add_Button_tooltip);
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addConfiguration();
			}
		});

		removeButton = new Button(buttonsComposite, SWT.PUSH);
		removeButton.setText(Messages.CredentialsPreferencePage_Delete_Button);
		removeButton.setToolTipText(Messages.CredentialsPreferencePage_Delete_Button_tooltip);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration();
			}
		});

		// Both buttons share the wider one's width plus 24 pixels of margin; for example, widths
		// 60 and 80 give a hint of 104.
		int largestWidth = addButton.computeSize(-1, -1).x;
		largestWidth = Math.max(largestWidth, removeButton.computeSize(-1, -1).x);
		largestWidth += 24; // space the margins!
		buttonGroupGridData.widthHint = largestWidth;

		// Any change to the user ID, password or save-password setting updates the selected configuration
		final ModifyListener modifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				textTyped();
			}
		};
		// Edits to the user ID or password go through textTyped and are copied into the map only
		// when the page is valid.
		passwordComposite.userIDText.addModifyListener(modifyListener);
		passwordComposite.passwordText.addModifyListener(modifyListener);

		if (!cantSavePassword) {
			passwordComposite.savePasswordButton.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					textTyped();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});

			passwordComposite.setLongPasswordSaveWarningLabel(true);
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.core.ui.view.credentials_preference_page");

		debug.exit("createContents"); //$NON-NLS-1$

		return credentialsComposite;
	}

	boolean isVisible() {
		// Relies on the shell's data being the preference dialog that hosts this page.
		FilteredPreferenceDialog prefDialog = (FilteredPreferenceDialog) getShell().getData();
		if ( prefDialog.getCurrentPage() == this ) {
			return true;
		}
		return false;
	}

	@Override
	public boolean performOk() {
		// Current field values are flushed into the map before storing, so the last edit is not
		// lost; the plugin preferences are saved afterwards.
		updateCurrentConfiguration();
		persistenceWrite();
		UIPlugin.getDefault().savePluginPreferences();
		return super.performOk();
	}

	@Override
	protected void performApply() {
		// JFace's performApply runs performOk, which stores the map; the combo is then rebuilt and
		// the same entry reselected by name, or the first item if none was selected.
		super.performApply();
		if (selectedConfiguration != null) {
			String currName = selectedConfiguration.getName();
			selectCredentialName(currName);
		} else {
			initializeControls(0);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible){
			// On first show the data is loaded and the first item selected; later shows reload
			// only when the store changed, so unsaved edits survive switching pages.
			if (selectedConfiguration == null) {
				persistenceReadFromStorage();
				initializeControls(0);
			} else if (credentialsChanged) {
				String currName = selectedConfiguration.getName();
				persistenceReadFromStorage(); // Resets flag
				selectCredentialName(currName);
			}
		}
	}

	@Override
	protected void performDefaults() {
		persistenceReadFromStorage();
		initializeControls(0);
		super.performDefaults();
	}

	private void persistenceWrite() {
		// Every entry in the working copy is handed to the manager, including entries renamed or
		// added on this page.
		credentialsManager.store(configurationsMap.values());
		// Cleared after the write, so the page treats what it just stored as current.
		credentialsChanged = false;
	}

	private void persistenceReadFromStorage() {
		Collection<CredentialsConfiguration> configurations = credentialsManager.getAllCredentials();
		// Entries are keyed by name, so if two stored entries share a name the later one replaces
		// the earlier.
		configurationsMap = new HashMap<String, CredentialsConfiguration>();
		for (CredentialsConfiguration credentialsConfiguration : configurations) {
			configurationsMap.put(credentialsConfiguration.getName(), credentialsConfiguration);
		}
		credentialsChanged = false;
	}

	/**
	 * Reinitializes the controls and selects the credential with the given name in the combo, if present.
	 * 
	 * @param credentialName
	 *            name of credential
	 */
	public void selectCredentialName(String credentialName) {
		// The combo is rebuilt first; if no item matches the name, the index-0 selection made by
		// initializeControls remains.
		initializeControls(0);
		for (int i = 0; i < credentialNameCombo.getItemCount(); i++) {
			String comboItem = credentialNameCombo.getItem(i);
			if ( credentialName.equals(comboItem) ){
				credentialNameCombo.select(i);
				break;
			}
		}
	}

	private void initializeControls(int selectedIndex) {

		dirtyingSuspended = true;
		try {
			credentialNameCombo.removeAll();

			passwordComposite.setUserID("");
			passwordComposite.passwordText.setEnabled(true);
			passwordComposite.setPassword("");
			passwordComposite.setSavePassword(false);
			passwordComposite.passwordText.setEnabled(false);

			// Items follow HashMap key order, not sorted order, so "index 0" is whichever key
			// iterates first; getSortedNames gives a sorted view instead.
			Iterator<String> i = configurationsMap.keySet().iterator();
			while (i.hasNext()) {
				credentialNameCombo.add(i.next());
			}

			removeButton.setEnabled(credentialNameCombo.getItemCount() > 0);
			addButton.setEnabled(configurationsMap.size() == credentialNameCombo.getItemCount());

			// An index past the end, for example 0 with an empty map, clears the selection and
			// sets the index to -1.
			if (selectedIndex >= 0 && credentialNameCombo.getItemCount() > selectedIndex) {
				selectedConfigurationIndex = selectedIndex;
				credentialNameCombo.select(selectedIndex);
			} else {
				setSelectedConfiguration(null);
				selectedConfigurationIndex = -1;
			}
		} finally {
			dirtyingSuspended = false;
		}
	}

	private void setEnablementState(boolean canEdit) {
		// Avoid the screen redraw in the fields if we're not changing state
		if (credentialNameCombo.isEnabled() != canEdit) {
			credentialNameCombo.setEnabled(canEdit);
			passwordComposite.setEnabled(canEdit);
		}
	}

	@Override
	public boolean isValid() {
		boolean result = super.isValid();
		return result;
	}

	private void removeConfiguration() {
		if (selectedConfiguration != null) {
			String name = selectedConfiguration.getName();
			configurationsMap.remove(name);
			// Selects the item before the removed one, clamped at 0 (removing index 3 selects 2,
			// removing index 0 selects 0); the rebuilt combo may order items differently.
			initializeControls(Math.max(0, selectedConfigurationIndex - 1));
		}
	}

	private void addConfiguration() {
		Set<String> names = configurationsMap.keySet();
		// The new name is made unique against the current keys; the entry starts with the user ID
		// from IDFactory, an empty password and saving off.
		String newName = credentialsManager.createNewNamesAgainst(names);
		CredentialsConfiguration newConf = CredentialsManager.createCredentialsConfigurationWithNewId(newName, IDFactory.getUserid8(), "", false);
		configurationsMap.put(newName, newConf);
		initializeControls(0);
		for (int i = 0; i < credentialNameCombo.getItemCount(); i++) {
			String comboItem = credentialNameCombo.getItem(i);
			if ( newName.equals(comboItem) ){
				credentialNameCombo.select(i);
				break;
			}
		}
		credentialNameCombo.setFocus();
		validateEnteredData();
		// Add stays disabled until the next rebuild by initializeControls, so only one new entry
		// can be added before it is renamed or the list is refreshed.
		removeButton.setEnabled(true);
		addButton.setEnabled(false);
		setEnablementState(true);
	}

	/**
	 * Something typed in the login composite
	 */
	private void textTyped() {
		if (dirtyingSuspended) {
			return;
		}
		validateEnteredData();
		// Only valid input reaches the map, so an empty or duplicate name never becomes a key.
		if (isValid()) {
			updateCurrentConfiguration();
		}
	}

	private void updateCurrentConfiguration() {
		String name = credentialNameCombo.getText().trim();
		String userid = passwordComposite.getUserID();
		String pwd = passwordComposite.passwordText.getText();
		boolean savePwd = passwordComposite.isSavePassword();
		// The password field is editable only while save-password is checked.
		passwordComposite.passwordText.setEnabled(savePwd);

		// A rename is done as remove plus put, reusing the old ID so the stored entry keeps its
		// identity. For example, renaming "A" to "B" turns {A} into {B} with A's ID; if "B"
		// already existed, put returns it and the warning below is logged.
		if (selectedConfiguration != null && !StringUtil.isEmpty(name)) {
			int DEBUG_initialSize = configurationsMap.size();

			String oldName = selectedConfiguration.getName();
			CredentialsConfiguration oldConf = configurationsMap.remove(oldName);
			String newConfId = (oldConf != null) ? oldConf.getID() : IDFactory.createNewId();
			CredentialsConfiguration newConf = new CredentialsConfiguration(newConfId, name, userid, pwd, savePwd);
			CredentialsConfiguration lost = configurationsMap.put(name, newConf);

			int DEBUG_finalSize = configurationsMap.size();
			// A size change or a replaced entry means an existing configuration was overwritten.
			if ( (DEBUG_initialSize != DEBUG_finalSize) || (lost != null) ) {
				debug.warning("updateCurrentConfiguration", "Lost credentials " + ((lost != null)
				                         ? lost.getName()
						                 : oldName + "/" + name));
			}
			setSelectedConfiguration(newConf);
		}
	}

	private void validateEnteredData() {
		String name = credentialNameCombo.getText().trim();
		String userid = passwordComposite.getUserID().trim();

		// Checks run in order and the first failure sets both the message and the invalid state.
		setErrorMessage(null);
		setValid(true);
		if (name.length() == 0) {
			setErrorMessage(Messages.CredentialsPreferencePage_Invalid_Name_Error_Message);
			setValid(false);
		} else if (duplicateInList(name)) {
			setErrorMessage(Messages.CredentialsPreferencePage_Duplicate_Name_Error_Message);
			setValid(false);
		} else if (userid.length() == 0) {
			setErrorMessage(Messages.CredentialsPreferencePage_Invalid_Userid_Error_Message);
			setValid(false);
		}
	}

	/**
	 * Checks whether the name is used by a combo item other than the selected one.
	 * 
	 * @param newName
	 * @return true if another item has the same name
	 */
	private boolean duplicateInList(String newName) {
		String[] allNames = credentialNameCombo.getItems();
		for (int i = 0; i < allNames.length; i++) {
			String name = allNames[i];
			// The selected item's own index is skipped so its current name does not count as a
			// duplicate; with items [A, B] and index 1 selected, typing "A" reports a duplicate.
			if ( newName.equals(name) && (i != selectedConfigurationIndex)) {
				return true;
			}
		}
		return false;
	}

	private void nameSelected() {
		// Suspends dirtying so that filling the fields does not run textTyped and write the same
		// values back.
		dirtyingSuspended = true;
		try {

			passwordComposite.setUserID(selectedConfiguration.getUserID());
			passwordComposite.passwordText.setEnabled(true);
			passwordComposite.setPassword(selectedConfiguration.getPassword());
			passwordComposite.setSavePassword(selectedConfiguration.isSavePassword());
			passwordComposite.passwordText.setEnabled(selectedConfiguration.isSavePassword());
		} finally {
			dirtyingSuspended = false;
		}
	}

	private void setSelectedConfiguration(CredentialsConfiguration aConfiguration) {
		selectedConfiguration = aConfiguration;
		setEnablementState(selectedConfiguration != null);
	}

	/**
	 * Return the names
	 * 
	 * @return the configuration names, sorted
	 */
	public SortedSet<String> getSortedNames() {
		// TreeSet gives natural string order, independent of the combo's HashMap order.
		SortedSet<String> names = new TreeSet<String>();
		for (String key : configurationsMap.keySet()){
			names.add(key);
		}
		return names;
	}

}
