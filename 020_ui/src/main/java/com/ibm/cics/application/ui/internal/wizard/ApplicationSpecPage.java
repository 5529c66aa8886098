/*
 * Builds the wizard page where the new application's name, description and version are entered.
 * Each text field is bound to the wizard's application model, so typing updates the model
 * directly. The version field goes through an intermediate VersionTextValue: the text maps to its
 * combined value, and its major, minor and micro parts map to the three model attributes. When the
 * project name changes, the name and description are filled from it. The description is the last
 * dotted segment, capitalised, truncated and reduced to Latin-1 characters.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.util.ApplicationValidator;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.VersionTextValueHelper;
import com.ibm.cics.management.ui.wizard.AbstractManagementSpecPage;
import com.ibm.cics.model.ICICSAttributeHint;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * A wizard page for defining the information about the new Application Bundle Project
 */
public class ApplicationSpecPage extends AbstractManagementSpecPage {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * These are created in createContents and stay null until then; updateNameRelativeFields
	 * checks versionText for this.
	 */
	protected Text nameText;
	protected Text descriptionText;
	protected Text versionText;

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationSpecPage";

	public ApplicationSpecPage() {
		super("specPage"); //$NON-NLS-1$
	}
	
	/**
	 * Opportunity to do any initialization before creating the widgets.
	 */
	protected void initialize() {
		getProjectName();
		setMessage(Messages.ApplicationSpecPage_message);
	}
	
	@Override
	protected void createContents(Composite parent) {
		// Two columns let each label sit beside its field in the rows below.
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		group.setLayoutData(GridDataFactory.fillDefaults().indent(0, 10).create());
		group.setText(Messages.ApplicationSpecPage_group);

		createCommonInput(group);  //The common input fields for Management Bundle Projects

		Label label = new Label(group, SWT.NONE);
		label.setText(Messages.ApplicationSpecPage_nameLabel);
		nameText = new Text(group, SWT.BORDER);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// The name validator runs after the widget value is read and before it reaches the model,
		// so a name it rejects is not written to the application name.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(nameText),
				EMFProperties.value(ApplicationPackage.Literals.APPLICATION__NAME).observe(getWizard().getApplication()),
					new EMFUpdateValueStrategy().setAfterGetValidator(new ApplicationNameValidator()), 
					new EMFUpdateValueStrategy());

