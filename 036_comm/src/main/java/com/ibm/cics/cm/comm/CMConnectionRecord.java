package com.ibm.cics.cm.comm;

import com.ibm.cics.sm.comm.Debug;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.NormalizationException;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CMConnectionRecord extends SMConnectionRecord implements CMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String TIMEZONE_PAD = "+0000"; //$NON-NLS-1$

	/**
	 * A map of normalizers that CM needs.
	 */
	private static final Map<String, INormalizer> NORMALIZERS;
	static {
		NORMALIZERS = new HashMap<String, INormalizer>();

		// The date normalizer turns a slash-and-space date into ISO-like text with a zero offset,
		// and denormalize strips that suffix again, so the two must change together.
		INormalizer dateNormalizer = new INormalizer() {
			public String normalize(String denormalizedValue)
					throws NormalizationException {

				// Null passes through unchanged in both directions; only denormalize logs it at
				// WARNING, while normalize logs only when record debugging is on.
				if (null == denormalizedValue) {
					if (Debug.DEBUG_RECORD) {
						logger.logp(Level.FINER, this.getClass().getName(),
								"normalize", //$NON-NLS-1$
								"No date normalization was performed on null input"); //$NON-NLS-1$
					}
					return denormalizedValue;
				}

				String format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; //$NON-NLS-1$
				// The format is a constant ending in Z, so this early return is never taken and
				// every non-null value is rewritten.
				if (!format.endsWith("Z")) { //$NON-NLS-1$
					return denormalizedValue;
				}

				/*
				 * Convert to the ISO-like form and force a GMT time zone offset.
				 */
				StringBuilder temp = new StringBuilder(denormalizedValue.replace('/', '-').replace(' ', 'T'));
				// The extra digit pads a two-digit fraction to the three digits of SSS; for
				// example "2012/03/04 05:06:07.89" becomes "2012-03-04T05:06:07.890+0000".
				temp.append('0');
				temp.append(TIMEZONE_PAD);

				return temp.toString();
			}

			public String denormalize(String normalizedValue)
					throws NormalizationException {

				if (null == normalizedValue) {
					logger.logp(Level.WARNING, this.getClass().getName(),
							"denormalize", //$NON-NLS-1$
							"Can't perform normalization on null input"); //$NON-NLS-1$
					return normalizedValue;
				}

				String format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; //$NON-NLS-1$
				if (!format.endsWith("Z")) { //$NON-NLS-1$
					return normalizedValue;
				}

				// Keeps the first 23 characters, the length of "yyyy-MM-ddTHH:mm:ss.SSS", dropping
				// the offset; shorter input throws StringIndexOutOfBoundsException.
				return normalizedValue.substring(0, 23);
			}
		};

		// Callers look the normalizer up by this exact key string.
		NORMALIZERS.put("DATE_NORMALIZER_KEY", dateNormalizer); //$NON-NLS-1$
	}

	public Map<String, INormalizer> getNormalizers() {
		// The shared static map is returned itself, so any change a caller makes affects every
		// record.
		return NORMALIZERS;
	}

	/**
	 * The {@link Logger} associated with the CM connection.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.cics.cm.comm"); //$NON-NLS-1$

	/**
	 * The name of the resource, taken from NAME or, if that is absent, from CPID.
	 */
	private String name;

	/**
	 * The attributes associated with the resource.
	 */
	private Map<String, String> attributes;

	private boolean isLightweight = true;
	
	private CMDetails cmDetails;
	
	/**
	 * An object that can map older attribute names to the names from new releases of CICS.
	 */
	private Overrides releaseOverrides;

	/**
	 * Iterates the raw attribute names, not the names that get would map through the release
	 * overrides.
	 */
	public Iterator iterator() {
		return attributes.keySet().iterator();
	}

	public CMConnectionRecord(Map<String, String> attributes, Overrides releaseOverrides,
			IContext context) {
		// TYPE is read before the fields are set; a null attribute map throws here.
		super(attributes.get("TYPE"), context); //$NON-NLS-1$

		this.attributes = attributes;
		this.name = attributes.get("NAME"); //$NON-NLS-1$
		// When NAME is absent the name falls back to CPID, and stays null if both are absent.
		if (name == null) {
			name = attributes.get("CPID"); //$NON-NLS-1$
		}
		this.releaseOverrides = releaseOverrides;
	}

	public void setCMDetails(CMDetails aCMDetails) {
		cmDetails = aCMDetails;
	}
	
	/**
	 * The standard way of accessing the attributes inferred from a record.
	 */
	public Map<String, String> getAttributes() {
	    return attributes;
	}
	
	/**
	 * The recommended way that the model can access the name of the resource is through
	 * this method.
	 * 
	 * @return the name of the resource
	 */
	public String getName() {
		return name;
	}

	public String get(String attribute) {
		// With overrides present, a name that has no mapped attribute takes its value from
		// getOverride and never reads the attribute map, even when the map holds that name.
		if (releaseOverrides != null) {
			String overriddenAttribute = releaseOverrides.getCMAttribute(attribute);
			if (overriddenAttribute != null) {
				return attributes.get(overriddenAttribute);
			} else {
				return releaseOverrides.getOverride(attribute);
			}
		} else {
			return attributes.get(attribute);
		}
	}

	public String toExternalForm() {
		return attributes.toString();
	}

	@Override
	public IContext getBaseContext() {
		// A CM or history context is its own base context; other contexts defer to the superclass.
		if (context instanceof ICMContext || context instanceof IHistoryContext) {
			return context;
		}
		return super.getBaseContext();
	}

	/**
	 * An interface that is utilized for getting values of CICS attribute names that have been
	 * renamed or moved. 
	 */
	public interface Overrides {
		
		/**
		 * NEVER and ALWAYS are negative so they cannot clash with a non-negative value stored
		 * alongside them.
		 */
		public static final int NEVER = -1;
		
		public static final int ALWAYS = -2;
		
		/**
		 * Get the value to use for an attribute that has no mapped attribute name.
		 * 
		 * @param attribute - the attribute name.
		 * @return - the overriding value
		 */
		public String getOverride(String attribute);
	
		/**
		 * Map the CICS attribute name based on the release.
		 * 
		 * @param attribute - the attribute name.
		 * @return - the CICS attribute that should be fetched rather than the one provided.
		 */
		public String getCMAttribute(String attribute);
	}
	
}
