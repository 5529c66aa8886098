package com.ibm.cics.model;

/**
 * <p>
 * Provides access to <b>WORKLOADAFFINITY</b> objects in the <b>CICS Explorer API</b>.
 * </p>
 * <p>
 * The {@code setAutoflush() } attribute of the {@link ICPSMSession} 
 * can have an effect on the behaviour of the {@code createWorkloadAffinity} and  
 * {@code setAttribute} methods in this object.  
 * </p>
 * <p>
 * To create an {@link IWorkloadAffinity} use {@link IWorkloadAffinities#createWorkloadAffinity(java.util.Map)}.
 * </p>
 * <p>
 * To obtain an existing Workload Affinity use 
 * {@link IWorkloadAffinities#getWorkloadAffinity(com.ibm.cics.model.IWorkloadAffinityReference)}
 *  use <i>implicit attribute</i> {@code workloadaffinity} 
 *  on an {@link ICICSRegion}.
 * </p>
 * <p>
 * To obtain all the Workload Affinities in a region use the <i>implicit 
 * attributes</i> {@code workloadaffinities} on an {@link ICICSRegion}. 
 * For example
 * <pre>{@code
 *     IRegion region;
 *     ...
 *     ISession session = region.getSession();
 *     IWorkloadAffinities workloadAffinities = session.getWorkloadAffinities();
 *     ICICSObjectSet<IWorkloadAffinity> list = workloadAffinities.getAllInstances();
 * }</pre>
 * </p>
 */
public interface IWorkloadAffinity extends ICPSMManager {
	
	

	
	/**
	 * Providing a unique implementation of AffinityValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum AffinityValue implements ICICSEnum {

		/**
		 * Indicates the value was BAPPL.
		 */
		BAPPL(Direction.OUT),


		/**
		 * Indicates the value was GLOBAL.
		 */
		GLOBAL(Direction.OUT),


		/**
		 * Indicates the value was LOCKED.
		 */
		LOCKED(),


		/**
		 * Indicates the value was LUNAME.
		 */
		LUNAME(Direction.OUT),


		/**
		 * Indicates the value was USERID.
		 */
		USERID(Direction.OUT),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Only LOCKED is declared with empty arguments, so it is the one real affinity that is
		 * INOUT. BAPPL, GLOBAL, LUNAME and USERID pass OUT.
		 * IWorkload.DefaultAffinityTypeValue.LOCKED, by contrast, is OUT.
		 */
		private AffinityValue() {
			this(Direction.INOUT);
		}

		/**
		 * BAPPL, GLOBAL, LUNAME and USERID pass OUT here.
		 */
		private AffinityValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private AffinityValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for all five affinity types, including LOCKED.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for LOCKED and _UNSPECIFIED, OUT for every other constant.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as "". This enum has no NONE or N_A constant, unlike
			// IWorkload.DefaultAffinityTypeValue, so names from that enum do not all map across.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of LifetimeValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum LifetimeValue implements ICICSEnum {

		/**
		 * Indicates the value was ACTIVITY.
		 */
		ACTIVITY(Direction.OUT),


		/**
		 * Indicates the value was DELIMIT.
		 */
		DELIMIT(Direction.OUT),


		/**
		 * Indicates the value was LOGON.
		 */
		LOGON(Direction.OUT),


		/**
		 * Indicates the value was PCONV.
		 */
		PCONV(Direction.OUT),


		/**
		 * Indicates the value was PERMANENT.
		 */
		PERMANENT(Direction.OUT),


		/**
		 * Indicates the value was PROCESS.
		 */
		PROCESS(Direction.OUT),


		/**
		 * Indicates the value was SIGNON.
		 */
		SIGNON(Direction.OUT),


		/**
		 * Indicates the value was SYSTEM.
		 */
		SYSTEM(Direction.OUT),


		/**
		 * Indicates the value was UOW.
		 */
		UOW(),

		/**
		 * Indicates there is no value
		 */
		_UNSPECIFIED(Direction.INOUT, true),

		/**
		 * Indicates a value not supported by the API, used for forwards compatibility
		 */
		_UNSUPPORTED(Direction.OUT, true),

