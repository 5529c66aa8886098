package com.ibm.cics.cm.model;

import com.ibm.cics.cm.model.runtime.ListElement;

/**
 * Wraps a ListElement describing one package command, with the command type and target container
 * stored as attributes.
 */
public class PackageCommand {
	
final static String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	public final static String COMMAND_TYPE = "COMMAND";
	public final static String TARGET_CONTAINER = "TCONTAINER";
	
	public enum Type { ADD, REMOVE, DELETE };
	
	final private ListElement le;
	
	/**
	 * Create package command for resource command
	 * @param command - COMMAND_TYPE
	 * @param resource
	 * @param target container
	 */
	public PackageCommand(Type command, ICMDefinition resource, ResourceDefinitionGroup source, String targetContainer) {
		// Resources are keyed by group, type and name; the source group argument is not used.
		le = new ListElement(resource.getResourceGroupName(), resource.getType(), resource.getName());
		le.addAttribute(COMMAND_TYPE, command.name());
		le.addAttribute(TARGET_CONTAINER, targetContainer);
	}
	
	/**
	 * Create package command for resource group command
	 * @param command - COMMAND_TYPE
	 * @param target container
	 */
	public PackageCommand(Type command, ResourceDefinitionGroup source, String targetContainer) {
		// Groups have no owning group, so the first key part is null.
		le = new ListElement(null, "RESGROUP", source.getName()); //$NON-NLS-1$
		le.addAttribute(COMMAND_TYPE, command.name());
		le.addAttribute(TARGET_CONTAINER, targetContainer);
	}

	/**
	 * Create package command for resource group add command
	 * @param source group
	 * @param target container
	 * @param insert rule - BEFORE/AFTER
	 * @param adjacent group
	 */
	public PackageCommand(ResourceDefinitionGroup source, String targetContainer, String rule, ResourceDefinitionGroup adjacent) {
		// Always an ADD; the placement rule and adjacent group place the source group relative to
		// another one in the target.
		le = new ListElement(null, "RESGROUP", source.getName()); //$NON-NLS-1$
		le.addAttribute(COMMAND_TYPE, Type.ADD.name());
		le.addAttribute(TARGET_CONTAINER, targetContainer);
		le.addAttribute("GRPPLACEMENT", rule); //$NON-NLS-1$
		le.addAttribute("ADJACENTGRP", adjacent.getName()); //$NON-NLS-1$
	}
	
	/**
	 * Create package command for resource list delete command
	 * @param source resource list
	 */
	public PackageCommand(ResourceList source) {
		// Resource lists are always deleted, so no target container attribute is set.
		le = new ListElement(null, "RESDESC", source.getName()); //$NON-NLS-1$
		le.addAttribute(COMMAND_TYPE, Type.DELETE.name());
	}
	
	public ListElement getListElement() {
		return le;
	}
}
