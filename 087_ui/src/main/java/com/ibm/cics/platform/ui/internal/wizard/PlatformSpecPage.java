/*
 * Provides the first page of the platform wizard. It puts the superclass's common project inputs
 * inside a group, then adds platform name and description fields. Both fields are bound through
 * EMF data binding to the wizard's Platform, and each field is validated before its value reaches
 * the model. When the project name changes, updateNameRelativeFields fills the name with the
 * project name. It also derives the description from the last dot-separated segment of the project
 * name.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.management.ui.wizard.AbstractManagementSpecPage;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.platform.model.platform.util.PlatformValidator;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * This is the first wizard page for creating a new platform project
 * -----------------
 * |  ( ) Platform |
 * -----------------
 * Project name:
 * Location of platform project:
 * 
 * Platform name:
 * Description:
 * </pre>
 */

public class PlatformSpecPage extends AbstractManagementSpecPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	protected Text nameText;
	protected Text descriptionText;

	/**
	 * Stays null until the end of createContents, which is why the modify listener checks it
	 * before use.
	 */
	private Binding nameBinding;

	private static String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.PlatformSpecPage";

	/**
	 * Constructor
	 */
	public PlatformSpecPage() {
		super("platformSpecPage"); //$NON-NLS-1$
	}

	@Override
	protected void initialize() {
		getProjectName();

		setMessage(Messages.PlatformSpecPage_message);
	}

	@Override
	protected void createContents(Composite control) {
		
		// Create a group to hold the common fields
		final Group group = new Group(control, SWT.NONE);
		// The group uses a single column with a 10-pixel top indent. The common inputs go in
		// first, then a two-column name and description block.
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(GridDataFactory.fillDefaults().indent(0, 10).create());
		group.setText(Messages.PlatformSpecPage_group);
		
		createCommonInput(group);

		// Now add the platform specific widgets
		Composite nameAndDescComposite = new Composite(group, SWT.NONE);
		// Two columns pair each label with its text field, and only the text column grabs extra
		// width.
		nameAndDescComposite.setLayout(new GridLayout(2, false));
		nameAndDescComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		Label platformNameLbl = new Label(nameAndDescComposite, SWT.NONE);
		platformNameLbl.setText(LabelUtil.appendColon(Messages.PlatformSpecPage_nameLabel));
		nameText = new Text(nameAndDescComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(nameText, platformNameLbl);
		nameText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Revalidates on every keystroke so the page reports name errors before the value
				// reaches the model.
				// The binding's first update sets the text before nameBinding is assigned.
				if (nameBinding != null) {
					nameBinding.validateTargetToModel();
				}
			}			
		});

		// Reuses the label variable for the description label; the name label is already attached
		// to its own field.
		platformNameLbl = new Label(nameAndDescComposite, SWT.NONE);
		platformNameLbl.setText(LabelUtil.appendColon(Messages.PlatformSpecPage_descriptionLabel));
		descriptionText = new Text(nameAndDescComposite, SWT.BORDER);
		TextInput.setAccessibleLabel(descriptionText, platformNameLbl);
		descriptionText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The after-get validator checks the raw text read from the widget. An invalid name is
		// reported and not copied into the Platform's name attribute.
		UpdateValueStrategy platformNameTargetToModel = new EMFUpdateValueStrategy().setAfterGetValidator(new PlatformNameValidator());
		// Binds the text field to the name attribute of the wizard's own Platform. Model-to-widget
		// updates use the default EMF strategy, so the field starts with the model's current name.
		nameBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(nameText), 
				EMFProperties.value(PlatformPackage.Literals.PLATFORM__NAME).observe(getWizard().getPlatform()), platformNameTargetToModel, new EMFUpdateValueStrategy());

		// The description is checked against the Platform model's validator for the description
		// attribute's type. The description-attribute message identifies the field in any error.
		UpdateValueStrategy platformDescTargetToModel = new EMFUpdateValueStrategy().setAfterGetValidator(new AttributeValidator(PlatformValidator.INSTANCE, 
				PlatformPackage.eINSTANCE.getPlatform_Description().getEAttributeType(), Messages.PlatformSpecPage_descriptionAttribute));
		ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(descriptionText), 
				EMFProperties.value(PlatformPackage.Literals.PLATFORM__DESCRIPTION).observe(getWizard().getPlatform()), platformDescTargetToModel, new EMFUpdateValueStrategy());
		
	}

	@Override
	protected String getHelpId() {
		return CONTEXT_HELP_ID;
	}

	@Override
	protected void attachListeners(ModifyListener listener) {
		// Hands the superclass's listener both fields, so it hears about edits to either one.
		nameText.addModifyListener(listener);
		descriptionText.addModifyListener(listener);
	}

	@Override
	protected void updateNameRelativeFields() {
		// Raised around the programmatic setText calls so code that reads the flag can tell these
		// changes apart from user typing.
		selfModification = true;
		nameText.setText(generateName(getProjectName()));
		descriptionText.setText(generateDescription(getProjectName()));
		selfModification = false;
	}

	private String generateName(String projectName) {
		// The platform name is the project name, unchanged.
		return projectName;
	}

	private String generateDescription(String projectName) {
		StringBuilder projectNameBuilder = new StringBuilder(projectName);
		// Strips trailing dots first, so "a.b." gives the segment "b" instead of an empty string.
		while (projectNameBuilder.length() > 0 && projectNameBuilder.charAt(projectNameBuilder.length() - 1) == '.') {
			projectNameBuilder.deleteCharAt(projectNameBuilder.length() - 1);
		}
		// With no dot, lastIndexOf returns -1 and adding 1 gives 0, so the whole name is kept. For
		// example, "org.example.payroll" gives "payroll".
		String lastSection = projectNameBuilder.substring(Math.max(0, projectNameBuilder.lastIndexOf(".") + 1)); //$NON-NLS-1$

		// Reached when the project name is empty or made only of dots.
		if (lastSection.length() == 0) {
			return ""; //$NON-NLS-1$
		}

		// Upper-cases only the first character, so "payroll" becomes "Payroll".
		String result = new StringBuilder(lastSection.substring(0, 1).toUpperCase()).append(lastSection.substring(1)).toString();
		ICICSAttributeHint hint = PlatformType.DESCRIPTION.getValuesHint();
		// The result is truncated only when the description attribute declares a maximum length.
		if (hint.hasMaxLength() && result.length() > hint.getMaxLength()) {
			result = result.substring(0, hint.getMaxLength());
		}

		// Replace any non-Latin1 characters with underscores as the model does not accept them
		StringBuilder resultBuilder = new StringBuilder();
		// Each character is checked on its own, so only the characters that fail the Latin-1 check
		// are replaced. For example, "Café→" becomes "Café_".
		for (int i = 0; i < result.length(); i++) {
			String c = result.substring(i, i + 1);
			try {
				SimpleValidationHelper.validateLatin1CharsOnly(c, null);
				resultBuilder.append(c);
			} catch (IllegalArgumentException e) {
				resultBuilder.append('_');
			}
		}

		return resultBuilder.toString();
	}

	@Override
	public NewPlatformProjectWizard getWizard() {
		// The cast holds because NewPlatformProjectWizard creates this page and sets itself as the
		// page's wizard. Placed in any other wizard, the cast would throw a ClassCastException.
		return (NewPlatformProjectWizard) super.getWizard();
	}

}
