/*
 * Declares the getters of an installed library: name, ranking, critical and enable status, data
 * set count, search position and program load count. These are followed by the same change, define
 * and install audit fields that IJournalModel has. Four nested enums give the coded values; each
 * pairs its constants with a Direction and a special flag through chained constructors and renders
 * _UNSPECIFIED as an empty string. getCICSObjectReference returns ILibraryReference, which is
 * keyed by name alone.
 */
package com.ibm.cics.model;

import java.util.Date;

public interface ILibrary extends ICICSResource, IInstalledCICSResource {
	@Override
	ICICSType<ILibrary> getObjectType();
	
	@Override
	public String getName();
	
	public Long getRanking();
	
	public CriticalStatusValue getCriticalStatus();
	
	public EnableStatusValue getEnableStatus();
	
	public Long getNumdsnames();
	
	public Long getSearchPosition();
	
	public Long getPgmloadcnt();
	
	public String getChangeUserID();
	
	public ChangeAgentValue getChangeAgent();
	
	public String getChangeAgentRelease();
	
	public Date getChangeTime();
	
	public String getDefineSource();
	
	public Date getDefineTime();
	
	public String getInstallUserID();
	
	public Date getInstallTime();
	
	public InstallAgentValue getInstallAgent();
	
	public Long getBasdefinever();
	
	ILibraryReference getCICSObjectReference();
	
	/**
	 * Both real constants are bare and therefore INOUT with a false special flag.
	 */
	public static enum CriticalStatusValue implements ICICSEnum {
		CRITICAL,
		NONCRITICAL,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private CriticalStatusValue(){
			this(Direction.INOUT);
		}
		
		private CriticalStatusValue(Direction direction){
			this(direction, false);
		}
		
		private CriticalStatusValue(Direction direction, boolean specialValue){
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
	 * The five real constants split by direction: DISABLED and ENABLED are bare and so INOUT,
	 * while DISABLING, DISCARDING and ENABLING are declared OUT.
	 */
	public static enum EnableStatusValue implements ICICSEnum {
		DISABLED,
		DISABLING(Direction.OUT),
		DISCARDING(Direction.OUT),
		ENABLED,
		ENABLING(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private EnableStatusValue(){
			this(Direction.INOUT);
		}
		
		private EnableStatusValue(Direction direction){
			this(direction, false);
		}
		
		private EnableStatusValue(Direction direction, boolean specialValue){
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
		
		/**
		 * For example, EnableStatusValue._UNSPECIFIED.toString() yields "" while ENABLING yields
		 * "ENABLING"; code that needs the constant name should call name(), which this override
		 * leaves unchanged.
		 */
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
	 * Adds SYSTEM to the six agents of IJournalModel.ChangeAgentValue; all seven real constants
	 * are bare, so each is INOUT with a false special flag.
	 */
	public static enum ChangeAgentValue implements ICICSEnum {
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		NOTAPPLIC,
		SYSTEM,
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
	 * Five real agents, all bare and so INOUT, so _UNSPECIFIED has ordinal 5 here but 3 in
	 * IJournalModel.InstallAgentValue; nothing that relies on ordinal() can treat the two enums
	 * alike.
	 */
	public static enum InstallAgentValue implements ICICSEnum {
		BUNDLE,
		CREATESPI,
		CSDAPI,
		GRPLIST,
		SYSTEM,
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
