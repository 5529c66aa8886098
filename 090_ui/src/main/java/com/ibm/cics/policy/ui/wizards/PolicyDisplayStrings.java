/*
 * Pairs each value of the policy model's enumerations with a display string, so UI controls can
 * list labels and map a chosen index back to the model value. Each enumeration's pairs sit in a
 * fixed-order array that the constructor registers in a map keyed by the enum's Class.
 * getUiStrings and getEnumEntities read the same array, so their results are parallel: label i
 * names value i. Field initialisers run before the constructor body, so every array exists when it
 * is put in the map.
 */
package com.ibm.cics.policy.ui.wizards;

import com.ibm.cics.policy.model.policy.CountUnit;
import com.ibm.cics.policy.model.policy.DatabaseRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.FileRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.GtOperator;
import com.ibm.cics.policy.model.policy.ProgramRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.RuleType;
import com.ibm.cics.policy.model.policy.StorageRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageUnit;
import com.ibm.cics.policy.model.policy.StorageUsedConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeUnit;
import com.ibm.cics.policy.ui.internal.Messages;

import java.util.HashMap;

public class PolicyDisplayStrings {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012" +
			" All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Keyed by Class objects, not enum values; looking up with an enum constant or an unregistered
	 * class yields null.
	 */
	HashMap<Object, DisplayPair[]> displayingMap = new HashMap<Object, DisplayPair[]>();
	
	/**
	 * Label and value pair; the value is held as Object so one array type serves every
	 * enumeration.
	 */
	private class DisplayPair {
		private String displayingString;
		private Object enumEntity;
		public DisplayPair(String ui_string, Object entity) {
			this.displayingString = ui_string;
			this.enumEntity = entity;
		}
		public String getDisplayingString(){
			return this.displayingString;
		}
		public Object getEnumEntity(){
			return this.enumEntity;
		}
	}
	
	/**
	 * Array order is the display order; reordering changes which index maps to which rule type in
	 * both getters.
	 */
	private final DisplayPair[] RULE_TYPES = {new DisplayPair(Messages.policyDisplayStrings_storage, RuleType.STORAGE),
			new DisplayPair(Messages.policyDisplayStrings_storagerequest, RuleType.STORAGEREQUEST),
			new DisplayPair(Messages.policyDisplayStrings_programrequest, RuleType.PROGRAMREQUEST),
			new DisplayPair(Messages.policyDisplayStrings_databaserequest, RuleType.DATABASEREQUEST),
			new DisplayPair(Messages.policyDisplayStrings_filerequest, RuleType.FILEREQUEST),
			new DisplayPair(Messages.policyDisplayStrings_time, RuleType.TIME)};
	
	private final DisplayPair[] STORAGE_ITEMS_MAP = {new DisplayPair(Messages.policyDisplayStrings_task24,StorageUsedConditionItemEnum.TASK24),
			new DisplayPair(Messages.policyDisplayStrings_task31,StorageUsedConditionItemEnum.TASK31),
			new DisplayPair(Messages.policyDisplayStrings_task64,StorageUsedConditionItemEnum.TASK64),
			new DisplayPair(Messages.policyDisplayStrings_shared24,StorageUsedConditionItemEnum.SHARED24),
			new DisplayPair(Messages.policyDisplayStrings_shared31,StorageUsedConditionItemEnum.SHARED31),
			new DisplayPair(Messages.policyDisplayStrings_shared64,StorageUsedConditionItemEnum.SHARED64)};
	
	private final DisplayPair[] STORAGE_REQUEST_ITEMS_MAP = {new DisplayPair(Messages.policyDisplayStrings_task24request,StorageRequestConditionItemEnum.TASK24REQUEST),
			new DisplayPair(Messages.policyDisplayStrings_task31request,StorageRequestConditionItemEnum.TASK31REQUEST),
			new DisplayPair(Messages.policyDisplayStrings_task64request,StorageRequestConditionItemEnum.TASK64REQUEST),
			new DisplayPair(Messages.policyDisplayStrings_shared24request,StorageRequestConditionItemEnum.SHARED24REQUEST),
			new DisplayPair(Messages.policyDisplayStrings_shared31request,StorageRequestConditionItemEnum.SHARED31REQUEST),
			new DisplayPair(Messages.policyDisplayStrings_shared64request,StorageRequestConditionItemEnum.SHARED64REQUEST)};
	
	/**
	 * A single-entry array gives a one-item list, so controls for this enumeration offer one
	 * choice.
	 */
	private final DisplayPair[] PROGRAM_REQUEST_ITEMS_MAP = {new DisplayPair(Messages.policyDisplayStrings_link,ProgramRequestConditionItemEnum.LINK)};															  
	
	private final DisplayPair[] DATABASE_REQUEST_ITEMS_MAP = {new DisplayPair(Messages.policyDisplayStrings_sqlcommand,DatabaseRequestConditionItemEnum.SQLCOMMAND)};
	
