/*
 * Builds the wizard page for a library definition. A ranking field is always shown, and a first
 * data set name field appears only for a new definition. When the page is prefilled, the data set
 * name comes from the selected definition, so firstDataSetNameText stays null and validation skips
 * it. Both builder paths convert the ranking text to its internal value.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.core.model.builders.LibraryDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ILibraryDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateLibraryDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	 Text rankingText;
	 Text firstDataSetNameText;

	public CreateLibraryDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		new Label(configurationComposite, SWT.NONE).setText(getAttributeLabelText(LibraryDefinitionType.RANKING));
		rankingText = TextInput.createText(configurationComposite, 2);
		// Fills the rest of the row after the label and the two-character ranking field.
		createSpacer(configurationComposite, 4);
		
		// Each edit to the ranking revalidates the page.
		rankingText.addModifyListener(getValidationListener());
		
		bind(rankingText, LibraryDefinitionType.RANKING);

		// The data set name field exists only for a new definition, and both the builder and the
		// validation depend on whether it was created.
		if (!isPrefilled()) {
			Label l = new Label(configurationComposite, SWT.NONE);
			l.setText(getAttributeLabelText(LibraryDefinitionType.DSNAME_01));
			setVerticalTop(l);
			firstDataSetNameText = createMultiLineText(configurationComposite);
			setLayoutData(firstDataSetNameText, 2, SWT.FILL);
			
			firstDataSetNameText.addModifyListener(getValidationListener());
			
			bind(firstDataSetNameText, LibraryDefinitionType.DSNAME_01);
		}
	}

	@Override
	protected IDefinitionBuilder createDefinitionBuilder() {
		LibraryDefinitionBuilder builder = null;
		// In the prefilled case, the data set name is taken from the selected definition, and only
		// the ranking is read from the page.
		if (isPrefilled()){
			try {
				builder = new LibraryDefinitionBuilder(nameText.getText(), 
						getVersion(), 
						((ILibraryDefinition)selectedObject).getDsname01(), 
						LibraryDefinitionType.RANKING.externalToInternal(rankingText.getText()),
						(ILibraryDefinition)selectedObject);
			} catch (Exception e) {
				// On failure the error is logged and the method returns null.
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new LibraryDefinitionBuilder(nameText.getText(), 
					getVersion(), 
					firstDataSetNameText.getText(), 
					LibraryDefinitionType.RANKING.externalToInternal(rankingText.getText()));
		}
			
		return builder;
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// The null check matches the conditional creation of this field for prefilled pages.
		if (firstDataSetNameText!=null) {
			validateMandatory(firstDataSetNameText, getDisplayName(LibraryDefinitionType.DSNAME_01));
		}
		validateMandatory(rankingText, getDisplayName(LibraryDefinitionType.RANKING));		
	}
}
