package com.ibm.cics.explorer;

import com.ibm.cics.common.util.Debug;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.ActivityEvent;
import org.eclipse.ui.activities.IActivity;
import org.eclipse.ui.activities.IActivityListener;
import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin implements IStartup {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET = "com.ibm.cics.explorer.capability.defaults.set";
	private static final String COM_IBM_CICS_EXPLORER_SYSTEMADMIN = "com.ibm.cics.explorer.systemadmin.activity";
	private static final String COM_IBM_CICS_EXPLORER_DEVELOPER = "com.ibm.cics.explorer.developer.activity";
	private static final String COM_IBM_CICS_EXPLORER_REQUIRED_ACTIVITIES = "com.ibm.cics.explorer.required.activities";

	private static final Debug DEBUG = new Debug(Activator.class);

	/** The general debug tracing flag */
	static boolean DEBUG_GENERAL;
	/** The name of this package/bundle */
	public static final String PACKAGE_NAME = Activator.class.getPackage().getName();
	/** The option name for the general debug tracing */
	public static final String OPTION_DEBUG_GENERAL = PACKAGE_NAME + "/general";
	
	/** The plug-in ID */
	public final static String ID = "com.ibm.cics.explorer"; //$NON-NLS-1$

	static {
		// fetch Debug options once
		DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);
	}
	
	// The shared instance
	private static Activator instance;

	private IWorkbenchActivitySupport workbenchActivitySupport;
	private IActivityManager activityManager;
	private String[] activities;
	private boolean[] forcedActivities;
	
	/**
	 * The constructor
	 */
	public Activator() {
		super();
		// Requires the workbench to be running when the plug-in is constructed.
		workbenchActivitySupport = PlatformUI.getWorkbench().getActivitySupport();
		activityManager = workbenchActivitySupport.getActivityManager();
		Activator.instance = this;
		final Logger logger = Logger.getLogger(ID);
		if (DEBUG_GENERAL) {
			logger.setLevel(Level.FINER);
			logger.setUseParentHandlers(true);
		}
	}
	
	private void setCapabilityDefaults() {
		final IPreferenceStore preferenceStore = getPreferenceStore();
		final String requiredActivities = preferenceStore.getString(COM_IBM_CICS_EXPLORER_REQUIRED_ACTIVITIES);
		
		if (requiredActivities != null && !requiredActivities.equals("")) {
			DEBUG.event("setCapabilityDefaults", requiredActivities);
			// Entries must be separated by a comma followed by at least one whitespace character;
			// "a,b" stays a single entry. An empty entry, as from a leading ", x", would make
			// charAt(0) throw below.
			activities = requiredActivities.split(",\\s+");
			forcedActivities = new boolean[activities.length];
			for (int i = 0; i < activities.length; i++) {
				// a leading '@' marks an activity that must stay enabled
				if (activities[i].charAt(0) == '@') {
					activities[i] = activities[i].substring(1);
					forcedActivities[i] = true;
					final IActivity devActivity = activityManager.getActivity(activities[i]);
					if (devActivity != null) {
						// Each forced activity gets its own listener, so disabling it from the
						// capabilities page immediately re-enables it. The listener reads the
						// activities and forcedActivities fields, so both must stay set for the
						// listener's lifetime.
						devActivity.addActivityListener(new IActivityListener() {
							public void activityChanged(ActivityEvent activityEvent) {
								IActivity activity = activityEvent.getActivity();
								if (!activity.isEnabled()) {
									for (int i = 0; i < activities.length; i++) {
										if (activity.getId().equals(activities[i])) {
											if (forcedActivities[i]) {
												// The enabled-id set is copied first so that the
												// manager's own set is not modified; the whole set
												// is then written back with the forced id added.
												Set<String> enabledActivityIds = new HashSet<String>(activityManager.getEnabledActivityIds());
												enabledActivityIds.add(activities[i]);
												workbenchActivitySupport.setEnabledActivityIds(enabledActivityIds);
											}
											// Returns at the first matching id, so a duplicated
											// entry in the preference uses only its first flag.
											return;
										}
									}
								}
							}
						});
					}
				} else {
					forcedActivities[i] = false;
				}
			}
		}

		// The marker preference is empty until the defaults have been applied once, so this block
		// runs only on the first start for a given preference store and later user choices are
		// kept.
		if (preferenceStore.getString(COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET).equals("")) {
			DEBUG.event("setCapabilityDefaults", "Setting preference defaults");
			final Set<String> enabledActivityIds = new HashSet<String>(activityManager.getEnabledActivityIds());
			// The developer activity is removed first so that it ends up enabled only when it is
			// listed in the required preference or when no list is given.
			enabledActivityIds.remove(COM_IBM_CICS_EXPLORER_DEVELOPER);
			if (requiredActivities != null && !requiredActivities.equals("")) {
				// Both forced and unforced entries are enabled here; the '@' marker only decides
				// whether the activity may later be turned off.
				for (int i = 0; i < activities.length; i++) {
					enabledActivityIds.add(activities[i]);
				}
			} else {
				enabledActivityIds.add(COM_IBM_CICS_EXPLORER_DEVELOPER);
				enabledActivityIds.add(COM_IBM_CICS_EXPLORER_SYSTEMADMIN);
			}
			workbenchActivitySupport.setEnabledActivityIds(enabledActivityIds);
			// Any non-empty value marks the defaults as applied; the key itself is stored as the
			// value.
			preferenceStore.setValue(COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET, COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET);
		}
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return instance;
	}

	/**
	 * Log an informational message.
	 * 
	 * @param message
	 *            a message
	 */
	public static void logInfo(String message) {
		log(IStatus.INFO, message, null);
	}
	
	/**
	 * Log a message.
	 * 
	 * @param message
	 *            a message
	 */
	public static void logWarning(String message) {
		logWarning(message, null);
	}

	/**
	 * Log a message and an exception.
	 * 
	 * @param message
	 *            a message
	 * @param t
	 *            an exception
	 */
	public static void logWarning(String message, Throwable t) {
		log(IStatus.WARNING, message, t);
	}

	/**
	 * Log a message.
	 * 
	 * @param message
	 *            a message
	 */
	public static void logError(String message) {
		logError(message, null);
	}

	/**
	 * Log a message and an exception.
	 * 
	 * @param message
	 *            a message
	 * @param t
	 *            an exception
	 */
	public static void logError(String message, Throwable t) {
		log(IStatus.ERROR, message, t);
	}

	/**
	 * Log a message and an exception with the specified severity.
	 * 
	 * @param severity
	 *            the severity
	 * @param message
	 *            a message
	 * @param t
	 *            an exception
	 */
	static void log(int severity, String message, Throwable t) {
		final Status status = new Status(severity, ID, message, t);
		ILog log;

		// either use the registered plug-in or the Platform's log
		if (instance != null) {
			log = getDefault().getLog();
		} else {
			// get Bundle for the Eclipse Platform's "core runtime" plug-in
			final Bundle runtimeBundle = Platform.getBundle(Platform.PI_RUNTIME);
			log = Platform.getLog(runtimeBundle);
		}
		log.log(status);
	}

	public void earlyStartup() {
		// Runs on the UI thread because activity changes affect the workbench, and earlyStartup is
		// not called on the UI thread.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				setCapabilityDefaults();
			}
		});
	}

	/**
	 * Return a Boolean Option if exists, checking on whether it contains the string "true". 
	 * @param option the Option to check.
	 * @param defaultValue the value to return if option does not exist.
	 * @return a boolean option value.
	 */
	private static boolean getBooleanOption(final String option, final boolean defaultValue) {
		// Any value other than "true" (ignoring case) counts as false; only a missing option
		// yields the default.
		final String optionObject = Platform.getDebugOption(option);
		if (optionObject != null)
			return optionObject.equalsIgnoreCase("true");
		else
			return defaultValue;
	}
}
