/*
 * Explains, on a wizard page, why the policy system rules from the bundle choice page are not
 * suitable. It lists those rules in a table that is refreshed from the choice page each time the
 * page is shown. While it is visible, the page reports itself incomplete.
 */
package com.ibm.cics.appbinding.ui.internal.wizard;

import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;
import com.ibm.cics.bundle.ui.ErrorPolicySystemRuleTable;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Page to explain error when PolicySystemRule is not suitable
 */
public class PolicySystemRuleErrorPage extends WizardPage {

	private Composite composite;
	private final ApplicationBindingChoicePage bundleChoicePage;
	private ErrorPolicySystemRuleTable errorPolicySystemRuleTable;
	private boolean visible;

	public PolicySystemRuleErrorPage(ApplicationBindingChoicePage bundleChoicePage) {
		super("policyBundleSystemRulesPage"); //$NON-NLS-1$
		this.bundleChoicePage = bundleChoicePage;
	}

	@Override
	public void createControl(Composite parent) {
		// Create and configure the page composite
		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(GridDataFactory.fillDefaults().create());

		errorPolicySystemRuleTable = new ErrorPolicySystemRuleTable(composite,
				bundleChoicePage.getPolicySystemRuleList() );

		setControl(composite);
		// This initial flag is overridden in effect, since isPageComplete below ignores it and
		// reads the visibility flag instead.
		setPageComplete(false);
	}

	@Override
	public void setVisible(boolean visible) {
		// The flag is stored before super.setVisible, so isPageComplete already reflects the new
		// visibility.
		this.visible = visible;
		if (visible) {
			if (bundleChoicePage != null) {
				List<PolicyBundleSystemRules> rules = bundleChoicePage.getPolicySystemRuleList();
				// This relies on createControl having built the table; the rules are re-read so
				// the table matches the latest choices.
				errorPolicySystemRuleTable.updateTableModel(rules);
			}
		}

		super.setVisible(visible);
	}

	@Override
	public boolean isPageComplete() {
		// Cannot proceed from this page as PolicySystemRule is not suitable
		return !visible;
	}

	@Override
	public NewApplicationBindingProjectWizard getWizard() {
		return (NewApplicationBindingProjectWizard) super.getWizard();
	}

}
