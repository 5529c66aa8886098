/*
 * Builds and runs the editor page where the user chooses how events are dispatched: by a named
 * adapter resource, by a named adapter-set resource, or by an adapter embedded in the binding
 * (WMQ, transaction, TSQ, custom or HTTP) with its own settings and advanced options.
 * createContents lays out the sections and a stack of per-adapter composites, then
 * linkControlsToModel binds each control to the editor model's data links and loads the current
 * values. Widget listeners then call updatePageWhenAdapterComboChanged, updateControls and the
 * expiry and priority helpers. These recompute which controls are enabled, clear or revalidate
 * fields, switch which data links write to the model, and mark the model dirty. Schema export
 * searches bundle projects for adapter files to find a data format before it opens the export
 * dialog.
 */
package com.ibm.cics.ep.editor.pages;

import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.datalinks.DLinkCtTransId;
import com.ibm.cics.ep.editor.datalinks.DLinkDpTransId;
import com.ibm.cics.ep.editor.datalinks.DlinkDpProgId;
import com.ibm.cics.ep.editor.datalinks.IModelLink;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.editors.ChooseAdapterResourceDialog;
import com.ibm.cics.ep.editor.editors.ChooseAdapterResourceDialog.DialogType;
import com.ibm.cics.ep.editor.editors.ChooseEPAdapter;
import com.ibm.cics.ep.editor.editors.ChooseEPAdapterSet;
import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.editor.editors.ImageCache;
import com.ibm.cics.ep.editor.editors.SchemaExportDialog;
import com.ibm.cics.ep.editor.editors.SchemaExportOption;
import com.ibm.cics.ep.editor.editors.SchemaExportOption.ExportResourceType;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.listeners.ComboAdaptersSelectionListener;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.editor.model.EMCustomAdapter;
import com.ibm.cics.ep.editor.model.EMDispatcher;
import com.ibm.cics.ep.editor.model.EMEPAdapter;
import com.ibm.cics.ep.editor.model.EMEPAdapterSet;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMHttpAdapter;
import com.ibm.cics.ep.editor.model.EMMQAdapter;
import com.ibm.cics.ep.editor.model.EMTSQAdapter;
import com.ibm.cics.ep.editor.model.EMTransactionAdapter;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTSQEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CicsTransactionEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.CustomEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.WmqEventAdapter;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * The dispatcher page gives the user access to attributes of inner classes of
 * the event dispatcher class.
 * 
 * Multiple adaptor options are possible and the adaptor choice helps guide the
 * user as to their choices. Some advanced options also give access to
 * additional attributes.
 */
public class DispatcherPage extends EditorPage implements EMConstants{

	static final String COPYRIGHT = new StringBuilder("Licensed Materials - Property of Example Vendor 5655-Y04 ") //$NON-NLS-1$
	.append("(c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights -") //$NON-NLS-1$
	.append(" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.") //$NON-NLS-1$
	.toString();

	/**
	 * Localized adapter names shown in the adapter combo. Their order must match the
	 * *_COMBO_SELECTION indices and the literal indices used in
	 * selectAdapterDisplayFromModelAdapter, because both the page and the model are driven by
	 * comparing the combo text with these entries.
	 */
	private final String[] adapterChoices;

	private Button buttonSchemaExport;

	/**
	 * Advanced section checkbox controls.
	 */
	private Button checkBoxAdvancedEventsAreDurable;
	private Button checkBoxAdvancedEventsAreTransactional;
	private Button checkBoxAdvancedUseContextUsedId;
	private Button checkBoxAuxStorage;
	private Button checkBoxExpiry;
	private Button checkBoxPriority;
	private Button checkBoxTranUseContextUsedId;
	private Button checkBoxTranUseLocal;
	
	/** Controls for choosing adapter instances. */
	private Button buttonChooseAdapterName;
	private Button buttonChooseAdapterSetName;
	private Combo comboAdapters; 
	private Combo comboAdvancedDispatchPriority;
	private Combo comboMQDataFormat;
	private Combo comboMQPersistent;
	
	/**
	 * Composites that appear or disappear depending on the type of adapter.
	 */
	private Composite compositeAdapter;
	private Composite compositeAdapterStack;
	private StackLayout compositeAdapterStackLayout;
	private Composite compositeAdvanced;
	private Composite compositeBlank;
	private Composite compositeCustom;
	private Composite compositeMQ;
	private Composite compositeHTTP;
	private Composite compositeTransaction;
	private Composite compositeTSQ;
	
	/**
	 * Positions of each adapter in adapterChoices: 0 WMQ, 1 transaction, 2 TSQ, 3 custom, 4 HTTP.
	 */
	private final int WMQ_COMBO_SELECTION    = 0;
	private final int CTRAN_COMBO_SELECTION  = 1;
	private final int CTSQ_COMBO_SELECTION   = 2;
	private final int CUSTOM_COMBO_SELECTION = 3;	
	private final int HHTP_COMBO_SELECTION = 4;

	private EMDispatcher eMdispatcher;
	private EMEventBinding eMeventBinding;
	private EMMQAdapter eMmessageQueueAdapter;

	private Label labelAdapter;
	private Label labelAdvancedDispatchPriority;
	private Label labelAdvancedEventsAreTransactional;
	private Label labelTranSystemID;
	private Label labelAdvancedTransaction;
	private Label labelAdvancedUserId;
	private Label labelTranTransID;
	private Label labelTranUserID;
	private Label labelCustomTransid;
	private Label labelCustomXml;
	private Label labelIndentDescription;
	private Label LabelMQDataFormat;
	private Label labelMQExpiryTime;
	private Label LabelMQPersisten;
	private Label labelMQPriority;
	private Label labelMQQueueName;
	private Label labelTSQAuxStorage;
	private Label labelTSQQueueName;
	private Label labelTSQSysId;
	private Text textAdvancedEmissionMode;
	private Section sectionAdvanced;
	private Section sectionChooseAdapter;
	private Spinner spinnerMQExpiryTime;
	private Spinner spinnerMQPriority;
	private Text textAdapterDescription;
	private Text textTranSystemID ;
	private Text textAdvancedTransaction;
	private Text textAdvancedUserId;
	private Text textCustomAdapterXML;
	private Text textCustomTransactionID;
	private Text textMQQueueName;
	private Text textTranTransId;
	private Text textTranUserId;
	private Text textTSQQueueName;
	private Text textTSQSysId;
	/**
	 * Created in createContents before the adapter section, because the combo must receive this
	 * listener as it is built.
	 */
	private ComboAdaptersSelectionListener comboAdaptersSelectionListener = null;
	private EventBindingEditor ebEditor =  null;
	
	//Properties to store -1 if default.
	final int deFault = -1;
	final String[] persistentChoices = {"Yes",  "No", "Queue_Default"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$.
	
	private EditorMediator editorMediator;
	
	private Label labelHTTPUrimap;
	private Text textHTTPUrimap;
	private Label LabelHTTPDataFormat;
	private Combo comboHTTPDataFormat;

	/**
	 * The logger is named after the package of EventBindingEditor, so this page logs under the
	 * same name as that editor.
	 */
	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());
	private final FormToolkit toolkit  = EditorHelper.getFormToolkit();
	private Button radioButtonAsync;
	private Button radioButtonSync;
	private Label labelCustomProgid;
	private Text textCustomProgramID;
	private DLinkCtTransId dlinkTranAdapterTranId;
	private DLinkDpTransId dlinkAdvancedOptionsTransid;
	private DLinkDpTransId dlinkCustomAdapterTranId;
	private Button checkBoxTSQUseLocal;
	private Section sectionResource;
	private Composite compositeResource;
	private Button radioButtonAdapterResource;
	private Text textAdapterResourceName;
	private Button radioButtonAdapterCompatibility;
	private Composite compositeEmbeddedAdapter;
	private Label labelAdapterResourceName;
	private Label labelAdapterResourceNameInvisible;
	private Label LabelTSQDataFormat;
	private Combo comboTSQDataFormat;
	
	/**
	 * Page-side record of which adapter resource mode is active, recomputed on every
	 * updateControls call; onlyShowMessagesForEnabledControls reads it to decide which composites
	 * keep their validation messages.
	 */
	private AdapterResourceType adapterResourceType;
	private Section sectionGeneral;
	private Composite compositeGeneral;
	private Label labelDescription;
	private Text textDescription;
	/**
	 * Read once from the mediator at construction; it selects which top section is built (resource
	 * choice or general description) and which model links are made.
	 */
	final EditorType editorType;
	private Button radioButtonAdapterSetResource;
	private Text textAdapterSetResourceName;
	private Label labelAdapterSetResourceName;
	private Label labelAdapterSetResourceNameInvisible;
	private DlinkDpProgId dlinkCustomAdapterProgid;


	/**
	 * Starts as unknown and is only updated by getSelectedAdapterType, so it keeps its previous
	 * value whenever the combo text matches none of adapterChoices.
	 */
	private AdapterType currentAdapterType = AdapterType.unknown;

	/**
	 * The editor passed in must be an EventBindingEditor, because the cast fails otherwise. A
	 * mediator is built around it to supply the editor type, shell, dirty marking and error boxes
	 * used throughout the page.
	 */
	public DispatcherPage(MultiPageFormEditorPart editor, String id, String title) {
		super(editor, id, title, "com.ibm.cics.ep.editor.pages_DispatcherPage"); //$NON-NLS-1$
		this.ebEditor = (EventBindingEditor)editor;
		this.editorMediator = new EditorMediator(ebEditor);
		editorType = editorMediator.getEditorType();
		this.adapterChoices = new String[] {
		EditorMessages.getString("DispatcherPage.0"), //$NON-NLS-1$
		EditorMessages.getString("DispatcherPage.1"), //$NON-NLS-1$
		EditorMessages.getString("DispatcherPage.2"), //$NON-NLS-1$
		EditorMessages.getString("DispatcherPage.3"), //$NON-NLS-1$
		EditorMessages.getString("DispatcherPage.4") //$NON-NLS-1$
		};
	} 

	/**
	 * Work out which adapter type is selected for the purposes of display.
	 */
	private void getSelectedAdapterType() {
		// Comparing display text rather than the selection index means the combo items must be
		// exactly the localized adapterChoices strings set in linkControlsToModel.
		String currentSelection = comboAdapters.getText();

		// If the combo is empty or holds unmatched text, none of the branches run and
		// currentAdapterType stays as it was; it is never reset to unknown here.
		if (currentSelection.equals(adapterChoices[WMQ_COMBO_SELECTION])) {
			currentAdapterType = AdapterType.wmq;
		} else if (currentSelection.equals(adapterChoices[CTRAN_COMBO_SELECTION])) {
			currentAdapterType = AdapterType.trans;
		} else if (currentSelection.equals(adapterChoices[CTSQ_COMBO_SELECTION])) {
			currentAdapterType = AdapterType.tsq;
		} else if (currentSelection.equals(adapterChoices[CUSTOM_COMBO_SELECTION])) {
			currentAdapterType = AdapterType.custom;
		} else if (currentSelection.equals(adapterChoices[HHTP_COMBO_SELECTION])) {
			currentAdapterType = AdapterType.http;
		}
	}

