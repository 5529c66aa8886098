/*
 * Describes a resource definition held in a CSD group: its group and definition name, its kind as
 * a DeftypeValue, its resource type and system, and a reference to the containing group. The
 * nested DeftypeValue enum lists the resource kinds. Its three underscore-prefixed constants are
 * the only ones flagged special, marking unspecified, unsupported or unexpected values.
 */
package com.ibm.cics.model;

public interface ICSDResourceDefinition extends ICSDDefinition {
	
	  /**
	   * Get the ICICSType that this object or reference type corresponds to.
	   * 
	   * @return the type - never null
	   */
	public ICICSType<ICSDResourceDefinition> getObjectType();
	
	/**
	 * The group containing the resource
	 */
	public String getCsdgroup();
	
	public String getDefname();
	
	public DeftypeValue getDeftype();
	
	/**
	 * The name of the resource type
	 */
	public String getCpsmtype();
	
	/**
	 * The system for which the resource is defined
	 */
	public String getCicssys();
	
	/**
	 * Returns a group reference, whose getResourcesInGroup can list this resource alongside the
	 * rest of the group.
	 */
	public ICSDGroupDefinitionReference getContainingGroup();
	
	public enum DeftypeValue implements ICICSEnum {
		ATOMSERVICE(Direction.OUT, false),
		BUNDLE(Direction.OUT, false),
		CONNECTION(Direction.OUT, false),
		CORBASERVER(Direction.OUT, false),
		DB2CONN(Direction.OUT, false),
		DB2ENTRY(Direction.OUT, false),
		DB2TRAN(Direction.OUT, false),
		DJAR(Direction.OUT, false),
		DOCTEMPLATE(Direction.OUT, false),
		ENQMODEL(Direction.OUT, false),
		FILE(Direction.OUT, false),
		IPCONN(Direction.OUT, false),
		JOURNALMODEL(Direction.OUT, false),
		JVMSERVER(Direction.OUT, false),
		LIBRARY(Direction.OUT, false),
		LSRPOOL(Direction.OUT, false),
		MAP(Direction.OUT, false),
		MQCONN(Direction.OUT, false),
		PARTITIONSET(Direction.OUT, false),
		PARTNER(Direction.OUT, false),
		PIPELINE(Direction.OUT, false),
		PROCESSTYPE(Direction.OUT, false),
		PROFILE(Direction.OUT, false),
		PROGRAM(Direction.OUT, false),
		REQUESTMODEL(Direction.OUT, false),
		SESSIONS(Direction.OUT, false),
		TCPIPSERVICE(Direction.OUT, false),
		TDQUEUE(Direction.OUT, false),
		TERMINAL(Direction.OUT, false),
		TRANCLASS(Direction.OUT, false),
		TRANSACTION(Direction.OUT, false),
		TSMODEL(Direction.OUT, false),
		TYPETERM(Direction.OUT, false),
		URIMAP(Direction.OUT, false),
		WEBSERVICE(Direction.OUT, false),
		/**
		 * Only these three constants pass true for special, and _UNSPECIFIED alone is INOUT, while
		 * every other constant is OUT.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;

		private DeftypeValue() {
			this(Direction.INOUT);
		}
		
		private DeftypeValue(Direction direction) {
			this(direction, false);
		}
		
		private DeftypeValue(Direction direction, boolean special) {
			this.direction = direction;
			specialValue = special;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		/**
		 * _UNSPECIFIED prints as an empty string, and every other constant prints its name, so
		 * FILE gives "FILE".
		 */
		public String toString() {
			if ("_UNSPECIFIED".equals(name()))
				return "";
			return super.toString();
		}
	}
;
	

	/**
	 * Covariant override so callers get a reference typed for CSD resource definitions.
	 */
	public ICSDResourceDefinitionReference getCICSObjectReference();
}
