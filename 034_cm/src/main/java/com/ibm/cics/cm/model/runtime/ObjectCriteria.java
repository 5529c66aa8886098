package com.ibm.cics.cm.model.runtime;

/**
 * Criteria identifying objects by type, name, group and related attributes.
 */
public class ObjectCriteria extends Node {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Criteria for every object of one type: the name and group are both the wildcard "*".
	 */
	public static ObjectCriteria newObjectCriteria(String objectType){
		ObjectCriteria result = new ObjectCriteria();
		result.setObjectType(objectType);
		result.setObjectName("*");
		result.setObjectGroup("*");
		return result;
	}

	/**
	 * No group is set, so OBJGROUP is absent unless set later; the name overrides the "*" set by
	 * the constructor.
	 */
	public static ObjectCriteria newObjectCriteria(String anObjectType, String anObjectName){
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName( anObjectName);
		objectCriteria.setObjectType(anObjectType);
		return objectCriteria;
	}

	/**
	 * For the given group return the object criteria for the given object type.
	 * 
	 * @param aGroupName a group name
	 * @param anObjectType an object type
	 * 
	 * @return the object criteria
	 */
	public static ObjectCriteria newObjectCriteriaForGroup(String aGroupName, String anObjectType){
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectGroup( aGroupName);
		objectCriteria.setObjectType( anObjectType);
		return objectCriteria;
	}

	/**
	 * For the given group return the object criteria for the given object type and 
	 * name.
	 * 
	 * @param aGroupName a group name
	 * @param anObjectType an object type
	 * @param anObjectName an object name or other name
	 * 
	 * @return the object criteria
	 */
	public static ObjectCriteria newObjectCriteriaForGroup(String aGroupName,
			String anObjectType, String anObjectName) {
		// Built on the two-argument factory, so the group is the only attribute added here.
		ObjectCriteria objectCriteria = newObjectCriteria(anObjectType, anObjectName);
		objectCriteria.setObjectGroup( aGroupName);
		return objectCriteria;
	}
	
	/**
	 * Create an Object Critera for the specified CSYSGRP. This should 
	 * contain an object group that is empty
	 * 
	 * @param aCSysGrpName the name of a CSYSGRP
	 * @return an object Criteria
	 */
	public static ObjectCriteria newObjectCriteriaForCSysGrp(String aCSysGrpName) {
		// The group is set to an empty string rather than left absent, so OBJGROUP is still
		// present.
		ObjectCriteria objectCriteria = newObjectCriteria("CSYSGRP", aCSysGrpName);
		objectCriteria.setObjectGroup("");
		return objectCriteria;
	}
	
