/*
 * Builds a three-page form editor for CICS program definitions: overview, remote and Java pages,
 * each made of sections whose widgets are tied to definition attributes. Single controls are bound
 * through bindingFactory. Two anonymous Binding subclasses map a group of controls onto several
 * attributes at once and are registered in bindingRegistry under those attributes. The Open
 * Transaction Environment binding turns CONCURRENCY and API into a chain of up to three
 * checkboxes, and the reuse binding turns RELOAD, USAGE and RESIDENT into four radio buttons. All
 * labels come from a resource bundle read through getString.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.CheckboxBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.eclipse.common.editor.EditorControlFactory;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;
import com.ibm.cics.model.ICICSEnums.YesNoValue;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IProgramDefinition.ApiValue;
import com.ibm.cics.model.IProgramDefinition.ConcurrencyValue;
import com.ibm.cics.model.IProgramDefinition.DatalocationValue;
import com.ibm.cics.model.IProgramDefinition.ExeckeyValue;
import com.ibm.cics.model.IProgramDefinition.ExecutionsetValue;
import com.ibm.cics.model.IProgramDefinition.JvmValue;
import com.ibm.cics.model.IProgramDefinition.LanguageValue;
import com.ibm.cics.model.IProgramDefinition.UsageValue;

import java.util.HashSet;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.TableWrapData;

/**
 * Editor for CICS program definitions
 */

