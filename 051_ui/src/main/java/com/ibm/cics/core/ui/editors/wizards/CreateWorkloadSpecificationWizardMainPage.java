/*
 * Builds the wizard page that collects a workload specification's target scope, match key and
 * algorithm type, and turns the entries into one definition builder. createAdditionalDetails lays
 * out the rows and, when the wizard is prefilled from an existing specification, preselects that
 * object's values. The target scope can only be picked through a selection dialog that needs a
 * live context, so the Browse button follows context changes. The match and algorithm combos are
 * paired with arrays of enum values in the same order, and createDefinitionBuilders reads the
 * chosen enum by the combo's selection index.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.builders.WorkloadSpecificationBuilder;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog;
import com.ibm.cics.core.ui.editors.BaseTreeElementLabelProvider;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;
import com.ibm.cics.core.ui.editors.internal.groups.system.WorkloadTargetsTreeElementMapPopulater;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.model.IWorkloadSpecification.AlgorithmTypeValue;
import com.ibm.cics.model.IWorkloadSpecification.MatchValue;
import com.ibm.cics.sm.comm.IContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class CreateWorkloadSpecificationWizardMainPage extends CreateDefinitionWizardMainPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft Corp. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	/**
	 * Read-only text holding a region name or region group name, written by the Browse dialog and
	 * bound to the TARGET_SCOPE attribute.
	 */
	Text targetScope;
	Combo match;
	Combo algorithmType;
	/**
	 * Index i of each array must be the enum shown as item i of its combo, because
	 * createDefinitionBuilders turns a selection index directly into an array element.
	 */
	MatchValue[] matchValues;
	AlgorithmTypeValue[] algorithmTypeValues;
	private Button browseButton;

	public CreateWorkloadSpecificationWizardMainPage(String pageName) {
		super(pageName, 3);
	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {
		// The superclass adds its controls first, so the rows added here follow them in the same
		// composite.
		super.createAdditionalDetails(configurationComposite);
		setupTargetSelectArea(configurationComposite);
		WizardUtilities.createSpacer(configurationComposite, 4);

		Label matchLabel = new Label(configurationComposite, SWT.NONE);
		matchLabel.setText(LabelUtil.appendColon(Messages.getString("CreateWorkloadSpecificationWizardMainPage.match"))); //$NON-NLS-1$
		Utilities.addRequiredControlDecoration(matchLabel);

		// Read-only, so only the listed values can be chosen; item 0 (LUNAME) is the default when
		// nothing is prefilled.
		match = new Combo(configurationComposite, SWT.READ_ONLY);
		match.add(IWorkloadSpecification.MatchValue.LUNAME.toString());
		match.add(IWorkloadSpecification.MatchValue.USERID.toString());
		match.select(0);

		// Copies the source object's match value by selecting the item whose text equals its
		// toString; if no item matches, the default stays selected.
		if (validator.isPrefilled()) {
			/* load value from prefill */
			MatchValue originalValue = ((IWorkloadSpecification) validator.getSourceObject()).getMatch();
			selectInCombo(match, originalValue.toString());
		}

		WizardUtilities.createSpacer(configurationComposite, 4);
		matchValues = new MatchValue[] { MatchValue.LUNAME, MatchValue.USERID };

		Label algorithmLabel = new Label(configurationComposite, SWT.NONE);
		algorithmLabel.setText(LabelUtil.appendColon(Messages.getString("CreateWorkloadSpecificationWizardMainPage.algorithm"))); //$NON-NLS-1$
		Utilities.addRequiredControlDecoration(algorithmLabel);

		algorithmType = new Combo(configurationComposite, SWT.READ_ONLY);
		// Items are added with name() while the prefill below compares toString(), so the
		// prefilled selection only changes when those two strings agree.
		algorithmType.add(AlgorithmTypeValue.GOAL.name());
		algorithmType.add(AlgorithmTypeValue.LNGOAL.name());
		algorithmType.add(AlgorithmTypeValue.LNQUEUE.name());
		algorithmType.add(AlgorithmTypeValue.QUEUE.name());
		// Index 3 is QUEUE, the default algorithm for a new specification.
		algorithmType.select(3);

		if (validator.isPrefilled()) {
			/* load value from prefill */
			AlgorithmTypeValue originalValue = ((IWorkloadSpecification) validator.getSourceObject()).getAlgorithmType();
			selectInCombo(algorithmType, originalValue.toString());
		}

		WizardUtilities.createSpacer(configurationComposite, 4);
		algorithmTypeValues = new AlgorithmTypeValue[] {
				AlgorithmTypeValue.GOAL, AlgorithmTypeValue.LNGOAL, AlgorithmTypeValue.LNQUEUE, AlgorithmTypeValue.QUEUE };
	}

	/**
	 * Adds the required target scope label, then a two-column composite holding the read-only text
	 * box and the Browse button next to each other.
	 */
	private void setupTargetSelectArea(Composite configurationComposite) {
		/* Label */
		Label l = new Label(configurationComposite, SWT.NONE);
		l.setText(LabelUtil.appendColon(Messages.getString("CreateWorkloadSpecificationWizardMainPage.targetScope"))); //$NON-NLS-1$
		Utilities.addRequiredControlDecoration(l);
		Composite targetsComposite = new Composite(configurationComposite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 0)
				.spacing(LayoutConstants.getSpacing().x, 0).applyTo(targetsComposite);

		/* Text box */
		targetScope = TextInput.createText(targetsComposite, SWT.READ_ONLY, l);
		
		//Workload targets filter should be uppercase
		EnsureUppercaseListener.attach(targetScope);

		validator.bind(targetScope, WorkloadSpecificationType.TARGET_SCOPE);

		/* Create the Browse button */
		browseButton = new Button(targetsComposite, SWT.FLAT);
		browseButton.setText(Messages
				.getString("CreateDefinitionWizardMainPage.browseButton")); //$NON-NLS-1$
		// The selection dialog is populated from the current context, so browsing is only offered
		// while a context exists.
		browseButton.setEnabled(context != null);

		bindBrowseButton(browseButton);

		/* This makes the Browse button inactive when we have no context */
		addContextChangedListener(new IContextChangedListener() {
			@Override
			public void contextChanged(IContext aContext) {
				browseButton.setEnabled(context != null);
			}
		});
	}

	private void bindBrowseButton(final Button button) {
		button.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// A default selection (for example Enter on the button) opens the same dialog as a
				// click.
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				// The dialog is filled by a populater built from the CPSM and the current context,
				// and its selection validator accepts any selection unchanged.
				AsynchronousCICSObjectSelectionDialog dialog = new AsynchronousCICSObjectSelectionDialog(
						button.getShell(),
						Messages.getString("CreateWorkloadSpecificationWizardMainPage.selectTargetsDialogTitle"), //$NON-NLS-1$
						Messages.getString("CreateWorkloadSpecificationWizardMainPage.selectTargetsDialogTitle"), //$NON-NLS-1$
						Messages.getString("CreateWorkloadSpecificationWizardMainPage.selectTargetsDialogDescription"), //$NON-NLS-1$
						false, new WorkloadTargetsTreeElementMapPopulater(getCPSM(),
								context), new AsynchronousCICSObjectSelectionDialog.ICICSTreeElementSelectionValidator() {

							@Override
							public void validateSelection(List<ICICSTreeElement> elements)
									throws AsynchronousCICSObjectSelectionDialog.PopulaterException {
								/* Nothing to do here */
							}

						}, new BaseTreeElementLabelProvider());

				// Blocking makes open() return only after the dialog closes, so rc reflects the
				// user's choice.
				dialog.setBlockOnOpen(true);
				int rc = dialog.open();
				if (rc == Window.OK) {
					String selectedTargetScope = null;
					List<ICICSTreeElement> selection = dialog.getSelection();
					// Only a single selected element is copied; an empty or multiple selection, or
					// Cancel, leaves the target scope text as it was.
					if (selection.size() == 1) {
						ICICSTreeElement selectedElement = selection.get(0);
						// A system element supplies its region definition NAME, while any other
						// element is read as a region group and supplies its GROUP attribute.
						if (selectedElement instanceof SystemInTreeElement) {
							ICICSObjectReference<?> systemReference = selectedElement.getCICSObjectReference();
							selectedTargetScope = systemReference.getAttributeValue(CICSRegionDefinitionType.NAME);
						} else {
							ICICSObjectReference<?> systemGroupReference = selectedElement.getCICSObjectReference();
							selectedTargetScope = systemGroupReference.getAttributeValue(CICSRegionGroupDefinitionType.GROUP);
						}
						targetScope.setText(selectedTargetScope);
					}
				}
			}
		});
	}

	/**
	 * Scans the items in order and selects the first that equals toSelect exactly; the selection
	 * is left unchanged when nothing matches.
	 */
	private void selectInCombo(Combo combo, String toSelect) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (combo.getItem(i).equals(toSelect)) {
				combo.select(i);
				break;
			}
		}
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// All three fields are checked on every call, whichever widget triggered validation.
		validator.validateMandatory(targetScope, getDisplayName(WorkloadSpecificationType.TARGET_SCOPE));
		validator.validateMandatory(match, getDisplayName(WorkloadSpecificationType.MATCH));
		validator.validateMandatory(algorithmType, getDisplayName(WorkloadSpecificationType.ALGORITHM_TYPE));
	}

	@Override
	protected List<IDefinitionBuilder> createDefinitionBuilders() throws InvocationTargetException {
		WorkloadSpecificationBuilder builder = null;
		// A prefilled builder starts from the copied specification and then overrides the three
		// fields shown on this page with the user's current choices.
		if (validator.isPrefilled()) {
			try {
				IDefinition selectedObject = validator.getSourceObject();
				builder = new WorkloadSpecificationBuilder(nameDescriptionUI.getName(), (IWorkloadSpecification) selectedObject);
				builder.setTargetScope(targetScope.getText());
				// Example: picking USERID gives selection index 1, and matchValues[1] is
				// MatchValue.USERID.
				builder.setMatch(matchValues[match.getSelectionIndex()]);
				builder.setAlgorithmType(algorithmTypeValues[algorithmType.getSelectionIndex()]);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e);
			}
		} else {
			builder = new WorkloadSpecificationBuilder(nameDescriptionUI.getName(), targetScope
					.getText(), matchValues[match.getSelectionIndex()], algorithmTypeValues[algorithmType.getSelectionIndex()]);
		}
		// The description from the shared name and description controls is applied on both paths.
		builder.setDescription(nameDescriptionUI.getDescription());
		// This page always yields exactly one builder.
		return Collections.singletonList(builder);
	}
}
