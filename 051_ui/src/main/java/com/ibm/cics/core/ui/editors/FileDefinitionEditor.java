/*
 * Builds a four-page form editor for a file definition, where each page lays out sections whose
 * SWT controls are bound to FileDefinitionType attributes. Most fields are bound with one
 * bindingFactory.bind call. The recovery settings, the LSR pool and the two journal add/read
 * settings need hand-written Binding subclasses, because several controls map onto one or more
 * attributes and back. Those bindings are registered with bindingRegistry under the attributes
 * they own. Pages build their sections in createFormContent, and each section does all of its work
 * in its constructor against the parent composite. Every visible string comes from a resource
 * bundle through getString, which marks missing keys instead of throwing.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.CheckboxBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.ControlSelectionBehaviourListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.ScaleBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TableItemBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.eclipse.common.ui.ScaleWithLabels;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IFileDefinition;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * The page and section classes are non-static inner classes, so they can call the static
 * getString, attributesAvailable and the editor instance itself, which each page passes to its
 * superclass as FileDefinitionEditor.this.
 */
public class FileDefinitionEditor extends CICSDefinitionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems "
			+ "5655-S97 (c) Copyright Exemplar Systems 2009, 2012 All Rights Reserved. US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Exemplar Systems.";

	public static String ID = "com.ibm.cics.core.ui.editors.definition.file"; //$NON-NLS-1$

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.FileDefinitionEditor_messages"; //$NON-NLS-1$

	/**
	 * Loaded once when the class initialises. If the bundle itself cannot be found,
	 * ResourceBundle.getBundle throws MissingResourceException and class initialisation fails; a
	 * missing single key is handled later by getString.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * First page: the general settings, initial status, recovery and buffer sections.
	 */
	private class DetailsPage extends CICSObjectEditorPage {

		public DetailsPage() {
			// Passes the page id, the localised title and a help context id string to the base
			// page.
			super(FileDefinitionEditor.this,
					"OVERVIEW_PAGE_ID", //$NON-NLS-1$
					getString("page.overview.title"), "com.ibm.cics.core.ui.editors.FileDefinitionEditor_overview"); //$NON-NLS-1$//$NON-NLS-2$		
		}

		/**
		 * The base content is created first and the body layout is set before any section is
		 * added, so each section is placed by that layout in the order it is constructed here.
		 */
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			// Sections are built only for their effect on body; the new objects are not kept.
			new BasicSection(body, null);
			new InitialStatusSection(body);
			new RecoverySection(body);
			new BuffersSection(body);
			// Hands the three user-data attributes to the base helper, which decides from the
			// editor input whether to add their controls.
			addBASUserDetailsIfAttributesAvailable(body, FileDefinitionType.USERDATA_1, FileDefinitionType.USERDATA_2, FileDefinitionType.USERDATA_3);
		}
	}

	/**
	 * Grid of three columns; the checkboxes and wrapped label span all three.
	 */
	private class InitialStatusSection extends ResourceDefinitionEditorSection {
		public InitialStatusSection(Composite parent) {
			super(parent, getToolkit(), getString("initialStatus.section.title"), 3); //$NON-NLS-1$
			
			Button openTimeButton = createCheckBox(sectionClient, getString("checkbox.file_remains_closed_until_request"), 3);  //$NON-NLS-1$
			// The checkbox switches OPENTIME between FIRSTREF and STARTUP.
			bindingFactory.bind(openTimeButton, FileDefinitionType.OPENTIME, IFileDefinition.OpentimeValue.FIRSTREF, IFileDefinition.OpentimeValue.STARTUP);
			
			createWrappedLabel(sectionClient, getString("initialStatus.status.wrappedLabel"), 3); //$NON-NLS-1$
			Button enabledButton = createRadioButton(sectionClient, getString("initialStatus.enabled.button"), 5, 1); //$NON-NLS-1$
			Button disabledButton = createRadioButton(sectionClient, getString("initialStatus.disabled.button"), 5, 1); //$NON-NLS-1$
			Button unenabledButton = createRadioButton(sectionClient, getString("initialStatus.unenabled.button"), 5, 1); //$NON-NLS-1$	
			// The button array and the value array are kept in the same order, so enabled,
			// disabled and unenabled pair with ENABLED, DISABLED and UNENABLED; reordering one
			// array without the other would swap the meanings.
			bindingFactory.bind(new Button[] {enabledButton, disabledButton, unenabledButton}, FileDefinitionType.STATUS, 
					new IFileDefinition.StatusValue[] {
											IFileDefinition.StatusValue.ENABLED,
											IFileDefinition.StatusValue.DISABLED,
											IFileDefinition.StatusValue.UNENABLED
											});
						
			Button requestExclusiveUseButton = createCheckBox(sectionClient, getString("initialStatus.requestExclusiveUse.button"), 3);  //$NON-NLS-1$
			// The checkbox switches DISPOSITION between OLD and SHARE.
			bindingFactory.bind(requestExclusiveUseButton, FileDefinitionType.DISPOSITION, IFileDefinition.DispositionValue.OLD,	IFileDefinition.DispositionValue.SHARE);
		
			// Limits keyboard tabbing to these five controls in this order; the wrapped label is
			// left out.
			sectionClient.setTabList(new Control[]{openTimeButton, enabledButton, disabledButton, unenabledButton, requestExclusiveUseButton});
			
		}
	}

	/**
	 * The recovery type, forward-recovery log and backup type are edited together by one custom
	 * binding. The log number and the dynamic backup flag only carry a value when the scale is at
	 * its third position.
	 */
	private class RecoverySection extends ResourceDefinitionEditorSection {
		public RecoverySection(Composite parent) {
			super(parent, getToolkit(), getString("recovery.section.title"), 2); //$NON-NLS-1$

			createWrappedLabel(sectionClient, getString("recovery.description.label"), 2); //$NON-NLS-1$
			Composite recoveryScaleComposite = createComposite(sectionClient, 2, 1);
			ScaleWithLabels scaleWithLabels = new ScaleWithLabels(recoveryScaleComposite,
					new String[] {
							getString("recovery.none.label"), //$NON-NLS-1$
							getString("recovery.before.label"), //$NON-NLS-1$
							getString("recovery.all.label"), //$NON-NLS-1$
					}, getString("recovery.description.label")); //$NON-NLS-1$
			// Width of the scale plus its margin, used to indent the journal field and the
			// checkbox so they sit beside the scale rather than under its left edge.
			int scaleWidth = scaleWithLabels.scale.computeSize(SWT.DEFAULT, SWT.DEFAULT).x + scaleWithLabels.MARGIN;
			
			Composite journalComposite = createComposite(sectionClient, 2, 2);
			indentControl(journalComposite, scaleWidth);
			
			Text journalRecoveryLogText = createText(journalComposite, getString("recovery.journalNumber.text"), 1); //$NON-NLS-1$
			
			Button backupTypeCheckbox = createCheckBox(sectionClient, getString("recovery.backuptypeDymamic.button"), 2);
			indentControl(backupTypeCheckbox, scaleWidth);
			
			// Each behaviour wraps one control and shares the section's executor; they are final
			// so the anonymous Binding below can use them.
			final ScaleBehaviour scaleBehaviour = new ScaleBehaviour(scaleWithLabels.scale, executor);
			final TextBehaviour journalRecoveryTextBehaviour = new TextBehaviour(journalRecoveryLogText, executor);
			final CheckboxBehaviour backupTypeCheckboxBehaviour = new CheckboxBehaviour(backupTypeCheckbox, executor);

			String bindingName = getString("recovery.undoName");
			// The name string passed with the three behaviours comes from the recovery.undoName
			// key.
			IBinding binding = new Binding(new IUndoableControl[] {scaleBehaviour,
															journalRecoveryTextBehaviour,
															backupTypeCheckboxBehaviour},
															bindingName){
				{
					// Instance initializer of the anonymous Binding: it runs while the binding is
					// constructed and adds a listener, so scale moves update the dependent
					// controls straight away.
					scaleBehaviour.addListener(scaleBehaviour.scale, new ControlSelectionBehaviourListener() {
						public void selectionChanged(boolean selection) {
							if (isEnabled()) {
								// Only while the binding itself is enabled: for example, moving
								// the scale to position 1 disables both the journal text and the
								// checkbox, and moving it to 2 enables them again.
								journalRecoveryTextBehaviour.setEnabled(selection && scaleBehaviour.scale.getSelection() == 2 );
								backupTypeCheckboxBehaviour.setEnabled(selection && scaleBehaviour.scale.getSelection() == 2);
							}
						}
					});					
				}
				
				// Enabling the binding enables the scale, but the journal text and the backup
				// checkbox are enabled only if the scale is also at position 2, which matches the
				// listener's rule.
				protected void setBehavioursEnabled(boolean enabled) {
					scaleBehaviour.setEnabled(enabled);
					journalRecoveryTextBehaviour.setEnabled(enabled && scaleBehaviour.scale.getSelection() == 2);
					backupTypeCheckboxBehaviour.setEnabled(enabled && scaleBehaviour.scale.getSelection() == 2);

				}

				// Maps the model onto the scale positions: NONE gives 0, BACKOUTONLY gives 1, and
				// any other value, null included, gives 2. At positions 0 and 1 the journal text
				// is cleared, because no log applies.
				public void alignBindingToModelImpl(IModelState modelState) {
					IFileDefinition.RecoveryValue recoveryType = (IFileDefinition.RecoveryValue) modelState.get(FileDefinitionType.RECOVERY);
					Long recovLog = (Long) modelState.get(FileDefinitionType.FWDRECOVLOG);
					IFileDefinition.BackuptypeValue backupType = (IFileDefinition.BackuptypeValue) modelState.get(FileDefinitionType.BACKUPTYPE);
					if (recoveryType == IFileDefinition.RecoveryValue.NONE) {
						scaleBehaviour.select(0);
						journalRecoveryTextBehaviour.setText(""); //$NON-NLS-1$
					} else if (recoveryType == IFileDefinition.RecoveryValue.BACKOUTONLY) {
						scaleBehaviour.select(1);
						journalRecoveryTextBehaviour.setText(""); //$NON-NLS-1$
					} else {
						scaleBehaviour.select(2);
						// Only at position 2 does the stored log number appear, converted to its
						// external text form.
						journalRecoveryTextBehaviour.setText(FileDefinitionType.FWDRECOVLOG.internalToExternal(recovLog));
					}

					// Checked only for DYNAMIC; STATIC, null or any other value leaves the box
					// unchecked.
					backupTypeCheckboxBehaviour.setSelection(backupType == IFileDefinition.BackuptypeValue.DYNAMIC);
				}

				// Writes all three attributes on every save. For example, with the scale at 1 it
				// stores RECOVERY=BACKOUTONLY, FWDRECOVLOG=NO and BACKUPTYPE=STATIC, ignoring
				// whatever text or checkbox state is left over from position 2.
				public void alignModelToBinding(IBindingState bindingState) {
					if (scaleBehaviour.scale.getSelection() == 0) {
						// none
						bindingState.addChange(FileDefinitionType.RECOVERY, IFileDefinition.RecoveryValue.NONE);
						bindingState.addChange(FileDefinitionType.FWDRECOVLOG, IFileDefinition.FwdrecovlogValue.NO);
						bindingState.addChange(FileDefinitionType.BACKUPTYPE, IFileDefinition.BackuptypeValue.STATIC);
					} else if (scaleBehaviour.scale.getSelection() == 1) {
						// backoutonly
						bindingState.addChange(FileDefinitionType.RECOVERY, IFileDefinition.RecoveryValue.BACKOUTONLY);
						bindingState.addChange(FileDefinitionType.FWDRECOVLOG, IFileDefinition.FwdrecovlogValue.NO);
						bindingState.addChange(FileDefinitionType.BACKUPTYPE, IFileDefinition.BackuptypeValue.STATIC);
					} else {
						// all
						bindingState.addChange(FileDefinitionType.RECOVERY, IFileDefinition.RecoveryValue.ALL);
						// The log number is passed as the raw typed text through
						// addExternalChange, not as an already converted internal value.
						bindingState.addExternalChange(FileDefinitionType.FWDRECOVLOG, journalRecoveryTextBehaviour.textField.getText());
						if (backupTypeCheckboxBehaviour.button.getSelection()) {
							bindingState.addChange(FileDefinitionType.BACKUPTYPE, IFileDefinition.BackuptypeValue.DYNAMIC);
						} else {
							bindingState.addChange(FileDefinitionType.BACKUPTYPE, IFileDefinition.BackuptypeValue.STATIC);
						}
					}
				}

				// Returns only the controls whose attribute ids appear in ids, so an error on
				// BACKUPTYPE alone marks just the checkbox; if no id matches, the set is empty.
				public Set<Control> getControlsForError(Set<?> ids) {
					Set<Control> result = new HashSet<Control>(1);
					if (ids.contains(FileDefinitionType.RECOVERY)) {
						result.add(scaleBehaviour.scale);
					} 
					if (ids.contains(FileDefinitionType.BACKUPTYPE)) {
						result.add(backupTypeCheckboxBehaviour.button);
					} 
					if (ids.contains(FileDefinitionType.FWDRECOVLOG)) {
						result.add(journalRecoveryTextBehaviour.textField);
					} 
					return result;
				}	
				
			};

			// Registered for all three attributes, so a change or error on any of them is routed
			// to this one binding.
			bindingRegistry.register(binding, FileDefinitionType.RECOVERY, FileDefinitionType.FWDRECOVLOG, FileDefinitionType.BACKUPTYPE);

		}
	}
	
	/**
	 * Plain text fields for the data and index buffer counts, each bound to its own attribute.
	 */
	private class BuffersSection extends ResourceDefinitionEditorSection {
		public BuffersSection(Composite parent) {
			super(parent, getToolkit(), getString("buffers.section.title"), 2); //$NON-NLS-1$
			Text dataBuffersText = createText(sectionClient, getString("buffers.data.text"), 1); //$NON-NLS-1$
			Text indexBuffersText = createText(sectionClient, getString("buffers.index.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(dataBuffersText, FileDefinitionType.DATABUFFERS);
			bindingFactory.bind(indexBuffersText, FileDefinitionType.INDEXBUFFERS);
		}
	}

	/**
	 * Second page: data set, resource sharing, name sharing and request settings.
	 */
	private class VSAMPage extends CICSObjectEditorPage {

		public VSAMPage() {
			super(FileDefinitionEditor.this,
					"VSAM_PAGE_ID", //$NON-NLS-1$
					getString("page.VSAM.title"), "com.ibm.cics.core.ui.editors.FileDefinitionEditor_vsam"); //$NON-NLS-1$//$NON-NLS-2$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			
			new VSAMSection(body);
			new ResourceSharingSection(body);
			new NameSharingSection(body);
			new RequestsSection(body);

		}

	}

	/**
	 * Data set name, password, record-level sharing and default read integrity.
	 */
	private class VSAMSection extends ResourceDefinitionEditorSection {
		public VSAMSection(Composite parent) {
			super(parent, getToolkit(), getString("dataSet.section.title"), 3); //$NON-NLS-1$
			createLabel(sectionClient, getString("dataSet.dataSetName.label"), 3); //$NON-NLS-1$
			// The data set name uses a multi-line text field under its own full-width label,
			// instead of a labelled single-line field.
			Text dataSetNameText = createMultiLineText(sectionClient, 2, 3);
			bindingFactory.bind(dataSetNameText, FileDefinitionType.DSNAME);
			Text passwordText = createText(sectionClient, getString("dataSet.password.text"), 2); //$NON-NLS-1$
			bindingFactory.bind(passwordText, FileDefinitionType.PASSWORD);
			Button rlsButton = createCheckBox(sectionClient, getString("dataSet.rls.button"), 3); //$NON-NLS-1$
			// The checkbox switches RLSACCESS between YES and NO.
			bindingFactory.bind(rlsButton, FileDefinitionType.RLSACCESS, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);
			// The read-integrity label and radios get their own three-column composite so the
			// three radios sit on one row.
			Composite readIntegrityComposite = createComposite(sectionClient, 3, 3);
			createWrappedLabel(readIntegrityComposite, getString("dataSet.defaultReadIntegrity.wrappedLabel"), 3); //$NON-NLS-1$
			Button consistentButton = createRadioButton(readIntegrityComposite, getString("dataSet.consistent.button")); //$NON-NLS-1$
			Button repeatableButton = createRadioButton(readIntegrityComposite, getString("dataSet.repeatable.button")); //$NON-NLS-1$
			Button uncommittedButton = createRadioButton(readIntegrityComposite, getString("dataSet.uncommitted.button")); //$NON-NLS-1$
			// Radio and value arrays are in the same order: consistent, repeatable, uncommitted.
			bindingFactory.bind(new Button[] { consistentButton, repeatableButton, uncommittedButton }, FileDefinitionType.READINTEG, new IFileDefinition.ReadintegValue[] {
					 IFileDefinition.ReadintegValue.CONSISTENT, IFileDefinition.ReadintegValue.REPEATABLE, IFileDefinition.ReadintegValue.UNCOMMITTED });

		}
	}

	/**
	 * A checkbox that enables an LSR pool id field, plus the NSR group name.
	 */
	private class ResourceSharingSection extends ResourceDefinitionEditorSection {
		
		public ResourceSharingSection(Composite parent) {
			super(parent, getToolkit(), getString("resourceSharing.section.title"), 3); //$NON-NLS-1$

			// The checkbox fills the label cell of the text field created next, whose own label is
			// null.
			final Button lsrCheckbox = createCheckBox(sectionClient, getString("resourceSharing.lsrpoolid.label")); //$NON-NLS-1$
			final Text lsrPoolIDText = createText(sectionClient, null, 2);
			final CheckboxBehaviour checkboxBehaviour = new CheckboxBehaviour(lsrCheckbox, executor);
			final TextBehaviour lsrTextBehaviour = new TextBehaviour(lsrPoolIDText, executor);			
			String bindingName = getString("resourceSharing.lsrpoolid.undoName"); //$NON-NLS-1$
			// Custom binding because one attribute, LSRPOOLID, is shown as both a checkbox and a
			// text field.
			IBinding lsrBinding = new Binding(new IUndoableControl[] { checkboxBehaviour, lsrTextBehaviour }, bindingName) {
				{
					// Runs at construction: while the binding is enabled, ticking the checkbox
					// enables the pool id text and clearing it disables the text.
					checkboxBehaviour.addListener(checkboxBehaviour.button, new ControlSelectionBehaviourListener() {
						public void selectionChanged(boolean selection) {
							if (isEnabled()) {
								lsrTextBehaviour.setEnabled(selection);
							}
						}
					});
				}

				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					checkboxBehaviour.setEnabled(enabled);
					lsrTextBehaviour.setEnabled(enabled && checkboxBehaviour.button.getSelection());
				}

				// A model value matching LsrpoolidValue.NONE clears the checkbox and empties the
				// text; any other value ticks the box and shows the number in external form.
				public void alignBindingToModelImpl(IModelState modelState) {
					Long lsrPoolID = (Long) modelState.get(FileDefinitionType.LSRPOOLID);
					if (IFileDefinition.LsrpoolidValue.NONE == lsrPoolID){
						checkboxBehaviour.setSelection(false);
						lsrTextBehaviour.setText(""); //$NON-NLS-1$
					} else {
						checkboxBehaviour.setSelection(true);
						lsrTextBehaviour.setText(FileDefinitionType.LSRPOOLID.internalToExternal(lsrPoolID));
					}
				}

				// When ticked, the typed text is stored as an external change; when not, NONE is
				// stored and any leftover text is ignored.
				public void alignModelToBinding(IBindingState bindingState) {
					if (checkboxBehaviour.button.getSelection()) {
						bindingState.addExternalChange(FileDefinitionType.LSRPOOLID, lsrTextBehaviour.textField.getText());
					} else {
						bindingState.addChange(FileDefinitionType.LSRPOOLID, IFileDefinition.LsrpoolidValue.NONE);
					}
				}

				// Both controls are returned whatever ids are passed, since both stand for the
				// same attribute.
				public Set<Control> getControlsForError(Set<?> cicsAttributes) {
					return toSet(checkboxBehaviour.button, lsrTextBehaviour.textField);
				}

			};
			// Registered only for LSRPOOLID.
			bindingRegistry.register(lsrBinding, FileDefinitionType.LSRPOOLID);

			createWrappedLabel(sectionClient, getString("resourceSharing.nsrGroupName.desc.wrappedLabel"), 3); //$NON-NLS-1$
			// The NSR group name is a plain text field with its own one-to-one binding.
			Text nsrGroupNameText = createText(sectionClient, getString("resourceSharing.nsrGroupName.buttonWithText"), 1); //$NON-NLS-1$
			bindingFactory.bind(nsrGroupNameText, FileDefinitionType.NSRGROUP);
		}
	}

	/**
	 * One checkbox switching DSNSHARING between MODIFYREQS and ALLREQS.
	 */
	private class NameSharingSection extends ResourceDefinitionEditorSection {
		public NameSharingSection(Composite parent) {
			super(parent, getToolkit(), getString("nameSharing.section.title"), 1); //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("nameSharing.wrappedLabel"), 1); //$NON-NLS-1$
			Button modifyReqButton = createCheckBox(sectionClient, getString("nameSharing.modifyReq.button")); //$NON-NLS-1$
			bindingFactory.bind(modifyReqButton, FileDefinitionType.DSNSHARING, IFileDefinition.DsnsharingValue.MODIFYREQS, IFileDefinition.DsnsharingValue.ALLREQS);
		}
	}

	/**
	 * Number of concurrent requests, chosen between a default radio and a radio with a text field.
	 */
	private class RequestsSection extends ResourceDefinitionEditorSection{
		public RequestsSection(Composite parent) {
			super(parent, getToolkit(), getString("requests.section.title"), 3);			 //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("requests.concurrent.wrappedLabel"), 3); //$NON-NLS-1$
			Button requestsDefaultButton = createRadioButton(sectionClient, getString("requests.concurrent.default.button"), 5, 3); //$NON-NLS-1$
			ButtonWithText specificRequestsButtonWithText = createRadioButtonWithText(sectionClient, getString("requests.concurrent.specific.buttonWithText"), 5, 3); //$NON-NLS-1$
			// Only the default radio has a fixed value, LONG_ZERO; any other STRINGS value is
			// shown and typed through the radio-with-text control passed last.
			bindingFactory.bind(new Button[] {requestsDefaultButton}, FileDefinitionType.STRINGS, new Long[] {LONG_ZERO}, specificRequestsButtonWithText);
		}
	}

	/**
	 * Third page: data table type, record limits, format, sizes, coupling facility and remote
	 * settings.
	 */
	private class RemotePage extends CICSObjectEditorPage {

		public RemotePage() {
			super(FileDefinitionEditor.this,
					"REMOTE_PAGE_ID", //$NON-NLS-1$
					getString("page.remoteandCF.title"), "com.ibm.cics.core.ui.editors.FileDefinitionEditor_notlocalvsam"); //$NON-NLS-1$//$NON-NLS-2$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			// Sections are created in display order; the coupling facility section may be left
			// out, so RemoteSection is not always the sixth child.
			new TableTypeSection(body);
			new MaxNumberOfRecordsSection(body);
			new DataTableSection(body);
			new RemoteSizeSection(body);
			// the coupling facility data table only where the definition has its pool and table
			// names (not a bundle part that leaves them out)
			if (attributesAvailable(FileDefinitionType.POOLNAME, FileDefinitionType.TABLENAME)) {
				new CouplingFacilitySection(body);
			}
			new RemoteSection(body);
		}
	}

	/**
	 * Four radios in one group for the TABLE attribute.
	 */
	private class TableTypeSection extends ResourceDefinitionEditorSection {
		public TableTypeSection(Composite parent) {
			super(parent,
					getToolkit(), getString("type.section.title"), 2); //$NON-NLS-1$
			Button tableNotRequiredButton = createRadioButton(sectionClient,
					getString("type.tableNotRequired.button")); //$NON-NLS-1$
			Button cicsMaintainedButton = createRadioButton(sectionClient,
					getString("type.cicsMaintained.button")); //$NON-NLS-1$
			Button userMaintainedButton = createRadioButton(sectionClient,
					getString("type.userMaintained.button")); //$NON-NLS-1$
			Button couplingFacilityButton = createRadioButton(sectionClient,
					getString("type.couplingFacilityMaintained.button")); //$NON-NLS-1$
			// The button and value arrays are in the same order: not required, CICS-maintained,
			// user-maintained and coupling facility maintained map to NO, CICS, USER and CF.
			bindingFactory.bind(new Button[] {tableNotRequiredButton,cicsMaintainedButton,userMaintainedButton,couplingFacilityButton},FileDefinitionType.TABLE, new IFileDefinition.TableValue[] {IFileDefinition.TableValue.NO, IFileDefinition.TableValue.CICS, IFileDefinition.TableValue.USER,IFileDefinition.TableValue.CF});
			
		}
	}

	/**
	 * The maximum number of records is either a typed count or no limit.
	 */
	private class MaxNumberOfRecordsSection extends ResourceDefinitionEditorSection {
		public MaxNumberOfRecordsSection(Composite parent) {
			super(parent, getToolkit(), getString("maxnumrecords.section.title"), 2); //$NON-NLS-1$

			// The two radios get their own composite so they stay in one group, apart from the
			// other radios in the section.
			Composite maxSizeEntryComposite = createComposite(sectionClient,
					2, 2);
			ButtonWithText maxSizeNumberOfEntries = createRadioButtonWithText(maxSizeEntryComposite, getString("maxnumrecords.radio.numofentries"), 5, 1); //$NON-NLS-1$
			Button noLimitButton = createRadioButton(maxSizeEntryComposite, getString("maxnumrecords.radio.nolimit"), 5, 1); //$NON-NLS-1$
			
			// Only the no-limit radio has a fixed value, NOLIMIT; any other MAXNUMRECS value is
			// handled by the radio-with-text passed last.
			bindingFactory.bind(new Button[] {noLimitButton}, FileDefinitionType.MAXNUMRECS, new Long[] {IFileDefinition.MaxnumrecsValue.NOLIMIT}, maxSizeNumberOfEntries);
		}
	}

	/**
	 * Two radios mapped in order to FIXED and VARIABLE record format.
	 */
	private class DataTableSection extends ResourceDefinitionEditorSection {
		public DataTableSection(Composite parent) {
			super(parent, getToolkit(), getString("dataTable.section.title"), 2); //$NON-NLS-1$
			Button fixedLengthButton = createRadioButton(sectionClient, getString("dataTable.fixedLength.button"), 5, 1); //$NON-NLS-1$
			Button variableLengthButton = createRadioButton(sectionClient, getString("dataTable.variableLength.button"), 5, 1); //$NON-NLS-1$
			bindingFactory.bind(new Button[] {fixedLengthButton, variableLengthButton}, FileDefinitionType.RECORD_FORMAT, new IFileDefinition.RecordFormatValue[] {
					IFileDefinition.RecordFormatValue.FIXED, IFileDefinition.RecordFormatValue.VARIABLE });
			
		}
	}

	/**
	 * Each size row fills the three columns with a label, a text field and a trailing UNITS_BYTES
	 * label.
	 */
	private class RemoteSizeSection extends ResourceDefinitionEditorSection {
		public RemoteSizeSection(Composite parent) {
			super(parent, getToolkit(), getString("size.section.title"), 3); //$NON-NLS-1$
			Text maxRecordSizeText = createText(sectionClient, getString("size.maxRecordSize.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(maxRecordSizeText, FileDefinitionType.RECORDSIZE);
			createLabel(sectionClient, UNITS_BYTES, 1);
			Text keyLengthText = createText(sectionClient,getString("size.keyLength.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(keyLengthText, FileDefinitionType.KEYLENGTH);
			createLabel(sectionClient, UNITS_BYTES, 1);
		}
	}

	/**
	 * Pool name, table name, update model and load type for a coupling facility data table.
	 */
	private class CouplingFacilitySection extends ResourceDefinitionEditorSection {
		public CouplingFacilitySection(Composite parent) {
			super(parent, getToolkit(), getString("couplingFacility.section.title"), 3); //$NON-NLS-1$
			Text cfdtPoolNameText = createText(sectionClient, getString("couplingFacility.cfdtPoolName.label"), 1); //$NON-NLS-1$
			createLabel(sectionClient, getString("couplingFacility.containingTable.label"), 1); //$NON-NLS-1$
			bindingFactory.bind(cfdtPoolNameText, FileDefinitionType.POOLNAME );
			// The trailing label is built by MessageFormat from the bundle pattern, with the
			// definition's NAME value, as rendered by its property descriptor's label provider, as
			// the argument.
			String dsc = getString("couplingFacility.cfdt.desc.trailingLabel"); //$NON-NLS-1$
			dsc = MessageFormat.format(dsc, editorInput.getPropertyDescriptor(AbstractCICSDefinitionType.NAME).getLabelProvider().getText(editorInput.getPropertyValue(AbstractCICSDefinitionType.NAME)));
			Text cfDataTableNameText = createText(sectionClient, getString("couplingFacility.cfdtName.label"), 1); //$NON-NLS-1$
			createLabel(sectionClient, dsc,	1);
			bindingFactory.bind(cfDataTableNameText, FileDefinitionType.TABLENAME );
			// The update-model label and its two radios get their own composite so they sit on one
			// row spanning all three columns.
			Composite updateModelComposite = createComposite(sectionClient, 3, 3);
			createLabel(updateModelComposite, getString("couplingFacility.updateModel.label"), 1); //$NON-NLS-1$
			Button lockingUpdateButton = createRadioButton(updateModelComposite, getString("couplingFacility.locking.button")); //$NON-NLS-1$
			Button contentionUpdateButton = createRadioButton(updateModelComposite, getString("couplingFacility.contention.button")); //$NON-NLS-1$
			// Radio and value arrays are in the same order: locking gives LOCKING, contention
			// gives CONTENTION.
			bindingFactory.bind(new Button[] {lockingUpdateButton, contentionUpdateButton}, FileDefinitionType.UPDATEMODEL, new IFileDefinition.UpdatemodelValue[] {
				IFileDefinition.UpdatemodelValue.LOCKING, IFileDefinition.UpdatemodelValue.CONTENTION});

			Button loadTypeCheckbox = createCheckBox(sectionClient, getString("couplingFacility.loadType.button"), 3); //$NON-NLS-1$
			// The checkbox switches LOADTYPE between YES and NO.
			bindingFactory.bind(loadTypeCheckbox, FileDefinitionType.LOADTYPE, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);		
		}
	}

	/**
	 * Remote system name and remote file name as plain text fields; the connection id label fills
	 * the third column after the system name.
	 */
	private class RemoteSection extends ResourceDefinitionEditorSection {
		public RemoteSection(Composite parent) {
			super(parent, getToolkit(), getString("remote.section.title"), 3); //$NON-NLS-1$
			Text remoteSystemName = createText(sectionClient, getString("remote.remoteSystemName.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(remoteSystemName, FileDefinitionType.REMOTESYSTEM);
			createLabel(sectionClient, getString("remote.connectionID.label"), 1); //$NON-NLS-1$
			Text remoteFileName = createText(sectionClient, getString("remote.remoteFileName.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(remoteFileName, FileDefinitionType.REMOTENAME);
		}
	}

	/**
	 * Fourth page: allowed operations and journalling.
	 */
	private class RuntimePage extends CICSObjectEditorPage {

		public RuntimePage() {
			super(FileDefinitionEditor.this,
					"RUNTIME_PAGE_ID", //$NON-NLS-1$
					getString("page.runtime.title"), "com.ibm.cics.core.ui.editors.FileDefinitionEditor_runtime"); //$NON-NLS-1$//$NON-NLS-2$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new UsageSection(body);
			new JournallingSection(body);
		}
	}

	/**
	 * A checkable table with one row for each file operation, each row bound to its own yes/no
	 * attribute.
	 */
	private class UsageSection extends ResourceDefinitionEditorSection {
		public UsageSection(Composite parent) {
			super(parent, getToolkit(), getString("usage.section.title"), 1); //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("usage.description.wrappedLabel"), 1); //$NON-NLS-1$

			Table usageTable = createTable(sectionClient,1, 32);
			TableLayout tableLayout = new TableLayout();
			// Two fixed-width columns of 90 and 180 pixels, for the operation name and its
			// description.
			tableLayout.addColumnData(new ColumnPixelData(90));
			tableLayout.addColumnData(new ColumnPixelData(180));
			usageTable.setLayout(tableLayout);
			new TableColumn(usageTable, SWT.NONE);
			new TableColumn(usageTable, SWT.NONE);				
			// Rows are created in the order add, browse, delete, read, update; the bindings below
			// pair each row with its attribute by variable, not by position.
			TableItem addTableItem = createTableItem(usageTable, 
					new String[] {getString("usage.add"), getString("usage.add.desc")} ,null); //$NON-NLS-1$ //$NON-NLS-2$
			TableItem browseTableItem = createTableItem(usageTable, new String[] {getString("usage.browse"),getString("usage.browse.desc")}, null); //$NON-NLS-1$ //$NON-NLS-2$
			TableItem usageTableItem = createTableItem(usageTable, new String[] {getString("usage.delete"),getString("usage.delete.desc")}, null); //$NON-NLS-1$ //$NON-NLS-2$
			TableItem readTableItem = createTableItem(usageTable, new String[] {getString("usage.read"), getString("usage.read.desc")}, null); //$NON-NLS-1$ //$NON-NLS-2$
			TableItem updateTableItem = createTableItem(usageTable, new String[]{getString("usage.update"), getString("usage.update.desc")}, null); //$NON-NLS-1$ //$NON-NLS-2$
			
			// Each row's checked state switches its attribute between YES and NO.
			bindingFactory.bind(readTableItem, FileDefinitionType.READ, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);
			bindingFactory.bind(browseTableItem, FileDefinitionType.BROWSE, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);
			bindingFactory.bind(addTableItem, FileDefinitionType.ADD, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);
			bindingFactory.bind(usageTableItem, FileDefinitionType.DELETE, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);
			bindingFactory.bind(updateTableItem, FileDefinitionType.UPDATE, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);
	
		}
	}

	/**
	 * Journal choice, synchronous journalling flags and a table of journalled operations, partly
	 * bound through two custom bindings.
	 */
	private class JournallingSection extends ResourceDefinitionEditorSection {
		public JournallingSection(Composite parent) {
			super(parent, getToolkit(), getString("journalling.section.title"), 4); //$NON-NLS-1$
			
			String dsc = getString("journalling.desc.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, dsc, 4);
			
			Button noAutoJournallingButton = createRadioButton(sectionClient, getString("journalling.noAutoJournalling.button"), 5, 4); //$NON-NLS-1$
			ButtonWithText journalNameButtonWithText = createRadioButtonWithText(sectionClient, getString("journalling.journalName.buttonWithText"), 5, 4); //$NON-NLS-1$
			// Only the no-journalling radio has a fixed value, JournalValue.NO; any other JOURNAL
			// value goes through the radio-with-text.
			bindingFactory.bind(new Button[] {noAutoJournallingButton}, FileDefinitionType.JOURNAL, new Long[] {IFileDefinition.JournalValue.NO}, journalNameButtonWithText);
			
			// The synchronous-journalling label and its two checkboxes share one composite so they
			// sit together on one row.
			Composite synchronousJournallingComposite  = createComposite(sectionClient, 4, 3);
			createLabel(synchronousJournallingComposite, getString("journalling.synchronousJournalling.label"), 1); //$NON-NLS-1$				
			Button inputSyncButton = createCheckBox(synchronousJournallingComposite, getString("journalling.input.button")); //$NON-NLS-1$
			bindingFactory.bind(inputSyncButton, FileDefinitionType.JNLSYNCREAD, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);	
			Button outputSyncButton = createCheckBox(synchronousJournallingComposite, getString("journalling.output.button")); //$NON-NLS-1$
			bindingFactory.bind(outputSyncButton, FileDefinitionType.JNLSYNCWRITE, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);	
			
			createWrappedLabel(sectionClient, getString("journalling.ops.wrappedLabel"), 4);					 //$NON-NLS-1$
			// A single 300-pixel column of checkable rows; the five rows feed three different
			// attributes.
			Table usageTable = createTable(sectionClient,4, 32);
			TableLayout tableLayout = new TableLayout();
			tableLayout.addColumnData(new ColumnPixelData(300));
			usageTable.setLayout(tableLayout);
			new TableColumn(usageTable, SWT.NONE);
			final TableItem readOnlyTableItem = createTableItem(usageTable, getString("journalling.ops.readOnly"), null); //$NON-NLS-1$
			final TableItem readUpdateTableItem = createTableItem(usageTable, getString("journalling.ops.readUpdate"), null); //$NON-NLS-1$
		
			final TableItem rewriteAndDeleteTableItem = createTableItem(usageTable, getString("journalling.ops.rewriteAndDelete"), null); //$NON-NLS-1$
			final TableItem addBeforeVSAMTableItem = createTableItem(usageTable, getString("journalling.ops.addBeforeVSAM"), null); //$NON-NLS-1$
		
			final TableItem addAfterVSAMTableItem = createTableItem(usageTable, getString("journalling.ops.addAfterVSAM"), null); //$NON-NLS-1$
				
			// The read-only and read-update rows together make up the one JNLREAD attribute, so
			// they share a binding.
			final TableItemBehaviour readOnlyTableItemBehaviour = new TableItemBehaviour(readOnlyTableItem, executor);
			final TableItemBehaviour readUpdateTableItemBehaviour = new TableItemBehaviour(readUpdateTableItem, executor);
			// The binding is named after the attribute's getCicsName value.
			final String bindingName = FileDefinitionType.JNLREAD.getCicsName();

			final IBinding jnlReadBinding = new Binding(new IUndoableControl[] {readOnlyTableItemBehaviour, readUpdateTableItemBehaviour},bindingName ){
				

				protected void setBehavioursEnabled(boolean enabled) {
					readOnlyTableItemBehaviour.setEnabled(enabled);
					readUpdateTableItemBehaviour.setEnabled(enabled);
				}

			
				// ALL ticks both rows, READONLY or UPDATEONLY ticks one row, and NONE, null or any
				// other value ticks neither.
				public void alignBindingToModelImpl(IModelState modelState) {
					IFileDefinition.JnlreadValue jnlReadModelValue = (IFileDefinition.JnlreadValue) modelState.get(FileDefinitionType.JNLREAD);
					readOnlyTableItemBehaviour.setChecked(jnlReadModelValue == IFileDefinition.JnlreadValue.READONLY ||jnlReadModelValue== IFileDefinition.JnlreadValue.ALL);
					readUpdateTableItemBehaviour.setChecked(jnlReadModelValue == IFileDefinition.JnlreadValue.UPDATEONLY||jnlReadModelValue== IFileDefinition.JnlreadValue.ALL);			
				}

				// Turns the two ticks back into one value: for example, read-only ticked and
				// read-update not gives READONLY, both give ALL, and neither gives NONE.
				public void alignModelToBinding(IBindingState bindingState) {
					if (readOnlyTableItemBehaviour.tableItem.getChecked()) {
						if (readUpdateTableItemBehaviour.tableItem.getChecked()) {
							bindingState.addChange(FileDefinitionType.JNLREAD, IFileDefinition.JnlreadValue.ALL);
						} else {
							bindingState.addChange(FileDefinitionType.JNLREAD, IFileDefinition.JnlreadValue.READONLY);
						}					
					} else {
						if (readUpdateTableItemBehaviour.tableItem.getChecked()) {
							bindingState.addChange(FileDefinitionType.JNLREAD, IFileDefinition.JnlreadValue.UPDATEONLY);
						} else {
							bindingState.addChange(FileDefinitionType.JNLREAD, IFileDefinition.JnlreadValue.NONE);
						}
					}
				}

				// The whole table is returned, because errors cannot be marked on a single row.
				public Set<Control> getControlsForError(Set<?> ids) {
					return toSet(readOnlyTableItemBehaviour.tableItem.getParent());
				}

			};
			bindingRegistry.register(jnlReadBinding, FileDefinitionType.JNLREAD);
			
			
			// The rewrite-and-delete row has its own one-to-one binding, switching JNLUPDATE
			// between YES and NO.
			bindingFactory.bind(rewriteAndDeleteTableItem, FileDefinitionType.JNLUPDATE, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);			
			
			// The two add rows make up the JNLADD attribute, in the same way the two read rows
			// make up JNLREAD.
			final TableItemBehaviour addBeforeVSAMTableItemBehaviour = 
				new TableItemBehaviour(addBeforeVSAMTableItem, executor); 
			final TableItemBehaviour addAfterVSAMTableItemBehvaiour = 
				new TableItemBehaviour(addAfterVSAMTableItem, executor);
			final String jnlAddBindingName = FileDefinitionType.JNLADD.getCicsName();

			final IBinding jnlAddBinding = 
				new Binding(new IUndoableControl[] {addBeforeVSAMTableItemBehaviour, 
											   addAfterVSAMTableItemBehvaiour}, jnlAddBindingName) {
				protected void setBehavioursEnabled(boolean enabled) {
					addBeforeVSAMTableItemBehaviour.setEnabled(enabled);
					addAfterVSAMTableItemBehvaiour.setEnabled(enabled);
				}

				// ALL ticks both rows, BEFORE or AFTER ticks only its own row, and any other value
				// ticks neither.
				public void alignBindingToModelImpl(IModelState modelState) {
					IFileDefinition.JnladdValue journalAddValue = (IFileDefinition.JnladdValue) modelState.get(FileDefinitionType.JNLADD);
					addBeforeVSAMTableItemBehaviour.setChecked((journalAddValue == IFileDefinition.JnladdValue.BEFORE) || 
							(journalAddValue == IFileDefinition.JnladdValue.ALL));
					addAfterVSAMTableItemBehvaiour.setChecked((journalAddValue == IFileDefinition.JnladdValue.AFTER) || 
							(journalAddValue == IFileDefinition.JnladdValue.ALL));			
				}

				// For example, only the after row ticked gives AFTER, both give ALL, and neither
				// gives NONE; the four branches cover every combination of the two ticks.
				public void alignModelToBinding(IBindingState bindingState) {
					boolean isBefore = addBeforeVSAMTableItemBehaviour.tableItem.getChecked();
					boolean isAfter = addAfterVSAMTableItemBehvaiour.tableItem.getChecked();
					if (isBefore && isAfter){
						bindingState.addChange(FileDefinitionType.JNLADD, IFileDefinition.JnladdValue.ALL );
					} else if (isBefore && !isAfter){
						bindingState.addChange(FileDefinitionType.JNLADD, IFileDefinition.JnladdValue.BEFORE);
					} else if (isAfter && !isBefore) {
						bindingState.addChange(FileDefinitionType.JNLADD, IFileDefinition.JnladdValue.AFTER);
					} else {
						bindingState.addChange(FileDefinitionType.JNLADD, IFileDefinition.JnladdValue.NONE);
					}
				}

				// As for JNLREAD, the parent table is returned, so errors mark the whole table.
				public Set<Control> getControlsForError(Set<?> ids) {
					return toSet(addBeforeVSAMTableItemBehaviour.tableItem.getParent());
				}

			};

			bindingRegistry.register(jnlAddBinding, FileDefinitionType.JNLADD);
		}
	}
	
	/**
	 * Adds the four pages in display order, then lets the base class add its own pages after them.
	 */
	protected void addPages() {
		try {
			addPage(new DetailsPage());
			addPage(new VSAMPage());
			addPage(new RemotePage());
			addPage(new RuntimePage());
		} catch (PartInitException ex) {
			// A PartInitException skips the pages after the failing one; the error is only logged,
			// and the base pages are still added.
			EditorsActivator.getDefault().logError("Couldn't initialize page:", ex); //$NON-NLS-1$
		}
		super.addPages();
	}
	
	/**
	 * Help context id used for this editor's property sheet.
	 */
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.FileDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}
	
	/**
	 * A missing key is returned wrapped in exclamation marks, for example "usage.add" becomes
	 * "!usage.add!", so a missing message shows on screen instead of throwing.
	 */
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key  + '!';
		}
	}
	
	/**
	 * True only if the editor input reports every given attribute as available. It stops at the
	 * first unavailable one and returns true when called with no attributes.
	 */
	protected boolean attributesAvailable(ICICSAttribute<?>...attributes) {
		for (ICICSAttribute<?> attribute:attributes) {
			if (!editorInput.isAvailable(attribute)) {
				return false;
			}
		}
		return true;
	}
}
