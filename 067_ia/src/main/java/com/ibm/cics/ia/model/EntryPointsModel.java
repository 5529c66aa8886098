/*
 * Declares the contract of a model that holds query parameters (call type, CICS TS level, region
 * and two object types) and hands out fresh or cached lists of entry points and dependencies. It
 * also validates resources, checks dependencies against names and the current project, and adds
 * entry points and dependencies to the named project.
 */
package com.ibm.cics.ia.model;

import java.util.List;

public interface EntryPointsModel {
	
	public enum CallType {T,P,U,A,O};
	public enum CicsTsLevel {LEVEL_51("5.1"), LEVEL_52("5.2"), LEVEL_53("5.3"), LEVEL_55("5.5"),  LEVEL_56("5.6"),  LEVEL_61("6.1"),  LEVEL_62("6.2");
		final private String userFriendlyName;
		private CicsTsLevel(String fname) { this.userFriendlyName = fname; }
		/**
		 * toString gives the dotted level, so LEVEL_53 prints as 5.3, while name() still returns
		 * LEVEL_53.
		 */
		@Override public String toString() { return userFriendlyName; }
	};
	
	public List<EntryPoint> getFreshEntryPoints();
	public String[] getCicsBundleProjectNames();
	public String getProjectName();
	public void setCallTypeParam(CallType callType);
	public CallType getCallTypeParam();
	public void setCicsTsLevel(CicsTsLevel ts);
	public CicsTsLevel getCicsTsLevel();
	public void setRegionParam(String regionParam);
	public String getRegionParam();
	public void setProjectName(String string);
	public void addEntryPointsToProject();
	public void validateResources();
	public boolean hasInvalidResources();
	public List<EntryPoint> getCachedEntryPoints();
	public void setObjectType1Param(String objectType1Param);
	public String getObjectType1Param();
	public void setObjectType2Param(String objectType2Param);
	public String getObjectType2Param();
	public List<CicsBundleResource> getCachedDependencies();
	public List<CicsBundleResource> getFreshDependencies();
	public void addDependenciesToProject();
	/**
	 * Both dependency checks return a String rather than a boolean, so callers get text back for
	 * the given dependency.
	 */
	public String hasValidName(CicsBundleResource dep);
	public String availableInCurrentProject(CicsBundleResource dep);
	public Object getResource();
	public void setResource(Object resource);
}
