package com.ibm.cics.core.eclipse.common;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;

public class EclipseEncodingSetter {    
    public final static String PI_RESOURCES = "org.eclipse.core.resources"; //$NON-NLS-1$
    public final static String PREF_MISSING_ENCODING_MARKER_SEVERITY = "missingEncodingMarkerSeverity"; //$NON-NLS-1$
    
    private static final Debug debug = new Debug(EclipseEncodingSetter.class);
    
    /**
     *  Sets the missing encoding marker severity preference of org.eclipse.core.resources
     *  and saves the preferences. A failure to save is only logged.
     *  
     * @param severityValue the marker severity, e.g. IMarker.SEVERITY_INFO, IMarker.SEVERITY_WARNING
     *  or IMarker.SEVERITY_ERROR
     */
	public static void setEclipseEncodingPreference(int severityValue) {
		// The severity is written to the instance-scope node of org.eclipse.core.resources and
		// only persists once flushed.
		IEclipsePreferences n = InstanceScope.INSTANCE.getNode(PI_RESOURCES);
		int newValue = severityValue;
		n.putInt(PREF_MISSING_ENCODING_MARKER_SEVERITY, newValue);
		try {
			// If flushing fails, the value stays set in memory for this session; the
			// BackingStoreException is only logged.
			InstanceScope.INSTANCE.getNode(PI_RESOURCES).flush();
		} catch (BackingStoreException ex) {
			debug.warning("create", ex); //$NON-NLS-1$
		}
	}
}
