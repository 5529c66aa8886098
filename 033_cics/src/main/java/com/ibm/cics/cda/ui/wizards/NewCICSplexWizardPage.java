/*
 * Collects the details for a new CICSplex and writes each choice into a shared CICSplexBuilder.
 * createControl lays out the widgets row by row in a three-column grid, then starts a chain of
 * updates: choosing a connection sets the builder's root and reloads the CMAS network combo.
 * Choosing a network clears the assigned CMASes and reloads the maintenance point CMAS combo and
 * the CMAS table, and choosing a maintenance point CMAS refreshes the table and revalidates. The
 * combo listeners re-enter the same select methods. validateContents sets the page error message
 * and the trimmed CICSplex name, and isPageComplete combines that error with the builder's own
 * readiness.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * A wizard page to create a new CICSplex reference.
 */
public class NewCICSplexWizardPage extends AbstractDAConnectedWizardPage {

	static final String COPYRIGHT = //$NON-NLS-1$
	"Licensed Materials - Property of Example Corp. 5655-Y29 (c) Copyright Example Corp. 2010, 2012 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Composite mainComposite;
	/**
	 * Holds the networks shown in cmasNetworkCombo, so combo index i maps to element i. It is
	 * cleared and refilled rather than replaced, and getAvailableCMASes also reads it when no
	 * network is chosen.
	 */
	private final List<CMASNetwork> availableCMASNetworks = new ArrayList<CMASNetwork>();
	/**
	 * Hosts sorted by name, with indexes matching connectionCombo items. It stays null until
	 * initConnectionCombo runs, which createControl calls last.
	 */
	private List<IDeploymentAssistantHost> availableConnections;
	/**
	 * Replaced on each updateMPCMASCombo, with indexes matching mpCMASCombo items.
	 */
	private List<CMAS> availableMPCMASes = new ArrayList<CMAS>();
	/**
	 * Receives every selection made on this page; isPageComplete defers to its isReady.
	 */
	private final CICSplexBuilder cicsplexBuilder;
	private Combo connectionCombo;
	private Combo cmasNetworkCombo;
	private Text cicsplexText;
	private Text descriptionText;
	private Combo mpCMASCombo;
	private Table cmasTable;
	private CheckboxTableViewer viewer;

	/**
	 * Constructor for the wizard page, calling the super with the title for the wizard.
	 * 
	 * @param cicSplexBuilder
	 */
	public NewCICSplexWizardPage(final CICSplexBuilder cicSplexBuilder) {
		// The project passed up is looked up from the builder's starting root;
		// selectConnectionIndex later replaces it through setProject when a root is chosen.
		super(Messages.NewCICSplexWizardPage_title, DeploymentProjectRegistry.getInstance().getProject(
				cicSplexBuilder.getRoot()));
		this.cicsplexBuilder = cicSplexBuilder;
		setTitle(Messages.NewCICSplexWizardPage_title);
		setDescription(Messages.NewCICSplexWizardPage_description);

	}

	/**
	 * Returns the help context ID associated with this wizard page.
	 * 
	 * @return the help context ID
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_create_cicsplex"; //$NON-NLS-1$
	}

	/**
	 * Creates a user interface control to represent this wizard page.
	 * 
	 * @param parent a parent <code>Composite</code> instance
	 */
	public void createControl(final Composite parent) {
		mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(gridData);
		// Each create method adds a label, a control and usually an empty filler label, filling
		// the three grid columns in order.
		setControl(mainComposite);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
		createConnectionCombo();
		createCMASNetworkCombo();
		createCICSplexName();
		createDescriptionText();
		createMPCMASCombo();
		createCMASTableComposite();
		// Runs last because its chain of updates touches the network combo, the maintenance point
		// combo, the table and both text fields.
		initConnectionCombo();
	}

	/**
	 * Creates a combo that shows a list of the deployment assistant connections, and initialises them in
	 * {@link #initConnectionCombo() initConnectionCombo}
	 */
	private void createConnectionCombo() {
		new Label(mainComposite, SWT.NONE).setText(Messages.NewCICSplexWizardPage_DAConnection_label);
		connectionCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);

		GridData data = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		data.widthHint = 200;
		connectionCombo.setLayoutData(data);