	/**
	 * Because the adapter choice changed, update the display accordingly.
	 */
	public void updatePageWhenAdapterComboChanged() {

		// Deferring layout while the stack's top control is swapped stops intermediate relayouts;
		// layout is resumed and forced once the switch below is done.
		compositeAdapterStack.setLayoutDeferred(true);

		// Refreshes currentAdapterType from the combo text; every later step in this method reads
		// that field.
		getSelectedAdapterType();
		switch (currentAdapterType) {
		case unknown:
			// Only reached before any adapter has been recognised, since getSelectedAdapterType
			// never sets unknown itself; the description text is left unchanged here.
			compositeAdapterStackLayout.topControl = compositeBlank;
			break;
		case wmq:
			compositeAdapterStackLayout.topControl = compositeMQ;
			textAdapterDescription.setText(EditorMessages.getString("DispatcherPage.16")); //$NON-NLS-1$
			// The WMQ, TSQ and HTTP adapters take their transaction ID from the advanced section,
			// so that link writes to the model and the custom adapter's IDs are blanked.
			setAdvancedTransactionIdActive();
			break;
		case trans:
			compositeAdapterStackLayout.topControl = compositeTransaction;
			textAdapterDescription.setText(EditorMessages.getString("DispatcherPage.18")); //$NON-NLS-1$
			// An empty system ID is taken as meaning the local system, so the use-local checkbox
			// is ticked; updateControls below then disables and blanks the system ID field.
			if (textTranSystemID.getText().equals("")) { //$NON-NLS-1$
				checkBoxTranUseLocal.setSelection(true);
			}
			setTransactionAdapterIdActive();
			break;
		case tsq:
			compositeAdapterStackLayout.topControl = compositeTSQ;
			textAdapterDescription.setText(EditorMessages.getString("DispatcherPage.22")); //$NON-NLS-1$
			if (textTSQSysId.getText().equals("")) { //$NON-NLS-1$
				checkBoxTSQUseLocal.setSelection(true);
			}
			setAdvancedTransactionIdActive();
			break;
		case custom:
			compositeAdapterStackLayout.topControl = compositeCustom;
			textAdapterDescription.setText(EditorMessages.getString("DispatcherPage.25")); //$NON-NLS-1$
			setCustomTransactionIdActive();
			break;
		case http:
			compositeAdapterStackLayout.topControl = compositeHTTP;
			textAdapterDescription.setText(EditorMessages.getString("DispatcherPage.26")); //$NON-NLS-1$
			setAdvancedTransactionIdActive();
			break;
		}

		// After layout resumes, the adapter composite and the stack are both laid out and the
		// whole form is relaid out, because the new top composite can differ in height from the
		// old one.
		compositeAdapterStack.setLayoutDeferred(false);
		compositeAdapter.layout();
		compositeAdapterStack.layout();
		layoutClient();
		// Re-applied on every adapter change so the WMQ priority and expiry model values follow
		// their checkboxes, then enablement is recomputed and the chosen adapter object is written
		// into the model.
		updateExpiryControl();
		updatePriorityControl();		
		updateControls();
	    updateAdapterSelectionChangeInModel();

	}

	/**
	 * Runs only for the event binding editor, the only case where the export button is created. It
	 * is enabled when the chosen adapter or adapter-set name is not empty. For an embedded adapter
	 * it is enabled only for WMQ, TSQ or HTTP, the three types getDataFormatFromEventAdapter can
	 * read a data format from. For example, an embedded custom adapter leaves the button disabled.
	 */
	public void updateSchemaExportEnabled() 
	{
		boolean schemaExportButtonEnabled = false;
		if (editorMediator.getEditorType() == EMConstants.EditorType.EVBIND )  {
			if (radioButtonAdapterResource.getSelection() ) {
				schemaExportButtonEnabled = !(textAdapterResourceName.getText().isEmpty());
			} else if (radioButtonAdapterSetResource.getSelection() ){
				schemaExportButtonEnabled = !(textAdapterSetResourceName.getText().isEmpty());
			} else {
				// The adapter type is refreshed here because this method is also called from the
				// name fields' modify listeners, outside the usual combo-change path.
				getSelectedAdapterType();
				switch (currentAdapterType) {
					case wmq:
					case tsq:
					case http:
						schemaExportButtonEnabled = true;
					break;
					default:
				}
			}
			buttonSchemaExport.setEnabled(schemaExportButtonEnabled);
		}
	}

