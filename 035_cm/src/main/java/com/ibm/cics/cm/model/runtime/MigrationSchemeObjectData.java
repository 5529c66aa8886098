package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.MigrationPath;
import com.ibm.cics.cm.model.TransformationVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stores the data for a MigrationScheme used in the ObjectData
 */
public class MigrationSchemeObjectData extends ObjectData {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * Both lists may stay null; createElement then writes a zero count instead of entries.
	 */
	private ArrayList<MigrationPath> migrationPaths;
	private ArrayList<TransformationVariable> transformationVariables;
	
	/**
	 * Set the migration paths for this migration scheme.
	 * @param migrationPaths the {@link MigrationPath} content
	 */
	public void setMigrationPaths(ArrayList<MigrationPath> migrationPaths) {
		this.migrationPaths = migrationPaths;
	}
	
	/**
	 * Set the transformation variables for the migration scheme.
	 * @param transformationVariables the {@link TransformationVariable} content
	 */
	public void setTransformationVariables(ArrayList<TransformationVariable> transformationVariables) {
		this.transformationVariables = transformationVariables;
	}
	
	/**
	 * Returns the {@link MigrationPath} objects for this migration scheme.
	 * @return the list of {@link MigrationPath} objects
	 */
	public List<MigrationPath> getMigrationPaths() {
		return migrationPaths;
	}
	
	/**
	 * @see com.ibm.cics.cm.model.runtime.ObjectData#createElement(com.ibm.cics.cm.model.runtime.Element)
	 */
	public Element createElement(Element parentElement) {
		// Scalar entries with a null value are skipped entirely, so no empty child is written for
		// them; the rest are EBCDIC-encoded.
		Element element = parentElement.createChild(getName());
		Iterator<Map.Entry<String, String>> iterator = getElements().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> nodeTag = iterator.next();
			if (nodeTag.getValue() != null) {
				element.createChild(nodeTag.getKey(), 
						CMUtilities.encodeToEBCDICValue(nodeTag.getValue()));
			}
		}
		
		// Migration paths
		Element migrationPathRGroup = element.createChild("RGroup");
		// The first RGroup always holds the migration paths and the second the transformation
		// variables, so their order of creation matters.
		if (migrationPaths != null && !migrationPaths.isEmpty()) {
			// The count is zero-padded to eight digits, for example 3 paths give "00000003".
			migrationPathRGroup.createChild("STCCOUNT", String.format("%08d", migrationPaths.size()));
			// For each migration path
			for (MigrationPath path : migrationPaths) {
				Element rGroupElement = migrationPathRGroup.createChild("RGroupElement");
				rGroupElement.createChild("S_CCONFIG", CMUtilities.encodeToEBCDICValue(path.getSource()));
				rGroupElement.createChild("T_CCONFIG", CMUtilities.encodeToEBCDICValue(path.getTarget()));
				rGroupElement.createChild("XFORMRSET", CMUtilities.encodeToEBCDICValue(path.getRule()));
				// The boolean is sent as the text YES or NO.
				rGroupElement.createChild("SCE_DEL_OPT", 
						CMUtilities.encodeToEBCDICValue((path.getDeleteAtSource() ? "YES":"NO")));
			}
		} else {
			// If there aren't any migration paths, just add a count of 0
			migrationPathRGroup.createChild("STCCOUNT", "00000000");
		}
		
		// Transformation variables
		Element transformationVariableRGroup = element.createChild("RGroup");
		if (transformationVariables != null && !transformationVariables.isEmpty()) { 
			transformationVariableRGroup.createChild("STVCOUNT", String.format("%08d", transformationVariables.size()));
			
			// For each transformation variable
			for (TransformationVariable var : transformationVariables) {
				Element rGroupElement = transformationVariableRGroup.createChild("RGroupElement");
				rGroupElement.createChild("S_NAME", CMUtilities.encodeToEBCDICValue(var.getName()));
				rGroupElement.createChild("S_VALUE", var.getSourceValue() == null ? null : CMUtilities.encodeToEBCDICValue(var.getSourceValue()));
				rGroupElement.createChild("T_VALUE", var.getTargetValue() == null ? null : CMUtilities.encodeToEBCDICValue(var.getTargetValue()));
			}
		} else {
			// If there aren't any transformation variables, just add a count of 0
			transformationVariableRGroup.createChild("STVCOUNT", "00000000");
		}
		return element;
	}
}
