package com.ibm.cics.cm.model.runtime;

/**
 * The container (change package, resource group or resource list) that an add or remove request
 * works on.
 */
public class ContainerData extends Node {

	public static ContainerData newContainerDataForChangePackage(String aPackageName) {
		return new ContainerData("CHGPKG", aPackageName);
	}

	public static ContainerData newContainerDataForResourceGroup(String aGroupName) {
		return new ContainerData("RESGROUP", aGroupName);
	}

	public static ContainerData newContainerDataForResourceList(String aListName) {
		// A resource list is addressed by the RESDESC type.
		return new ContainerData("RESDESC", aListName);
	}

	/**
	 * Protected so the factories and subclasses choose the container type; the name is stored
	 * unchecked.
	 */
	protected ContainerData(String aType, String aName) {
		attributes.put("CONTAINERTYPE", aType);
		attributes.put("CONTAINERNAME", aName);
	}

	@Override
	public String getName() {
		return "CONTAINERDATA";
	}
}
