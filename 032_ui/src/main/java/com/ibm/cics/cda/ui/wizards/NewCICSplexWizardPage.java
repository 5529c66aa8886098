/*
 * Collects the settings for a new CICSplex into a shared CICSplexBuilder, using a three-column
 * grid with combos for the connection, CMAS network and maintenance-point CMAS, fields for the
 * name and description, and a checkbox table of CMASes. Choices cascade downward. Picking a
 * connection sets the builder root and refills the network combo. Picking a network clears the
 * assigned CMASes and refills the table and the maintenance-point combo, and picking a
 * maintenance-point CMAS refreshes the table without that CMAS. Each change ends in
 * validateContents, which sets the page error message and refreshes the wizard buttons;
 * isPageComplete then needs no error message and a ready builder.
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

public class NewCICSplexWizardPage extends AbstractDAConnectedWizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private Composite mainComposite;

    /**
     * Networks listed in the CMAS network combo, in the same order, so a combo index maps straight
     * into this list; when no network is chosen, getAvailableCMASes also reads it.
     */
    private final List<CMASNetwork> availableCMASNetworks = new ArrayList<CMASNetwork>();

    /**
     * Hosts listed in the connection combo, sorted by name ignoring case; combo item i is element
     * i here.
     */
    private List<IDeploymentAssistantHost> availableConnections;
    /**
     * CMASes listed in the maintenance-point combo, index-aligned with it; updateMPCMASCombo
     * replaces the whole list on each refresh.
     */
    private List<CMAS> availableMPCMASes = new ArrayList<CMAS>();

    /**
     * Every selection on this page is written into this builder, and its isReady result decides
     * whether the page is complete.
     */
    private final CICSplexBuilder cicsplexBuilder;
    private Combo connectionCombo;
    private Combo cmasNetworkCombo;
    private Text cicsplexText;
    private Text descriptionText;
    private Combo mpCMASCombo;
    private Table cmasTable;
    private CheckboxTableViewer viewer;

    public NewCICSplexWizardPage(CICSplexBuilder cicSplexBuilder) {
        // The project is looked up from the builder's root as it stands at construction; choosing
        // a connection later may replace it through setProject.
        super(Messages.NewCICSplexWizardPage_title,
                DeploymentProjectRegistry.getInstance().getProject(cicSplexBuilder.getRoot()));

        this.cicsplexBuilder = cicSplexBuilder;

        setTitle(Messages.NewCICSplexWizardPage_title);
        setDescription(Messages.NewCICSplexWizardPage_description);
    }

    public void createControl(Composite parent) {
        mainComposite = new Composite(parent, SWT.NONE);

        GridLayout gridLayout = new GridLayout(3, false);
        GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
        mainComposite.setLayout(gridLayout);
        mainComposite.setLayoutData(gridData);
        setControl(mainComposite);
        PlatformUI.getWorkbench().getHelpSystem()
                .setHelp(mainComposite.getShell(), getHelpContextID());

        // Each create method fills one grid row of three columns, padding the third with an empty
        // label or a span of 2. The table must exist before initConnectionCombo, because selecting
        // a connection cascades into viewer.setInput.
        createConnectionCombo();
        createCMASNetworkCombo();
        createCICSplexName();
        createDescriptionText();
        createMPCMASCombo();
        createCMASTableComposite();

        // Runs last so the cascade can set the builder root, network, maintenance-point CMAS and
        // table input using widgets that already exist.
        initConnectionCombo();
    }

    private String getHelpContextID() {
        return "com.ibm.cics.cda.ui.wizard_create_cicsplex"; //$NON-NLS-1$
    }

    private void createConnectionCombo() {
        new Label(mainComposite, SWT.NONE).setText(Messages.NewCICSplexWizardPage_DAConnection_label);

        connectionCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);

        GridData data = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
        data.widthHint = 200;
        connectionCombo.setLayoutData(data);

        connectionCombo.addModifyListener(new ModifyListener() {

            public void modifyText(final ModifyEvent e) {
                // getSelectionIndex returns -1 when no item is selected, so the cascade runs only
                // for a real choice.
                int index = connectionCombo.getSelectionIndex();
                if (index >= 0) {
                    selectConnectionIndex(index);
                }
            }
        });

        // Fills the third column so the next label starts a new row.
        new Label(mainComposite, SWT.NONE); // place holder.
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
                if (index >= 0) {
                    selectCMASNetworkIndex(index);
                }
            }
        });

        new Label(mainComposite, SWT.NONE); // place holder.
    }

    private void createCICSplexName() {

        Label plexName = new Label(mainComposite, SWT.NONE);
        plexName.setText(Messages.NewCICSplexWizardPage_plexname_label);

        TextInput cicsplexTextInput = new TextInput(mainComposite, plexName);
        // The 8 here matches the maximum name length checked in validateContents.
        cicsplexTextInput.setNumberOfCharacters(8);
        cicsplexText = cicsplexTextInput.text;

        GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
        cicsplexText.setLayoutData(gridData);

        cicsplexText.setToolTipText(Messages.NewCICSplexWizardPage_plexname_text_tooltip);

        EnsureUppercaseListener.attach(cicsplexText);
        // Each edit revalidates the page; validateContents copies the name into the builder only
        // when a maintenance-point CMAS is set.
        cicsplexText.addModifyListener(new ModifyListener() {

            public void modifyText(final ModifyEvent e) {
                validateContents();
            }
        });

        new Label(mainComposite, SWT.NONE); // place holder.
    }

    private void createDescriptionText() {

        Label descriptionLabel = new Label(mainComposite, SWT.NONE);
        descriptionLabel.setText(Messages.NewCICSplexWizardPage_description_label);

        descriptionText = new Text(mainComposite, SWT.BORDER);
        TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
        GridData data = new GridData(GridData.FILL, GridData.FILL, true, false);
        // Spanning the two remaining columns completes the row, so no placeholder label follows.
        data.horizontalSpan = 2;
        descriptionText.setLayoutData(data);

        descriptionText.addModifyListener(new ModifyListener() {

            public void modifyText(final ModifyEvent e) {
                validateContents();
                // The builder gets every edit of the description, whether or not validation
                // passed.
                cicsplexBuilder.setDescription(descriptionText.getText());
            }
        });

        // Setting the default text fires the listener above, so the builder receives the default
        // description and validateContents runs once with the widgets built so far.
        descriptionText.setText(Messages.NewCICSplexWizardPage_description_text);
    }

    private void createMPCMASCombo() {
        new Label(mainComposite, SWT.NONE)
                .setText(Messages.NewCICSplexWizardPage_maintaince_cmas_label);

        mpCMASCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);

        GridData gridData = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
        gridData.widthHint = 200;
        mpCMASCombo.setLayoutData(gridData);

        mpCMASCombo.addModifyListener(new ModifyListener() {

            public void modifyText(final ModifyEvent e) {
                int index = mpCMASCombo.getSelectionIndex();
                if (index >= 0) {
                    selectMPCMASIndex(index);
                }
            }
        });

        new Label(mainComposite, SWT.NONE); // place holder.
    }

    private void createCMASTableComposite() {

        Composite tableComposite = new Composite(mainComposite, SWT.NONE);

        GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
        gridData.horizontalSpan = 3;
        tableComposite.setLayoutData(gridData);

        GridLayout gridLayout = new GridLayout(1, false);
        tableComposite.setLayout(gridLayout);

        Label cmasLabel = new Label(tableComposite, SWT.NONE);
        cmasLabel.setText(Messages.NewCICSplexWizardPage_assign_cmas_label);

        createTable(tableComposite);
    }

    private void createTable(Composite tableComposite) {

        // SWT.CHECK gives each row the checkbox that the CheckboxTableViewer reads.
        cmasTable = new Table(tableComposite, SWT.CHECK | SWT.BORDER);

        GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
        gridData.heightHint = 100;
        cmasTable.setLayoutData(gridData);

        viewer = new CheckboxTableViewer(cmasTable);
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.setLabelProvider(CDAUIActivator.getLabelProvider());

        viewer.addCheckStateListener(new ICheckStateListener() {

            public void checkStateChanged(CheckStateChangedEvent e) {
                // Each toggle rebuilds the whole assigned list from the checked elements instead
                // of adding or removing one CMAS, so the builder matches the table after every
                // change.
                if (cicsplexBuilder != null) {

                    List<CMAS> assignCMASes = new ArrayList<CMAS>();

                    for (Object obj : viewer.getCheckedElements()) {

                        if (obj instanceof CMAS) {
                            CMAS cmas = (CMAS) obj;
                            assignCMASes.add(cmas);
                        }
                    }

                    cicsplexBuilder.setAssignCMASes(assignCMASes);
                }
            }
        });
    }

    private void initConnectionCombo() {

        int index = 0;
        // Hosts are refreshed before they are read, so the combo reflects the registry's current
        // list.
        DeploymentProjectRegistry.getInstance().refreshHosts(null);
        availableConnections = DeploymentProjectRegistry.getInstance().getHosts();

        // Comparing lowercased names puts, for example, "beta" before "Gamma" even though 'G'
        // sorts before 'b' by code point.
        Collections.sort(availableConnections, new Comparator<IDeploymentAssistantHost>() {

            public int compare(IDeploymentAssistantHost object1, IDeploymentAssistantHost object2) {
                return object1.getName().toLowerCase().compareTo(object2.getName().toLowerCase());
            }
        });

        for (int i = 0; i < availableConnections.size(); i++) {
            IDeploymentAssistantHost current = availableConnections.get(i);
            connectionCombo.add(current.getName());
            RootModelElement currentRoot = current.getRootModelElement();
            // Preselects the host whose root equals the builder's root. If none matches, index
            // stays 0 and the first host is chosen; if several match, the last one wins.
            if ((currentRoot != null) && currentRoot.equals(cicsplexBuilder.getRoot())) {
                index = i;
            }
        }

        connectionCombo.select(index);
        // With no hosts, select(0) has no item to pick and selectConnectionIndex(0) fails its
        // bounds check, so the builder is left as it was.
        selectConnectionIndex(index);
    }

    private void selectConnectionIndex(int index) {

        if ((index >= 0) && (index < availableConnections.size())) {

            RootModelElement root = availableConnections.get(index).getRootModelElement();

            // The root is stored even when null; validateContents then reports CPHUI0001, and
            // updateCMASNetworkCombo leaves the network combo empty.
            cicsplexBuilder.setRoot(root);

            if (root != null) {
                setProject(DeploymentProjectRegistry.getInstance().getProject(root));
            }

            validateContents();

            // Runs after validation, so the network and maintenance-point cascade below validates
            // again with the new values.
            updateCMASNetworkCombo();
        }
    }

    private void updateCMASNetworkCombo() {

        int index = 0;

        // Combo and list are cleared together to keep them index-aligned.
        cmasNetworkCombo.removeAll();
        availableCMASNetworks.clear();

        RootModelElement root = cicsplexBuilder.getRoot();

        if (root != null) {

            availableCMASNetworks.addAll(EditorUIUtilities.asSortedCollection(cicsplexBuilder
                    .getRoot().getCmasNetworks()));

            for (int i = 0; i < availableCMASNetworks.size(); i++) {

                CMASNetwork current = availableCMASNetworks.get(i);
                cmasNetworkCombo.add(current.getDisplayName());

                // Keeps the builder's current network selected if it is still offered; otherwise
                // index stays 0, the first network.
                if (current.equals(cicsplexBuilder.getCMASNetwork())) {
                    index = i;
                }
            }

            // Only reached with a root; with a null root, selectCMASNetworkIndex is not called, so
            // the builder's network and maintenance-point CMAS are not changed here.
            cmasNetworkCombo.select(index);
            selectCMASNetworkIndex(index);
        }
    }

    private void selectCMASNetworkIndex(int index) {

        if ((index >= 0) && (index < availableCMASNetworks.size())) {
            cicsplexBuilder.setCmasNetwork(availableCMASNetworks.get(index));

        } else {
            // An index outside the list, such as 0 on an empty list, clears the network, and
            // getAvailableCMASes then falls back to every listed network.
            cicsplexBuilder.setCmasNetwork(null);
        }

        // Any network change discards the assigned CMASes before the table is refilled.
        cicsplexBuilder.setAssignCMASes(new ArrayList<CMAS>());

        // updateCMASes runs here and again inside selectMPCMASIndex, once the maintenance-point
        // CMAS is known.
        updateCMASes();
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

            // Keeps the builder's current maintenance-point CMAS if the new list still holds it;
            // otherwise the first entry is chosen.
            if (current.equals(cicsplexBuilder.getMPCMAS())) {
                index = i;
            }
        }

        mpCMASCombo.select(index);
        // With an empty list, index 0 is out of range, so the maintenance-point CMAS becomes null
        // and validateContents reports no_mp_cmas.
        selectMPCMASIndex(index);
    }

    private void selectMPCMASIndex(int index) {
        if ((index >= 0) && (index < availableMPCMASes.size())) {
            cicsplexBuilder.setMPCMAS(availableMPCMASes.get(index));

        } else {
            cicsplexBuilder.setMPCMAS(null);
        }

        updateCMASes();
        validateContents();
    }

    private void updateCMASes() {
        List<CMAS> availableCMASes = getAvailableCMASes(cicsplexBuilder.getCMASNetwork());

        // The maintenance-point CMAS is taken out of the table, so it cannot also be checked as an
        // assigned CMAS.
        availableCMASes.remove(cicsplexBuilder.getMPCMAS());
        viewer.setInput(EditorUIUtilities.asSortedCollection(availableCMASes));
    }

    /**
     * With a network, returns that network's full CMASes; with none, it concatenates the CMASes of
     * every network in availableCMASNetworks, in list order.
     */
    private List<CMAS> getAvailableCMASes(CMASNetwork cmasNetwork) {

        if (cmasNetwork != null) {
            return cmasNetwork.getFullCMASes();
        }

        List<CMAS> allCmases = new ArrayList<CMAS>();

        for (CMASNetwork network : availableCMASNetworks) {
            allCmases.addAll(network.getFullCMASes());
        }

        return allCmases;
    }

    private void validateContents() {

        // Cleared first, so a message from an earlier call does not linger once the input is
        // valid.
        setErrorMessage(null);

        // Root, empty name and over-long name are exclusive checks. Inside the maintenance-point
        // branch the checks run in sequence and each failure replaces the message before it, so a
        // name that starts with a digit and also matches an existing CICSplex shows only the
        // "already exists" message.
        if (cicsplexBuilder.getRoot() == null) {
            setErrorMessage(com.ibm.cph.common.messages.Messages.CPHUI0001);

        } else if (!Utilities.hasContent(cicsplexText)) {
            setErrorMessage(Messages.NewCICSplexWizardPage_cicsplex_name_empty);

        } else if (cicsplexText.getText().length() > 8) {
            setErrorMessage(Messages.NewCICSplexWizardPage_cicsplex_name_max_8);

        } else if (cicsplexBuilder.getMPCMAS() != null) {

            String descText = descriptionText.getText();

            if (descText.length() > 56) {
                setErrorMessage(Messages.NewCICSplexWizardPage_description_max_56);
            }

            // Check to see if they are using an invalid character.
            Character invalidCharacter = DAValidationUtilities.findInvalidCICSCharacter(cicsplexText.getText());
            if (invalidCharacter != null) {
                setErrorMessage(NLS.bind(Messages.NewCICSplexWizardPage_invalid_character_error,
                        invalidCharacter));
            }
            // Check for numeric start
            invalidCharacter = DAValidationUtilities.startsWithNumeric(cicsplexText.getText());
            if (invalidCharacter != null) {
                setErrorMessage(NLS.bind(Messages.NewCICSplexWizardPage_numeric_character_error,
                        invalidCharacter));
            }

            // The trimmed name is used for the duplicate check and stored in the builder, while
            // the length and character checks above read the untrimmed text.
            String newCICSplexName = cicsplexText.getText().trim();
            List<CICSplex> existingCICSplexes = cicsplexBuilder.getCMASNetwork().getCICSplexes();
            for (CICSplex existingCICSplex : existingCICSplexes) {
                if (existingCICSplex.getName().equals(newCICSplexName)) {
                    String errorMessage = MessageFormat
                            .format(
                                    Messages.NewCICSplexWizardPage_group_already_exists,
                                    newCICSplexName);
                    setErrorMessage(errorMessage);
                }
            }
            
            // Stored even when a check above failed; isPageComplete then rejects the page because
            // an error message is set.
            cicsplexBuilder.setCICSplexName(newCICSplexName);

        } else {
            // Without a maintenance-point CMAS, the name is not copied into the builder.
            setErrorMessage(Messages.NewCICSplexWizardPage_no_mp_cmas);

        }

        // Makes the wizard call isPageComplete again, so Next and Finish follow the new error
        // state.
        getContainer().updateButtons();
    }

    @Override
    protected void setConnectable(IDAConnectable connectable) {
        super.setConnectable(connectable);
        // Keeps the builder's connectable the same as the page's.
        cicsplexBuilder.setConnectable(connectable);
    }

    @Override
    public Control getControl() {
        return mainComposite;
    }

    @Override
    public boolean isPageComplete() {

        // An error message from validateContents blocks completion before builder readiness is
        // checked.
        if (getErrorMessage() != null) {
            return false;
        }

        if (cicsplexBuilder == null) {
            return false;
        }

        return cicsplexBuilder.isReady();
    }
}
