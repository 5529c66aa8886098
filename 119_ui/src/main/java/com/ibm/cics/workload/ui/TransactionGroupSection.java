/*
 * Builds the editor section that edits one transaction group: its name and description, the list
 * of transaction entries, and the remaining group fields. The entries table, the add bar and the
 * browse dialog all lead to addTransactionsToGroup. That method turns names into EMF commands on
 * the editing domain's command stack, and may ask whether to move entries that another group
 * already holds. Selection-driven actions remove entries or set their pseudo-conversational mode.
 * The table reads the entries of whichever group the transactionGroup observable currently holds,
 * so changing that value changes what every control edits.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.TransactionGroupReference;
import com.ibm.cics.explorer.tables.ui.TablesUIPlugin;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.ElementTypeServiceImpl;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.core.ui.views.ResourcesTableSelectionDialog;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupAlgorithm;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.ui.internal.ActionEnablementProperty;
import com.ibm.cics.workload.ui.internal.DiagnosticAggregation;
import com.ibm.cics.workload.ui.internal.WorkloadRulesLabelProvider;
import com.ibm.cics.workload.ui.internal.commands.RemoveTransactionFromGroupCommand;
import com.ibm.cics.workload.ui.internal.loader.WorkloadsModelLoader;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.Observables;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Transaction group details form section for the workload specification page
 * in the workload editor
 */
public class TransactionGroupSection extends WorkloadSectionPart {

	@SuppressWarnings("unused")
	final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
			+ "5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Sample Vendor 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	private static String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.TransactionGroupSection"; //$NON-NLS-1$
	/**
	 * Small width hint given to grabbing controls, so their width comes from the section's layout
	 * rather than from the length of their content.
	 */
	private static final int HORIZONTAL_HINT = 5;
	public static final Debug DEBUG = new Debug(TransactionGroupSection.class);

	/**
	 * Observable rule that owns the group; null when a transaction group is edited on its own,
	 * which also hides the toolbar remove action.
	 */
	private final IObservableValue selectedRule;
	/**
	 * Observable holding the TransactionGroup being edited; every detail observable in this class
	 * follows its current value.
	 */
	private final IObservableValue transactionGroup;
	private final DetailsFieldFactory detailsFieldFactory;
	/**
	 * Detail list of the current group's ENTRIES feature; it is the table's input and is disposed
	 * in dispose().
	 */
	private final IObservableList entries;
	private final IContext cicsplexContext;
	/**
	 * Target scope that the browse dialog searches and that enables the Browse button; an empty or
	 * null scope disables browsing.
	 */
	private final IObservableValue scopeOfSelectedRule;

