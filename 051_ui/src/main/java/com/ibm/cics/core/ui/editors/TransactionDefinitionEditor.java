/*
 * Builds a multi-page form editor for a CICS transaction definition, where each page is an inner
 * class that lays out form sections and each section creates SWT controls and binds them to
 * transaction definition attributes. addPages creates six pages in a fixed order before the
 * superclass adds its own, and each page builds its sections in createFormContent once a managed
 * form exists. Most controls go through bindingFactory, which ties one control or radio group to
 * one attribute. The in-doubt wait, tracing and OTS timeout sections build their own Binding
 * objects and register them with bindingRegistry, so one binding can translate between several
 * controls and several attributes. All visible text comes from a resource bundle through
 * getString, which turns a missing key into a marked placeholder rather than a failure.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.ControlSelectionBehaviourListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.binding.TextBinding;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITransactionDefinition;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Editor for Transaction Definitions.
 */
public class TransactionDefinitionEditor extends CICSDefinitionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$
	/**
	 * Public identifier string for this editor type; being static, it can be read without an
	 * instance.
	 */
	public static String ID = "com.ibm.cics.core.ui.editors.definition.transaction"; //$NON-NLS-1$

	/**
	 * Base name of the properties bundle that holds the page titles, section titles, labels and
	 * messages shown by this editor.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_messages"; //$NON-NLS-1$

	/**
	 * Loaded once when the class is initialised; if no bundle with the name above can be found,
	 * ResourceBundle.getBundle throws MissingResourceException and class initialisation fails, so
	 * the fallback in getString never gets to run.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Adds the transaction pages first, so they come before any pages added by super.addPages.
	 */
	protected void addPages() {
		// The order of these calls is the tab order: Overview, Remote, Termination, Runtime,
		// Alias, Recovery.
		try {
			addPage(new OverviewPage());
			addPage(new RemotePage());
			addPage(new TerminationPage());
			addPage(new RuntimePage());
			addPage(new AliasPage());
			addPage(new RecoveryPage());
		} catch (PartInitException e) {
			// If one page fails to initialise, pages already added stay, the remaining pages in
			// the try block are skipped and only a log entry records it; the editor still opens.
			EditorsActivator.getDefault().logError("Failed to create editor page: ", e); //$NON-NLS-1$
		}
		// Runs after the try/catch, so the superclass pages are added even when a transaction page
		// failed.
		super.addPages();
	}

	/**
	 * First page, showing the status, details, storage and optional user data sections.
	 */
	private class OverviewPage extends CICSObjectEditorPage {

		public OverviewPage() {
			// The page id string, the localised title and a help context id are passed up; the
			// title is resolved through the static getString.
			super(TransactionDefinitionEditor.this, "OVERVIEW_PAGE_ID", getString("page.overview.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_overview"); //$NON-NLS-1$
		}

		/**
		 * Each section adds itself to the body in its constructor, which is why the results of new
		 * are not kept and why the order of the statements is the order on the page.
		 */
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			// The layout is set on the body before the sections are created as its children.
			body.setLayout(createLayout());

			// BasicSection is given the STATUS attribute in addition to the body.
			new BasicSection(body, TransactionDefinitionType.STATUS);
			new DetailsSection(body);
			new StorageSection(body);
			// The three user data attributes are passed to one helper call together, so they are
			// handled as a group.
			addBASUserDetailsIfAttributesAvailable(body, TransactionDefinitionType.USERDATA_1, TransactionDefinitionType.USERDATA_2,
					TransactionDefinitionType.USERDATA_3);
		}
	}

	/**
	 * Four-column section with text fields for the first program, the profile and the TWA size.
	 */
	private class DetailsSection extends ResourceDefinitionEditorSection {

		public DetailsSection(Composite parent) {
			super(parent, getToolkit(), getString("details.section.title"), 4); //$NON-NLS-1$

			// Each text field is bound right after it is created, mapping edits in that one field
			// to one model attribute.
			Text programText = createText(sectionClient, getString("details.firstProgram.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(programText, TransactionDefinitionType.PROGRAM_NAME);

			Text profileText = createText(sectionClient, getString("details.profile.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(profileText, TransactionDefinitionType.PROFILE);

			Text twaSizeText = createText(sectionClient, getString("details.twaSize.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(twaSizeText, TransactionDefinitionType.TWASIZE);
		}
	}

	/**
	 * Single-column section of four check boxes, each bound with a pair of values that it switches
	 * between: YES/NO for storage clear and isolation, ANY/BELOW for task data location, CICS/USER
	 * for the task data key.
	 */
	private class StorageSection extends ResourceDefinitionEditorSection {

		public StorageSection(Composite parent) {
			super(parent, getToolkit(), getString("storage.section.title"), 1); //$NON-NLS-1$

			Button storageClearButton = createCheckBox(sectionClient, getString("storage.clear.button")); //$NON-NLS-1$
			bindingFactory.bind(storageClearButton, TransactionDefinitionType.STORAGECLEAR, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);

			Button taskDataLocationButton = createCheckBox(sectionClient, getString("storage.taskDataLocation.button")); //$NON-NLS-1$
			bindingFactory.bind(taskDataLocationButton, TransactionDefinitionType.TASK_DATA_LOCATION,
					ITransactionDefinition.TaskDataLocationValue.ANY, ITransactionDefinition.TaskDataLocationValue.BELOW);

			Button isolationButton = createCheckBox(sectionClient, getString("storage.isolation.button")); //$NON-NLS-1$
			bindingFactory.bind(isolationButton, TransactionDefinitionType.ISOLATION, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);

			Button cicsKeyButton = createCheckBox(sectionClient, getString("storage.taskDataKey.button")); //$NON-NLS-1$
			bindingFactory.bind(cicsKeyButton, TransactionDefinitionType.TASK_DATA_KEY, ITransactionDefinition.TaskDataKeyValue.CICS,
					ITransactionDefinition.TaskDataKeyValue.USER);
		}
	}

	/**
	 * Second page, for routing the transaction to a remote system and for local queueing.
	 */
	private class RemotePage extends CICSObjectEditorPage {

		public RemotePage() {
			super(TransactionDefinitionEditor.this, "REMOTE_PAGE_ID", getString("page.remote.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_remote"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new RoutingSection(body);
			new TransactionSection(body);
			new LocalQueueingSection(body);
			// The routing status section is only built when the definition exposes the ROUTABLE
			// attribute, so no control is bound to an attribute the definition lacks.
			if (attributesAvailable(TransactionDefinitionType.ROUTABLE)) {
				new RoutingStatusSection(body);
			}
		}

	}

	/**
	 * Three-column section: a description spanning all three columns, then the dynamic routing
	 * check box (YES/NO) and the remote system text.
	 */
	private class RoutingSection extends ResourceDefinitionEditorSection {

		public RoutingSection(Composite parent) {
			super(parent, getToolkit(), getString("routing.section.title"), 3); //$NON-NLS-1$

			String remoteDsc = getString("routing.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, remoteDsc, 3);

			Button dynamicRoutingButton = createCheckBox(sectionClient, getString("routing.dynamicRouting.button"), 1); //$NON-NLS-1$
			bindingFactory.bind(dynamicRoutingButton, TransactionDefinitionType.DYNAMIC_ROUTING_OPTION, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);

			Text remoteSystemText = createText(sectionClient, getString("routing.remoteSystem.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(remoteSystemText, TransactionDefinitionType.REMOTESYSTEM);
		}
	}

	/**
	 * Section for the remote transaction name and the routing profile, each introduced by a
	 * description spanning all three columns.
	 */
	private class TransactionSection extends ResourceDefinitionEditorSection {

		public TransactionSection(Composite parent) {
			super(parent, getToolkit(), getString("transaction.section.title"), 3); //$NON-NLS-1$

			String description = getString("routing.remoteTransactionName.description.wrappedLabel"); //$NON-NLS-1$
			// The bundle text holds a MessageFormat placeholder that is filled with the display
			// name of the NAME attribute; a pattern such as "Defaults to {0}" with the display
			// name "Name" becomes "Defaults to Name".
			description = MessageFormat.format(description, getDisplayName(TransactionDefinitionType.NAME));
			createWrappedLabel(sectionClient, description, 3);

			Text remoteTransactionName = createText(sectionClient, getString("routing.remoteTransactionName.text"), 2); //$NON-NLS-1$
			bindingFactory.bind(remoteTransactionName, TransactionDefinitionType.REMOTENAME);

			String profileDescription = getString("routing.transactionRoutingProfile.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, profileDescription, 3);

			Text remoteTransactionProfile = createText(sectionClient, getString("routing.transactionRoutingProfile.text"), 2); //$NON-NLS-1$
			bindingFactory.bind(remoteTransactionProfile, TransactionDefinitionType.TRPROF);
		}
	}

	/**
	 * Two-column section with three radio buttons bound to the LOCAL_QUEUEING attribute.
	 */
	private class LocalQueueingSection extends ResourceDefinitionEditorSection {
		public LocalQueueingSection(Composite parent) {
			super(parent, getToolkit(), getString("localQueueing.section.title"), 2); //$NON-NLS-1$

			String localQueueingDescription = getString("localQueueing.description"); //$NON-NLS-1$

			Button localQueueingButton = createRadioButton(sectionClient, getString("localQueueing.attemptLocalQueueing.button"), 5, 2); //$NON-NLS-1$

			Button noLocalQueueingButton = createRadioButton(sectionClient, getString("localQueueing.noLocalQueueing.button"), 5, 2); //$NON-NLS-1$

			Button notApplicableLocalQueueingButton = createRadioButton(sectionClient, getString("localQueueing.default.button"), 5, 2); //$NON-NLS-1$

			// Buttons and values are matched by position: the first button stands for YES, the
			// second for NO and the third for N_A, so both arrays must keep the same order and
			// length.
			bindingFactory.bind(new Button[] { localQueueingButton, noLocalQueueingButton, notApplicableLocalQueueingButton },
					TransactionDefinitionType.LOCAL_QUEUEING, new ITransactionDefinition.LocalQueueingValue[] {
							ITransactionDefinition.LocalQueueingValue.YES, ITransactionDefinition.LocalQueueingValue.NO,
							ITransactionDefinition.LocalQueueingValue.N_A });
		}
	}

	/**
	 * Only created from RemotePage when ROUTABLE is available; holds a description and one YES/NO
	 * check box for that attribute.
	 */
	private class RoutingStatusSection extends ResourceDefinitionEditorSection {

		public RoutingStatusSection(Composite parent) {
			super(parent, getToolkit(), getString("routingStatus.section.title"), 1); //$NON-NLS-1$

			String description = getString("routingStatus.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, description, 1);

			Button routingStatusCheckbox = createCheckBox(sectionClient, getString("routingStatus.useTOR.button"), 1); //$NON-NLS-1$
			bindingFactory.bind(routingStatusCheckbox, TransactionDefinitionType.ROUTABLE, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);
		}

	}

	/**
	 * Third page, covering the runaway time, terminal shutdown behaviour and in-doubt handling.
	 */
	private class TerminationPage extends CICSObjectEditorPage {

		public TerminationPage() {
			super(TransactionDefinitionEditor.this, "TERMINATION_PAGE_ID", getString("page.termination.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_termination"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new RunawaySection(body);
			new TerminalSection(body);
			new InDoubtSection(body);
		}
	}

	/**
	 * Runaway time offered as three choices: the system value, none, or a specific number of
	 * milliseconds typed into a text field.
	 */
	private class RunawaySection extends ResourceDefinitionEditorSection {

		public RunawaySection(Composite parent) {
			super(parent, getToolkit(), getString("runaway.section.title"), 3); //$NON-NLS-1$

			String runawayDesc = getString("runaway.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, runawayDesc, 3);

			Button runawaySystemButton = createRadioButton(sectionClient, getString("runaway.system.button"), 5, 3); //$NON-NLS-1$
			Button runawayNoneButton = createRadioButton(sectionClient, getString("runaway.none.button"), 5, 3); //$NON-NLS-1$

			ButtonWithText runawayTimeButton = createRadioButtonWithText(sectionClient, getString("runaway.specificTime.buttonWithText"), //$NON-NLS-1$
					5, 2);

			//Maximum runaway time is 45 mins which is a huge number of milliseconds so format it for the label
			NumberFormat format = NumberFormat.getInstance();
			// 45 * 60 * 1000 is 2,700,000; NumberFormat renders it with the default locale's
			// grouping, so an English locale gives "1-2,700,000" followed by a space and the
			// millisecond unit text.
			String min = "1-" + format.format(45 * 60 * 1000) + " " + EditorConstants.UNITS_MILLISECOND_STRING; //$NON-NLS-1$ //$NON-NLS-2$
			createLabel(sectionClient, min, 1);

			runawayTimeButton.getText();
			// The system radio maps to RunawayTimeValue.SYSTEM and the none radio to 0; any other
			// value belongs to the text field of runawayTimeButton, whose own radio is the third
			// choice.
			bindingFactory.bind(new Button[] { runawaySystemButton, runawayNoneButton }, TransactionDefinitionType.RUNAWAY_TIME,
					new Long[] { ITransactionDefinition.RunawayTimeValue.SYSTEM, 0l }, runawayTimeButton);
		}
	}

	/**
	 * Single check box that switches the SHUTDOWN attribute between ENABLED and DISABLED.
	 */
	private class TerminalSection extends ResourceDefinitionEditorSection {

		public TerminalSection(Composite parent) {
			super(parent, getToolkit(), getString("terminal.section.title"), 1); //$NON-NLS-1$

			String terminalShutdownDsc = getString("terminal.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, terminalShutdownDsc, 1);

			Button shutdownRunButton = createCheckBox(sectionClient, getString("terminal.shutdownRun.button")); //$NON-NLS-1$
			bindingFactory.bind(shutdownRunButton, TransactionDefinitionType.SHUTDOWN, ICICSEnums.EnablementValue.ENABLED,
					ICICSEnums.EnablementValue.DISABLED);
		}
	}

	/**
	 * Two groups of controls: how long to wait when in doubt, spread over four attributes through
	 * a custom binding, and the failure action, bound by the factory.
	 */
	private class InDoubtSection extends ResourceDefinitionEditorSection {

		public InDoubtSection(Composite parent) {
			super(parent, getToolkit(), getString("inDoubt.section.title"), 3); //$NON-NLS-1$

			String waitDsc = getString("inDoubt.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, waitDsc, 3);

			// Radio order is do not wait, wait for the default, and wait a specific time with an
			// attached text field.
			Button doNotWaitRadioButton = createRadioButton(sectionClient, getString("inDoubt.doNotWait.button"), 5, 3); //$NON-NLS-1$

			Button defaultWaitRadioButton = createRadioButton(sectionClient, getString("inDoubt.waitCICSbutton"), 5, 3); //$NON-NLS-1$

			final ButtonWithText waitRadioButton = createRadioButtonWithText(sectionClient,
					getString("inDoubt.waitSpecific.text"), 5, 2); //$NON-NLS-1$
			Text waitTimeText = waitRadioButton.getText();

			// Unit label beside the wait text describing the days, hours and minutes format.
			createLabel(sectionClient, UNITS_DDHHMM, 1);

			// The text field and the three radios are wrapped in behaviours that share the
			// editor's executor, so one custom binding can drive all of them.
			final TextBehaviour inDoubtTextBehaviour = new TextBehaviour(waitTimeText, executor);
			final RadioButtonBehaviour inDoubtRadioBehaviour = new RadioButtonBehaviour(new Button[] { doNotWaitRadioButton,
					defaultWaitRadioButton, waitRadioButton.getButton() }, executor);

			// A single binding covers WAIT and the three time parts, because the radio choice and
			// the text together decide all four attributes; the section title is passed as its
			// name.
			IBinding inDoubtBinding = new Binding(new IUndoableControl[] { inDoubtTextBehaviour, inDoubtRadioBehaviour },
					getString("inDoubt.section.title")) { //$NON-NLS-1$

				// Wait time is entered as days:hours:minutes
				private Pattern p = Pattern.compile("([^:]*):([^:]*):([^:]*)"); //$NON-NLS-1$

				{
					// Instance initializer: whenever the specific-time radio changes selection,
					// the text field is enabled or disabled with it, but only while the whole
					// binding is enabled, so a disabled binding never re-enables the text.
					inDoubtRadioBehaviour.addListener(waitRadioButton.getButton(), new ControlSelectionBehaviourListener() {

						public void selectionChanged(boolean selection) {
							if (isEnabled()) {
								inDoubtTextBehaviour.setEnabled(selection);
							}
						}

					});
				}

				// Enabling turns on the radios and turns on the text only if the specific-time
				// radio is selected; disabling turns both off.
				protected void setBehavioursEnabled(boolean enabled) {
					inDoubtRadioBehaviour.setEnabled(enabled);
					inDoubtTextBehaviour.setEnabled(enabled && waitRadioButton.getButton().getSelection());
				}

				// Chooses a radio from the model and, for a specific time, fills the text field
				// with the three parts joined by colons.
				public void alignBindingToModelImpl(IModelState modelState) throws IBinding.AlignException {
					ICICSEnums.YesNoValue wait = (ICICSEnums.YesNoValue) modelState.get(TransactionDefinitionType.WAIT);
					Long waitTimeDD = (Long) modelState.get(TransactionDefinitionType.WAITTIMEDD);
					Long waitTimeHH = (Long) modelState.get(TransactionDefinitionType.WAITTIMEHH);
					Long waitTimeMM = (Long) modelState.get(TransactionDefinitionType.WAITTIMEMM);
					// A WAIT of NO selects do not wait whatever times are stored.
					if (wait == ICICSEnums.YesNoValue.NO) {
						inDoubtRadioBehaviour.setSelected(doNotWaitRadioButton);
					} else {
						// Any other WAIT value with all three parts unspecified is shown as the
						// default wait.
						if (waitTimeDD == ICICSAttributeConstants.UNSPECIFIED_LONG
								&& waitTimeHH == ICICSAttributeConstants.UNSPECIFIED_LONG
								&& waitTimeMM == ICICSAttributeConstants.UNSPECIFIED_LONG) {
							inDoubtRadioBehaviour.setSelected(defaultWaitRadioButton);
						} else {
							try {
								// Unspecified parts become empty strings and the others use their
								// editable form, so days unspecified, hours 2 and minutes 30 reads
								// ":2:30", which the pattern splits back into "", "2" and "30".
								String waitTimeConcatenated = MessageFormat.format("{0}:{1}:{2}", //$NON-NLS-1$
										(waitTimeDD == ICICSAttributeConstants.UNSPECIFIED_LONG ? "" : modelState //$NON-NLS-1$
												.getEditable(TransactionDefinitionType.WAITTIMEDD)),
										(waitTimeHH == ICICSAttributeConstants.UNSPECIFIED_LONG ? "" : modelState //$NON-NLS-1$
												.getEditable(TransactionDefinitionType.WAITTIMEHH)),
										(waitTimeMM == ICICSAttributeConstants.UNSPECIFIED_LONG ? "" : modelState //$NON-NLS-1$
												.getEditable(TransactionDefinitionType.WAITTIMEMM)));
								inDoubtRadioBehaviour.setSelected(waitRadioButton.getButton());
								inDoubtTextBehaviour.textField.setText(waitTimeConcatenated);
							} catch (IModelState.ModelStateException ex) {
								// The format arguments are evaluated before the radio is selected,
								// so when an editable value cannot be obtained neither the radio
								// nor the text is changed before the AlignException is thrown.
								throw new IBinding.AlignException(ex);
							}
						}
					}
				}

				// Translates the radio state back into the model, writing WAIT together with all
				// three time parts, or recording an error in place of the time parts.
				public void alignModelToBinding(IBindingState bindingState) {
					if (doNotWaitRadioButton.getSelection()) {
						// Not waiting stores NO with each time part reset to zero.
						bindingState.addChange(TransactionDefinitionType.WAIT, ICICSEnums.YesNoValue.NO);
						bindingState.addChange(TransactionDefinitionType.WAITTIMEDD, EditorConstants.LONG_ZERO);
						bindingState.addChange(TransactionDefinitionType.WAITTIMEHH, EditorConstants.LONG_ZERO);
						bindingState.addChange(TransactionDefinitionType.WAITTIMEMM, EditorConstants.LONG_ZERO);
					} else {
						bindingState.addChange(TransactionDefinitionType.WAIT, ICICSEnums.YesNoValue.YES);
						if (defaultWaitRadioButton.getSelection()) {
							// The default wait stores YES with all three parts unspecified, the
							// same state that alignBindingToModelImpl maps back to the default
							// radio.
							bindingState.addChange(TransactionDefinitionType.WAITTIMEDD, ICICSAttributeConstants.UNSPECIFIED_LONG);
							bindingState.addChange(TransactionDefinitionType.WAITTIMEHH, ICICSAttributeConstants.UNSPECIFIED_LONG);
							bindingState.addChange(TransactionDefinitionType.WAITTIMEMM, ICICSAttributeConstants.UNSPECIFIED_LONG);
						} else {
							// The specific time is split with the pattern, so "1:2:30" yields 1
							// days, 2 hours and 30 minutes.
							Matcher m = p.matcher(waitTimeText.getText());
							if (m.matches()) {
								// The parts are handed on as raw strings through addExternalChange
								// rather than as typed values, so an empty part is passed as an
								// empty string.
								bindingState.addExternalChange(TransactionDefinitionType.WAITTIMEDD, m.group(1));
								bindingState.addExternalChange(TransactionDefinitionType.WAITTIMEHH, m.group(2));
								bindingState.addExternalChange(TransactionDefinitionType.WAITTIMEMM, m.group(3));
							} else {
								// Text without exactly two colons does not match; WAIT has already
								// been set to YES, a severe error pointing at the text widget is
								// added, and no time part is changed.
								IError error = new SevereError(
										getString("TransactionDefinitionEditor.waitTimeParseErrorMessage"), //$NON-NLS-1$
										new Widget[] { waitTimeText });
								bindingState.addError(error);
							}
						}
					}
				}

				@Override
				public Set<Control> getControlsForError(Set<?> cicsAttributes) {
					Set<Control> errorControls = new HashSet<Control>();
					// Errors on any time part point to the specific text and its radio when that
					// choice is active, to the default radio when that one is, and to nothing when
					// do not wait is selected.
					if (cicsAttributes.contains(TransactionDefinitionType.WAITTIMEDD)
							|| cicsAttributes.contains(TransactionDefinitionType.WAITTIMEHH)
							|| cicsAttributes.contains(TransactionDefinitionType.WAITTIMEMM)) {
						if (waitRadioButton.getButton().getSelection()) {
							errorControls.add(waitTimeText);
							errorControls.add(waitRadioButton.getButton());
						} else if (defaultWaitRadioButton.getSelection()) {
							errorControls.add(defaultWaitRadioButton);
						}
					} else {
						// Errors that name none of the time parts, such as one on WAIT alone, are
						// shown on the do-not-wait radio whichever radio is selected.
						errorControls.add(doNotWaitRadioButton);
					}
					return errorControls;
				}

				// Passes the traverse time to the radio behaviour as well as to the base binding.
				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					inDoubtRadioBehaviour.setTraverseTime(time);
				}
			};
			// Ties the binding to exactly the four attributes it reads in alignBindingToModelImpl
			// and writes in alignModelToBinding.
			bindingRegistry.register(inDoubtBinding, TransactionDefinitionType.WAIT, TransactionDefinitionType.WAITTIMEDD,
					TransactionDefinitionType.WAITTIMEHH, TransactionDefinitionType.WAITTIMEMM);

			String inDoubtDsc = getString("inDoubt.failure.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, inDoubtDsc, 3);

			// The failure action radios get their own composite spanning two columns; since SWT
			// groups radio buttons by parent, they stay independent of the wait radios above.
			Composite inDoubtFailureActionComposite = createComposite(sectionClient, 3, 2);

			Button inDoubtBackoutButton = createRadioButton(inDoubtFailureActionComposite, getString("inDoubt.failure.backout.button")); //$NON-NLS-1$
			Button inDoubtCommitButton = createRadioButton(inDoubtFailureActionComposite, getString("inDoubt.failure.commit.button")); //$NON-NLS-1$

			// Backout and commit map by position to the two FAILACTION values.
			bindingFactory.bind(new Button[] { inDoubtBackoutButton, inDoubtCommitButton }, TransactionDefinitionType.FAILACTION,
					new ITransactionDefinition.FailactionValue[] { ITransactionDefinition.FailactionValue.BACKOUT,
							ITransactionDefinition.FailactionValue.COMMIT });

		}
	}

	/**
	 * Fourth page, covering scheduling priority, security checking and the partition set.
	 */
	private class RuntimePage extends CICSObjectEditorPage {

		public RuntimePage() {
			super(TransactionDefinitionEditor.this, "RUNTIME_PAGE_ID", getString("page.runtime.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_runtime"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new SchedulingSection(body);
			new SecurityCheckingSection(body);
			new PartitionSetSection(body);
		}
	}

	private class SchedulingSection extends ResourceDefinitionEditorSection {

		public SchedulingSection(Composite parent) {
			super(parent, getToolkit(), getString("scheduling.section.title"), 4); //$NON-NLS-1$

			String priorityDsc = getString("scheduling.transactionPriority.description.1.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, priorityDsc, 4);

			priorityDsc = getString("scheduling.transactionPriority.description.2.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, priorityDsc, 4);

			Text priorityText = createText(sectionClient, getString("scheduling.transactionPriority.label"), 1); //$NON-NLS-1$

			// Fixed range hint shown beside the priority field.
			createLabel(sectionClient, "(0-255)", 1); //$NON-NLS-1$

			bindingFactory.bind(priorityText, TransactionDefinitionType.PRIORITY);
		}
	}

	/**
	 * Two check boxes that switch command security and resource security between YES and NO.
	 */
	private class SecurityCheckingSection extends ResourceDefinitionEditorSection {

		public SecurityCheckingSection(Composite parent) {
			super(parent, getToolkit(), getString("securityChecking.section.title"), 1); //$NON-NLS-1$

			String securityCheckingDsc = getString("securityChecking.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, securityCheckingDsc, 1);

			Button cmdSecButton = createCheckBox(sectionClient, getString("securityChecking.commandSecurity.button")); //$NON-NLS-1$
			bindingFactory.bind(cmdSecButton, TransactionDefinitionType.CMDSEC, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);

			Button resSecButton = createCheckBox(sectionClient, getString("securityChecking.resourceSecurity.button")); //$NON-NLS-1$
			bindingFactory.bind(resSecButton, TransactionDefinitionType.RESSEC, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);
		}
	}

	/**
	 * Partition set chosen from three fixed radios or a specific name typed into a text field.
	 */
	private class PartitionSetSection extends ResourceDefinitionEditorSection {

		public PartitionSetSection(Composite parent) {
			super(parent, getToolkit(), getString("partitionSet.section.title"), 2); //$NON-NLS-1$

			createWrappedLabel(sectionClient, getString("partitionSet.description.wrappedlabel"), 2); //$NON-NLS-1$

			Button keepButton = createRadioButton(sectionClient, getString("partitionSet.partitionSet.button.keep"), 0, 2); //$NON-NLS-1$
			Button ownButton = createRadioButton(sectionClient, getString("partitionSet.partitionSet.button.own"), 0, 2); //$NON-NLS-1$
			Button singleButton = createRadioButton(sectionClient, getString("partitionSet.partitionSet.button.single"), 0, 2); //$NON-NLS-1$

			ButtonWithText specificButtonWithText = createRadioButtonWithText(sectionClient,
					getString("partitionSet.partitionSet.button.specific"), 0, 1); //$NON-NLS-1$

			// Keep, own and single map by position to the three strings in the array; any other
			// value belongs to the text field of specificButtonWithText.
			bindingFactory.bind(new Button[] { keepButton, ownButton, singleButton }, TransactionDefinitionType.PARTITIONSET,
					new String[] { "KEEP", "OWN", "" }, specificButtonWithText); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		}
	}

	/**
	 * Fifth page, with the alias and alternate names and, where present, the bridge exit.
	 */
	private class AliasPage extends CICSObjectEditorPage {

		public AliasPage() {
			super(TransactionDefinitionEditor.this, "ALIAS_PAGE_ID", getString("page.alias.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_alias"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new AliasSection(body);
		}
	}

	private class AliasSection extends ResourceDefinitionEditorSection {

		public AliasSection(Composite parent) {
			super(parent, getToolkit(), getString("alias.section.title"), 4); //$NON-NLS-1$

			// Uses the longer createText overload with its own layout arguments, unlike the other
			// single-column text fields.
			Text aliasNameText = createText(sectionClient, getString("alias.aliasName.text"), 4, 1, false); //$NON-NLS-1$
			bindingFactory.bind(aliasNameText, TransactionDefinitionType.ALIAS);

			Text alternateHexNameText = createText(sectionClient, getString("alias.xtranid.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(alternateHexNameText, TransactionDefinitionType.XTRANID);

			createWrappedLabel(sectionClient, getString("alias.appcpartnername.wrappedLabel"), 4); //$NON-NLS-1$
			createLabel(sectionClient, getString("alias.appcpartnername.text"), 4); //$NON-NLS-1$

			// Multi-line field for TPNAME, introduced by the wrapped label and label just above
			// it.
			Text transactionInitiationText = createMultiLineText(sectionClient, 2, 4);
			bindingFactory.bind(transactionInitiationText, TransactionDefinitionType.TPNAME);

			createWrappedLabel(sectionClient, getString("alias.alternatehextname.wrappedLabel"), 4); //$NON-NLS-1$

			createLabel(sectionClient, getString("alias.alternatehexname.text"), 4); //$NON-NLS-1$

			Text alternateHexName = createMultiLineText(sectionClient, 4, 4);
			bindingFactory.bind(alternateHexName, TransactionDefinitionType.XTPNAME);

			// the bridge exit only where the definition has the attribute (not a bundle part that
			// leaves it out)
			if (attributesAvailable(TransactionDefinitionType.BREXIT)) {
				// A nested composite gives the bridge exit description and text their own
				// two-column grid inside the four-column section.
				Composite bridgeComposite = createComposite(sectionClient, 4, 2);

				createWrappedLabel(bridgeComposite, getString("alias.brexit.wrappedLabel"), 2); //$NON-NLS-1$

				Text bridgeExitNameText = createText(bridgeComposite, getString("alias.brexit.text"), 1); //$NON-NLS-1$
				bindingFactory.bind(bridgeExitNameText, TransactionDefinitionType.BREXIT);
			}
		}
	}

	/**
	 * Sixth page, covering deadlock timeout, purge, tracing, abnormal termination and the OTS
	 * timeout.
	 */
	private class RecoveryPage extends CICSObjectEditorPage {

		public RecoveryPage() {
			super(TransactionDefinitionEditor.this, "RECOVERY_PAGE_ID", getString("page.recovery.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_recovery"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new DeadlockSection(body);
			new PurgeSection(body);
			new TracingTypeSection(body);
			new AbnormalTerminationSection(body);
			new ObjectTransactionServiceSection(body);
		}
	}

	/**
	 * Deadlock timeout offered as none or a specific time typed in mmss form.
	 */
	private class DeadlockSection extends ResourceDefinitionEditorSection {

		public DeadlockSection(Composite parent) {
			super(parent, getToolkit(), getString("deadlock.section.title"), 3); //$NON-NLS-1$

			String deadlockDsc = getString("deadlock.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, deadlockDsc, 3);

			Button deadlockNoneButton = createRadioButton(sectionClient, getString("deadlock.none.button"), 5, 3); //$NON-NLS-1$

			ButtonWithText deadlockTimeButton = createRadioButtonWithText(sectionClient,
					getString("deadlock.specific.buttonWithText"), 5, 2); //$NON-NLS-1$

			createLabel(sectionClient, "(mmss)", 1); //$NON-NLS-1$

			// The none radio maps to DtimoutValue.NO; any other value belongs to the text field of
			// deadlockTimeButton.
			bindingFactory.bind(new Button[] { deadlockNoneButton }, TransactionDefinitionType.DTIMOUT,
					new Long[] { ITransactionDefinition.DtimoutValue.NO }, deadlockTimeButton);
		}
	}

	/**
	 * Two YES/NO check boxes, for system purge and terminal purge.
	 */
	private class PurgeSection extends ResourceDefinitionEditorSection {

		public PurgeSection(Composite parent) {
			super(parent, getToolkit(), getString("purge.section.title"), 1); //$NON-NLS-1$

			Button spurgeButton = createCheckBox(sectionClient, getString("purge.systemPurgeable.button")); //$NON-NLS-1$
			bindingFactory.bind(spurgeButton, TransactionDefinitionType.SYSTEM_PURGE, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);

			Button tpurgeButton = createCheckBox(sectionClient, getString("purge.terminalPurge.button")); //$NON-NLS-1$
			bindingFactory.bind(tpurgeButton, TransactionDefinitionType.TERMINAL_PURGE, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);
		}
	}

	/**
	 * Three radio buttons that stand for combinations of TRACE and SUPPRESS_USER_DATA, kept in
	 * step by a custom binding.
	 */
	private class TracingTypeSection extends ResourceDefinitionEditorSection {

		public TracingTypeSection(Composite parent) {
			super(parent, getToolkit(), getString("tracing.section.title"), 3); //$NON-NLS-1$

			Button noTracingButton = createRadioButton(sectionClient, getString("tracing.none.button")); //$NON-NLS-1$

			Button standardTracingButton = createRadioButton(sectionClient, getString("tracing.standard.button")); //$NON-NLS-1$

			Button suppressUserTracingButton = createRadioButton(sectionClient, getString("tracing.suppress.button")); //$NON-NLS-1$

			final RadioButtonBehaviour tracingRadioButtonBehaviour = new RadioButtonBehaviour(new Button[] { noTracingButton,
					standardTracingButton, suppressUserTracingButton }, executor);

			IBinding tracingBinding = new Binding(tracingRadioButtonBehaviour, getString("tracing.section.title")) { //$NON-NLS-1$

				@Override
				protected void setBehavioursEnabled(boolean enabled) {
					tracingRadioButtonBehaviour.setEnabled(enabled);
				}

				@Override
				public void alignBindingToModelImpl(IModelState modelState) {
					ICICSEnums.YesNoValue trace = (ICICSEnums.YesNoValue) modelState.get(TransactionDefinitionType.TRACE);
					ICICSEnums.YesNoValue suppressUserData = (ICICSEnums.YesNoValue) modelState
							.get(TransactionDefinitionType.SUPPRESS_USER_DATA);
					if (trace == ICICSEnums.YesNoValue.NO) {
						tracingRadioButtonBehaviour.setSelected(noTracingButton);
					} else if (suppressUserData == ICICSEnums.YesNoValue.NO) {
						tracingRadioButtonBehaviour.setSelected(standardTracingButton);
					} else {
						tracingRadioButtonBehaviour.setSelected(suppressUserTracingButton);
					}
				}

				@Override
				public void alignModelToBinding(IBindingState bindingState) {
					if (noTracingButton.getSelection()) {
						bindingState.addChange(TransactionDefinitionType.TRACE, ICICSEnums.YesNoValue.NO);
						bindingState.addChange(TransactionDefinitionType.SUPPRESS_USER_DATA, ICICSEnums.YesNoValue.NO);
					} else if (standardTracingButton.getSelection()) {
						bindingState.addChange(TransactionDefinitionType.TRACE, ICICSEnums.YesNoValue.YES);
						bindingState.addChange(TransactionDefinitionType.SUPPRESS_USER_DATA, ICICSEnums.YesNoValue.NO);
					} else {
						bindingState.addChange(TransactionDefinitionType.TRACE, ICICSEnums.YesNoValue.YES);
						bindingState.addChange(TransactionDefinitionType.SUPPRESS_USER_DATA, ICICSEnums.YesNoValue.YES);
					}
				}

				@Override
				public Set<Control> getControlsForError(Set<?> ids) {
					for (Button radioButton : tracingRadioButtonBehaviour.radioButtons) {
						if (radioButton.getSelection()) {
							return toSet(radioButton);
						}
					}
					return Collections.emptySet();
				}

				public void setTraverseTime(int time) {
					super.setTraverseTime(time);
					tracingRadioButtonBehaviour.setTraverseTime(time);
				}
			};
			// Registered under the two attributes this binding reads and writes.
			bindingRegistry.register(tracingBinding, TransactionDefinitionType.TRACE,
					TransactionDefinitionType.SUPPRESS_USER_DATA);
		}
	}

	/**
	 * Two YES/NO check boxes, for producing a dump and for restart.
	 */
	private class AbnormalTerminationSection extends ResourceDefinitionEditorSection {

		public AbnormalTerminationSection(Composite parent) {
			super(parent, getToolkit(), getString("abnormalTermination.section.title"), 2); //$NON-NLS-1$

			Button dumpButton = createCheckBox(sectionClient, getString("abnormalTermination.produceDump.button")); //$NON-NLS-1$
			bindingFactory.bind(dumpButton, TransactionDefinitionType.DUMP, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);

			Button restartButton = createCheckBox(sectionClient, getString("abnormalTermination.restart.button")); //$NON-NLS-1$
			bindingFactory.bind(restartButton, TransactionDefinitionType.RESTART, ICICSEnums.YesNoValue.YES,
					ICICSEnums.YesNoValue.NO);
		}
	}

	/**
	 * OTS timeout shown in a text field in HHMMSS form, with a custom text binding.
	 */
	private class ObjectTransactionServiceSection extends ResourceDefinitionEditorSection {

		public ObjectTransactionServiceSection(Composite parent) {
			super(parent, getToolkit(), getString("ots.section.title"), 3); //$NON-NLS-1$

			String otsDsc = getString("ots.description.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, otsDsc, 3);

			Text otsText = createText(sectionClient, getString("ots.objectTransactionService.text"), 1); //$NON-NLS-1$
			// The field is disabled as soon as it is created.
			setEnabled(otsText, false);
			createLabel(sectionClient, EditorConstants.UNITS_HHMMSS, 1);

			TextBehaviour otsTextBehaviour = new TextBehaviour(otsText, executor);
			// Built as a TextBinding subclass using the property descriptor that the editor input
			// supplies for OTSTIMEOUT.
			IBinding otsBinding = new TextBinding(otsTextBehaviour, editorInput
					.getPropertyDescriptor(TransactionDefinitionType.OTSTIMEOUT)) {
				public void alignBindingToModelImpl(IModelState modelChanges) throws IBinding.AlignException {
					// A model value equal to the string "NO" clears the field instead of
					// displaying it; any other value goes through the normal TextBinding
					// alignment.
					if (!modelChanges.get(TransactionDefinitionType.OTSTIMEOUT).equals("NO")) { //$NON-NLS-1$
						super.alignBindingToModelImpl(modelChanges);
					} else {
						myTextBehaviour.textField.setText(""); //$NON-NLS-1$
					}
				}
			};
			bindingRegistry.register(otsBinding, TransactionDefinitionType.OTSTIMEOUT);
		}
	}

	/**
	 * Help context id used for this editor's property sheet.
	 */
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}

	/**
	 * Returns the localised text for a key from the bundle loaded at class initialisation.
	 */
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped in exclamation marks, for example
			// "!page.overview.title!", so the gap shows on screen instead of raising an exception.
			return '!' + key + '!';
		}
	}

}
