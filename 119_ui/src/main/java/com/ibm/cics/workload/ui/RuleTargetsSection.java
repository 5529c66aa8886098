/*
 * Form section that edits the targeting attributes of the selected workload rule. It shows a
 * required targets field, then terminal LU name, user ID and BTS process type text fields; all of
 * these are forced to uppercase and bound through the field factory. The targets field is built by
 * the static createTargetsField. Its hyperlink starts a background job that looks the typed name
 * up, first as a system group and then as a system, and opens the single match. Its Browse button
 * writes the chosen system or group name into the text, and the binding then carries that name to
 * the model.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.OpenCICSObjectReference;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.internal.SelectSystemDialog;

import java.util.List;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;

public class RuleTargetsSection extends WorkloadSectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Used both as this section's help context and as the help context of the browse dialog.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.RuleTargetsSection"; //$NON-NLS-1$

	private final DetailsFieldFactory fieldFactory;

	private final ICPSMDefinitionContainer container;

	/**
	 * Holds the rule being edited; every field binding uses it as its source, and
	 * createTargetsField reads it once to find the workloads model.
	 */
	private final IObservableValue selectedRule;

	public RuleTargetsSection(WorkloadSpecificationOverviewPage page, Composite parent, FormToolkit toolkit, DetailsFieldFactory fieldFactory, IObservableValue selectedRule, ICPSMDefinitionContainer container) {
		super(page, parent, toolkit, Section.TITLE_BAR, Messages.WorkloadTargetsSection_targets, HELP_CONTEXT_ID);
		this.fieldFactory = fieldFactory;
		this.selectedRule = selectedRule;
		this.container = container;
	}

	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {
		Composite clientContainer = toolkit.createComposite(section);
		// Two columns, with a label or link on the left and its editing control on the right; each
		// attribute below fills exactly one row.
		clientContainer.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(10, 5).margins(1, 2).create());
		clientContainer.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Targets field.
		createTargetsField(clientContainer, toolkit, fieldFactory, selectedRule, WorkloadPackage.Literals.RULE__TARGET_SCOPE, container);

		// The label must come before its text, because the grid fills cells row by row.
		fieldFactory.createLabel(clientContainer, WorkloadPackage.Literals.RULE__TERMINAL_LU_NAME);
		Text terminalLUNameText = fieldFactory.createTextField(clientContainer, selectedRule, WorkloadPackage.Literals.RULE__TERMINAL_LU_NAME);
		EnsureUppercaseListener.attach(terminalLUNameText);

		fieldFactory.createLabel(clientContainer, WorkloadPackage.Literals.RULE__USER_ID);
		Text userIdText = fieldFactory.createTextField(clientContainer, selectedRule, WorkloadPackage.Literals.RULE__USER_ID);
		EnsureUppercaseListener.attach(userIdText);

		fieldFactory.createLabel(clientContainer, WorkloadPackage.Literals.RULE__BTS_PROCESS_TYPE);
		Text btsProcessTypeText = fieldFactory.createTextField(clientContainer, selectedRule, WorkloadPackage.Literals.RULE__BTS_PROCESS_TYPE);
		EnsureUppercaseListener.attach(btsProcessTypeText);

		// Gives the flat form-toolkit borders to the text fields that sit directly in this
		// composite.
		toolkit.paintBordersFor(clientContainer);
		return clientContainer;
	}

	/**
	 * Builds the targets row inside a two-column parent: a required hyperlink label, then a nested
	 * composite holding an uppercase text bound to targetScopeFeature of source, and a Browse
	 * button. When this is called, source must hold a DefaultRule or a Rule. Any other non-null
	 * value fails the cast to Rule, and a null value throws NullPointerException.
	 */
	public static void createTargetsField(Composite composite, FormToolkit toolkit, DetailsFieldFactory fieldFactory, IObservableValue source, EAttribute targetScopeFeature,
			final ICPSMDefinitionContainer container) {
		Hyperlink link = toolkit.createHyperlink(composite, Messages.WorkloadTargetsSection_targetsLabel, SWT.NONE);
		Utilities.addRequiredControlDecoration(link);

		Composite targetsContainer = toolkit.createComposite(composite);
		// Two inner columns keep the text and the Browse button side by side in the parent's
		// right-hand cell.
		targetsContainer.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(1, 0).spacing(LayoutConstants.getSpacing().x, 0).create());
		targetsContainer.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		toolkit.paintBordersFor(targetsContainer);

		final Text targetsText = toolkit.createText(targetsContainer, "", SWT.SINGLE); //$NON-NLS-1$
		targetsText.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create());
		EnsureUppercaseListener.attach(targetsText);

		link.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// The editor site is looked up when the link is pressed, not when it is built, so
				// it follows whichever editor is active then; this chain needs an active window,
				// page and editor.
				IWorkbenchPartSite editorSite = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor().getSite();
				// The text is read here on the UI thread and passed as a plain string, because the
				// job runs off the UI thread.
				openEditorForTargetJob(targetsText.getText(), editorSite, container);
			}
		});

		// Bind to model
		fieldFactory.bindDetailField(SWTObservables.observeText(targetsText, SWT.Modify), source, targetScopeFeature);

		// Add Browse button
		final Button browseButton = toolkit.createButton(targetsContainer, Messages.WorkloadTargetsSection_browse, SWT.PUSH);

		// The workloads model is captured once here, and the Browse dialog keeps using it even if
		// source later holds a different rule.
		Object value = source.getValue();
		WorkloadsModel workloadsModel = null;
		// A DefaultRule reaches the model through its specification, while a Rule holds it
		// directly.
		if (value instanceof DefaultRule)
			workloadsModel = ((DefaultRule) value).getSpecification().getWorkloadsModel();
		else
			workloadsModel = ((Rule) value).getWorkloadsModel();

		bindBrowseButton(browseButton, container, targetsText, workloadsModel);
	}

	/**
	 * Schedules a background job that resolves target against the container and opens the result
	 * in editorSite. Groups win: if exactly one system group matches, it is opened; otherwise a
	 * system that matches exactly once is opened; otherwise an info message is logged. The job
	 * always returns OK, so a failed lookup shows only in the log.
	 */
	private static void openEditorForTargetJob(final String target, final IWorkbenchPartSite editorSite, final ICPSMDefinitionContainer container) {
		Job openEditor = new Job(Messages.RuleTargetsSection_openEditorForTarget0) {
			private final Debug debug = new Debug(RuleTargetsSection.class);

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				final ICICSRegionGroupDefinitionReference systemGroup = getRegionGroupDefinitionReference(container, target);
				if (systemGroup != null) {
					OpenCICSObjectReference.open(editorSite, systemGroup);
				} else {
					final ICICSRegionDefinitionReference system = getRegionDefinitionReference(container, target);
					if (system != null) {
						OpenCICSObjectReference.open(editorSite, system);
					} else {
						UIPlugin.logInfo(Messages.RuleTargetsSection_noMatchingTarget);
					}
				}
				return Status.OK_STATUS;
			}

			// Filters the container's region definitions on NAME equal to name. It returns a
			// reference only when exactly one definition matches; zero matches, several matches,
			// or a CICSActionException (recorded through debug) all give null.
			private ICICSRegionDefinitionReference getRegionDefinitionReference(ICPSMDefinitionContainer container, String name) {
				ICICSObjectSet<ICICSRegionDefinition> cicsObjectSet = container.getCICSObjectSet(CICSRegionDefinitionType.getInstance());
				cicsObjectSet.setFilter(FilterExpression.eq(CICSRegionDefinitionType.NAME, name));
				try {
					List<ICICSRegionDefinition> list = cicsObjectSet.get();
					if (list.size() != 1)
						return null;
					else
						return list.get(0).getCICSObjectReference();
				} catch (CICSActionException e1) {
					debug.event("getRegionDefinitionReference", e1); //$NON-NLS-1$
				}
				return null;
			}

			// Works like getRegionDefinitionReference, but matches region group definitions on
			// their GROUP attribute.
			private ICICSRegionGroupDefinitionReference getRegionGroupDefinitionReference(ICPSMDefinitionContainer container, String groupName) {
				ICICSObjectSet<ICICSRegionGroupDefinition> cicsObjectSet = container
						.getCICSObjectSet(CICSRegionGroupDefinitionType.getInstance());
				cicsObjectSet.setFilter(FilterExpression.eq(CICSRegionGroupDefinitionType.GROUP, groupName));
				try {
					List<ICICSRegionGroupDefinition> list = cicsObjectSet.get();
					if (list.size() != 1)
						return null;
					else
						return list.get(0).getCICSObjectReference();
				} catch (CICSActionException e1) {
					debug.event("getRegionGroupDefinitionReference", e1); //$NON-NLS-1$
				}
				return null;
			}

		};
		// schedule returns at once, and the editor opens later from the job's thread.
		openEditor.schedule();
	}

	/**
	 * Configures the given browse button to open a dialog for targets selection
	 * 
	 * @param button
	 * @param container
	 * @param targetsText
	 * @param workloadsModel
	 */
	private static void bindBrowseButton(final Button button,
			final ICPSMDefinitionContainer container, final Text targetsText, final WorkloadsModel workloadsModel) {
		button.addSelectionListener(new SelectionListener() {
			/*
			 * (non-Javadoc)
			 * @see
			 * org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse
			 * .swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				// A new dialog is built on each click, over the model captured when the field was
				// created.
				SelectSystemDialog dialog = new SelectSystemDialog(button.getShell(),
						Messages.WorkloadDetailsFieldFactory_targetsDialogTitle, null, workloadsModel,
						HELP_CONTEXT_ID) {
					/*
					 * (non-Javadoc)
					 * @see
					 * com.ibm.cics.workload.ui.internal.SelectSystemDialog#validateSelection
					 * (org.eclipse .jface.viewers.IStructuredSelection)
					 */
					@Override
					protected IStatus validateSelection(IStructuredSelection selection) {
						// Any selection, including an empty one, is reported as OK with the
						// description as its message; an empty selection is handled after the
						// dialog closes.
						return new Status(IStatus.OK, "com.ibm.cics.workload.ui", //$NON-NLS-1$
								Messages.WorkloadDetailsFieldFactory_targetsDialogDescription);
					}
				};
				dialog.create();
				// Blocking makes open wait until the dialog closes, so rc tells which button ended
				// it.
				dialog.setBlockOnOpen(true);
				dialog.setMessage(Messages.WorkloadDetailsFieldFactory_targetsDialogDescription);

				int rc = dialog.open();
				if (rc == Window.OK) {
					IStructuredSelection selection = dialog.getSelection();
					Object firstElement = selection.getFirstElement();
					// Pressing OK with nothing selected leaves the text unchanged.
					if (firstElement == null) {
						return;
					}
					String name;
					// Any element that is not a SystemGroup is cast to a workload System, so the
					// dialog must offer only these two kinds.
					if (firstElement instanceof SystemGroup) {
						name = ((SystemGroup) firstElement).getName();
					} else {
						name = ((com.ibm.cics.workload.model.workload.System) firstElement).getName();
					}
					// setText fires a Modify event, and the binding made in createTargetsField
					// turns that event into a model update.
					targetsText.setText(name);
				}
			}

			/*
			 * (non-Javadoc)
			 * @see
			 * org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org
			 * .eclipse .swt.events.SelectionEvent)
			 */
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection, such as pressing Enter on the button, behaves like a click.
				widgetSelected(e);
			}
		});
	}

}
