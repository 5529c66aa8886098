/*
 * Provides a multi-page form editor for transient data queue definitions, whose pages and overview
 * sections change with the queue type chosen in a combo. Picking a type calls setTDQType. That
 * removes the type-specific pages, disposes and rebuilds the type-specific overview sections, then
 * inserts new pages after the overview page. Each section ties its widgets to model attributes
 * through a binding registered in bindingRegistry under the attributes it covers, and deregisters
 * it in dispose. Custom bindings copy model values into widgets, turn widget state back into
 * attribute changes, pick controls to mark for errors and enable dependent controls only while
 * their owning choice is selected.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.CheckboxBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.ComboBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.ControlSelectionBehaviourListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.CheckboxBinding;
import com.ibm.cics.core.ui.editors.binding.ComboBinding;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.binding.RadioButtonBinding;
import com.ibm.cics.core.ui.editors.binding.TextAndRadioBinding;
import com.ibm.cics.core.ui.editors.binding.TextBinding;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.eclipse.common.editor.EditorControlFactory;
import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ITDQueueDefinition;
import com.ibm.cics.model.ITDQueueDefinition.AtifacilityValue;
import com.ibm.cics.model.ITDQueueDefinition.BlockformatValue;
import com.ibm.cics.model.ITDQueueDefinition.DispositionValue;
import com.ibm.cics.model.ITDQueueDefinition.ErroroptionValue;
import com.ibm.cics.model.ITDQueueDefinition.OpentimeValue;
import com.ibm.cics.model.ITDQueueDefinition.PrintcontrolValue;
import com.ibm.cics.model.ITDQueueDefinition.RecordformatValue;
import com.ibm.cics.model.ITDQueueDefinition.RecovstatusValue;
import com.ibm.cics.model.ITDQueueDefinition.RewindValue;
import com.ibm.cics.model.ITDQueueDefinition.TDQTypeValue;
import com.ibm.cics.model.ITDQueueDefinition.TypefileValue;
import com.ibm.cics.model.ITDQueueDefinition.WaitValue;
import com.ibm.cics.model.ITDQueueDefinition.WaitactionValue;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * An editor for {@link ITDQueueDefinition} objects.
 */