		connectionCombo.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				// The index is -1 when nothing is selected, for example after removeAll, so the
				// guard skips that case.
				int index = connectionCombo.getSelectionIndex();
				if (index >= 0)
					selectConnectionIndex(index);
			}
		});
		// Empty filler for the third grid column.
		new Label(mainComposite, SWT.NONE);
	}

	private void createCMASNetworkCombo() {
		new Label(mainComposite, SWT.NONE).setText(Messages.NewCICSplexWizardPage_CMASNetwork_label);
		cmasNetworkCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData data = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		data.widthHint = 200;
		cmasNetworkCombo.setLayoutData(data);

		cmasNetworkCombo.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				int index = cmasNetworkCombo.getSelectionIndex();
				if (index >= 0)
					selectCMASNetworkIndex(index);
			}
		});
		new Label(mainComposite, SWT.NONE);
	}

	/**
	 * Creates the CICSplex name text box.
	 */
	private void createCICSplexName() {
		Label plexName = new Label(mainComposite, SWT.NONE);
		plexName.setText(Messages.NewCICSplexWizardPage_plexname_label);
		TextInput cicsplexTextInput = new TextInput(mainComposite, plexName);
		// Eight characters, the same limit validateContents checks.
		cicsplexTextInput.setNumberOfCharacters(8);
		cicsplexText = cicsplexTextInput.text;
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		cicsplexText.setLayoutData(gridData);
		cicsplexText.setToolTipText(Messages.NewCICSplexWizardPage_plexname_text_tooltip);
		EnsureUppercaseListener.attach(cicsplexText);
		cicsplexText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				// Every edit revalidates, and validation is also where the trimmed name is copied
				// into the builder.
				validateContents();
			}
		});
		new Label(mainComposite, SWT.NONE);
	}

	/**
	 * Creates the description text box and fills it with the default description.
	 */
	private void createDescriptionText() {
		Label descriptionLabel = new Label(mainComposite, SWT.NONE);
		descriptionLabel.setText(Messages.NewCICSplexWizardPage_description_label);
		descriptionText = new Text(mainComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		// Spans the remaining two columns, so this row needs no filler label.
		data.horizontalSpan = 2;
		descriptionText.setLayoutData(data);
		descriptionText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				validateContents();
				cicsplexBuilder.setDescription(descriptionText.getText());
			}
		});
		// Set after the listener is attached, so the default text is validated and stored in the
		// builder just like typed text.
		descriptionText.setText(Messages.NewCICSplexWizardPage_description_text);
	}

	private void createMPCMASCombo() {
		new Label(mainComposite, SWT.NONE).setText(Messages.NewCICSplexWizardPage_maintaince_cmas_label);
		mpCMASCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData gridData = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		gridData.widthHint = 200;
		mpCMASCombo.setLayoutData(gridData);

		mpCMASCombo.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				int index = mpCMASCombo.getSelectionIndex();
				if (index >= 0)
					selectMPCMASIndex(index);
			}
		});
		new Label(mainComposite, SWT.NONE);
	}

	private void createCMASTableComposite() {
		Composite tableComposite = new Composite(mainComposite, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 3;
		tableComposite.setLayoutData(gridData);

		GridLayout gridLayout = new GridLayout(1, false);
		tableComposite.setLayout(gridLayout);

		Label cmasLabel = new Label(tableComposite, SWT.NONE);
		cmasLabel.setText(Messages.NewCICSplexWizardPage_assign_cmas_label);

		createTable(tableComposite);
	}

	private void createTable(final Composite tableComposite) {
		cmasTable = new Table(tableComposite, SWT.CHECK | SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 100;
		cmasTable.setLayoutData(gridData);
		viewer = new CheckboxTableViewer(cmasTable);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(CDAUIActivator.getLabelProvider());
		viewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(final CheckStateChangedEvent e) {
				// Rebuilds the whole assigned list from the currently checked rows on each change
				// and replaces the builder's list, keeping only CMAS elements.
				if (cicsplexBuilder != null) {
					List<CMAS> asList = new ArrayList<CMAS>();
					for (Object obj : viewer.getCheckedElements()) {
						if (obj instanceof CMAS)
							asList.add((CMAS) obj);
					}
					cicsplexBuilder.setAssignCMASes(asList);
				}
			}
		});
	}

	private void initConnectionCombo() {
		// Stays 0 when no host's root matches the builder's root, so the first host in sorted
		// order is chosen.
		int index = 0;

		DeploymentProjectRegistry.getInstance().refreshHosts(null);
		availableConnections = DeploymentProjectRegistry.getInstance().getHosts();
		// Case-insensitive sort by name, so hosts "beta" and "Alpha" become Alpha, beta. If beta's
		// root equals the builder's root, index ends as 1.
		Collections.sort(availableConnections, new Comparator<IDeploymentAssistantHost>() {
			@Override
			public int compare(final IDeploymentAssistantHost object1, final IDeploymentAssistantHost object2) {
				return object1.getName().toLowerCase().compareTo(object2.getName().toLowerCase());
			}

		});
		for (int i = 0; i < availableConnections.size(); i++) {
			IDeploymentAssistantHost current = availableConnections.get(i);
			connectionCombo.add(current.getName());
			RootModelElement currentRoot = current.getRootModelElement();
			if (currentRoot != null && currentRoot.equals(this.cicsplexBuilder.getRoot()))
				index = i;
		}
		connectionCombo.select(index);
		// Called explicitly so the chain of updates runs for the initial choice. With no hosts,
		// index 0 fails the range check and nothing further runs.
		selectConnectionIndex(index);
	}

	private void selectConnectionIndex(final int index) {
		if (index >= 0 && index < availableConnections.size()) {
			RootModelElement root = availableConnections.get(index).getRootModelElement();
			// The root may be null. In that case the builder's root is cleared and
			// validateContents reports CPHUI0001.
			this.cicsplexBuilder.setRoot(root);
			if (root != null)
				setProject(DeploymentProjectRegistry.getInstance().getProject(root));
			validateContents();
			// Validates before reloading networks, and the reload then continues the chain down to
			// the CMAS table.
			updateCMASNetworkCombo();
		}
	}

	private void updateCMASNetworkCombo() {
		int index = 0;
		// Cleared before the root check, so a null root leaves the network combo empty and stops
		// the chain here.
		cmasNetworkCombo.removeAll();
		availableCMASNetworks.clear();

		RootModelElement root = cicsplexBuilder.getRoot();
		if (root == null)
			return;
		availableCMASNetworks.addAll(EditorUIUtilities.asSortedCollection(cicsplexBuilder.getRoot().getCmasNetworks()));
		for (int i = 0; i < availableCMASNetworks.size(); i++) {
			CMASNetwork current = availableCMASNetworks.get(i);
			cmasNetworkCombo.add(current.getDisplayName());
			// Keeps the builder's earlier network if it is still listed; otherwise the first
			// network is chosen.
			if (current.equals(cicsplexBuilder.getCMASNetwork()))
				index = i;
		}
		cmasNetworkCombo.select(index);
		selectCMASNetworkIndex(index);
	}

	private void selectCMASNetworkIndex(final int index) {
		// An empty list gives a null network, which getAvailableCMASes treats as every network
		// combined.
		if (index >= 0 && index < availableCMASNetworks.size())
			cicsplexBuilder.setCmasNetwork(availableCMASNetworks.get(index));
		else
			cicsplexBuilder.setCmasNetwork(null);

		// A new network empties the builder's assigned CMASes before the table is reloaded for
		// that network.
		cicsplexBuilder.setAssignCMASes(new ArrayList<CMAS>());
		updateCMASes();
		// updateMPCMASCombo ends in selectMPCMASIndex, which refreshes the table again with the
		// chosen maintenance point CMAS excluded.
		updateMPCMASCombo();
	}

	private void updateMPCMASCombo() {
		int index = 0;
		mpCMASCombo.removeAll();
		availableMPCMASes.clear();
		availableMPCMASes = getAvailableCMASes(cicsplexBuilder.getCMASNetwork());

		for (int i = 0; i < availableMPCMASes.size(); i++) {
			CMAS current = availableMPCMASes.get(i);
			mpCMASCombo.add(current.getDisplayName());
			// Keeps the builder's earlier maintenance point CMAS if it is still offered; otherwise
			// the first one is chosen.
			if (current.equals(cicsplexBuilder.getMPCMAS()))
				index = i;
		}
		mpCMASCombo.select(index);
		selectMPCMASIndex(index);
	}

	private void selectMPCMASIndex(final int index) {
		// With no CMASes the builder gets null, and validateContents then shows the
		// no-maintenance-point error.
		if (index >= 0 && index < availableMPCMASes.size())
			cicsplexBuilder.setMPCMAS(availableMPCMASes.get(index));
		else
			cicsplexBuilder.setMPCMAS(null);

		updateCMASes();
		validateContents();
	}

	private void updateCMASes() {
		List<CMAS> availableCMASes = getAvailableCMASes(cicsplexBuilder.getCMASNetwork());
		// Drops the maintenance point CMAS so it cannot also be checked for assignment. When none
		// is set, this removes null.
		availableCMASes.remove(cicsplexBuilder.getMPCMAS());

		viewer.setInput(EditorUIUtilities.asSortedCollection(availableCMASes));
	}

	private List<CMAS> getAvailableCMASes(final CMASNetwork cmasNetwork) {
		if (cmasNetwork != null)
			return cmasNetwork.getFullCMASes();

		// With no network chosen, this joins the full CMASes of every listed network in combo
		// order. It is empty if there are none.
		List<CMAS> allCmases = new ArrayList<CMAS>();
		for (CMASNetwork network : availableCMASNetworks) {
			allCmases.addAll(network.getFullCMASes());
		}

		return allCmases;
	}

	/**
	 * This method is called when page contents are to be validated.
	 */
	private void validateContents() {
		// Cleared first, so only failures found in this pass remain. Checks are made in this
		// order: root, empty name, length over 8, and missing maintenance point CMAS.
		setErrorMessage(null);

		if (cicsplexBuilder.getRoot() == null)
			setErrorMessage(com.ibm.cph.common.messages.Messages.CPHUI0001);
		else if (!Utilities.hasContent(cicsplexText))
			setErrorMessage(Messages.NewCICSplexWizardPage_cicsplex_name_empty);
		else if (cicsplexText.getText().length() > 8)
			setErrorMessage(Messages.NewCICSplexWizardPage_cicsplex_name_max_8);
		else if (cicsplexBuilder.getMPCMAS() != null) {

			// Inside this branch each failing check overwrites the previous message, so the last
			// one wins. For example, a 60-character description with the name "1ABC" shows only
			// the numeric-start error.
			final String descText = descriptionText.getText();
			if (descText.length() > 56)
				setErrorMessage(Messages.NewCICSplexWizardPage_description_max_56);

			Character invalidCharacter = DAValidationUtilities.findInvalidCICSCharacter(cicsplexText.getText());
			if (invalidCharacter != null)
				setErrorMessage(NLS.bind(Messages.NewCICSplexWizardPage_invalid_character_error, invalidCharacter));
			invalidCharacter = DAValidationUtilities.startsWithNumeric(cicsplexText.getText());
			if (invalidCharacter != null)
				setErrorMessage(NLS.bind(Messages.NewCICSplexWizardPage_numeric_character_error, invalidCharacter));

			String newCICSplexName = cicsplexText.getText().trim();
			// The trimmed name is compared exactly, with case counting, against each CICSplex
			// already in the chosen network.
			for (CICSplex existingCICSplex : cicsplexBuilder.getCMASNetwork().getCICSplexes()) {
				if (existingCICSplex.getName().equals(newCICSplexName)) {
					String errorMessage = MessageFormat.format(Messages.NewCICSplexWizardPage_group_already_exists,
							newCICSplexName);
					setErrorMessage(errorMessage);
				}
			}
			// The name reaches the builder only in this branch, even when one of the checks above
			// has set an error. isPageComplete still refuses because of that message.
			cicsplexBuilder.setCICSplexName(newCICSplexName);
		} else
			setErrorMessage(Messages.NewCICSplexWizardPage_no_mp_cmas);

		// Makes the wizard query isPageComplete again so the Finish and Next buttons match the new
		// state.
		getContainer().updateButtons();
	}

	@Override
	protected void setConnectable(final IDAConnectable aConnectable) {
		super.setConnectable(aConnectable);
		// Passes the connectable on to the builder as well as storing it in the page.
		cicsplexBuilder.setConnectable(aConnectable);
	}

	@Override
	public Control getControl() {
		// Returns null until createControl has run.
		return mainComposite;
	}

	/**
	 * The page is complete when there is no error and the builder is ready.
	 */
	@Override
	public boolean isPageComplete() {
		// An error message blocks completion even when the builder reports ready.
		if (getErrorMessage() != null)
			return false;
		if (cicsplexBuilder == null) {
			return false;
		}
		return cicsplexBuilder.isReady();
	}

}
