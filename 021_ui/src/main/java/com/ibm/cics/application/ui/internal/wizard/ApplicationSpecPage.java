/*
 * Builds the first page of the new-application wizard: a group with the common inputs plus name,
 * description and version fields bound both ways to the Application the wizard owns. Name and
 * description are validated against the model's attribute types as they are typed. The version
 * text is split through a VersionTextValue into the major, minor and micro model values.
 * updateNameRelativeFields derives name and description from the project name once the widgets
 * exist.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.util.ApplicationValidator;
import com.ibm.cics.application.ui.internal.Messages;
import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.VersionTextValueHelper;
import com.ibm.cics.management.ui.wizard.AbstractManagementSpecPage;
import com.ibm.cics.model.ICICSAttributeHint;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * CICS Application bundle specification page for the CICS Application Project.
 * 
 *
 */
public class ApplicationSpecPage extends AbstractManagementSpecPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The text for the name field.
	 */
	protected Text nameText;
	
	/**
	 * The text for the description field.
	 */
	protected Text descriptionText;

	/**
	 * The text for the version field.
	 */
	protected Text versionText;

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.ApplicationSpecPage";  //$NON-NLS-1$

	/**
	 * ApplicationSpecPage constructor.
	 */
	public ApplicationSpecPage() {
		super("specPage"); //$NON-NLS-1$
	}
	
	/**
	 * Page initialization 
	 */
	@Override
	protected void initialize() {
		getProjectName();
		setMessage(Messages.ApplicationSpecPage_message);
	}
	
	@Override
	protected void createContents(Composite control) {
		Group group = new Group(control, SWT.NONE);
		group.setLayout(new GridLayout(2, false));
		group.setLayoutData(GridDataFactory.fillDefaults().indent(0, 10).create());
		group.setText(Messages.ApplicationSpecPage_group);
		
		// Set up the common inputs
		createCommonInput(group);

		Label label = new Label(group, SWT.NONE);
		label.setText(Messages.ApplicationSpecPage_nameLabel);
		
		nameText = new Text(group, SWT.BORDER);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// The after-get validator checks typed text against the name attribute's type before it
		// reaches the model, while the plain model-to-target strategy shows model changes in the
		// field.
		ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(nameText), EMFProperties.value(ApplicationPackage.Literals.APPLICATION__NAME).observe(getWizard().getApplication()),
				new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator(ApplicationValidator.INSTANCE, ApplicationPackage.eINSTANCE.getApplication_Name().getEAttributeType(), Messages.ApplicationSpecPage_nameAttribute)),
				new EMFUpdateValueStrategy());
		
		label = new Label(group, SWT.NONE);
		label.setText(Messages.ApplicationSpecPage_descriptionLabel);
		
		descriptionText = new Text(group, SWT.BORDER);
		descriptionText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(descriptionText), EMFProperties.value(ApplicationPackage.Literals.APPLICATION__DESCRIPTION).observe(getWizard().getApplication()),
				new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator(ApplicationValidator.INSTANCE, ApplicationPackage.eINSTANCE.getApplication_Description().getEAttributeType(), Messages.ApplicationSpecPage_descriptionAttribute)),
				new EMFUpdateValueStrategy());
		
		label = new Label(group, SWT.NONE);
		label.setText(Messages.ApplicationSpecPage_versionLabel);
		
		versionText = new Text(group, SWT.BORDER);
		// The version field is sized to about ten characters and is not stretched like the name
		// and description fields.
		versionText.setLayoutData(GridDataFactory.swtDefaults().hint(convertWidthInCharsToPixels(10), SWT.DEFAULT).create());

		VersionTextValue value = new VersionTextValue();
		// The text is bound to the combined string of value, and typed input must pass the format
		// validator below before value is updated.
		Binding versionBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(versionText), BeanProperties.value(VersionTextValue.class, "amalgamated").observe(value),
				getVersionPartTargetToModelUpdateValueStrategy(),
				new UpdateValueStrategy());
		
		// Each part binding links one field of value to the matching Application version
		// attribute, using the VersionTextValueHelper strategies in both directions.
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "major").observe(value), EMFProperties.value(ApplicationPackage.Literals.APPLICATION__MAJOR_VERSION).observe(getWizard().getApplication()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "minor").observe(value), EMFProperties.value(ApplicationPackage.Literals.APPLICATION__MINOR_VERSION).observe(getWizard().getApplication()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
		ctx.bindValue(BeanProperties.value(VersionTextValue.class, "micro").observe(value), EMFProperties.value(ApplicationPackage.Literals.APPLICATION__MICRO_VERSION).observe(getWizard().getApplication()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
		
		// Refreshes the version field from value once the part bindings exist, because the text
		// binding was created before them.
		versionBinding.updateModelToTarget();
	}
	
	private static UpdateValueStrategy getVersionPartTargetToModelUpdateValueStrategy() {
		return new UpdateValueStrategy().setAfterGetValidator(new IValidator() {
			public IStatus validate(Object versionTextValue){
				String textValue = (String) versionTextValue;
				if (!textValue.matches("[0-9]+(\\.[0-9]+(\\.[0-9]+)?)?")){ //$NON-NLS-1$
					return new Status(Status.ERROR, "com.ibm.cics.application.ui", Messages.ApplicationSpecPage_invalidFormatError); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}
		});
	}

	@Override
	protected String getHelpId() {
		return CONTEXT_HELP_ID;
	}
	
	@Override
	protected void attachListeners(ModifyListener listener) {
		// This is valid only after createContents, since the three text fields are created there.
		nameText.addModifyListener(listener);
		descriptionText.addModifyListener(listener);
		versionText.addModifyListener(listener);
	}

	@Override
	protected void updateNameRelativeFields() {
		// versionText is the last field createContents creates, so null here means the widgets are
		// not built yet and there is nothing to fill.
		if (versionText == null) {
			return;
		}
		
		// selfModification is raised around these setText calls, which fire the fields' modify
		// listeners, to mark the edits as made by the page itself, and is then cleared.
		selfModification = true;
		nameText.setText(generateName(getProjectName()));
		descriptionText.setText(generateDescription(getProjectName()));
		selfModification = false;
	}

	private String generateName(String projectName) {
		// The application name is the project name unchanged; only the description is reshaped.
		return projectName;
	}
	
	private String generateDescription(String projectName) {
		
		// Trim excess dots
		StringBuilder nameBuilder = new StringBuilder(projectName);
		// Trailing dots are stripped first so the last segment is not empty; for example,
		// com.example.myapp.. becomes com.example.myapp.
		while (nameBuilder.length() > 0 && nameBuilder.charAt(nameBuilder.length() - 1) == '.') {
			nameBuilder.deleteCharAt(nameBuilder.length() - 1);
		}
		
		// Keeps the text after the last dot, so com.example.myapp gives myapp. With no dot,
		// lastIndexOf returns -1, the start becomes 0 and the whole name is kept.
		String result = nameBuilder.substring(Math.max(0, nameBuilder.lastIndexOf(".") + 1)); //$NON-NLS-1$
		
		// An empty name or one made only of dots leaves nothing and gives an empty description;
		// otherwise the first letter is upper-cased, so myapp becomes Myapp.
		if (result.length() == 0) {
			return ""; //$NON-NLS-1$
		} else {
			result = result.substring(0, 1).toUpperCase() + result.substring(1);
		}
		
		ICICSAttributeHint descriptionHint = ApplicationType.DESCRIPTION.getValuesHint();
		// Truncates to the description attribute's maximum length only when the hint sets one.
		if (descriptionHint.hasMaxLength() && result.length() > descriptionHint.getMaxLength())
			result = result.substring(0, descriptionHint.getMaxLength());
		
		StringBuilder builder = new StringBuilder();
		
		// Unicode is not permitted in descriptions, so substitute with _
		for (int i = 0; i < result.length(); i ++) {
			String string = result.substring(i, i+1);
			try {
				SimpleValidationHelper.validateLatin1CharsOnly(string, ""); //$NON-NLS-1$
				builder.append(string);
			}
			catch (IllegalArgumentException iae) {
				builder.append('_');
			}
		}
		
		return builder.toString();
		}

	@Override
	public NewApplicationProjectWizard getWizard() {
		return (NewApplicationProjectWizard) super.getWizard();
	}

}
