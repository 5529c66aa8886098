/*
 * Builds a page of two radio buttons that choose between export to the platform home and export to
 * a specific location, and routes the wizard onward by that choice. The choice starts from the
 * subclass's default, read lazily by getExportType. Each button change records the choice and
 * refreshes the wizard's buttons so the next page follows it. getNextPage casts the wizard to
 * AbstractExportToPlatformWizard, so the page needs to sit in one. An optional check box's state
 * is read through isRememberMyDecisionSet.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * First page of an export to platform wizard: export to the platform home or to a location of
 * the user's choice. Written from its subclass and the wizards: the next page is the wizard's
 * platform choice page or its specific location page; the choice may be remembered for the
 * project (the subclass stores it).
 */
public abstract class AbstractExportTypeChoiceWizardPage extends AbstractExportWizardPage implements HelpTargetable {

	public enum ExportType {
		TO_PLATFORM_HOME, TO_SPECIFIC_LOCATION
	}

	private final boolean showRememberMyDecision;
	/**
	 * Null until the first read or the first radio change; getExportType fills it from the
	 * subclass's default.
	 */
	private ExportType exportType;
	private Button rememberMyDecisionButton;

	/**
	 * @param showRememberMyDecision
	 *            whether the page offers to remember the choice for the project
	 */
	protected AbstractExportTypeChoiceWizardPage(boolean showRememberMyDecision) {
		super(AbstractExportTypeChoiceWizardPage.class.getName());
		this.showRememberMyDecision = showRememberMyDecision;
	}

	public void createControl(Composite parent) {
		setTitle(getTitleString());
		setDescription(getDescriptionString());
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(GridLayoutFactory.swtDefaults().create());
		setControl(c);

		final Button platformButton = new Button(c, SWT.RADIO);
		platformButton.setText(getPlatformExportString());
		final Button locationButton = new Button(c, SWT.RADIO);
		locationButton.setText(getLocationExportString());
		// Both buttons test the same value, so exactly one starts selected.
		platformButton.setSelection(getExportType() == ExportType.TO_PLATFORM_HOME);
		locationButton.setSelection(getExportType() == ExportType.TO_SPECIFIC_LOCATION);
		SelectionAdapter listener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Shared by both buttons, with the platform button's state alone deciding, so the
				// deselect event of one and the select event of the other give the same result.
				exportType = platformButton.getSelection() ? ExportType.TO_PLATFORM_HOME : ExportType.TO_SPECIFIC_LOCATION;
				// Makes the wizard ask getNextPage again, so Next leads to the page for the new
				// choice.
				getContainer().updateButtons();
			}
		};
		platformButton.addSelectionListener(listener);
		locationButton.addSelectionListener(listener);

		// Without the check box, rememberMyDecisionButton stays null and isRememberMyDecisionSet
		// returns false.
		if (showRememberMyDecision) {
			Composite panel = getPanelWithVerticalEndAlignment(c);
			rememberMyDecisionButton = new Button(panel, SWT.CHECK);
			rememberMyDecisionButton.setText(BundleUIMessages.AbstractExportTypeChoiceWizardPage_RememberDecisionForProject);
			rememberMyDecisionButton.setSelection(getRememberChoiceSelection());
			rememberMyDecisionButton.setLayoutData(GridDataFactory.fillDefaults().create());
		}
		// Either choice is valid, so the page is complete as soon as it is built.
		setPageComplete(true);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelpContextId());
	}

	public ExportType getExportType() {
		if (exportType == null) {
			exportType = getDefaultExportType();
		}
		return exportType;
	}

	public boolean isRememberMyDecisionSet() {
		return rememberMyDecisionButton != null && rememberMyDecisionButton.getSelection();
	}

	@Override
	public IWizardPage getNextPage() {
		AbstractExportToPlatformWizard wizard = (AbstractExportToPlatformWizard) getWizard();
		// Platform home leads to the wizard's platform choice page; the other choice leads to its
		// specific location page.
		return getExportType() == ExportType.TO_PLATFORM_HOME ? wizard.platformChoiceWizardPage : wizard.specificLocationPage;
	}

	protected abstract String getTitleString();

	protected abstract String getDescriptionString();

	protected abstract String getPlatformExportString();

	protected abstract String getLocationExportString();

	protected abstract ExportType getDefaultExportType();

	protected abstract boolean getRememberChoiceSelection();
}
