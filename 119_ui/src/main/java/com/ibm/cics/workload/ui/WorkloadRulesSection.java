/*
 * Shows the target specification of a workload model as a single-column tree of its default rule,
 * its rule groups and the rules within them, and lets the user add, import, rename, re-describe,
 * regroup, remove and install those entries. Every model change is an EMF command run on the
 * editing domain's command stack, so edits can be undone. The tree content comes from an
 * ObservableListTreeContentProvider whose lists depend on the shared prettyMode flag, and the
 * labels also follow that flag. Tree selection sets the observable selected rule, enables the
 * context and toolbar actions, and picks the element for direct editing. Direct editing uses one
 * cell editor whose mode is switched to NAME by the rename action and reset to DESCRIPTION after
 * every edit.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.util.WorkloadValidator;
import com.ibm.cics.workload.ui.internal.DiagnosticAggregation;
import com.ibm.cics.workload.ui.internal.WorkloadRulesPrettyModeLabelProvider;
import com.ibm.cics.workload.ui.internal.WorkloadRulesTreeCellLabelProvider;
import com.ibm.cics.workload.ui.internal.commands.AddGroupToSpecCommand;
import com.ibm.cics.workload.ui.internal.commands.AddRuleToNewGroupCommand;
import com.ibm.cics.workload.ui.internal.commands.CreateGroupCommand;
import com.ibm.cics.workload.ui.internal.commands.CreateRuleInNewGroupCommand;
import com.ibm.cics.workload.ui.internal.commands.MoveRuleToGroupCommand;
import com.ibm.cics.workload.ui.internal.commands.RemoveGroupFromSpecificationCommand;
import com.ibm.cics.workload.ui.internal.commands.RemoveRuleFromGroupCommand;
import com.ibm.cics.workload.ui.wasd.SelectableArtifacts;
import com.ibm.cics.workload.ui.wasd.WorkloadArtifactSelectionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ObservableListTreeContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableValueEditingSupport;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class WorkloadRulesSection extends WorkloadSectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Chooses which feature the shared cell editor binds to; NAME also forces typed text to upper
	 * case.
	 */
	private static enum EditingSupportMode {
		DESCRIPTION, NAME
	};

	private static final Debug DEBUG = new Debug(WorkloadRulesSection.class);

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.WorkloadRulesSection";
	/**
	 * Base strings for generated default descriptions, handed to the IndexedStringProvider
	 * instances built in the constructor.
	 */
	private static final String GROUP_DESCRIPTION = Messages.AddAction_group + " ";
	private static final String RULE_DESCRIPTION = Messages.AddAction_rule + " ";

	/**
	 * Direct-edit support for the tree's only column, editing either the name or the description
	 * of the rule or group behind a row.
	 */
	private final class RulesTreeViewerEditingSupport extends ObservableValueEditingSupport {

		/**
		 * One editor instance serves every cell; the per-edit binding state below is dropped by
		 * clear() when an edit ends.
		 */
		private final TextCellEditor editor;
		/**
		 * Validation status of the current edit's binding, observed to show or remove a form-level
		 * error message.
		 */
		private IObservableValue validationStatus;
		private ControlDecorationSupport controlDecorationSupport;
		private IValueChangeListener valueChangeListener;
		/**
		 * Read by the verify listener, createBinding and doCreateElementObservable; stays
		 * DESCRIPTION unless SetNameAction switches it just before an edit starts.
		 */
		private EditingSupportMode mode;

		private RulesTreeViewerEditingSupport(ColumnViewer viewer, DataBindingContext dbc) {
			super(viewer, dbc);
			// The editor is created on the tree control, so it draws inside the tree cell being
			// edited.
			editor = new TextCellEditor((Composite) rulesTreeViewer.getControl()) {

				@Override
				protected Control createControl(Composite parent) {
					Text text = (Text) super.createControl(parent);
					// In NAME mode each insertion is rewritten before it reaches the widget, so
					// typing "abc" inserts "ABC"; Locale.ENGLISH keeps the result free of
					// locale-specific case rules.
					text.addVerifyListener(new VerifyListener() {
						public void verifyText(VerifyEvent e) {
							/* Force upper case for names */
							if (mode == EditingSupportMode.NAME) {
								e.text = new String(e.text).toUpperCase(Locale.ENGLISH);
							}
						}
					});
					return text;
				}
			};
			// Description editing is the default, matching what ChangeDescriptionAction and
			// AddAction expect when they call editElement.
			mode = EditingSupportMode.DESCRIPTION;
			editor.addListener(new ICellEditorListener() {
				public void editorValueChanged(boolean oldValidState, boolean newValidState) {

				}

				public void cancelEditor() {
					// Removes the error message keyed on the editor, so a rejected value from an
					// abandoned edit does not stay on the form.
					getManagedForm().getMessageManager().removeMessage(editor);
					clear();
				}

				public void applyEditorValue() {
					getManagedForm().getMessageManager().removeMessage(editor);
					clear();
				}

				// Ends the per-edit state: detaches the validation listener, disposes the
				// decoration and resets the mode, so the next plain edit works on the description
				// again.
				public void clear() {
					if (valueChangeListener != null)
						validationStatus.removeValueChangeListener(valueChangeListener);
					validationStatus = null;
					if (controlDecorationSupport != null) {
						controlDecorationSupport.dispose();
						controlDecorationSupport = null;
					}
					mode = EditingSupportMode.DESCRIPTION;
				}
			});
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return editor;
		}

		private void setEditingSupportMode(EditingSupportMode mode) {
			this.mode = mode;
		}

		@Override
		protected Binding createBinding(IObservableValue target, IObservableValue model) {
			// The mode at the moment editing starts decides which validator the binding gets; it
			// has to agree with the feature path picked in doCreateElementObservable.
			switch (mode) {
			case DESCRIPTION:
				return createDescriptionBinding(target, model);
			case NAME:
				return createNameBinding(target, model);
			default:
				throw new IllegalArgumentException("Unsupported mode");
			}
		}

		/**
		 * Binds the cell text to the model feature with the given target-to-model strategy and the
		 * default strategy back. Each change of validation status either posts the status message
		 * as a form error keyed on the editor or removes that message once the status is OK. The
		 * listener is kept in a field so clear() can detach it.
		 */
		private Binding createBinding(IObservableValue target, IObservableValue model, UpdateValueStrategy targetToModel) {
			Binding binding = dbc.bindValue(target, model, targetToModel, null);
			validationStatus = binding.getValidationStatus();
			validationStatus.addValueChangeListener(valueChangeListener = new IValueChangeListener() {
				public void handleValueChange(ValueChangeEvent event) {
					Object newValue = event.diff.getNewValue();
					if (newValue instanceof IStatus) {
						IStatus status = (IStatus) newValue;
						if (!status.isOK()) {
							getManagedForm().getMessageManager().addMessage(editor, status.getMessage(), status, IMessageProvider.ERROR);
							return;
						}
					}
					getManagedForm().getMessageManager().removeMessage(editor);
				}
			});
			// Decorates the cell control with the binding's status, placed where the form's
			// message manager puts its decorations.
			controlDecorationSupport = ControlDecorationSupport.create(binding, getManagedForm().getMessageManager().getDecorationPosition());
			return binding;
		}

		private Binding createNameBinding(IObservableValue target, IObservableValue model) {
			// POLICY_CONVERT converts and validates on each change without writing to the model,
			// so the name is committed only when the edit is applied.
			return createBinding(target, model, new UpdateValueStrategy(UpdateValueStrategy.POLICY_CONVERT).setAfterGetValidator(new IValidator() {
				public IStatus validate(Object value) {
					DiagnosticAggregation diagnostic = new DiagnosticAggregation();
					// The name rule lives in WorkloadValidator.validateCICSName; its diagnostic
					// message becomes the error text.
					if (!WorkloadValidator.INSTANCE.validateCICSName((String) value, diagnostic, null)) {
						return new Status(IStatus.ERROR, "com.ibm.cics.workload.ui", diagnostic.getMessage());
					}
					return Status.OK_STATUS;
				}
			}));
		}

		private Binding createDescriptionBinding(IObservableValue target, IObservableValue model) {
			return createBinding(target, model, new UpdateValueStrategy(UpdateValueStrategy.POLICY_CONVERT).setAfterGetValidator(new IValidator() {
				public IStatus validate(Object value) {
					String string = (String) value;
					// Descriptions up to 58 characters pass and a 59-character one is rejected;
					// the same limit of 58 is given to the description providers in the
					// constructor.
					if (string.length() > 58) {
						return new Status(IStatus.ERROR, "com.ibm.cics.workload.ui", Messages.WorkloadRulesSection_descriptionLength);
					}
					return Status.OK_STATUS;
				}
			}));
		}

		@Override
		protected boolean canEdit(Object element) {
			// Only group and rule rows can be edited; the default rule row and anything else are
			// refused.
			if (element instanceof GroupInSpecification || element instanceof RuleInGroup) {
				return true;
			}
			return false;
		}

		private IObservableValue createObservable(Object element, EStructuralFeature... featurePath) {
			// Observes the value at the end of the feature path through the editing domain, so a
			// committed edit runs as an undoable command.
			return EMFEditProperties.value(domain, FeaturePath.fromList(featurePath)).observe(element);
		}

		@Override
		protected IObservableValue doCreateElementObservable(Object element, ViewerCell cell) {
			// The observed value is reached through the row's wrapper: GroupInSpecification leads
			// to the group, RuleInGroup to the rule, and the mode then picks the name or
			// description of that group or rule.
			if (element instanceof GroupInSpecification) {
				if (mode == EditingSupportMode.DESCRIPTION) {
					return createObservable(element, WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP, WorkloadPackage.Literals.GROUP__DESCRIPTION);
				} else if (mode == EditingSupportMode.NAME) {
					return createObservable(element, WorkloadPackage.Literals.GROUP_IN_SPECIFICATION__GROUP, WorkloadPackage.Literals.GROUP__NAME);
				} else {
					throw new IllegalArgumentException("Unsupported mode");
				}
			} else if (element instanceof RuleInGroup) {
				if (mode == EditingSupportMode.DESCRIPTION) {
					return createObservable(element, WorkloadPackage.Literals.RULE_IN_GROUP__RULE, WorkloadPackage.Literals.RULE__DESCRIPTION);
				} else if (mode == EditingSupportMode.NAME) {
					return createObservable(element, WorkloadPackage.Literals.RULE_IN_GROUP__RULE, WorkloadPackage.Literals.RULE__NAME);
				} else {
					throw new IllegalArgumentException("Unsupported mode");
				}
			}
			throw new IllegalArgumentException("Unsupported element: " + element);
		}

		@Override
		protected IObservableValue doCreateCellEditorObservable(CellEditor cellEditor) {
			// Observing on SWT.Modify updates the target on every keystroke, which runs the
			// after-get validator and refreshes the error message while the user types.
			return SWTObservables.observeText(cellEditor.getControl(), SWT.Modify);
		}

	}

	/**
	 * "Group with" submenu for one rule: each item moves the rule into another group shown at the
	 * top level of the tree.
	 */
	private class GroupWithMenuManager extends MenuManager {
		private final RuleInGroup ruleInGroup;

		public GroupWithMenuManager(RuleInGroup ruleInGroup) {
			super(Messages.WorkloadRulesSection_groupWithMenu);
			this.ruleInGroup = ruleInGroup;
		}

		@Override
		public boolean isEnabled() {
			// Disabled when the rule's resource is read only or no other group is available;
			// getItems rebuilds the candidate list on every call.
			if (domain.isReadOnly(this.ruleInGroup.eResource()) || getItems().length <= 0) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public IContributionItem[] getItems() {
			// Candidates are the top-level children the content provider gives for the target
			// specification, so they match the tree in the current pretty mode. A top-level
			// RuleInGroup counts unless it is this rule, and a group counts unless it is the
			// rule's own group.
			Object[] children = treeContentProvider.getChildren(workloadsModel.getTargetSpecification());
			List<IContributionItem> groupWithActions = new ArrayList<IContributionItem>();
			for (Object child : children) {
				if (child instanceof RuleInGroup) {
					if (child != this.ruleInGroup) {
						groupWithActions.add(new ActionContributionItem(new GroupWithAction(ruleInGroup, child)));
					}
				} else if (child instanceof GroupInSpecification) {
					GroupInSpecification groupInSpecification = (GroupInSpecification) child;
					if (groupInSpecification.getGroup() != ruleInGroup.getGroup()) {
						groupWithActions.add(new ActionContributionItem(new GroupWithAction(ruleInGroup, groupInSpecification)));
					}
				}
			}
			// Sorts items by action text, which is the label of the target group or rule, so the
			// submenu reads alphabetically.
			Collections.sort(groupWithActions, new Comparator<IContributionItem>() {
				public int compare(IContributionItem o1, IContributionItem o2) {
					if (o1 instanceof ActionContributionItem && o2 instanceof ActionContributionItem) {
						return ((ActionContributionItem) o1).getAction().getText().compareTo(((ActionContributionItem) o2).getAction().getText());
					}
					if (o1 == null) {
						if (o2 == null) {
							return 0;
						}
						return -1;
					} else if (o2 == null) {
						return 1;
					}
					return o1.toString().compareTo(o2.toString());
				}
			});
			return groupWithActions.toArray(new IContributionItem[0]);
		}
	}

	/**
	 * Toolbar action that adds an existing rule or group from the workload model to the target
	 * specification, chosen in a selection dialog.
	 */
	private class WorkloadRulesImportAction extends Action {

		private WorkloadArtifactSelectionDialog workloadArtifactSelectionDialog;

		public WorkloadRulesImportAction() {
			super(Messages.WorkloadRulesSection_import, IAction.AS_PUSH_BUTTON);
			setImageDescriptor(WorkloadUIPlugin.IMGD_IMPORT);
			setText(Messages.WorkloadRulesSection_import);
			setEnablementByTestingSampleCommand();
		}

		/**
		 * Enablement comes from building a sample create command and asking canExecute; the sample
		 * command is never run.
		 */
		protected void setEnablementByTestingSampleCommand() {
			CreateRuleInNewGroupCommand command = null;
			if (workloadsModel != null) {
				command = new CreateRuleInNewGroupCommand(domain, workloadsModel);
			}
			this.setEnabled(command != null && command.canExecute());
		}

		@Override
		public void run() {
			// The model changes only when the dialog ends with OK.
			if (launchWorkloadArtifactSelectionDialog() == IDialogConstants.OK_ID) {
				addSelectedObjectToWorkloadModel();
			}
		}

		private void addSelectedObjectToWorkloadModel() {
			// The dialog's filter lets only rules and groups be selected, so any other result is
			// reported as an error.
			Object selectedObjectToImport = workloadArtifactSelectionDialog.getSelectedObject();
			if (selectedObjectToImport instanceof Rule) {
				importRuleAndSelect(selectedObjectToImport);
			} else if (selectedObjectToImport instanceof Group) {
				importGroupAndSelect(selectedObjectToImport);
			} else {
				throw new RuntimeException("Invalid selection for rule or rule group import");
			}
		}

		private void importGroupAndSelect(Object selectedObjectToImport) {
			// Runs the add command, then selects the new GroupInSpecification and reveals it.
			AddGroupToSpecCommand command = new AddGroupToSpecCommand(domain, workloadsModel.getTargetSpecification(), (Group) selectedObjectToImport);
			domain.getCommandStack().execute(command);
			GroupInSpecification groupInSpecification = command.getGroupInSpecification();
			rulesTreeViewer.setSelection(new StructuredSelection(groupInSpecification), true);
			// If the group row cannot be selected because the tree does not show it, the group's
			// first rule is selected instead; this requires the group to hold at least one rule.
			if (rulesTreeViewer.getSelection().isEmpty()) {
				rulesTreeViewer.setSelection(new StructuredSelection(groupInSpecification.getGroup().getRulesInGroup().get(0)), true);
			}
		}

		private void importRuleAndSelect(Object selectedObjectToImport) {
			// An imported rule is wrapped in a new group whose description is the next generated
			// group description.
			AddRuleToNewGroupCommand command = new AddRuleToNewGroupCommand(domain, workloadsModel, groupDescriptionProvider.getNextIndexedString(),
					(Rule) selectedObjectToImport);
			domain.getCommandStack().execute(command);
			rulesTreeViewer.setSelection(new StructuredSelection(command.getRuleInGroup()), true);
		}

		private int launchWorkloadArtifactSelectionDialog() {
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			workloadArtifactSelectionDialog = new WorkloadArtifactSelectionDialog(shell, Messages.WorkloadRulesSection_import, workloadsModel,
					new SelectableArtifacts() {

						/**
						 * We filter out the rules and groups in the specification, since they are already present.
						 */
						final private List<Rule> excludedRules = new ArrayList<Rule>();
						final private List<Group> excludedGroups = new ArrayList<Group>();
						{
							// Built once when the dialog is created: every group already in the
							// target specification and every rule in those groups cannot be chosen
							// again.
							for (GroupInSpecification groupInSpec : workloadsModel.getTargetSpecification().getGroupsInSpecification()) {
								excludedGroups.add(groupInSpec.getGroup());
								for (RuleInGroup ruleInGroup : groupInSpec.getGroup().getRulesInGroup()) {
									excludedRules.add(ruleInGroup.getRule());
								}
							}
						}

						@Override
						public boolean isSelectable(Object element) {
							if (element instanceof Rule) {
								return !excludedRules.contains(element);
							} else if (element instanceof Group) {
								return !excludedGroups.contains(element);
							} else {
								return false;
							}
						}

						@Override
						public String getSelectableMessage() {
							return Messages.WorkloadRulesSection_selectGroupOrRule;
						}

					});
			return workloadArtifactSelectionDialog.open();
		}

	}

	/**
	 * Menu item that moves a rule into the group of the chosen row. The move command is built when
	 * the menu item is created, so enablement shows whether it can run.
	 */
	private class GroupWithAction extends Action {

		private final MoveRuleToGroupCommand command;

		public GroupWithAction(RuleInGroup ruleInGroup, Object object) {
			String groupWithText = getText(object);

			setImageDescriptor(getImageDescriptor(object));
			setText(groupWithText);
			// A rule row stands for its own group and a group row for its group; any other row
			// type is rejected.
			Group targetGroup = getTargetGroup(object);
			command = new MoveRuleToGroupCommand(domain, ruleInGroup, targetGroup);
			setEnabled(command.canExecute());
		}

		@Override
		public void run() {
			domain.getCommandStack().execute(command);
		}

		private String getText(Object groupWith) {
			return labelProvider.getText(groupWith);
		}

		/**
		 * The label provider's image is wrapped as a descriptor for the menu; without an image the
		 * item has none.
		 */
		private ImageDescriptor getImageDescriptor(Object groupWith) {
			Image image = labelProvider.getImage(groupWith);
			return image != null ? ImageDescriptor.createFromImage(image) : null;
		}

		private Group getTargetGroup(Object object) {
			if (object instanceof RuleInGroup) {
				return ((RuleInGroup) object).getGroup();
			} else if (object instanceof GroupInSpecification) {
				return ((GroupInSpecification) object).getGroup();
			}
			throw new IllegalArgumentException();
		}

		@Override
		public ImageDescriptor getImageDescriptor() {
			return super.getImageDescriptor();
		}
	}

	/**
	 * Starts direct editing of the name of the selected rule or group. Only enabled for new elements that are not read only.
	 */
	private class SetNameAction extends BaseSelectionListenerAction {

		/**
		 * Remembered from the last selection so that run() edits the same element the enablement
		 * was computed for.
		 */
		private Object firstElement;

		protected SetNameAction() {
			super("");
		}

		@Override
		protected boolean updateSelection(IStructuredSelection selection) {
			firstElement = selection.getFirstElement();
			if (!((firstElement instanceof RuleInGroup) || firstElement instanceof GroupInSpecification)) {
				return false;
			}
			if (domain.isReadOnly(((EObject) firstElement).eResource())) {
				return false;
			}
			// Both accepted row types are cast to Creatable here; only rows still in the NEW state
			// can be renamed.
			if (((Creatable) firstElement).getState() == State.NEW) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public void run() {
			if (firstElement != null) {
				// The mode has to be switched before editElement, because the binding and the
				// element observable are both created when editing starts; the editor listener
				// sets it back to DESCRIPTION afterwards.
				editingSupport.setEditingSupportMode(EditingSupportMode.NAME);
				rulesTreeViewer.editElement(firstElement, 0);
			}
		}

	}

	private class ChangeDescriptionAction extends BaseSelectionListenerAction {

		private Object firstElement;

		protected ChangeDescriptionAction() {
			super(Messages.WorkloadRulesSection_editDescription);
		}

		/**
		 * Unlike renaming, changing the description is allowed in any state as long as the
		 * resource is writable.
		 */
		@Override
		protected boolean updateSelection(IStructuredSelection selection) {
			firstElement = selection.getFirstElement();
			if (!((firstElement instanceof RuleInGroup) || firstElement instanceof GroupInSpecification)) {
				return false;
			}
			if (domain.isReadOnly(((EObject) firstElement).eResource())) {
				return false;
			}
			return true;
		}

		@Override
		public void run() {
			if (firstElement != null) {
				// Relies on the editing mode already being DESCRIPTION, which the cell editor
				// listener restores after every edit.
				rulesTreeViewer.editElement(firstElement, 0);
			}
		}

	}

	/**
	 * Moves a rule out of its group into a newly created group, done as a single compound command
	 * so one undo reverses both steps.
	 */
	private class MoveToNewGroupAction extends Action {

		private final Command command;
		private CreateGroupCommand createGroupCommand;

		public MoveToNewGroupAction(RuleInGroup ruleInGroup) {
			command = createCommand(ruleInGroup);
			setEnabled(command.canExecute());
		}

		private Command createCommand(RuleInGroup ruleInGroup) {
			CompoundCommand command = new CompoundCommand();
			// The create command is kept so run() can set its description. Its group is read while
			// the compound is being built, before anything runs, and handed to the move command.
			command.append(createGroupCommand = new CreateGroupCommand(domain, ruleInGroup.getRule().getWorkloadsModel()));
			command.append(new MoveRuleToGroupCommand(domain, ruleInGroup, createGroupCommand.getGroup()));
			return command;
		}

		@Override
		public String getText() {
			// The label depends on pretty mode; the flag is unboxed, so prettyMode must hold a
			// non-null Boolean.
			Boolean prettyModeBoolean = (Boolean) prettyMode.getValue();
			if (prettyModeBoolean) {
				return Messages.WorkloadRulesSection_ungroup;
			} else {
				return Messages.WorkloadRulesSection_newGroup;
			}
		}

		@Override
		public void run() {
			// The description is generated at run time, so it takes into account groups created
			// since the menu was built.
			createGroupCommand.setGroupDescription(groupDescriptionProvider.getNextIndexedString());
			domain.getCommandStack().execute(command);
		}

	}

	/**
	 * Holds the Rule behind the selected row, the DefaultRule itself, or null for a group row;
	 * exposed through getSelectedRule.
	 */
	private final WritableValue selectedRule = new WritableValue();

	private final EditingDomain domain;
	private final DataBindingContext dbc;

	private TreeViewer rulesTreeViewer;

	private ChangeDescriptionAction changeDescriptionAction;

	/**
	 * Performs the labelling according to whether the pretty mode is currently active.
	 */
	private WorkloadRulesPrettyModeLabelProvider labelProvider;

	/**
	 * Defines the structure of the tree.
	 */
	private final ObservableListTreeContentProvider treeContentProvider;

	/**
	 * Give the next unused indexed description for new groups and new rules, up to 58 characters,
	 * based on the descriptions of the model's current groups and rules.
	 */
	private final IndexedStringProvider groupDescriptionProvider;
	private final IndexedStringProvider ruleDescriptionProvider;
	private final IValueProperty diagnosticProperty;
	private final IObservableValue prettyMode;

	private final InstallRuleOrGroupAction installRuleOrGroupAction;
	private final WorkloadsModel workloadsModel;
	private final IActionBars actionBars;

	private Composite clientContainer;

	private BaseSelectionListenerAction removeAction;

	private SetNameAction setNameAction;
	private RulesTreeViewerEditingSupport editingSupport;

	public WorkloadRulesSection(WorkloadSpecificationOverviewPage page, Composite parent, FormToolkit toolkit, EditingDomain domain, DataBindingContext dbc,
			IValueProperty diagnosticProperty, IObservableValue prettyMode, InstallRuleOrGroupAction installRuleOrGroupAction, WorkloadsModel workloadsModel,
			IActionBars actionBars) {
		super(page, parent, toolkit, Section.TITLE_BAR, Messages.WorkloadRulesSection_rules, HELP_CONTEXT_ID);
		this.domain = domain;
		this.dbc = dbc;
		this.diagnosticProperty = diagnosticProperty;
		this.prettyMode = prettyMode;
		this.installRuleOrGroupAction = installRuleOrGroupAction;
		this.workloadsModel = workloadsModel;
		this.actionBars = actionBars;
		groupDescriptionProvider = IndexedStringProvider.create(GROUP_DESCRIPTION, IndexedStringProvider.Mode.NEXT, 58, false, workloadsModel.getGroups(),
				new IndexedStringProvider.IStringGetter<Group>() {

					public String getString(Group t) {
						return t.getDescription();
					}
				});
		ruleDescriptionProvider = IndexedStringProvider.create(RULE_DESCRIPTION, IndexedStringProvider.Mode.NEXT, 58, false, workloadsModel.getRules(),
				new IndexedStringProvider.IStringGetter<Rule>() {

					public String getString(Rule t) {
						return t.getDescription();
					}
				});
		// The list factory reads prettyMode, so toggling the flag changes which children the tree
		// shows, for example whether a single-rule group appears as a group.
		IObservableFactory listFactory = new WorkloadRulesListFactory(prettyMode);
		treeContentProvider = new ObservableListTreeContentProvider(listFactory, null);
	}

	public IObservableValue getSelectedRule() {
		return selectedRule;
	}

	@Override
	protected Control createSectionClient(Section parent, FormToolkit toolkit) {
		clientContainer = toolkit.createComposite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(clientContainer);

		// SWT.SINGLE allows at most one selected row, which the selection handling and actions
		// below expect.
		Tree rulesTree = toolkit.createTree(clientContainer, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rulesTree);

		rulesTreeViewer = new TreeViewer(rulesTree);
		// Maps the single selected row to the selected rule. An empty selection is replaced by the
		// default rule, which fires this listener again with one element.
		rulesTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.size() == 1) {
					Object selected = selection.getFirstElement();
					if (selected instanceof DefaultRule) {
						selectedRule.setValue(selected);
					} else if (selected instanceof RuleInGroup) {
						selectedRule.setValue(((RuleInGroup) selected).getRule());
					} else {
						selectedRule.setValue(null);
					}
				} else {
					rulesTreeViewer.setSelection(new StructuredSelection(workloadsModel.getTargetSpecification().getDefaultRule()));
				}
			}
		});
		rulesTreeViewer.setContentProvider(treeContentProvider);
		// The cell label provider receives the set of elements currently known to the content
		// provider.
		final IObservableSet knownElements = treeContentProvider.getKnownElements();
		CellLabelProvider treeLabelProvider = new WorkloadRulesTreeCellLabelProvider(knownElements,
				labelProvider = new WorkloadRulesPrettyModeLabelProvider(prettyMode, PlatformUI.getWorkbench().getSharedImages()), diagnosticProperty,
				workloadsModel.getTargetSpecification());
		// ViewerColumn is abstract, hence the empty anonymous subclass that wraps the tree's
		// single column.
		final ViewerColumn column = new ViewerColumn(rulesTreeViewer, rulesTree) {
		};
		column.setLabelProvider(treeLabelProvider);
		ColumnViewerToolTipSupport.enableFor(rulesTreeViewer);
		// Sorts by category first, then by displayed label using the default string comparator.
		// The default rule (0) comes first, then top-level rules (1), then groups (2); two groups
		// labelled "A" and "B" appear in that order.
		rulesTreeViewer.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				int cat1 = category(e1);
				int cat2 = category(e2);
				if (cat1 != cat2) {
					return cat1 - cat2;
				}

				String name1 = getLabel(viewer, e1);
				String name2 = getLabel(viewer, e2);
				return getComparator().compare(name1, name2);
			}

			private String getLabel(Viewer viewer, Object element) {
				return labelProvider.getText(element);
			}

			/**
			 * Returns a number reflecting the desired order of elements
			 */
			public int category(Object element) {
				if (element instanceof DefaultRule) {
					return 0;
				}
				if (element instanceof RuleInGroup) {
					return 1;
				}
				if (element instanceof GroupInSpecification) {
					return 2;
				}
				return 3;
			}
		});
		// Editing starts mainly through editElement calls made by the add, rename and description
		// actions, which arrive as programmatic activation events.
		TreeViewerEditor.create(rulesTreeViewer, new ColumnViewerEditorActivationStrategy(rulesTreeViewer) {
			@Override
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				if (event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC
						|| (event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && ((MouseEvent) event.sourceEvent).button == 1)) {
					return true;
				} else {
					return false;
				}

			}
		}, 1);

		/* Add support for editing the description or name using direct edit */
		editingSupport = new RulesTreeViewerEditingSupport(rulesTreeViewer, dbc);
		column.setEditingSupport(editingSupport);

		// Loads the target specification, expands every group and selects the default rule, so the
		// selected rule starts out as the default rule.
		rulesTreeViewer.setInput(workloadsModel.getTargetSpecification());
		rulesTreeViewer.expandAll();
		rulesTreeViewer.setSelection(new StructuredSelection(workloadsModel.getTargetSpecification().getDefaultRule()));

		/* Add deletion support */
		removeAction = new BaseSelectionListenerAction(Messages.WorkloadRulesSection_remove) {
			private Object selected;

			@Override
			public void run() {
				Command command;
				// A rule already being deleted is ignored. In pretty mode the only rule of a group
				// has no visible group row, so the whole group is removed from the specification;
				// otherwise just the rule leaves its group.
				if (selected instanceof RuleInGroup) {
					RuleInGroup ruleInGroup = (RuleInGroup) selected;
					if (ruleInGroup.getState() != State.DELETING) {
						/* Delete the group as well if we are in pretty mode and this is the last child */
						if (isGroupHidden(ruleInGroup)) {
							GroupInSpecification groupInTargetSpecification = findGroupInTargetSpecification(ruleInGroup.getGroup());
							if (groupInTargetSpecification != null) {
								command = new RemoveGroupFromSpecificationCommand(groupInTargetSpecification);
							} else {
								DEBUG.error("RemoveAction.run", "Couldn't find the parent group in the target spec");
								command = UnexecutableCommand.INSTANCE;
							}
						} else {
							command = new RemoveRuleFromGroupCommand(ruleInGroup);
						}
					} else {
						command = UnexecutableCommand.INSTANCE;
					}
				} else if (selected instanceof GroupInSpecification) {
					GroupInSpecification groupInSpecification = (GroupInSpecification) selected;
					if (groupInSpecification.getState() != State.DELETING) {
						command = new RemoveGroupFromSpecificationCommand(groupInSpecification);
					} else {
						command = UnexecutableCommand.INSTANCE;
					}
				} else {
					DEBUG.warning("RemoveAction.run", "Attempted to run RemoveAction with an unexpected selection: " + selected);
					command = UnexecutableCommand.INSTANCE;
				}
				// UnexecutableCommand cannot execute, so every rejected case ends here without
				// changing the model.
				if (command.canExecute()) {
					domain.getCommandStack().execute(command);
				}
			}

			/**
			 * Indicates that the ruleInGroup is hidden as a group
			 */
			private boolean isGroupHidden(RuleInGroup ruleInGroup) {
				// Compares against Boolean.TRUE by identity, so the rule counts as hidden only
				// when pretty mode is on and its group has exactly one rule.
				if (prettyMode.getValue() == Boolean.TRUE) {
					if (ruleInGroup.getGroup().getRulesInGroup().size() == 1) {
						return true;
					}
				}
				return false;
			}

			@Override
			protected boolean updateSelection(IStructuredSelection selection) {
				// Enabled for any selected model object in a writable resource, including the
				// default rule, for which run() only logs a warning.
				selected = selection.getFirstElement();
				if (selected instanceof EObject) {
					if (domain.isReadOnly(((EObject) selected).eResource())) {
						return false;
					}
					return true;
				} else {
					return false;
				}
			}
		};
		// Registered as a selection listener so that updateSelection keeps the action's enablement
		// and target up to date.
		rulesTreeViewer.addSelectionChangedListener(removeAction);
		rulesTreeViewer.getTree().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// The Delete key runs the same removal as the menu item, but only while the action
				// is enabled.
				if (e.keyCode == SWT.DEL) {
					if (removeAction.isEnabled()) {
						removeAction.run();
					}
				}
			}
		});

		// Input and selection are set again now that removeAction is listening, so the initial
		// selection also reaches it.
		rulesTreeViewer.setInput(workloadsModel.getTargetSpecification());
		rulesTreeViewer.expandAll();
		rulesTreeViewer.setSelection(new StructuredSelection(workloadsModel.getTargetSpecification().getDefaultRule()));

		// Runs after the tree and removeAction exist, because the menu items refer to both.
		createMenu();

		return clientContainer;
	}

	/**
	 * Returns the GroupInSpecification which represents the group in the target specification, or <code>null</code> if one cannot be found.
	 * 
	 * @param group
	 *            the group to search for
	 * @return the group in specification or <code>null</code>
	 */
	public static GroupInSpecification findGroupInTargetSpecification(Group group) {
		// Compares groups by identity and returns the first GroupInSpecification that wraps the
		// given group.
		for (GroupInSpecification groupInSpecification : group.getWorkloadsModel().getTargetSpecification().getGroupsInSpecification()) {
			if (groupInSpecification.getGroup() == group) {
				return groupInSpecification;
			}
		}
		return null;
	}

	private void createMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(rulesTreeViewer.getControl());
		rulesTreeViewer.getControl().setMenu(menu);
		// With removeAll set, the menu listener rebuilds every item each time the menu opens, so
		// items match the current selection.
		menuManager.setRemoveAllWhenShown(true);

		changeDescriptionAction = new ChangeDescriptionAction();
		setNameAction = new SetNameAction();

		// These actions listen to the tree so their enablement and remembered element follow the
		// selection.
		rulesTreeViewer.addSelectionChangedListener(changeDescriptionAction);
		rulesTreeViewer.addSelectionChangedListener(setNameAction);

		menuManager.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {
				addRemoveAndRenameMenuItems(manager);
				addGroupWithMenu(manager);
				addInstallMenuItem(manager);
			}
		});
	}

	private void addGroupWithMenu(IMenuManager manager) {
		final IStructuredSelection selection = (IStructuredSelection) rulesTreeViewer.getSelection();
		/* Check that selection is a RuleInGroup */
		if (selection.size() != 1) {
			return;
		}
		final Object firstElement = selection.getFirstElement();
		if (!(firstElement instanceof RuleInGroup)) {
			return;
		}
		final RuleInGroup selectedRuleInGroup = (RuleInGroup) firstElement;

		// Moving to a new group is offered only when the group holds other rules too; a rule alone
		// in its group already has a group of its own.
		if (selectedRuleInGroup.getGroup().getRulesInGroup().size() > 1) {
			manager.add(new ActionContributionItem(new MoveToNewGroupAction(selectedRuleInGroup)));
		}

		// Always added for a rule row; GroupWithMenuManager.isEnabled greys it out when there is
		// no other group.
		manager.add(new GroupWithMenuManager(selectedRuleInGroup));
	}

	private Object getSelection() {
		final IStructuredSelection selection = (IStructuredSelection) rulesTreeViewer.getSelection();
		// Any selection other than exactly one element is treated as nothing selected.
		if (selection == null || selection.size() != 1) {
			return null;
		}
		return selection.getFirstElement();
	}

	private void addRemoveAndRenameMenuItems(IMenuManager manager) {
		final Object selection = getSelection();
		if (selection instanceof RuleInGroup || selection instanceof GroupInSpecification) {
			manager.add(changeDescriptionAction);
			// The rename label names the kind of element selected, using the definition text for
			// rules and the group text for groups.
			setNameAction.setText(Messages.bind(Messages.WorkloadRulesSection_setName,
					selection instanceof RuleInGroup ? Messages.WorkloadRulesSection_workloadDefinition : Messages.WorkloadRulesSection_workloadGroup));
			manager.add(setNameAction);
			manager.add(removeAction);
		}
	}

	private void addInstallMenuItem(IMenuManager manager) {
		final Object selection = getSelection();
		// The shared install action is given the selection and added only for writable rules, or
		// writable groups that contain at least one rule.
		if (selection instanceof RuleInGroup) {
			/*
			 * Cannot install a rule in a read only model.
			 */
			if (!domain.isReadOnly(((RuleInGroup) selection).eResource())) {
				installRuleOrGroupAction.setSelection(selection);
				manager.add(installRuleOrGroupAction);
			}
		} else if (selection instanceof GroupInSpecification) {
			GroupInSpecification groupInSpec = (GroupInSpecification) selection;
			/*
			 * Groups can only be installed if they contain a rule
			 */
			if (!domain.isReadOnly(groupInSpec.eResource()) && !groupInSpec.getGroup().getRulesInGroup().isEmpty()) {
				installRuleOrGroupAction.setSelection(selection);
				manager.add(installRuleOrGroupAction);
			}
		}
	}

	@Override
	protected void fillToolBar(IToolBarManager toolBarManager) {

		toolBarManager.add(new AddAction());

		toolBarManager.add(new WorkloadRulesImportAction());

		// Toggling pretty mode rebuilds the tree's structure, so the tree is expanded again and
		// the previous selection is restored and revealed.
		toolBarManager.add(new PrettyModeAction(Messages.WorkloadRulesSection_showOrHideNames, prettyMode) {
			@Override
			public void run() {
				final ISelection previousSelection = rulesTreeViewer.getSelection();
				super.run();
				rulesTreeViewer.expandAll();
				rulesTreeViewer.setSelection(previousSelection, true);
			}
		});
	}

	/**
	 * Toolbar action that creates a new rule in a new group and opens the new row's description
	 * for editing.
	 */
	private class AddAction extends Action {

		/**
		 * Prepared in advance so the enabled state reflects canExecute; it is replaced after each
		 * run.
		 */
		private CreateRuleInNewGroupCommand command;

		public AddAction() {
			super(Messages.AddAction_addNew);
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ADD));

			updateCommand();
		}

		private void updateCommand() {
			command = new CreateRuleInNewGroupCommand(domain, workloadsModel);
			setEnabled(command != null && command.canExecute());
		}

		@Override
		public int getStyle() {
			return IAction.AS_PUSH_BUTTON;
		}

		@Override
		public void run() {
			if (isEnabled()) {
				// The RuleInGroup is read from the command before it runs, and the same object is
				// then edited in the tree.
				RuleInGroup createdRuleInGroup = command.getRuleInGroup();
				// Descriptions are generated at run time from the groups and rules that exist at
				// that moment.
				command.setGroupDescription(groupDescriptionProvider.getNextIndexedString());
				command.setRulesDescription(ruleDescriptionProvider.getNextIndexedString());
				domain.getCommandStack().execute(command);
				// An executed command cannot be reused, so a fresh one is built and the enabled
				// state updated before editing starts in description mode.
				updateCommand();
				rulesTreeViewer.editElement(createdRuleInGroup, 0);
			}
		}
	}
}
