package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.Resource;

import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Formats verbSequenceLabels
 *
 */
public class VerbFormatter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Maps an uppercase verb to a message pattern; formatDirect passes the transaction id as
	 * argument {0} to it.
	 */
	static Map verbsToDescriptions = new HashMap();
	
	static {
		verbsToDescriptions.put("LINK", Messages.getString("VerbFormatter.verb.links")); //$NON-NLS-1$ //$NON-NLS-2$
		verbsToDescriptions.put("LOAD", Messages.getString("VerbFormatter.verb.loads")); //$NON-NLS-1$ //$NON-NLS-2$
		verbsToDescriptions.put("START", Messages.getString("VerbFormatter.verb.starts")); //$NON-NLS-1$ //$NON-NLS-2$
		verbsToDescriptions.put("XCTL", Messages.getString("VerbFormatter.verb.XCTL")); //$NON-NLS-1$ //$NON-NLS-2$

		verbsToDescriptions.put("RETURN", Messages.getString("VerbFormatter.verb.RETURN")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Verbs listed here are always shown in passive form by format, even if they also appear in
	 * verbsToDescriptions; LINK, LOAD and START are in both, so format never uses their direct
	 * text.
	 */
	static Map verbInversesToDescriptions = new HashMap();
	static {
		verbInversesToDescriptions.put("LINK", Messages.getString("VerbFormatter.verb.inverse.linked")); //$NON-NLS-1$ //$NON-NLS-2$
		verbInversesToDescriptions.put("LOAD", Messages.getString("VerbFormatter.verb.inverse.loaded")); //$NON-NLS-1$ //$NON-NLS-2$
		verbInversesToDescriptions.put(Resource.READ_UPD, Messages.getString("VerbFormatter.verb.inverse.readupd")); //$NON-NLS-1$
		verbInversesToDescriptions.put("START", Messages.getString("VerbFormatter.verb.inverse.started")); //$NON-NLS-1$ //$NON-NLS-2$
		verbInversesToDescriptions.put("READQ", Messages.getString("VerbFormatter.verb.inverse.readq")); //$NON-NLS-1$ //$NON-NLS-2$
		verbInversesToDescriptions.put("WRITEQ", Messages.getString("VerbFormatter.verb.inverse.writeq")); //$NON-NLS-1$ //$NON-NLS-2$
		verbInversesToDescriptions.put("DELETEQ", Messages.getString("VerbFormatter.verb.inverse.deleteq")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Formats a verb name.
	 * @param verbName verb, e.g. "LINK"
	 * @param transid e.g. "SAMP"
	 * @return formatted name, e.g. "links", "loaded"
	 */
	public static String format(String verbName, String transid) {
		
		// Lookup only decides the branch; formatInverse repeats the same lookup to build the text.
		String inverseVerb = (String)verbInversesToDescriptions.get(verbName);
		
		if (inverseVerb!=null) {
			return formatInverse(verbName);
		}
		return formatDirect(verbName, transid);
	}
	
	/**
	 * Formats a verb name.
	 * @param verbName verb, e.g. "LINK"
	 * @param transid e.g. "SAMP"
	 * @return formatted name, e.g. "links"
	 */
	public static String formatDirect(String verbName, String transid) {
		
		// If we have an entry in the verbs -> descriptions map, use that
		// otherwise, turn the verb into lower case and capitalize the first letter.
		String raw = (String)verbsToDescriptions.get(verbName);
		if (raw != null) {
			// The pattern may place the transaction id wherever {0} appears; a null transid is
			// formatted as the text "null".
			return MessageFormat.format(raw, new Object[]{transid});

		} else {
			// Unknown verbs fall back to their own name, e.g. "DELETE" becomes "Delete".
			return toLowercaseCapitalizeFirstLetter(verbName);
		}
	}
	
	/**
	 * Formats a verb name.
	 * @param verbName verb, e.g. "LOAD"
	 * @return formatted name, e.g. "loaded"
	 */
	public static String formatInverse(String verbName) {
		String raw = (String)verbInversesToDescriptions.get(verbName);
		if (raw != null) {
			// The passive description is wrapped in the "by" pattern as its {0} argument, so the
			// result reads as an action done by someone.
			return MessageFormat.format(Messages.getString("VerbFormatter.by"), new Object[]{raw}); //$NON-NLS-1$
			
		} else {
			return toLowercaseCapitalizeFirstLetter(verbName);
		}
	}

	/**
	 * Uppercases the first character and lowercases the rest, e.g. "XCTL" gives "Xctl".
	 */
	private static String toLowercaseCapitalizeFirstLetter(String verbName){
		
		StringReader sr = new StringReader(verbName);
		StringBuffer sb = new StringBuffer(verbName.length());
		try {
			// For an empty name read returns -1, and the cast appends the character 0xFFFF, so the
			// result is one char, not an empty string.
			int i = sr.read();
			sb.append(Character.toUpperCase((char)i));
			
			for (i = sr.read(); i!=-1; i = sr.read()) {
				sb.append(Character.toLowerCase((char)i));
			}
		} catch (IOException e) {
			
		}
		return sb.toString();
	}
	
	
}
