/*
 * Adds a multi-line DSNAME field to the shared definition wizard page and builds a
 * FileDefinitionBuilder from the name and version. For a pre-filled page, the builder starts from
 * the selected existing definition. In both cases the entered data set name is applied to the
 * builder afterwards.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.FileDefinitionBuilder;
import com.ibm.cics.model.IFileDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The main page of the new FILE definition wizard.
 */
public class CreateFileDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Null until createAdditionalDetails builds it, so createDefinitionBuilder relies on the page
	 * controls existing.
	 */
	Text dataSetName;

	public CreateFileDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	protected void createAdditionalDetails(Composite configurationComposite) {
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(getAttributeLabelText(FileDefinitionType.DSNAME));
		setVerticalTop(l);
		dataSetName = createMultiLineText(configurationComposite);
		setLayoutData(dataSetName, 2, 4);
		bind(dataSetName, FileDefinitionType.DSNAME);
		
		createSpacer(configurationComposite, 1);
	}

	protected IDefinitionBuilder createDefinitionBuilder() {

		FileDefinitionBuilder builder = null;
		// The pre-filled constructor casts the selected object. Any exception is logged and leaves
		// the builder null.
		if (isPrefilled()) {
			try {
				builder = new FileDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()),
						(IFileDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new FileDefinitionBuilder(nameText.getText(), Long.valueOf(getVersion()));
		}

		// The null check skips the data set name when pre-filled creation failed. Otherwise the
		// typed name is applied to whichever builder was made, including one copied from an
		// existing definition.
		if (builder != null) {
			builder.setDsname(dataSetName.getText());
		}
		return builder;
	}

}