public class ProgramDefinitionEditor extends CICSDefinitionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static String ID = "com.ibm.cics.core.ui.editors.definition.program"; //$NON-NLS-1$	

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_messages"; //$NON-NLS-1$

	/**
	 * Loaded once during class initialisation; if the bundle cannot be found, getBundle throws
	 * MissingResourceException and the class fails to initialise.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * These three fields are assigned by the section constructors, so they stay null until the
	 * overview page has built its form content.
	 */
	Button lpaButton;
	Combo languageCombo;
	Button useCountZeroButton;

	@Override
	protected void addPages() {
		// Pages are added in a fixed order; if one constructor throws PartInitException, the pages
		// after it are skipped, the failure is logged, and super.addPages still runs.
		try {
			addPage(new OverviewPage());
			addPage(new RemotePage());
			addPage(new JavaPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to create editor page: ", e); //$NON-NLS-1$
		}
		super.addPages();
	}

	private class OverviewPage extends CICSObjectEditorPage {
		public OverviewPage() {
			super(ProgramDefinitionEditor.this, "OVERVIEW_PAGE_ID", getString("page.overview.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_overview"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			// The body gets its layout before any section is constructed, because each section
			// adds itself to this composite.
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			new BasicSection(body, ProgramDefinitionType.STATUS);
			new DetailsSection(body);
			new OpenTransactionEnvironmentSection(body);
			new StorageSection(body);
			new ReuseSection(body);
			// The three user data attributes are handed over together so they can be laid out as
			// one group.
			addBASUserDetailsIfAttributesAvailable(body, 
					ProgramDefinitionType.USERDATA_1, 
					ProgramDefinitionType.USERDATA_2, 
					ProgramDefinitionType.USERDATA_3);
		}
	}

	private class DetailsSection extends ResourceDefinitionEditorSection {
		/**
		 * Constructs the section.
		 * 
		 * @param parent
		 */
		public DetailsSection(Composite parent) {
			super(parent, getToolkit(), getString("details.section.title"), 2); //$NON-NLS-1$
			// The display strings line up one-to-one with the LanguageValue array bound below; for
			// example, index 4 "N/A" pairs with N_A. Reorder or extend both lists together.
			languageCombo = createCombo(sectionClient, getString("details.language.combo"), 1, //$NON-NLS-1$
					new String[] { "ASSEMBLER", "C", "COBOL", "LE370", "N/A", "PL/I" } //$NON-NLS-1$ //$NON-NLS-2$
			);
			bindingFactory.bind(languageCombo, ProgramDefinitionType.LANGUAGE, new LanguageValue[] {
					LanguageValue.ASSEMBLER, LanguageValue.C, LanguageValue.COBOL,
					LanguageValue.LE370, LanguageValue.N_A, LanguageValue.PLI, });

			// The checkbox spans both columns of the section; as in the other checkbox bindings
			// here, the first value (YES) goes with the checked state and the second (NO) with the
			// cleared state.
			Button cedfButton = createCheckBox(sectionClient, getString("details.cedf.button"), 2); //$NON-NLS-1$
			bindingFactory
					.bind(cedfButton, ProgramDefinitionType.CEDF, YesNoValue.YES, YesNoValue.NO);
		}
	}

	private class OpenTransactionEnvironmentSection extends ResourceDefinitionEditorSection {

		public OpenTransactionEnvironmentSection(Composite parent) {
			super(parent, getToolkit(), getString("ProgramDefinitionEditor.OTE"), 1); //$NON-NLS-1$
			
			final String rambleStr = getString("ProgramDefinitionEditor.OTE.intro"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, rambleStr, 1);
						
			// Only the threadsafe button carries the section title as its error name; the other
			// buttons get an empty name, so an error on this group is reported once under the
			// section title.
			WrappedBooleanButton threadsafeButton = createWrappedCheckbox(sectionClient, getString("ProgramDefinitionEditor.OTE.threadsafe"), 10, 1); //$NON-NLS-1$
			threadsafeButton.getButton().setData("ERROR_NAME", getString("ProgramDefinitionEditor.OTE"));	 //$NON-NLS-1$ //$NON-NLS-2$
			
			WrappedBooleanButton cpuIntensiveButton = createWrappedCheckbox(sectionClient, getString("ProgramDefinitionEditor.OTE.cpuIntensive"), 10, 1);		 //$NON-NLS-1$
			cpuIntensiveButton.getButton().setData("ERROR_NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
			
			// The casts require the editor input to be a TypedObjectExplorerEditorInput whose
			// object is also an ICoreObject; any other input fails here with ClassCastException.
			ICICSObject cicsObj = (ICICSObject) ((TypedObjectExplorerEditorInput) editorInput).getObject();
			ICPSM cpsm = ((ICoreObject) cicsObj).getCPSM();
			CICSRelease release = cpsm.getVersion();
			// A null release counts as unsupported, so the third checkbox is created only when the
			// connected release is known and is e670 or later.
			boolean isRequiredSupported = release != null && release.compareTo(CICSRelease.e670) >= 0;
			final CheckboxBehaviour otherBehaviour;
			if (isRequiredSupported) {
				WrappedBooleanButton otherButton = createWrappedCheckbox(sectionClient, getString("ProgramDefinitionEditor.OTE.other"), 10, 1);		 //$NON-NLS-1$
				otherButton.getButton().setData("ERROR_NAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
				
				otherBehaviour = new CheckboxBehaviour(otherButton.getButton(), executor);
			} else {
				// otherBehaviour stays null on older releases, and every use below checks for
				// null, so the two-checkbox layout never touches it.
				otherBehaviour = null;
			}
			
			final CheckboxBehaviour threadsafeBehaviour = new CheckboxBehaviour(threadsafeButton.getButton(), executor);
			final CheckboxBehaviour cpuIntensiveBehaviour = new CheckboxBehaviour(cpuIntensiveButton.getButton(), executor);
			
			final IUndoableControl[] controls;
			// The control list must match the checkboxes actually created: three on e670 or later,
			// two otherwise.
			if (isRequiredSupported) {
				controls = new IUndoableControl[] { threadsafeBehaviour, cpuIntensiveBehaviour, otherBehaviour };
			} else {
				controls = new IUndoableControl[] { threadsafeBehaviour, cpuIntensiveBehaviour };
			}			
			
			IBinding binding = new Binding(controls, getString("ProgramDefinitionEditor.OTE")) { //$NON-NLS-1$
			
				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					
					// The checkboxes form a chain, each enabled only when the one before it is
					// selected. For example, with enabled true, threadsafe checked and
					// CPU-intensive cleared, the CPU box is enabled and the third box is disabled.
					threadsafeBehaviour.setEnabled(enabled);
					cpuIntensiveBehaviour.setEnabled(enabled && threadsafeBehaviour.button.getSelection());			
					if (otherBehaviour != null){
						otherBehaviour.setEnabled(enabled && cpuIntensiveBehaviour.button.getSelection());
					}
				}				
				
				// Maps the model onto the checkboxes. QUASIRENT with CICSAPI clears all of them;
				// THREADSAFE with CICSAPI checks only threadsafe; THREADSAFE with any other API,
				// or REQUIRED with OPENAPI, checks threadsafe and CPU-intensive; REQUIRED with any
				// other API checks all three. QUASIRENT with a non-CICSAPI value leaves the
				// controls as they are.
				public void alignBindingToModelImpl(IModelState modelState)
						throws AlignException {
					ConcurrencyValue concurrency = (ConcurrencyValue) modelState.get(ProgramDefinitionType.CONCURRENCY);
					ApiValue api = (ApiValue) modelState.get(ProgramDefinitionType.API);		

					if (concurrency.equals(ConcurrencyValue.QUASIRENT)) {
						if (api.equals(ApiValue.CICSAPI)){
							threadsafeBehaviour.setEnabled(true);
							threadsafeBehaviour.setSelection(false);					
							
							cpuIntensiveBehaviour.setEnabled(false);
							cpuIntensiveBehaviour.setSelection(false);
							
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(false);					
								otherBehaviour.setSelection(false);
							}
						}					
					} else if (concurrency.equals(ConcurrencyValue.THREADSAFE)){
						if (api.equals(ApiValue.CICSAPI)) {
							threadsafeBehaviour.setEnabled(true);
							threadsafeBehaviour.setSelection(true);					
							
							cpuIntensiveBehaviour.setEnabled(true);
							cpuIntensiveBehaviour.setSelection(false);
								
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(false);
								otherBehaviour.setSelection(false);
							}
								
						} else {
							threadsafeBehaviour.setEnabled(true);
							threadsafeBehaviour.setSelection(true);					
							
							cpuIntensiveBehaviour.setEnabled(true);
							cpuIntensiveBehaviour.setSelection(true);
								
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(true);
								otherBehaviour.setSelection(false);
							}
						}
					} else if (concurrency.equals(ConcurrencyValue.REQUIRED)){
						if (api.equals(ApiValue.OPENAPI)) {
							threadsafeBehaviour.setEnabled(true);
							threadsafeBehaviour.setSelection(true);					
							
							cpuIntensiveBehaviour.setEnabled(true);
							cpuIntensiveBehaviour.setSelection(true);
								
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(true);
								otherBehaviour.setSelection(false);
							}
								
						} else {
							threadsafeBehaviour.setEnabled(true);
							threadsafeBehaviour.setSelection(true);					
							
							cpuIntensiveBehaviour.setEnabled(true);
							cpuIntensiveBehaviour.setSelection(true);
								
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(true);
								otherBehaviour.setSelection(true);
							}
						}
					}
				}
			
				// Inverse mapping, read from the current selections. Nothing checked writes
				// QUASIRENT/CICSAPI; threadsafe alone writes THREADSAFE/CICSAPI; threadsafe plus
				// CPU-intensive writes THREADSAFE/OPENAPI; all three write REQUIRED/CICSAPI.
				// Before e670 the third box is absent, so REQUIRED is never written. Enablement is
				// updated here too, so clearing one box also clears and disables the boxes after
				// it.
				public void alignModelToBinding(IBindingState bindingState) {
					if (threadsafeBehaviour.button.getSelection()){	
						cpuIntensiveBehaviour.setEnabled(true);
						if (cpuIntensiveBehaviour.button.getSelection()) {
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(true);
							}
							
							// The null check is repeated here because on older releases
							// otherBehaviour is null even though the CPU-intensive branch is
							// reached.
							if (otherBehaviour != null && otherBehaviour.button.getSelection()) {
								//User has requested full API														
								bindingState.addChange(ProgramDefinitionType.CONCURRENCY, ConcurrencyValue.REQUIRED);											
								bindingState.addChange(ProgramDefinitionType.API, ApiValue.CICSAPI);
							} else {
								//Open API requested
								bindingState.addChange(ProgramDefinitionType.CONCURRENCY, ConcurrencyValue.THREADSAFE);
								bindingState.addChange(ProgramDefinitionType.API, ApiValue.OPENAPI);
							}

						} else {						
							if (otherBehaviour != null) {
								otherBehaviour.setEnabled(false);
								otherBehaviour.setSelection(false);
							}
							bindingState.addChange(ProgramDefinitionType.CONCURRENCY, ConcurrencyValue.THREADSAFE);
							bindingState.addChange(ProgramDefinitionType.API, ApiValue.CICSAPI);
							
						}
					} else {
						// With threadsafe cleared, the later boxes are forced off before writing,
						// so a stale CPU-intensive selection cannot survive into the next model
						// alignment.
						cpuIntensiveBehaviour.setEnabled(false);
						cpuIntensiveBehaviour.setSelection(false);
						
						if (otherBehaviour != null) {
							otherBehaviour.setEnabled(false);
							otherBehaviour.setSelection(false);
						}
						
						bindingState.addChange(ProgramDefinitionType.CONCURRENCY, ConcurrencyValue.QUASIRENT);
						bindingState.addChange(ProgramDefinitionType.API, ApiValue.CICSAPI);
					}
				}
				
				// Errors are placed on the selected checkboxes, falling back to every checkbox
				// when none is selected. For example, with only threadsafe checked, just that
				// button is returned.
				public Set<Control> getControlsForError(Set<?> ids) {
					
					Set allControls = new HashSet<Control>();
					allControls.add(threadsafeBehaviour.button);
					allControls.add(cpuIntensiveBehaviour.button);
					if (otherBehaviour != null) {
						allControls.add(otherBehaviour.button);
					}
					
					//find out which controls are selected
					//for these, set the error on the controls
					Set selectedControls = new HashSet<Control>();
					for (Iterator iterator = allControls.iterator(); iterator.hasNext();) {
						Button button = (Button) iterator.next();
						if (button.getSelection()) {
							selectedControls.add(button);
						}
					}
					
					if (selectedControls.size() > 0){
						return selectedControls;
					}
					
					//otherwise, set the error on all controls
					return allControls;
				}				
				
			};
			// The binding is registered under both attributes it reads and writes, so it is the
			// one binding for CONCURRENCY and API together.
			bindingRegistry.register(binding, ProgramDefinitionType.CONCURRENCY, ProgramDefinitionType.API	);
		}		
	}
	

	private class StorageSection extends ResourceDefinitionEditorSection {

		public StorageSection(Composite parent) {
			super(parent, getToolkit(), getString("storage.section.title"), 1); //$NON-NLS-1$

			// A checked box means DATALOCATION ANY and a cleared box means BELOW.
			Button dataLocationButton = createCheckBox(sectionClient,
					getString("storage.dataLocation.button")); //$NON-NLS-1$
			bindingFactory.bind(dataLocationButton, ProgramDefinitionType.DATALOCATION,
					DatalocationValue.ANY, DatalocationValue.BELOW);

			lpaButton = createCheckBox(sectionClient, getString("storage.lpa.button")); //$NON-NLS-1$
			bindingFactory.bind(lpaButton, ProgramDefinitionType.USELPACOPY, YesNoValue.YES,
					YesNoValue.NO);

			Button cicsKeyCheckBox = createCheckBox(sectionClient,
					getString("storage.executionKey.cics.button")); //$NON-NLS-1$
			// A checked box means EXECKEY CICS and a cleared box means USER.
			bindingFactory.bind(cicsKeyCheckBox, ProgramDefinitionType.EXECKEY, ExeckeyValue.CICS,
					ExeckeyValue.USER);
		}
	}

	private class ReuseSection extends ResourceDefinitionEditorSection {

		public ReuseSection(Composite parent) {
			super(parent, getToolkit(), getString("reuse.section.title"), 1); //$NON-NLS-1$

			Button reuseIfPossibleButton = createRadioButton(sectionClient,
					getString("reuse.normal.button"), 15, 1); //$NON-NLS-1$
			Button nextDynamicMemoryCompressionButton = createRadioButton(sectionClient,
					getString("reuse.resident.button"), 15, 1); //$NON-NLS-1$
			Button alwaysLoadNewCopyButton = createRadioButton(sectionClient,
					getString("reuse.reload.button"), 15, 1); //$NON-NLS-1$
			useCountZeroButton = createRadioButton(sectionClient,
					getString("reuse.transient.button"), 15, 1); //$NON-NLS-1$
			// The four radio buttons act as one group behaviour; the order of this array is the
			// order walked by getControlsForError.
			final RadioButtonBehaviour reuseBehaviour = new RadioButtonBehaviour(new Button[] {
					reuseIfPossibleButton, nextDynamicMemoryCompressionButton,
					alwaysLoadNewCopyButton, useCountZeroButton }, executor);

			IBinding binding = new Binding(reuseBehaviour, getString("reuse.section.title")) { //$NON-NLS-1$
				public void alignBindingToModelImpl(IModelState modelState) {
					YesNoValue reload = (YesNoValue) modelState.get(ProgramDefinitionType.RELOAD);
					UsageValue usage = (UsageValue) modelState.get(ProgramDefinitionType.USAGE);
					YesNoValue resident = (YesNoValue) modelState.get(ProgramDefinitionType.RESIDENT);

					// The checks run in a fixed order: RELOAD YES wins over RESIDENT YES, which
					// wins over USAGE TRANSIENT. For example, a model with RELOAD=YES and
					// RESIDENT=YES selects the always-load-new-copy button, and any other
					// combination falls back to the first button.
					if (reload == YesNoValue.YES)
						reuseBehaviour.setSelected(alwaysLoadNewCopyButton);
					else if (resident == YesNoValue.YES)
						reuseBehaviour.setSelected(nextDynamicMemoryCompressionButton);
					else if (usage == UsageValue.TRANSIENT)
						reuseBehaviour.setSelected(useCountZeroButton);
					else
						reuseBehaviour.setSelected(reuseIfPossibleButton);
				}

				// Each choice writes all three attributes, so selecting one option also resets the
				// settings that belong to the others. For example, choosing the transient button
				// writes RELOAD NO, USAGE TRANSIENT and RESIDENT NO.
				public void alignModelToBinding(IBindingState bindingState) {
					if (alwaysLoadNewCopyButton.getSelection()) {
						bindingState.addChange(ProgramDefinitionType.RELOAD, YesNoValue.YES);
						bindingState.addChange(ProgramDefinitionType.USAGE, UsageValue.NORMAL);
						bindingState.addChange(ProgramDefinitionType.RESIDENT, YesNoValue.NO);

					} else if (nextDynamicMemoryCompressionButton.getSelection()) {
						bindingState.addChange(ProgramDefinitionType.RELOAD, YesNoValue.NO);
						bindingState.addChange(ProgramDefinitionType.USAGE, UsageValue.NORMAL);
						bindingState.addChange(ProgramDefinitionType.RESIDENT, YesNoValue.YES);

					} else if (useCountZeroButton.getSelection()) {
						bindingState.addChange(ProgramDefinitionType.RELOAD, YesNoValue.NO);
						bindingState.addChange(ProgramDefinitionType.USAGE, UsageValue.TRANSIENT);
						bindingState.addChange(ProgramDefinitionType.RESIDENT, YesNoValue.NO);

					} else {
						bindingState.addChange(ProgramDefinitionType.RELOAD, YesNoValue.NO);
						bindingState.addChange(ProgramDefinitionType.USAGE, UsageValue.NORMAL);
						bindingState.addChange(ProgramDefinitionType.RESIDENT, YesNoValue.NO);
					}
				}

				protected void setBehavioursEnabled(boolean enabled) {
					reuseBehaviour.setEnabled(enabled);
				}

				@Override
				public Set<Control> getControlsForError(Set<?> cicsAttributes) {
					// find the button that is on and return it
					for (Button button : reuseBehaviour.radioButtons) {
						if (button.getSelection()) {
							return toSet(button);
						}
					}
					// nothing selected - so set errors on all buttons
					return toSet(reuseBehaviour.radioButtons);
				}

				// The traverse time is passed on to the radio group as well as kept by the binding
				// itself.
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					reuseBehaviour.setTraverseTime(time);
				}
			};
			// Registered under the three attributes that alignBindingToModelImpl reads and
			// alignModelToBinding writes.
			bindingRegistry.register(binding, ProgramDefinitionType.RELOAD,
					ProgramDefinitionType.USAGE, ProgramDefinitionType.RESIDENT);
		}
	}

	private class RemotePage extends CICSObjectEditorPage {
		public RemotePage() {
			super(ProgramDefinitionEditor.this, "REMOTE_PAGE_ID", getString("page.remote.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_remote"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			createDescription(body);
			new RoutingSection(body);
			new TransactionSection(body);
			new ProgramSection(body);
			new RestrictedAPISection(body);
		}

		/**
		 * Adds an indented one-column composite holding a wrapped explanatory label above the
		 * routing, transaction, program and restricted API sections.
		 */
		private void createDescription(Composite body) {
			EditorControlFactory cf = new EditorControlFactory(getToolkit(), 256);

			Composite remoteDscComposite = cf.createComposite(body, 1, 1);
			indentComposite(remoteDscComposite);

			String remoteDsc = getString("remote.description.wrappedLabel"); //$NON-NLS-1$
			cf.createWrappedLabel(remoteDscComposite, remoteDsc, 1);
		}
	}

	private class RoutingSection extends ResourceDefinitionEditorSection {

		public RoutingSection(Composite parent) {
			super(parent, getToolkit(), getString("routing.section.title"), 3); //$NON-NLS-1$
			// The description spans all three columns, so it sits on its own row above the
			// controls.
			createWrappedLabel(sectionClient, getString("routing.description.wrappedLabel"), 3); //$NON-NLS-1$
			Button dynamicButton = createCheckBox(sectionClient,
					getString("routing.dynamic.button")); //$NON-NLS-1$
			bindingFactory
					.bind(dynamicButton, ProgramDefinitionType.DYNAMIC, YesNoValue.YES, YesNoValue.NO);
			// The text field is bound directly to REMOTESYSTEM, with no value mapping.
			Text remoteSystemText = createText(sectionClient,
					getString("routing.defaultRemoteSystem.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(remoteSystemText, ProgramDefinitionType.REMOTESYSTEM);
		}
	}

	private class TransactionSection extends ResourceDefinitionEditorSection {

		public TransactionSection(Composite parent) {
			super(parent, getToolkit(), getString("transaction.section.title"), 2); //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("transaction.description.wrappedLabel"), 2); //$NON-NLS-1$
			Text mirrorTranText = createText(sectionClient,
					getString("transaction.mirrorTransactionName.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(mirrorTranText, ProgramDefinitionType.TRANSID);
		}
	}

	private class ProgramSection extends ResourceDefinitionEditorSection {

		public ProgramSection(Composite parent) {
			super(parent, getToolkit(), getString("program.section.title"), 2); //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("program.description.wrappedLabel"), 2); //$NON-NLS-1$
			Text remoteProgramNameText = createText(sectionClient,
					getString("program.remoteProgramName.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(remoteProgramNameText, ProgramDefinitionType.REMOTENAME);
		}
	}

	private class RestrictedAPISection extends ResourceDefinitionEditorSection {

		public RestrictedAPISection(Composite parent) {
			super(parent, getToolkit(), getString("restrictedAPI.section.title"), 2); //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("restrictedAPI.description.wrappedLabel"), //$NON-NLS-1$
					2);
			Button dplSubsetButton = createCheckBox(sectionClient,
					getString("restrictedAPI.dplSubset.button")); //$NON-NLS-1$
			// A checked box means EXECUTIONSET DPLSUBSET and a cleared box means FULLAPI.
			bindingFactory.bind(dplSubsetButton, ProgramDefinitionType.EXECUTIONSET,
					ExecutionsetValue.DPLSUBSET, ExecutionsetValue.FULLAPI);
		}
	}

	private class JavaPage extends CICSObjectEditorPage {
		public JavaPage() {
			super(ProgramDefinitionEditor.this, "JAVA_PAGE_ID", getString("page.java.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_java"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			new JVMSection(body);
		}

	}

	class JVMSection extends ResourceDefinitionEditorSection {
		
		Text jvmServerText;
		
		/**
		 * This initialiser runs after the superclass constructor returns, so sectionClient already
		 * exists, and it runs before the constructor body binds the checkbox.
		 */
		Button jvmCheckbox = createCheckBox(sectionClient, getString("java.jvm.label"), 2); //$NON-NLS-1$
		
		TextBehaviour jvmClassTextBehaviour;
		TextBehaviour jvmServerTextBehaviour;
		
		
		public JVMSection(Composite parent) {
			super(parent, getToolkit(), getString("jvm.section.title"), 2); //$NON-NLS-1$

			bindingFactory.bind(jvmCheckbox, ProgramDefinitionType.JVM, JvmValue.YES, JvmValue.NO);
			
			Text jvmClassText = createText(sectionClient, getString("java.javaClass.wrappedLabel"), 32, 1, true); //$NON-NLS-1$
			// The label created with the text field is fetched from the widget data under
			// ASSOCIATED_LABEL. The cast assumes its layout data is TableWrapData, and it is
			// indented by 20 so it appears under the JVM checkbox.
			Label jvmClassTextLabel = (Label)jvmClassText.getData("ASSOCIATED_LABEL"); //$NON-NLS-1$
			((TableWrapData)jvmClassTextLabel.getLayoutData()).indent = 20;
			jvmClassTextBehaviour = new TextBehaviour(jvmClassText, executor);
			
			IBinding binding;
			
			// The JVM server field and its behaviour are created only when the input offers
			// JVMSERVER; otherwise jvmServerText and jvmServerTextBehaviour stay null.
			if (editorInput.isAvailable(ProgramDefinitionType.JVMSERVER)) {
				jvmServerText = createText(sectionClient, getString("jvm.environment.server.button"), 1, 1, true); //$NON-NLS-1$
				Label jvmServerTextLabel = (Label)jvmServerText.getData("ASSOCIATED_LABEL"); //$NON-NLS-1$
				((TableWrapData)jvmServerTextLabel.getLayoutData()).indent = 20;
				jvmServerTextBehaviour = new TextBehaviour(jvmServerText, executor);
				binding = new JVMServerEnvironmentBinding(this, jvmServerTextBehaviour, getString("jvm.section.title")); //$NON-NLS-1$
				bindingRegistry.register(binding, ProgramDefinitionType.JVMSERVER);
			}
			// The local binding variable is reused, and the JVM class binding is registered on
			// every release, whether or not the server binding above was created.
			binding = new JVMClassEnvironmentBinding(this, jvmClassTextBehaviour, getString("jvm.section.title")); //$NON-NLS-1$
			bindingRegistry.register(binding, ProgramDefinitionType.JVMCLASS);
		}
		
		
	}
	
	/**
	 * Returns the help context id used for the property sheet shown with this editor.
	 */
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}

	/**
	 * A missing key does not throw: the key is returned wrapped in exclamation marks, so
	 * "page.java.title" would show as "!page.java.title!".
	 */
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

}
