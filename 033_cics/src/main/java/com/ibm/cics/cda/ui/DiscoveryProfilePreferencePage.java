/*
 * Edits a set of named discovery profiles held in a map keyed by profile name, loaded from and
 * stored through DiscoveryProfileManager. createContents builds a name combo, three text fields
 * and Add/Remove buttons, then loads the map and shows the first combo entry. Typed edits pass
 * through validateEnteredData, and only when the page is valid does updateCurrentConfiguration
 * rewrite the current profile's map entry; performOk stores the whole map and notifies registered
 * listeners. The dirtyingSuspended flag is raised while code fills the widgets, so the modify
 * listeners ignore those programmatic changes. storeCount records the map size at the last load or
 * store and decides whether Add is enabled.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.ui.flhsupport.FLHSupport;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TypedEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Preference page for editing discovery profiles.
 */
public class DiscoveryProfilePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	protected static final String ID = "com.ibm.cics.cda.ui.discoveryprofilepreferencepage"; //$NON-NLS-1$

	private static final String DISCOVERY_PROFILE_HELP_CTX_ID = "com.ibm.cics.cda.ui.discoveryprofilepreferencepage"; //$NON-NLS-1$
	/**
	 * Key under which each text field stores its help context id via setData; the shared help
	 * listener reads it back.
	 */
	protected static final String HELP_CONTEXT = "HELP_CONTEXT";		
	private static final String JOBCARD_HELP_CTX_ID = "JOBCARD_HELP_CTX_ID";
	private static final String LIBRARY_HELP_CTX_ID = "LIBRARY_HELP_CTX_ID";
	private static final String JOB_NAME_PREFIX_HELP_CTX_ID = "JOB_NAME_PREFIX_HELP_CTX_ID";

	private Composite mainComposite;
	private Combo nameCombo;
	private Button addButton;
	private Button removeButton;
	/**
	 * True while widgets are being filled by code; the modify listeners then return without
	 * validating or touching the map.
	 */
	private boolean dirtyingSuspended;
	/**
	 * Profile shown in the fields; its name is the map key replaced when the fields are written
	 * back. It is null when no profile exists.
	 */
	private DiscoveryProfile currentProfile;
	/**
	 * Working copy of all profiles keyed by name; it starts as an immutable empty map and is
	 * replaced by a new HashMap on each read from storage.
	 */
	private Map<String, DiscoveryProfile> discoveryMap = Collections.emptyMap();
	private Text jobNamePrefixText;
	private Text libraryText;
	private Text jobCardText;
	/**
	 * Map size at the last read or store. Add is enabled only while the map size equals it: with 3
	 * stored, adding one makes 4 and disables Add until OK stores again.
	 */
	private int storeCount;
	/**
	 * Combo index of the profile being edited. It is kept so that a typed rename can replace that
	 * item, because the combo has no selection while its text is being typed.
	 */
	protected int currentSelectedIndex;
	/**
	 * Each listener receives the whole map after every persistenceWrite.
	 */
	private List<DiscoveryProfileListener> listeners = new ArrayList<DiscoveryProfileListener>();

	/**
	 * Callback that receives the map of profiles after they have been stored.
	 */
	interface DiscoveryProfileListener {
		public void profilesChanged(Map<String, DiscoveryProfile> newProfiles);
	}

	public DiscoveryProfilePreferencePage() {
	}

	public void init(IWorkbench workbench) {
	}

	/**
	 * Builds the widget tree and wires the listeners before loading the profiles, because
	 * initializeControls and setCurrentProfile write into these widgets.
	 */
	protected Control createContents(Composite parent) {
		mainComposite = new Composite(parent, SWT.NULL);
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		mainComposite.setLayout(new GridLayout(2, false));

		Composite groupsComposite = new Composite(mainComposite, SWT.NULL);
		groupsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		groupsComposite.setLayout(new GridLayout(1, false));

		Group descriptionGroup = new Group(groupsComposite, SWT.NULL);
		descriptionGroup.setText(DAUIMessages.DiscoveryProfilePreferencePage_descriptionGroup_text);
		descriptionGroup.setLayoutData(new GridData(SWT.FILL, SWT.NULL, true, false));
		descriptionGroup.setLayout(new GridLayout(2, false));

		Label nameLabel = new Label(descriptionGroup, SWT.NULL);
		nameLabel.setText(DAUIMessages.DiscoveryProfilePreferencePage_name_label);
		nameCombo = new Combo(descriptionGroup, SWT.DROP_DOWN);
		nameCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// A text change in the combo either comes from picking an item (selection index set) or
		// from typing a new name (index -1).
		nameCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (!dirtyingSuspended) {
					int index = nameCombo.getSelectionIndex();
					if (index != -1) {
						// clicking off the combo, then on again
						currentSelectedIndex = index;
						selectedProfileChanged();
					} else {
						// combo selected, and data has been edited
						// ensure we stop a clash on the 'name' combo field
						validateEnteredData();
						if (isValid()) {
							// Uses the saved index because the combo reports -1 while its text is
							// being typed.
							replaceComboItemWithText(currentSelectedIndex);
						}
					}
				}
			}

			// Renames the combo item at index to the trimmed typed text and rewrites the map under
			// the new name. The previous flag value is restored afterwards because this runs from
			// inside the modify listener.
			private void replaceComboItemWithText(int index) {
				String name = nameCombo.getText().trim();
				boolean dirtyingSuspendedInitial = dirtyingSuspended;
				try {
					// Suspended so that any modify events raised while the item is replaced are
					// ignored by this listener.
					dirtyingSuspended = true;
					String oldName = nameCombo.getItem(index);
					// Skipping an unchanged name avoids removing and re-adding the same map entry.
					if (!name.equals(oldName)) {						
						nameCombo.setItem(index, name);
						updateCurrentConfiguration();
					}					
				} finally {
					dirtyingSuspended = dirtyingSuspendedInitial;
				}
			}
		});
		nameCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				currentSelectedIndex = nameCombo.getSelectionIndex();
				selectedProfileChanged();
			}
		});

		Group detailsGroup = new Group(groupsComposite, SWT.NULL);		
		detailsGroup.setText(DAUIMessages.DiscoveryProfilePreferencePage_detailsGroup_text);
		detailsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		detailsGroup.setLayout(new GridLayout(2, false));
		Label jobNamePrefixLabel = new Label(detailsGroup, SWT.NULL);
		jobNamePrefixLabel.setText(DAUIMessages.DiscoveryProfilePreferencePage_jobNamePrefixLabel);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		jobNamePrefixText = new Text(detailsGroup, SWT.BORDER);
		jobNamePrefixText.setLayoutData(data);
		EnsureUppercaseListener.attach(jobNamePrefixText);
		// Tagging each field with its own help id lets one shared help listener choose the topic
		// for each field.
		jobNamePrefixText.setData(HELP_CONTEXT, JOB_NAME_PREFIX_HELP_CTX_ID);

		Label libraryLabel = new Label(detailsGroup, SWT.NULL);
		libraryLabel.setText("Install base");
		libraryText = new Text(detailsGroup, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		libraryText.setLayoutData(data);
		EnsureUppercaseListener.attach(libraryText);
		libraryText.setData(HELP_CONTEXT, LIBRARY_HELP_CTX_ID);

		// Card Group
		
		Group jobCardGroup = new Group(groupsComposite, SWT.NULL);
		jobCardGroup.setText(DAUIMessages.DiscoveryProfilePreferencePage_jobCardGroup_text);
		jobCardGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		jobCardGroup.setLayout(new FillLayout());
		
		jobCardText = new Text(jobCardGroup, SWT.BORDER | SWT.WRAP);
		EnsureUppercaseListener.attach(jobCardText); 
		jobCardText.setData(HELP_CONTEXT, JOBCARD_HELP_CTX_ID);
		
		// buttons
		Composite buttonsComposite = new Composite(mainComposite, SWT.NULL);
		buttonsComposite.setLayout(new GridLayout(1, true));
		GridData buttonGroupGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		buttonsComposite.setLayoutData(buttonGroupGridData);
		addButton = new Button(buttonsComposite, SWT.PUSH);
		addButton.setText(DAUIMessages.DiscoveryProfilePreferencePage_addButton);
		addButton.setToolTipText(DAUIMessages.DiscoveryProfilePreferencePage_addButton_tooltip);
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.NULL, true, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addConfiguration();
			}
		});
		removeButton = new Button(buttonsComposite, SWT.PUSH);
		removeButton.setText(DAUIMessages.DiscoveryProfilePreferencePage_removeButton);
		removeButton.setToolTipText(DAUIMessages.DiscoveryProfilePreferencePage_removeButton_tooltip);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.NULL, true, false));
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeConfiguration();
			}
		});
		// The button column width is the wider preferred width of the two buttons plus 24 pixels;
		// for example, widths of 60 and 75 give 99.
		int largestWidth = addButton.computeSize(-1, -1).x;
		largestWidth = Math.max(largestWidth, removeButton.computeSize(-1, -1).x);
		largestWidth += 24;
		buttonGroupGridData.widthHint = largestWidth;

		// One listener serves all three fields, and every edit goes through textTyped.
		ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				textTyped();
			}
		};
		jobNamePrefixText.addModifyListener(modifyListener);
		libraryText.addModifyListener(modifyListener);
		jobCardText.addModifyListener(modifyListener);

		HelpListener helpListener = new HelpListener() {
			/*
			 * @see org.eclipse.swt.events.HelpListener#helpRequested(org.eclipse.swt.events.HelpEvent)
			 */
			public void helpRequested(HelpEvent e) {
				showHelpForText(e);
			}

			// Text fields carry their own help id under HELP_CONTEXT; any other widget falls back
			// to the page-wide help context.
			private void showHelpForText(TypedEvent e) {
				if (e.widget instanceof Text) {
					Text text = (Text) e.widget;
					String context = (String) text.getData(HELP_CONTEXT);
					FLHSupport.showHelp(context);
				} else {
					FLHSupport.showHelp(DISCOVERY_PROFILE_HELP_CTX_ID);
				}
			}

		};
		jobNamePrefixText.addHelpListener(helpListener);
		libraryText.addHelpListener(helpListener);
		jobCardText.addHelpListener(helpListener);

		
		// Storage is read before initializeControls so that the combo is filled from the fresh
		// map. The first combo item, in HashMap order, becomes current, or null when the map is
		// empty.
		persistenceReadFromStorage();
		initializeControls();
		String name = nameCombo.getItemCount() == 0 ? null : nameCombo.getItem(0);
		setCurrentProfile(discoveryMap.get(name));
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, DISCOVERY_PROFILE_HELP_CTX_ID); 
		return mainComposite;
	}
	
	
	/**
	 * Flushes the field contents into the map before storing, so edits not yet written back are
	 * included. Add is re-enabled because the stored count now matches the map.
	 */
	public boolean performOk() {
		updateCurrentConfiguration();
		persistenceWrite();
		addButton.setEnabled(true);
		return super.performOk();
	}

	/**
	 * Discards edits by reloading from storage. It keeps the previously current profile if its
	 * name still exists, and otherwise falls back to the first combo item.
	 */
	protected void performDefaults() {
		persistenceReadFromStorage();
		initializeControls();
		String name = currentProfile == null? null : currentProfile.getName();
		DiscoveryProfile discoveryProfile = discoveryMap.get(name);
		if(discoveryProfile == null) {
			name = nameCombo.getItemCount() == 0 ? null : nameCombo.getItem(0);
			discoveryProfile = discoveryMap.get(name);
		}
		setCurrentProfile(discoveryProfile);
		super.performDefaults();
	}

	private void persistenceWrite() {
		DiscoveryProfileManager.store(discoveryMap.values());
		// Resetting storeCount here is what lets initializeControls re-enable Add after a store.
		storeCount = discoveryMap.size();
		notifyListeners();
	}

	private void notifyListeners() {
		for (DiscoveryProfileListener listener : listeners) {
			// Listeners receive this page's live map rather than a copy made here.
			listener.profilesChanged(discoveryMap);
		}
	}

	/**
	 * Rebuilds the map from storage; a profile whose name repeats an earlier one replaces it in
	 * the map.
	 */
	private void persistenceReadFromStorage() {
		List<DiscoveryProfile> profiles = DiscoveryProfileManager.getAllDiscoveryProfiles();
		discoveryMap = new HashMap<String, DiscoveryProfile>();
		for (DiscoveryProfile profile : profiles) {
			discoveryMap.put(profile.getName(), profile);
		}
		storeCount = discoveryMap.size();
	}

	/**
	 * Initialize the UI widgets to reflect whatever is in the map.
	 */
	private void initializeControls() {
		// Suspends dirtying for the whole method, so clearing the fields and refilling the combo
		// do not trigger validation or map updates.
		dirtyingSuspended = true;
		try {
			boolean hasItems = false;
			// Clears any earlier validation error, because the fields are about to be emptied.
			setErrorMessage(null);
			setValid(true);

			nameCombo.removeAll();
			
			jobCardText.setText("");
			jobNamePrefixText.setText("");
			libraryText.setText("");
			
			// The combo order follows the HashMap's key iteration order, not a sorted order.
			Iterator<String> i = discoveryMap.keySet().iterator();
			while (i.hasNext()) {
				nameCombo.add(i.next());
			}

			// With no profiles, every control except Add is disabled.
			hasItems = nameCombo.getItemCount() > 0;
			removeButton.setEnabled(hasItems);
			nameCombo.setEnabled(hasItems);
			jobCardText.setEnabled(hasItems);
			jobNamePrefixText.setEnabled(hasItems);
			libraryText.setEnabled(hasItems);
			
			addButton.setEnabled(discoveryMap.size() == storeCount);
		} finally {
			dirtyingSuspended = false;
		}
	}

	/**
	 * Removes the profile named by the combo text, refills the widgets and shows the first
	 * remaining profile. The smaller map no longer equals storeCount, so Add stays disabled until
	 * OK.
	 */
	private void removeConfiguration() {
		String name = nameCombo.getText();
		discoveryMap.remove(name);
		initializeControls();
		name = nameCombo.getItemCount() == 0 ? null : nameCombo.getItem(0);
		setCurrentProfile(discoveryMap.get(name));
	}

	private void addConfiguration() {
		// The default name is the uppercased user.name system property, or USERID when it is
		// unset. A taken name gets a numeric suffix starting at 2, for example ABC, then ABC (2),
		// then ABC (3).
		String userid = System.getProperty("user.name", "USERID");
		userid = userid.toUpperCase();
		
		String newName = userid;
		Set<String> names = discoveryMap.keySet();
		int i = 2;
		while (names.contains(newName)) {
			newName = userid + " (" + i + ")";
			i++;
		}
		
		String jobPrefix = userid;
		
		// The job prefix is cut to its first seven characters, the upper length that
		// validateEnteredData accepts.
		if (jobPrefix.length() > 7) {
			jobPrefix = userid.substring(0, 7);
		}
		
		DiscoveryProfile newProfile = DiscoveryProfileManager.createDiscoveryProfile(newName, jobPrefix);
		// The profile is put into the map before initializeControls so that the combo lists it.
		// The map then exceeds storeCount, so Add is disabled until the next store.
		discoveryMap.put(newName, newProfile);
		initializeControls();
		setCurrentProfile(newProfile);
	}

	/**
	 * @param profile
	 *            set this as the current profile and set UI in synch.
	 */
	private void setCurrentProfile(DiscoveryProfile profile) {
		// A null profile leaves the fields as they are; after initializeControls that means empty
		// and disabled.
		currentProfile = profile;
		
		dirtyingSuspended = true;
		try {		
			if (currentProfile != null) {
				nameCombo.setText(profile.getName());
				// Records the item's index so that a later typed rename replaces the right combo
				// item.
				currentSelectedIndex = nameCombo.indexOf(profile.getName());
				jobNamePrefixText.setText(currentProfile.getJobNamePrefix());	
				libraryText.setText(currentProfile.getLibrary());
				jobCardText.setText(currentProfile.getJobCard());	
				// Validation runs here so that an incomplete stored profile shows its error as
				// soon as it is displayed.
				validateEnteredData();
			}
		} finally {
			dirtyingSuspended = false;
		}
	}

	private void textTyped() {
		// when initialising controls with all possible text entries, we don't 
		// want the change handler to be fired. Do nothing.
		if (dirtyingSuspended) {
			return;
		}
		validateEnteredData();
		// if the entered data is valid, we can store the config
		if(isValid()) {
			// Invalid input stays only in the widgets; the map keeps the last valid values.
			updateCurrentConfiguration();
		}
	}

	/** 
	 * Write the data entered in the controls over whatever is currently selected
	 * in the name combo. The exception to this policy is when the name changes. If it's
	 * at one position we put it into a profile with the new name.
	 */
	private void updateCurrentConfiguration() {
		String name = nameCombo.getText().trim();
		String jobNamePrefix = jobNamePrefixText.getText().trim();
		String library = libraryText.getText().trim();
		String jobCard = jobCardText.getText().trim();
		
		// The old key is dropped before the new entry is put, so a rename leaves one entry under
		// the new name. With an empty name, the old entry is kept.
		if (currentProfile != null) {
			if (!StringUtil.isEmpty(name)) {
				discoveryMap.remove(currentProfile.getName());
			}
		}
			
		// An empty combo means no profile exists, so nothing is written and currentProfile is
		// cleared.
		if (nameCombo.getItemCount() > 0) {
			// A new DiscoveryProfile replaces the map entry; the old object is not modified.
			DiscoveryProfile newConf = new DiscoveryProfile(name, jobNamePrefix, library, jobCard);
			discoveryMap.put(name, newConf);		
			currentProfile = newConf;
		} else {
			currentProfile = null;
		}
	}

	private void validateEnteredData() {
		String name = nameCombo.getText().trim();
		String jobNamePrefix = jobNamePrefixText.getText().trim();
		String library = libraryText.getText().trim();
		String jobCard = jobCardText.getText().trim();
		// Starts from a valid state and stops at the first failing check, so only one error is
		// shown at a time.
		setErrorMessage(null);
		setValid(true);
		// A slash is rejected in names along with an empty name, as is the name of another
		// profile.
		if (name.length() == 0 || name.indexOf("/") != -1
				|| (discoveryMap.containsKey(name) && (currentProfile == null || !name.equals(currentProfile.getName())))){
			setErrorMessage(DAUIMessages.DiscoveryProfilePreferencePage_invalid_name_message);
			setValid(false);
			return;
		}
		// After trimming, the prefix must be 1 to 7 characters; an eight-character prefix fails.
		if (jobNamePrefix.length() < 1 || jobNamePrefix.length() > 7){
			setErrorMessage(DAUIMessages.DiscoveryProfilePreferencePage_invalid_job_prefix_message);
			setValid(false);
			return;
		}
		// The install base must be non-blank after trimming.
		if (library.length() == 0){
			setErrorMessage(DAUIMessages.DiscoveryProfilePreferencePage_invalid_library_message);
			setValid(false);
			return;
		}
		// The job card must be non-blank after trimming.
		if (jobCard.length() == 0){
			setErrorMessage(DAUIMessages.DiscoveryProfilePreferencePage_invalid_job_card_message);
			setValid(false);
			return;
		}
	}

	private void selectedProfileChanged() {
		// The name is read before initializeControls because that call rebuilds the combo. A name
		// that is not in the map leaves the fields empty.
		String name = nameCombo.getText().trim();		
		initializeControls();
		setCurrentProfile(discoveryMap.get(name));
	}
}
