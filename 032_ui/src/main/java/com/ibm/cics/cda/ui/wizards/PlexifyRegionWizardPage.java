/*
 * Gathers the settings for bringing an unmanaged region under CICSplex management and writes each
 * accepted value into the shared PlexifyBuilder. createControl lays out four areas in order: the
 * name and description fields, the CICSplex attribute components, the JCL replace choice, and the
 * child-file checkbox. The name and description listeners validate first and push a value to the
 * builder only when it is valid, whereas the JCL field pushes first and checks afterwards. Errors
 * are kept per field through keyed setErrorMessage calls. isPageComplete combines the inherited
 * state, the builder's own validity and the CICSplex and CMAS choices.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;
import com.ibm.cph.common.commands.util.CommandUtilities;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for configuring the region to be plexified.
 */
public class PlexifyRegionWizardPage extends ErrorWizardPage {

    static final String COPYRIGHT =
        "Licensed Materials - Property of ExampleCo 5655-Y29 (c) Copyright ExampleCo 2010, 2015 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";
                           
    
    private static final Debug debug = new Debug(PlexifyRegionWizardPage.class);

    private Text masNameText;
    private Text descriptionText;
    private Text replaceJCLText;
    /**
     * Shared with the rest of the wizard. Accepted field values are written into it, and
     * isPageComplete asks it whether the whole set is valid.
     */
    private final PlexifyBuilder builder;

    /**
     * Constructs a new wizard page
     * 
     * @param aBuilder
     *            the builder
     */
    public PlexifyRegionWizardPage(PlexifyBuilder aBuilder) {
    	// The project is found in the registry from the builder's root model element.
    	super(Messages.PlexifyRegionWizardPage_page_name, DeploymentProjectRegistry.getInstance().getProject(aBuilder.getRoot()));
        final String METHOD_NAME = "PlexifyRegionWizardPage"; //$NON-NLS-1$
        debug.enter(METHOD_NAME, aBuilder);

        builder = aBuilder;

        setTitle(Messages.PlexifyRegionWizardPage_title);
        // The description names the unmanaged region being plexified.
        setDescription(NLS.bind(Messages.PlexifyRegionWizardPage_description, builder.getUnmanagedRegion().getDisplayName()));
        
        debug.exit(METHOD_NAME);
    }

    /** {@inheritDoc} */
    public void createControl(final Composite parent) {    	

        Composite mainComposite = new Composite(parent, SWT.NULL);
        GridLayout gridLayout = new GridLayout(1, false);
        GridData gridData = new GridData (SWT.FILL, SWT.FILL, true, true);
        mainComposite.setLayout(gridLayout);
        mainComposite.setLayoutData(gridData);
        setControl(mainComposite);

        createNameDescriptionComposite(mainComposite);
        
        // Created between the name area and the JCL area, so it sits in that position in the
        // one-column layout. isPageComplete depends on it, so createControl must run before the
        // page is asked whether it is complete.
        cicSplexAttributesComponents = new CICSplexAttributesComponents(this, mainComposite, getContainer(), builder, true);
         
        createJCLComposite(mainComposite);

        createReplaceChildFiles(mainComposite);
        
        
        PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
    }