	/**
	 * Three data links can hold a transaction ID, one each for the transaction adapter, the custom
	 * adapter and the advanced options. Exactly one is set to update the model automatically, and
	 * the custom adapter's transaction and program IDs are blanked first. Without this a stale
	 * custom ID could remain in the model after switching to WMQ, TSQ or HTTP.
	 */
	private void setAdvancedTransactionIdActive() {
		dlinkTranAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.No);
		dlinkCustomAdapterTranId.setData("", false);						 //$NON-NLS-1$
		// The program ID link is assigned in linkControlsToModel, so it is guarded against null
		// for any call made before that.
		if (dlinkCustomAdapterProgid != null) {
			dlinkCustomAdapterProgid.setData("", false);						 //$NON-NLS-1$
		}
		dlinkCustomAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.No);
		dlinkAdvancedOptionsTransid.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
	}

	/**
	 * For the custom adapter, only its own transaction ID link writes to the model. Its existing
	 * values are kept, unlike in the other two switch methods.
	 */
	private void setCustomTransactionIdActive() {
		dlinkAdvancedOptionsTransid.setUpdateModelAutomatically(UpdateModelAutomatically.No);
		dlinkTranAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.No);
		dlinkCustomAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
	}

	/**
	 * For the transaction adapter, its own transaction ID link writes to the model after the
	 * custom adapter's IDs are blanked. The advanced-options link is not changed here.
	 */
	private void setTransactionAdapterIdActive() {
		dlinkCustomAdapterTranId.setData("", false); //$NON-NLS-1$
		if (dlinkCustomAdapterProgid != null) {
			dlinkCustomAdapterProgid.setData("", false); //$NON-NLS-1$
		}
		dlinkCustomAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.No);
		dlinkTranAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
	}

	/**
	 * Controls data are linked to the underlying model, but only when this
	 * is triggered explicitly using this method. This style is used rather
	 * than a constructor step because the layout may not be complete when the 
	 * constructor is called.
	 */
	private void linkControlsToModel(Composite aComposite) {

		/** The adapter choice dropdown data. */

		comboAdapters.setItems(adapterChoices);


		// Pack stackLayout before the model links are created.

		compositeAdapterStack.layout();

		// The event binding and dispatcher models come from the editor, so this method must run
		// after the editor has loaded its input.
		eMeventBinding = ebEditor.getEMEventBinding();
		eMdispatcher = eMeventBinding.getEMDispatcher();
		// setDirty calls made while the controls are being filled are ignored until the last step
		// of this method, so that opening the page does not mark the editor dirty.
		eMeventBinding.setIgnoreSetDirty(true);
		// Model objects to which the callback listeners are linked

		eMmessageQueueAdapter = eMdispatcher.getEMMessageQueueAdapter();
		/** Get the message controller - needed to link the model with controls.*/
		IMessageController messageController = getMessageController();

		/**
		 * The the MQ queue name input field content is linked to the underlying
		 * data in the model and will make error messages initiated by input from it
		 * on it's associated label widget.
		 */
		ModelLink.create(textMQQueueName, labelMQQueueName, eMmessageQueueAdapter.getQueueName(), messageController);

		/**
		 * The the MQ persistence input field content is linked to the underlying
		 * data in the model and will make error messages initiated by input from it
		 * on it's associated label widget.
		 */
		ModelLink.create(comboMQPersistent, LabelMQPersisten, eMmessageQueueAdapter.getPersistentType(), messageController );
		
		// Both values are kept in the model as numeric strings, with -1 for the default. A
		// non-numeric value throws NumberFormatException, which ends the page build in
		// createContents' catch block.
		int priority = Integer.parseInt(eMmessageQueueAdapter.getPriority().getData());
		int expiryTime = Integer.parseInt(eMmessageQueueAdapter.getExpiryTime().getData());
		
		   
		// Assume that if the priority is -1, then the checked box is selected because
		// it's saved as -1 in as the value in the model.  Also if the value is Default
		// then this should be set to -1 not 0.
		if (priority == deFault) { // Default Priority 
			checkBoxPriority.setSelection(true);
		} else {
			checkBoxPriority.setSelection(false);
		}
		if (expiryTime == deFault) { // This will mean unlimited i.e. default
			checkBoxExpiry.setSelection(true);
		} else {
			checkBoxExpiry.setSelection(false);
		}
		// With -1, SWT clamps the spinner to its minimum (1 for expiry, 0 for priority). The
		// checkbox ticked above makes the update methods disable the spinner and keep -1 in the
		// model.
		spinnerMQExpiryTime.setSelection(expiryTime);
		spinnerMQPriority.setSelection(priority);


		/**
		 * The the MQ data format input field content is linked to the underlying
		 * data in the model and will make error messages initiated by input from it
		 * on it's associated label widget.
		 */

		ModelLink.create(comboMQDataFormat, LabelMQDataFormat, eMmessageQueueAdapter.getDataFormat(),   messageController);

		// Transaction Adapter.
		EMTransactionAdapter transactionAdapter =  eMdispatcher.getEMTransactionAdapter(); 

		// The transaction, custom and advanced transaction-ID links are kept in fields, because
		// the set*Active methods and updateControls later switch their automatic model updates on
		// and off.
		dlinkTranAdapterTranId = transactionAdapter.getTransactionId();
		ModelLink.create(textTranTransId, labelTranTransID, dlinkTranAdapterTranId, messageController);
		ModelLink.create(textTranUserId, labelTranUserID, transactionAdapter.getTransactionUserId(), messageController);
		// Checkbox links are given no label, so messages from them have no label to attach to.
		ModelLink.create(checkBoxTranUseContextUsedId, null , transactionAdapter.getUseContextId(), messageController);

		// TSQ Adapter.
		EMTSQAdapter tsqAdapter =  eMdispatcher.getEMTSQAdapter(); 
		ModelLink.create(textTSQQueueName, labelTSQQueueName, tsqAdapter.getQueueName(),  messageController);
		ModelLink.create(textTSQSysId, labelTSQSysId, tsqAdapter.getSysId(), messageController);
		ModelLink.create(checkBoxAuxStorage, labelTSQAuxStorage, tsqAdapter.getTempStorage(), messageController);
		ModelLink.create(comboTSQDataFormat, LabelTSQDataFormat, tsqAdapter.getDataFormat(),   messageController);
		// Custom Adapter.
		EMCustomAdapter customAdapter =  eMdispatcher.getEMCustomAdapter(); 
		dlinkCustomAdapterTranId = customAdapter.getTransactionID();
		ModelLink.create(textCustomTransactionID, labelCustomTransid, dlinkCustomAdapterTranId ,  messageController);
		dlinkCustomAdapterProgid = customAdapter.getProgramID();
		ModelLink.create(textCustomProgramID, labelCustomProgid, dlinkCustomAdapterProgid ,  messageController);
		ModelLink.create(textCustomAdapterXML, labelCustomXml, customAdapter.getXml(),  messageController);

		// HTTP Adapter.
		EMHttpAdapter httpAdapter =  eMdispatcher.getEMHttpAdapter(); 
		ModelLink.create(textHTTPUrimap, labelHTTPUrimap, httpAdapter.getUrimap(),  messageController);
		ModelLink.create(comboHTTPDataFormat, LabelHTTPDataFormat, httpAdapter.getDataFormat(),   messageController);

		// Advanced options.
		ModelLink.create(comboAdvancedDispatchPriority, labelAdvancedDispatchPriority, eMdispatcher.getPriority(), messageController);
		dlinkAdvancedOptionsTransid = eMdispatcher.getTransactionId();
		ModelLink.create(textAdvancedTransaction, labelAdvancedTransaction, dlinkAdvancedOptionsTransid , messageController);
		ModelLink.create(textAdvancedUserId, labelAdvancedUserId, eMdispatcher.getUserId(), messageController);
		ModelLink.create(checkBoxAdvancedUseContextUsedId, null, eMdispatcher.getUseContextId(), messageController);
		// The transaction adapter's system ID field is bound to the dispatcher's system ID, not to
		// the transaction adapter model.
		ModelLink.create(textTranSystemID,   labelTranSystemID, eMdispatcher.getSystemId(), messageController);
		ModelLink.create(checkBoxAdvancedEventsAreTransactional, labelAdvancedEventsAreTransactional, eMdispatcher.getIsTransactional(), messageController);
		// Called after the checkboxes and spinners hold the loaded values, so the WMQ model
		// receives either -1 or the spinner value consistent with the page.
		updatePriorityControl();
		updateExpiryControl();

		// The radio buttons are set from the stored emission policy, then updateEmissionControls
		// writes the same value back so model and page agree before updateControls reads them.
		if (eMdispatcher.getEventDispatcher().getDispatcherPolicy().isEmissionSync()) {
			radioButtonSync.setSelection(true);
		} else {
			radioButtonAsync.setSelection(true);
		}
		updateEmissionControls();
		// The resource-name links and radio choice exist only in the event binding editor, and the
		// description link only in the adapter editor. Any other editor type links neither.
		switch (editorType) {
		case EVBIND:
			ModelLink.create(textAdapterResourceName, labelAdapterResourceName, eMeventBinding.getEpAdapterName(), getMessageController());
			ModelLink.create(textAdapterSetResourceName, labelAdapterSetResourceName, eMeventBinding.getEpAdapterSetName(), getMessageController());
			if (eMeventBinding.getModelEventBinding().getAdapterResourceType() == AdapterResourceType.EPADAPTER) {
				radioButtonAdapterResource.setSelection(true);
			} else if (eMeventBinding.getModelEventBinding().getAdapterResourceType() == AdapterResourceType.EPADAPTERSET) {
				radioButtonAdapterSetResource.setSelection(true);
			} else {
				// Any stored resource type other than adapter or adapter set, including none,
				// selects the embedded-adapter radio.
				radioButtonAdapterCompatibility.setSelection(true);
			}
			break;
		case EPADAPTER:
			ModelLink.create(textDescription, labelDescription,eMeventBinding.getDescription(), getMessageController());
			break;
		}
		// Combo.select sends no selection event, so the page update that the combo listener would
		// trigger is called directly next.
		selectAdapterDisplayFromModelAdapter();
		updatePageWhenAdapterComboChanged();
		eMeventBinding.setIgnoreSetDirty(false);

	}

	/**
	 * Marks the binding dirty and stores the emission mode taken from the sync radio: true when
	 * sync is selected, otherwise false.
	 */
	private void updateEmissionControls() {
		eMeventBinding.setDirty();
		eMdispatcher.getEventDispatcher().getDispatcherPolicy().setEmissionSync(isSyncModeSelected());					
	}

	/**
	 * Central rule engine, run after any checkbox, radio or adapter change. It derives the
	 * resource mode, then a set of enablement flags from the emission mode and adapter type. It
	 * applies them to the controls, blanks any field that becomes disabled so no stray data
	 * reaches the model, and switches the custom adapter's ID links and "required" flags on or
	 * off. Finally it refreshes schema export and the validation messages.
	 */
	private void updateControls() {
		if (editorMediator.getEditorType() == EMConstants.EditorType.EVBIND) {
			// The embedded adapter's settings are shown only when the compatibility radio is
			// chosen, and they stay hidden for the resource and resource-set choices.
			compositeEmbeddedAdapter.setVisible(radioButtonAdapterCompatibility.getSelection());
			if (radioButtonAdapterResource.getSelection()) {
				setAdapterResourceType(AdapterResourceType.EPADAPTER);
			} else if (radioButtonAdapterSetResource.getSelection()) {
				setAdapterResourceType(AdapterResourceType.EPADAPTERSET);
			} else { 
				setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);
			}
			boolean adapter_visible = getAdapterResourceType() == AdapterResourceType.EPADAPTER;
			textAdapterResourceName.setVisible(adapter_visible);
			labelAdapterResourceName.setVisible(adapter_visible);
			buttonChooseAdapterName.setVisible(adapter_visible);
			 
			boolean adapterset_visible = getAdapterResourceType() == AdapterResourceType.EPADAPTERSET;
			textAdapterSetResourceName.setVisible(adapterset_visible);
			labelAdapterSetResourceName.setVisible(adapterset_visible);
			buttonChooseAdapterSetName.setVisible(adapterset_visible);

			// Only the visible name link writes to the model. The visible field is reloaded from
			// the stored name in the model, and the hidden one is blanked. For example, switching
			// from an adapter to an adapter set empties the adapter name field and shows the
			// stored set name.
			if (adapter_visible) { 
				eMeventBinding.getEpAdapterName().setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
				eMeventBinding.getEpAdapterSetName().setUpdateModelAutomatically(UpdateModelAutomatically.No);
				textAdapterSetResourceName.setText("");  //$NON-NLS-1$ 
				textAdapterResourceName.setText(eMeventBinding.getModelEventBinding().getEventAdapterName());
			} else if (adapterset_visible) { 
				eMeventBinding.getEpAdapterName().setUpdateModelAutomatically(UpdateModelAutomatically.No);
				eMeventBinding.getEpAdapterSetName().setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
				textAdapterResourceName.setText("");  //$NON-NLS-1$
				textAdapterSetResourceName.setText(eMeventBinding.getModelEventBinding().getEventAdapterSetName());
			} else {
				eMeventBinding.getEpAdapterName().setUpdateModelAutomatically(UpdateModelAutomatically.No);
				eMeventBinding.getEpAdapterSetName().setUpdateModelAutomatically(UpdateModelAutomatically.No);
				textAdapterResourceName.setText("");  //$NON-NLS-1$
				textAdapterSetResourceName.setText(""); //$NON-NLS-1$
			}
		} else {
			setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);
		}
		boolean advancedTransactionEnabled = false;
		boolean userIdEnabled = false;
		boolean customTransactionEnabled = false;  
		boolean dispatchPriorityEnabled = false;
		boolean syncIsSelectableForThisAdapter = false;
		// Starting values before the adapter-specific switch. In async mode the custom program is
		// disabled and dispatch priority is enabled. So in sync mode the program ID stays enabled
		// whatever the adapter, and dispatch priority is disabled.
		boolean customProgramEnabled = true; // Enabled by default
		boolean emissionModeSync = isSyncModeSelected();
		boolean eventsAreTransactionalEnabled = false; // Default is false.

		if (!emissionModeSync) { // Async mode by default
			customProgramEnabled = false;
			dispatchPriorityEnabled = true;
		}		
		switch (currentAdapterType) {
		case wmq:
			userIdEnabled = true;
			advancedTransactionEnabled = true;
			syncIsSelectableForThisAdapter = true; //Always selectable
			eventsAreTransactionalEnabled = true;
			break;
		case trans:
			userIdEnabled = true;
			advancedTransactionEnabled = true;
			eventsAreTransactionalEnabled = true;
			// The transaction adapter supports only async emission: the radios are forced to
			// async, the local flag is corrected, and the model policy is rewritten.
			if (emissionModeSync) {				// Can't be sync. if this adapter
				radioButtonSync.setSelection(false);
				radioButtonAsync.setSelection(true);
				emissionModeSync = false;
				updateEmissionControls();
			}
			break;
		case tsq:
			userIdEnabled = true;
			advancedTransactionEnabled = true;
			syncIsSelectableForThisAdapter = true; //Always selectable.
			eventsAreTransactionalEnabled = true;
			break;
		case custom:
			userIdEnabled = true;
			syncIsSelectableForThisAdapter = true; // Can be either.
			advancedTransactionEnabled = false;
			eventsAreTransactionalEnabled = true;
			// For the custom adapter, sync mode uses the program ID and async mode uses the
			// transaction ID, so exactly one of them is enabled.
			if (emissionModeSync) {

				customProgramEnabled = true;
			} else { // These are only shown if we are in Async mode
				customTransactionEnabled = true;			 
			}
			break;
		case http:
			userIdEnabled = true;
			// For HTTP, sync and transactional events cannot both be selected. For example, with
			// transactional ticked in async mode, the radios are disabled, so the user must untick
			// transactional before choosing sync. If sync is already selected with the box ticked,
			// the box is unticked here.
			if (checkBoxAdvancedEventsAreTransactional.getSelection() && radioButtonSync.getSelection()) { // are we re-sync'ing with radio?
				checkBoxAdvancedEventsAreTransactional.setSelection(false); 		// in sync we should never be transactional
			}
			if (!checkBoxAdvancedEventsAreTransactional.getSelection()) { // Not locked yet?
				syncIsSelectableForThisAdapter = true; 			
			} 
			if (emissionModeSync) {
				eventsAreTransactionalEnabled = false;
			} else {
				advancedTransactionEnabled = true;  // User can define transaction in Async mode.
				eventsAreTransactionalEnabled = true;
			}
			break;
		}
		// The radios and their caption share one enabled state. It is false for the transaction
		// adapter, and for HTTP while transactional is ticked.
		radioButtonAsync.setEnabled(syncIsSelectableForThisAdapter);
		radioButtonSync.setEnabled(syncIsSelectableForThisAdapter);
		textAdvancedEmissionMode.setEnabled(syncIsSelectableForThisAdapter);
		if (currentAdapterType.equals(AdapterType.trans)) { // Skip the emission mode choice for transaction adapter.
			radioButtonSync.setSelection(false);
			radioButtonAsync.setSelection(true);
		}
		// Sync mode overrides any adapter setting, so the advanced transaction ID and user ID are
		// disabled and later blanked.
		if (emissionModeSync) {     // Ignore these controls for sync mode otherwise they might set some stray data in the model.
			advancedTransactionEnabled = false;
			userIdEnabled = false;
		}
		if (!eventsAreTransactionalEnabled) { //locked. Switch off the button first.
			checkBoxAdvancedEventsAreTransactional.setSelection(false);
		}
		checkBoxAdvancedEventsAreTransactional.setEnabled(eventsAreTransactionalEnabled);		 
		labelAdvancedEventsAreTransactional.setEnabled(eventsAreTransactionalEnabled);
		labelAdvancedTransaction.setEnabled(advancedTransactionEnabled);
		textAdvancedTransaction.setEnabled(advancedTransactionEnabled);
		// When user ID is disabled, the use-context checkbox is both unticked and written to the
		// model as "false", so a hidden true value cannot remain stored.
		if (!userIdEnabled) {  // In this case we lock and uncheck the use context user id checkbox.
			this.checkBoxAdvancedUseContextUsedId.setSelection(false);
			this.eMdispatcher.getUseContextId().setDataToModel("false"); //$NON-NLS-1$
		}
		this.checkBoxAdvancedUseContextUsedId.setEnabled(userIdEnabled);
		// A ticked use-context checkbox takes the place of an explicit user ID, so the user ID
		// field is disabled and, below, blanked.
		if (this.checkBoxAdvancedUseContextUsedId.getSelection()){
			userIdEnabled = false;
		}
		labelAdvancedUserId.setEnabled(userIdEnabled);
		textAdvancedUserId.setEnabled(userIdEnabled);

		//if Use Local is selected/deselected, enable/disable controls and set 
		// to empty if system will be local. 
		boolean enableTranSystemID =  !checkBoxTranUseLocal.getSelection();
		labelTranSystemID .setEnabled(enableTranSystemID);
		textTranSystemID.setEnabled(enableTranSystemID);
		if (!enableTranSystemID) 
			textTranSystemID.setText(""); //$NON-NLS-1$
		boolean enableTSQSystemID =  !checkBoxTSQUseLocal.getSelection();
		labelTSQSysId.setEnabled(enableTSQSystemID);
		textTSQSysId.setEnabled(enableTSQSystemID);
		if (!enableTSQSystemID) 
			textTSQSysId.setText(""); //$NON-NLS-1$

		boolean enableTransactionUserid =  !checkBoxTranUseContextUsedId.getSelection();		
		labelTranUserID .setEnabled(enableTransactionUserid);
		textTranUserId.setEnabled(enableTransactionUserid);

		labelAdvancedDispatchPriority.setEnabled(dispatchPriorityEnabled);
		comboAdvancedDispatchPriority.setEnabled(dispatchPriorityEnabled);

		// Disabled controls are locked so if we arrive here we need to wipe data fields for them.
		if (!userIdEnabled) textAdvancedUserId.setText(""); //$NON-NLS-1$
		// The transaction adapter's system ID field is bound to the dispatcher's system ID, so it
		// is cleared for every other adapter to keep that value out of their model.
		if (!currentAdapterType.equals(AdapterType.trans)) textTranSystemID.setText(""); //$NON-NLS-1$
		// Checks the widget's enabled state just set above, so this blank follows
		// advancedTransactionEnabled.
		if (!textAdvancedTransaction.isEnabled()) textAdvancedTransaction.setText(""); //$NON-NLS-1$

		labelCustomTransid.setEnabled(customTransactionEnabled);
		textCustomTransactionID.setEnabled(customTransactionEnabled);
		// The custom transaction ID is enabled only for a custom adapter in async mode. Resetting
		// the text from the data link sends the current value back through validation, while the
		// policy's "required" flag makes an empty ID an error.
		if (customTransactionEnabled) {	   
			dlinkCustomAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
			eMdispatcher.getEventDispatcher().getDispatcherPolicy().setAdapterTranIdRequired(true);
			String customTransid = dlinkCustomAdapterTranId.getData(); // Cannot force validation (and we don't need to)
			textCustomTransactionID.setText(customTransid); // This will force validation!
		} else {
			// When disabled, the ID is blanked, stops writing to the model, is no longer required,
			// and any severe error left from an earlier validation is cleared.
			textCustomTransactionID.setText(""); // This will force validation!  //$NON-NLS-1$
			dlinkCustomAdapterTranId.setUpdateModelAutomatically(UpdateModelAutomatically.No);
			eMdispatcher.getEventDispatcher().getDispatcherPolicy().setAdapterTranIdRequired(false);
			clearSevereError(textCustomTransactionID);
		}
		

	
	
		labelCustomProgid.setEnabled(customProgramEnabled);
		textCustomProgramID.setEnabled(customProgramEnabled);
		// Same pattern as the custom transaction ID, driven by customProgramEnabled, which is true
		// in sync mode and false in async.
		if (customProgramEnabled) {
			dlinkCustomAdapterProgid.setUpdateModelAutomatically(UpdateModelAutomatically.Yes);
			eMdispatcher.getEventDispatcher().getDispatcherPolicy().setAdapterProgIdRequired(true);
			String customProgid = dlinkCustomAdapterProgid.getData(); // Cannot force validatation, and we don't need to.
			textCustomProgramID.setText(customProgid);  // This will force validation!
		} else {
			textCustomProgramID.setText(""); // This will force validation!  //$NON-NLS-1$
			dlinkCustomAdapterProgid.setUpdateModelAutomatically(UpdateModelAutomatically.No);
			eMdispatcher.getEventDispatcher().getDispatcherPolicy().setAdapterProgIdRequired(false);
			clearSevereError(textCustomProgramID);
		}
		
		// Both calls run last because they read the enablement and resource mode that were just
		// set.
		updateSchemaExportEnabled();
		onlyShowMessagesForEnabledControls();
	}

	/**
	 * Revalidates only direct children of the composite that are enabled Text widgets whose widget
	 * data is an IModelLink, running each through a new TextValidator that reports to this page's
	 * message controller. Disabled or nested controls are skipped.
	 */
	private void reValidateAllEnabledText(Composite composite)
	{
		for (Control c: composite.getChildren()) {
			if (c.isEnabled() && c instanceof Text ) {
				Text text = (Text) c;
				Object o  = text.getData();
				if ( o instanceof IModelLink) {
					IModelLink modelLink = (IModelLink) o;	
					TextValidator textValidator = new TextValidator(modelLink.getDataLink(), text, getMessageController());
					textValidator.validate();
				}
			}
		}
	}

	/**
	 * Maps the model's dispatcher adapter class to a combo index using literal values that must
	 * match the *_COMBO_SELECTION constants. If the adapter matches none of the five classes, the
	 * combo is left unselected.
	 */
	private void selectAdapterDisplayFromModelAdapter() {
		EventAdapter  eventAdapter = this.eMdispatcher.getEventDispatcher().getDispatcherAdapter();
		if (eventAdapter instanceof CicsTransactionEventAdapter ) {
			comboAdapters.select(1) ;
		} else if (eventAdapter instanceof CicsTSQEventAdapter ) {
			comboAdapters.select(2) ;
		} else if (eventAdapter instanceof CustomEventAdapter ) {
			comboAdapters.select(3) ;
		} else if (eventAdapter instanceof WmqEventAdapter ) {
			comboAdapters.select(0) ;
		} else if (eventAdapter instanceof HttpEventAdapter ) {
			comboAdapters.select(4) ;
		}
	}

	/**
	 * The ticked default-expiry checkbox stores -1 in the WMQ model and disables the spinner. When
	 * unticked, the spinner's value (1 to 999999999) is stored. It runs from the checkbox, the
	 * spinner and page updates, so it always marks the binding dirty.
	 */
	private void updateExpiryControl() {
		eMeventBinding.setDirty();
		boolean enableExpiry = true;

		if (checkBoxExpiry.getSelection()) {
			enableExpiry = !checkBoxExpiry.getSelection();
			eMmessageQueueAdapter.getWmqAdapter().setExpiryTime(-1);
		}
		else {
			eMmessageQueueAdapter.getWmqAdapter().setExpiryTime(spinnerMQExpiryTime.getSelection());
		}

		labelMQExpiryTime.setEnabled(enableExpiry);
		spinnerMQExpiryTime.setEnabled(enableExpiry);

	}

	/**
	 * Same rule as expiry: ticked stores -1 and disables the spinner, otherwise the spinner's 0 to
	 * 9 value is stored. For example, unticking with the spinner at 5 stores 5.
	 */
	private void updatePriorityControl() {
		boolean enablePriority = true;

		eMeventBinding.setDirty();

		if (checkBoxPriority.getSelection()) {
			enablePriority = !checkBoxPriority.getSelection();
			eMmessageQueueAdapter.getWmqAdapter().setPriority(-1);
		}
		else {
			eMmessageQueueAdapter.getWmqAdapter().setPriority(spinnerMQPriority.getSelection());
		}

		labelMQPriority.setEnabled(enablePriority);
		spinnerMQPriority.setEnabled(enablePriority);

	}

	/**
	 * Sync is read from its own radio only, so any state where it is unselected, including neither
	 * radio selected, counts as async.
	 */
	private boolean isSyncModeSelected() {
		return radioButtonSync.getSelection();
	}

	/**
	 * The build order matters. The top section depends on the editor type. The adapter section
	 * creates compositeAdapter, which holds the adapter stack. The advanced section adds the
	 * emission radios that updateControls reads. Linking to the model runs last because it uses
	 * every widget. Any exception is logged and shown in an error box, which leaves the page
	 * partly built; a message-less exception gets a generic internal-error text.
	 */
	@Override
	protected void createContents(Composite aComposite) {
		try {  
			// NLS START
			setTitleImage(ImageCache.getImage("icons/ecl16/epadapter.gif")); //$NON-NLS-1$ 
			setTitleText(EditorMessages.getString("DispatcherPage.37")); //$NON-NLS-1$
			// NLS END


			this.comboAdaptersSelectionListener = new ComboAdaptersSelectionListener(this);
			switch (this.editorMediator.getEditorType() ) {
			case EVBIND:
				createResourceSection(aComposite);
				break;
			case EPADAPTER:
				createEPAdapterGeneralSection(aComposite);
				break;
			}
			compositeEmbeddedAdapter = new Composite(aComposite , SWT.NONE);
			TableWrapLayout tableWrapLayout = new TableWrapLayout();
			tableWrapLayout.numColumns = 1;
			compositeEmbeddedAdapter.setLayout(tableWrapLayout);
			toolkit.adapt(compositeEmbeddedAdapter);

			createAdapterSection(compositeEmbeddedAdapter);

			createAdapterComposites(compositeEmbeddedAdapter);

			createAdvancedSection(compositeEmbeddedAdapter);

			linkControlsToModel(aComposite);

		} catch(Exception e) {
			String localizedMessage = e.getLocalizedMessage();
			if (localizedMessage==null) {
				localizedMessage = EditorMessages.getString("DispatcherPage.Internal.Error"); //$NON-NLS-1$
			}
			String prefix = EditorMessages.getString("EventBindingEditor.Please.Report.Fault"); //$NON-NLS-1$
			String title = EditorMessages.getString("EventBindingEditor.Fault.Title"); //$NON-NLS-1$

			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "createContents", localizedMessage, e); //$NON-NLS-1$
			this.ebEditor.errorBox(getSite().getShell(), title, prefix + "\n" + localizedMessage); //$NON-NLS-1$
		}

	} 

	private void createAdapterSection(Composite aComposite) {

		sectionChooseAdapter = this.toolkit.createSection(aComposite, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED | Section.TWISTIE);
		sectionChooseAdapter.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.TOP));
		sectionChooseAdapter.setDescription(EditorMessages.getString("DispatcherPage.38")); //$NON-NLS-1$
		sectionChooseAdapter.setText(EditorMessages.getString("DispatcherPage.37")); //$NON-NLS-1$ 
		sectionChooseAdapter.setLayout(new GridLayout());
		sectionChooseAdapter.addExpansionListener( new IExpansionListener() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Relays out the form so space freed or taken by collapsing or expanding the
				// section is given to the sections below.
				layoutClient(false);
			}
			@Override
			public void expansionStateChanging(ExpansionEvent e) {
			}});

		compositeAdapter = new Composite(sectionChooseAdapter, SWT.NONE);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		compositeAdapter.setLayout(tableWrapLayout);
		sectionChooseAdapter.setClient(compositeAdapter);
		toolkit.adapt(compositeAdapter);

		labelAdapter = new Label(compositeAdapter, SWT.NONE);
		TableWrapData twd_labelAdapter = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_labelAdapter.grabHorizontal = false;
		labelAdapter.setLayoutData(twd_labelAdapter);
		toolkit.adapt(labelAdapter, true, true);
		labelAdapter.setText(EditorMessages.getString("DispatcherPage.37")); //$NON-NLS-1$ 


		// Read-only, so the text always equals one of the items; the items themselves are set
		// later in linkControlsToModel.
		comboAdapters = new Combo(compositeAdapter, SWT.READ_ONLY);
		TableWrapData twd_comboAdapters = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_comboAdapters.grabHorizontal = true;
		comboAdapters.setLayoutData(twd_comboAdapters);
		comboAdapters.addSelectionListener(this.comboAdaptersSelectionListener) ;
		toolkit.adapt(comboAdapters, true, true);

		// Invisible empty label that fills the first column of the two-column layout, so the
		// description text lines up under the combo.
		labelIndentDescription = this.toolkit.createLabel(compositeAdapter, "",  SWT.NONE);
		labelIndentDescription.setVisible(false);

		textAdapterDescription = new Text(compositeAdapter, SWT.WRAP | SWT.READ_ONLY | SWT.MULTI);
		TableWrapData twd_textAdapterDescription = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		textAdapterDescription.setLayoutData(twd_textAdapterDescription);

	}

	/**
	 * Four-column grid for emission mode, dispatch priority, transaction, user ID and
	 * transactional options. It starts collapsed unless this is the adapter editor.
	 */
	private void createAdvancedSection(Composite aComposite) {
		sectionAdvanced = this.toolkit.createSection(aComposite, Section.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE);
		sectionAdvanced.setText(EditorMessages.getString("DispatcherPage.62")); //$NON-NLS-1$
		sectionAdvanced.setDescription(EditorMessages.getString("DispatcherPage.63")); //$NON-NLS-1$
		sectionAdvanced.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));

		compositeAdvanced = this.toolkit.createComposite(sectionAdvanced, SWT.NONE);
		
		TableWrapLayout tableWrapLayoutAdvanced = new TableWrapLayout();
		tableWrapLayoutAdvanced.numColumns = 4;
		compositeAdvanced.setLayout(tableWrapLayoutAdvanced);
		sectionAdvanced.setClient(compositeAdvanced);
		this.toolkit.paintBordersFor(compositeAdvanced);

		if (this.editorMediator.getEditorType() == EMConstants.EditorType.EPADAPTER) {
			sectionAdvanced.setExpanded(true);
		}

		sectionAdvanced.addExpansionListener( new IExpansionListener() {
			public void expansionStateChanged(final ExpansionEvent e) {
				layoutClient();
			}
			public void expansionStateChanging(final ExpansionEvent e) {
			}});

		String emissionModeText = EditorMessages.getString("DispatcherPage.73"); //$NON-NLS-1$

		textAdvancedEmissionMode = new Text(compositeAdvanced, SWT.READ_ONLY);
		textAdvancedEmissionMode.setText(emissionModeText);

		TableWrapData twd_labelAdvancedEmissionMode = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelAdvancedEmissionMode.grabVertical = true;
		textAdvancedEmissionMode.setLayoutData(twd_labelAdvancedEmissionMode);

		Group groupEmission = new Group(compositeAdvanced, SWT.NONE);
		TableWrapData twd_groupEmission = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_groupEmission.colspan = 3;
		groupEmission.setLayoutData(twd_groupEmission);
		TableWrapLayout tableWrapLayout_2 = new TableWrapLayout();
		tableWrapLayout_2.numColumns = 2;
		groupEmission.setLayout(tableWrapLayout_2);
		toolkit.adapt(groupEmission);

		// Both radios share one listener type, which stores the emission mode in the model and
		// then reruns updateControls.
		radioButtonAsync = new Button(groupEmission, SWT.RADIO);
		radioButtonAsync.addSelectionListener(new RadioButtonsEmissionSelectionListener());
		radioButtonAsync.setText(EditorMessages.getString("DispatcherPage.74")); //$NON-NLS-1$
		toolkit.adapt(radioButtonAsync, true, true);

		radioButtonSync = new Button(groupEmission, SWT.RADIO);
		radioButtonSync.addSelectionListener(new RadioButtonsEmissionSelectionListener());
		radioButtonSync.setText(EditorMessages.getString("DispatcherPage.75")); //$NON-NLS-1$
		toolkit.adapt(radioButtonSync, true, true);

		labelAdvancedDispatchPriority = this.toolkit.createLabel(compositeAdvanced, EditorMessages.getString("DispatcherPage.64"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelAdvancedDispatchPriority = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelAdvancedDispatchPriority.grabVertical = true;
		labelAdvancedDispatchPriority.setLayoutData(twd_labelAdvancedDispatchPriority);

		comboAdvancedDispatchPriority = new Combo(compositeAdvanced, SWT.READ_ONLY);
		TableWrapData twd_comboAdvancedDispatchPriority = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_comboAdvancedDispatchPriority.grabHorizontal = true;
		twd_comboAdvancedDispatchPriority.colspan = 3;
		comboAdvancedDispatchPriority.setLayoutData(twd_comboAdvancedDispatchPriority);
		toolkit.adapt(comboAdvancedDispatchPriority, true, true);

		labelAdvancedTransaction = this.toolkit.createLabel(compositeAdvanced, EditorMessages.getString("DispatcherPage.65"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelAdvancedTransaction = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelAdvancedTransaction.grabVertical= true;
		labelAdvancedTransaction.setLayoutData(twd_labelAdvancedTransaction);

		textAdvancedTransaction = this.toolkit.createText(compositeAdvanced, null, SWT.BORDER);
		TableWrapData twd_textAdvancedTransaction = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textAdvancedTransaction.grabHorizontal = true;
		twd_textAdvancedTransaction.colspan = 3;
		textAdvancedTransaction.setLayoutData(twd_textAdvancedTransaction);

		labelAdvancedUserId = this.toolkit.createLabel(compositeAdvanced, EditorMessages.getString("DispatcherPage.66"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelAdvancedUserId = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelAdvancedUserId.grabVertical= true;
		labelAdvancedUserId.setLayoutData(twd_labelAdvancedUserId);

		textAdvancedUserId = this.toolkit.createText(compositeAdvanced, null, SWT.BORDER);
		TableWrapData twd_textAdvancedUserid = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textAdvancedUserid.grabHorizontal = true;
		textAdvancedUserId.setLayoutData(twd_textAdvancedUserid);

		checkBoxAdvancedUseContextUsedId  = this.toolkit.createButton(compositeAdvanced, EditorMessages.getString("DispatcherPage.67"), SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxAdvancedUseContextUserId  = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_checkBoxAdvancedUseContextUserId.colspan = 2;
		checkBoxAdvancedUseContextUsedId.addSelectionListener(new CheckBoxSelection());
		checkBoxAdvancedUseContextUsedId.setLayoutData(twd_checkBoxAdvancedUseContextUserId);

		labelAdvancedEventsAreTransactional = this.toolkit.createLabel(compositeAdvanced, EditorMessages.getString("DispatcherPage.69"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelAdvancedEventsAreTransactional  = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelAdvancedEventsAreTransactional .grabVertical = true;
		labelAdvancedEventsAreTransactional.setLayoutData(twd_labelAdvancedEventsAreTransactional);

		checkBoxAdvancedEventsAreTransactional  = this.toolkit.createButton(compositeAdvanced, "", SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxAdvancedEventsAreTransactional = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_checkBoxAdvancedEventsAreTransactional.colspan = 3;
		checkBoxAdvancedEventsAreTransactional.setLayoutData(twd_checkBoxAdvancedEventsAreTransactional);
		checkBoxAdvancedEventsAreTransactional.addSelectionListener(new CheckBoxSelection());

		// The durable-events checkbox is created and given layout data but kept hidden.
		checkBoxAdvancedEventsAreDurable = this.toolkit.createButton(compositeAdvanced, EditorMessages.getString("DispatcherPage.71"), SWT.CHECK);  //$NON-NLS-1$
		TableWrapData twd_checkBoxAdvancedEventsAreDurable  = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_checkBoxAdvancedEventsAreDurable.colspan = 4;
		checkBoxAdvancedEventsAreDurable.setLayoutData(twd_checkBoxAdvancedEventsAreDurable);
		checkBoxAdvancedEventsAreDurable.setVisible(false);

	}

	/**
	 * Three-column grid with rows for the adapter resource and the adapter-set resource. Each row
	 * has a radio, a composite with name label, text and chooser button, and an empty filler
	 * label; a third row holds the compatibility radio. The schema export button is added to the
	 * page composite here, for the event binding editor only.
	 */
	private void createResourceSection(Composite aComposite) {
		sectionResource = toolkit.createSection(aComposite, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED | Section.TWISTIE);
		sectionResource.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.TOP));
		sectionResource.setDescription(EditorMessages.getString("DispatcherPage.Resource.Section.Description")); //$NON-NLS-1$
		sectionResource.setText(EditorMessages.getString("DispatcherPage.Resource")); //$NON-NLS-1$ 
		sectionResource.setLayout(new GridLayout());
		compositeResource = new Composite(sectionResource, SWT.NONE);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 3;
		compositeResource.setLayout(tableWrapLayout);
		sectionResource.setClient(compositeResource);
		toolkit.adapt(compositeResource);
		radioButtonAdapterResource = new Button(compositeResource,SWT.RADIO);
		TableWrapData twd_radioButtonAdapterResource = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_radioButtonAdapterResource.grabVertical = false;
		radioButtonAdapterResource.setLayoutData(twd_radioButtonAdapterResource);
		radioButtonAdapterResource.addSelectionListener(new AdapterRadioButtonSelectionListener());
		radioButtonAdapterResource.setText(EditorMessages.getString("DispatcherPage.Use.EPADAPTER.Resource")); //$NON-NLS-1$
		toolkit.adapt(radioButtonAdapterResource, true, true);

		Composite adapterNameComposite= new Composite(compositeResource, SWT.NONE);
		GridLayout adapterNameCompositeLayout = new GridLayout(4, false);
		adapterNameCompositeLayout.marginHeight = 0;
		adapterNameComposite.setLayout( adapterNameCompositeLayout);
		adapterNameComposite.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE));

		labelAdapterResourceName = this.toolkit.createLabel(adapterNameComposite,  EditorMessages.getString("DispatcherPage.EPADAPTER.Name"), SWT.NONE); //$NON-NLS-1$
		labelAdapterResourceName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

		// Zero-width hidden label handed to TextInput, separate from the visible name label.
		labelAdapterResourceNameInvisible = this.toolkit.createLabel(adapterNameComposite,  EditorMessages.getString("DispatcherPage.EPADAPTER.NameHiddenLabel"), SWT.NONE); //$NON-NLS-1$
		GridData invisiblelayout = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		invisiblelayout.widthHint = 0;
		labelAdapterResourceNameInvisible.setLayoutData(invisiblelayout);
		labelAdapterResourceNameInvisible.setVisible(false);

		TextInput textInput = new TextInput(adapterNameComposite, toolkit, labelAdapterResourceNameInvisible);
		// Both resource name fields allow at most 32 characters.
		textInput.setNumberOfCharacters(32);
		textAdapterResourceName = textInput.text;

		ModelLink.create(textAdapterResourceName, labelAdapterResourceName, ebEditor.getEMEventBinding().getEpAdapterName(), getMessageController());
		// Each edit of the name re-checks whether schema export can be enabled, since it depends
		// on the name being non-empty.
		textAdapterResourceName.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
 				updateSchemaExportEnabled();
			}
			
		});

		textAdapterResourceName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		buttonChooseAdapterName = toolkit.createButton(adapterNameComposite, EditorMessages.getString("DispatcherPage.ChooseName"), SWT.NONE); //$NON-NLS-1$
		buttonChooseAdapterName.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				openDialogAndChooseAdapterResource(DialogType.CHOOSE_AN_EPADAPTER);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}});
		buttonChooseAdapterName.setImage(ImageCache.getImage("icons/ecl16/epadapter.gif")); //$NON-NLS-1$
		buttonChooseAdapterName.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(buttonChooseAdapterName, true, true);

		// Empty label filling the third column so the next radio starts a new row.
		new Label(compositeResource, SWT.NONE); 
		
		radioButtonAdapterSetResource = new Button(compositeResource,SWT.RADIO);
		TableWrapData twd_radioButtonAdapterSetResource  = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_radioButtonAdapterSetResource.grabVertical = false;
		radioButtonAdapterSetResource.setLayoutData(twd_radioButtonAdapterSetResource);
		radioButtonAdapterSetResource.addSelectionListener(new AdapterRadioButtonSelectionListener());
		radioButtonAdapterSetResource.setText(EditorMessages.getString("DispatcherPage.Use.EPADAPTERSET.Resource")); //$NON-NLS-1$
		toolkit.adapt(radioButtonAdapterSetResource, true, true);

		Composite adaptersetComposite = new Composite(compositeResource, SWT.NONE);
		GridLayout adaptersetCompositeLayout = new GridLayout(4, false);
		adaptersetCompositeLayout.marginHeight = 0;
		adaptersetComposite.setLayout(adaptersetCompositeLayout); 
		adaptersetComposite.setLayoutData(new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE));

		labelAdapterSetResourceName = this.toolkit.createLabel(adaptersetComposite,  EditorMessages.getString("DispatcherPage.EPADAPTERSET.Name"), SWT.NONE); //$NON-NLS-1$
		labelAdapterSetResourceName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

		labelAdapterSetResourceNameInvisible = this.toolkit.createLabel(adaptersetComposite,  EditorMessages.getString("DispatcherPage.EPADAPTERSET.NameHiddenLabel"), SWT.NONE); //$NON-NLS-1$
		// The adapter-set row uses the same zero-width GridData object as the adapter row's hidden
		// label.
		labelAdapterSetResourceNameInvisible.setLayoutData(invisiblelayout);
		labelAdapterSetResourceNameInvisible.setVisible(false);

		TextInput adaptersetTextInput = new TextInput(adaptersetComposite, toolkit, labelAdapterSetResourceNameInvisible);
		adaptersetTextInput.setNumberOfCharacters(32);
		textAdapterSetResourceName = adaptersetTextInput.text;

		ModelLink.create(textAdapterSetResourceName, labelAdapterSetResourceName, ebEditor.getEMEventBinding().getEpAdapterSetName(), getMessageController());
		textAdapterSetResourceName.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
 				updateSchemaExportEnabled();
			}
			
		});

		textAdapterSetResourceName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		buttonChooseAdapterSetName = toolkit.createButton(adaptersetComposite, EditorMessages.getString("DispatcherPage.ChooseName"), SWT.NONE); //$NON-NLS-1$
		buttonChooseAdapterSetName.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				openDialogAndChooseAdapterResource(DialogType.CHOOSE_AN_EPADAPTERSET);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}});
		buttonChooseAdapterSetName.setImage(ImageCache.getImage("icons/ecl16/epadapterset.gif")); //$NON-NLS-1$
		buttonChooseAdapterSetName.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		toolkit.adapt(buttonChooseAdapterSetName, true, true);
		new Label(compositeResource, SWT.NONE); 
	
		radioButtonAdapterCompatibility = new Button(compositeResource, SWT.RADIO);
		radioButtonAdapterCompatibility.addSelectionListener(new AdapterRadioButtonSelectionListener());
		radioButtonAdapterCompatibility.setText(EditorMessages.getString("DispatcherPage.CICS41.Adapter.Compatibility")); //$NON-NLS-1$
		toolkit.adapt(radioButtonAdapterCompatibility, true, true);
		switch (this.editorMediator.getEditorType() ) {
		case EVBIND:
			buttonSchemaExport = toolkit.createButton(aComposite, EditorMessages.getString("DispatcherPage.55"), SWT.NONE); //$NON-NLS-1$
			TableWrapData twd_buttonSchemaExport = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
			buttonSchemaExport.setText(EditorMessages.getString("DispatcherPage.56")); //$NON-NLS-1$
			buttonSchemaExport.addSelectionListener(new ButtonSchemaExportSelection());
			buttonSchemaExport.setLayoutData(twd_buttonSchemaExport);
			buttonSchemaExport.setImage(ImageCache.getImage("icons/ecl16/eventspecexport.gif"));  //$NON-NLS-1$
			break;
		}
	}

	/**
	 * Built only for the adapter editor: a single description field with a 256-character limit, a
	 * maximum width of 300 and a height of 75. An accessibility listener ties it to its label, and
	 * it follows the label in tab order.
	 */
	private void createEPAdapterGeneralSection(Composite aComposite) {
		sectionGeneral= toolkit.createSection(aComposite, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED | Section.TWISTIE);
		sectionGeneral.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.TOP));
		sectionGeneral.setDescription(EditorMessages.getString("DispatcherPage.General.Section.Description")); //$NON-NLS-1$
		sectionGeneral.setText(EditorMessages.getString("DispatcherPage.General")); //$NON-NLS-1$ 
		sectionGeneral.setLayout(new GridLayout());
		compositeGeneral = new Composite(sectionGeneral, SWT.NONE);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		compositeGeneral.setLayout(tableWrapLayout);
		sectionGeneral.setClient(compositeGeneral);
		toolkit.adapt(compositeGeneral);
		
		labelDescription = this.toolkit.createLabel(compositeGeneral, EditorMessages.getString("EventBindingPage.2"),  SWT.NONE ); //$NON-NLS-1$

		textDescription = this.toolkit.createText(compositeGeneral, null,  SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI |SWT.WRAP );
		textDescription.setTextLimit(256);
		TableWrapData twd_textDescription =  new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.TOP);
		twd_textDescription.maxWidth = 300;
		twd_textDescription.heightHint = 75;	 
		textDescription.setLayoutData(twd_textDescription);
		textDescription.getAccessible().addAccessibleListener( new AccessibilityListener(textDescription, labelDescription));
		textDescription.moveBelow(labelDescription);
		
	}

	/**
	 * Creates the composites linked to the adapter combo box. Only one
	 * composite is visible at a time, matching the displayed adapter type.
	 */
	private void createAdapterComposites(Composite aComposite) {
		/**
		 * Composite stack layout. Only one composite is on the top at any time.
		 * This is dynamically set according to the adaptor type.
		 */

		compositeAdapterStack = new Composite(compositeAdapter, SWT.NONE);
		// The stack sits in the adapter section's two-column composite, spanning both columns
		// under the combo and description.
		TableWrapData twd_compositeAdapterStack = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_compositeAdapterStack.colspan = 2;
		compositeAdapterStack.setLayoutData(twd_compositeAdapterStack);

		compositeAdapterStackLayout = new StackLayout();
		compositeAdapterStack.setLayout(compositeAdapterStackLayout);
		toolkit.adapt(compositeAdapterStack);
		/**
		 * Blank space displayed when no adapter selected.
		 */
		compositeBlank = new Composite(compositeAdapterStack, SWT.NONE);
		toolkit.adapt(compositeBlank);

		// Creation order has no effect on which composite shows; updatePageWhenAdapterComboChanged
		// picks the top control by adapter type.
		createTransactionAdapterComposite();

		createCustomAdapterComposite();

		createMqAdapterComposite();

		createTsqAdapterComposite();

		createHTTPAdapterComposite();

	}

	private void createHTTPAdapterComposite() {
		compositeHTTP = new Composite(compositeAdapterStack, SWT.NONE);
		TableWrapLayout tableWrapLayoutHTTP = new TableWrapLayout();
		tableWrapLayoutHTTP.numColumns = 2;
		compositeHTTP.setLayout(tableWrapLayoutHTTP);
		toolkit.adapt(compositeHTTP);

		labelHTTPUrimap = this.toolkit.createLabel(compositeHTTP, EditorMessages.getString("DispatcherPage.72"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelHTTPUrimap = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelHTTPUrimap.grabVertical = true;
		labelHTTPUrimap.setLayoutData(twd_labelHTTPUrimap);

		textHTTPUrimap = this.toolkit.createText(compositeHTTP, null,SWT.BORDER);
		TableWrapData twd_textHTTPUrimap = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textHTTPUrimap.grabHorizontal = true;
		textHTTPUrimap.setLayoutData(twd_textHTTPUrimap);

		LabelHTTPDataFormat = this.toolkit.createLabel(compositeHTTP, EditorMessages.getString("DispatcherPage.54"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelHTTPDataFormat = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelHTTPDataFormat.grabVertical = true;
		LabelHTTPDataFormat.setLayoutData(twd_labelHTTPDataFormat);

		comboHTTPDataFormat = new Combo(compositeHTTP, SWT.READ_ONLY);
		TableWrapData twd_comboHTTPFormat = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_comboHTTPFormat.grabHorizontal = true;
		comboHTTPDataFormat.setLayoutData(twd_comboHTTPFormat);
		toolkit.adapt(comboHTTPDataFormat, true, true);

	}

	private void createTsqAdapterComposite() {
		compositeTSQ = new Composite(compositeAdapterStack, SWT.NONE );
		TableWrapLayout tableWrapLayoutTSQ = new TableWrapLayout();
		tableWrapLayoutTSQ.numColumns = 4;
		compositeTSQ.setLayout(tableWrapLayoutTSQ);
		toolkit.adapt(compositeTSQ);

		labelTSQQueueName = new Label(compositeTSQ, SWT.NONE);
		TableWrapData twd_labelTSQQueueName = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelTSQQueueName.grabVertical = true;
		labelTSQQueueName.setLayoutData(twd_labelTSQQueueName);
		toolkit.adapt(labelTSQQueueName, true, true);
		labelTSQQueueName.setText(EditorMessages.getString("DispatcherPage.42")); //$NON-NLS-1$

		textTSQQueueName = this.toolkit.createText(compositeTSQ, null, SWT.BORDER);
		TableWrapData twd_textTSQQueueName = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textTSQQueueName.grabHorizontal = true;
		twd_textTSQQueueName.colspan = 3;
		textTSQQueueName.setLayoutData(twd_textTSQQueueName);

		labelTSQSysId   = this.toolkit.createLabel(compositeTSQ, EditorMessages.getString("DispatcherPage.57"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTSQSysId = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelTSQSysId.grabVertical = true;
		labelTSQSysId.setLayoutData(twd_labelTSQSysId);

		textTSQSysId  = this.toolkit.createText(compositeTSQ, null, SWT.BORDER);
		TableWrapData twd_textTSQSysid = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textTSQSysid.grabHorizontal = true;
		textTSQSysId.setLayoutData(twd_textTSQSysid);

		checkBoxTSQUseLocal = this.toolkit.createButton(compositeTSQ, EditorMessages.getString("DispatcherPage.77"), SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxTsqUseLocal  = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_checkBoxTsqUseLocal.colspan = 2;
		checkBoxTSQUseLocal.addSelectionListener(new CheckBoxSelection());
		checkBoxTSQUseLocal.setLayoutData(twd_checkBoxTsqUseLocal);

		labelTSQAuxStorage = toolkit.createLabel(compositeTSQ, EditorMessages.getString("DispatcherPage.58"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTSQAuxStorage = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelTSQAuxStorage.grabVertical = true;
		labelTSQAuxStorage.setLayoutData(twd_labelTSQAuxStorage);

		checkBoxAuxStorage = this.toolkit.createButton(compositeTSQ, "", SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxAuxStorage = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_checkBoxAuxStorage.colspan = 3;
		twd_checkBoxAuxStorage.grabHorizontal = true;
		checkBoxAuxStorage.setLayoutData(twd_checkBoxAuxStorage);

		LabelTSQDataFormat = this.toolkit.createLabel(compositeTSQ, EditorMessages.getString("DispatcherPage.54"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTSQDataFormat = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelTSQDataFormat.grabVertical = true;
		LabelTSQDataFormat.setLayoutData(twd_labelTSQDataFormat);

		comboTSQDataFormat = new Combo(compositeTSQ, SWT.READ_ONLY);
		TableWrapData twd_comboTSQFormat = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_comboTSQFormat.grabHorizontal = true;       
		comboTSQDataFormat.setLayoutData(twd_comboTSQFormat);
		toolkit.adapt(comboTSQDataFormat, true, true);

	}

	private void createMqAdapterComposite() {
		compositeMQ = new Composite(compositeAdapterStack, SWT.NONE);
		TableWrapLayout tableWrapLayoutMQ = new TableWrapLayout();
		tableWrapLayoutMQ.numColumns = 4;
		compositeMQ.setLayout(tableWrapLayoutMQ);
		toolkit.adapt(compositeMQ);

		labelMQQueueName = new Label(compositeMQ, SWT.NONE);
		TableWrapData twd_labelMQQueueName = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelMQQueueName.grabVertical = true;
		labelMQQueueName.setLayoutData(twd_labelMQQueueName);
		toolkit.adapt(labelMQQueueName, true, true);
		labelMQQueueName.setText(EditorMessages.getString("DispatcherPage.48")); //$NON-NLS-1$

		textMQQueueName = this.toolkit.createText(compositeMQ, null, SWT.BORDER);
		TableWrapData twd_textMQQueueName = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textMQQueueName.grabHorizontal = true;
		twd_textMQQueueName.colspan = 3;
		textMQQueueName.setLayoutData(twd_textMQQueueName);

		LabelMQPersisten= this.toolkit.createLabel(compositeMQ, EditorMessages.getString("DispatcherPage.49"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelMQPersisten = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelMQPersisten.grabVertical = true;
		LabelMQPersisten.setLayoutData(twd_labelMQPersisten);

		comboMQPersistent = new Combo(compositeMQ, SWT.READ_ONLY);
		TableWrapData twd_comboMQPersistent = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_comboMQPersistent.grabHorizontal = true;
		twd_comboMQPersistent.colspan = 3;
		comboMQPersistent.setLayoutData(twd_comboMQPersistent);
		toolkit.adapt(comboMQPersistent, true, true);

		labelMQPriority = new Label(compositeMQ, SWT.NONE);
		TableWrapData twd_labelMQPriority = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelMQPriority.grabVertical = true;
		labelMQPriority.setLayoutData(twd_labelMQPriority);
		toolkit.adapt(labelMQPriority, true, true);
		labelMQPriority.setText(EditorMessages.getString("DispatcherPage.50")); //$NON-NLS-1$

		spinnerMQPriority = new Spinner(compositeMQ, SWT.BORDER);
		TableWrapData twd_spinnerMQPriority = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		// Allowed range is 0 to 9; the default priority is stored as -1 through the checkbox
		// rather than the spinner.
		spinnerMQPriority.setMinimum(0);	// We deal with default priority by setting it to -1. It's the default priority!
		spinnerMQPriority.setMaximum(9);
		// Spinner edits go through SpinnerModifyListener, which writes the new value to the model
		// only while the default checkbox is unticked.
		spinnerMQPriority.addModifyListener(new SpinnerModifyListener());

		twd_spinnerMQPriority.grabHorizontal = true;
		spinnerMQPriority.setLayoutData(twd_spinnerMQPriority);
		toolkit.adapt(spinnerMQPriority, true, true);

		checkBoxPriority = this.toolkit.createButton(compositeMQ, EditorMessages.getString("DispatcherPage.51"), SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxPriority = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_checkBoxPriority.colspan = 2;
		checkBoxPriority.addSelectionListener(new CheckBoxPrioritySelection());
		checkBoxPriority.setLayoutData(twd_checkBoxPriority);

		labelMQExpiryTime= this.toolkit.createLabel(compositeMQ, EditorMessages.getString("DispatcherPage.52"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelMQExpiryTime = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelMQExpiryTime.grabVertical = true;
		labelMQExpiryTime.setLayoutData(twd_labelMQExpiryTime);

		spinnerMQExpiryTime = new Spinner(compositeMQ, SWT.BORDER);
		TableWrapData twd_spinnerMQExpiryTime = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		// Allowed range is 1 to 999999999; unlimited expiry is stored as -1 through the checkbox.
		spinnerMQExpiryTime.setMaximum(999999999);
		spinnerMQExpiryTime.setMinimum(1);
		spinnerMQExpiryTime.addModifyListener(new SpinnerModifyListener());
		spinnerMQExpiryTime.setLayoutData(twd_spinnerMQExpiryTime);
		toolkit.adapt(spinnerMQExpiryTime, true, true);

		checkBoxExpiry = this.toolkit.createButton(compositeMQ, EditorMessages.getString("DispatcherPage.53"),  SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxExpiry = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_checkBoxExpiry.colspan = 2;
		checkBoxExpiry.addSelectionListener(new CheckBoxExpirySelection());
		checkBoxExpiry.setLayoutData(twd_checkBoxExpiry);

		LabelMQDataFormat = this.toolkit.createLabel(compositeMQ, EditorMessages.getString("DispatcherPage.54"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelMQDataFormat = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelMQDataFormat.grabVertical = true;
		LabelMQDataFormat.setLayoutData(twd_labelMQDataFormat);

		comboMQDataFormat = new Combo(compositeMQ, SWT.READ_ONLY);
		TableWrapData twd_comboMQDataFormat = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_comboMQDataFormat.grabHorizontal = true;
		twd_comboMQDataFormat.colspan = 3;
		comboMQDataFormat.setLayoutData(twd_comboMQDataFormat);
		toolkit.adapt(comboMQDataFormat, true, true);

	}

	private void createCustomAdapterComposite() {
		compositeCustom = new Composite(compositeAdapterStack , SWT.NONE);
		TableWrapLayout tableWrapLayoutCustom = new TableWrapLayout();
		tableWrapLayoutCustom.numColumns = 2;
		compositeCustom.setLayout(tableWrapLayoutCustom);
		toolkit.adapt(compositeCustom);

		labelCustomTransid = this.toolkit.createLabel(compositeCustom, EditorMessages.getString("DispatcherPage.46"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelCustomTransid  = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelCustomTransid.grabVertical = true;
		labelCustomTransid.setLayoutData(twd_labelCustomTransid);

		textCustomTransactionID = this.toolkit.createText(compositeCustom, null, SWT.BORDER);
		TableWrapData twd_textCustomTransactionID = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textCustomTransactionID.grabHorizontal = false;
		textCustomTransactionID.setLayoutData(twd_textCustomTransactionID);

		labelCustomProgid = this.toolkit.createLabel(compositeCustom, EditorMessages.getString("DispatcherPage.76"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelCustomProgid = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelCustomProgid.grabVertical = true;
		labelCustomProgid.setLayoutData(twd_labelCustomProgid);

		textCustomProgramID= this.toolkit.createText(compositeCustom, null, SWT.BORDER);
		TableWrapData twd_textCustomProgID = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textCustomProgID.grabHorizontal = false;
		textCustomProgramID.setLayoutData(twd_textCustomProgID);

		labelCustomXml = this.toolkit.createLabel(compositeCustom, EditorMessages.getString("DispatcherPage.47"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelCustomXml = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_labelCustomXml.colspan = 2;
		labelCustomXml.setLayoutData(twd_labelCustomXml);

		textCustomAdapterXML = this.toolkit.createText(compositeCustom, null, SWT.BORDER | SWT.V_SCROLL| SWT.H_SCROLL | SWT.MULTI);
		TableWrapData twd_textCustomAdapterXML = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		twd_textCustomAdapterXML.grabVertical = true;
		twd_textCustomAdapterXML.colspan = 2;
		twd_textCustomAdapterXML.grabHorizontal = true;
		// Fixed height hint of 113 for the multi-line XML field.
		twd_textCustomAdapterXML.heightHint = 113;
		textCustomAdapterXML.setLayoutData(twd_textCustomAdapterXML);

	}

	private void createTransactionAdapterComposite() {
		compositeTransaction = new Composite(compositeAdapterStack, SWT.NONE);
		TableWrapLayout tableWrapLayoutTransaction = new TableWrapLayout();
		tableWrapLayoutTransaction.numColumns = 4;
		compositeTransaction.setLayout(tableWrapLayoutTransaction);
		toolkit.adapt(compositeTransaction);

		labelTranTransID = this.toolkit.createLabel(compositeTransaction, EditorMessages.getString("DispatcherPage.43"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTranTransID = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelTranTransID.grabVertical = true;
		labelTranTransID.setLayoutData(twd_labelTranTransID);

		textTranTransId = this.toolkit.createText(compositeTransaction, null,  SWT.BORDER);
		TableWrapData twd_textTranTransId = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textTranTransId.grabHorizontal = true;
		twd_textTranTransId.colspan = 3;
		textTranTransId.setLayoutData(twd_textTranTransId);

		labelTranUserID = this.toolkit.createLabel(compositeTransaction, EditorMessages.getString("DispatcherPage.44"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTranUserID = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		twd_labelTranUserID.grabVertical = true;
		labelTranUserID.setLayoutData(twd_labelTranUserID);

		textTranUserId = this.toolkit.createText(compositeTransaction, null,  SWT.BORDER);
		TableWrapData twd_textTranUserId = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textTranUserId.grabHorizontal = true;
		textTranUserId.setLayoutData(twd_textTranUserId);

		checkBoxTranUseContextUsedId = toolkit.createButton(compositeTransaction, EditorMessages.getString("DispatcherPage.45"), SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxTranUseContextUserId  = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_checkBoxTranUseContextUserId.colspan = 2;
		checkBoxTranUseContextUsedId.addSelectionListener(new CheckBoxSelection());
		checkBoxTranUseContextUsedId.setLayoutData(twd_checkBoxTranUseContextUserId);

		labelTranSystemID = this.toolkit.createLabel(compositeTransaction, EditorMessages.getString("DispatcherPage.57"),  SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTranSystemId = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelTranSystemId.grabVertical=true;
		labelTranSystemID.setLayoutData(twd_labelTranSystemId);

		textTranSystemID = this.toolkit.createText(compositeTransaction, null,  SWT.BORDER);
		TableWrapData twd_textTranSystemID = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textTranSystemID.grabHorizontal = false;
		textTranSystemID .setLayoutData(twd_textTranSystemID);

		checkBoxTranUseLocal = this.toolkit.createButton(compositeTransaction, EditorMessages.getString("DispatcherPage.77"), SWT.CHECK); //$NON-NLS-1$
		TableWrapData twd_checkBoxTranUseLocal= new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_checkBoxTranUseLocal.colspan = 2;
		checkBoxTranUseLocal.addSelectionListener(new CheckBoxSelection());
		checkBoxTranUseLocal.setLayoutData(twd_checkBoxTranUseLocal);
	}

	/**
	 * Fills a SchemaExportOption from the chosen resource mode and opens the export dialog. A null
	 * data format or option means the user cancelled or an error was shown, so no dialog opens. An
	 * empty format lets the user pick the format in the dialog; otherwise the found format is
	 * fixed. For example, an embedded TSQ adapter with a set format fixes that format.
	 */
	protected void exportSchema() {
		
		String dataFormat = ""; //$NON-NLS-1$
		SchemaExportOption option = new SchemaExportOption();
		if (radioButtonAdapterResource.getSelection()) {
 			option.setExportResourceType(ExportResourceType.EXPORT_FOR_EPADAPTER);
			option.setResourceName(textAdapterResourceName.getText());
			dataFormat = getDataFormatFromEpAdapter(textAdapterResourceName.getText(), option);
			// Null means cancel or failure, and stops the export before the dialog is opened.
			if (dataFormat == null) {
				return;
			}
			if (dataFormat.isEmpty()) {
				option.setAllowUserSelectFormat(true);
			} else {
				option.setAllowUserSelectFormat(false);
				option.addDataFormat(dataFormat);
			}
		} else if (radioButtonAdapterSetResource.getSelection()) {
 			option.setExportResourceType(ExportResourceType.EXPORT_FOR_EPADAPTERSET);
			option.setResourceName(textAdapterSetResourceName.getText());
			// For a set, the helper adds one format per member adapter to the option, or returns
			// null on cancel or error.
			option = getDataFormatFromEpAdapterSet(textAdapterSetResourceName.getText(), option);
			if (option == null) {
				return; 
			}
		} else { // Adapter embedded in the event binding.
 			option.setExportResourceType(ExportResourceType.EXPORT_FOR_EPADAPTER);
			EventAdapter eventAdapter  = eMeventBinding.getModelEventBinding().getDispatcherAdapter();
			// An empty adapter name is passed because no resource file is involved for the
			// embedded adapter.
			dataFormat = getDataFormatFromEventAdapter(eventAdapter, "", option); //$NON-NLS-1$
			if (dataFormat == null) {
				return;
			}
			if (dataFormat.isEmpty()) {
				option.setAllowUserSelectFormat(true);
			} else {
				option.setAllowUserSelectFormat(false);
				option.addDataFormat(dataFormat);
			}
		}
 		Shell shell = ebEditor.getSite().getShell();
		new SchemaExportDialog(shell, this.editorMediator, option).open();
		return;
	}

	/**
	 * Collects every .epadapterset file in the bundle projects whose name matches the given name
	 * plus ".epadapterset", ignoring case. With no match the user must choose a format. With
	 * several matches a chooser dialog picks one, and cancelling returns null. The chosen set is
	 * loaded and each member adapter is resolved with getDataFormatFromEpAdapter. Each returned
	 * format is added to the option, an empty result lets the user choose, and null (cancel or
	 * error) returns null.
	 */
	private SchemaExportOption getDataFormatFromEpAdapterSet(String text, SchemaExportOption option) {
		TreeSet<IProject> projects = Utilities.getProjects("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$

		TreeSet<IFile> sets = null;
		for (IProject project : projects) {
			// The same collection is passed back into each call, so files from all bundle projects
			// build up in one set.
			sets  = Utilities.getMembersWithFileExtensions( project, new String[] {"epadapterset"},  //$NON-NLS-1$
					sets);
		}			
		List<IFile> setsFound = new ArrayList<IFile>();
		// String.valueOf turns a null name into the text "null" rather than throwing. For example,
		// "Orders" becomes "Orders.epadapterset".
		String epAdapterSelected = new StringBuilder(String.valueOf(text))
		.append(".") //$NON-NLS-1$
		.append("epadapterset").toString(); //$NON-NLS-1$
		for (IFile iFile : sets) {
			if (iFile.getName().equalsIgnoreCase(epAdapterSelected)) {
				setsFound.add(iFile);
			}
		}
		if (setsFound.size() == 0) {
			option.setAllowUserSelectFormat(true); // no adapter - therefore must make a choice
			return option;
		}	else {
			IFile adapterSetSelected;
			if (setsFound.size() > 1) {
				ChooseEPAdapterSet chooser = new ChooseEPAdapterSet(editorMediator.getShell(), setsFound);
				if (chooser.open() != Window.OK) {
					return null;
				}
				adapterSetSelected = chooser.getSelectedFile();
			} else {
				adapterSetSelected = setsFound.get(0);
			}
			EMEPAdapterSet set = null;
			String format;
			option.setAllowUserSelectFormat(false);

			try {
				// Only content returned as a FileInputStream is loaded; any other stream type ends
				// with null, as does any exception after an error box.
				Object inputStream = adapterSetSelected.getContents();
				if (inputStream instanceof FileInputStream) {
					FileInputStream fileInputStream = (FileInputStream) inputStream;
					set = new EMEPAdapterSet();
					set.Load(fileInputStream);
					Set<String> adapters = set.getEPAdapterSet().getEventAdapterNameSet();
					format = ""; //$NON-NLS-1$
					for (String adapter: adapters) {
						format = getDataFormatFromEpAdapter(adapter, option);
						if (format == null) {                 // User Cancelled
							return null; 
						} else if (format.isEmpty()) {	// No adapter defined in file	
							option.setAllowUserSelectFormat(true); // no adapter - therefore must make a choice
						} else { 
							option.addDataFormat(format); // Choice of this adapter (may only be one and then we have done job).
						}
					}
				} else {
					return null;
				}
			} catch (Exception e) {
				editorMediator.errorBox(editorMediator.getShell(), "Exception", "Failed to load epadapter set");                //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
		}	
		return option;	
	}


	/**
	 * Finds .epadapter files in bundle projects whose name matches the given name, ignoring case.
	 * It returns "" when none match, so the caller lets the user choose a format. It returns null
	 * on chooser cancel, load failure or non-file content. Otherwise it returns the format read
	 * from the loaded adapter's dispatcher adapter. For example, "orders" matches
	 * "ORDERS.epadapter" in any project.
	 */
	private String getDataFormatFromEpAdapter(String text, SchemaExportOption option) {
		TreeSet<IProject> projects = Utilities.getProjects("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$
 		
		TreeSet<IFile> epAdapters = null;
		for (IProject project : projects) {
			epAdapters  = Utilities.getMembersWithFileExtensions( project, new String[] {"epadapter"},  //$NON-NLS-1$
					epAdapters);
		}			
		List<IFile> adaptersFound = new ArrayList<IFile>();
		String epAdapterSelected = new StringBuilder(String.valueOf(text))
		.append(".") //$NON-NLS-1$
		.append("epadapter").toString(); //$NON-NLS-1$
		for (IFile iFile : epAdapters) {
			if (iFile.getName().equalsIgnoreCase(epAdapterSelected)) {
				adaptersFound.add(iFile);
			}
		}
		if (adaptersFound.size() == 0) {
			return "";  // No adapter - therefore must make a choice //$NON-NLS-1$
		}	else {
			IFile adapterSelected;
			if (adaptersFound.size() > 1) {
				ChooseEPAdapter chooser = new ChooseEPAdapter(editorMediator.getShell(), adaptersFound);
				if (chooser.open() != Window.OK) {
					return null; 
				}
				adapterSelected = chooser.getSelectedFile();
			} else {
				adapterSelected = adaptersFound.get(0);
			}
			// A separate mediator around a new editor instance, so loading the file uses its own
			// model and leaves this page's editor untouched.
			EditorMediator mediator = new EditorMediator(new EventBindingEditor());
			EMEventBinding editorModel = null;
 			try {
				Object inputStream = adapterSelected.getContents();
				if (inputStream instanceof FileInputStream) {
					FileInputStream fileInputStream = (FileInputStream) inputStream;
					editorModel = new EMEPAdapter(mediator);
					editorModel.Load(fileInputStream);
				 	EventAdapter eventAdapter  = editorModel.getModelEventBinding().getDispatcherAdapter();
					// The file name without its extension is passed as the adapter name used in
					// the error message about an adapter in a set.
					return getDataFormatFromEventAdapter(eventAdapter, getFilenameWithoutExtension(adapterSelected.getName()), option);
				}
			} catch (Exception e) {
				editorMediator.errorBox(editorMediator.getShell(), "Exception", "Failed to load epadapter");                //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}
		}	
		return null;
	}

	/**
	 * Removes the text from the last dot. For example, "a.b.epadapter" gives "a.b", and a name
	 * with no dot is returned unchanged.
	 */
	private String getFilenameWithoutExtension(String filename) {
		int dotpos  = filename.lastIndexOf("."); //$NON-NLS-1$
		if (dotpos == -1) {
			return filename;
		} else {
			return filename.substring(0, dotpos);
		}
	}

	/**
	 * HTTP, TSQ and WMQ adapters return their own data format. Any other adapter cannot supply
	 * one: for a single-adapter export an error box is shown and null stops the export. For an
	 * adapter inside a set the message names the adapter and set, and "" lets the user choose the
	 * format instead.
	 */
	public String getDataFormatFromEventAdapter(EventAdapter eventAdapter, String adaptername, SchemaExportOption option) {
		if (eventAdapter instanceof HttpEventAdapter) {
			return ((HttpEventAdapter) eventAdapter).getDataFormat();
		} else if (eventAdapter instanceof CicsTSQEventAdapter) {
			return ((CicsTSQEventAdapter) eventAdapter).getDataFormat();
		} else if (eventAdapter instanceof WmqEventAdapter) {
			return ((WmqEventAdapter) eventAdapter).getDataFormat();
		} else if (option.getExportResourceType() == ExportResourceType.EXPORT_FOR_EPADAPTER) {
			editorMediator.errorBox(editorMediator.getShell(), EditorMessages.getString("DispatcherPage.Cant.Export.Title"),  EditorMessages.getString("DispatcherPage.Cant.Export.Message")); //$NON-NLS-1$ //$NON-NLS-2$
			return null; // Failed.
		} else {
			editorMediator.errorBox(editorMediator.getShell(), EditorMessages.getString("DispatcherPage.Cant.Export.Title"),  EditorMessages.getString("DispatcherPage.Cant.Export.AdapterInSet.Message", new Object[] {adaptername, option.getResourceName()})); //$NON-NLS-1$ //$NON-NLS-2$
			return ""; // Prompt for a choice. //$NON-NLS-1$
		}
	}

	/**
	 * For the adapter or adapter-set modes, messages are cleared from every stacked composite,
	 * since none of the embedded settings apply. For embedded mode, messages are cleared from the
	 * hidden composites and the enabled text fields of the visible one are revalidated. The status
	 * bar is then refreshed.
	 */
	protected void onlyShowMessagesForEnabledControls() {
		Control topComposite = compositeAdapterStackLayout.topControl;
		for (Control composite: compositeAdapterStack.getChildren()) {
			if (getAdapterResourceType() == EMConstants.AdapterResourceType.EPADAPTER
			 || getAdapterResourceType() == EMConstants.AdapterResourceType.EPADAPTERSET) {
				// The cast assumes every child of the stack is a Composite, which holds for the
				// six composites built in createAdapterComposites.
				clearMessagesForControlsInComposite((Composite) composite);
			} else  if (composite != topComposite) {
				clearMessagesForControlsInComposite((Composite)composite);
			}
		}
		if (getAdapterResourceType() == EMConstants.AdapterResourceType.EPADAPTER_EMBEDDED) {
			reValidateAllEnabledText((Composite) topComposite);
		}

		ebEditor.updateStatusBarMessage(); 
	}

	/**
	 * Clears severe errors only for direct children of the composite.
	 */
	protected void clearMessagesForControlsInComposite(Composite composite) {	
		for (Control control: composite.getChildren()) {
			clearSevereError(control);
		}	
	}

	/**
	 * This method tells the editor that the EP Adapter choice has changed. The dispatcher 
	 * page manages this directly for now as hooks to the datalink connections are managed
	 * locally.
	 */
	protected void updateAdapterSelectionChangeInModel() {
		//get the currently selected combo item?
		String currentSelection = comboAdapters.getText();

		//And set the current model adapter accordingly.
		Object o = null;
		// Maps the combo text to the matching adapter object held by the dispatcher model and
		// makes it the binding's dispatcher adapter. With no match the stored adapter is left as
		// it is, but the binding is still marked dirty.
		if (currentSelection.equals(adapterChoices[WMQ_COMBO_SELECTION])) {
			o = eMdispatcher.getEMMessageQueueAdapter().getWmqAdapter();
		} else if (currentSelection.equals(adapterChoices[CTRAN_COMBO_SELECTION]))  {
			o = eMdispatcher.getEMTransactionAdapter().getCicsTransactionEventAdapter();
		} else if (currentSelection.equals(adapterChoices[CTSQ_COMBO_SELECTION])) {
			o = eMdispatcher.getEMTSQAdapter().getCicsTSQEventAdapter();
		} else if (currentSelection.equals(adapterChoices[CUSTOM_COMBO_SELECTION])) {
			o = eMdispatcher.getEMCustomAdapter().getCustomAdapter();
		} else if (currentSelection.equals(adapterChoices[HHTP_COMBO_SELECTION])) {
			o = eMdispatcher.getEMHttpAdapter().getHttpEventAdapter();
		}
		if ( o != null) { // allow for no-op
			eMeventBinding.getModelEventBinding().setDispatcherAdapter((EventAdapter)o);
		}
		this.ebEditor.getEMEventBinding().setDirty();
	}

	/**
	 * Page-only adapter categories; unknown is the starting value until the combo text matches a
	 * choice.
	 */
	private enum AdapterType {unknown, wmq, trans, tsq, custom, http}

	/** Triggered when checkboxes are clicked.
	 */
	private class CheckBoxSelection extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e)
		{
			updateControls();
		}
	}

	/** Triggered when the emission mode radio buttons are clicked in the Advanced section.
	 */
	private class RadioButtonsEmissionSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e)
		{
			// The model's emission mode is written first because updateControls reads the radios
			// and may force async again for the transaction adapter.
			updateEmissionControls();
			updateControls();
		}
	}

	/** Triggered when the schema export button is clicked.
	 */
	private class ButtonSchemaExportSelection extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e)
		{
			exportSchema();
 		}
	}

	/**
	 * Toggle the expirary time control as the display option changes.
	 */
	private class CheckBoxExpirySelection extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e)
		{
			updateExpiryControl();
		}
	}

	/**
	 * Toggle the priority control 
	 */
	private class CheckBoxPrioritySelection extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e)
		{
			updatePriorityControl();
		}
	}

	/**
	 * One instance is added to each MQ spinner; the event source decides whether expiry or
	 * priority is written to the model.
	 */
	private class SpinnerModifyListener implements ModifyListener {

		public void modifyText(ModifyEvent e) {

			eMeventBinding.setDirty();

			Spinner spinner = (Spinner)e.getSource();

			if (spinner == spinnerMQExpiryTime) {
				updateExpiryControl();
			} else if (spinner == spinnerMQPriority) {
				updatePriorityControl();
			}
		}    
	}

	/**
	 * SWT sends selection events to both the radio being unselected and the one being selected;
	 * the handler reads all three radios each time, so the final state is the same either way.
	 * updateControls recomputes the page, the editor is marked dirty, and the chosen resource type
	 * is stored in the binding model.
	 */
	private class AdapterRadioButtonSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e)
		{
			updateControls();
    		editorMediator.setDirty();
			EventBinding evbind = ebEditor.getEMEventBinding().getModelEventBinding();
			if (radioButtonAdapterResource.getSelection()) {
				evbind.setAdapterResourceType(AdapterResourceType.EPADAPTER);
			} else if (radioButtonAdapterSetResource.getSelection()) {
				evbind.setAdapterResourceType(AdapterResourceType.EPADAPTERSET);
			} 
			else {
				evbind.setAdapterResourceType(AdapterResourceType.EPADAPTER_EMBEDDED);
			}
		}
	}

	private void setAdapterResourceType(AdapterResourceType adapterResourceType) {
		this.adapterResourceType = adapterResourceType;
	}

	private AdapterResourceType getAdapterResourceType() {
		return this.adapterResourceType;
	}

	/**
	 * A shared dialog picks an adapter or adapter-set name. On OK the name is put into the
	 * matching text field, whose modify listener rechecks schema export. Cancelling changes
	 * nothing.
	 */
	private void openDialogAndChooseAdapterResource(DialogType dialogType) {
		Shell shell = ebEditor.getSite().getShell();
		ChooseAdapterResourceDialog dialog = new ChooseAdapterResourceDialog(shell, dialogType, null);
		if (dialog.open() == Window.OK) {
			String selectedName = dialog.getSelectedAdapterName();
			if (dialogType == DialogType.CHOOSE_AN_EPADAPTER) {
				this.textAdapterResourceName.setText(selectedName);
			} else {
				this.textAdapterSetResourceName.setText(selectedName);
			}
		}
	}
}
