package com.ibm.cics.cm.model.runtime;

/**
 * Represents the OBJECTCRITERIA node used to select objects by type, name and group.
 */
public class ObjectCriteria extends Node {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 

	/**
	 * Name and group are both set to the wildcard "*", so every object of the given type matches.
	 */
	public static ObjectCriteria newObjectCriteria(String objectType) {
		ObjectCriteria result = new ObjectCriteria();
		result.setObjectType(objectType);
		result.setObjectName("*");
		result.setObjectGroup("*");
		return result;
	}
	
	/**
	 * Retrieve resource based on the name
	 * of the resource for a specific type
	 * @param anObjectType
	 * @param anObjectName
	 * @return
	 */
	public static ObjectCriteria newObjectCriteria(String anObjectType, String anObjectName) {
		// Only name and type are set, so OBJGROUP stays absent unless a caller adds it.
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName(anObjectName);
		objectCriteria.setObjectType(anObjectType);
		return objectCriteria;
	}

	/**
	 * Retrieve resource based on a group and object type
	 * @param aGroupName
	 * @param anObjectType
	 * @return
	 */
	public static ObjectCriteria newObjectCriteriaForGroup(String aGroupName, String anObjectType) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectGroup(aGroupName);
		objectCriteria.setObjectType(anObjectType);
		return objectCriteria;
	}
	
	public static ObjectCriteria newObjectCriteriaForGroup(String aGroupName, String anObjectType, String anObjectName) {
		ObjectCriteria objectCriteria = newObjectCriteria(anObjectType, anObjectName);
		objectCriteria.setObjectGroup(aGroupName);
		return objectCriteria;
	}
	
	/**
	 * Retrieve a CSysGrp based on an incomplete name
	 * @param aCSysGrpName
	 * @return
	 */
	public static ObjectCriteria newObjectCriteriaForCSysGrp(String aCSysGrpName) {
		// The group is set to an empty string rather than "*", so an empty OBJGROUP is sent.
		ObjectCriteria objectCriteria = newObjectCriteria("CSYSGRP", aCSysGrpName);
		objectCriteria.setObjectGroup("");
		return objectCriteria;
	}
	
	/**
	 * Retrieve a journal record based on an object instance
	 * @param objectInstance
	 * @return
	 */
	public static ObjectCriteria newJournalInstance(String objectInstance) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("BAIMAGE");
		// OBJNAME is removed after construction, so the request is keyed by OBJECTINSTANCE and not
		// by name.
		objectCriteria.attributes.put("OBJECTINSTANCE", objectInstance);
		objectCriteria.attributes.remove("OBJNAME");
		return objectCriteria;
	}
	
		
	/**
	 * This is used to retrieve the resources when listing and object type
	 * @return
	 */
	public static ObjectCriteria newObjectCriteriaForList() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName("*");
		objectCriteria.setObjectType("*");
		objectCriteria.setObjectGroup("*");
		return objectCriteria;
	}

	/**
	 * The name and group are removed so that only type and CPID remain in the criteria.
	 */
	public static ObjectCriteria newObjectCriteriaForChangePackageList(String aPackageID) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.attributes.remove("OBJNAME");
		objectCriteria.attributes.remove("OBJGROUP");
		objectCriteria.attributes.put("CPID", aPackageID);
		objectCriteria.setObjectType("READYLST");
		return objectCriteria;
	}

	public static ObjectCriteria newObjectCriteriaForChangePackageDelete(String aPackageID) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.attributes.remove("OBJNAME");
		// OBJTYPE is put directly into the attributes map, with the same effect as setObjectType.
		objectCriteria.attributes.put("OBJTYPE","CHGPKG");
		objectCriteria.attributes.put("CPID", aPackageID);
		return objectCriteria;
	}
	
	public static ObjectCriteria newConfigurationCriteria(String aConfigurationName) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("CCONFIG");
		objectCriteria.setObjectName(aConfigurationName);
		return objectCriteria;
	}
	
	public static ObjectCriteria newZfsDefinitionCriteria(String aZfsDefinitionName) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("ZFSFILE");
		objectCriteria.setObjectName(aZfsDefinitionName);
		return objectCriteria;
	}
	
	/**
	 * The default OBJNAME is removed, so only the type is sent.
	 */
	public static ObjectCriteria newZfsListCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("ZFSCLIST");
		objectCriteria.attributes.remove("OBJNAME");
		return objectCriteria;
	}
	
	/**
	 * The name keeps its default "*" from the constructor, so every object in the group matches,
	 * whatever its type.
	 */
	public static ObjectCriteria newObjectCriteriaForGroup(String aGroupName) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("*");
		objectCriteria.setObjectGroup(aGroupName);		
		return objectCriteria;
	}

	/**
	 * Retrieve the RESDESC resource descriptions; only the type is set, the name stays the default "*".
	 * @return
	 */
	public static ObjectCriteria newResourceListCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("RESDESC");
		return objectCriteria;		
	}

	public static ObjectCriteria newServerCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("SVRINFO");
		return objectCriteria;
	}
	
	public static ObjectCriteria newMigrationSchemeCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("SCHEME");
		return objectCriteria;
	}

	/**
	 * OBJNAME is removed, so the criteria are keyed by CPID and SCHEME.
	 */
	public static ObjectCriteria newPackageSchemeCriteria(String cpid, String scheme) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.attributes.remove("OBJNAME");
		objectCriteria.setObjectType("PSCHEME");
		objectCriteria.attributes.put("CPID", cpid);
		objectCriteria.attributes.put("SCHEME", scheme);
		return objectCriteria; 	
	}
	
	/**
	 * @param resourceListName Name of the resource description that contains the resources.
	 * @return
	 */
	public static ObjectCriteria newGroupCriteriaForList(String resourceListName) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("RESINDSC");
		objectCriteria.setObjectName(resourceListName);
		objectCriteria.setObjectGroup("*");
		return objectCriteria;	
	}

	/**
	 * Retrieve an orphaned object based on the type, name and a definition version.
	 * @param type
	 * @param name
	 * @param version
	 * @return
	 */
	public static ObjectCriteria newObjectCriteriaForOrphanedResource(String type, String name, String version) {
		// The group is set to an empty string, so an empty OBJGROUP is sent.
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName(name);
		objectCriteria.setObjectType(type);
		objectCriteria.setObjectGroup("");
		objectCriteria.setObjectVersion(version);
		return objectCriteria;		
	}
	
	/**
	 * Return the listing for the System options. 
	 * @return ObjectCriteria representing the System Options
	 */
	public static ObjectCriteria newObjectCriteriaForSystemOptions() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName("SYSTEM");
		objectCriteria.setObjectType("SYSOPTS");
		return objectCriteria;					
	}


	public void setObjectVersion(String version) {
		attributes.put("OBJDEFVER", version);
	}
	
	public String getObjectVersion() {
		return attributes.get("OBJDEFVER");
	}
	
	/**
	 * Every instance starts with OBJNAME "*"; factories that need no name must remove it
	 * explicitly.
	 */
	public ObjectCriteria() {
		setObjectName("*");
	}

	private void setListName(String listName) {}

	public void setObjectName(String name) {
		attributes.put("OBJNAME",name);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.runtime.Node#getName()
	 */
	public String getName() {
		return "OBJECTCRITERIA";
	}
	public void setObjectType(String type) {
		attributes.put("OBJTYPE", type);
	}
	
	
	public String toString() {
		return new StringBuilder("ObjectCriteria").append(attributes.toString()).toString();
	}


	/**
	 * Set the group name for reference. 
	 * @param objectGroupName
	 */
	public void setObjectGroup(String objectGroupName) {
		attributes.put("OBJGROUP", objectGroupName);
	}
	
	/**
	 * Get the attribute OBJTYPE
	 */
	public String getObjectType() {
		return attributes.get("OBJTYPE");
	}

	/**
	 * Get the attribute OBJNAME
	 */
	public String getObjectName() {
		return attributes.get("OBJNAME");
	}


	/**
	 * Get the attribute OBJGROUP
	 */
	public String getObjectGroup() {
		return attributes.get("OBJGROUP");
	}

	/**
	 * Returns the attribute associated with the CPID 
	 * @return String which is the package
	 */
	public String getPackage() {
		return attributes.get("CPID");
	}

	public void setScheme(String scheme) {
		attributes.put("SCHEME", scheme);
	}
}
