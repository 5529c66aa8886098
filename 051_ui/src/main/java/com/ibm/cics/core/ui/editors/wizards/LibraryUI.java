/*
 * Adds library-definition wizard fields: a required ranking text bound to the RANKING attribute
 * and, unless the wizard is prefilled, a data set name section. validateExtra rejects reserved
 * library names through the shared NameDescriptionUI, requires a ranking, and rejects a ranking
 * whose value is 10 once that field has been edited.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class LibraryUI extends AbstractWizardUI {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Names passed to rejectReservedNames, so a library cannot be given any of them.
	 */
	private static final String[] RESERVED_LIBRARY_NAMES = new String[] {
			"CEEDUMP", "DFHRPL", "DUMMY", "JOBCAT", "JOBLIB", "STEPCAT", "STEPLIB", "SYSABEND", "SYSIN", "SYSMDUMP", "SYSOUT", "SYSUDUMP" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$

	Text rankingText;
	/**
	 * Created only when the wizard is not prefilled, and read by getDataSetName.
	 */
	protected DataSetNameUI dataSetNameUI;

	private IValidatorListener validatorListener;
	private List<IWizardUI> pageComponents;
	private NameDescriptionUI nameDescriptionUI;

	public LibraryUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject,
			IValidatorListener newListener, List<IWizardUI> pageComponents, NameDescriptionUI theNameDescriptionUI) {
		super(aCICSType, sourceObject, newListener, pageComponents);

		validatorListener = newListener;
		this.pageComponents = pageComponents;
		this.nameDescriptionUI = theNameDescriptionUI;

		createControls(parent);
	}

	private void createControls(Composite parent) {

		Label rankingLabel = createLabelForRequiredAttribute(parent, LibraryDefinitionType.RANKING);
		rankingText = TextInput.createText(parent, 2, rankingLabel);
		WizardUtilities.createSpacer(parent, 4);
		validator.bind(rankingText, LibraryDefinitionType.RANKING);

		// A prefilled wizard gets no data set name section, so dataSetNameUI stays null.
		if (!validator.isPrefilled()) {
			dataSetNameUI = new DataSetNameUI(parent, cicsType, validator.getSourceObject(), validatorListener,
					pageComponents, LibraryDefinitionType.DSNAME_01, true);
		}
	}

	public String getDataSetName() {
		return dataSetNameUI.getDataSetName();
	}

	public String getRanking() {
		// Surrounding whitespace is dropped from the value returned.
		return rankingText.getText().trim();
	}

	@Override
	public void validateExtra() {
		nameDescriptionUI.rejectReservedNames(RESERVED_LIBRARY_NAMES);

		validator.validateMandatory(rankingText, Utilities.getDisplayName(propertySource, LibraryDefinitionType.RANKING));

		// The value-10 check runs only after the ranking field has been edited.
		if (Utilities.isDirty(rankingText)) {
			validSpecialRankingText(rankingText, Utilities.getDisplayName(propertySource, LibraryDefinitionType.RANKING));
		}
	}

	public void validSpecialRankingText(Text aTextField, String aDescription) {

		String rankingTextString = aTextField.getText();

		// The whole text must be digits, so "10" and "010" both parse to 10 and are rejected, "11"
		// passes, and text such as "1a" skips this check.
		if (rankingTextString != null && rankingTextString.matches("[0-9]+$") //$NON-NLS-1$
				&& Long.parseLong(rankingTextString) == 10L) {
			validator.errorControlAndMessage(aTextField, Messages.getString("LibraryUI.RankingSpecified10L", aDescription)); //$NON-NLS-1$
		}
	}
}
