/*
 * Builds migration schemes: the approval flag goes into the attribute map, while migration paths
 * and transformation variables are held separately and only attached when getObjectData runs.
 * Object criteria are built lazily as scheme criteria keyed by the builder name, so the name must
 * be set before the first create or update. create and update both send location, criteria and
 * data to the configuration manager. create maps a good reply to a MigrationScheme through a
 * shared factory, while update returns the raw response.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.MigrationSchemeObjectData;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;

import java.util.ArrayList;
import java.util.Map;

public class MigrationSchemeBuilder extends ObjectBuilder {
	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2013 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	protected static CMObjectFactory migrationSchemeObjectFactory;

	private ArrayList<MigrationPath> migrationPaths;

	private ArrayList<TransformationVariable> transformationVariables;

	public MigrationSchemeBuilder() {	
	}
	
	@Override
	public String getType() {
		return "SCHEME";
	}
	
	public void setApproval(boolean approvalRequired) {
		setAttribute("APPOPTION", approvalRequired ? "YES" : "NO");
	}

	public void setMigrationPaths(ArrayList<MigrationPath> migrationPaths) {
		// The list is kept by reference and read on each getObjectData call, so later changes to
		// it are sent as well.
		this.migrationPaths = migrationPaths;
	}
	
	public void setTransformationVariables(
			ArrayList<TransformationVariable> transformationVariables) {
		this.transformationVariables = transformationVariables;
	}
	
	@Override
	public MigrationScheme create(ConfigurationManager aConfigurationManager) {
		MessageResponse messageResponse;
		try {
			messageResponse = aConfigurationManager.create(
					getLocationCriteria(), 
					getObjectCriteria(), 
					getObjectData());
		} catch (CMServerException e) {
			messageResponse = e.getMessageResponse();
		}
		// As in the other builders, only a response with return code 4 or below yields a scheme.
		if (messageResponse instanceof InquireMessageResponse && messageResponse.returnCode <= 4) {
			return (MigrationScheme)getObjectFactory().createObject(
						((InquireMessageResponse)messageResponse).getObject());
		}
		return null;
	}
	
	/**
	 * Created on the first call and reused; each createObject wraps the attribute map in a new
	 * MigrationScheme.
	 */
	public static CMObjectFactory getObjectFactory() {
		if (migrationSchemeObjectFactory == null) {
			migrationSchemeObjectFactory = new CMObjectFactory() {

				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					return new MigrationScheme(attributes);
				}
			};
		}
		return migrationSchemeObjectFactory;
	}
	
	@Override
	public ObjectCriteria getObjectCriteria() {
		// Built once and cached; the name is copied in at that point as both object name and
		// scheme, so renaming afterwards does not reach the criteria.
		if (objectCriteria == null) {
			objectCriteria = ObjectCriteria.newMigrationSchemeCriteria();
			objectCriteria.setObjectName(getName());
			objectCriteria.setObjectType("SCHEME");
			objectCriteria.setScheme(getName());
		}
		return objectCriteria;
	}
	
	@Override
	public ObjectData getObjectData() {
		// Replaces a data object of any other kind, then refreshes attributes, paths and variables
		// on every call; paths or variables that were never set are passed as null.
		if (objectData == null || !(objectData instanceof MigrationSchemeObjectData)) {
			objectData = new MigrationSchemeObjectData();
		}
		objectData.setAttributes(attributes);
		((MigrationSchemeObjectData)objectData).setMigrationPaths(migrationPaths);
		((MigrationSchemeObjectData)objectData).setTransformationVariables(transformationVariables);
		return objectData;
	}

	/**
	 * Uses ConfigurationManager.getCurrent(), not the argument. A server error gives the
	 * server's response.
	 */
	public MessageResponse update(ConfigurationManager current, String integrityToken) {
		MessageResponse mr = null;
		try {
			mr = ConfigurationManager.getCurrent().update(
					getLocationCriteria(), 
					getObjectCriteria(), 
					getObjectData(),
					integrityToken);
		} catch (CMServerException e) {
			mr = e.getMessageResponse();
		}
		
		return mr;
	}
}
