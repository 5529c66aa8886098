package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.TransformationVariable;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.InquireMessageResponse;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.model.runtime.MigrationSchemeObjectData;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.ObjectData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The MigrationSchemeBuilder class provides a set of APIs on the ObjectBuilder class for creating a builder for a Migration Scheme object type.
 *
 */
public class MigrationSchemeBuilder extends ObjectBuilder {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * A migration scheme builder. Paths and variables are kept as lists and attached to the object
	 * data only when it is requested.
	 */
	protected static ConfigurationManager.CMObjectFactory migrationSchemeObjectFactory;

	private ArrayList<MigrationPath> migrationPaths;
	private ArrayList<TransformationVariable> transformationVariables;

	/**
	 *  Default Constructor. 
	 */
	public MigrationSchemeBuilder() {
		super();
	}
		
	/**
	 *  Get the type that is being built 
	 */
	@Override
	public String getType() {
		return "SCHEME"; //$NON-NLS-1$
	}
	
	/** 
	 *  Set to true or false if approval is required.
	 *  @param approvalRequired the flag indicating if the approval is required or not.
	 * */
	public void setApproval(boolean approvalRequired) {
		this.setAttribute("APPOPTION", approvalRequired ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 *  Set the list of migration paths;
	 *  @param migrationPaths
	 */
	public void setMigrationPaths(ArrayList<MigrationPath> migrationPaths) {
		this.migrationPaths = migrationPaths;		
	}

	/**
	 * retrieve the list of migration paths
	 * @return list of migration paths 
	 */
	public List<MigrationPath> getMigrationPaths() {
		return this.migrationPaths;
	}

	/**
	 * Method to set the transformation variables
	 * @param transformationVariables
	 */
	public void setTransformationVariables(
			ArrayList<TransformationVariable> transformationVariables) {
		this.transformationVariables = transformationVariables; 
	}

	/**
	 * invoke the create method to construct a new Migration Scheme object 
	 */
	@Override
	public MigrationScheme create(ConfigurationManager aConfigurationManager) {
		// Only an InquireMessageResponse with return code 4 or below is used to build the object.
		// Any other response, such as an error response, gives null.
		MessageResponse messageResponse = null;	
		try {
			messageResponse = aConfigurationManager.create(this.getLocationCriteria(), this.getObjectCriteria(), this.getObjectData());
		} catch (CMServerException e) {
			messageResponse = e.getMessageResponse();
		}
		
		if (messageResponse instanceof InquireMessageResponse && messageResponse.returnCode <= 4)
			return (MigrationScheme)getObjectFactory().createObject(((InquireMessageResponse)messageResponse).getObject()); 
		
		return null;

	}
	
	/**
	 *  ObjectFactory for creating a MigrationScheme object
	 * @return the migration scheme object factory
	 */
	public static ConfigurationManager.CMObjectFactory getObjectFactory() {
		if (migrationSchemeObjectFactory==null) {
			migrationSchemeObjectFactory = new ConfigurationManager.CMObjectFactory() {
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
		// Built once, from the name current at the first call. Renaming the builder afterwards
		// does not change the criteria.
		if (objectCriteria==null) {
			objectCriteria = ObjectCriteria.newMigrationSchemeCriteria();
			objectCriteria.setObjectName(this.getName());
			objectCriteria.setObjectType("SCHEME"); //$NON-NLS-1$
			objectCriteria.setScheme(this.getName());
		}
		return objectCriteria;
	}
	
	@Override
	public ObjectData getObjectData() {
		// Replaced when it is not scheme data, so the cast below always succeeds. Attributes,
		// paths and variables are re-attached on every call, so later changes to them are picked
		// up.
		if (objectData==null || !(objectData instanceof MigrationSchemeObjectData)) {
			objectData = new MigrationSchemeObjectData();
		}
		objectData.setAttributes(attributes);
		((MigrationSchemeObjectData)objectData).setMigrationPaths(migrationPaths);
		((MigrationSchemeObjectData)objectData).setTransformationVariables(transformationVariables);
		return objectData;
	}
	
	/**
	 * The given manager is not used; the current one is. A server error gives the server's
	 * response.
	 */
	public MessageResponse update(ConfigurationManager current, String integrityToken) {
		MessageResponse mr = null;
		try {
			mr = ConfigurationManager.getCurrent().update( this.getLocationCriteria(), this.getObjectCriteria(), this.getObjectData(), integrityToken );
		} catch (CMServerException e) {
			mr = e.getMessageResponse();
		}
		return mr;
	}
}
