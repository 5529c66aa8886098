/*
 * Options editor for a command-flow collector, opened only with the shared DEFAULT_EDITOR_INPUT;
 * init rejects any other input before the superclass sets it up. The title and message come from
 * the collector's user id. The attributes offered are the collector's detail keys filtered to the
 * known command-flow attributes. Saving hands the general options to a new
 * SaveCommandFlowOptionsAction.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.ui.actions.SaveCommandFlowOptionsAction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class CommandFlowEditor extends CollectorOptionsEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	
	/** Editor ID */
	public static final String ID = "com.ibm.cics.ia.ui.CommandFlowEditor"; //$NON-NLS-1$

	/** Logger */
	private static final Logger logger = Logger.getLogger(CommandFlowEditor.class.getPackage().getName());
	
	/**
	 * Default editor input for this part
	 */
	public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() {};
	
	/**
	 * @return the associated collector
	 */
	public CincCollector getCollector() {
		// Cast in from super-type
		return (CincCollector) super.getCollector();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.CollectorOptionsEditor#getEditorTitle()
	 */
	@Override
	public String getEditorTitle() {
		// getCollector casts to CincCollector, so the editor only works when the superclass holds
		// a collector of that type.
		return getCollector().getUserId();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.CollectorOptionsEditor#getEditorMessage()
	 */
	@Override
	public String getEditorMessage() {
		return MessageFormat.format(
				Messages.getString("CommandFlowEditor.title.text"), //$NON-NLS-1$
				getCollector().getUserId());
	}


	@Override
	public String[] getCollectorAttributes() {
		// The collector's properties must hold a "details" map. For example, detail keys {A, B, X}
		// with CMDFLOW_ATTRIBUTES {A, B, C} give [A, B], kept in the map's key order.
		Map<String, Object> collectorProperties = getCollector().getProperties();
		Map<String, Object> detailsProperties = (Map<String, Object>) collectorProperties.get("details"); //$NON-NLS-1$
		List<String> availableProperties = new ArrayList<String>(detailsProperties.keySet());
		
		// Make sure only returning attributes that we recognise
		availableProperties.retainAll(Arrays.asList(AtomDefinitions.CMDFLOW_ATTRIBUTES));
		
		return availableProperties.toArray(new String[availableProperties.size()]);
	}
	@Override
	public void saveOptions(AtomContentElement generalOptions) {
		// A new action is built for each save, bound to the current collector.
		SaveCommandFlowOptionsAction computeTaskStoragesAction = new SaveCommandFlowOptionsAction(getCollector());
		computeTaskStoragesAction.run(generalOptions);
	}

	/**
	 * Provides the collector content's first element named "group" as the root of the general
	 * options.
	 */
	@Override
	public AtomContentElement getGeneralOptionsRootElement() {
		// Returns the first "group" element of the collector's content
		return getCollector().getContentElement().getFirstElementByName("group"); //$NON-NLS-1$
	}
	
	public void setEditorHelp(Composite parent) {
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
        helpSystem.setHelp(parent, "com.ibm.cics.ia.help.command_flow_editor"); //$NON-NLS-1$
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Compares by identity, so any input other than the DEFAULT_EDITOR_INPUT instance fails,
		// even an equal one.
		if(DEFAULT_EDITOR_INPUT != input) {
			throw new PartInitException("Invalid Input: Must be CommandFlowEditor.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		}
		
		super.init(site, input);

		Debug.exit(logger, getClass().getName(), "init"); //$NON-NLS-1$
	}
}