		/**
		 * An unexpected exception occurred while handling the attribute value
		 */
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Only UOW is declared with empty arguments, so it is the one real lifetime that is INOUT.
		 * The other eight pass OUT.
		 */
		private LifetimeValue() {
			this(Direction.INOUT);
		}

		/**
		 * ACTIVITY through SYSTEM pass OUT here.
		 */
		private LifetimeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private LifetimeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * INOUT for UOW and _UNSPECIFIED, OUT for the rest.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as "". This enum has no NONE or N_A constant, unlike
			// IWorkload.DefaultAffinityLifetimeValue.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Get the {@code TRNGRP} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The name of the transaction group.
	* 
	 *
	 * @resid_name transactiongroup
	 */
	String getTransactionGroup();

		/**
	 * Get the {@code Workload} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The name of the workload.
	* 
	 */
	String getWorkload();

		/**
	 * Get the {@code Affinity } attribute of a {@link AffinityValue} object. <br/>
	* 
	* The affinity type.
	* 
	 *
	 * @resid_name affinitytype
	 */
	AffinityValue getAffinity();

		/**
	 * Get the {@code  Lifetime } attribute of a {@link LifetimeValue} object. <br/>
	* 
	* The affinity lifetime.
	* 
	 *
	 * @resid_name lifetime
	 */
	LifetimeValue getLifetime();

		/**
	 * Get the {@code UserId} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The user ID to which work is to be routed to the same target region.
	* 
	 */
	String getUserId();

		/**
	 * Get the  {@code LUNAME} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The VTAM® logical unit name of the end user terminal.
	* 
	 *
	 * @resid_name luname
	 */
	String getLuName();

		/**
	 * Get the {@code RoutReg} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The routing regions.
	* 
	 *
	 * @resid_name routingregion
	 */
	String getRoutingRegion();

		/**
	 * Get the  {@code Terminal ID} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The ID of the end user terminal.
	* 
	 *
	 * @resid_name terminalid
	 */
	String getTerminalId();

		/**
	 * Get the {@code CBTSATID} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The BTS activity ID.
	* 
	 *
	 * @resid_name cbtsactivityid
	 */
	String getCbtsActivityID();

		/**
	 * Get the  {@code TargetReg} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The target region of the affinity.
	* 
	 *
	 * @resid_name targetregion
	 */
	String getTargetRegion();

		/**
	 * Get the  {@code WorkOwner} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The name of the CMAS that owns the workload. 
	* 
	 *
	 * @resid_name workloadowner
	 */
	String getWorkloadOwner();

		/**
	 * Get the {@code ATGUID} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The activity global unique ID.
	* 
	 *
	 * @resid_name atguid
	 */
	String getBtsActivityID();

		/**
	 * Get the {@code UOWID} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* Indicates the unique identifier (UOWID) of the CICS logical unit of work associated with the affinity.
	* 
	 *
	 * @resid_name localuowid
	 */
	String getLocalUOWID();

		/**
	 * Get the {@code NetUOW} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* Indicates the LUW identifier information for the current CICS task.
	* 
	 *
	 * @resid_name networkuowid
	 */
	String getNetworkUOWID();

		/**
	 * Get the  {@code AffKey} attribute of a {@code IWorkloadAffinity} object. <br/>
	* 
	* The affinity key.
	* 
	 *
	 * @resid_name affinitykey
	 */
	String getAffinityKey();

	/**
	 * Get a reference to this object.
	 * <p>
	 * A reference is a lightweight object,
	 * that can be passed around more easily
	 * than this IWorkloadAffinity object, but which can be resolved against a repository
	 * to yield this IWorkloadAffinity object.
	 *
	 * @return A reference to this IWorkloadAffinity object.
	 */
	IWorkloadAffinityReference getCICSObjectReference();

	/**
	 * The object type of an {@code IWorkloadAffinity}.
	 * <p>
	 * Use {@link ICICSType#equals(Object)} to compare
	 * one object type with another. The following
	 * constants may be used with that method:
	 * @ict IWorkloadAffinity.TYPE
	 *
	 * @return the type of this {@code IWorkloadAffinity} object.
	 */
	ICICSType<IWorkloadAffinity> getObjectType();

}
