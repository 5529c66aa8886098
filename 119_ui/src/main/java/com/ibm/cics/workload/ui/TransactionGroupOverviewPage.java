/*
 * Builds the form page that shows one transaction group from a loaded workloads model. The
 * constructor only stores the collaborators passed in by TransactionGroupEditor. createFormContent
 * finds the model group whose name matches the CICS object. It puts an editable description field
 * and an optional map button in the form heading. It then stacks transaction group, affinity and
 * abend sections in the body, all created through one DetailsFieldFactory that shares the binding
 * context, editing domain and diagnostic property. A validation listener on the model's target
 * specification turns diagnostics into heading messages and icon changes.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.TransactionGroupReference;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.explorer.tables.ui.TablesUIPlugin;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.model.ui.ModelUIPlugin;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;
import com.ibm.cics.workload.ui.internal.DiagnosticAggregation;
import com.ibm.cics.workload.ui.internal.ValidationAdapter;
import com.ibm.cics.workload.ui.internal.ValidationAdapterProperties;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.property.value.ValueProperty;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class TransactionGroupOverviewPage extends FormPage {
	
	/**
	 * This is the page id passed to FormPage.
	 */
	public static final String ID = "com.ibm.cics.workload.ui.transactionGroupEditor.overview"; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(TransactionGroupOverviewPage.class);
	
	private TransactionGroupSection tranGroupSection;
	private AffinitiesSection affinitiesSection;
	private AbendsSection abendsSection;

	private final GridDataFactory fillGrabHorizontal = GridDataFactory.fillDefaults().grab(true, false);
	
	private final DataBindingContext dbc;
	private final EditingDomain domain;
	private final ValidationAdapter validationAdapter;
	private final ICPSMDefinitionContainer container;
	private final WorkloadsModel workloadsModel;
	private final WorkloadItemProviderAdapterFactory adapterFactory;
	private final IContext context;
	private final ITransactionGroup transactionGroup;
	private final boolean isMappable;
	
	/**
	 * This help context is attached to the scrolled form when the content is created.
	 */
	public static final String HELP_CTX_ID = "com.ibm.cics.workload.ui.TransactionGroupMembersPage"; //$NON-NLS-1$
	
	/**
	 * Create the form page
	 * @param editor
	 */
	public TransactionGroupOverviewPage(final TransactionGroupEditor editor, 
			DataBindingContext dbc,
			EditingDomain domain,
			ValidationAdapter validationAdapter,
			ICPSMDefinitionContainer container,
			WorkloadsModel workloadsModel,
			WorkloadItemProviderAdapterFactory adapterFactory,
			IContext context,
			ITransactionGroup transactionGroup, boolean isMappable) {
		super(editor, ID, Messages.TransactionGroupOverviewPage_pageTabName);
		this.dbc = dbc;
		this.domain = domain;
		this.validationAdapter = validationAdapter;
		this.container = container;
		this.workloadsModel = workloadsModel;
		this.adapterFactory = adapterFactory;
		this.context = context;
		this.transactionGroup = transactionGroup;
		this.isMappable = isMappable;
	}

	/**
	 * Create form content.
	 * @param managedForm the form
	 */
	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(managedForm.getForm(), HELP_CTX_ID);
		
		ScrolledForm scrolledForm = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		
		// The first model group with an equal name wins. If none matches, get() throws
		// NoSuchElementException and the page content is not built.
		TransactionGroup group = workloadsModel.getTransactionGroups().stream().filter(tg -> transactionGroup.getName().equals(tg.getName())).findFirst().get();
		
		scrolledForm.setImage(ModelUIPlugin.getTypeImage(TransactionGroupType.getInstance()));
		
		// Every field the factory creates can observe its object's diagnostic through this
		// property from the shared validation adapter.
		ValueProperty diagnosticProperty = ValidationAdapterProperties.objectDiagnostic(validationAdapter);
		DetailsFieldFactory detailsFieldFactory = new DetailsFieldFactory(dbc, domain, toolkit, diagnosticProperty, adapterFactory);
		
		Composite head = scrolledForm.getForm().getHead();
		Composite headComposite = new Composite(head, SWT.None);
		// With INHERIT_FORCE, the label and text field take the heading's background instead of
		// drawing their own.
		head.setBackgroundMode(SWT.INHERIT_FORCE);
		// There are two columns: the description label on the left and its bound text field on the
		// right.
		GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(0, 2, 2, 2).applyTo(headComposite);
		Label descriptionLabel = new Label(headComposite, SWT.None);
		descriptionLabel.setText(detailsFieldFactory.getText(WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION) + Messages.WorkloadDetailsFieldFactory_colon);
		
		// The field is bound to the description feature of the fixed group held in a
		// WritableValue.
		detailsFieldFactory.createTextField(headComposite, new WritableValue<TransactionGroup>(group, TransactionGroup.class), WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION);
		
		fillToolBar(scrolledForm);
		
		scrolledForm.setHeadClient(headComposite);
		toolkit.paintBordersFor(headComposite);

		scrolledForm.setText(transactionGroup.getName());
		toolkit.decorateFormHeading(scrolledForm.getForm());
		
		ValidationAdapter.IDiagnosticAggregationListener validStateListener = new ValidationAdapter.IDiagnosticAggregationListener() {
			
			private final Object KEY = new Object();
			
			// This is captured when the listener is created, which is after setImage above, so
			// "reset" restores the transaction group type image.
			private final Image originalImage = managedForm.getForm().getImage();
			
			@Override
			public void diagnosticChanged(DiagnosticAggregation oldValue, DiagnosticAggregation newValue) {
				IMessageManager messageManager = managedForm.getMessageManager();
				// Severity 0 or 1 clears this listener's message and restores the original image.
				// KEY identifies the message, so repeated calls replace it rather than stacking.
				if (newValue == null || newValue.getSeverity() <= 1) {
					messageManager.removeMessage(KEY);
					// Reset form image (no longer has an error, warning etc decorator)
					managedForm.getForm().getForm().setImage(originalImage);
				} else {
					// Severity 2 adds an untyped message and swaps in the conflict image. Any
					// higher severity restores the image and types the message; for example, 4
					// maps to ERROR, and 8 falls to the default NONE.
					if (newValue.getSeverity() == 2) {
						messageManager.addMessage(KEY, newValue.getMessage(null), null, IMessageProvider.NONE);
						// Set image to conflict image instead
						managedForm.getForm().getForm().setImage(Activator.getImage("REMOTE_CONFLICT")); //$NON-NLS-1$
					} else {
						// Reset form image (no longer has an error, warning etc decorator)
						managedForm.getForm().getForm().setImage(originalImage);
						messageManager.addMessage(KEY, newValue.getMessage(null), null, getMessageProviderType(newValue.getSeverity()));
					}
				}
			}
			
			// Maps a diagnostic severity to the matching message provider type
			private int getMessageProviderType(int diagnosticType) {
				switch (diagnosticType) {
				case 1:
					return IMessageProvider.INFORMATION;
				case 2:
					return IMessageProvider.WARNING;
				case 4:
					return IMessageProvider.ERROR;
				default:
					return IMessageProvider.NONE;
				}
			}
			
		};
		
		// The listener watches the model's target specification rather than the group object, so
		// the heading reflects that object's aggregated diagnostics.
		validationAdapter.addListener(workloadsModel.getTargetSpecification(), validStateListener);		
		
		Composite body = scrolledForm.getBody();
		// The body uses a single column with 5-pixel margins, and each section below grabs
		// horizontal space.
		body.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5).create());
				
		tranGroupSection = new TransactionGroupSection(this, body, managedForm.getToolkit(), detailsFieldFactory, null, new WritableValue<TransactionGroup>(group, TransactionGroup.class), 
				context, workloadsModel, container, isMappable);
		fillGrabHorizontal.applyTo(tranGroupSection.getSection());			
		
		// This observes the group's affinity details feature in the factory's realm, so the
		// section follows when that details object is replaced.
		IObservableValue<AffinityDetails> affinityDetails = EMFObservables.observeValue(detailsFieldFactory.getRealm(), group, WorkloadPackage.Literals.TRANSACTION_GROUP__AFFINITY_DETAILS);
		affinitiesSection = new AffinitiesSection(this, body, managedForm.getToolkit(), detailsFieldFactory, affinityDetails);
		fillGrabHorizontal.applyTo(affinitiesSection.getSection());	
		
		IObservableValue<AbendDetails> abendDetails = EMFObservables.observeValue(detailsFieldFactory.getRealm(), group, WorkloadPackage.Literals.TRANSACTION_GROUP__ABEND_DETAILS);
		abendsSection = new AbendsSection(this, body, managedForm.getToolkit(), detailsFieldFactory, abendDetails);
		fillGrabHorizontal.applyTo(abendsSection.getSection());
		
		// Registering the sections as form parts lets the managed form drive their lifecycle,
		// including dirty state, commit and refresh.
		managedForm.addPart(tranGroupSection);
		managedForm.addPart(affinitiesSection);
		managedForm.addPart(abendsSection);
	}
	
	/**
	 * The map action is added only when the CPSM reported the type as mappable. updateToolBar runs
	 * in either case to refresh the heading.
	 */
	protected void fillToolBar(ScrolledForm form) {
		IToolBarManager toolBarManager = form.getToolBarManager();
		
		if (isMappable) {
			toolBarManager.add(new MapTransactionGroupAction());
		}
		form.updateToolBar();
	}
	
	/**
	 * Each run builds a reference from the definition container and the group name, then creates
	 * and runs the tables plugin's map action for it.
	 */
	private class MapTransactionGroupAction extends MapButtonAction {
		
		@Override
		public void run() {
			TablesUIPlugin.createMapAction(
					new TransactionGroupReference(container,
							transactionGroup.getName())).run();
		}

	}
	
}
