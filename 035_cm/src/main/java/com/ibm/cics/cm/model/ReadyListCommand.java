/*
 * Represents one command entry of a ready list, built from an attribute map, and turns its
 * SEL_COMMAND code into localized text. The codes "A", "D" and "R" map to add, delete and remove
 * messages. Any other code leaves the text without a verb or container part.
 * wrapDescriptiveCommandText wraps a caller-supplied description and chooses group or list wording
 * by object type. toString always uses group wording around the entry's name and adds a command
 * prefix.
 */
package com.ibm.cics.cm.model;

import java.text.MessageFormat;
import java.util.Map;

public class ReadyListCommand extends ReadyListObject {

	final static String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	public static final String COMMAND_ASSOCIATION = "COMMAND_ASSOCIATION";
	
	public ReadyListCommand(Map<String, String> attributes) {
		super(attributes);
	}

	@Override
	public boolean isCommand() {
		return true;
	}
	
	public boolean associatedWithSource() {
		String association = attributes.get(COMMAND_ASSOCIATION);
		
		// String.matches requires the whole value to match, so only exactly "CMDASOURCE" counts as
		// a source association.
		if (association != null && association.matches("CMDASOURCE")) {
			return true;
		}
		
		return false;
	}

	public String wrapDescriptiveCommandText(String objectRequestsDescription) {
		StringBuffer description = new StringBuffer();
		String command = attributes.get("SEL_COMMAND");
		String objectType = attributes.get("SEL_OBJTYPE");
		
		boolean isResourceDef = true;
		if (objectType != null) {
			// Only RESGROUP objects use list wording; a missing object type counts as a resource
			// definition.
			isResourceDef = objectType.matches("RESGROUP") ? false : true;
		}

		// a group added before or after an adjacent group has its own message
		String rule = attributes.get("GRPPLACEMENT");
		if (!isResourceDef && command.matches("A") && rule != null && 
				(rule.equals("BEFORE") || rule.equals("AFTER"))) {
			
			// For example, a RESGROUP add with GRPPLACEMENT "BEFORE" uses key
			// "ReadyListCommand.descriptive.tolist.before", formatted with the description, target
			// container and adjacent group in that order.
			String key = "ReadyListCommand.descriptive.tolist" + //$NON-NLS-1$
			(rule.equals("BEFORE") ? ".before" : ".after"); //$NON-NLS-1$
			String template = Messages.getString(key);
			return MessageFormat.format(template, objectRequestsDescription, attributes.get("SEL_TCONTAINER"), attributes.get("ADJACENTGRP"));
		}

		String toContainerMessageStr = isResourceDef ? Messages.getString("ReadyListCommand.descriptive.togroup") : //$NON-NLS-1$
			Messages.getString("ReadyListCommand.descriptive.tolist"); //$NON-NLS-1$
		String fromContainerMessageStr = isResourceDef ? Messages.getString("ReadyListCommand.descriptive.fromgroup") : //$NON-NLS-1$
			Messages.getString("ReadyListCommand.descriptive.fromlist"); //$NON-NLS-1$
		description.append(objectRequestsDescription);
		if (command.matches("A")) { //$NON-NLS-1$
			// The verb is inserted at the front after the description is appended, giving "<add> X
			// <to group> T" for description X and container T.
			description.insert(0, Messages.getString("ReadyListCommand.descriptive.add") + " "); //$NON-NLS-1$//$NON-NLS-2$
			description.append(" " + toContainerMessageStr + " ");
			String targetContainer = attributes.get("SEL_TCONTAINER");
			description.append(targetContainer);
		} else if (command.matches("D")) { //$NON-NLS-1$
			// A delete names no container, so only the verb is added.
			description.insert(0, Messages.getString("ReadyListCommand.descriptive.delete") + " "); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (command.matches("R")) { //$NON-NLS-1$
			description.insert(0, Messages.getString("ReadyListCommand.descriptive.remove") + " "); //$NON-NLS-1$ //$NON-NLS-2$
			description.append(" " + fromContainerMessageStr + " ");
			String targetContainer = attributes.get("SEL_TCONTAINER");
			description.append(targetContainer);
		}
		
		return description.toString();
	}
	
	@Override
	public String toString() {
		StringBuffer description = new StringBuffer();
		String command = attributes.get("SEL_COMMAND");
		description.append(name);
		if (command.matches("A")) { //$NON-NLS-1$
			description.insert(0, Messages.getString("ReadyListCommand.descriptive.add") + " "); //$NON-NLS-1$//$NON-NLS-2$
			description.append(" " + Messages.getString("ReadyListCommand.descriptive.togroup") + " ");
			String targetContainer = attributes.get("SEL_TCONTAINER");
			description.append(targetContainer);
		} else if (command.matches("D")) { //$NON-NLS-1$
			description.insert(0, Messages.getString("ReadyListCommand.descriptive.delete") + " "); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (command.matches("R")) { //$NON-NLS-1$
			description.insert(0, Messages.getString("ReadyListCommand.descriptive.remove") + " "); //$NON-NLS-1$ //$NON-NLS-2$
			description.append(" " + Messages.getString("ReadyListCommand.descriptive.fromgroup") + " ");
			String targetContainer = attributes.get("SEL_TCONTAINER");
			description.append(targetContainer);
		}

		// The prefix is inserted last, so it comes before the verb.
		description.insert(0, Messages.getString("ReadyListCommand.descriptive.commandPrefix") + " ");
		return description.toString();
	}
}
