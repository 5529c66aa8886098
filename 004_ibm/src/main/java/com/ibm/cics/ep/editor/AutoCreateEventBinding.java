/*
 * Gathers the settings for an automatically created event binding, then opens a non-blocking
 * wizard dialog with them. Two constructors check each resource type and the capture point against
 * the CaptureResources resource-to-API map. The third constructor takes the capture point without
 * that check. Each constructor builds the CapturePointContextFilters that decide which context
 * setters may be used. Setters must run after construction and before create. Each setter throws
 * once create has run, or when the capture point does not use that context, and create itself may
 * run only once.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.capture.CapturePointContextFilters;
import com.ibm.cics.ep.model.eventbinding.capture.CaptureResources;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

public class AutoCreateEventBinding implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
	"5655-Y04 " +
	"(c) Copyright IBM Corp. 2009, 2011 " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	
	private Map<String,String> resources = null;
	private String capturePoint = null;
	private String description;
	private String userid = "";
	private String transid = "";
	private String program = "";
	private String eibaid = "";
	private String commandResponse = "";
	/**
	 * Context values start empty or zero and reach the wizard unchanged unless their setter is
	 * called.
	 */
	private int eibcposn = 0;
	
	/**
	 * The logger is named after this class's package, the package of CreateEventBindings.
	 */
	private static final Logger logger = Logger.getLogger(AutoCreateEventBinding.class
			.getPackage().getName());

	
	// Parameters unique to capture point
	private CapturePointContextFilters capturePointContextFilters;
	
	// Wizard  data - wizard must only be run once
	private boolean wizardHasBeenRun = false;
	private NewAutoEventBindingWizard wizard = null;
	/**
	 * The empty selection is what wizard.init receives if setSelectedProject is never called.
	 */
	private StructuredSelection project = StructuredSelection.EMPTY;
	
	public AutoCreateEventBinding(String resourceType, String resourceName, String capturePoint, String description) {
		// A one-entry map lets the single pair use the same validation as the map constructor.
		HashMap<String,String> keywordMap = new HashMap<String,String>(1);
		keywordMap.put(resourceType, resourceName);
		
		AutoCreateEventBindingInternal(keywordMap, capturePoint, description);
	}
	
	public AutoCreateEventBinding(Map<String,String> resources, String capturePoint, String description) {
		AutoCreateEventBindingInternal(resources, capturePoint, description);
	}

	/*
	 *  Set the capture point and description. The non-context parameters 
	 *  can be set using the relevant set...() functions
	 */
	public AutoCreateEventBinding(String capturePoint, String description) throws IllegalArgumentException {
		// Here the capture point is not checked against any resource type, and the resource map
		// stays empty.
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "AutoCreateEventBinding", "CapturePoint=" + capturePoint + ",Description=" + description);

		this.description = description;
		
		this.capturePoint = capturePoint;
		capturePointContextFilters = new CapturePointContextFilters(capturePoint);
		resources = new HashMap<String,String>(0);
	}

	private void AutoCreateEventBindingInternal(Map<String,String> resources, String capturePoint, String description) throws IllegalArgumentException {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "AutoCreateEventBinding", "CapturePoint=" + capturePoint + ",Description=" + description);
		
		// This first pass only logs each pair; the second pass validates them.
		Iterator<String> itor = resources.keySet().iterator();
		while(itor.hasNext()) {
			String resourceType = itor.next();
			
			logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "AutoCreateEventBinding", 
					"ResourceType=" + resourceType + 
					",ResourceName=" + resources.get(resourceType));
		}

		CaptureResources captureResources = CaptureResources.getCaptureResources();
		Map<String,List<String>>resourceToApiMap = captureResources.getResourceToApiMap();
		itor = resources.keySet().iterator();
		while(itor.hasNext()) {
			String resourceType = itor.next();
			// A type absent from the map throws "Bad resourceType"; a known type whose list lacks
			// the capture point throws "Bad capturePoint". For example, two valid types that both
			// list the point pass, and only the first sets the capture point and filters.
			if (resourceToApiMap.containsKey(resourceType)) {
				List<String> capturePoints = resourceToApiMap.get(resourceType);
				if (capturePoints.contains(capturePoint)) {
					if (this.capturePoint == null) {
						this.capturePoint = capturePoint;
						capturePointContextFilters = new CapturePointContextFilters(capturePoint);

					}
					continue;
				} else {
					throw new IllegalArgumentException("Bad capturePoint: " + capturePoint + " for resourceType: " + resourceType);
				}
			} else {
				throw new IllegalArgumentException("Bad resourceType: " + resourceType);
			}
		}
		// The caller's map itself is kept, assigned only after every type has passed.
		this.resources = resources;
		this.description = description;

	}
	
	public void create() {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "create", commandResponse);

		// The flag is set before the wizard is built, so a second call throws even if building or
		// opening fails.
		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");
		
		wizardHasBeenRun = true;
		// The wizard takes a snapshot of the current fields; later setters cannot change them
		// because they throw from now on.
		wizard = new NewAutoEventBindingWizard(resources, capturePoint, description,
				userid, transid, program, eibaid, commandResponse, eibcposn);
		wizard.init(PlatformUI.getWorkbench(), project);
		WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), wizard);
		// open returns at once instead of waiting for the dialog to close.
		wizardDialog.setBlockOnOpen(false);
		wizardDialog.open();
	}



	public void setSelectedProject(StructuredSelection project) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setSelectedProject", project.toString());

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");
		
		this.project = project;
	}

	public void setUserid(String userid) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setUserid", userid);

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");

		// The value is accepted only when the filters built for this capture point report that the
		// context is used.
		if (capturePointContextFilters.isUseridUsed())
			this.userid = userid;
		else throw new RuntimeException("Userid context not used for this capture point");
	}

	public void setTransid(String transid) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setTransid", transid);

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");

		if (capturePointContextFilters.isTransactionUsed())
			this.transid = transid;
		else throw new RuntimeException("Transid context not used for this capture point");
	}

	public void setProgram(String program) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setProgram", program);

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");

		if (capturePointContextFilters.isProgramUsed())
			this.program = program;
		else throw new RuntimeException("Program context not used for this capture point");
	}

	public void setEibaid(String eibaid) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setEibaid", eibaid);

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");

		if (capturePointContextFilters.isEibaidUsed()) {
			// Accepted only if equal to one of the EIBAID_VALUES constants.
			if (Arrays.asList(EIBAID_VALUES).contains(eibaid))
				this.eibaid = eibaid;
			else throw new IllegalArgumentException("Bad EIBAID : " + eibaid);
		}
		else throw new RuntimeException("EIBAID context not used for this capture point");
	}

	
	public void setEibcposn(int eibcposn) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setEibcposn", Integer.toString(eibcposn));

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");

		if (capturePointContextFilters.isEibcposnUsed()) {
			// Both bounds are inclusive, so EIBCPOSN_MAX is accepted and EIBCPOSN_MAX + 1 throws.
			if (eibcposn >= EIBCPOSN_MIN && eibcposn <= EIBCPOSN_MAX)
				this.eibcposn = eibcposn;
				else throw new IllegalArgumentException("Bad EIBCPOSN: " + eibcposn
													+ " (must be in range " + Integer.toString(EIBCPOSN_MIN) 
													+ "to " + Integer.toString(EIBCPOSN_MAX)
													+ " ) " );
		}
		else throw new RuntimeException("EIBCPOSN context not used for this capture point");
	}

	public void setCommandResponse(String commandResponse) {
		logger.logp(Level.INFO, AutoCreateEventBinding.class.getName(), "setCommandResponse", commandResponse);

		if (wizardHasBeenRun)
			throw new RuntimeException("Automatic Event Binding already created");

		if (capturePointContextFilters.isCommandResponseUsed()) {
			// Accepted only if equal to one of the COMMAND_RESPONSE_VALUES constants.
			if (Arrays.asList(COMMAND_RESPONSE_VALUES).contains(commandResponse))
				this.commandResponse = commandResponse;
			else throw new IllegalArgumentException("Bad commandResponse : " + commandResponse);
		}
		else throw new RuntimeException("Command Response context not used for this capture point");
	}
}