public class TDQDefinitionEditor extends CICSDefinitionEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
			"Schedule Contract with Example Vendor."; //$NON-NLS-1$


	/**
	 * The id of this editor
	 */
	public static String ID = "com.ibm.cics.core.ui.editors.definition.tdq"; //$NON-NLS-1$

	/**
	 * Base name of the properties bundle that getString reads every label, title and undo name
	 * from.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.TDQueueDefinitionEditor_messages"; //$NON-NLS-1$
	/**
	 * Loaded once when the class initialises. ResourceBundle.getBundle throws
	 * MissingResourceException if no bundle of this name is found, so a missing bundle fails class
	 * loading rather than single lookups.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	/**
	 * Pages inserted for the current queue type. Its size sets where the next page goes, and
	 * removeSpecificPages empties it before a new type's pages are added. Being a HashSet, it
	 * keeps no insertion order.
	 */
	private Set<CICSObjectEditorPage> specificPages = new HashSet<CICSObjectEditorPage>();
	/**
	 * While true, hasChanges reports changes whatever the superclass says. clearChanges and the
	 * TypeSection constructor set it back to false.
	 */
	private boolean hasChangedType;
	/**
	 * Stays null until addPages runs, which is why setTDQType checks it before rebuilding the
	 * overview sections.
	 */
	private OverviewPage overviewPage;
	
	
	/**
	 * Order matters here. The old pages go first so that addSpecificPage counts from an empty set
	 * and places the new pages at indices 1 and 2, after the overview page. For example, switching
	 * from EXTRA to INTRA removes the options and remote pages and rebuilds the overview sections.
	 * It then adds the recovery page at index 1 and the remote page at index 2.
	 */
	private void setTDQType(TDQTypeValue type) {
		removeSpecificPages();
		
		if (overviewPage != null) {
			overviewPage.setTDQType(type);
		}
		
		addSpecificPages(type);
	}
	
	/**
	 * Reports changes if the queue type has been changed, as well as any other changes.
	 */
	@Override
	protected boolean hasChanges() {
		// A type change alone is enough to mark the editor dirty, so the superclass check is
		// skipped.
		if(hasChangedType) {
			return true;
		}
		
		return super.hasChanges();
	}
	
	/**
	 * Resets the type flag together with the superclass's change tracking, so right after this
	 * call hasChanges returns whatever the superclass reports.
	 */
	@Override
	protected void clearChanges() {
		hasChangedType = false;
		super.clearChanges();
	}
	
	/**
	 * Maps the type to its pages. INTRA gets the recovery page then the remote page, and EXTRA
	 * gets the options page then the remote page. INDIRECT and a null type get only the remote
	 * page, and REMOTE gets none, because a REMOTE queue shows the remote section on the overview
	 * page instead. Page order follows call order, since each call inserts after the pages already
	 * added.
	 */
	private void addSpecificPages(TDQTypeValue type) {
		if (TDQTypeValue.INTRA == type) {
			addSpecificPage(new RecoveryPage());
		} else if (TDQTypeValue.EXTRA == type) {
			addSpecificPage(new OptionsPage());	
		}
		
		if (TDQTypeValue.REMOTE != type) {
			addSpecificPage(new RemotePage());
		}
	}
	
	/**
	 * Removes each page from the editor, asking the page for its index at the moment of removal.
	 * It drops the page from the set through the iterator, so the set can be emptied during
	 * iteration without a ConcurrentModificationException.
	 */
	private void removeSpecificPages() {
		Iterator<CICSObjectEditorPage> iterator = specificPages.iterator();
		while (iterator.hasNext()) {
			CICSObjectEditorPage page = iterator.next();
			removePage(page.getIndex());
			iterator.remove();
		}
	}
	
	private void addSpecificPage(CICSObjectEditorPage page) {
		// Add the page at the last possible index, after all the existing specific pages
		int newPageIndex = 1 + specificPages.size();
		try {
			addPage(newPageIndex, page);
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e);
		}
		specificPages.add(page);
		
		// Force page change notifications for the new page, then for the active page again
		int activePageIndex = getActivePage();
		pageChange(newPageIndex);
		pageChange(activePageIndex);
	}
	
	@Override
	protected void addPages() {
		// The overview page is added first so that it holds index 0, which the index arithmetic in
		// addSpecificPage assumes. The superclass pages follow, and type-specific pages are later
		// inserted between the two. If the overview page fails, the failure is logged and the
		// superclass pages are still added.
		try {
			overviewPage = new OverviewPage();
			addPage(overviewPage);
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e);
		}
		
		super.addPages();
	}
	
	/**
	 * Edits the remote system, remote queue name and remote length attributes. The section is
	 * built on RemotePage for most types, and in the overview's type-specific area for REMOTE
	 * queues.
	 */
	private class RemoteSection extends ResourceDefinitionEditorSection {
		private TextAndRadioBinding remoteSystemBinding;
		private TextAndRadioBinding remoteLengthBinding;
		private TextBinding remoteNameBinding;

		public RemoteSection(Composite parent) {
			super(parent, getToolkit(), getString("remote.section.title"), 2);
			
			createWrappedLabel(sectionClient, getString("remote.description.wrappedLabel"), 2);
			
			createWrappedLabel(sectionClient, getString("remote.system.wrappedLabel"), 2);
			Button derivedRemoteSystemButton = createRadioButton(sectionClient, getString("remote.system.cicsSystemID.button"), 5, 2);
			ButtonWithText connectionRemoteSystemButton = createRadioButtonWithText(sectionClient, getString("remote.system.connectionLinkName.buttonWithText"), 5, 2);
			// Pairs the plain radio button with the empty-string value given in the array, and the
			// radio button with text with the system name typed into it.
			remoteSystemBinding = bindingFactory.bind(new Button[] { derivedRemoteSystemButton }, TDQueueDefinitionType.REMOTESYSTEM, new String[] { "" }, connectionRemoteSystemButton);
			
			Composite remoteAttributesComposite = createComposite(sectionClient, 2, 3);
			Text remoteNameText = createText(remoteAttributesComposite, getString("remote.tdqName.text"), 2);
			remoteNameBinding = bindingFactory.bind(remoteNameText, TDQueueDefinitionType.REMOTENAME);
			
			Composite remoteLengthComposite = createComposite(sectionClient, 2, 3);
			createWrappedLabel(remoteLengthComposite, getString("remote.tdqLength.description.wrappedLabel"), 3);
			Button remoteLengthDefaultButton = createRadioButton(remoteLengthComposite, getString("remote.tdqLength.default.button"), 5, 3);
			ButtonWithText specificRemoteLengthButton = createRadioButtonWithText(remoteLengthComposite, getString("remote.tdqLength.specific.buttonWithText"), 5, 2);
			createLabel(remoteLengthComposite, UNITS_BYTES, 1);
			// Same pattern with a Long. The default button matches
			// ICICSAttributeConstants.UNSPECIFIED_LONG, and the specific button takes the number
			// typed beside the bytes label.
			remoteLengthBinding = bindingFactory.bind(new Button[] { remoteLengthDefaultButton }, TDQueueDefinitionType.REMOTELENGTH, new Long[] { ICICSAttributeConstants.UNSPECIFIED_LONG }, specificRemoteLengthButton);
		}
		
		/**
		 * Bindings are deregistered before super.dispose, so the registry stops driving widgets
		 * that the section is about to dispose. Every section below follows this order.
		 */
		@Override
		public void dispose() {
			bindingRegistry.deregister(remoteLengthBinding);
			bindingRegistry.deregister(remoteSystemBinding);
			bindingRegistry.deregister(remoteNameBinding);
			super.dispose();
		}
	}
	
	
	/**
	 * Shows trigger level, transaction and user ID under one checkbox. The checkbox has no model
	 * attribute of its own: it is ticked when a trigger level and a transaction are both set, and
	 * unticking it writes empty values back.
	 */
	private class TransactionInitiationSection extends ResourceDefinitionEditorSection {
		
		private IBinding transactionInitiationBinding;

		public TransactionInitiationSection(Composite parent) {
			super(parent, getToolkit(), getString("transactionInitiation.section.title"), 3);
			
			createWrappedLabel(sectionClient, getString("transactionInitiation.ati.desc.wrappedLabel"), 3);
			
			Button enableATIProcessingCheckbox = createCheckBox(sectionClient, getString("transactionInitiation.ati.enable"), 3);
			Text triggerLevelText = createText(sectionClient, getString("transactionInitiation.ati.triggerLevel"), 1);
			// The range hint is a literal, not a bundle string.
			createLabel(sectionClient, "(1-32767)", 1);
			
			Text transactionText = createText(sectionClient, getString("transactionInitiation.transaction.text"), 1);
			// This empty composite fills the cell that the range label takes in the trigger-level
			// row, so each text keeps its own row in the three-column grid.
			createComposite(sectionClient, 1, 1);
			
			Text userIDText = createText(sectionClient, getString("transactionInitiation.userID.text"), 1);
			createComposite(sectionClient, 1, 1);
			
			final CheckboxBehaviour enableCheckboxBehaviour = new CheckboxBehaviour(enableATIProcessingCheckbox, executor);
			final TextBehaviour triggerLevelTextBehaviour = new TextBehaviour(triggerLevelText, executor);
			final TextBehaviour transactionTextBehaviour = new TextBehaviour(transactionText, executor);
			final TextBehaviour userIDTextBehaviour = new TextBehaviour(userIDText, executor);
			
			// One binding groups all four behaviours under this single name.
			String bindingName = getString("transactionInitiation.undoName");
			transactionInitiationBinding = new Binding(new IUndoableControl[] {
				enableCheckboxBehaviour,
				triggerLevelTextBehaviour,
				transactionTextBehaviour,
				userIDTextBehaviour
			}, bindingName) {
				{
					// This listener is added in the anonymous binding's instance initializer. It
					// enables the three texts together with the checkbox, but only while the
					// binding itself is enabled, so ticking the box cannot re-enable the fields of
					// a disabled binding.
					enableCheckboxBehaviour.addListener(enableCheckboxBehaviour.button, new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								triggerLevelTextBehaviour.setEnabled(selection);
								transactionTextBehaviour.setEnabled(selection);
								userIDTextBehaviour.setEnabled(selection);
							}
						}
					});
				}

				// A text is enabled only when the binding is enabled and the checkbox is ticked.
				// For example, enabled true with the box unticked leaves all three texts disabled
				// while the checkbox stays usable.
				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					enableCheckboxBehaviour.setEnabled(enabled);
					triggerLevelTextBehaviour.setEnabled(enabled && enableCheckboxBehaviour.button.getSelection());
					userIDTextBehaviour.setEnabled(enabled && enableCheckboxBehaviour.button.getSelection());
					transactionTextBehaviour.setEnabled(enabled && enableCheckboxBehaviour.button.getSelection());
				}
				
				// Ticks the box only when the trigger level is not 0 and the transaction ID is not
				// empty. For example, level 5 with transaction "" leaves the box unticked while
				// the text still shows 5. The trigger level and transaction ID must be non-null,
				// because equals is called on them.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					Long triggerLevel = (Long)modelState.get(TDQueueDefinitionType.TRIGGERLEVEL);
					String transactionID = (String)modelState.get(TDQueueDefinitionType.TRANSID);
					String userID = (String)modelState.get(TDQueueDefinitionType.USERID);
					
					if (!triggerLevel.equals(new Long(0)) && !transactionID.equals("")) {
						enableCheckboxBehaviour.setSelection(true);
					} else {
						enableCheckboxBehaviour.setSelection(false);
					}
					// The trigger level is shown as its decimal string, so 0 becomes "0".
					triggerLevelTextBehaviour.setText(String.valueOf(triggerLevel));
					transactionTextBehaviour.setText(transactionID);
					userIDTextBehaviour.setText(userID);
				}

				// With the box ticked, the trigger level text goes in as an external change for
				// the model to convert, and the other two texts go in as strings. With the box
				// unticked, the binding writes 0, "" and "". alignBindingToModelImpl reads exactly
				// that state as unticked, so reloading keeps the box clear.
				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					if(enableCheckboxBehaviour.button.getSelection()) {
						bindingState.addExternalChange(TDQueueDefinitionType.TRIGGERLEVEL, triggerLevelTextBehaviour.textField.getText());
						bindingState.addChange(TDQueueDefinitionType.TRANSID, transactionTextBehaviour.textField.getText());
						bindingState.addChange(TDQueueDefinitionType.USERID, userIDTextBehaviour.textField.getText());
					} else {
						bindingState.addChange(TDQueueDefinitionType.TRIGGERLEVEL, 0L);
						bindingState.addChange(TDQueueDefinitionType.TRANSID, "");
						bindingState.addChange(TDQueueDefinitionType.USERID, "");
					}
				}

				// The checkbox is marked for any error in this binding, and each text only when
				// its own attribute is among the ids. An empty id set yields an empty result.
				@Override
				public Set<Control> getControlsForError(Set<?> ids) {
					Set<Control> result = new HashSet<Control>();
					if (!ids.isEmpty()) {
						result.add(enableCheckboxBehaviour.button);
					}
					if (ids.contains(TDQueueDefinitionType.TRIGGERLEVEL)) {
						result.add(triggerLevelTextBehaviour.textField);
					}
					if (ids.contains(TDQueueDefinitionType.TRANSID)) {
						result.add(transactionTextBehaviour.textField);
					}
					if (ids.contains(TDQueueDefinitionType.USERID)) {
						result.add(userIDTextBehaviour.textField);
					}
					return result;
				}
				
			};
			
			// Registered under all three attributes it reads and writes, so a change or error on
			// any of them reaches this one binding.
			bindingRegistry.register(transactionInitiationBinding, TDQueueDefinitionType.TRIGGERLEVEL, TDQueueDefinitionType.TRANSID, TDQueueDefinitionType.USERID);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(transactionInitiationBinding);
			super.dispose();
		}
		
	}
	
	/**
	 * Edits ATIFACILITY and FACILITYID with three radios: file, system with an ID text, and
	 * terminal with a name text. The facility ID lives in the text of whichever radio is selected.
	 */
	private class DestinationTypeSection extends ResourceDefinitionEditorSection {
		
		private IBinding destinationBinding;
		
		public DestinationTypeSection(Composite parent) {
			super(parent, getToolkit(), getString("destination.section.title"), 3);
			
			createWrappedLabel(sectionClient, getString("destination.description.wrappedLabel"), 3);
			
			Button fileDestinationButton = createRadioButton(sectionClient, getString("destination.file.button"), 5, 3);
			
			ButtonWithText systemDestinationButton = createRadioButtonWithText(sectionClient, getString("destination.systemID.button"), 5, 3);
			
			ButtonWithText terminalDestinationButton = createRadioButtonWithText(sectionClient, getString("destination.terminalName.button"), 5, 2);
			// Fills the bundle pattern with the display name of the NAME attribute, shown beside
			// the terminal choice.
			String terminalBlankString = MessageFormat.format(getString("destination.facilityBlankString.label"), getDisplayName(TDQueueDefinitionType.NAME));
			createLabel(sectionClient, terminalBlankString, 1);
			
			
			String destinationBindingName = getString("destination.undoName");
			// The three buttons form one radio behaviour. The two texts get their own behaviours
			// so they can be enabled apart from the radio group.
			final RadioButtonBehaviour destinationRadioButtonBehaviour = new RadioButtonBehaviour(new Button[] {
					fileDestinationButton, 
					systemDestinationButton.getButton(), 
					terminalDestinationButton.getButton()}, executor);
			
			final TextBehaviour systemDestinationTextBehaviour = new TextBehaviour(systemDestinationButton.getText(), executor);
			final TextBehaviour terminalDestinationTextBehaviour = new TextBehaviour(terminalDestinationButton.getText(), executor);
			
			destinationBinding = new Binding(new IUndoableControl[] {
					destinationRadioButtonBehaviour, systemDestinationTextBehaviour, terminalDestinationTextBehaviour
			}, destinationBindingName) {
				{
					// Each text is enabled only while its own radio is selected and the binding is
					// enabled.
					destinationRadioButtonBehaviour.addListener(systemDestinationButton.getButton(), new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								systemDestinationTextBehaviour.setEnabled(selection);
							}
						}
					});
					
					destinationRadioButtonBehaviour.addListener(terminalDestinationButton.getButton(), new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								terminalDestinationTextBehaviour.setEnabled(selection);
							}
							
						}
					});
					
				}

				// The same rule applies when enabling: a text is enabled only if the binding is
				// enabled and its radio is selected.
				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					destinationRadioButtonBehaviour.setEnabled(enabled);
					systemDestinationTextBehaviour.setEnabled(enabled && systemDestinationButton.getButton().getSelection());
					terminalDestinationTextBehaviour.setEnabled(enabled && terminalDestinationButton.getButton().getSelection());
				}
				
				// The first switch picks the radio. The second copies FACILITYID into the chosen
				// kind's text and clears the other text; for FILE neither text is touched. For
				// example, SYSTEM with ID "SYSA" selects the system radio, shows "SYSA" there and
				// empties the terminal text.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					AtifacilityValue atiFacility = (AtifacilityValue)modelState.get(TDQueueDefinitionType.ATIFACILITY);
					String facilityID = (String)modelState.get(TDQueueDefinitionType.FACILITYID);
					
					switch (atiFacility) {
						case FILE:
							destinationRadioButtonBehaviour.setSelected(fileDestinationButton);
							break;
						case SYSTEM:
							destinationRadioButtonBehaviour.setSelected(systemDestinationButton.getButton());
							break;
						case TERMINAL:
							destinationRadioButtonBehaviour.setSelected(terminalDestinationButton.getButton());
							break;
						default:
							break;
					}
					switch (atiFacility) {
						case SYSTEM:
							terminalDestinationButton.getText().setText("");
							systemDestinationButton.getText().setText(facilityID);
							break;
						case TERMINAL:
							systemDestinationButton.getText().setText("");
							terminalDestinationButton.getText().setText(facilityID);
							break;
						default:
							break;
					}
				}

				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					if (fileDestinationButton.getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.ATIFACILITY, AtifacilityValue.FILE);
						bindingState.addChange(TDQueueDefinitionType.FACILITYID, "");
						
					} else if (terminalDestinationButton.getButton().getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.ATIFACILITY, AtifacilityValue.TERMINAL);
						bindingState.addChange(TDQueueDefinitionType.FACILITYID, terminalDestinationButton.getText().getText());
						
					} else {
						bindingState.addChange(TDQueueDefinitionType.ATIFACILITY, AtifacilityValue.SYSTEM);
						bindingState.addChange(TDQueueDefinitionType.FACILITYID, systemDestinationButton.getText().getText());
						
					}
				}

				// The attribute ids are not consulted. The selected radio is marked, plus its text
				// field for system or terminal; with nothing selected the set is empty.
				@Override
				public Set<Control> getControlsForError(Set<?> ids) {
					Set<Control> result = new HashSet<Control>();
					if (fileDestinationButton.getSelection()) {
						result.add(fileDestinationButton);
					} else {
						if (systemDestinationButton.getButton().getSelection()) {
							result.add(systemDestinationButton);
							result.add(systemDestinationTextBehaviour.textField);
						} else if (terminalDestinationButton.getButton().getSelection()) {
							result.add(terminalDestinationButton);
							result.add(terminalDestinationTextBehaviour.textField);
						}
					}
					return result;
				}
				
				// The radio behaviour receives the same traverse time as the binding.
				@Override
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					destinationRadioButtonBehaviour.setTraverseTime(time);
				}
			};
			
			bindingRegistry.register(destinationBinding, TDQueueDefinitionType.FACILITYID, TDQueueDefinitionType.ATIFACILITY);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(destinationBinding);
			super.dispose();
		}
		
	}
	
	/**
	 * Binds DATABUFFERS to two radios. The default radio stands for UNSPECIFIED_LONG, and the
	 * radio with text takes a specific count, with a range hint label after it.
	 */
	private class SizeSection extends ResourceDefinitionEditorSection {
		private TextAndRadioBinding databuffersBinding;

		public SizeSection(Composite parent) {
			super(parent, getToolkit(), getString("numberOfBuffers.section.title"), 3);
			
			Button defaultSizeButton = createRadioButton(sectionClient, getString("numberOfBuffers.default.button"), 15, 3);
			
			ButtonWithText specificSizeButton = createRadioButtonWithText(sectionClient, getString("numberOfBuffers.specific.buttonWithText"), 15, 2);
			createLabel(sectionClient, getString("numberOfBuffers.range.label"), 1);
			databuffersBinding = bindingFactory.bind(new Button[] { defaultSizeButton }, TDQueueDefinitionType.DATABUFFERS, new Long[] { ICICSAttributeConstants.UNSPECIFIED_LONG }, specificSizeButton);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(databuffersBinding);
			super.dispose();
		}
	}
	
	/**
	 * Folds the three DISPOSITION values into two radios and a checkbox. MOD is the
	 * may-or-may-not-exist radio, OLD is the must-exist radio alone, and SHR is the must-exist
	 * radio with the checkbox ticked.
	 */
	private class ExistenceSection extends ResourceDefinitionEditorSection {
		
		private IBinding dispositionBinding;

		public ExistenceSection(Composite parent) {
			super(parent, getToolkit(), getString("existence.section.title"), 2);
			
			createWrappedLabel(sectionClient, getString("existence.description.wrappedLabel"), 2);
			
			Button alreadyExistsButton = createRadioButton(sectionClient, getString("existence.mustExist.button"), 5, 1);
			// The checkbox sits in the second column, beside the must-exist radio, which spans one
			// column.
			Button alreadyExistsAndConcurrentReadButton = createCheckBox(sectionClient, getString("existence.alreadyExistsAndConcurrent"));
			Button mayOrMayNotExistButton = createRadioButton(sectionClient, getString("existence.mayOrMayNotExist.button"), 5, 2);
			
			String dispositionBindingName = getString("existence.disposition.undoName");
			final RadioButtonBehaviour dispositionRadioButtonBehaviour = new RadioButtonBehaviour(new Button[] { 
					alreadyExistsButton, mayOrMayNotExistButton }, executor);
			
			final CheckboxBehaviour shrCheckboxBinding = new CheckboxBehaviour(alreadyExistsAndConcurrentReadButton, executor);
			
			dispositionBinding = new Binding(new IUndoableControl[] {
					dispositionRadioButtonBehaviour, shrCheckboxBinding
			}, dispositionBindingName) {
				{
					// The checkbox is usable only while must-exist is selected and the binding is
					// enabled.
					dispositionRadioButtonBehaviour.addListener(alreadyExistsButton, new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								shrCheckboxBinding.setEnabled(selection);
							}
						}
					});
				}

				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					dispositionRadioButtonBehaviour.setEnabled(enabled);
					shrCheckboxBinding.setEnabled(enabled && alreadyExistsButton.getSelection());
				}
				
				// MOD selects its radio but leaves the checkbox's tick as it was. A value other
				// than MOD, OLD or SHR changes nothing.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					DispositionValue disposition = (DispositionValue)modelState.get(TDQueueDefinitionType.DISPOSITION);
					
					switch (disposition) {
						case MOD:
							dispositionRadioButtonBehaviour.setSelected(mayOrMayNotExistButton);
							break;
						case OLD:
							dispositionRadioButtonBehaviour.setSelected(alreadyExistsButton);
							shrCheckboxBinding.setSelection(false); 
							break;
						case SHR:
							dispositionRadioButtonBehaviour.setSelected(alreadyExistsButton);
							shrCheckboxBinding.setSelection(true);
							break;
						default:
							break;
					}
				}

				// The checkbox is read only under must-exist, so a tick left over from an earlier
				// SHR is ignored once MOD is chosen. Whenever must-exist is not selected, MOD is
				// written, even if no radio is selected.
				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					if (alreadyExistsButton.getSelection()) {
						if (alreadyExistsAndConcurrentReadButton.getSelection()) {
							bindingState.addChange(TDQueueDefinitionType.DISPOSITION, DispositionValue.SHR);
						} else {
							bindingState.addChange(TDQueueDefinitionType.DISPOSITION, DispositionValue.OLD);
						}
					} else {
						bindingState.addChange(TDQueueDefinitionType.DISPOSITION, DispositionValue.MOD);
					}
				}

				// Ignores the ids and marks the selected choice. The checkbox is added only when
				// it is ticked and must-exist is chosen.
				@Override
				public Set<Control> getControlsForError(Set<?> ids) {
					Set<Control> result = new HashSet<Control>();
					if (alreadyExistsButton.getSelection()) {
						result.add(alreadyExistsButton);
						if (alreadyExistsAndConcurrentReadButton.getSelection()) {
							result.add(alreadyExistsAndConcurrentReadButton);
						}
					} else if (mayOrMayNotExistButton.getSelection()) {
						result.add(mayOrMayNotExistButton);
					}
					return result;
				}
				
				@Override
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					dispositionRadioButtonBehaviour.setTraverseTime(time);
				}
			};
			
			bindingRegistry.register(dispositionBinding, TDQueueDefinitionType.DISPOSITION);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(dispositionBinding);
			super.dispose();
		}
	}
	
	/**
	 * Same shape as the existence section, for TYPEFILE. INPUT is the input radio alone, RDBACK is
	 * the input radio with the read-backwards box, and OUTPUT is the output radio.
	 */
	private class TypeFileSection extends ResourceDefinitionEditorSection {
		
		private IBinding typeFileBinding;

		public TypeFileSection(Composite parent) {
			super(parent, getToolkit(), getString("extra.typeFile.dataSetType"), 3);
			
			createWrappedLabel(sectionClient, getString("fileType.description.wrappedLabel"), 3);
			
			Button inputTypeButton = createRadioButton(sectionClient, getString("fileType.input.button"), 15, 2);
			Button readBackwardsTypeButton = createCheckBox(sectionClient, getString("fileType.readBackwards.button"));
			Button outputTypeButton = createRadioButton(sectionClient, getString("fileType.output.button"), 15, 3);
			
			final RadioButtonBehaviour typeFileRadioButtonBehaviour = new RadioButtonBehaviour(new Button[] { 
					inputTypeButton, outputTypeButton }, executor);
			final CheckboxBehaviour typeFileCheckboxBehaviour = new CheckboxBehaviour(readBackwardsTypeButton, executor);
			
			String typeFileBindingName = getString("TDQDefinitionEditor.dataSetType");
			typeFileBinding = new Binding(new IUndoableControl[] {
					typeFileRadioButtonBehaviour, typeFileCheckboxBehaviour
			}, typeFileBindingName) {
				{
					typeFileRadioButtonBehaviour.addListener(inputTypeButton, new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								typeFileCheckboxBehaviour.setEnabled(selection);
							}
						}
					});
				}

				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					typeFileRadioButtonBehaviour.setEnabled(enabled);
					typeFileCheckboxBehaviour.setEnabled(enabled && inputTypeButton.getSelection());
				}
	
				// Unlike the existence section, this sets the checkbox on every call, ticking it
				// only for RDBACK, so OUTPUT clears it. A value that is none of the three leaves
				// the radios unchanged.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					TypefileValue type = (TypefileValue)modelState.get(TDQueueDefinitionType.TYPEFILE);
					
					if (type == TypefileValue.INPUT || type == TypefileValue.RDBACK) {
						typeFileRadioButtonBehaviour.setSelected(inputTypeButton);
					} else if (type == TypefileValue.OUTPUT) {
						typeFileRadioButtonBehaviour.setSelected(outputTypeButton);
					}
					typeFileCheckboxBehaviour.setSelection(type == TypefileValue.RDBACK);
				}

				// Writes nothing if neither radio is selected.
				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					if (inputTypeButton.getSelection()) {
						if (readBackwardsTypeButton.getSelection()) {
							bindingState.addChange(TDQueueDefinitionType.TYPEFILE, TypefileValue.RDBACK);
						} else {
							bindingState.addChange(TDQueueDefinitionType.TYPEFILE, TypefileValue.INPUT);
						}
					} else if (outputTypeButton.getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.TYPEFILE, TypefileValue.OUTPUT);
					}
				}

				@Override
				public Set<Control> getControlsForError(Set<?> cicsAttributes) {
					Set<Control> result = new HashSet<Control>();
					if (inputTypeButton.getSelection()) {
						result.add(inputTypeButton);
						if (readBackwardsTypeButton.getSelection()) {
							result.add(readBackwardsTypeButton);
						}
					} else if (outputTypeButton.getSelection()) {
						result.add(outputTypeButton);
					}
					return result;
				};
				
				@Override
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					typeFileRadioButtonBehaviour.setTraverseTime(time);
				}
			};
			bindingRegistry.register(typeFileBinding, TDQueueDefinitionType.TYPEFILE);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(typeFileBinding);
			super.dispose();
		}

	}
	
	/**
	 * Edits DDNAME, DSNAME and SYSOUTCLASS. DDNAME has its own text. The radio choice decides
	 * which of DSNAME and SYSOUTCLASS keeps a value, and the static choice clears both.
	 */
	private class ExtrapartitionDestinationSection extends ResourceDefinitionEditorSection {

		private IBinding destinationBinding;

		public ExtrapartitionDestinationSection(Composite parent) {
			super(parent, getToolkit(), getString("extra.destination.name"), 3);
			
			createLabel(sectionClient, getString("extra.destination.description"), 3);
			
			Button staticButton = createRadioButton(sectionClient, getString("extra.destination.static"), 5 ,3);

			ButtonWithText datasetButton = createRadioButtonWithText(sectionClient, getString("extra.destination.dynamic"), 5, 3);			
			ButtonWithText sysoutClassButton = createRadioButtonWithText(sectionClient, getString("extra.destination.sysout"), 5, 3);
			final Text ddNameText = createText(sectionClient, getString("dataSet.ddname.text"), 2);
			
			final RadioButtonBehaviour destinationRadioButtonBehaviour = new RadioButtonBehaviour(new Button [] { 
					staticButton,
					datasetButton.getButton(),
					sysoutClassButton.getButton()
			}, executor);
			
			final TextBehaviour sysoutClassTextBehaviour = new TextBehaviour(sysoutClassButton.getText(), executor);
			final TextBehaviour dsNameTextBehaviour = new TextBehaviour(datasetButton.getText(), executor);
			final TextBehaviour ddNameTextBehaviour = new TextBehaviour(ddNameText, executor);
			
			String destinationBindingName = getString("extra.destination.undoName");
			
			this.destinationBinding = new Binding(new IUndoableControl[] {
					destinationRadioButtonBehaviour, sysoutClassTextBehaviour, ddNameTextBehaviour, dsNameTextBehaviour
			}, destinationBindingName) {
				{
					destinationRadioButtonBehaviour.addListener(datasetButton.getButton(), new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								dsNameTextBehaviour.setEnabled(selection);
							}
						}
					});
					
					destinationRadioButtonBehaviour.addListener(sysoutClassButton.getButton(), new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								sysoutClassTextBehaviour.setEnabled(selection);
							}
						}
					});
				}

				// The DD name text follows only the binding's enabled state, not the radio choice.
				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					destinationRadioButtonBehaviour.setEnabled(enabled);
					sysoutClassTextBehaviour.setEnabled(enabled && sysoutClassButton.getButton().getSelection());
					dsNameTextBehaviour.setEnabled(enabled && datasetButton.getButton().getSelection());
					ddNameTextBehaviour.setEnabled(enabled);
				}
				
				// DSNAME is checked first, so if both DSNAME and SYSOUTCLASS are set, the dataset
				// radio wins. With both empty, the static radio is chosen. All three texts are
				// filled whichever radio is chosen.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					String ddName = (String)modelState.get(TDQueueDefinitionType.DDNAME);
					String dsName = (String)modelState.get(TDQueueDefinitionType.DSNAME);
					String sysoutClass = (String)modelState.get(TDQueueDefinitionType.SYSOUTCLASS);

					if (!"".equals(dsName)) {
						destinationRadioButtonBehaviour.setSelected(datasetButton.getButton());
					} else if (!"".equals(sysoutClass)) {
						destinationRadioButtonBehaviour.setSelected(sysoutClassButton.getButton());
					} else {
						destinationRadioButtonBehaviour.setSelected(staticButton);
					}
					ddNameTextBehaviour.setText(ddName);
					dsNameTextBehaviour.setText(dsName);
					sysoutClassTextBehaviour.setText(sysoutClass);
				}

				// DDNAME is always written. The attribute not chosen is cleared, so at most one of
				// DSNAME and SYSOUTCLASS ends up non-empty. With no radio selected, only DDNAME is
				// written.
				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					bindingState.addChange(TDQueueDefinitionType.DDNAME, ddNameText.getText());
					
					if (staticButton.getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.DSNAME, "");
						bindingState.addChange(TDQueueDefinitionType.SYSOUTCLASS, "");
					} else if (datasetButton.getButton().getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.DSNAME, datasetButton.getText().getText());
						bindingState.addChange(TDQueueDefinitionType.SYSOUTCLASS, "");
					} else if (sysoutClassButton.getButton().getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.SYSOUTCLASS, sysoutClassButton.getText().getText());
						bindingState.addChange(TDQueueDefinitionType.DSNAME, "");
					}
				}

				// An error on DSNAME or SYSOUTCLASS marks its text and every destination radio as
				// well. The set starts at capacity 1 and grows as needed.
				@Override
				public Set<Control> getControlsForError(Set<?> ids) {
					Set<Control> result = new HashSet<Control>(1);
					if (ids.contains(TDQueueDefinitionType.DDNAME)) {
						result.add(ddNameTextBehaviour.textField);
					}
					if (ids.contains(TDQueueDefinitionType.DSNAME)) {
						result.add(dsNameTextBehaviour.textField);
						result.addAll(toSet(destinationRadioButtonBehaviour.radioButtons));
					}
					if (ids.contains(TDQueueDefinitionType.SYSOUTCLASS)) {
						result.add(sysoutClassTextBehaviour.textField);
						result.addAll(toSet(destinationRadioButtonBehaviour.radioButtons));
					}
					return result;
				};
				
				@Override
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					destinationRadioButtonBehaviour.setTraverseTime(time);
				}
			};
			
			bindingRegistry.register(destinationBinding, TDQueueDefinitionType.DDNAME, TDQueueDefinitionType.DSNAME, TDQueueDefinitionType.SYSOUTCLASS);
		}

		@Override
		public void dispose() {
			bindingRegistry.deregister(destinationBinding);
			super.dispose();
		}
		
	}

	/**
	 * Binds INDIRECTNAME to one text; the section appears only for INDIRECT queues.
	 */
	private class IndirectSection extends ResourceDefinitionEditorSection {
		
		private TextBinding indirectNameBinding;

		public IndirectSection(Composite parent) {
			super(parent, getToolkit(), getString("indirect.section.title"), 2);
			
			String indirectDsc = getString("indirect.description.wrappedLabel");
			
			createWrappedLabel(sectionClient, indirectDsc, 2);
			
			final Text indirectNameText = createText(sectionClient, getString("indirect.tdqName.text"), 1);
			indirectNameBinding = bindingFactory.bind(indirectNameText, TDQueueDefinitionType.INDIRECTNAME);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(indirectNameBinding);
			super.dispose();
		}
		
	}
	
	/**
	 * Edits RECORDFORMAT and BLOCKFORMAT through one combo, and the record and block sizes through
	 * two texts. Combo entries 0 to 4 are undefined, fixed blocked, fixed unblocked, variable
	 * blocked and variable unblocked, and the index checks below depend on that order.
	 */
	private class RecordFormatSection extends ResourceDefinitionEditorSection {

		private IBinding recordFormatBinding;
		
		public RecordFormatSection(Composite parent) {
			super(parent, getToolkit(), getString("extra.recordFormat.name"), 3);

			Combo recordFormatCombo = createCombo(sectionClient, LabelUtil.appendColon(getString("TDQDefinitionEditor.recordFormat")), 2, new String[] {
				getString("extra.recordFormat.undefined"),
				getString("extra.recordFormat.fixedBlocked"), 
				getString("extra.recordFormat.fixedUnblocked"),
				getString("extra.recordFormat.variableBlocked"),
				getString("extra.recordFormat.variableUnblocked")
			});
			Text recordSizeText = createText(sectionClient, getString("extra.recordFormat.recordSize"), 1);
			createLabel(sectionClient, "(0-32767)", 1);
			Text blockSizeText = createText(sectionClient, getString("extra.recordFormat.blockSize"), 1);
			createLabel(sectionClient, "(0-32767)", 1);
			
			final ComboBehaviour recordFormatComboBehaviour = new ComboBehaviour(recordFormatCombo, executor);
			final TextBehaviour recordSizeTextBehaviour = new TextBehaviour(recordSizeText, executor);
			final TextBehaviour blockSizeTextBehaviour = new TextBehaviour(blockSizeText, executor);
			
			String recordFormatBindingName = getString("TDQDefinitionEditor.recordFormat");
			recordFormatBinding = new Binding(new IUndoableControl[] {
					recordFormatComboBehaviour, recordSizeTextBehaviour, blockSizeTextBehaviour
			}, recordFormatBindingName) {
				{
					// Whenever the combo changes and the binding is enabled, choosing index 2
					// (fixed unblocked) disables the block size text and any other entry enables
					// it.
					recordFormatComboBehaviour.addListener(recordFormatCombo, new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if(isEnabled()) {
								// Disable the block size text box if fixed unblocked
								blockSizeTextBehaviour.setEnabled(recordFormatComboBehaviour.combo.getSelectionIndex() != 2);
							}
						}
					});
				}
				
				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					recordFormatComboBehaviour.setEnabled(enabled);
					recordSizeTextBehaviour.setEnabled(enabled);
					blockSizeTextBehaviour.setEnabled(enabled && recordFormatComboBehaviour.combo.getSelectionIndex() != 2);
				}
	
				// Any not-applicable or undefined value selects entry 0 first, so for example
				// FIXED with NOTAPPLIC shows undefined. Pairs not listed leave the combo as it
				// was. Sizes are converted with internalToExternal for display, the reverse of the
				// external changes written back.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					BlockformatValue blockFormat = (BlockformatValue)modelState.get(TDQueueDefinitionType.BLOCKFORMAT);
					Long blockSize = (Long)modelState.get(TDQueueDefinitionType.BLOCKSIZE);
					RecordformatValue recordFormat = (RecordformatValue)modelState.get(TDQueueDefinitionType.RECORDFORMAT);
					Long recordSize = (Long)modelState.get(TDQueueDefinitionType.RECORDSIZE);
		
					if (blockFormat == BlockformatValue.NOTAPPLIC || blockFormat == BlockformatValue.N_A || 
							recordFormat == RecordformatValue.UNDEFINED || recordFormat == RecordformatValue.N_A) {
						recordFormatComboBehaviour.select(0);
					} else if (recordFormat == RecordformatValue.FIXED && blockFormat == BlockformatValue.BLOCKED) {
						recordFormatComboBehaviour.select(1);
					} else if (recordFormat == RecordformatValue.FIXED && blockFormat == BlockformatValue.UNBLOCKED) {
						recordFormatComboBehaviour.select(2);
					} else if(recordFormat == RecordformatValue.VARIABLE && blockFormat == BlockformatValue.BLOCKED) {
						recordFormatComboBehaviour.select(3);
					} else if(recordFormat == RecordformatValue.VARIABLE && blockFormat == BlockformatValue.UNBLOCKED) {
						recordFormatComboBehaviour.select(4);
					}
					
					recordSizeTextBehaviour.setText(TDQueueDefinitionType.RECORDSIZE.internalToExternal(recordSize));
					blockSizeTextBehaviour.setText(TDQueueDefinitionType.BLOCKSIZE.internalToExternal(blockSize));
					
				}

				// Each entry writes a matching pair; for example, entry 3 writes BLOCKED and
				// VARIABLE. With no entry selected the index is -1: no format is written, and both
				// sizes still go in from their texts.
				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					switch (recordFormatComboBehaviour.combo.getSelectionIndex()) {
						case 0:
							bindingState.addChange(TDQueueDefinitionType.BLOCKFORMAT, BlockformatValue.NOTAPPLIC);
							bindingState.addChange(TDQueueDefinitionType.RECORDFORMAT, RecordformatValue.UNDEFINED);
							break;
						case 1:
							bindingState.addChange(TDQueueDefinitionType.BLOCKFORMAT, BlockformatValue.BLOCKED);
							bindingState.addChange(TDQueueDefinitionType.RECORDFORMAT, RecordformatValue.FIXED);
							break;
						case 2:
							bindingState.addChange(TDQueueDefinitionType.BLOCKFORMAT, BlockformatValue.UNBLOCKED);
							bindingState.addChange(TDQueueDefinitionType.RECORDFORMAT, RecordformatValue.FIXED);
							break;
						case 3:
							bindingState.addChange(TDQueueDefinitionType.BLOCKFORMAT, BlockformatValue.BLOCKED);
							bindingState.addChange(TDQueueDefinitionType.RECORDFORMAT, RecordformatValue.VARIABLE);
							break;
						case 4:
							bindingState.addChange(TDQueueDefinitionType.BLOCKFORMAT, BlockformatValue.UNBLOCKED);
							bindingState.addChange(TDQueueDefinitionType.RECORDFORMAT, RecordformatValue.VARIABLE);
							break;
						default:
							break;
					}
					
					if(recordFormatComboBehaviour.combo.getSelectionIndex() == 2) { // fixed unblocked
						// The block size is written as UNSPECIFIED_LONG, whatever the disabled
						// text holds.
						bindingState.addChange(TDQueueDefinitionType.BLOCKSIZE, ICICSAttributeConstants.UNSPECIFIED_LONG);
						bindingState.addExternalChange(TDQueueDefinitionType.RECORDSIZE, recordSizeTextBehaviour.textField.getText());
					} else {
						bindingState.addExternalChange(TDQueueDefinitionType.BLOCKSIZE, blockSizeTextBehaviour.textField.getText());
						bindingState.addExternalChange(TDQueueDefinitionType.RECORDSIZE, recordSizeTextBehaviour.textField.getText());
					}
				}

				// Both format attributes mark the same combo, and the set keeps it once.
				@Override
				public Set<Control> getControlsForError(Set<?> attributes) {
					Set<Control> result = new HashSet<Control>();
					if (attributes.contains(TDQueueDefinitionType.BLOCKFORMAT)) {
						result.add(recordFormatComboBehaviour.combo);
					}
					if (attributes.contains(TDQueueDefinitionType.RECORDFORMAT)) {
						result.add(recordFormatComboBehaviour.combo);
					}
					if (attributes.contains(TDQueueDefinitionType.RECORDSIZE)) {
						result.add(recordSizeTextBehaviour.textField);
					}
					if (attributes.contains(TDQueueDefinitionType.BLOCKSIZE)) {
						result.add(blockSizeTextBehaviour.textField);
					}
					return result;
				}
				
			};
			
			// Registered under all four attributes, so an error on any of them is routed to this
			// binding.
			bindingRegistry.register(recordFormatBinding, TDQueueDefinitionType.BLOCKFORMAT, TDQueueDefinitionType.RECORDFORMAT,
					TDQueueDefinitionType.BLOCKSIZE, TDQueueDefinitionType.RECORDSIZE);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(recordFormatBinding);
			super.dispose();
		}
	}
	
	
	/**
	 * Added for every queue type except REMOTE, which shows the same remote section on the
	 * overview page instead.
	 */
	private class RemotePage extends CICSObjectEditorPage {

		public RemotePage() {
			super(TDQDefinitionEditor.this, "REMOTE_PAGE_ID", getString("page.remote.title"), "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_type");
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			
			managedForm.addPart(new RemoteSection(body));
		}
	}
	
	/**
	 * Added only for EXTRA queues. It holds the error, printer and rewind sections.
	 */
	private class OptionsPage extends CICSObjectEditorPage {
		
		public OptionsPage() {
			super(TDQDefinitionEditor.this, "OPTIONS_PAGE_ID", getString("page.options.title"), "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_options");
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			
			managedForm.addPart(new ErrorSection(body));
			managedForm.addPart(new PrinterSection(body));
			managedForm.addPart(new RewindSection(body));
		}
	}
	
	/**
	 * The button array and the value array are paired by position: ignore gives IGNORE and skip
	 * gives SKIP.
	 */
	private class ErrorSection extends ResourceDefinitionEditorSection {
		private RadioButtonBinding errorOptionBinding;

		public ErrorSection(Composite parent) {
			super(parent, getToolkit(), getString("errorHandling.section.title"), 2);
			
			createWrappedLabel(sectionClient, getString("errorHandling.description.wrappedLabel"), 2);
			
			Button ignoreErrorButton = createRadioButton(sectionClient, getString("errorHandling.ignore.button"), 5, 1);
			Button skipErrorButton = createRadioButton(sectionClient, getString("errorHandling.skip.button"), 5, 1);
			errorOptionBinding = bindingFactory.bind(new Button[] { ignoreErrorButton, skipErrorButton},
					TDQueueDefinitionType.ERROROPTION,
					new ErroroptionValue[] { ErroroptionValue.IGNORE, ErroroptionValue.SKIP });
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(errorOptionBinding);
			super.dispose();
		}
	}
	
	/**
	 * The three buttons map by position to ASA, MACHINE and N_A, the last being the
	 * derive-from-dataset choice.
	 */
	private class PrinterSection extends ResourceDefinitionEditorSection {

		private RadioButtonBinding printControl;

		public PrinterSection(Composite parent) {
			super(parent, getToolkit(), getString("printer.section.title"), 1);
			
			createWrappedLabel(sectionClient, getString("printer.description.wrappedLabel"), 1);
			
			Button asaPrinterControlButton = createRadioButton(sectionClient, getString("printer.asaControlChars.button"), 5 , 1);
			Button machinePrinterControlButton = createRadioButton(sectionClient, getString("printer.machineControlChars.button"), 5, 1);
			Button derivedPrinterControlButton = createRadioButton(sectionClient, getString("printer.deriveControlCharsFromDataset.button"), 5, 1);
			
			this.printControl = bindingFactory.bind(new Button[] { asaPrinterControlButton, machinePrinterControlButton, derivedPrinterControlButton },
					TDQueueDefinitionType.PRINTCONTROL,
					new PrintcontrolValue[] { PrintcontrolValue.ASA, PrintcontrolValue.MACHINE, PrintcontrolValue.N_A });		
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(printControl);
			super.dispose();
		}
	}
	
	/**
	 * Each checkbox switches its attribute between the two values passed with it: REWIND between
	 * LEAVE and REREAD, and OPENTIME between DEFERRED and INITIAL.
	 */
	private class RewindSection extends ResourceDefinitionEditorSection {

		private CheckboxBinding rewindBinding;
		private CheckboxBinding opentimeBinding;

		public RewindSection(Composite parent) {
			super(parent, getToolkit(), getString("rewind.section.title"), 2);

			Button rewindTapeButton = createCheckBox(sectionClient, getString("dataSet.rewindTape.button"), 2);
			rewindBinding = bindingFactory.bind(rewindTapeButton,
					TDQueueDefinitionType.REWIND, RewindValue.LEAVE, RewindValue.REREAD);

			Button openInstallTimeButton = createCheckBox(sectionClient, getString("dataSet.deferOpen.button"));
			opentimeBinding = bindingFactory.bind(openInstallTimeButton,
					TDQueueDefinitionType.OPENTIME, OpentimeValue.DEFERRED, OpentimeValue.INITIAL);
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(rewindBinding);
			bindingRegistry.deregister(opentimeBinding);
			super.dispose();
		}
	}
	
	/**
	 * Added only for INTRA queues. It holds the in-doubt and recovery sections.
	 */
	private class RecoveryPage extends CICSObjectEditorPage {

		public RecoveryPage() {
			super(TDQDefinitionEditor.this, "RECOVERY_PAGE_ID", getString("page.recovery.title"), "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_recovery");
		}

		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			
			managedForm.addPart(new InDoubtSection(body));
			managedForm.addPart(new RecoverySection(body));
		}
	}
	
	/**
	 * Maps WAIT and WAITACTION onto four radios. Region default writes N_A for both, and
	 * don't-wait writes NO and REJECT. The two wrapped radios write YES with QUEUE or with REJECT.
	 */
	private class InDoubtSection extends ResourceDefinitionEditorSection {
		private IBinding inDoubtBinding;

		public InDoubtSection(Composite parent) {
			super(parent, getToolkit(), getString("inDoubt.section.title"), 2);

			createWrappedLabel(sectionClient, getString("inDoubt.uowResync.description.wrappedLabel"), 2);
			Button waitNo = createRadioButton(sectionClient, getString("inDoubt.dontwait"), 5, 2);
			
			final WrappedBooleanButton queueButton = createWrappedRadioButton(sectionClient, getString("inDoubt.otherTasks.suspended.button"), 5, 2);
			final WrappedBooleanButton rejectButton = createWrappedRadioButton(sectionClient, getString("inDoubt.otherTasks.rejectedLocked.button"), 5, 2);
			
			Button waitNA = createRadioButton(sectionClient, getString("inDoubt.regionDefault"), 5, 2);
			
			// The behaviour lists the region-default button first, although it is created last,
			// and getControlsForError scans in this order.
			final RadioButtonBehaviour inDoubtWaitRadioButtonBehaviour = new RadioButtonBehaviour(new Button[] { waitNA, waitNo, queueButton.getButton(), rejectButton.getButton() }, executor);
			
			inDoubtBinding = new Binding(new IUndoableControl[] {
					inDoubtWaitRadioButtonBehaviour
			}, getString("inDoubt.section.title")) {
				
				// Marks only the first selected radio in array order. With none selected, the set
				// is empty.
				@Override
				public Set<Control> getControlsForError(Set<?> cicsAttributes) {
					Set<Control> errorControls = new HashSet<Control>();
					for(Button radioButton : inDoubtWaitRadioButtonBehaviour.radioButtons) {
						if(radioButton.getSelection()) {
							errorControls.add(radioButton);
							break;
						}
					}
					return errorControls;
				}
				
				// If no radio is selected, the final branch runs and writes YES with REJECT.
				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					if (waitNA.getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.WAIT, WaitValue.N_A);
						bindingState.addChange(TDQueueDefinitionType.WAITACTION, WaitactionValue.N_A);
					} else if (waitNo.getSelection()) {
						bindingState.addChange(TDQueueDefinitionType.WAIT, WaitValue.NO);
						bindingState.addChange(TDQueueDefinitionType.WAITACTION, WaitactionValue.REJECT);
					} else {
						bindingState.addChange(TDQueueDefinitionType.WAIT, WaitValue.YES);
						if (queueButton.getButton().getSelection()) {
							bindingState.addChange(TDQueueDefinitionType.WAITACTION, WaitactionValue.QUEUE);
						} else {
							bindingState.addChange(TDQueueDefinitionType.WAITACTION, WaitactionValue.REJECT);
						}
					}
				}
				
				// N_A in either attribute selects region default. NO selects don't-wait whatever
				// the action, so NO with QUEUE loads as don't-wait and saves back as NO with
				// REJECT. Any other WAIT value, including null, falls to the YES branch.
				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					WaitValue wait = (WaitValue)modelState.get(TDQueueDefinitionType.WAIT);
					WaitactionValue waitAction = (WaitactionValue)modelState.get(TDQueueDefinitionType.WAITACTION);
					
					if (wait == WaitValue.N_A || waitAction == WaitactionValue.N_A) {
						inDoubtWaitRadioButtonBehaviour.setSelected(waitNA);
					} else if (wait == WaitValue.NO) {
						inDoubtWaitRadioButtonBehaviour.setSelected(waitNo);
					} else {
						// YES
						if (waitAction == WaitactionValue.QUEUE) {
							inDoubtWaitRadioButtonBehaviour.setSelected(queueButton.getButton());
						} else {
							inDoubtWaitRadioButtonBehaviour.setSelected(rejectButton.getButton());
						}
					}
				}
				
				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					inDoubtWaitRadioButtonBehaviour.setEnabled(enabled);
				}
				
				@Override
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					inDoubtWaitRadioButtonBehaviour.setTraverseTime(time);
				}
				
			};
			bindingRegistry.register(inDoubtBinding, TDQueueDefinitionType.WAIT, TDQueueDefinitionType.WAITACTION);

		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(inDoubtBinding);
			super.dispose();
		}
	}
	
	private class RecoverySection extends ResourceDefinitionEditorSection {

		/**
		 * RECOVSTATUS radios paired by position: not recoverable gives NO, physically gives
		 * PHYSICAL, logically gives LOGICAL.
		 */
		private RadioButtonBinding recoveryStatusBinding;

		public RecoverySection(Composite parent) {
			super(parent, getToolkit(), getString("recovery.section.title"), 2);
			
			createWrappedLabel(sectionClient, getString("recovery.description.wrappedLabel"), 2);
			
			Button notRecoverableButton = createRadioButton(sectionClient, getString("recovery.notRecoverable.button"), 5, 2);
			Button physicallyRecoverableButton = createRadioButton(sectionClient, getString("recovery.physicallyRecoverable.button"), 5, 2);
			Button logicallyRecoverableButton = createRadioButton(sectionClient, getString("recovery.logicallyRecoverable.button"), 5, 2);
			
			recoveryStatusBinding = bindingFactory.bind(new Button[] { notRecoverableButton, physicallyRecoverableButton, logicallyRecoverableButton },
					TDQueueDefinitionType.RECOVSTATUS,
					new RecovstatusValue[] { RecovstatusValue.NO, RecovstatusValue.PHYSICAL, RecovstatusValue.LOGICAL });
		}
		
		@Override
		public void dispose() {
			bindingRegistry.deregister(recoveryStatusBinding);
			super.dispose();
		}
	}
	
	/**
	 * Holds the basic and type sections and a composite whose content setTDQType replaces. It also
	 * holds the user data sections when those attributes are available.
	 */
	private class OverviewPage extends CICSObjectEditorPage {
		
		private Composite specificOverviewComposite;
		
		/**
		 * Sections currently in the composite, kept so that removeOldSections can dispose them on
		 * the next type change, which deregisters their bindings.
		 */
		private List<ResourceDefinitionEditorSection> activeSpecificSections = new ArrayList<ResourceDefinitionEditorSection>();

		public OverviewPage() {
			super(TDQDefinitionEditor.this, "OVERVIEW_PAGE_ID", getString("page.overview.title"), "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_overview");
		}
		
		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			managedForm.addPart(new BasicSection(body));
			managedForm.addPart(new TypeSection(body));
			
			/**
			 * Composite that is filled with blocks per definition type
			 */
			EditorControlFactory cf = new EditorControlFactory(getToolkit(), 256);
			// Sections for the current type are created in this composite, so setTDQType can build
			// them only after createFormContent has set it.
			specificOverviewComposite = cf.createComposite(body, 1 ,1);
			
			addBASUserDetailsIfAttributesAvailable(body, TDQueueDefinitionType.USERDATA_1, TDQueueDefinitionType.USERDATA_2, TDQueueDefinitionType.USERDATA_3);
		}
		
		/**
		 * EXTRA adds five sections, INTRA two, INDIRECT and REMOTE one each, and any other value
		 * none. Sections appear in the order they are created, below the type section.
		 */
		public void setTDQType(TDQTypeValue type) {
			removeOldSections();
			
			if (TDQTypeValue.INDIRECT == type) {
				activeSpecificSections.add(new IndirectSection(specificOverviewComposite));
			} else if (TDQTypeValue.EXTRA == type) {
				activeSpecificSections.add(new RecordFormatSection(specificOverviewComposite));
				activeSpecificSections.add(new ExtrapartitionDestinationSection(specificOverviewComposite));
				activeSpecificSections.add(new TypeFileSection(specificOverviewComposite));
				activeSpecificSections.add(new ExistenceSection(specificOverviewComposite));
				activeSpecificSections.add(new SizeSection(specificOverviewComposite));
			} else if (TDQTypeValue.INTRA == type) {
				activeSpecificSections.add(new DestinationTypeSection(specificOverviewComposite));
				activeSpecificSections.add(new TransactionInitiationSection(specificOverviewComposite));
			} else if (TDQTypeValue.REMOTE == type) { 
				activeSpecificSections.add(new RemoteSection(specificOverviewComposite));
			}
		
			// Lays out from the composite upward until the nearest ScrolledForm. That form is
			// reflowed instead of laid out, so its scrolling follows the new content. With no
			// ScrolledForm ancestor, the walk ends after the topmost parent.
			Composite c = specificOverviewComposite;
			while (c != null) {
				c.layout(true);
				c = c.getParent();
				
				if (c instanceof ScrolledForm) {
					((ScrolledForm)c).reflow(true);
					break;
				}
			}
		}
		
		/**
		 * Each section leaves the list before it is disposed, and its dispose deregisters its
		 * bindings.
		 */
		private void removeOldSections() {
			Iterator<ResourceDefinitionEditorSection> iterator = activeSpecificSections.iterator();
			while (iterator.hasNext()) {
				ResourceDefinitionEditorSection section = iterator.next();
				iterator.remove();
				section.dispose();
			}
		}
	}
		
	private class TypeSection extends ResourceDefinitionEditorSection {
		public TypeSection(Composite parent) {
			super(parent, getToolkit(), getString("type.section.title"), 2);
			
			// The combo entries and modelValues share their order, so a selection index picks the
			// model value; for example, index 2 is INTRA.
			final TDQTypeValue[] modelValues = new TDQTypeValue[] { TDQTypeValue.EXTRA, TDQTypeValue.INDIRECT,	TDQTypeValue.INTRA, TDQTypeValue.REMOTE };
			
			String[] comboOptions = new String[] { 
					getString("tdq.extrapartition"), 
					getString("tdq.indirect"), 
					getString("tdq.intrapartition"),
					getString("tdq.remote") };
			Combo typeCombo = createCombo(sectionClient, getString("type.combo.label"), 1, comboOptions);
			
			IPropertyDescriptor typeDescriptor = editorInput.getPropertyDescriptor(TDQueueDefinitionType.TDQ_TYPE);
			IBinding typeBinding = new ComboBinding(new ComboBehaviour(typeCombo, executor), typeDescriptor, modelValues) {
				{
					// Listener added in the combo binding's instance initializer; it acts only
					// when selection is true, then swaps pages and overview sections for the
					// chosen type.
					myComboBehaviour.addListener(typeCombo, new ControlSelectionBehaviourListener() {
						@Override
						public void selectionChanged(boolean selection) {
							if (selection) {								
								setTDQType(modelValues[typeCombo.getSelectionIndex()]);
							}
						}
					});
				}
			};
			
			bindingRegistry.register(typeBinding, TDQueueDefinitionType.TDQ_TYPE);
			// The type flag is cleared after the binding is registered.
			hasChangedType = false;
		}
	}

	@Override
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_propertySheet";
	}

	/**
	 * A missing key yields the key between exclamation marks, for example "!page.remote.title!",
	 * so the gap shows in the UI instead of throwing. The leading char joins the String key by
	 * string concatenation.
	 */
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