	private Text transactionText;
	/**
	 * True only while the add text holds a non-empty name with no error status; it drives the Add
	 * button and the Enter key.
	 */
	private ComputedValue addActionEnablement;
	private final GridDataFactory buttonDataFactory = GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING);
	private TransactionGroupEntryLabelProvider labelProvider;
	private TableViewer transactionsViewer;
	private BaseSelectionListenerAction removeTransactionFromGroupAction;
	private SetPseudoConversationalModeAction setPseudoConversationalModeActionStartAction;
	private SetPseudoConversationalModeAction setPseudoConversationalModeActionEndAction;
	private SetPseudoConversationalModeAction setPseudoConversationalModeActionClearAction;
	private WorkloadsModel workloadsModel;
	private IEditorSite editorSite;
	/**
	 * Used only to build the map reference in fillToolBar, together with isMappable.
	 */
	private ICPSMDefinitionContainer container;
	private boolean isMappable;

	public TransactionGroupSection(FormPage workloadPage, Composite parent, FormToolkit toolkit, DetailsFieldFactory detailsFieldFactory, IObservableValue selectedRule,
			IObservableValue workloadGroup, IContext cicsplexContext, WorkloadsModel workloadsModel) {
		super(workloadPage, parent, toolkit, Section.TITLE_BAR, Messages.TransactionGroupSection_transactions, HELP_CONTEXT_ID);
		this.detailsFieldFactory = detailsFieldFactory;
		this.selectedRule = selectedRule;
		this.transactionGroup = workloadGroup;
		this.cicsplexContext = cicsplexContext;
		this.workloadsModel = workloadsModel;

		// Detail list, so when the observed group changes, the table switches to the new group's
		// entries without re-creating the viewer.
		entries = EMFObservables.observeDetailList(detailsFieldFactory.getRealm(), workloadGroup, 
				WorkloadPackage.Literals.TRANSACTION_GROUP__ENTRIES);
		// With no selected rule (a transaction group edited on its own) transactions are browsed in
		// the whole CICSplex.
		scopeOfSelectedRule = selectedRule == null ? new WritableValue(detailsFieldFactory.getRealm(), cicsplexContext.getContext(), String.class)
				: EMFObservables.observeDetailValue(detailsFieldFactory.getRealm(), 
				this.selectedRule, 
				WorkloadPackage.Literals.RULE__TARGET_SCOPE);

		// Kept so the browse dialog can be opened against this editor site.
		this.editorSite = workloadPage.getEditorSite();
	}

	/**
	 * The section of a transaction group editor: the group is mapped from the container of its
	 * CICSplex when the connection can map it.
	 */
	public TransactionGroupSection(FormPage page, Composite parent, FormToolkit toolkit, DetailsFieldFactory detailsFieldFactory, IObservableValue selectedRule,
			IObservableValue workloadGroup, IContext cicsplexContext, WorkloadsModel workloadsModel, ICPSMDefinitionContainer container, boolean isMappable) {
		this(page, parent, toolkit, detailsFieldFactory, selectedRule, workloadGroup, cicsplexContext, workloadsModel);
		this.container = container;
		this.isMappable = isMappable;
	}

	@Override
	public void dispose() {
		// Both observables were created for this section; addActionEnablement is built in
		// createSectionClient.
		addActionEnablement.dispose();
		entries.dispose();
		super.dispose();
	}

	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {
		Composite clientComposite = toolkit.createComposite(section);
		// Three columns: labels in the first, fields spanning the second and third, and the Add,
		// Browse and Remove buttons in the third beside the text bar and table.
		GridLayoutFactory.fillDefaults().numColumns(3).spacing(10, 5).extendedMargins(0,1,2,2).applyTo(clientComposite);

		GridDataFactory fillGrab = GridDataFactory.fillDefaults().hint(HORIZONTAL_HINT, SWT.DEFAULT).span(2, 1).grab(true, false);
		detailsFieldFactory.createLabel(clientComposite, WorkloadPackage.Literals.TRANSACTION_GROUP__NAME);
		Text nameValueText = detailsFieldFactory.createTextField(clientComposite, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__NAME);
		fillGrab.applyTo(nameValueText);
		// Forces typed letters to upper case.
		EnsureUppercaseListener.attach(nameValueText);
		// The hint text shows while the name is empty.
		nameValueText.setMessage("<" + Messages.TransactionGroupSection_generatedName + ">"); //$NON-NLS-1$ //$NON-NLS-2$
		// The name stays editable only while the group's state is NEW. The model-to-target
		// strategy turns the state into a boolean, so a CLEAN group shows a disabled name field.
		detailsFieldFactory.getDataBindingContext().bindValue(
				SWTObservables.observeEnabled(nameValueText),
				EMFObservables.observeDetailValue(detailsFieldFactory.getRealm(), transactionGroup, WorkloadPackage.Literals.CREATABLE__STATE),
				null,
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_UPDATE) {
					@Override
					public Object convert(Object value) {
						if (value == State.NEW) {
							return true;
						}
						return false;
					}
				});

		detailsFieldFactory.createLabel(clientComposite, WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION);
		Text description = detailsFieldFactory.createTextField(clientComposite, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION);
		fillGrab.applyTo(description);

		// Transaction list
		toolkit.createLabel(clientComposite, Messages.TransactionGroupSection_transactionsSectionTitle);
		// The add bar must be created before the table so that, in grid order, the text field and
		// Add button sit on the row beside the transactions label.
		createAddTransactionBar(toolkit, clientComposite);
		createTable(toolkit, clientComposite);

		// Fields after the table depend on the group's model compatibility, so the group value
		// must already be set when the client is created.
		createOtherFields(clientComposite, fillGrab);
				
		toolkit.paintBordersFor(clientComposite);
		
		return clientComposite;
	}

	private void createTable(FormToolkit toolkit, Composite clientComposite) {
		// Empty label filling the first column for the two rows the table spans, so the table
		// lines up under the add text field.
		Label spacer = toolkit.createLabel(clientComposite, ""); //$NON-NLS-1$
		GridDataFactory.fillDefaults().span(1,2).hint(HORIZONTAL_HINT, SWT.DEFAULT).applyTo(spacer);
		
		// Multi-selection lets the remove and mode actions work on several entries at once.
		Table table = toolkit.createTable(clientComposite, SWT.MULTI);
		GridDataFactory.fillDefaults().span(1, 2).grab(true, false).hint(HORIZONTAL_HINT, 300)
			.indent(1, 0).applyTo(table);
		transactionsViewer = new TableViewer(table);
		
		Button browseButton = toolkit.createButton(clientComposite, Messages.TransactionGroupSection_browse, SWT.PUSH);
		buttonDataFactory.applyTo(browseButton);
		browseButton.addSelectionListener(new SelectionAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);

				// The dialog blocks, and chosen transactions are added only when it closes with
				// OK.
				openResourcesTableSelectionDialog(((Control)e.widget).getShell());
			}

			private void openResourcesTableSelectionDialog(Shell parentShell) {
				ResourcesTableSelectionDialog dialog = new ResourcesTableSelectionDialog(
						parentShell, 
						Messages.TransactionGroupSection_selectTransactionsDialogTitle, 
						new ElementTypeServiceImpl(LocalTransactionType.getInstance()), 
						new IDefaultColumnsProvider() {
							@Override
							public List<ICICSAttribute<?>> getDefaultColumns() {
								// Columns shown first in the dialog; the region name is included
								// because the same transaction name can be listed once per region.
								return Arrays.asList(new ICICSAttribute<?>[] {
											LocalTransactionType.REGION_NAME,
											LocalTransactionType.NAME,
											LocalTransactionType.STATUS,
											LocalTransactionType.USE_COUNT,
											LocalTransactionType.PROGRAM,
											LocalTransactionType.TRANSACTION_CLASS
									});
							}
					}, 
					"com.ibm.cics.sm.connection", //$NON-NLS-1$
					true, editorSite); 
				dialog.setHelpAvailable(false);
				dialog.setImage(UIPlugin.getTableImage(LocalTransactionType.getInstance().getResourceTableName()));
				dialog.setBaseContextProvider(new BaseContextProvider() {
					@Override
					public String getDescription() {
						return ExceptionMessageHelper.getContextOrScopeNameFor(getContext());
					}
					@Override
					public IContext getContext() {
						// Built on each call, so the dialog searches the scope the rule holds at
						// that moment rather than when the section was created.
						return new ScopedContext(cicsplexContext, (String)scopeOfSelectedRule.getValue());
					}
				});
				dialog.setBlockOnOpen(true);
				if (dialog.open() == Dialog.OK) {
					Object[] result = dialog.getResult();
					addTransactionsViaBrowseDialog(getUniqueTransactions(result));
				}
			}

			// Keeps the first transaction seen for each name. For example, picking ABCD in two
			// regions and WXYZ in one gives three results and two unique names, and a warning is
			// logged because 3 > 2. The order of the returned array follows the HashMap and is not
			// the selection order.
			private ILocalTransaction[] getUniqueTransactions(Object[] result) {
				HashMap<String, ILocalTransaction> uniqueTransactions = new HashMap<>();
				for (Object transaction : result) {
					String tranName = ((ILocalTransaction) transaction).getName();
					if (!uniqueTransactions.containsKey(tranName)) {
						uniqueTransactions.put(tranName, (ILocalTransaction) transaction);
					}
				}
				if (result.length > uniqueTransactions.size()) {
					// The warning names the group by its description, falling back to its name
					// when the description is empty.
					String label = ((TransactionGroup) transactionGroup.getValue()).getDescription();
					if(label.isEmpty()) {
						label = ((TransactionGroup) transactionGroup.getValue()).getName();
					}
					DEBUG.warning("getUniqueTransactions", "Duplicate transactions ignored in transaction group " + label); //$NON-NLS-1$ //$NON-NLS-2$
				}
				return uniqueTransactions.values().toArray(new ILocalTransaction[0]);
			}
		});
		
		// Browse button disabled if no scope
		detailsFieldFactory.getDataBindingContext().bindValue(SWTObservables.observeEnabled(browseButton),
				scopeOfSelectedRule, 
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_UPDATE) {
			@Override
			public Object convert(Object value) {
				return value == null || "".equals(value) ? Boolean.FALSE : Boolean.TRUE; //$NON-NLS-1$
			}
		});

		
		Button removeButton = toolkit.createButton(clientComposite, Messages.TransactionGroupSection_remove, SWT.PUSH);
		buttonDataFactory.applyTo(removeButton);
		removeButton.addSelectionListener(new SelectionAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);

				// The button delegates to the action, so the button, Delete key and context menu
				// all follow one selection and enablement rule.
				removeTransactionFromGroupAction.run();
			}
		});

		ObservableListContentProvider contentProvider = new ObservableListContentProvider();
		transactionsViewer.setContentProvider(contentProvider);
		// With an ObservableListContentProvider, additions and removals in the entries list update
		// the rows directly.
		transactionsViewer.setInput(entries);
		// The label provider observes the content provider's known elements, so a row is
		// relabelled when its state, transaction, mode or diagnostic changes.
		labelProvider = new TransactionGroupEntryLabelProvider(
				contentProvider.getKnownElements(),
				detailsFieldFactory.getDiagnosticProperty());
		transactionsViewer.setLabelProvider(
				new DecoratingStyledCellLabelProviderWithTooltipSupport(
						labelProvider,
						null,
						null));
		// Tooltips work only because the wrapping label provider forwards getToolTipText to the
		// entry label provider.
		ColumnViewerToolTipSupport.enableFor(transactionsViewer);
		
		// Sorts rows by transaction name using the viewer's default comparator. findTransaction
		// searches the rows in this displayed order.
		transactionsViewer.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				String e1Text = ((TransactionGroupEntry)e1).getTransaction();
				String e2Text = ((TransactionGroupEntry)e2).getTransaction();		
				return getComparator().compare(e1Text, e2Text);
			}
		});
		
		removeTransactionFromGroupAction = new RemoveTransactionGroupEntriesAction();
		setPseudoConversationalModeActionStartAction = new SetPseudoConversationalModeAction(
				Messages.TransactionGroupSection_start, PseudoConversationalMode.START);
		setPseudoConversationalModeActionEndAction = new SetPseudoConversationalModeAction(
				Messages.TransactionGroupSection_end, PseudoConversationalMode.END);
		setPseudoConversationalModeActionClearAction = new SetPseudoConversationalModeAction(
				Messages.TransactionGroupSection_clear, PseudoConversationalMode.NA);

		
		// Each action is a selection listener, so its enablement and stored selection follow the
		// table.
		transactionsViewer.addSelectionChangedListener(removeTransactionFromGroupAction);
		
		// Enables the Remove button whenever the remove action is enabled.
		detailsFieldFactory.getDataBindingContext().bindValue(
				SWTObservables.observeEnabled(removeButton),
				ActionEnablementProperty.actionEnablement().observe(removeTransactionFromGroupAction));

		transactionsViewer.addSelectionChangedListener(setPseudoConversationalModeActionStartAction);
		transactionsViewer.addSelectionChangedListener(setPseudoConversationalModeActionEndAction);
		transactionsViewer.addSelectionChangedListener(setPseudoConversationalModeActionClearAction);
		
		// Setting an empty selection fires a selection change, so every action checks an empty
		// selection and starts disabled.
		transactionsViewer.setSelection(StructuredSelection.EMPTY);
		
		transactionsViewer.getTable().addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				// Acts on key release and only when the action is enabled, so Delete on an empty
				// or read-only selection does nothing.
				if (e.keyCode == SWT.DEL && removeTransactionFromGroupAction.isEnabled()) {
					removeTransactionFromGroupAction.run();
				}
			}
		});

		final MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(transactionsViewer.getControl());
		transactionsViewer.getControl().setMenu(menu);
		// The menu is emptied each time it is shown, so the listener below must add the four
		// actions again on every showing.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				menuManager.add(removeTransactionFromGroupAction);
				menuManager.add(setPseudoConversationalModeActionStartAction);
				menuManager.add(setPseudoConversationalModeActionEndAction);
				menuManager.add(setPseudoConversationalModeActionClearAction);
			}
		});
	}

	/**
	 * Base action that records the table selection when the selection is acceptable. Subclasses
	 * narrow which entries qualify by overriding isEnabledFor(TransactionGroupEntry).
	 */
	private abstract class TransactionGroupEntriesAction extends BaseSelectionListenerAction {

		/**
		 * Last accepted selection, or null when the current selection was rejected.
		 */
		protected IStructuredSelection selection;
	
		private TransactionGroupEntriesAction(String label) {
			super(label);
		}
	
		@Override
		protected boolean updateSelection(IStructuredSelection iStructuredSelection) {
			// Cleared first, so a rejected selection never leaves an earlier one for run() to act
			// on.
			selection = null;
			if (!isEnabledFor(iStructuredSelection)) {
				return false;
			}
	
			selection = iStructuredSelection;
			return true;
		}
	
		/**
		 * Walks the selection in order. A non-entry element, or an entry in a read-only resource,
		 * met before any qualifying entry rejects the whole selection. The first entry that
		 * qualifies enables the action, and later elements are not examined. An empty selection is
		 * rejected.
		 */
		protected boolean isEnabledFor(IStructuredSelection iStructuredSelection) {
			for (Object element : iStructuredSelection.toList()) {
				if (!(element instanceof TransactionGroupEntry)) {
					return false;
				}
				Resource resource = ((TransactionGroupEntry)element).eResource();
				if (detailsFieldFactory.getDomain().isReadOnly(resource)) {
					return false;
				}
				if (isEnabledFor((TransactionGroupEntry)element)) {
					return true;
				}
			}
			return false;
		}
	
		protected boolean isEnabledFor(TransactionGroupEntry element) {
			// By default, entries already marked DELETING do not qualify.
			if (element.getState() != State.DELETING) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	
	/**
	 * Sets the pseudo-conversational mode of the selected entries to one fixed value; three
	 * instances cover start, end and clear (NA).
	 */
	private class SetPseudoConversationalModeAction extends TransactionGroupEntriesAction {
		private final PseudoConversationalMode mode;
		
		public SetPseudoConversationalModeAction(String label, PseudoConversationalMode mode) {
			super(label);
			this.mode = mode;
		}
	
		@Override
		public void run() {
			CompoundCommand command = new CompoundCommand();
			// Entries that are not NEW are skipped, so in a mixed selection only the NEW entries
			// change. The whole change is a single compound command and undoes as one step.
			for (Object element : selection.toList()) {
				TransactionGroupEntry entry = (TransactionGroupEntry) element;
				if (entry.getState() == State.NEW) {
					command.append(new SetCommand(
							detailsFieldFactory.getDomain(), 
							entry, 
							WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__PSEUDO_CONVERSATIONAL_MODE, 
							mode));
				}
			}
			detailsFieldFactory.getDomain().getCommandStack().execute(command);
		}
		@Override
		protected boolean isEnabledFor(TransactionGroupEntry element) {
			// Only NEW entries qualify, so the mode cannot be changed on entries that are already
			// saved.
			if (State.NEW == element.getState() && super.isEnabledFor(element)) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	private class RemoveTransactionGroupEntriesAction extends TransactionGroupEntriesAction {
	
		public RemoveTransactionGroupEntriesAction() {
			super(Messages.TransactionGroupSection_remove);
		}
	
		@Override
		public void run() {
			Command command;
			// A null selection maps to UnexecutableCommand, whose canExecute is false, so nothing
			// runs.
			if (selection != null) {
				CompoundCommand compoundCommand = new CompoundCommand();
				// One removal command per selected entry, combined so the removal undoes as a
				// single step.
				for (Object transactionGroupEntry : selection.toList()) {
					compoundCommand.append(new RemoveTransactionFromGroupCommand(detailsFieldFactory.getDomain(), (TransactionGroupEntry)transactionGroupEntry));
				}
				command = compoundCommand; 	
			} else {
				command = UnexecutableCommand.INSTANCE;
			}
			if (command.canExecute()) {
				detailsFieldFactory.getDomain().getCommandStack().execute(command);
			}
		}
	}

	/**
	 * Adds getToolTipText to the decorating wrapper so the viewer's tooltip support can reach the
	 * wrapped provider's tooltips; this section passes no decorator or context.
	 */
	private static class DecoratingStyledCellLabelProviderWithTooltipSupport
	extends DecoratingStyledCellLabelProvider {
		private final IStyledLabelProviderWithTooltipSupport tooltipLabelProvider;

		private DecoratingStyledCellLabelProviderWithTooltipSupport(
				IStyledLabelProviderWithTooltipSupport styledLabelProvider,
				ILabelDecorator decorator,
				IDecorationContext decorationContext) {
			super(styledLabelProvider, decorator, decorationContext);
			tooltipLabelProvider = styledLabelProvider;
		}

		public String getToolTipText(Object element) {
			return tooltipLabelProvider.getToolTipText(element);
		}
	}

	/**
	 * Styled label provider that can also give a tooltip, as the wrapper above needs.
	 */
	private interface IStyledLabelProviderWithTooltipSupport
	extends DelegatingStyledCellLabelProvider.IStyledLabelProvider {
		String getToolTipText(Object element);
	}
	
	private void createOtherFields(Composite clientComposite, GridDataFactory fillGrab) {
		
		// The algorithm field is shown only when the model compatibility is at least e670, since
		// compareTo(...) <= 0 means e670 is not newer than the model's release.
		if (CICSRelease.e670.compareTo(((TransactionGroup)transactionGroup.getValue()).getWorkloadsModel().getModelCompatibility()) <= 0) {
			detailsFieldFactory.createLabel(clientComposite, WorkloadPackage.Literals.TRANSACTION_GROUP__ALGORITHM);
			CCombo algorithm = detailsFieldFactory.createComboField(clientComposite, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__ALGORITHM, TransactionGroupAlgorithm.NA);
			fillGrab.applyTo(algorithm);
		}
		
		detailsFieldFactory.createLabel(clientComposite, WorkloadPackage.Literals.TRANSACTION_GROUP__PRIMARY_SEARCH_CRITERION);
		CCombo match = detailsFieldFactory.createComboField(clientComposite, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__PRIMARY_SEARCH_CRITERION);
		fillGrab.applyTo(match);

		detailsFieldFactory.createLabel(clientComposite, WorkloadPackage.Literals.TRANSACTION_GROUP__STATUS);
		CCombo status = detailsFieldFactory.createComboField(clientComposite, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__STATUS);
		fillGrab.applyTo(status);
		
		detailsFieldFactory.createLabel(clientComposite, WorkloadPackage.Literals.TRANSACTION_GROUP__EVENT);
		Text event = detailsFieldFactory.createTextField(clientComposite, transactionGroup, WorkloadPackage.Literals.TRANSACTION_GROUP__EVENT);
		fillGrab.applyTo(event);
		// Event names are upper-cased as typed, like the group name.
		EnsureUppercaseListener.attach(event);
		
	}

	private Button createAddTransactionBar(FormToolkit toolkit, Composite clientComposite) {
		transactionText = toolkit.createText(clientComposite, "", SWT.NONE); //$NON-NLS-1$
		transactionText.setMessage(Messages.TransactionGroupSection_textMessage);
		ISWTObservableValue transactionTextObservable = SWTObservables.observeText(transactionText, SWT.Modify);
		// The model side is a constant null, and POLICY_CONVERT validates without writing to it.
		// The binding exists only to give the text a validation status, shown by the decoration
		// below.
		final Binding transactionTextBinding = detailsFieldFactory.getDataBindingContext().bindValue(transactionTextObservable,
				Observables.constantObservableValue(null),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_CONVERT) {
					@Override
					public IStatus validateAfterGet(Object value){
						return validate((String)value);
					}
				},
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		ControlDecorationSupport.create(transactionTextBinding, SWT.LEFT);
		transactionText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Enter adds only when the same rule that enables the Add button allows it, so
				// invalid text cannot be added from the keyboard.
				if ((Boolean)addActionEnablement.getValue()) { 
					addTransactionViaTextboxEntry();
				}
			}
		});
		GridDataFactory.fillDefaults().hint(HORIZONTAL_HINT, SWT.DEFAULT).applyTo(transactionText);
		
		// ComputedValue tracks the observables read in calculate, so it recomputes whenever the
		// text or its validation status changes.
		addActionEnablement = new ComputedValue() {
			@Override
			protected Object calculate() {
				String transactionTextValue = (String) transactionTextObservable.getValue();
				IStatus transactionTextValidationStatus = transactionTextBinding.getValidationStatus().getValue();
				if (transactionTextValue == null || "".equals(transactionTextValue)) { //$NON-NLS-1$
					return Boolean.FALSE;
				}
				else {
					// A WARNING-level status still allows adding; only ERROR or worse blocks it.
					if (transactionTextValidationStatus != null && transactionTextValidationStatus.getSeverity() >= IStatus.ERROR) {
						return Boolean.FALSE;
					}
					return Boolean.TRUE;
				}
			}				
		};
		
		Button addButton = toolkit.createButton(clientComposite, Messages.TransactionGroupSection_add, SWT.PUSH);
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The Add button is enabled only while addActionEnablement is true, so the text
				// has already passed validation here.
				addTransactionViaTextboxEntry();
			}
		});
		buttonDataFactory.applyTo(addButton);
		detailsFieldFactory.getDataBindingContext().bindValue(
				SWTObservables.observeEnabled(addButton),
				addActionEnablement);
		return addButton;
	}

	private void addTransactionViaTextboxEntry() {
		addTransactionsToGroup(Arrays.asList(new String[] {transactionText.getText()}));
		// The text is cleared even when the name was already present and nothing was added.
		transactionText.setText(""); //$NON-NLS-1$
	}

	private void addTransactionsViaBrowseDialog(ILocalTransaction[] localTransactions) {
		List<String> transactionNames = new ArrayList<>();
		for (ILocalTransaction localTransaction : localTransactions) {
			transactionNames.add(localTransaction.getName());
		}
		addTransactionsToGroup(transactionNames);
	}

	/**
	 * For each name, one of four paths is taken. A new name is attached to this group and the
	 * model. A name owned by another group becomes a conflict. A name in this group marked
	 * DELETING is restored to CLEAN. A name already in this group that is not DELETING is ignored.
	 * All additions and restores run as one compound command before any conflict is asked about.
	 */
	private void addTransactionsToGroup(List<String> transactionNames) {
		List<Command> commands = new ArrayList<>();
		
		List<TransactionGroupEntry> conflicts = new ArrayList<TransactionGroupEntry>();
		for (String transactionName : transactionNames) {
			// The created entry is only a probe unless the name proves to be new; for an existing
			// name it is never attached to the model.
			TransactionGroupEntry newEntry = WorkloadsModelLoader.createTransactionGroupEntry(transactionName, PseudoConversationalMode.NA);
			TransactionGroupEntry existingTransaction = findTransaction(newEntry);
			if (existingTransaction == null) {  // New transaction entry
				// Because the name was not found in this group's rows, a model entry with the same
				// name and a non-null group is reported as a conflict rather than added a second
				// time.
				TransactionGroupEntry alreadyInAnotherGroup = getEntryIfAlreadyExistsInModel(newEntry);
				if (alreadyInAnotherGroup != null) {
					conflicts.add(alreadyInAnotherGroup);
				}
				else {
					CompoundCommand addNewEntry = new CompoundCommand();
					// Setting the group and the workloads model together in one compound makes the
					// entry join both lists in one undoable step.
					addNewEntry.append(SetCommand.create(detailsFieldFactory.getDomain(), newEntry, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__GROUP, transactionGroup.getValue()));
					addNewEntry.append(SetCommand.create(detailsFieldFactory.getDomain(), newEntry, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__WORKLOADS_MODEL, workloadsModel));
					commands.add(addNewEntry);
				}
			} else {
				// Restoring to CLEAN undoes a pending delete instead of adding a duplicate entry.
				if (existingTransaction.getState() == State.DELETING) {  // Being deleted or already deleted
					Command newEntryStateFromDeletingToNew = SetCommand.create(detailsFieldFactory.getDomain(), existingTransaction, WorkloadPackage.Literals.CREATABLE__STATE, State.CLEAN);
					commands.add(newEntryStateFromDeletingToNew);
				}
			}
		}
		if (!commands.isEmpty()) {
			detailsFieldFactory.getDomain().getCommandStack().execute(new CompoundCommand(commands));
		}
		if (!conflicts.isEmpty()) {
			// The first button, Take, has index 0, which equals Dialog.OK, so only Take moves the
			// conflicting entries; Leave or closing the dialog leaves them where they are.
			MessageDialog conflictDialog = 
					new MessageDialog(getSection().getShell(), 
							Messages.TransactionGroupSection_addTransactionConflictDialog_Title, 
							null, 
							Messages.getString("TransactionGroupSection_addTransactionConflictDialog_Message", conflicts.size()),  //$NON-NLS-1$
							MessageDialog.QUESTION, 
							new String[] {Messages.TransactionGroupSection_addTransactionConflictDialog_Take, 
										  Messages.TransactionGroupSection_addTransactionConflictDialog_Leave}, 
							0);
			conflictDialog.setBlockOnOpen(true);
			if (conflictDialog.open() == Dialog.OK) {
				handleTakingTransactionsFromCurrentGroup(conflicts);
			}
		}
	}
	
	/**
	 * Returns the first entry in the whole workloads model with the same transaction name and a
	 * group set; entries without a group are passed over.
	 */
	private TransactionGroupEntry getEntryIfAlreadyExistsInModel(TransactionGroupEntry transactionGroupEntry) {
		EList<TransactionGroupEntry> transactionGroupEntries = workloadsModel.getTransactionGroupEntries();
		for (TransactionGroupEntry existingEntry : transactionGroupEntries) {
			if (existingEntry.getTransaction().equals(transactionGroupEntry.getTransaction())) {
				if (existingEntry.getGroup() != null) {
					return existingEntry;
				}
			}
		}
		return null;
	}

	private void handleTakingTransactionsFromCurrentGroup(List<TransactionGroupEntry> transactionsToTake) {
		List<Command> moveCommands = new ArrayList<>();
		for (TransactionGroupEntry takenTransaction : transactionsToTake) {
			// Each moved entry is marked NEW and re-parented to this group, so it is shown and
			// saved as an addition to this group. All moves run as one compound command.
			CompoundCommand compoundMoveCommand = new CompoundCommand();
			compoundMoveCommand.append(SetCommand.create(detailsFieldFactory.getDomain(), takenTransaction, WorkloadPackage.Literals.CREATABLE__STATE, State.NEW));
			compoundMoveCommand.append(SetCommand.create(detailsFieldFactory.getDomain(), takenTransaction, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__GROUP, transactionGroup.getValue()));
			moveCommands.add(compoundMoveCommand);
		}
		detailsFieldFactory.getDomain().getCommandStack().execute(new CompoundCommand(moveCommands));
	}

	/**
	 * Searches the table's rows through a list view over the viewer, so the rows are read in their
	 * sorted displayed order.
	 */
	private TransactionGroupEntry findTransaction(TransactionGroupEntry newEntry) {
		List<TransactionGroupEntry> entries = new AbstractList<TransactionGroupEntry>() {
			@Override
			public TransactionGroupEntry get(int index) {
				return (TransactionGroupEntry) transactionsViewer.getElementAt(index);
			}

			@Override
			public int size() {
				return transactionsViewer.getTable().getItemCount();
			}
		};
		// Binary search assumes the rows are ordered by transaction name under String.compareTo; a
		// negative index means there is no match, and null is returned.
		int resultIndex = Collections.binarySearch(entries, newEntry, new Comparator<TransactionGroupEntry>() {
			@Override
			public int compare(TransactionGroupEntry first, TransactionGroupEntry second) {
				return first.getTransaction().compareTo(second.getTransaction());
			}
		});
		return (resultIndex >= 0) ? entries.get(resultIndex) : null;
	}
	
	/**
	 * A name passes when it has at most four characters, all from the allowed set; for example,
	 * "AB12" passes and "ABCDE" fails on length. A helper failure raised as
	 * IllegalArgumentException becomes an ERROR status carrying its message. An empty name passes
	 * here and is blocked instead by addActionEnablement.
	 */
	private static IStatus validate(String transactionName) {
		try {
			SimpleValidationHelper.validateMaxLength(transactionName, 4, null);
			SimpleValidationHelper.validateCharacters(transactionName, "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=¬,;<>]*", "a-z, A-Z, 0-9, $@#./-_%&?!:|\"=¬,;<>", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return Status.OK_STATUS;
		}
		catch(IllegalArgumentException ex) {
			return new Status(IStatus.ERROR, "com.ibm.cics.workload.ui", ex.getMessage()); //$NON-NLS-1$
		}
	}

	@Override
	protected void fillToolBar(IToolBarManager toolBarManager) {
		// The group is removed from the selected rule; with no rule there is nothing to remove it from.
		if (selectedRule != null) {
			toolBarManager.add(new RemoveTransactionGroupAction());
		}
		// The map action is offered only when the constructor that takes the container was told
		// the group can be mapped.
		if (isMappable) {
			toolBarManager.add(new MapButtonAction() {
				@Override
				public void run() {
					// Builds the reference from the container and the group's current name when
					// the action runs, not when the toolbar is filled.
					TablesUIPlugin.createMapAction(new TransactionGroupReference(container, ((TransactionGroup) transactionGroup.getValue()).getName())).run();
				}
			});
		}
	}

	private class RemoveTransactionGroupAction extends Action {

		public RemoveTransactionGroupAction() {
			super(Messages.TransactionGroupSection_removeTransactionGroup,
					PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ELCL_REMOVE));
		}

		@Override
		public void run() {
			// Clears the observable directly rather than through a command on the stack.
			transactionGroup.setValue(null);
		}
	}

	/**
	 * A custom {@link DelegatingStyledCellLabelProvider.IStyledLabelProvider} which is responsible for {@link TransactionGroupEntry}s.
	 */
	static class TransactionGroupEntryLabelProvider extends ObservableMapLabelProvider implements IStyledLabelProviderWithTooltipSupport {

		/**
		 * Base image for entries; the two overlay images are built on it in the constructor.
		 */
		private final Image transactionGroup = UIPlugin.getTableImage(LocalTransactionType.getInstance().getResourceTableName());
		private final Image transactionGroupEntryWithError;
		private final Image transactionGroupEntryWithSaveError;
		private final StyledString.Styler newStyler = new TransactionGroupSectionTransactionGroupEntryLabelProviderClosure(this);
		private final StyledString.Styler deletingStyler = new TransactionGroupSectionTransactionGroupEntryLabelProviderClosure2(this);
		private final IValueProperty diagnosticProperty;

		/**
		 * Creates the data observables for the label provider
		 */
		public TransactionGroupEntryLabelProvider(IObservableSet knownElements, IValueProperty diagnosticProperty) {
			// One observable map for each attribute that affects a row's text or image, so a
			// change to any of them refreshes that row's label.
			super(new IObservableMap[]{
					EMFObservables.observeMap(knownElements, WorkloadPackage.Literals.CREATABLE__STATE),
					EMFObservables.observeMap(knownElements, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__TRANSACTION),
					EMFObservables.observeMap(knownElements, WorkloadPackage.Literals.TRANSACTION_GROUP_ENTRY__PSEUDO_CONVERSATIONAL_MODE),
					diagnosticProperty.observeDetail(knownElements),
			});
			this.diagnosticProperty = diagnosticProperty;
			ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
			transactionGroupEntryWithError = WorkloadRulesLabelProvider.createOverlaidImage(transactionGroup, sharedImages.getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
			transactionGroupEntryWithSaveError = WorkloadRulesLabelProvider.createOverlaidImage(transactionGroup, sharedImages.getImage(ISharedImages.IMG_DEC_FIELD_WARNING));
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider#dispose()
		 */
		@Override
		public void dispose() {
			// The attribute maps were created by this provider's constructor, so it disposes them
			// along with the two overlay images. The base image comes from UIPlugin and is not
			// disposed here.
			for (IObservableMap map : attributeMaps) {
				map.dispose();
			}
			transactionGroupEntryWithError.dispose();
			transactionGroupEntryWithSaveError.dispose();
			super.dispose();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		@Override
		public String getText(Object element) {
			TransactionGroupEntry entry = (TransactionGroupEntry) element;
			String prefix;
			// The prefix marks pending changes: "> " for an entry being added and "< " for one
			// being removed; a CLEAN entry shows its bare name.
			switch (entry.getState()) {
			case NEW:
				prefix = "> "; //$NON-NLS-1$
				break;
			case DELETING:
				prefix = "< "; //$NON-NLS-1$
				break;
			default:
				prefix = ""; //$NON-NLS-1$
				break;
			}
			return prefix + entry.getTransaction();
		}

		@Override
		public StyledString getStyledText(Object element) {
			TransactionGroupEntry entry = (TransactionGroupEntry) element;
			StyledString styledString = new StyledString();
			styledString.append(getText(entry), getNameStyler(entry));
			
			// A mode other than NA is appended in parentheses with the decoration style, so an
			// entry ABCD with mode START shows as its name followed by the mode.
			if (entry.getPseudoConversationalMode() != PseudoConversationalMode.NA) {
				styledString.append(" (" + entry.getPseudoConversationalMode() + ")", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			return styledString;
		}

		/**
		 * Applies a decorator to the text of {@link TransactionGroupEntry}s that have a {@link State}.
		 */
		private StyledString.Styler getNameStyler(TransactionGroupEntry entry) {
			// NEW and DELETING entries get their own stylers; CLEAN and any other state use the
			// default style.
			switch (entry.getState()) {
			case NEW:
				return newStyler;
			case DELETING:
				return deletingStyler;
			case CLEAN:
			default:
				return null;
			}
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider#getImage(java.lang.Object)
		 */
		@Override
		public Image getImage(Object element) {
			DiagnosticAggregation diagnostic = (DiagnosticAggregation)diagnosticProperty.getValue(element);
			if (diagnostic != null) {
				// With IStatus severities, ERROR or worse shows the error overlay, INFO or WARNING
				// shows the warning overlay, and no diagnostic or OK shows the plain image.
				if (diagnostic.getSeverity() >= IStatus.ERROR) {
					return transactionGroupEntryWithError;
				}
				else if (diagnostic.getSeverity() >= IStatus.INFO) {
					return transactionGroupEntryWithSaveError;
				}
			}
			return transactionGroup;
		}
		
		@Override
		public String getToolTipText(Object element) {
			DiagnosticAggregation diagnostic = (DiagnosticAggregation)diagnosticProperty.getValue(element);
			// The test is stricter than getImage's: an INFO diagnostic shows the warning overlay
			// but gives no tooltip, while WARNING and ERROR show their message.
			if (diagnostic != null && diagnostic.getSeverity() > IStatus.INFO) {
				return diagnostic.getMessage();
			}
			return null;
		}
	}

}
