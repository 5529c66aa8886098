/*
 * Rebuilds the option inputs of one report source section whenever the configuration composite
 * notifies, so that the inputs match whether the CICSPlex SM radio or the CSD radio is selected.
 * The optionsWidgets map is shared with the options composites built here, and each of its values
 * tags a control as "cpsm" or "csd". notify disposes the controls of the other kind and clears the
 * Phase fields that belong to it. It then seeds placeholder values on the Phase and builds the
 * matching options composite if no control of that kind survived. Last, it binds the scope or
 * connection input to the cached model configuration while a server connection is live, and relays
 * out the composite.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.da.composites.CPSMOptions;
import com.ibm.cics.cm.ui.da.composites.CSDCandidateOptions;
import com.ibm.cics.cm.ui.da.composites.CSDRuntimeOptions;
import com.ibm.cics.cm.ui.da.composites.ConfigurationComposite;
import com.ibm.cics.cm.ui.da.model.Configuration;
import com.ibm.cics.cm.ui.da.model.Connection;
import com.ibm.cics.cm.ui.da.model.Localsysid;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.ui.da.model.Scope;
import com.ibm.cics.cm.ui.widgets.CPSMScopeTextInput;
import com.ibm.cics.cm.ui.widgets.CSDConnectionsForConfigurationTextInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.FormToolkit;

class ReportQueryEditorPageClosure10 extends ConfigurationComposite.ConfigurationCompositeListener {
	final ReportQueryEditorPage page;

	private final ConfigurationComposite configuration;

	/**
	 * Keys are option controls and values are their "cpsm" or "csd" tag strings; the map is handed
	 * to the CPSMOptions, CSDRuntimeOptions and CSDCandidateOptions constructors below.
	 */
	private final HashMap optionsWidgets;

	private final Phase phase;

	private final Composite composite;

	private final FormToolkit toolkit;

	private final PhaseReportType.ReportType type;

	ReportQueryEditorPageClosure10(final ReportQueryEditorPage page, final ConfigurationComposite outer, final ConfigurationComposite listenerSource, final ConfigurationComposite configuration, final HashMap optionsWidgets, final Phase phase, final Composite composite, final FormToolkit toolkit, final PhaseReportType.ReportType type) {
		// Qualified superclass constructor call: the listener superclass is an inner class of
		// ConfigurationComposite, so it must be bound to the enclosing instance outer.
		outer.super(listenerSource);
		this.page = page;
		this.configuration = configuration;
		this.optionsWidgets = optionsWidgets;
		this.phase = phase;
		this.composite = composite;
		this.toolkit = toolkit;
		this.type = type;
	}

	@Override
	public void notify(final boolean valid, final ConfigurationComposite.ConfigurationCompositeListener source) {
		// See if type changed
		boolean existingType = false;
		// Set to true when controls are disposed or either radio is selected; if neither radio is
		// selected, nothing changes and no relayout happens.
		boolean refresh = false;
		boolean cpsmConfiguration = configuration.getCPSMRadio().getSelection();
		boolean csdConfiguration = configuration.getCSDRadio().getSelection();
		CPSMScopeTextInput cpsmScope = null;
		CSDConnectionsForConfigurationTextInput csdConnection = null;

		// Disposed controls are collected here and removed only after the loop, because removing
		// from the HashMap while its keySet iterator is running would throw
		// ConcurrentModificationException.
		ArrayList<Control> itemsToDelete = new ArrayList<Control>();
		for (Iterator iterator = optionsWidgets.keySet().iterator(); iterator.hasNext();) {
			Control key = (Control) iterator.next();
			if (cpsmConfiguration) {
				// Each value must be a String or the cast fails; equalsIgnoreCase also accepts
				// tags in another case such as "CPSM".
				if (((String) optionsWidgets.get(key)).equalsIgnoreCase("cpsm")) {
					// Any surviving control of the selected kind marks the inputs as already
					// present, which stops a second options composite from being created below.
					existingType = true;
					if (key instanceof CPSMScopeTextInput)
						cpsmScope = (CPSMScopeTextInput) key;
				} else {
					key.dispose();
					itemsToDelete.add(key);
					refresh = true;
				}

				// These resets run once per key inside the loop, so when the map is empty the
				// CSD-side local SYSID and connection are not cleared.
				phase.getGroupies().clear();
				phase.setLocalSYSID(null);
				phase.setConnection(null);
			} else if (csdConfiguration) {
				if (((String) optionsWidgets.get(key)).equalsIgnoreCase("csd")) {
					existingType = true;
					if (key instanceof CSDConnectionsForConfigurationTextInput)
						csdConnection = (CSDConnectionsForConfigurationTextInput) key;
				} else {
					key.dispose();
					itemsToDelete.add(key);
					refresh = true;
				}
				// As above, the scope is cleared only if the map holds at least one control.
				phase.setScope(null);
			}
		}
		for (Iterator iterator = itemsToDelete.iterator(); iterator.hasNext();) {
			Control object = (Control) iterator.next();
			optionsWidgets.remove(object);
		}
		itemsToDelete.clear();

		if (cpsmConfiguration) {
			// The placeholder is set only when there is no scope yet, so a scope the user entered
			// survives repeated notifications.
			if (phase.getScope() == null)
				phase.setScope(new Scope("<CICS region to be used as scope>", phase));
			// With no CPSM control left, a new CPSMOptions is built and the page's modify listener
			// is attached to its scope text field.
			if (!existingType) {
				// Add CPSM scope input
				CPSMOptions cpsmOption = new CPSMOptions(composite, toolkit, phase, optionsWidgets, configuration);
				cpsmScope = cpsmOption.getScopeInput();
				cpsmScope.text.addModifyListener(page.new FieldModifyListener());

			}
			// reset CPSM Scope CPSM Configuration
			if (phase.getConfigurationTypeForPhase() == Configuration.ConfigurationType.CICSPlexSM) {
				if (cpsmScope != null && ConfigurationManager.getCurrent().getConnection() != null
						&& ConfigurationManager.getCurrent().getConnection().isConnected()) {
					com.ibm.cics.cm.model.Configuration rawConfiguration = ConfigurationManager.getCurrent().getCachedConfiguration(phase.getConfiguration().getLabel());
					if (rawConfiguration != null && rawConfiguration instanceof CPSMConfiguration)
						cpsmScope.setCPSMConfiguration((CPSMConfiguration) rawConfiguration);
					else
						cpsmScope.setCPSMConfiguration(null);
				}
			} else {
				if (cpsmScope != null)
					cpsmScope.setCPSMConfiguration(null);
			}
			// Forced whenever CPSM is selected, so the page relays out even when no control
			// changed.
			refresh = true;
		}
		if (csdConfiguration) {
			// Runtime phases get a placeholder connection and Candidates phases get a placeholder
			// local SYSID; other report types get neither.
			if (type == PhaseReportType.ReportType.Runtime && phase.getConnection() == null)
				phase.setConnection(new Connection("<Connection used by the CICS CM server>", phase));
			else if (type == PhaseReportType.ReportType.Candidates && phase.getLocalSYSID() == null)
				phase.setLocalSYSID(new Localsysid("<CICS sysid evaluated as local>", phase));
			if (!existingType) {
				// Add CSDConnection input
				if (type == PhaseReportType.ReportType.Runtime) {
					CSDRuntimeOptions conn = new CSDRuntimeOptions(composite, toolkit, phase, optionsWidgets);
					csdConnection = conn.getConnectionInput();
					csdConnection.text.addModifyListener(page.new FieldModifyListener());
				} else {
					CSDCandidateOptions conn = new CSDCandidateOptions(composite, toolkit, phase, optionsWidgets);
					conn.getLocalSysIDText().addModifyListener(page.new FieldModifyListener());
				}
			}
			// reset CSD Configuration
			if (phase.getConfigurationTypeForPhase() == Configuration.ConfigurationType.CSD) {
				if (csdConnection != null && ConfigurationManager.getCurrent().getConnection() != null
						&& ConfigurationManager.getCurrent().getConnection().isConnected()) {
					com.ibm.cics.cm.model.Configuration rawConfiguration = ConfigurationManager.getCurrent().getCachedConfiguration(phase.getConfiguration().getLabel());
					if (rawConfiguration != null && rawConfiguration instanceof CSDConfiguration)
						csdConnection.setCSDConfiguration((CSDConfiguration) rawConfiguration);
					else
						csdConnection.setCSDConfiguration(null);
				}
			} else {
				if (csdConnection != null)
					csdConnection.setCSDConfiguration(null);
			}
			refresh = true;
		}
		// refreshComposite on the page runs only if a control was removed or a radio branch ran.
		if (refresh)
			page.refreshComposite(composite);
	}
}