	/**
	 * OBJNAME is removed because the constructor always sets it, and a journal instance is
	 * identified by OBJECTINSTANCE instead.
	 */
	public static ObjectCriteria newJournalInstance(String objectInstance) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("BAIMAGE");
		objectCriteria.attributes.put("OBJECTINSTANCE", objectInstance);
		objectCriteria.attributes.remove("OBJNAME");
		return objectCriteria;
	}
	
	/**
	 * Every key attribute is the wildcard, so the criteria match any object.
	 */
	public static ObjectCriteria newObjectCriteriaForList() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName( "*");
		objectCriteria.setObjectType( "*");
		objectCriteria.setObjectGroup( "*");
		return objectCriteria;
	}
	
	/**
	 * Create an ObjectCriteria that represents a CPID.
	 */
	public static ObjectCriteria newObjectCriteriaForChangePackageList(String aPackageID){
		// The constructor puts OBJNAME; it and any OBJGROUP are removed so only the type and CPID
		// are present.
		ObjectCriteria objectCriteria = new ObjectCriteria();
		
		// remove any other attributes that aren't wanted in this record
		objectCriteria.attributes.remove( "OBJNAME");
		objectCriteria.attributes.remove( "OBJGROUP");
		
		// add the CPID
		objectCriteria.attributes.put( "CPID", aPackageID);
		objectCriteria.setObjectType( "READYLST");
		return objectCriteria;
	}
	
	/**
	 * Only OBJNAME is removed; OBJGROUP was never set, so the attributes end up as OBJTYPE and
	 * CPID alone.
	 */
	public static ObjectCriteria newObjectCriteriaForChangePackageDelete(String aPackageID){
		ObjectCriteria objectCriteria = new ObjectCriteria();
		
		// remove any other attributes that aren't wanted in this record
		objectCriteria.attributes.remove( "OBJNAME");
		
		// add the necessary attributes
		objectCriteria.attributes.put( "OBJTYPE", "CHGPKG");
		objectCriteria.attributes.put( "CPID", aPackageID);
		return objectCriteria;
		
	}

	public static ObjectCriteria newConfigurationCriteria(String aConfigurationName) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType( "CCONFIG");
		objectCriteria.setObjectName( aConfigurationName);
		return objectCriteria;
	}

	/*
	 * Create Criteria for objects of any type which are contained in the specified group.
	 * 
	 * @param aGroupName a valid group Name
	 * 
	 * @return a Criteria instance
	 */
	public static ObjectCriteria newObjectCriteriaForGroup(String aGroupName){
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType( "*");
		objectCriteria.setObjectGroup( aGroupName);
		return objectCriteria;
	}

	/**
	 * Type only; the name is the constructor's "*" and no group is set.
	 */
	public static ObjectCriteria newResourceListCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType( "RESDESC");
		return objectCriteria;
	}
	public static ObjectCriteria newServerCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType( "SVRINFO");
		return objectCriteria;		
	}
	public static ObjectCriteria newMigrationSchemeCriteria() {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType( "SCHEME");
		return objectCriteria;		
	}

	/**
	 * OBJNAME is removed so the package scheme is keyed by type, CPID and SCHEME only.
	 */
	public static ObjectCriteria newPackageSchemeCriteria(String cpid, String scheme) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.attributes.remove( "OBJNAME");
		objectCriteria.setObjectType( "PSCHEME");
		objectCriteria.attributes.put( "CPID", cpid);
		objectCriteria.attributes.put( "SCHEME", scheme);
	    return objectCriteria;
		
	}
	public static ObjectCriteria newGroupCriteriaForList(String resourceListName) {
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectType("RESINDSC");
		objectCriteria.setObjectName(resourceListName);
		objectCriteria.setObjectGroup("*");
		return objectCriteria;
	}
	/**
	 * The empty group marks a resource with no group; the version goes into OBJDEFVER.
	 */
	public static ObjectCriteria newObjectCriteriaForOrphanedResource(String type, String name, String version){
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName(name);
		objectCriteria.setObjectType(type);
		objectCriteria.setObjectGroup("");
		objectCriteria.setObjectVersion(version);
		return objectCriteria;
	}
	public static ObjectCriteria newObjectCriteriaForSystemOptions() {
	
		ObjectCriteria objectCriteria = new ObjectCriteria();
		objectCriteria.setObjectName("SYSTEM");
		objectCriteria.setObjectType("SYSOPTS");
		return objectCriteria;
		
	}
	/**
	 * Stored under OBJDEFVER, the same key getObjectVersion reads.
	 */
	public void setObjectVersion(String version) {
		this.attributes.put("OBJDEFVER", version);	
	}
	public String getObjectVersion(){
		return this.attributes.get("OBJDEFVER");
	}
	
	/**
	 * Every instance starts with OBJNAME "*"; factories that do not want a name must remove it.
	 */
	public ObjectCriteria() {
		this.setObjectName("*");
	}

	/**
	 * Private and empty; it has no effect on the criteria.
	 */
	private void setListName( String listName){
		// no-op
	}

	/**
	 * Sets the Object Name in the object criteria
	 * @param name
	 */
	public void setObjectName(String name) {
		attributes.put( "OBJNAME", name);
	}

	/**
	 * The element name shared with ObjectCriteriaList, so both serialize under the same tag.
	 */
	@Override
	public String getName() {
		return "OBJECTCRITERIA";
	}

	/**
	 * Sets the Object Type in the object criteria
	 * @param type
	 */
	public void setObjectType(String type) {
		attributes.put( "OBJTYPE", type);		
	}

	@Override
	public String toString() {
		return (new StringBuilder()).append("ObjectCriteria").append(attributes.toString()).toString();
	}
	
	/**
	 * Sets the object group in the object criteria
	 * @param objectGroupName
	 */
	public void setObjectGroup( String objectGroupName){
		attributes.put( "OBJGROUP", objectGroupName);
	}
	
	/**
	 * Returns the object type as found in the object criteria
	 * @return the object type
	 */
	public String getObjectType() {
		return attributes.get( "OBJTYPE");
	}
	/**
	 * Returns the object name as found in the object criteria
	 * @return name of the object
	 */
	public String getObjectName() {
		return attributes.get( "OBJNAME");
	}
	/**
	 * Returns the object group as found in the object criteria
	 * @return name of the object group
	 */
	public String getObjectGroup() {
		return attributes.get( "OBJGROUP");
	}

	public void setScheme(String scheme) {
		attributes.put( "SCHEME", scheme);
		
	}
}
