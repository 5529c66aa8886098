package com.ibm.cics.model;

import java.util.Date;

/** An interface for a CICS Indirect TDQ. 
  *
  */
public interface IIndirectTDQueue
	extends ICICSResource, IInstalledCICSResource
{

	


	
	

  /**
   * All seven ordinary constants take the default INOUT direction. The special constants work as
   * in the other enums.
   */
  public enum ChangeAgentValue implements ICICSEnum {
		
		/** CREATESPI */
		CREATESPI,
		/** CSDAPI */
		CSDAPI,
		/** CSDBATCH */
		CSDBATCH,
		/** DREPAPI */
		DREPAPI,
		/** DREPBATCH */
		DREPBATCH,
		/** NOTAPPLIC */
		NOTAPPLIC,
		/** SYSTEM */
		SYSTEM,
		/**
		 * Only _UNSPECIFIED among the specials is INOUT; it also prints as an empty string.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private ChangeAgentValue()
		{
			this(Direction.INOUT);
		}

		private ChangeAgentValue(Direction direction) {
			this(direction, false);
		}

		private ChangeAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		/**
		 * _UNSPECIFIED prints as an empty string, and every other constant prints as its name.
		 */
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	


	
	

  /**
   * Every ordinary constant is OUT, so _UNSPECIFIED is the only INOUT value in this enum.
   */
  public enum IndirectTypeValue implements ICICSEnum {
		
		/** EXTRA */
		EXTRA(Direction.OUT),
		/** INDIRECT */
		INDIRECT(Direction.OUT),
		/** INTRA */
		INTRA(Direction.OUT),
		/** REMOTE */
		REMOTE(Direction.OUT),
		/**
		 * Still INOUT even though the ordinary constants are all OUT.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private IndirectTypeValue()
		{
			this(Direction.INOUT);
		}

		private IndirectTypeValue(Direction direction) {
			this(direction, false);
		}

		private IndirectTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	


	
	

  /**
   * Ordinary constants are INOUT by default, as in ChangeAgentValue.
   */
  public enum InstallAgentValue implements ICICSEnum {
		
		/** CREATESPI */
		CREATESPI,
		/** CSDAPI */
		CSDAPI,
		/** GRPLIST */
		GRPLIST,
		/** SYSTEM */
		SYSTEM,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
	
		private final boolean specialValue;
		private final Direction direction;
		
		private InstallAgentValue()
		{
			this(Direction.INOUT);
		}

		private InstallAgentValue(Direction direction) {
			this(direction, false);
		}

		private InstallAgentValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/**
		* Indicates whether this enumeration corresponds to a special value.
		* This is the case for
		* <code>_UNSPECIFIED</code>, <code>_UNSUPPORTED</code>, and
		* <code>_UNEXPECTED</code>.
		*
		* @return whether this enumeration corresponds to a special value.
		*/
		public boolean isSpecialValue() {
			return specialValue;
		}
		public Direction getDirection(){
			return direction;
		}
		public String toString()
		{
			if("_UNSPECIFIED".equals(this.name())){
			return "";
			}
			return super.toString();
		}
	};
	

	ICICSType<IIndirectTDQueue> getObjectType();

	String getName();
	String getIndirectName();
	IndirectTypeValue getIndirectType();
	Long getRequestCount();
	ChangeAgentValue getChangeAgent();
	String getChangeUserID();
	String getChangeAgentRelease();
	Date getChangeTime();
	String getDefineSource();
	Date getDefineTime();
	String getInstallUserID();
	Date getInstallTime();
	InstallAgentValue getInstallAgent();
	Long getBasdefinever();
	/**
	 * Returns the specific reference type, which exposes the type and name.
	 */
	IIndirectTDQueueReference getCICSObjectReference();

}
