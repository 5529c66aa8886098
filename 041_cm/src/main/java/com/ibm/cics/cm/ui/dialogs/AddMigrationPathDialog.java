/*
 * Collects a new migration path as a source configuration, a target configuration, an optional
 * transformation rule set and a delete-at-source flag. The source and target combos list the
 * current configuration names in sorted order. The rule combo lists the rule set names after a
 * leading no-rule entry. Each selection listener copies its choice into the matching protected
 * field, and the source and target listeners then rerun checkButtons, which keeps Add disabled
 * while no configurations exist or while the pair already appears in the supplied paths list. Once
 * the dialog closes with Add, getMigrationPath builds the result from those fields.
 */
package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.TransformationRuleSet;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class AddMigrationPathDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Orders rule sets by String.compareTo on their names, which is case-sensitive, so "Zeta"
	 * sorts before "alpha".
	 */
	private class TransformationRuleSetProposalComparator implements Comparator<TransformationRuleSet> {

		@Override
		public int compare(TransformationRuleSet o1, TransformationRuleSet o2) {

			return o1.getName().compareTo(o2.getName());
		}
		
	}
	
	/**
	 * Placeholder item used when there are no configurations; checkButtons tests item 0 against it
	 * to keep Add disabled.
	 */
	private static final String NO_CONFIGURATIONS = Messages.getString("MigrationPath.dialog.no_configurations"); //$NON-NLS-1$
	/**
	 * First rule entry; getMigrationPath turns it into an empty rule name.
	 */
	private static final String NO_RULE = Messages.getString("MigrationPath.dialog.no_rule"); //$NON-NLS-1$
	
	private Button addButton;
	
	/**
	 * Mirror the current combo and checkbox choices; they are first set in createDialogArea, so
	 * getMigrationPath must not run before it.
	 */
	protected String source, target, rule;
	protected boolean das;

	private Combo sourceCombo;
	private Combo targetCombo;
	private Combo ruleCombo;
	
	private Button deleteAtSource;
	
	/**
	 * Existing paths, only read here to reject a source and target pair that is already present.
	 */
	ArrayList<MigrationPath> paths;
		
	/**
	 * Displays dialog to create a new Migration Pair
	 * @param parentShell - the parent shell
	 */
	public AddMigrationPathDialog(Shell parentShell, ArrayList<MigrationPath> paths) {
		super(parentShell);
		this.paths = paths;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite childArea = new Composite(area, SWT.NULL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		childArea.setLayoutData(data);
		
		GridLayout gridLayout = new GridLayout(6, false);
		gridLayout.marginWidth = 10;
		gridLayout.horizontalSpacing = 15;
		gridLayout.verticalSpacing = 15;
		
		childArea.setLayout(gridLayout);

		Label newSourceLabel = new Label(childArea, SWT.NONE);
		newSourceLabel.setText(Messages.getString("MigrationPath.dialog.source")); //$NON-NLS-1$
		newSourceLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(newSourceLabel);
		
		sourceCombo = createConfigurationSelectionCombo(childArea);
		sourceCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		sourceCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				source = sourceCombo.getItem(sourceCombo.getSelectionIndex());
				checkButtons();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		// Combo.select does not fire a selection event, so the field is set directly to match the
		// default choice.
		sourceCombo.select(0);
		source = sourceCombo.getItem(0);
		
		Label newTargetLabel = new Label(childArea, SWT.NONE);
		newTargetLabel.setText(Messages.getString("MigrationPath.dialog.target")); //$NON-NLS-1$
		newTargetLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		Utilities.addMandatoryField(newTargetLabel);
		
		targetCombo = createConfigurationSelectionCombo(childArea);
		targetCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		targetCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				target = targetCombo.getItem(targetCombo.getSelectionIndex());
				checkButtons();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		// Defaults the target to the second name so source and target differ when possible: with
		// configurations A, B and C the dialog opens as A to B, while with one configuration, or
		// the placeholder, both use index 0.
		if (targetCombo.getItemCount() < 2)
			targetCombo.select(0);
		else targetCombo.select(1);
		target = targetCombo.getItem(targetCombo.getSelectionIndex());
		
		Label newRuleLabel = new Label(childArea, SWT.NONE);
		newRuleLabel.setText(Messages.getString("MigrationPath.dialog.rule")); //$NON-NLS-1$
		newRuleLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		// not mandatory
		
		ruleCombo = new Combo(childArea, SWT.READ_ONLY);
		IFilteredCollection<TransformationRuleSet> transformationRuleSets = ConfigurationManager.getCurrent().getTransformationRuleSets();
		// add a real looking value for the "No rule" option
		ruleCombo.add(NO_RULE);
		// Sorted by name with the comparator above and appended after the no-rule entry, so index
		// 0 stays the no-rule choice.
		List<TransformationRuleSet> xRules = transformationRuleSets.getResults();
		Collections.sort(xRules, new TransformationRuleSetProposalComparator());
		for (TransformationRuleSet xRule : xRules) {
			ruleCombo.add(xRule.getName());
		}
		ruleCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		ruleCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				rule = ruleCombo.getItem(ruleCombo.getSelectionIndex());
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		ruleCombo.select(0);
		rule = ruleCombo.getItem(0);
		
		deleteAtSource = new Button(childArea, SWT.CHECK);
		// Spans all six grid columns so the checkbox sits on its own row.
		deleteAtSource.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, gridLayout.numColumns, 1));
		deleteAtSource.setText(Messages.getString("MigrationPath.dialog.das")); //$NON-NLS-1$
		deleteAtSource.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				das = deleteAtSource.getSelection();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		
		deleteAtSource.setSelection(false);
		das = deleteAtSource.getSelection();

		// The button bar is built after the dialog area, so addButton is still null here and this
		// call returns at once; createButtonsForButtonBar repeats it.
		checkButtons();

		setTitle(Messages.getString("migpath.dialog.add.title")); //$NON-NLS-1$
		getShell().setText(Messages.getString("migpath.dialog.add.title")); //$NON-NLS-1$
		setTitleImage(UIActivator.getImage(UIActivator.IMGD520_MIGRATION_SCHEME_NEW_WIZARD));
		setMessage(Messages.getString("migpath.dialog.add.description")); //$NON-NLS-1$
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.dialog_addmigrationpath"); //$NON-NLS-1$
		
		return area;
	}
	
	/**
	 * Enables Add only when both combos hold real configuration names and no entry in paths has
	 * the same source and the same target. Matching is exact and directional, so an existing A to
	 * B blocks another A to B but not B to A, and the rule and delete flag are not compared.
	 */
	private void checkButtons() {
		if ((sourceCombo != null ) & (targetCombo != null) && addButton != null) {
			if (   sourceCombo.getItemCount() < 1 
				|| sourceCombo.getItem(0).equals(NO_CONFIGURATIONS)
				|| targetCombo.getItemCount() < 1
				|| targetCombo.getItem(0).equals(NO_CONFIGURATIONS)
				) {
				addButton.setEnabled(false);
				return;
			}
			setErrorMessage(null);
			
			for (MigrationPath path : paths) {
				if (path.getSource().equals(source) && path.getTarget().equals(target)) {
					setErrorMessage(Messages.getString("MigrationPath.error.alreadyAdded")); //$NON-NLS-1$
					break;
				}
			}
			addButton.setEnabled(getErrorMessage() == null);	
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Add carries OK_ID and is the default button; it starts disabled until checkButtons has
		// validated the initial selections.
		addButton = createButton(parent, IDialogConstants.OK_ID, Messages.getString("csd.dialog.button.add"), true); //$NON-NLS-1$
		addButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL,
			false);
		
		checkButtons();
	}
	
	/**
	 * Creates a combo that lists all current CSD Configuration 
	 * @param composite
	 * @return
	 */
	private Combo createConfigurationSelectionCombo(Composite composite) {
		
		Combo configurationCombo = new Combo(composite, SWT.READ_ONLY);
		List<String> confs = ConfigurationManager.getCurrent().getConfigurationsNameList();
				
		// Names are fetched afresh for each combo and sorted in natural String order.
		Collections.sort(confs);
		
		for (String conf : confs) {
			configurationCombo.add(conf);
		}
		
		// The placeholder guarantees an item at index 0, which the getItem(0) calls in
		// createDialogArea depend on.
		if (configurationCombo.getItemCount() < 1) {
			configurationCombo.add(NO_CONFIGURATIONS);
		}
		
		configurationCombo.select(0);

		return configurationCombo;
	}

	public MigrationPath getMigrationPath() {
		
		// The rule is compared with the no-rule text so that choice becomes an empty rule name.
		return new MigrationPath
		(
				source,
				target,
				rule.equals(NO_RULE) ? "" : rule, //$NON-NLS-1$
				das
		);
	}
}
