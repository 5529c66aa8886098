/*
 * Builds the overview tab of the workload specification form editor. The heading shows the target
 * specification's name, an editable description field and validation messages. The body splits
 * horizontally into routers, rules and details panes. The constructor only stores its
 * collaborators, and createFormContent wires them together when the forms framework calls it. The
 * description field, rules section and details pane share one field factory, so their fields bind
 * through the same binding context, editing domain and diagnostic property. A listener on the
 * validation adapter keeps the heading's message and image in step with the specification's
 * aggregated diagnostic.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;
import com.ibm.cics.workload.ui.internal.DiagnosticAggregation;
import com.ibm.cics.workload.ui.internal.ValidationAdapter;
import com.ibm.cics.workload.ui.internal.ValidationAdapterProperties;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.property.value.ValueProperty;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

final class WorkloadSpecificationOverviewPage extends FormPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + "5655-Y04 " + //$NON-NLS-1$ //$NON-NLS-2$
			"(c) Copyright Example Vendor 2014 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final String ID = "com.ibm.cics.workload.ui.overview";

	private final DataBindingContext dbc;
	private final EditingDomain domain;
	private final ValidationAdapter validationAdapter;
	private final IObservableValue prettyMode;
	private final WorkloadsModel workloadsModel;
	private final WorkloadItemProviderAdapterFactory adapterFactory;
	private final InstallRuleOrGroupAction installRuleOrGroupAction;
	private final IContext context;
	/**
	 * Assigned only in createFormContent, so it stays null until the page's content has been
	 * created.
	 */
	private DetailsComposite detailsComposite;
	private final ICPSMDefinitionContainer container;

	/**
	 * The editor is handed to FormPage as the page's owner, and the other arguments are stored as
	 * given, with no widgets built yet.
	 */
	WorkloadSpecificationOverviewPage(WorkloadSpecificationEditor editor, DataBindingContext dbc, EditingDomain domain, ValidationAdapter validationAdapter,
			IObservableValue prettyMode, ICPSMDefinitionContainer container, WorkloadsModel workloadsModel, WorkloadItemProviderAdapterFactory adapterFactory,
			InstallRuleOrGroupAction installRuleOrGroupAction, IContext context) {
		super(editor, ID, Messages.WorkloadSpecificationEditor_overview);
		this.dbc = dbc;
		this.domain = domain;
		this.validationAdapter = validationAdapter;
		this.prettyMode = prettyMode;
		this.workloadsModel = workloadsModel;
		this.adapterFactory = adapterFactory;
		this.container = container;
		this.installRuleOrGroupAction = installRuleOrGroupAction;
		this.context = context;
	}

	/**
	 * Narrows the return type, and the cast holds because the constructor only accepts a
	 * WorkloadSpecificationEditor.
	 */
	@Override
	public WorkloadSpecificationEditor getEditor() {
		return (WorkloadSpecificationEditor) super.getEditor();
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		final ScrolledForm scrolledForm = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		final ScrolledForm form = managedForm.getForm();
		// Sets the heading image before the validation listener is created, because the listener
		// captures this image as the one to restore, so this call must stay ahead of it.
		form.setImage(UIPlugin.getTableImage(WorkloadSpecificationType.getInstance().getResourceTableName()));

		// One diagnostic property, built from the validation adapter, goes to both the field
		// factory and the rules section, so fields made by either show diagnostics from the same
		// adapter.
		ValueProperty diagnosticProperty = ValidationAdapterProperties.objectDiagnostic(validationAdapter);
		final DetailsFieldFactory detailsFieldFactory = new DetailsFieldFactory(dbc, domain, toolkit, diagnosticProperty, adapterFactory);

		Composite head = scrolledForm.getForm().getHead();
		Composite headComposite = new Composite(head, SWT.NONE);
		// INHERIT_FORCE makes the label and text inside the heading draw on the heading's
		// background instead of their own default one.
		head.setBackgroundMode(SWT.INHERIT_FORCE);
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(0, 2, 2, 2).applyTo(headComposite);

		Label descriptionLabel = new Label(headComposite, SWT.NONE);
		descriptionLabel.setText(detailsFieldFactory.getText(WorkloadPackage.Literals.SPECIFICATION__DESCRIPTION) + Messages.WorkloadDetailsFieldFactory_colon);

		// The description field binds through this observable, so it follows whichever
		// specification the model currently targets rather than one fixed object.
		IObservableValue targetSpecification = EMFObservables.observeValue(workloadsModel, WorkloadPackage.Literals.WORKLOADS_MODEL__TARGET_SPECIFICATION);

		detailsFieldFactory.createTextField(headComposite, targetSpecification, WorkloadPackage.Literals.SPECIFICATION__DESCRIPTION);
		scrolledForm.setHeadClient(headComposite);
		toolkit.paintBordersFor(headComposite);

		scrolledForm.setText(workloadsModel.getTargetSpecification().getName());

		toolkit.decorateFormHeading(scrolledForm.getForm());

		ValidationAdapter.IDiagnosticAggregationListener validStateListener = new ValidationAdapter.IDiagnosticAggregationListener() {

			// Private key for this listener's single message in the message manager, so adding
			// replaces its previous message and removing clears only that one.
			private final Object KEY = new Object();

			private final Image originalImage;

			{
				// Runs when the listener is created, after the heading image was set, and keeps
				// that image so it can be restored when the conflict image is cleared.
				originalImage = managedForm.getForm().getImage();
			}

			public void diagnosticChanged(DiagnosticAggregation oldValue, DiagnosticAggregation newValue) {
				IMessageManager messageManager = managedForm.getMessageManager();
				// A null aggregation or severity 1 or less clears the message and image. Severity
				// 2 shows a plain message with the conflict image. Higher values restore the image
				// and add a typed message: severity 4 becomes an ERROR message, while 3, which the
				// switch does not list, becomes NONE.
				if (newValue != null && newValue.getSeverity() > 1) {
					if (newValue.getSeverity() == 2) {
						messageManager.addMessage(KEY, newValue.getMessage(null), null, IMessageProvider.NONE);
						managedForm.getForm().getForm().setImage(Activator.getImage("REMOTE_CONFLICT"));
					} else {
						managedForm.getForm().getForm().setImage(originalImage);
						messageManager.addMessage(KEY, newValue.getMessage(null), null, getMessageProviderType(newValue.getSeverity()));
					}
				} else {
					messageManager.removeMessage(KEY);
					managedForm.getForm().getForm().setImage(originalImage);
				}
			}

			// Maps a diagnostic severity to a message type, and any value other than 1, 2 or 4
			// gives NONE.
			private int getMessageProviderType(int diagnosticType) {

				switch (diagnosticType) {
				case 1:
					return IMessageProvider.INFORMATION;
				case 2:
					return IMessageProvider.WARNING;
				case 4:
					return IMessageProvider.ERROR;
				}
				return IMessageProvider.NONE;

			}

		};
		// Registered on the target specification object as it is at this moment.
		validationAdapter.addListener(workloadsModel.getTargetSpecification(), validStateListener);

		Composite body = scrolledForm.getBody();

		SashForm sashForm = new SashForm(body, SWT.HORIZONTAL | SWT.SMOOTH);
		// The zero size hint keeps the panes' preferred sizes from enlarging the form, so the sash
		// only fills the space the body gives it.
		sashForm.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(0, 0).create());
		toolkit.adapt(sashForm);
		body.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5).create());

		WorkloadRoutersSection routersSection = new WorkloadRoutersSection(this, domain, sashForm, workloadsModel, toolkit);
		managedForm.addPart(routersSection);

		WorkloadRulesSection rulesSection = new WorkloadRulesSection(this, sashForm, toolkit, this.domain, dbc, diagnosticProperty, prettyMode,
				installRuleOrGroupAction, workloadsModel, ((IEditorSite) getSite()).getActionBars());
		managedForm.addPart(rulesSection);

		// Provides indexed transaction group descriptions built from the root text plus a space,
		// working over the model's groups and reading each group's description through the getter.
		final IndexedStringProvider transactionGroupDescriptionProvider = IndexedStringProvider.create(Messages.WorkloadSpecificationOverviewPage_transactionGroupDescriptionRoot
				+ " ", IndexedStringProvider.Mode.NEXT, 58, false, workloadsModel.getTransactionGroups(), new IndexedStringProvider.IStringGetter<TransactionGroup>() { //$NON-NLS-1$

			public String getString(TransactionGroup t) {
				return t.getDescription();
			}
		});

		// Must be created after the rules section because it takes that section's selected-rule
		// value, and it becomes the third pane of the sash.
		detailsComposite = new DetailsComposite(this, sashForm, managedForm, rulesSection.getSelectedRule(), detailsFieldFactory, container,
				transactionGroupDescriptionProvider, context, workloadsModel);

		detailsComposite.setExpandHorizontal(true);
		detailsComposite.setExpandVertical(true);

		// SWT needs one weight per sash child: routers, rules and details in creation order, which
		// gives the details pane half the width. Adding a pane needs another weight here.
		sashForm.setWeights(new int[] { 25, 25, 50 });

	}

}
