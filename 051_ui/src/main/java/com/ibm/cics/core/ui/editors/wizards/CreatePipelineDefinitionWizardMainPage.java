/*
 * Builds the wizard page for a pipeline definition with one required, multi-line configuration
 * file field bound to its attribute. Each edit revalidates the page. Both builder paths read the
 * field and pass NEXT_VERSION, and the prefilled path also copies from the selected definition.
 * The definition name may be mixed case.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.builders.PipelineDefinitionBuilder;
import com.ibm.cics.model.IPipelineDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreatePipelineDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	 Text configurationDirectoryText;

	public CreatePipelineDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(PipelineDefinitionType.CONFIGURATION_FILE));
		// Aligns the label with the top of the multi-line field.
		setVerticalTop(l);
		configurationDirectoryText = createMultiLineText(configurationComposite);
		// The field spans two columns and fills them horizontally.
		setLayoutData(configurationDirectoryText, 2, SWT.FILL);
		
		configurationDirectoryText.addModifyListener(getValidationListener());
		
		bind(configurationDirectoryText, PipelineDefinitionType.CONFIGURATION_FILE);
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		PipelineDefinitionBuilder builder = null;
		// Unlike the partner page, the prefilled path still reads the configuration file from the
		// field, so the user can change it.
		if (isPrefilled()) {
			try {
				builder = new PipelineDefinitionBuilder(nameText.getText(), 
						NEXT_VERSION, 
						configurationDirectoryText.getText(), 
						(IPipelineDefinition) selectedObject);
			} catch (Exception e) {
				// On failure the error is logged and the method returns null.
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new PipelineDefinitionBuilder(nameText.getText(), 
					NEXT_VERSION, 
					configurationDirectoryText.getText()); 
		}

		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// The configuration file is required in both the new and the prefilled case.
		validateMandatory(configurationDirectoryText, getDisplayName(PipelineDefinitionType.CONFIGURATION_FILE));
	}


	//This resource attributes support case for name.
	@Override
	protected boolean nameAcceptsMixedCase() {
		return true ;
	}
	
}
