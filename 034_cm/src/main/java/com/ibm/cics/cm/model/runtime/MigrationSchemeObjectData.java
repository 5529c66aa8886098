/*
 * Turns a migration scheme into a request element. The object's own attributes come first, as
 * EBCDIC-encoded children. Two RGroup children follow: one for migration paths and one for
 * transformation variables. Each group starts with an eight-digit, zero-padded count and has one
 * RGroupElement per item. The setters hold whatever list they are given, so changes made to that
 * list before createElement runs are included in the output.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.TransformationVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The object data for a Migration Scheme
 *
 */
public class MigrationSchemeObjectData extends ObjectData{
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 


	
	private ArrayList<MigrationPath> migrationPaths;
	private ArrayList<TransformationVariable> transformationVariables;
	
	
	public void setMigrationPaths(ArrayList<MigrationPath> migrationPaths) {
		this.migrationPaths = migrationPaths;
	}



	public void setTransformationVariables(
			ArrayList<TransformationVariable> transformationVariables) {
		this.transformationVariables = transformationVariables;
	}



	/**
	 * Replaces Node's output, which would write only the attribute children and not the two
	 * groups.
	 */
	public Element createElement(Element anElement) {
		Element objectDataElement = anElement.createChild(getName());
		// Put element itself, which is all attributes
		Iterator iter = getElements().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, String> nodeTag = (Map.Entry) iter.next();
			if (null != nodeTag.getValue()) {
				objectDataElement.createChild(nodeTag.getKey(),
						CMUtilities.encodeToEBCDICValue(nodeTag.getValue()));
			}
		}

		// migration paths
		Element migrationPathRGroup = objectDataElement.createChild("RGroup");
		if (null != migrationPaths && !migrationPaths.isEmpty()){
			
			// For example, three paths give the count "00000003". The count is written as plain
			// text, not encoded to EBCDIC.
			migrationPathRGroup.createChild("STCCOUNT",String.format("%08d", migrationPaths.size()));
		
			for (MigrationPath migrationPath : migrationPaths) {
				Element migrationElement = migrationPathRGroup
						.createChild("RGroupElement");
				migrationElement.createChild("S_CCONFIG",CMUtilities.encodeToEBCDICValue(migrationPath
						.getSource()));
				migrationElement.createChild("T_CCONFIG",CMUtilities.encodeToEBCDICValue(migrationPath
						.getTarget()));
				migrationElement.createChild("XFORMRSET",CMUtilities.encodeToEBCDICValue(migrationPath
						.getRule()));
				// The delete-at-source flag is written as YES or NO.
				migrationElement.createChild("SCE_DEL_OPT",CMUtilities.encodeToEBCDICValue(migrationPath
						.getDeleteAtSource() ? "YES" : "NO"));
			}
		} else {
			// A null or empty list still produces its group, holding only a zero count.
			migrationPathRGroup.createChild("STCCOUNT","00000000");
		}
		
		// transformation variables
		Element transformationVariableRGroup = objectDataElement.createChild("RGroup");
		if (null != transformationVariables && !transformationVariables.isEmpty()){
		
			transformationVariableRGroup.createChild("STVCOUNT",String.format("%08d", transformationVariables.size()));

			for (TransformationVariable variable : transformationVariables) {
				Element variableElement = transformationVariableRGroup
						.createChild("RGroupElement");
				variableElement.createChild("S_NAME",CMUtilities.encodeToEBCDICValue(variable.getName()));
				// Null source or target values are passed on as null instead of being encoded.
				variableElement.createChild("S_VALUE",variable.getSourceValue() == null ? null : CMUtilities.encodeToEBCDICValue(variable.getSourceValue()));
				variableElement.createChild("T_VALUE",variable.getTargetValue() == null ? null : CMUtilities.encodeToEBCDICValue(variable.getTargetValue()));
			}
		} else {
			transformationVariableRGroup.createChild("STVCOUNT","00000000");
		}

		return objectDataElement;
	}

}
