/*
 * Builds the editor for pipeline definitions by adding an overview form page ahead of the pages
 * that the superclass adds. The page stacks a status section, a response-wait section when the
 * input supports that attribute, a section of three multi-line path fields, and user-data fields
 * when those attributes exist. Section titles and radio labels come from a bundle private to this
 * editor, while the path labels use the attribute descriptions from the editor input. Each field
 * is tied to its model attribute through the inherited binding factory.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;
import com.ibm.cics.model.IPipelineDefinition;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Editor for a PIPELINE
 */
public class PipelineDefinitionEditor extends CICSDefinitionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 (c) Copyright Acme Software Ltd 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	/**
	 * This editor has its own bundle, separate from the package-wide messages bundle.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.PipelineDefinitionEditor_messages"; //$NON-NLS-1$

	@SuppressWarnings("hiding")
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	public static String ID = "com.ibm.cics.core.ui.editors.definition.pipeline";
	/**
	 * These text fields are assigned only when HFSDetailsSection is built, so they stay null until
	 * the overview page content has been created.
	 */
	private Text configurationFileNameText;
	private Text shelfDirectoryText;
	private Text pickupDirectoryText;

	@Override
	protected void addPages() {
		// If the overview page fails, the error is logged and the inherited pages are still added.
		try {
			addPage(new OverviewPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to create editor page: ", e);
		}
		// Calling super after addPage makes the overview the first tab of the editor.
		super.addPages();
	}

	private class OverviewPage extends CICSObjectEditorPage {

		public OverviewPage() {
			// The last argument equals
			// PluginConstants.PipelineDefinitionEditor_Overview_HELP_CTX_ID written as a literal,
			// so changing either value means changing both.
			super(PipelineDefinitionEditor.this, "OVERVIEW_PAGE_ID", getString("page.overview.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.PipelineDefinitionEditor_overview"); //$NON-NLS-1$
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new BasicSection(body, PipelineDefinitionType.STATUS);

			// The section is built only when the editor input supports the response-wait
			// attribute; otherwise the page goes straight to the path fields.
			if (attributesAvailable(PipelineDefinitionType.RESPONSE_WAIT_SECONDS)) {
				new ResponseWaitSection(body);
			}

			new HFSDetailsSection(body);
			
			addBASUserDetailsIfAttributesAvailable(body, PipelineDefinitionType.USERDATA_1,
					PipelineDefinitionType.USERDATA_2, PipelineDefinitionType.USERDATA_3);
		}
	}

	private class ResponseWaitSection extends ResourceDefinitionEditorSection {

		public ResponseWaitSection(Composite parent) {
			// The section uses a three-column grid, and the description label below spans all
			// three columns.
			super(parent, getToolkit(), getString("respWait.section.title"), 3); //$NON-NLS-1$

			String respWaitLabel = getString("respWait.description.wrappedLabel");
			createWrappedLabel(sectionClient, respWaitLabel, 3);
			
			String numberOfSecondsWrappedLabel = getString("respWait.numberOfSeconds.text");
			ButtonWithText responseWaitRadioButtonWithText = createRadioButtonWithText(sectionClient, numberOfSecondsWrappedLabel, 5, 3);
			String defaultTimeoutValueWrappedLabel = getString("respWait.defaultTimeoutValue.wrappedLabel");
			WrappedBooleanButton responseWaitDefaultButton = createWrappedRadioButton(sectionClient, defaultTimeoutValueWrappedLabel, 5, 3);
			
			// The button array and the value array pair up by index, so choosing the default
			// button stores DEFT, while the radio with its text field covers an explicit number of
			// seconds.
			bindingFactory.bind(
					new Button[] { responseWaitDefaultButton.getButton() }, 
					PipelineDefinitionType.RESPONSE_WAIT_SECONDS, 
					new Long[] { IPipelineDefinition.ResponseWaitSecondsValue.DEFT }, 
					responseWaitRadioButtonWithText);
		}
	}

	private class HFSDetailsSection extends ResourceDefinitionEditorSection {

		public HFSDetailsSection(Composite parent) {
			// The section uses two columns; each label and its text field span both, so they stack
			// one above the other.
			super(parent, getToolkit(), getString("hfsDetails.section.title"), 2); //$NON-NLS-1$

			// The label comes from the model's attribute description instead of the bundle, so its
			// wording follows the attribute definition.
			String configurationNameLabel = editorInput.getPropertyDescriptor(PipelineDefinitionType.CONFIGURATION_FILE).getDescription();
			createWrappedLabel(sectionClient, configurationNameLabel, 2);
			configurationFileNameText = createMultiLineText(sectionClient, 2, 2);
			bindingFactory.bind(configurationFileNameText, PipelineDefinitionType.CONFIGURATION_FILE);

			String shelfDisplayName = editorInput.getPropertyDescriptor(PipelineDefinitionType.SHELF).getDescription();
			createWrappedLabel(sectionClient, shelfDisplayName, 2);
			shelfDirectoryText = createMultiLineText(sectionClient, 2, 2);
			bindingFactory.bind(shelfDirectoryText, PipelineDefinitionType.SHELF);

			String pickupDirectoryDescription = editorInput.getPropertyDescriptor(PipelineDefinitionType.WS_DIRECTORY).getDescription();
			createWrappedLabel(sectionClient, pickupDirectoryDescription, 2);
			pickupDirectoryText = createMultiLineText(sectionClient, 2, 2);
			bindingFactory.bind(pickupDirectoryText, PipelineDefinitionType.WS_DIRECTORY);
			
		}
	}

	@Override
	protected String getPropertySheetHelpContextId() {
		// Context-sensitive help for the property sheet tab resolves through this shared id.
		return PluginConstants.PipelineDefinitionEditor_PropertySheet_HELP_CTX_ID;
	}
	
	/**
	 * Unlike Messages.getString, this lookup skips MessageFormat, so quotes and braces come back
	 * literally; a missing key still yields "!key!".
	 */
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return new StringBuilder().append('!').append(key).append('!').toString();
		}
	}

}