		label = new Label(group, SWT.NONE);
		label.setText(Messages.ApplicationSpecPage_descriptionLabel);
		descriptionText = new Text(group, SWT.BORDER);
		descriptionText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// The description uses the generic attribute validator, built from the application
		// validator and the description attribute's data type.
		ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(descriptionText),
				EMFProperties.value(ApplicationPackage.Literals.APPLICATION__DESCRIPTION).observe(getWizard().getApplication()),
					new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator(ApplicationValidator.INSTANCE, ApplicationPackage.eINSTANCE.getApplication_Description().getEAttributeType(), Messages.ApplicationSpecPage_descriptionAttribute)), 
					new EMFUpdateValueStrategy());
		
		label = new Label(group, SWT.NONE);
		label.setText(Messages.ApplicationSpecPage_versionLabel);
		versionText = new Text(group, SWT.BORDER);
		// The version field is sized to about ten characters instead of stretching like the other
		// fields.
		versionText.setLayoutData(GridDataFactory.swtDefaults().hint(convertWidthInCharsToPixels(10), -1).create());
		// This holder is shared by the four bindings below: the text binds to its combined value,
		// and each of its parts binds to one version attribute of the model.
		VersionTextValue versionTextValue = new VersionTextValue();
		Binding versionBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(versionText),
				BeanProperties.value(VersionTextValue.class, "amalgamated").observe(versionTextValue), //$NON-NLS-1$
					VersionTextValueHelper.getVersionTextUpdateValueStrategy(),
					new UpdateValueStrategy());
		//Now synchronise the version text value with the individual attributes
		//First major
		ctx.bindValue(
				BeanProperties.value(VersionTextValue.class, "major").observe(versionTextValue), //$NON-NLS-1$
				EMFProperties.value(ApplicationPackage.Literals.APPLICATION__MAJOR_VERSION).observe(getWizard().getApplication()),
					VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
					VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
		//Then minor
		ctx.bindValue(
				BeanProperties.value(VersionTextValue.class, "minor").observe(versionTextValue), //$NON-NLS-1$
				EMFProperties.value(ApplicationPackage.Literals.APPLICATION__MINOR_VERSION).observe(getWizard().getApplication()),
					VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
					VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
		//Then micro
		ctx.bindValue(
				BeanProperties.value(VersionTextValue.class, "micro").observe(versionTextValue), //$NON-NLS-1$
				EMFProperties.value(ApplicationPackage.Literals.APPLICATION__MICRO_VERSION).observe(getWizard().getApplication()),
					VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
					VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
		// Copies the holder's combined value into the version text now that the part bindings to
		// the model exist. The text binding was made before them, so its first copy came before
		// the parts were linked.
		versionBinding.updateModelToTarget();
	}

	@Override
	protected String getHelpId() {
		return CONTEXT_HELP_ID;
	}

	@Override
	protected void attachListeners(ModifyListener listener) {
		nameText.addModifyListener(listener);
		descriptionText.addModifyListener(listener);
	}
	
	@Override
	protected void updateNameRelativeFields() {
		// versionText is the last widget createContents makes, so null means the page's controls
		// don't exist yet and there is nothing to fill.
		if (versionText == null) {
			return;
		}
		// The flag is true only around these two setText calls, so the modify events they fire are
		// marked as the page's own edits rather than the user's.
		selfModification = true;
		nameText.setText(generateName(getProjectName()));
		descriptionText.setText(generateDescription(getProjectName()));
		selfModification = false;
	}

	private String generateName(String projectName) {
		//The full project name is used as the Application name
		return projectName;
	}
	
	private String generateDescription(String projectName) {
		//Take the full project name, get rid of any trailing dots and take the part
		//after the last dot
		StringBuilder projectNameBuilder = new StringBuilder(projectName);
		// Trailing dots are stripped first so that a name like app.orders.. still yields a last
		// segment; a name made only of dots becomes empty.
		while( projectNameBuilder.length() > 0 && projectNameBuilder.charAt(projectNameBuilder.length() - 1) == '.' ) {
			projectNameBuilder.deleteCharAt(projectNameBuilder.length() - 1);
		}
		// With no dot, lastIndexOf gives -1, plus one gives 0, and the whole name is kept. For
		// app.orders the index is 3, so the segment starts at 4 and is orders, which is later
		// capitalised to Orders.
		String lastSection = projectNameBuilder.substring(Math.max(0, projectNameBuilder.lastIndexOf(".") + 1));
		// This is reached for an empty or all-dot project name, and then no description is
		// generated.
		if (lastSection.length() == 0) {
			return ""; //$NON-NLS-1$
		}
		//Now make sure the first character is upper case
		String result = new StringBuilder(lastSection.substring(0,1).toUpperCase()).append(lastSection.substring(1)).toString();
		
		//Get the max length of the Description validators and then truncate the result
		ICICSAttributeHint hint = ApplicationType.DESCRIPTION.getValuesHint();
		// Truncation applies only when the description hint has a maximum length. It happens
		// before the character replacement, which swaps characters one for one, so the length
		// stays within the limit.
		if ( hint.hasMaxLength() && result.length() > hint.getMaxLength() ) {
			result = result.substring(0, hint.getMaxLength());
		}
		
		//Replace any invalid characters with underscore characters
		StringBuilder resultBuilder = new StringBuilder();
		// Each character is tested on its own. validateLatin1CharsOnly rejects a character by
		// throwing IllegalArgumentException, and that character is then replaced by an underscore.
		for ( int i = 0; i < result.length() ; i++) {
			String c = result.substring(i, i+1);
			try {
				SimpleValidationHelper.validateLatin1CharsOnly(c, ""); //$NON-NLS-1$
				resultBuilder.append(c);
			} catch (IllegalArgumentException e) {
				resultBuilder.append('_');
			}
		}
		return resultBuilder.toString();
	}

	/**
	 * The cast relies on NewApplicationProjectWizard adding this page, as its addPages does, and
	 * it gives access to the shared application model.
	 */
	@Override
	public NewApplicationProjectWizard getWizard() {
		return (NewApplicationProjectWizard)super.getWizard();
	}
		
}
