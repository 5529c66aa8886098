/*
 * Describes each kind of bundle part the UI handles, and offers helpers for entering and
 * completing part types in text fields. Each BundlePartType constant carries a resource table
 * name, a screen name and a part type name, which is built from a fixed namespace plus the
 * constant's own name. A constant can also carry a keystroke listener and a name pattern with its
 * human-readable character list. Three maps, filled once when the enum loads, lead from any of the
 * three names back to the constant. getCICSType turns a part type name into a model type, and
 * getAutoActivationCharacters gives the characters that open completion proposals.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.internal.fieldassist.BundleTypeContentProposalProvider;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.swt.events.VerifyListener;

public class BundleTypeHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/** Regexp for allowable common names chars*/
	public static final String REGEX_CICS_ALLOWABLE_COMMONNAME_CHAR ="[A-Z0-9$@#]*"; //$NON-NLS-1$
	/** String containing all allowable common names chars */
	public static final String CICS_ALLOWABLE_COMMONNAME_CHAR = "A-Z, 0-9, $@#"; //$NON-NLS-1$
	
	/**
	 * This is a list of all the supported bundle part types.
	 */
	public static enum BundlePartType {
		/**
		 * The second argument is the listener that getVerifyListener returns; it is null where a
		 * constant passes null. Constants without their own message take their screen name from
		 * Messages.getTableDescription of the table name.
		 */
		ATOMSERVICE("ATOMSERV", ensureUppercaseListener), //$NON-NLS-1$
		DB2CONN("DB2CONN", ensureUppercaseListener), //$NON-NLS-1$
		DB2ENTRY("DB2ENTRY", null), //$NON-NLS-1$
		DB2TRAN("DB2TRN", null), //$NON-NLS-1$
		DOCTEMPLATE("DOCTEMP", null), //$NON-NLS-1$
		ENQMODEL("ENQMDEF", BundleUIMessages.BundleTypeHelper_enqueueModel, null), //$NON-NLS-1$
		EPADAPTER("EPADAPT", BundleUIMessages.BundleTypeHelper_epAdapt, null), //$NON-NLS-1$
		EPADAPTERSET("EPADSET", BundleUIMessages.BundleTypeHelper_epAdSet, null), //$NON-NLS-1$
		EVENTBINDING("EVNTBIND", null), //$NON-NLS-1$
		FILE("LOCFILE", BundleUIMessages.BundleTypeHelper_file, ensureUppercaseListener), //$NON-NLS-1$
		JOURNALMODEL("JRNLMODL", ensureUppercaseListener), //$NON-NLS-1$
		JVMSERVER("JVMSERV", null), //$NON-NLS-1$
		LIBRARY("LIBRARY", ensureUppercaseListener), //$NON-NLS-1$
		MAPSET("MAPDEF", BundleUIMessages.BundleTypeHelper_mapset, ensureUppercaseListener), //$NON-NLS-1$
		MQCONN("MQCONN",  BundleUIMessages.BundleTypeHelper_mqConn, ensureUppercaseListener), //$NON-NLS-1$
		PARTITIONSET("PRTNDEF", BundleUIMessages.BundleTypeHelper_partitionSet, ensureUppercaseListener), //$NON-NLS-1$
		PIPELINE("PIPELINE", ensureUppercaseListener), //$NON-NLS-1$
		PROCESSTYPE("PROCTYP", null), //$NON-NLS-1$
		/**
		 * PROGRAM names must match the pattern: any run, empty included, of uppercase letters,
		 * digits, $, @ and #. The last string lists the same set for display.
		 */
		PROGRAM("PROGRAM", ensureUppercaseListener, REGEX_CICS_ALLOWABLE_COMMONNAME_CHAR, CICS_ALLOWABLE_COMMONNAME_CHAR), //$NON-NLS-1$
		/**
		 * SCACOMPOSITE has no resource table name, so getCICSType returns null for it and
		 * resourceTableNameLookup stores it under a null key.
		 */
		SCACOMPOSITE(null, BundleUIMessages.BundleTypeHelper_scacomposite, null), //$NON-NLS-1$
		TCPIPSERVICE("TCPIPS", ensureUppercaseListener), //$NON-NLS-1$
		TDQUEUE("EXTRATDQ", null), //$NON-NLS-1$
		/**
		 * TRANSACTION and URIMAP share a wider pattern that also allows lowercase letters and many
		 * punctuation marks.
		 */
		TRANSACTION("LOCTRAN", BundleUIMessages.BundleTypeHelper_transaction, null, "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=\u00ac,;<>]*", "a-z, A-Z, 0-9, $@#./-_%&?!:|\"=\u00ac,;<>"), //$NON-NLS-1$ //$NON-NLS-2$
		TSQMODEL("TSMODEL", BundleUIMessages.BundleTypeHelper_tsqModel, null), //$NON-NLS-1$
		URIMAP("URIMAP", null, "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=\u00ac,;<>]*", "a-z, A-Z, 0-9, $@#./-_%&?!:|\"=\u00ac,;<>"), //$NON-NLS-1$ //$NON-NLS-2$
		WEBSERVICE("WEBSERV", null), //$NON-NLS-1$
		XMLTRANSFORM("XMLTRANS", null), //$NON-NLS-1$
		JSONTRANSFRM("BUNDPART", BundleUIMessages.BundleTypeHelper_jsonTransform, null); //$NON-NLS-1$

		/**
		 * Each map holds one constant per key. If two constants share a name, the later one in
		 * declaration order replaces the earlier, and the earlier can no longer be found by that
		 * name.
		 */
		private static final Map<String, BundlePartType> bundlePartTypeLookup = new HashMap<>();	
		private static final Map<String, BundlePartType> screenNameLookup = new HashMap<>();	
		private static final Map<String, BundlePartType> resourceTableNameLookup = new HashMap<>();	

		static {
			// Runs once all constants exist, since values() needs them. Null keys are allowed
			// because HashMap accepts them.
			for (BundlePartType bundlePartType: values()) {
				bundlePartTypeLookup.put(bundlePartType.getBundlePartTypeName(), bundlePartType);
				screenNameLookup.put(bundlePartType.getScreenName(), bundlePartType);
				resourceTableNameLookup.put(bundlePartType.getResourceTableName(), bundlePartType);
			}
		}
		
		private final String screenName;
		private final String resourceTableName;
		private final String bundlePartTypeName;
		private final VerifyListener verifyListener;
		private final String nameValidExpression;
		private final String nameValidCharacter;

		/**
		 * Shortest form: the screen name comes from the table description, and no name pattern is
		 * set.
		 */
		private BundlePartType(String resourceTableName, VerifyListener verifyListener) {	
			this(resourceTableName, Messages.getTableDescription(resourceTableName), verifyListener);
		}



		private BundlePartType(String resourceTableName, VerifyListener verifyListener,
				String nameValidExpression, String nameValidCharacter) {
			this(resourceTableName, Messages.getTableDescription(resourceTableName), verifyListener, nameValidExpression, nameValidCharacter);
		}

		private BundlePartType(String resourceTableName,
				String screenName, VerifyListener verifyListener) {
			this(resourceTableName, screenName, verifyListener, null, null);
		}

		/**
		 * Every other constructor ends here. Because the part type name is the namespace plus
		 * name(), renaming a constant changes the string that lookupByBundlePartTypeName accepts.
		 */
		private BundlePartType(String resourceTableName, String screenName,
				VerifyListener verifyListener, String nameValidExpression, String nameValidCharacter) {
			this.screenName = screenName;
			this.resourceTableName = resourceTableName;
			this.verifyListener = verifyListener;
			this.nameValidExpression = nameValidExpression;
			this.nameValidCharacter = nameValidCharacter;
			bundlePartTypeName = "http://www.ibm.com/xmlns/prod/cics/bundle/" + name(); //$NON-NLS-1$
		}

		public String getResourceTableName() {
			return resourceTableName;
		}
		
		public String getScreenName() {
			return screenName;
		}
		
		public String getBundlePartTypeName() {
			return bundlePartTypeName;
		}
		
		public VerifyListener getVerifyListener() {
			return verifyListener;
		}
		
		public String getNameValidExpression() {
			return nameValidExpression;
		}
		
		public String getNameValidCharacter() {
			return nameValidCharacter;
		}
		
		public static BundlePartType lookupByBundlePartTypeName(String bundlePartType) {
			return bundlePartTypeLookup.get(bundlePartType);	
		}
		
		public static BundlePartType lookupByScreenName(String screenName) {
			return screenNameLookup.get(screenName);	
		}
		
		/**
		 * Takes a resource table name. The match is exact and case-sensitive, and the result is
		 * null when nothing matches.
		 */
		public static BundlePartType lookupByResourceTableName(String screenName) {
			return resourceTableNameLookup.get(screenName);	
		}
		
		@Override
		public String toString() {
			// Returning the screen name means a constant shown as text reads as its display name,
			// not its enum name.
			return screenName;
		}
		
		
		
	}
	
	/**
	 * Declared in the outer class and read by the enum constants, so one shared instance serves
	 * every constant that uses it.
	 */
	private static final VerifyListener ensureUppercaseListener = EnsureUppercaseListener.getSingleton();

	/**
	 * Resolves a full part type name in two steps: first the constant, then the registry entry for
	 * its resource table name. Returns null for an unknown name or for a constant without a table,
	 * such as SCACOMPOSITE.
	 */
	public static ICICSType<?> getCICSType(String importType) {
		BundlePartType bundlePartType = BundlePartType.lookupByBundlePartTypeName(importType);
		if (bundlePartType == null) {
			return null;
		}
		String cicsType = bundlePartType.getResourceTableName();
		if (cicsType != null) {
			return CICSTypesRegistry.findForResourceTableName(cicsType);
		}
		return null;
	}

	public static IContentProposalProvider createContentProposalProvider() {
		return new BundleTypeContentProposalProvider();
	}
	
	/**
	 * Gathers the first character of each of every constant's three names, in both lower and upper
	 * case, so proposals open whichever case the user types. All part type names start with the
	 * same namespace prefix, so together they add just one pair. The set removes duplicates, and
	 * the array follows the set's iteration order, not declaration order.
	 */
	public static char[] getAutoActivationCharacters() {
		Set<Character> initialCharacters = new HashSet<>();
		for (BundlePartType bpt : BundlePartType.values()) {
			String bundlePartTypeName = bpt.getBundlePartTypeName();
			char c;
			if (bundlePartTypeName != null && bundlePartTypeName.length() > 0) {
				c = bundlePartTypeName.charAt(0);
				initialCharacters.add(Character.toLowerCase(c));
				initialCharacters.add(Character.toUpperCase(c));
			}
			String resourceTableName = bpt.getResourceTableName();
			if (resourceTableName != null && resourceTableName.length() > 0) {
				c = resourceTableName.charAt(0);
				initialCharacters.add(Character.toLowerCase(c));
				initialCharacters.add(Character.toUpperCase(c));
			}
			String screenName = bpt.getScreenName();
			if (screenName != null && screenName.length() > 0) {
				c = screenName.charAt(0);
				initialCharacters.add(Character.toLowerCase(c));
				initialCharacters.add(Character.toUpperCase(c));
			}
		}
		// toArray yields boxed Characters, so each one is unboxed into the plain char array that
		// is returned.
		Object[] temp = initialCharacters.toArray();
		char[] initialCharactersArray = new char[temp.length];
		for (int i = 0; i < initialCharactersArray.length; i++) {
			initialCharactersArray[i] = (Character) temp[i];
		}
		return initialCharactersArray;
	}
	
}
