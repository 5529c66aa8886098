package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.internal.fieldassist.BundleTypeContentProposalProvider;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * Class for storing real names of CICS components and information about them such as screen names and table names
 */
public class BundleTypeHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The beginning of each CICS bundle type name. */
	public static final String CICS_NAMESPACE_PREFIX = "http://www.ibm.com/xmlns/prod/cics/bundle/";

	/** A regular expression that matches any valid character for a CICS common name. */
	public static final String REGEX_CICS_ALLOWABLE_COMMONNAME_CHAR = "[A-Z0-9$@#]*";  //$NON-NLS-1$

	/** A string containing the human-readable notation for valid characters in a CICS common name. */
	public static final String CICS_ALLOWABLE_COMMONNAME_CHAR = "A-Z, 0-9, $@#";  //$NON-NLS-1$

	/**
	 * Enum provides multiple different ways of describing a given bundle part, for example by bundle part type name, screen name and resource table name
	 */
	public static enum BundlePartType {
		/** ATOMSERVICE bundletype. */
		ATOMSERVICE("ATOMSERV", upperCaseVerifyListener), //$NON-NLS-1$
		/** DB2CONN bundletype. */
		DB2CONN("DB2CONN", upperCaseVerifyListener), //$NON-NLS-1$
		/** DB2ENTRY bundletype. */
		DB2ENTRY("DB2ENTRY", null), //$NON-NLS-1$
		/** DB2TRAN bundletype. */
		DB2TRAN("DB2TRN", null), //$NON-NLS-1$
		/** DOCTEMPLATE bundletype. */
		DOCTEMPLATE("DOCTEMP", null), //$NON-NLS-1$
		/** ENQMODEL bundletype. */
		ENQMODEL("ENQMDEF", BundleUIMessages.BundleTypeHelper_enqueueModel, null),
		/** EPADAPTER bundletype. */
		EPADAPTER("EPADAPT", BundleUIMessages.BundleTypeHelper_epAdapt, null),
		/** EPADAPTERSET bundletype. */
		EPADAPTERSET("EPADSET", BundleUIMessages.BundleTypeHelper_epAdSet, null),
		/** Event Processing EventBinding bundle type. */
		EVENTBINDING("EVNTBIND", null), //$NON-NLS-1$
		/** FILE bundletype. */
		FILE("LOCFILE", BundleUIMessages.BundleTypeHelper_file, upperCaseVerifyListener), //$NON-NLS-1$
		/** JOURNALMODEL bundletype. */
		JOURNALMODEL("JRNLMODL", upperCaseVerifyListener), //$NON-NLS-1$
		/** JVMSERVER bundletype. */
		JVMSERVER("JVMSERV", null), //$NON-NLS-1$
		/** LIBRARY bundletype. */
		LIBRARY("LIBRARY", upperCaseVerifyListener), //$NON-NLS-1$
		/** MAPSET bundletype. */
		MAPSET("MAPDEF", BundleUIMessages.BundleTypeHelper_mapset, upperCaseVerifyListener), //$NON-NLS-1$
		/** MQCONN bundletype. */
		MQCONN("MQCONN", BundleUIMessages.BundleTypeHelper_mqConn, upperCaseVerifyListener), //$NON-NLS-1$
		/** PARTITIONSET bundletype. */
		PARTITIONSET("PRTNDEF", BundleUIMessages.BundleTypeHelper_partitionSet, upperCaseVerifyListener), //$NON-NLS-1$
		/** PIPELINE bundletype. */
		PIPELINE("PIPELINE", upperCaseVerifyListener), //$NON-NLS-1$
		/** PROCESSTYPE bundletype. */
		PROCESSTYPE("PROCTYP", null), //$NON-NLS-1$
		/** PROGRAM bundletype. */
		PROGRAM("PROGRAM", upperCaseVerifyListener, REGEX_CICS_ALLOWABLE_COMMONNAME_CHAR, CICS_ALLOWABLE_COMMONNAME_CHAR), //$NON-NLS-1$
		/** SCACOMPOSITE bundletype. */
		SCACOMPOSITE(null, BundleUIMessages.BundleTypeHelper_scacomposite, null),
		/** TCPIPSERVICE bundletype. */
		TCPIPSERVICE("TCPIPS", upperCaseVerifyListener), //$NON-NLS-1$
		/** TDQUEUE bundletype. */
		TDQUEUE("EXTRATDQ", null), //$NON-NLS-1$
		/** TRANSACTION bundletype. */
		TRANSACTION("LOCTRAN", BundleUIMessages.BundleTypeHelper_transaction, null), //$NON-NLS-1$
		/** TSQModel bundletype. */
		TSQMODEL("TSMODEL", BundleUIMessages.BundleTypeHelper_tsqModel, null), //$NON-NLS-1$
		/** URIMAP bundletype. */
		URIMAP("URIMAP", null, "[A-Za-z0-9\\$@#\\./\\-_%&?!:\\|\"=\u00ac,;<>]*", "a-z, A-Z, 0-9, $@#./-_%&?!:|\"=\u00ac,;<>"), //$NON-NLS-1$
		/** WEBSERVICE bundletype. */
		WEBSERVICE("WEBSERV", null), //$NON-NLS-1$
		/** XMLTRANSFORM bundletype. */
		XMLTRANSFORM("XMLTRANS", null), //$NON-NLS-1$
		/** JSONTRANSFRM bundletype. */
		JSONTRANSFRM("BUNDPART", BundleUIMessages.BundleTypeHelper_jsonTransform, null); //$NON-NLS-1$

		/**
		 * Each map holds one entry per constant, keyed by one of its names. If two constants share
		 * a key, the later one in declaration order overwrites the earlier. HashMap accepts a null
		 * key, so SCACOMPOSITE, whose resource table name is null, is stored under null.
		 */
		private static final Map<String, BundlePartType> bundlePartTypeLookup;
		private static final Map<String, BundlePartType> screenNameLookup;
		private static final Map<String, BundlePartType> resourceTableNameLookup;

		static {
			bundlePartTypeLookup = new HashMap<String, BundlePartType>();
			screenNameLookup = new HashMap<String, BundlePartType>();
			resourceTableNameLookup = new HashMap<String, BundlePartType>();
			for (BundlePartType type : BundlePartType.values()) {
				bundlePartTypeLookup.put(type.getBundlePartTypeName(), type);
				screenNameLookup.put(type.getScreenName(), type);
				resourceTableNameLookup.put(type.getResourceTableName(), type);
			}
		}

		private final String screenName;
		private final String resourceTableName;
		private final String bundlePartTypeName;

		private final VerifyListener verifyListener;
		private final String nameValidExpression;
		private final String nameValidCharacter;

		BundlePartType(String resourceTableName, VerifyListener verifyListener) {
			this (resourceTableName, Messages.getTableDescription(resourceTableName), verifyListener);
		}

		BundlePartType(String resourceTableName, VerifyListener verifyListener, String nameValidExpression, String nameValidCharacter) {
			this (resourceTableName, Messages.getTableDescription(resourceTableName), verifyListener, nameValidExpression, nameValidCharacter);
		}
		
		BundlePartType(String resourceTableName, String screenName, VerifyListener verifyListener) {
			this (resourceTableName, screenName, verifyListener, null, null);
		}
		
		/**
		 * All other constructors end up here. The validation expression and its display text are
		 * null unless a constant passes them.
		 */
		BundlePartType(String resourceTableName, String screenName, VerifyListener verifyListener, String nameValidExpression, String nameValidCharacter) {
			this.screenName = screenName;
			this.resourceTableName = resourceTableName;
			this.verifyListener = verifyListener;
			this.nameValidExpression = nameValidExpression;
			this.nameValidCharacter = nameValidCharacter;
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(CICS_NAMESPACE_PREFIX);
			stringBuilder.append(this.name());
			this.bundlePartTypeName = stringBuilder.toString();
		}

		/**
		 * Gets the Resource Table Name
		 * 
		 * @return resource table name
		 */
		public String getResourceTableName() {
			return resourceTableName;
		}
		
		/**
		 * Gets the Screen Name
		 * 
		 * @return screen name
		 */
		public String getScreenName() {
			return screenName;
		}
		
		/**
		 * Gets bundle part type name
		 * 
		 * @return bundle part type name
		 */
		public String getBundlePartTypeName() {
			return bundlePartTypeName;
		}
		
		/**
		 * Gets verify type listener
		 * 
		 * @return verify type listener
		 */
		public VerifyListener getVerifyListener() {
			return verifyListener;
		}

		/**
		 * Gets name validation expression
		 * 
		 * @return name validation expression
		 */
		public String getNameValidExpression() {
			return nameValidExpression;
		}
		
		/**
		 * Gets a string describing the valid characters for display
		 * to the user
		 * 
		 * @return name valid character
		 */
		public String getNameValidCharacter() {
			return nameValidCharacter;
		}
		
		/**
		 * Returns the bundle part type with given bundle part type name or null if not found.
		 * 
		 * @param bundlePartType
		 * @return the matching bundle part type, or null
		 */
		public static BundlePartType lookupByBundlePartTypeName(String bundlePartType) {
			return bundlePartTypeLookup.get(bundlePartType);
		}

		/**
		 * Returns the bundle part type with given screen name or null if not found.
		 * 
		 * @param screenName
		 * @return the matching bundle part type, or null
		 */
		public static BundlePartType lookupByScreenName(String screenName) {
			return screenNameLookup.get(screenName);
		}

		/**
		 * Returns the bundle part type with given resource table name or null if not found.
		 * 
		 * @param resourceTableName
		 * @return the matching bundle part type, or null
		 */
		public static BundlePartType lookupByResourceTableName(String resourceTableName) {
			return resourceTableNameLookup.get(resourceTableName);
		}

		/**
		 * The screen name is used so the type displays readably in viewers and combos.
		 */
		@Override
		public String toString() {
			return screenName;
		}

	}

	/**
	 * BundlePartType constants read this field while they are being built. Reading it forces
	 * BundleTypeHelper to initialize first, so the value is set by then. That holds only as long
	 * as no static initializer of this outer class touches BundlePartType.
	 */
	private static final VerifyListener upperCaseVerifyListener = new VerifyListener() {
		@Override
		public void verifyText(VerifyEvent e) {
			e.text = e.text.toUpperCase();
		}
	};

	/**
	 * Gets the CICS Type
	 * 
	 * @param importType
	 * 
	 * @return cics type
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

	/**
	 * Creates the content proposal provider
	 * 
	 * @return content proposal provider
	 */
	public static IContentProposalProvider createContentProposalProvider() {
		return new BundleTypeContentProposalProvider();		
	}
	
	/**
	 * Gets auto activation characters
	 * 
	 * @return auto activation characters
	 */
	public static char[] getAutoActivationCharacters() {
		Set<Character> initialCharacters = new HashSet<Character>();		
		for (BundlePartType type : BundlePartType.values()) {		
			String bundlePartTypeName = type.getBundlePartTypeName();
			// The null and empty checks also cover SCACOMPOSITE's null resource table name and any
			// screen name that comes back null or empty.
			if (bundlePartTypeName != null && bundlePartTypeName.length() > 0) {
				char character = bundlePartTypeName.charAt(0);
				initialCharacters.add(Character.toLowerCase(character));
				initialCharacters.add(Character.toUpperCase(character));
			}	
			String resourceTableName = type.getResourceTableName();
			if (resourceTableName != null && resourceTableName.length() > 0) {
				char character = resourceTableName.charAt(0);
				initialCharacters.add(Character.toLowerCase(character));
				initialCharacters.add(Character.toUpperCase(character));
			}
			String screenName = type.getScreenName();
			if (screenName != null && screenName.length() > 0) {
				char character = screenName.charAt(0);
				initialCharacters.add(Character.toLowerCase(character));
				initialCharacters.add(Character.toUpperCase(character));
			}
		}
		Object[] temp = initialCharacters.toArray();
		char[] initialCharactersArray = new char[temp.length];
		for (int i = 0; i < initialCharactersArray.length; i++) {
			// Every element came from a Set<Character>, so this cast and the unboxing cannot fail.
			initialCharactersArray[i] = (Character) temp[i];
		}
		return initialCharactersArray; 
	}
}