	private final DisplayPair[] FILE_REQUEST_ITEMS_MAP = {new DisplayPair(Messages.policyDisplayStrings_delete,FileRequestConditionItemEnum.DELETE),
			new DisplayPair(Messages.policyDisplayStrings_read,FileRequestConditionItemEnum.READ),
			new DisplayPair(Messages.policyDisplayStrings_readnext,FileRequestConditionItemEnum.READNEXT),
			new DisplayPair(Messages.policyDisplayStrings_readprev,FileRequestConditionItemEnum.READPREV),
			new DisplayPair(Messages.policyDisplayStrings_readupdate,FileRequestConditionItemEnum.READUPDATE),
			new DisplayPair(Messages.policyDisplayStrings_rewrite,FileRequestConditionItemEnum.REWRITE),
			new DisplayPair(Messages.policyDisplayStrings_startbr,FileRequestConditionItemEnum.STARTBR),
			new DisplayPair(Messages.policyDisplayStrings_write,FileRequestConditionItemEnum.WRITE)};
	
	private final DisplayPair[] TIME_ITEMS_MAP = {new DisplayPair(Messages.policyDisplayStrings_cpulimit,TimeConditionItemEnum.CPULIMIT)};
	
	private final DisplayPair[] OPERATORS_MAP_MAP = {new DisplayPair(Messages.policyDisplayStrings_GreaterThan,GtOperator.GT)};
	
	/**
	 * CountUnit.__ is paired with the no-unit label and comes first, so it sits at index 0.
	 */
	private final DisplayPair[] COUNT_UNITS_MAP = {new DisplayPair(Messages.policyDisplayStrings_Nounit,CountUnit.__),
			new DisplayPair(Messages.policyDisplayStrings_Thousands,CountUnit.K)};
	
	private final DisplayPair[] STORAGE_UNITS_MAP = {new DisplayPair(Messages.policyDisplayStrings_Bytes,StorageUnit.B),
			new DisplayPair(Messages.policyDisplayStrings_KiloBytes,StorageUnit.K),
			new DisplayPair(Messages.policyDisplayStrings_MegaBytes,StorageUnit.M),
			new DisplayPair(Messages.policyDisplayStrings_GigaBytes,StorageUnit.G)};
	
	/**
	 * Order is seconds, milliseconds, microseconds, so index 2 maps to TimeUnit.O.
	 */
	private final DisplayPair[] TIME_UNITS_MAP = {new DisplayPair(Messages.policyDisplayStrings_Seconds,TimeUnit.S),
			new DisplayPair(Messages.policyDisplayStrings_Milliseconds,TimeUnit.M),
			new DisplayPair(Messages.policyDisplayStrings_Microseconds,TimeUnit.O)};
	
	/**
	 * Each instance builds its own map, with one put per enumeration and eleven in all.
	 */
	public PolicyDisplayStrings(){
		displayingMap.put(RuleType.class, RULE_TYPES);
		displayingMap.put(StorageUsedConditionItemEnum.class, STORAGE_ITEMS_MAP);
		displayingMap.put(StorageRequestConditionItemEnum.class, STORAGE_REQUEST_ITEMS_MAP);
		displayingMap.put(ProgramRequestConditionItemEnum.class, PROGRAM_REQUEST_ITEMS_MAP);
		displayingMap.put(DatabaseRequestConditionItemEnum.class, DATABASE_REQUEST_ITEMS_MAP);
		displayingMap.put(FileRequestConditionItemEnum.class, FILE_REQUEST_ITEMS_MAP);
		displayingMap.put(TimeConditionItemEnum.class, TIME_ITEMS_MAP);
		displayingMap.put(GtOperator.class, OPERATORS_MAP_MAP);
		displayingMap.put(CountUnit.class, COUNT_UNITS_MAP);
		displayingMap.put(StorageUnit.class, STORAGE_UNITS_MAP);
		displayingMap.put(TimeUnit.class, TIME_UNITS_MAP);
	}

	/**
	 * Copies the labels registered for classtype in array order, or returns null for an
	 * unregistered key. For StorageUnit.class it yields four labels whose positions match B, K, M
	 * and G.
	 */
	public String[] getUiStrings(Object classtype) {
		DisplayPair[] pairs = displayingMap.get(classtype);
		if (pairs == null) {
			return null;
		}
		String[] ret = new String[pairs.length];
		for (int i = 0; i < pairs.length; i ++) {
			ret[i] = pairs[i].getDisplayingString();
		}
		return ret;
	}
	
	/**
	 * Returns the enum values in the same order as getUiStrings, so an index chosen from the label
	 * list picks its value here. For example, index 1 for CountUnit.class gives CountUnit.K.
	 * Returns null for an unregistered key, and each call builds a new array.
	 */
	public Object[] getEnumEntities(Object classtype) {
		DisplayPair[] pairs = displayingMap.get(classtype);
		if (pairs == null) {
			return null;
		}
		Object[] ret = new Object[pairs.length];
		for (int i = 0; i < pairs.length; i ++) {
			ret[i] = pairs[i].getEnumEntity();
		}
		return ret;
	}
}