    private void createNameDescriptionComposite(final Composite mainComposite) {
        Composite topComposite = new Composite(mainComposite, SWT.NULL);
        GridLayout gridLayout = new GridLayout(4, false);
        GridData gridData = new GridData (SWT.FILL, SWT.FILL, true, true);
        topComposite.setLayout(gridLayout);
        topComposite.setLayoutData(gridData);

        // The region's applid seeds both the MAS name and the default description.
        final String applid = builder.getApplid();
        // next field is the name of the MAS
        {
            Label masNameLabel = new Label(topComposite, SWT.NULL);
            {
                masNameLabel.setText(Messages.CloneRegionWizardPage_10);
            }

            TextInput masTextInput = new TextInput(topComposite,masNameLabel);
            
            masTextInput.setNumberOfCharacters(MAS_LENGTH);
            masNameText = masTextInput.text;
            gridData = new GridData (SWT.FILL, SWT.FILL, false, false);
            masNameText.setLayoutData(gridData);
            // Passes the MAS length limit to the inherited setData, together with the label text
            // that also serves as this field's error key below.
            setData(masNameText, MAS_LENGTH, DAUIMessages.DAValidationUtilities_masNameText, null);
            
            EnsureUppercaseListener.attach(masNameText);
            masNameText.addModifyListener(new ModifyListener() {
                
                @Override
                public void modifyText(ModifyEvent e) {
                    String text = masNameText.getText();
                    // The builder is updated only when both the inherited check and the MAS-name
                    // rule pass. An invalid entry leaves the builder holding the last valid name.
                    if (validate(masNameText) && validateMASName(text)) {
                        builder.setNewMASName(text);
                    }
                }

                /**
                 * Validates the given MAS name
                 * 
                 * @param masName
                 *            the MAS name to validate
                 * @return true if the MAS name is valid
                 */
                private boolean validateMASName(String masName) {
                    String message = DAValidationUtilities.validateMASName(masName);
                    // Reports under the same label key used in setData, so a valid name, which
                    // gives a null message, is passed on as no error for that key.
                    setErrorMessage(DAUIMessages.DAValidationUtilities_masNameText, message);
                    if (message == null) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // initialise it here because setting it earlier causes an immediate
            // call to the modify listener.
            masNameText.setText(applid);
        }     

        // next field is the description of the MAS
        new Label(topComposite, SWT.NULL);
        // Two empty labels pad the rest of the four-column row so the description starts on a new
        // row.
        new Label(topComposite, SWT.NULL);
        {
            Label descriptionLabel = new Label(topComposite, SWT.NULL);
            {
                descriptionLabel.setText(Messages.CloneRegionWizardPage_12);
            }

            descriptionText = new Text(topComposite, SWT.BORDER);
            TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
            gridData = new GridData (SWT.FILL, SWT.FILL, true, false);
            // Spanning two columns lets the description take the remaining width beside its label.
            gridData.horizontalSpan = 2;
            descriptionText.setLayoutData(gridData);
            setData(descriptionText, DESCRIPTION_LENGTH, Messages.CloneRegionWizardPage_12, null, false);
            descriptionText.addModifyListener(new ModifyListener() {
                
                @Override
                public void modifyText(ModifyEvent e) {
                    String text = descriptionText.getText();
                    if (validate(descriptionText) && validateDescription(text)) {
                        builder.setDescription(text);
                    }
                }

                /**
                 * Validates the given MAS description
                 * 
                 * @param text
                 *            the MAS description
                 * @return true if the MAS description is valid
                 */
                private boolean validateDescription(String text) {
                    String message = null;
                    // Beyond the inherited checks, the description must be Latin-1 text; anything
                    // else is rejected with its own message.
                    if (!DAValidationUtilities.isLatin1(text)) {
                        message = Messages.PlexifyRegionWizardPage_descriptionNotLatin1_message;
                    }
                    setErrorMessage(Messages.CloneRegionWizardPage_12, message);
                    if (message == null) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // initialise it here because setting it earlier causes an immediate
            // call to the modify listener.
            descriptionText.setText(NLS.bind(Messages.PlexifyRegionWizardPage_descriptionText, applid));
        }

    }
        
    /**
     * Assigned in createControl; isPageComplete reads its CICSplex and CMAS selections.
     */
    private CICSplexAttributesComponents cicSplexAttributesComponents;

    /**
     * Creates the controls for choosing whether to replace the existing JCL
     * or to specify a new JCL member.
     */
    private void createJCLComposite(final Composite mainComposite) {
    	Composite jclComposite = new Composite(mainComposite, SWT.NULL);
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        jclComposite.setLayoutData(gridData);
        GridLayout gridLayout = new GridLayout(3, false);
        jclComposite.setLayout(gridLayout);

        // Only a batch-job start policy names a dataset member. For any other policy, or a policy
        // value without a member, the old member stays null.
        final IStartStopPolicy startPolicy = builder.getUnmanagedRegion().getStartPolicy();
        String oldMemberName = null;
        if (startPolicy instanceof BatchJobStartStopPolicy) {
            oldMemberName = extractMemberName(startPolicy.getValue());
        }
		// Seeds the builder with the old member name, or null when none was found, before the JCL
		// controls exist.
		builder.setNewJCLLocation(oldMemberName);

        Button replaceButton = new Button(jclComposite, SWT.CHECK);
        replaceButton.setText(Messages.PlexifyRegionWizardPage_replace_button_text);

        new Label(jclComposite, SWT.NULL);
        new Label(jclComposite, SWT.NULL);
        
        Label newDatasetLabel = new Label(jclComposite, SWT.NULL);
        gridData = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gridData.horizontalIndent = 10;
        newDatasetLabel.setLayoutData(gridData);
        newDatasetLabel.setText(Messages.PlexifyRegionWizardPage_newdataset_label);

        final TextInput textInput = new TextInput(jclComposite, newDatasetLabel);
        textInput.setNumberOfCharacters(40);
        // The new-member field starts disabled because the replace box below is shown checked.
        textInput.setEnabled(false);
        
        replaceJCLText = textInput.text;
        gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
        replaceJCLText.setLayoutData(gridData);
        replaceJCLText.setEnabled(false);
        // Prefills the field with the old member, so unchecking replace starts from the current
        // name.
        replaceJCLText.setText(oldMemberName == null ? "" : oldMemberName); //$NON-NLS-1$
        replaceButton.addSelectionListener(new SelectionAdapter() {
            @Override
			public void widgetSelected(SelectionEvent e) {
				// Checked means replace the existing JCL: the member field is disabled, the JCL
				// errors and warnings are cleared, and the builder gets a null location.
				boolean replaceJCL = replaceButton.getSelection();
				textInput.setEnabled(!replaceJCL);
				replaceJCLText.setEnabled(!replaceJCL);

				if (replaceJCL) {
					setErrorMessage("JCLTEXT", null); //$NON-NLS-1$
					setWarningMessage("JCLTEXT", null); //$NON-NLS-1$
					builder.setNewJCLLocation(null);
				}
				else {
                    // If the field was left empty, it is refilled from the batch-job member before
                    // validating. For example, a start policy of SYS1.PROCLIB(REGA) puts REGA
                    // back, which updateJCLError then reports as matching the old member.
                    if (replaceJCLText.getText().length() == 0 && startPolicy instanceof BatchJobStartStopPolicy) {
                        String oldDSN = startPolicy.getValue();
                        String oldMemberName = extractMemberName(oldDSN);
                        replaceJCLText.setText(oldMemberName != null ? oldMemberName : ""); //$NON-NLS-1$
                    }
                    String text = replaceJCLText.getText();
                    updateJCLError(text);
		            builder.setNewJCLLocation(text);
				}
			}
        });
        // SWT does not fire widgetSelected for a programmatic setSelection, so the builder keeps
        // the location set above until the user toggles the box.
        replaceButton.setSelection(true);

        EnsureUppercaseListener.attach(replaceJCLText);
        // Every edit goes to the builder first and is validated afterwards, so an invalid member
        // still reaches the builder while the page shows the error.
        replaceJCLText.addModifyListener(new ModifyListener() {
            
            @Override
            public void modifyText(ModifyEvent e) {
                String text = replaceJCLText.getText();
                builder.setNewJCLLocation(text);
                updateJCLError(text);
            }
        });
    }
    
    /**
     * Returns the member name extracted from the fully qualified member name. For example given a full member
     * name of ABC.DEF.GHI(JKL) it will return JKL.
     * 
     * @param fullDSN The full member name.
     * @return The member or null if it does not appear to be a member of a dataset.
     */
    protected static String extractMemberName(String fullDSN) {
		// Example: in ABC.DEF.GHI(JKL) the "(" is at 11 and the ")" at 15, so substring(12, 15)
		// gives JKL. Only the first of each bracket is used. A "(" at index 0, empty brackets as
		// in A(), a missing bracket, or a ")" before the first "(" all return null.
		String memberName = null;
        if (fullDSN != null) {
			int openBracketIndex = fullDSN.indexOf("("); //$NON-NLS-1$
			int closeBracketIndex = fullDSN.indexOf(")"); //$NON-NLS-1$
			if (openBracketIndex > 0 && closeBracketIndex > openBracketIndex + 1) {
				memberName = fullDSN.substring(openBracketIndex + 1, closeBracketIndex);
			}
        }
        return memberName;

	}

    private void createReplaceChildFiles(Composite mainComposite) {
		// Checked means create new members, so the builder receives the opposite of the box's
		// state as its replace-child-files flag.
		final Button createNewMembersButton = new Button(mainComposite, SWT.CHECK);
		createNewMembersButton.setText(Messages.PlexifyRegionWizardPage_replaceChildFiles_label);
		createNewMembersButton.addSelectionListener(new SelectionAdapter() {
            @Override
			public void widgetSelected(SelectionEvent e) {
				builder.setReplaceChildFiles(!createNewMembersButton.getSelection());
			}
        });
		// Shown checked at first; as with the JCL box, this does not fire the listener, so the
		// builder flag is not set here.
		createNewMembersButton.setSelection(true);
    }

    /**
     * Returns the context sensitive help ID. 
     * 
     * @return the context sensitive help ID
     */
    private String getHelpContextID() {
        return "com.ibm.cics.cda.ui.wizard_plexify_region"; //$NON-NLS-1$
    }

    /**
     * Called when the user has specified a new JCL file; will set the error message for the
     * page if there is a problem with the text
     *
     * @param text the JCL location text
     */
    protected void updateJCLError(String text) {
        // The checks run in order, and each outcome writes the JCLTEXT key. Empty text gives the
        // must-specify error, an invalid member name gives the invalid-name error, a name equal to
        // the region's current member gives the matches-old error, and anything else clears the
        // error.
        if (StringUtil.hasContent(text)) {
            if (!ZOSValidationUtilities.isValidMemberName(1, text)) {
                setErrorMessage("JCLTEXT", NLS.bind(Messages.PlexifyWizard_invalid_member_name_message, text)); //$NON-NLS-1$
            } else {
                setErrorMessage("JCLTEXT", null); //$NON-NLS-1$
                String existingMemberName;
                // The current name comes from the dataset member for a batch-job policy, and from
                // the started-task job name otherwise. For a batch-job value with no member this
                // is null, and the equals test below is then false.
                if (builder.getUnmanagedRegion().getStartPolicy() instanceof BatchJobStartStopPolicy) {
                    existingMemberName = extractMemberName(builder.getUnmanagedRegion().getStartPolicy().getValue());
                } else {
                    existingMemberName = CommandUtilities.extractStartedTaskJobname(builder.getUnmanagedRegion().getStartPolicy());
                }
                if (text.equals(existingMemberName)) {
                	setErrorMessage("JCLTEXT", Messages.PlexifyRegionWizardPage_jclMemberNameMatchesOld_text);  //$NON-NLS-1$
                } else {
                    setErrorMessage("JCLTEXT", null); //$NON-NLS-1$
                }
            }
        } else {
            setErrorMessage("JCLTEXT", Messages.PlexifyRegionWizardPage_you_must_specify_file_error_message); //$NON-NLS-1$
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPageComplete() {
        // The page is complete only when the inherited check holds, the builder reports valid, and
        // both a CICSplex and a CMAS are chosen. It reads cicSplexAttributesComponents, so
        // createControl must have run first.
        if (super.isPageComplete() && builder.isValid() && cicSplexAttributesComponents.isCICSplexSelected() && cicSplexAttributesComponents.isCMASSelected()) {
           return true;
        }
        return false;
    }

}
