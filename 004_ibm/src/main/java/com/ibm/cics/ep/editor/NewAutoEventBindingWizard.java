/*
 * Creates a new event binding file pre-filled from capture values handed to the constructor,
 * rather than starting from an empty binding. The wizard shows one NewAutoEventBindingWizardPage,
 * which creates the file. On Finish, createEventBinding builds the model: one event specification
 * holding one capture specification, with an API location filter built from keywordMap and a
 * context filter built from the remaining fields. The model is marshalled as UTF-8 into the file,
 * which is then opened in an editor. init must run before addPages and performFinish, since they
 * read the selection and workbench it stores.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.CapturePointContextFilters;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.NumericPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.TextPredicate;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.ide.DialogUtil;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

public class NewAutoEventBindingWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Example Vendor."; //$NON-NLS-1$

	
	/**
	 * The main wizard page.
	 */
	private NewAutoEventBindingWizardPage mainPage;

	/**
	 * The currently active workbench.
	 */
	private IWorkbench workbench;

	/**
	 * The current selection.
	 */
	private IStructuredSelection selection;
	
	private IConfigurationElement configurationElement;
	
	/**
	 * Capture values supplied by the caller and fixed for the wizard's lifetime; an empty string
	 * means that context predicate is left unset.
	 */
	private final String capturePoint;
	private final String description;
	private final String userid;
	private final String transid;
	private final String program;
	private final String eibaid;
	private final String commandResponse;
	/**
	 * Each key must name a CaptureResources.Resource constant, and its value becomes the EQ filter
	 * value for that keyword.
	 */
	private final Map<String, String> keywordMap;
	/**
	 * Only used when greater than zero, so zero or a negative number means no cursor position
	 * filter.
	 */
	private final int eibcposn;
	
	private static final Logger logger = Logger.getLogger(NewAutoEventBindingWizard.class.getPackage().getName());

	/**
	 * Constructor for NewAutoEventBindingWizard.
	 */
	public NewAutoEventBindingWizard(Map<String,String> keywordMap, String capturePoint, String description,
			String userid, String transid, String program, String eibaid, String commandResponse, int eibcposn) {
				
		// The title is set here so that addPages can copy it onto the page.
		setWindowTitle(EditorMessages.getString("NewAutoEventBindingWizard.Wizard.Title")); //$NON-NLS-1$
		
		this.keywordMap = keywordMap;
		this.capturePoint = capturePoint;
		this.description = description;
		this.userid = userid;
		this.transid = transid;
		this.program = program;
		this.eibaid = eibaid;
		this.commandResponse = commandResponse;
		this.eibcposn = eibcposn;
		
	}

	/**
	 * Adding the page to the wizard.
	 */
	public void addPages() {
		super.addPages();
		// selection is whatever init stored, so init has to have run first for the page to start
		// from the workbench selection.
		mainPage = new NewAutoEventBindingWizardPage("newFilePage1", selection); //$NON-NLS-1$
		mainPage.setTitle(getWindowTitle());
		mainPage.setDescription(EditorMessages.getString("NewAutoEventBindingWizard.1")); //$NON-NLS-1$
		addPage(mainPage);
	}

	/**
	 * This method is called when 'Finish' button is pressed in
	 * the wizard.
	 */
	public boolean performFinish() {
		
		// createNewFile returns null when the file could not be created; returning false keeps the
		// wizard open.
		IFile file = mainPage.createNewFile();
		if (file == null)
			return false;
		
		final EventBinding eventBinding = createEventBinding(file);
		
		try {	
			ByteArrayInputStream byteArrayInputStream = eventBinding.marshall();
			// The charset is set before the contents so the marshalled bytes are read back as
			// UTF-8.
			file.setCharset("UTF-8", null); //$NON-NLS-1$
			file.setContents(byteArrayInputStream, false, false, null);
			
		} catch (CoreException coreException) {
			// Write failures are only logged, so the editor below still opens the file even if its
			// contents were not written.
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "performFinish", coreException.getLocalizedMessage(), coreException); //$NON-NLS-1$
		} catch (MarshallException marshallException) {
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "performFinish", marshallException.getLocalizedMessage(), marshallException); //$NON-NLS-1$
		}

		// workbench comes from init; the window and page checks let Finish succeed without opening
		// an editor when there is no active window.
		IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
		try {
			if (workbenchWindow != null) {
				IWorkbenchPage page = workbenchWindow.getActivePage();
				if (page != null) {
					IDE.openEditor(page, file, true);
				}
			}
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			DialogUtil.openError(workbenchWindow.getShell(), "", e.getMessage(), e); //$NON-NLS-1$
		}
		
		BasicNewProjectResourceWizard.updatePerspective(configurationElement);
		
		return true;
	}

	private EventBinding createEventBinding(IFile file) {
		EventBinding eventBinding = null;
		try {

			// Takes the last schema in the supported list, so an empty list throws here, and the
			// catch at the end logs it.
			List<Schema> supportedSchemas = SchemaManager.getSupportedSchemas();
			ObjectFactory factory = new ObjectFactory(supportedSchemas.get(supportedSchemas.size()-1));
			eventBinding = factory.createEventBinding();

			// the schema version used is the latest one available
			eventBinding.setDescription(description);

			EventSpecification eventSpecification = factory.createEventSpecification(eventBinding);
			
			// A define name for the file takes priority; otherwise the name comes from the file
			// name.
			String defineName = BundleProjectBuilder.getDefineName(file);
			String eventName;
			if(defineName != null)
			{
				eventName = defineName;
			} else {
				String fileName = file.getName();
				// Strips the seven-character ".evbind" suffix that the page enforces, so
				// "Order.evbind" gives "Order".
				eventName = fileName.substring(0, fileName.length() - ".evbind".length()); //$NON-NLS-1$
			}
			eventSpecification.setName(eventName);
			eventSpecification.setDescription(description);

			// add the eventspec to the eventbinding
			eventBinding.addEventSpecification(eventSpecification);

			EventCaptureSpecification eventCaptureSpecification = factory.createEventCaptureSpecification(eventBinding);
			String capspecName = "Capture_" + eventName; //$NON-NLS-1$
			// Caps the capture specification name at 32 characters; "Capture_" uses 8 of them, so
			// only the first 24 characters of the event name survive.
			if (capspecName.length() > 32) {
				capspecName = capspecName.substring(0, 32);
			}
			eventCaptureSpecification.setName(capspecName);
			eventCaptureSpecification.setDescription(description);

			// create an api filter for the location and set it in the
			// capspec
			String capturePointName = capturePoint.trim().replace(' ', '_');
			ApiLocationFilter apiLocationFilter = factory.createApiLocationFilter(capturePointName);
			for (String resourceType : keywordMap.keySet()) {
				// valueOf throws on a key that is not a Resource constant; the catch logs it, and
				// the binding is returned as built up to that point.
				CaptureResources.Resource aResource = CaptureResources.Resource.valueOf(resourceType);
				// position picks which keyword predicate of the location filter receives the
				// value; resources not listed in the switch fall to the default and keep 0.
				int position = 0;
				boolean predicateAlreadySet = false;
				switch (aResource) {
				case MESSAGE_ID:
					position = 0;
					break;
				case FROMCHANNEL:
					position = 1;
					break;
				case URIMAP:
					position = 4;
					break;
				case CHANNEL:
					// CHANNEL's slot depends on the capture point: 3 for INVOKE_SERVICE, otherwise
					// 1.
					if (capturePointName.equals("INVOKE_SERVICE")) {
						position = 3;
					} else {
						position = 1;
					}
					break;
				case TRANSID:
					position = 0;
					break;
				case TRANCLASS:
					position = 0;
					break;
				case PROGRAM:
					position = 0;
					break;
				case FILE:
					position = 0;
					break;
				case URI:
					position = 2;
					break;
				case OPERATION:
					position = 1;
					break;
				case ABCODE:
					position = 1;
					break;
				case ALARM:
					if (capturePointName.equals("SEND_MAP")) {
						position = 2;
					} else {
						position = 0;
					}
					// ALARM and UPDATE get an EXS predicate with no value, and the flag stops the
					// generic EQ assignment below from overwriting it.
					KeywordPredicate apiKwdPredicateAlarm = apiLocationFilter.getKeywordPredicate(position);
					apiKwdPredicateAlarm.setFilterOperator(FilterOperator.EXS);
					predicateAlreadySet = true;
					break;
				case UPDATE:
					position = 1;
					KeywordPredicate apiKwdPredicateUpdate = apiLocationFilter.getKeywordPredicate(position);
					apiKwdPredicateUpdate.setFilterOperator(FilterOperator.EXS);
					predicateAlreadySet = true;
					break;
				case EVENT:
					position = 0;
					break;
				case FROM_ENABLESTATUS:
					position = 1;
					break;
				case QNAME:
					position = 0;
					break;
				case OPENSTATUS:
					position = 3;
					break;
				case CONTAINER:
					position = 0;
					break;
				case FROM_CONNECTST:
					position = 1;
					break;
				case QUEUE:
					position = 0;
					break;
				case MAP:
					position = 0;
					break;
				case TO_CONNECTST:
					position = 2;
					break;
				case TO_ENABLESTATUS:
					position = 2;
					break;
				case TO_OPENSTATUS:
					position = 2;
					break;
				case FROM_OPENSTATUS:
					position = 1;
					break;
				case SERVICE:
					position = 0;
					break;
				case TRANSACTION:
					position = 0;
					break;
				case MAPSET:
					position = 1;
					break;
				default:
					break;
				}
				// All other resources become an EQ predicate whose value is taken straight from
				// keywordMap.
				if (!predicateAlreadySet) {
					KeywordPredicate apiKwdPredicate = apiLocationFilter.getKeywordPredicate(position);
					apiKwdPredicate.setFilterOperator(FilterOperator.EQ);
					apiKwdPredicate.setFilterValue(keywordMap.get(resourceType));
				}
			}
			
			eventCaptureSpecification.setApiLocationFilter(apiLocationFilter);

			// create a context filter and set it in the capspec
			CapturePointContextFilters filters = new CapturePointContextFilters(capturePointName);

			ContextFilter contextFilter = factory.createContextFilter();
			// A context predicate is only set when the capture point supports that field and the
			// caller supplied a value.
			if (filters.isTransactionUsed() && !transid.isEmpty()) {
				TextPredicate transId = contextFilter.getTransactionId();
				transId.setOperator(FilterOperator.EQ);
				transId.setValue(transid);
			}
			if (filters.isProgramUsed() && !program.isEmpty()) {
				TextPredicate program = contextFilter.getCurrentProgram();
				program.setOperator(FilterOperator.EQ);
				program.setValue(this.program);
			}
			if (filters.isUseridUsed() && !userid.isEmpty()) {
				TextPredicate userId = contextFilter.getUserId();
				userId.setOperator(FilterOperator.EQ);
				userId.setValue(userid);
			}
			if (filters.isCommandResponseUsed() && !commandResponse.isEmpty()) {
				TextPredicate commandResp = contextFilter.getCommandResp();
				commandResp.setOperator(FilterOperator.EQ);
				commandResp.setValue(commandResponse);
			}
			if (filters.isEibaidUsed() && !eibaid.isEmpty()) {
				TextPredicate eibaidPred = contextFilter.getEibaid();
				eibaidPred.setOperator(FilterOperator.EQ);
				eibaidPred.setValue(eibaid);
			}
			if (filters.isEibcposnUsed() && eibcposn > 0) {
				NumericPredicate eibcposnPred = contextFilter.getEibcposn();
				eibcposnPred.setOperator(FilterOperator.EQ);
				eibcposnPred.setValue(eibcposn);
			}
			
			eventCaptureSpecification.setContextFilter(contextFilter);

			// add the capspec to the eventspec
			eventSpecification.addEventCaptureSpecification(eventCaptureSpecification);
		} catch (Exception e) {
			// Any failure while building is logged, and the partly built binding, or null if the
			// factory step failed, is returned.
			logger.logp(Level.SEVERE, CreateEventBindings.class.getName(), "NewAutoEventBindingWizard", e.getLocalizedMessage(), e); //$NON-NLS-1$
		}
		return eventBinding;
	}

	/**
	 * We will accept the selection in the workbench to see if we can initialize
	 * from it.
	 * 
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		// Stores the selection and workbench that addPages and performFinish rely on.
		setNeedsProgressMonitor(true);
		this.selection = currentSelection;
		this.workbench = workbench;
	}

}
