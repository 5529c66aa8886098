/*
 * Builds the wizard page that collects settings for cloning an existing managed region (MAS) into
 * a new one, adding a MAS name field to the applid, sysid, description, start policy, user action
 * and name transform areas the superclass provides. Valid MAS name edits are written into the
 * CloneManagedRegionBuilder, which the superclass also reaches through getCloneBuilder, and are
 * then checked against the applid; applid edits trigger the same check. Completion writes the
 * trimmed MAS name into the builder again and then defers to the builder's readiness test.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for a wizard to create a new Managed Region by 
 * cloning an existing MAS.
 */
public class CloneManagedRegionWizardPage extends CloneRegionWizardPage {
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final Debug debug = new Debug(CloneManagedRegionWizardPage.class);
    /**
     * Builder shared with the superclass; this page writes the new MAS name into it.
     */
    private final CloneManagedRegionBuilder cloner;
    /**
     * Null until createControl runs, which is why isPageComplete guards it.
     */
    private Text masNameText;

    @Override
    protected CloneBuilder getCloneBuilder() {
    	return cloner;
    }
    
    @Override
    protected String getRegionNameForDescription() {
    	return cloner.getOldMASName();
    }
    
    /*
     * Constructor for the class
     *
     * @param cloneProxy
     *            the builder holding the MAS to be cloned
     */
    public CloneManagedRegionWizardPage(CloneManagedRegionBuilder cloneProxy) {
    	super(cloneProxy);
        debug.enter("CloneManagedRegionWizardPage", cloneProxy); //$NON-NLS-1$
        cloner = cloneProxy;
        setTitle(Messages.CloneRegionWizardPage_title);
        // The description names the MAS being cloned, taken from the builder.
        setDescription(NLS.bind(Messages.CloneRegionWizardPage_description, cloneProxy.getOldMASName()));
        debug.exit("CloneManagedRegionWizardPage"); //$NON-NLS-1$
    }


    /**
     * The order of the create calls decides the order of the areas within the four-column grid.
     */
    public void createControl(Composite parent) {
        Composite mainComposite = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout(4, false);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        mainComposite.setLayout(gridLayout);
        mainComposite.setLayoutData(data);
        setControl(mainComposite);
        
        createApplidComposite(mainComposite);
        createSysidComposite(mainComposite);
        createMASNameComposite(mainComposite);
        createDescriptionComposite(mainComposite);
        createStartPolicyArea(mainComposite);
        createUserActionsArea(mainComposite);
        createNameTransformsArea(mainComposite);
        setErrorMessage("JUNK", null);
    
        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(),
                getHelpContextID());
    }

    @Override
    protected boolean vetoApplidChange(String text) {
	    // Re-runs the applid and MAS name check against the current MAS name, then returns false
	    // so the applid change is never vetoed here.
	    checkApplIDMAS(text, masNameText.getText());
		return false;
	}

    private void createMASNameComposite(Composite mainComposite) {
        Label masNameLabel = new Label(mainComposite, SWT.NONE);
        masNameLabel.setText(Messages.CloneRegionWizardPage_masNameLabel);
        TextInput masTextInput = new TextInput(mainComposite, masNameLabel);
        masTextInput.setNumberOfCharacters(8);
        masNameText = masTextInput.text;
        EnsureUppercaseListener.attach(masNameText);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        masNameText.setLayoutData(gridData);

        setData(masNameText, 8, DAUIMessages.DAValidationUtilities_masNameText, cloner.getOldMASName());

        masNameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                String text = masNameText.getText();
                // The MAS name is stored in the builder only when it passes both the MAS name
                // rules and the generic field validation; otherwise the builder keeps its previous
                // name.
                if (validateMASName(text)) {
                    if (validate(masNameText)) {
                        cloner.setNewMASName(text);
                        checkApplIDMAS(applIDText.getText(), text);
                    }
                }
            }

            private boolean validateMASName(String masName) {
                String message = DAValidationUtilities.validateMASName(masName);
                // Called even on success, with a null message, so an earlier error for this field
                // is cleared.
                setErrorMessage(DAUIMessages.DAValidationUtilities_masNameText, message);
                if (message == null) {
                    return true;
                }
                else {
                    return false;
                }
            }

        });
        // Setting the text fires the modify listener above, so the old MAS name is validated and
        // stored as the starting value.
        masNameText.setText(getDisplayString(cloner.getOldMASName()));

        // Two empty labels take up further cells of the four-column grid after the MAS name input.
        new Label(mainComposite, SWT.NONE);
        new Label(mainComposite, SWT.NONE);
    }

    @Override
    protected String getHelpContextID() {
    	return "com.ibm.cics.cda.ui.wizard_clone_region"; //$NON-NLS-1$
    }
    
    @Override
    public boolean isPageComplete() {
    	if (!super.isPageComplete()) {
            return false;
        }
    	if (masNameText != null) { 
      		// Copies the trimmed field value in, because the listener stores the untrimmed text,
      		// and only when validation passes.
      		cloner.setNewMASName(masNameText.getText().trim());
        }

        // Final completeness rests on the builder's own readiness check.
        return cloner.isPreCloneReady();
    }
}
