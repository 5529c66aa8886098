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
 * The Plexify wizard page. Describes a CICS plex into which the unmanaged CICS
 * region will be added together with an assortment of CPSM groups that may be
 * added and a MAS to be used.
 * 
 */
public class PlexifyRegionWizardPage extends ErrorWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2010, 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
			"Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(PlexifyRegionWizardPage.class);

	private Text masNameText;

	private Text descriptionText;

	private Text replaceJCLText;

	private final PlexifyBuilder builder;

	/**
	 * Builds the page from a builder whose root must already be registered with
	 * DeploymentProjectRegistry, since the project is looked up from it before anything else is
	 * set.
	 */
	public PlexifyRegionWizardPage(PlexifyBuilder aBuilder) {
		super(Messages.PlexifyRegionWizardPage_page_name,
				DeploymentProjectRegistry.getInstance()
						.getProject(aBuilder.getRoot()));
		final String METHOD_NAME = "PlexifyRegionWizardPage"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, aBuilder);

		builder = aBuilder;
		setTitle(Messages.PlexifyRegionWizardPage_title);
		setDescription(NLS.bind(Messages.PlexifyRegionWizardPage_description,
				builder.getUnmanagedRegion().getDisplayName()));

		debug.exit(METHOD_NAME);
	}

	@Override
	public void createControl(Composite parent) {
		// Main composite
		final Composite mainComposite = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(gridData);
		setControl(mainComposite);

		createNameDescriptionComposite(mainComposite);

		// The CICSplex and CPSM group controls are built by a shared component; passing true marks
		// this as the unmanaged-region flow.
		new CICSplexAttributesComponents(this, mainComposite, getContainer(),
				builder, /* isUnmanagedFlow= */true);

		createJCLComposite(mainComposite);
		createReplaceChildFiles(mainComposite);

		// F1 help goes here
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite.getShell(), getHelpContextID());

	}

	/**
	 * Lays out four columns: label, MAS name field and two filler labels on the first row, then
	 * label and a description field spanning two columns.
	 */
	private void createNameDescriptionComposite(final Composite mainComposite) {
		Composite topComposite;
		Label masNameLabel;
		Label descriptionLabel;

		// Composite with managed name and description
		topComposite = new Composite(mainComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(4, false);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		topComposite.setLayout(gridLayout);
		topComposite.setLayoutData(gridData);

		// Controls for the MAS name
		masNameLabel = new Label(topComposite, SWT.NONE);
		masNameLabel.setText(Messages.CloneRegionWizardPage_10);
		final String applid = builder.getApplid();
		TextInput masTextInput = new TextInput(topComposite, masNameLabel);
		masTextInput.setNumberOfCharacters(8);
		masNameText = masTextInput.text;
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		masNameText.setLayoutData(gridData);
		// The MAS name is limited to 8 characters, the same width the text input is sized for.
		setData(masNameText, 8,
				DAUIMessages.DAValidationUtilities_masNameText, null);
		EnsureUppercaseListener.attach(masNameText);
		// The builder is only updated when both the field check and the CICS MAS name check pass,
		// so an invalid entry leaves the last valid name in the builder.
		masNameText.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				String text = masNameText.getText();
				if (validate(masNameText) && validateMASName(text))
				{
					// The entry is valid, so update the builder
					builder.setNewMASName(text);
				}
			}

			/**
			 * Check the name against CICS rules for validity.
			 * 
			 * @param masName
			 * @return true, if the name is valid for a MAS name (i.e. for a
			 *         SYSID) false otherwise.
			 */
			private boolean validateMASName(String masName)
			{
				String message = DAValidationUtilities.validateMASName(masName);
				// Passing a null message clears any earlier error for this field, so a corrected
				// entry removes the message.
				setErrorMessage(DAUIMessages.DAValidationUtilities_masNameText, message);
				if (message == null)
				{
					return true;
				}
				return false;
			}

		});
		// Set after the listener is attached so the APPLID default is validated and pushed into
		// the builder just as typed input would be.
		masNameText.setText(applid);

		// Two empty labels fill the remaining cells of the four-column row so the description
		// starts on a new row.
		new Label(topComposite, SWT.NONE);
		new Label(topComposite, SWT.NONE);

		// Controls for the description
		descriptionLabel = new Label(topComposite, SWT.NONE);
		descriptionLabel.setText(Messages.CloneRegionWizardPage_12);

		descriptionText = new Text(topComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, descriptionLabel);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		descriptionText.setLayoutData(gridData);
		// The description is optional and capped at 58 characters.
		setData(descriptionText, 58, Messages.CloneRegionWizardPage_12, null,
				/* aMandatoryField= */false);
		descriptionText.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				String text = descriptionText.getText();
				if (validate(descriptionText) && validateDescription(text))
				{
					// The entry is valid, so update the builder
					builder.setDescription(text);
				}
			}

			/**
			 * Check the description text
			 * 
			 * @return true, if the description is valid, false otherwise.
			 */
			private boolean validateDescription(String text)
			{
				String message = null;
				// Text outside Latin-1 is rejected and never reaches the builder.
				if (!DAValidationUtilities.isLatin1(text))
				{
					message = Messages.PlexifyRegionWizardPage_descriptionNotLatin1_message;
				}
				setErrorMessage(Messages.CloneRegionWizardPage_12, message);
				if (message == null)
				{
					return true;
				}
				return false;
			}

		});

		// Set after the listener so the default description, built from the APPLID, is validated
		// and stored in the builder.
		descriptionText.setText(NLS.bind(Messages.PlexifyRegionWizardPage_descriptionText, applid));

	}

	private void createJCLComposite(final Composite mainComposite) {
		Composite jclComposite;
		Label replaceLabel;

		// Composite with JCL member name/file
		jclComposite = new Composite(mainComposite, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		jclComposite.setLayoutData(gridData);
		GridLayout gridLayout = new GridLayout(3, /* equalWidth= */false);
		jclComposite.setLayout(gridLayout);

		// Only a batch job start policy yields a member name; any other policy leaves the JCL
		// location null.
		final IStartStopPolicy startPolicy = builder.getUnmanagedRegion()
				.getStartPolicy();
		String oldMemberName = null;
		if (startPolicy instanceof BatchJobStartStopPolicy) {
			// Job
			oldMemberName = extractMemberName(startPolicy.getValue());
		}
		// Seeds the builder before any control exists, so it holds the old member name (or null)
		// even if the user never touches the JCL controls.
		builder.setNewJCLLocation(oldMemberName);

		// Controls for the replace button
		final Button replaceButton = new Button(jclComposite, SWT.CHECK);
		replaceButton.setText(Messages.PlexifyRegionWizardPage_replace_button_text);

		new Label(jclComposite, SWT.NULL);
		new Label(jclComposite, SWT.NULL);

		// label for the replace JCL
		replaceLabel = new Label(jclComposite, SWT.NULL);
		gridData = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gridData.horizontalIndent = 10;
		replaceLabel.setLayoutData(gridData);
		replaceLabel.setText(Messages.PlexifyRegionWizardPage_newdataset_label);

		final TextInput textInput = new TextInput(jclComposite, replaceLabel);
		textInput.setNumberOfCharacters(40);
		textInput.setEnabled(false);

		replaceJCLText = textInput.text;
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		replaceJCLText.setLayoutData(gridData);
		replaceJCLText.setEnabled(false);
		replaceJCLText.setText((oldMemberName == null) ? "" : oldMemberName); //$NON-NLS-1$

		replaceButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				final boolean replaceJCL = replaceButton.getSelection();
				// The new member field is enabled only when the replace box is cleared, because
				// replacing reuses the existing JCL.
				textInput.setEnabled(!replaceJCL);
				replaceJCLText.setEnabled(!replaceJCL);
				if (replaceJCL) {
					// Clear errors
					setErrorMessage("JCLTEXT", null); //$NON-NLS-1$
					setWarningMessage("JCLTEXT", null); //$NON-NLS-1$
					// Clear new JCL location
					builder.setNewJCLLocation(null);
				} else {
					// Make sure that there is a sensible default in the entry
					// field
					if (replaceJCLText.getText().length() == 0) {
						if (startPolicy instanceof BatchJobStartStopPolicy) {
							final String oldDSN = startPolicy.getValue();
							final String oldMemberName = extractMemberName(oldDSN);
							replaceJCLText
									.setText((oldMemberName != null) ? oldMemberName
											: ""); //$NON-NLS-1$
						}
					}

					String text = replaceJCLText.getText();

					// Validated and stored immediately, since no modify event fires when the field
					// is re-enabled with unchanged text.
					updateJCLError(text);
					builder.setNewJCLLocation(text);

				}

			}
		});

		// Controls for the new data set
		replaceButton.setSelection(true);
		EnsureUppercaseListener.attach(replaceJCLText);
		// Each edit stores the text in the builder before validating, so the builder can hold an
		// invalid name while an error is shown.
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
	 * From a complete PDS member name get the member name
	 * 
	 * @param fullDSN
	 *            something like 'a.b.c(d)'
	 * @return 'd' or null if a member wasn't found in the argument
	 */
	protected static String extractMemberName(String fullDSN) {
		String memberName = null;
		if (fullDSN != null) {
			// Only the first "(" and first ")" are used, so any later brackets are ignored.
			int openBracketIndex = fullDSN.indexOf("("); //$NON-NLS-1$
			int closeBracketIndex = fullDSN.indexOf(")"); //$NON-NLS-1$
			if ((openBracketIndex > 0)
					&& (closeBracketIndex > (openBracketIndex + 1))) {
				memberName = fullDSN.substring(openBracketIndex + 1,
						closeBracketIndex);
			}
		}
		return memberName;
	}

	private void createReplaceChildFiles(final Composite mainComposite) {
		Button createNewMembersButton;
		// Control to control whether to just append the new data sets or to
		// replace what we have
		createNewMembersButton = new Button(mainComposite,SWT.CHECK);
		createNewMembersButton.setText(Messages.PlexifyRegionWizardPage_replaceChildFiles_label);
		createNewMembersButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// The checkbox is inverted: ticking it means new members are created rather than
				// existing ones replaced.
				builder.setReplaceChildFiles(!createNewMembersButton.getSelection());
			}
		});
		// Setting the selection does not fire the listener, so the builder's replace-child-files
		// flag is left as it was.
		createNewMembersButton.setSelection(true);
}

	@Override
	public boolean isPageComplete() {
		// The builder's own check is applied first, so the page stays incomplete while the builder
		// is invalid even with no error shown.
		if (builder.isValid()) {
			return super.isPageComplete();
		}
		return false;
	}

	/**
	 * Get the context id for the F1 help.
	 * 
	 * @return the F1 help context id.
	 */
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_plexify_region"; //$NON-NLS-1$
	}

	/**
	 * All JCL errors share the key "JCLTEXT", so each call replaces the previous message for this
	 * field.
	 */
	protected void updateJCLError(String text) {
		// Disable finish until we have valid text
		if (StringUtil.hasContent(text)) {
			// Empty text is an error of its own; only non-empty text goes on to the member name
			// and duplicate checks.
			if (!ZOSValidationUtilities.isValidMemberName(1, text)) {
				setErrorMessage("JCLTEXT", //$NON-NLS-1$
						NLS.bind(Messages.PlexifyWizard_invalid_member_name_message, text));
			} else {

				setErrorMessage("JCLTEXT", null); // clear any previous error message //$NON-NLS-1$

				String existingMemberName;
				IStartStopPolicy startStopPol = builder.getUnmanagedRegion().getStartPolicy();
				// The old name is compared as a member name for batch job policies and as the
				// started task job name otherwise.
				if (startStopPol instanceof BatchJobStartStopPolicy)
				{
					existingMemberName = extractMemberName(builder
								.getUnmanagedRegion().getStartPolicy().getValue());
				}
				else
				{
					existingMemberName = CommandUtilities.extractStartedTaskJobname(builder.getUnmanagedRegion().getStartPolicy());
				}

				// A new member with the same name as the current one is rejected; the comparison
				// is case-sensitive.
				if (text.equals(existingMemberName)) {
					setErrorMessage("JCLTEXT", Messages.PlexifyRegionWizardPage_jclMemberNameMatchesOld_text); //$NON-NLS-1$
				} else {
					// clear any old error messages
					setErrorMessage("JCLTEXT", null); //$NON-NLS-1$
				}
			}
		} else {
			setErrorMessage("JCLTEXT", Messages.PlexifyRegionWizardPage_you_must_specify_file_error_message); //$NON-NLS-1$
		}
	}

}
