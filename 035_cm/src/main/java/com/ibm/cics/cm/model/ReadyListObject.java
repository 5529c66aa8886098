/*
 * Wraps one row of a ready-list response as an ICMObject, holding the row as a map of string
 * attributes. The constructor normalises the group attribute and records the name and whether the
 * row is a command. After that, getResource turns the selection attributes into a configuration
 * and then a resource definition through the two factories. getState classifies the row from its
 * return code and reason code.
 */
package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.builder.ConfigurationBuilder;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;

import java.util.HashMap;
import java.util.Map;

public class ReadyListObject implements ICMObject {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// Attribute keys
	public static final String SEL_COMMAND = "SEL_COMMAND";
	public static final String SEL_CPID = "SEL_CPID";
	public static final String SEL_CCONFIG = "SEL_CCONFIG";
	public static final String SEL_GROUP = "SEL_GROUP";
	public static final String SEL_OBJTYPE = "SEL_OBJTYPE";
	public static final String SEL_OBJNAME = "SEL_OBJNAME";
	public static final String SEL_TCONTAINER = "SEL_TCONTAINER";
	public static final String CSD_DSN = "CSD_DSN";
	public static final String CONTEXT = "CONTEXT";
	public static final String CREMETHOD = "CREMETHOD";
	public static final String CC_TYPE = "CC_TYPE";
	public static final String PREV_CCONFIG = "PREV_CCONFIG";
	public static final String PREV_GROUP = "PREV_GROUP";
	public static final String PREV_OBJTYPE = "PREV_OBJTYPE";
	public static final String PREV_OBJNAME = "PREV_OBJNAME";
	public static final String PREV_TCONTAINER = "PREV_TCONTAINER";
	public static final String RETURNCODE = "RETURNCODE";
	public static final String REASONCODE = "REASONCODE";
	/**
	 * Marker value that the constructor replaces with an empty string when it appears as the group
	 * attribute.
	 */
	public static final String SPACES = "-SPACES-";

	public enum ReadyState {
		READY, NOT_READY_CHANGED, NOT_READY_NEVER, NOT_FOUND, UNKNOWN;

		/**
		 * Message keys are a fixed prefix plus the constant name, so READY looks up
		 * ReadyListObject.ReadyState.short.READY. Renaming a constant needs matching message keys
		 * for both methods.
		 */
		public String getShortState() {
			return Messages.getString("ReadyListObject.ReadyState.short." + toString()); //$NON-NLS-1$
		}

		public String getDescription() {
			return Messages.getString("ReadyListObject.ReadyState.description." + toString()); //$NON-NLS-1$
		}
	}

	protected Map<String, String> attributes;
	protected String name;
	private boolean isCommand;

	/**
	 * Keeps the given map itself rather than a copy, so the SPACES replacement below also changes
	 * the caller's map. The name is read only once here, so later changes to SEL_OBJNAME in the
	 * map do not change getName. A row counts as a command when the SEL_COMMAND key is present,
	 * whatever its value.
	 */
	public ReadyListObject(Map<String, String> attributes) {
		this.attributes = attributes;
		name = this.attributes.get(SEL_OBJNAME);
		if (SPACES.equals(this.attributes.get(SEL_GROUP))) {
			this.attributes.put(SEL_GROUP, ""); //$NON-NLS-1$
		}
		isCommand = this.attributes.containsKey(SEL_COMMAND);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public Map<String, String> getAttributes() {
		return attributes;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if (isCommand) {
			sb.append("Command : "); //$NON-NLS-1$
		} else {
			sb.append("Resource : "); //$NON-NLS-1$
		}
		sb.append(name);
		return sb.toString();
	}

	public boolean isCommand() {
		return isCommand;
	}

	public ICMDefinition getResource() {
		// NAME, TYPE and GROUP are copied from the selection attributes, so GROUP is the empty
		// string when the row carried the SPACES marker.
		Map<String, String> standardAttribs = new HashMap<String, String>();
		standardAttribs.put("NAME", attributes.get(SEL_OBJNAME)); //$NON-NLS-1$
		standardAttribs.put("TYPE", attributes.get(SEL_OBJTYPE)); //$NON-NLS-1$
		standardAttribs.put("GROUP", attributes.get(SEL_GROUP)); //$NON-NLS-1$

		Map<String, String> configAttribs = new HashMap<String, String>();
		configAttribs.put("NAME", attributes.get(SEL_CCONFIG)); //$NON-NLS-1$
		String ccCode = attributes.get(CC_TYPE);
		String ccType = null;
		if (ccCode != null) {
			// String.matches tests the whole string, so only exactly "C", "D" or "E" map to a file
			// type. Any other code, or no CC_TYPE at all, puts a null FILETYPE. Example: CC_TYPE
			// "D" gives FILETYPE "CSD".
			if (ccCode.matches("C")) { //$NON-NLS-1$
				ccType = "CPSM"; //$NON-NLS-1$
			} else if (ccCode.matches("D")) { //$NON-NLS-1$
				ccType = "CSD"; //$NON-NLS-1$
			} else if (ccCode.matches("E")) { //$NON-NLS-1$
				ccType = "EXPORT"; //$NON-NLS-1$
			}
		}
		configAttribs.put("FILETYPE", ccType); //$NON-NLS-1$
		// The configuration is built first because the definition factory needs it, together with
		// NAME, TYPE and GROUP, to create the definition.
		Configuration configuration = (Configuration) ConfigurationBuilder.getObjectFactory().createObject(configAttribs);

		return (ICMDefinition) ResourceDefinitionFactory.getObject(configuration, standardAttribs);
	}

	/**
	 * A return code equal to the eight-character literal means READY. Otherwise the reason code is
	 * tested by suffix in the order shown, and a reason matching none of the three suffixes gives
	 * UNKNOWN. Example: any other return code with a reason ending in 004E gives NOT_READY_NEVER.
	 */
	public ReadyState getState() {
		String rc = attributes.get(RETURNCODE);
		if (rc.matches("00000000")) { //$NON-NLS-1$
			return ReadyState.READY;
		} else {
			String reason = attributes.get(REASONCODE);
			if (reason.endsWith("0018")) { //$NON-NLS-1$
				return ReadyState.NOT_READY_CHANGED;
			}
			if (reason.endsWith("004E")) { //$NON-NLS-1$
				return ReadyState.NOT_READY_NEVER;
			}
			if (reason.endsWith("0058")) { //$NON-NLS-1$
				return ReadyState.NOT_FOUND;
			}
		}
		return ReadyState.UNKNOWN;
	}
}
