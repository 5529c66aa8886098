/*
 * Plug-in activator that keeps a static reference to its single instance and routes static logging
 * calls to the plug-in log. Before the plug-in exists, logging goes to the core runtime bundle's
 * log instead. At workbench startup it schedules capability setup on the UI thread, driven by a
 * comma-separated preference of required activity ids. An "@" prefix on an id makes that activity
 * re-enable itself whenever it is disabled. On the first run only, it seeds the enabled activity
 * set and records that defaults were applied.
 */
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

public class Activator extends AbstractUIPlugin implements IStartup {

	public static final String PACKAGE_NAME = Activator.class.getPackage()
			.getName();

	public static final String ID = "com.ibm.cics.explorer";

	private static Activator instance;

	/**
	 * Create an instance of the Activator.
	 */
	public Activator()
	{
		super();
		// Assigned first so that log() sees a non-null instance and writes to this plug-in's log
		// rather than the runtime bundle's.
		instance = this;

		logger = Logger.getLogger(ID);
		// The static initializer has already set DEBUG_GENERAL, which is true unless the platform
		// debug option is present and not "true".
		if (DEBUG_GENERAL)
		{
			logger.setLevel(Level.FINER);
			logger.setUseParentHandlers(true);
		}
	}

	private void setCapabilityDefaults() {
		final IWorkbenchActivitySupport workbenchActivitySupport = PlatformUI.getWorkbench().getActivitySupport();
		final IActivityManager activityManager = workbenchActivitySupport.getActivityManager();
		IPreferenceStore preferenceStore = getPreferenceStore();
		String requiredActivities = preferenceStore.getString(COM_IBM_CICS_EXPLORER_REQUIRED_ACTIVITIES);
		if (requiredActivities != null && !requiredActivities.equals("")) {
			DEBUG.event("setCapabilityDefaults", requiredActivities);
			// Entries must be separated by a comma plus at least one whitespace character: "a, @b"
			// gives ["a", "@b"], while "a,b" stays a single entry.
			String[] activitySpec = requiredActivities.split(",\\s+");
			activities = activitySpec;
			forcedActivities = new boolean[activities.length];
			for (int i = 0; i < activities.length; i++) {
				// "@x" becomes "x" with its forced flag set; only forced ids get a listener, and
				// only if the activity manager defines that id.
				if (activities[i].charAt(0)=='@') {
					activities[i] = activities[i].substring(1);
					forcedActivities[i] = true;
					final IActivity devActivity = activityManager.getActivity(activities[i]);
					if (devActivity != null) {
						devActivity.addActivityListener(new IActivityListener() {
							public void activityChanged(ActivityEvent activityEvent) {
								IActivity activity = activityEvent.getActivity();
								// Acts only on disable events. It looks the id up in the
								// activities and forcedActivities fields and re-enables a forced
								// activity by adding it back to a copy of the currently enabled
								// set.
								if (!activity.isEnabled()) {
									for (int i = 0; i < activities.length; i++) {
										if (activity.getId().equals(activities[i])) {
											if (forcedActivities[i]) {
												Set<String> enabledActivityIds = new HashSet<String>(activityManager.getEnabledActivityIds());
												enabledActivityIds.add(activities[i]);
												workbenchActivitySupport.setEnabledActivityIds(enabledActivityIds);
												break;
											} else {
												break;
											}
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
		// An unset string preference reads as "", so this branch runs until the marker below has
		// been stored.
		String initSet = preferenceStore.getString(Activator.COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET);
		if (initSet.equals("")) {
			DEBUG.event("setCapabilityDefaults", "Setting preference defaults");
			// defaults not yet applied - enable the required or default activities
			Set<String> enabledActivityIds = new HashSet<String>(activityManager.getEnabledActivityIds());
			// The developer activity is dropped first, so it stays enabled only if the required
			// list names it or there is no required list.
			enabledActivityIds.remove(COM_IBM_CICS_EXPLORER_DEVELOPER);
			// With a required list, exactly its entries (prefixes already stripped) are added;
			// otherwise developer and system administrator are enabled.
			if (requiredActivities != null && !requiredActivities.equals("")) {
				for (int i = 0; i < activities.length; i++) {
					enabledActivityIds.add(activities[i]);
				}
			} else {
				enabledActivityIds.add(Activator.COM_IBM_CICS_EXPLORER_DEVELOPER);
				enabledActivityIds.add(Activator.COM_IBM_CICS_EXPLORER_SYSTEMADMIN);
			}
			workbenchActivitySupport.setEnabledActivityIds(enabledActivityIds);
			// The key itself is stored as the value; any non-empty value marks the defaults as
			// applied, so later startups skip this block.
			preferenceStore.setValue(Activator.COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET,
					Activator.COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET);
		}
	}

	public static Activator getDefault() {
		return instance;
	}

	private Logger logger;

	private String[] activities;

	private boolean[] forcedActivities;

	/**
	 * Log info.
	 */
	public static void logInfo(String message)
	{
		log(IStatus.INFO, message, null);
	}

	/**
	 * Log warning.
	 */
	public static void logWarning(String message)
	{
		logWarning(message, null);
	}

	/**
	 * Log warning.
	 */
	public static void logWarning(String message, Throwable t)
	{
		log(IStatus.WARNING, message, t);
	}

	/**
	 * Log error.
	 */
	public static void logError(String message)
	{
		logError(message, null);
	}

	/**
	 * Log error.
	 */
	public static void logError(String message, Throwable t)
	{
		log(IStatus.ERROR, message, t);
	}

	/**
	 * Log a message
	 */
	static void log(int severity, String message, Throwable t)
	{
		Status status = new Status(severity, ID, message, t);
		ILog log;
		// log() can be called before the constructor runs, for example from static code, so a null
		// instance is handled here.
		if (instance != null)
		{
			log = getDefault().getLog();
		}
		else
		{
			// plug-in not yet instantiated - fall back to the runtime bundle's log
			Bundle runtimeBundle = Platform.getBundle("org.eclipse.core.runtime");
			log = Platform.getLog(runtimeBundle);
		}
		log.log(status);
	}
	
	/**
	 * The general debug option
	 */
	public static final String OPTION_DEBUG_GENERAL = PACKAGE_NAME + "/general"; //$NON-NLS-1$
	private static final String COM_IBM_CICS_EXPLORER_CAPABILITY_DEFAULTS_SET = "com.ibm.cics.explorer.capability.defaults.set";
	
	/**  The com.ibm.cics.explorer.systemadmin.activity activity key */
	public static final String COM_IBM_CICS_EXPLORER_SYSTEMADMIN = "com.ibm.cics.explorer.systemadmin.activity"; //$NON-NLS-1$
	public static final String COM_IBM_CICS_EXPLORER_DEVELOPER = "com.ibm.cics.explorer.developer.activity"; //$NON-NLS-1$

	private static final String COM_IBM_CICS_EXPLORER_REQUIRED_ACTIVITIES = "com.ibm.cics.explorer.required.activities"; //$NON-NLS-1$

/**
 * Debug object for this class.
 */
private static final Debug DEBUG = new Debug(Activator.class);

/**
 * Whether general debugging is enabled
 */
static boolean DEBUG_GENERAL;

	/**
	 * Static constructor for the debug flags.
	 */
	static
	{
		// force initialization of the debug option flags
		DEBUG_GENERAL = getBooleanOption(OPTION_DEBUG_GENERAL, true);
	}

	public void earlyStartup() {
		// earlyStartup runs off the UI thread, while workbench activity support is used from the
		// UI thread, so the setup is queued with asyncExec.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				setCapabilityDefaults();
			}
		});
	}

	
	/**
	 * Static method for generating boolean debug options
	 * @param option the 'id' of the option
	 * @param defaultToTrue should option default to true or false if the Platform options yield no valid values
	 * @return boolean debug option
	 */
	private static boolean getBooleanOption( final String option, final boolean defaultToTrue)
	{
		boolean result = defaultToTrue;
		
		String value = Platform.getDebugOption(option);
		if( value != null )
		{
			// Any value other than "true", in any letter case, gives false; only a missing option
			// falls back to defaultToTrue.
			result = value.equalsIgnoreCase("true"); //$NON-NLS-1$
		}
		
		return result;
	}
}
