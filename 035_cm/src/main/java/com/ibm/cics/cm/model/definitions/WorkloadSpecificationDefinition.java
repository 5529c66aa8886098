package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkloadSpecificationDefinition extends CPSMNoGroupDefinition {
	
	private static final String NA = "N_A"; //$NON-NLS-1$
	private static final String ZERO = "0"; //$NON-NLS-1$
	/**
	 * This method should never be called by clients and only exists to support the ICMObject factory methods
	 * @noreference
	 * @nooverride
	 */
	protected WorkloadSpecificationDefinition(Configuration configuration,
			Map<String, String> attributes, boolean skinny) {
		super(configuration, attributes, skinny);
	}
	
	/***
	 * Returns the appropriate attributes to define new objects of this type.
	 * @return default attributes related to this definition type.
	 */
	public static LinkedHashMap<String,String> getDefaultAttributes() {
		// A LinkedHashMap so the defaults keep this insertion order wherever they are listed or
		// shown.
		LinkedHashMap<String, String> defaults = new LinkedHashMap<String,String>();
		defaults.put("AFFINITY", NA); //$NON-NLS-1$
		defaults.put("AFFLIFE", NA); //$NON-NLS-1$
		// The event name defaults to empty, unlike the affinity fields which use the N_A marker
		// and the thresholds which use zero.
		defaults.put("EVENTNAME", ""); //$NON-NLS-1$ //$NON-NLS-2$
		defaults.put("ABENDCRIT", ZERO); //$NON-NLS-1$
		defaults.put("ABENDTHRESH", ZERO); //$NON-NLS-1$
		defaults.put("AFFAUTO", NA); //$NON-NLS-1$
		return defaults;
	}

}
