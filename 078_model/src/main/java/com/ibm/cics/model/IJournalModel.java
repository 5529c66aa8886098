/*
 * Declares the getters of an installed journal model: its own name, the journal name, stream type
 * and stream name, plus change, define and install audit fields with Date timestamps. Three nested
 * enums list the type and the change and install agents, each with the shared Direction and
 * special-flag pattern and an empty rendering of _UNSPECIFIED. The interface joins ICICSResource
 * and IInstalledCICSResource and returns IJournalModelReference, keyed by getJournalmodel.
 */
package com.ibm.cics.model;

import java.util.Date;

public interface IJournalModel extends ICICSResource, IInstalledCICSResource {
	@Override
	ICICSType<IJournalModel> getObjectType();
	
	public String getJournalmodel();
	
	public String getJournalname();
	
	public TypeValue getType();
	
	public String getStreamname();
	
	public ChangeAgentValue getChangeAgent();
	
	public String getChangeUserID();
	
	public String getChangeAgentRelease();
	
	public Date getChangeTime();
	
	public String getDefineSource();
	
	public Date getDefineTime();
	
	public String getInstallUserID();
	
	public Date getInstallTime();
	
	public InstallAgentValue getInstallAgent();
	
	public Long getBasdefinever();
	
	IJournalModelReference getCICSObjectReference();
	
	/**
	 * DUMMY, MVS and SMF are all OUT here; IJournalName declares its own TypeValue with the same
	 * names and directions, but the two are distinct types and cannot be passed for each other.
	 */
	public static enum TypeValue implements ICICSEnum {
		DUMMY(Direction.OUT),
		MVS(Direction.OUT),
		SMF(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private TypeValue(){
			this(Direction.INOUT);
		}
		
		private TypeValue(Direction direction){
			this(direction, false);
		}
		
		private TypeValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Unlike TypeValue, the real constants here are bare, so the no-argument constructor gives
	 * each Direction.INOUT and a false special flag; only the underscore constants carry other
	 * settings.
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		NOTAPPLIC,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private ChangeAgentValue(){
			this(Direction.INOUT);
		}
		
		private ChangeAgentValue(Direction direction){
			this(direction, false);
		}
		
		private ChangeAgentValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
	
	/**
	 * Three real agents, all bare and so INOUT; ILibrary declares a separate InstallAgentValue
	 * that adds BUNDLE and SYSTEM, so equal names in the two enums are still different constants.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		GRPLIST,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private InstallAgentValue(){
			this(Direction.INOUT);
		}
		
		private InstallAgentValue(Direction direction){
			this(direction, false);
		}
		
		private InstallAgentValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}
		
		@Override
		public boolean isSpecialValue() {
			return specialValue;
		}

		@Override
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public String toString() {
			if ("_UNSPECIFIED".equals(name()))
			{
				return "";
			}
			return super.toString();
		}
	}
}
