package com.ibm.cics.model;

/**
 * <p>
 * Provides access to <b>WORKLOAD</b> objects in the <b>CICS Explorer API</b>.
 * </p>
 * <p>
 * The {@code setAutoflush() } attribute of the {@link ICPSMSession} 
 * can have an effect on the behaviour of the {@code createWorkload} and  
 * {@code setAttribute} methods in this object.  
 * </p>
 * <p>
 * To create an {@link IWorkload} use {@link IWorkloads#createWorkload(java.util.Map)}.
 * </p>
 * <p>
 * To obtain an existing Workload use {@link IWorkloads#getWorkload(com.ibm.cics.model.IWorkloadReference)} or
 * use {@link IWorkloads#getWorkload(IRegion, String)}.
 * </p>
 * <p>
 * To obtain all the Workloads in a region use {@link IWorkloads#getAllInstances()}.
 * For example
 * <pre>{@code
 *     IRegion region;
 *     ...
 *     ISession session = region.getSession();
 *     IWorkloads workloads = session.getWorkloads();
 *     ICICSObjectSet<IWorkload> list = workloads.getAllInstances();
 * }</pre>
 * </p>
 * <p>
 * To get a workload from the CPSM resources using the EYUNAME of
 * <i>WRKLOADB</i>  use <pre>{@code
		IWorkloads workloads;
		//CPSM connection methods here to get the session and host name

		ICICSObjectSet<IWorkload> wlds = workloads
				.getSubset(Restriction.create("EYUNAME=WRKLOADB"));
  }</pre>
 */
public interface IWorkload extends ICPSMManager {
	
	

	
	/**
	 * Providing a unique implementation of AlgorithmTypeValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum AlgorithmTypeValue implements ICICSEnum {

		/**
		 * Indicates the value was GOAL.
		 */
		GOAL(Direction.OUT),


		/**
		 * Indicates the value was LNGOAL.
		 */
		LNGOAL(Direction.OUT),


		/**
		 * Indicates the value was LNQUEUE.
		 */
		LNQUEUE(Direction.OUT),


		/**
		 * Indicates the value was QUEUE.
		 */
		QUEUE(Direction.OUT),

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

		/**
		 * Declaration order fixes ordinal() and compareTo(). Adding an algorithm in the middle
		 * renumbers the ones after it.
		 */
		private final boolean specialValue;
		private final Direction direction;

		private AlgorithmTypeValue() {
			this(Direction.INOUT);
		}

		/**
		 * All four algorithm types pass OUT here.
		 */
		private AlgorithmTypeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private AlgorithmTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for the four algorithm types.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as ""; GOAL, LNGOAL, LNQUEUE and QUEUE print their names.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of AutomaticAffinityCreationValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum AutomaticAffinityCreationValue implements ICICSEnum {

		/**
		 * Indicates the value was NO.
		 */
		NO(Direction.OUT),


		/**
		 * Indicates the value was N_A.
		 */
		N_A(Direction.OUT),


		/**
		 * Indicates the value was YES.
		 */
		YES(Direction.OUT),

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

		private AutomaticAffinityCreationValue() {
			this(Direction.INOUT);
		}

		/**
		 * NO, N_A and YES all pass OUT here.
		 */
		private AutomaticAffinityCreationValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private AutomaticAffinityCreationValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for N_A, which is a real value, not a placeholder.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// N_A prints "N_A" and is distinct from _UNSPECIFIED, which prints "". YES and NO here
			// are not the same constants as SharedValue.YES and SharedValue.NO.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of DefaultAffinityLifetimeValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum DefaultAffinityLifetimeValue implements ICICSEnum {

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
		 * Indicates the value was NONE.
		 */
		NONE(Direction.OUT),


		/**
		 * Indicates the value was N_A.
		 */
		N_A(Direction.OUT),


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
		UOW(Direction.OUT),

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

		private DefaultAffinityLifetimeValue() {
			this(Direction.INOUT);
		}

		/**
		 * All eleven lifetimes, ACTIVITY through UOW, pass OUT here, so _UNSPECIFIED is the only
		 * INOUT constant.
		 */
		private DefaultAffinityLifetimeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants set specialValue to true. NONE and N_A stay non-special.
		 */
		private DefaultAffinityLifetimeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for NONE and N_A, because they are real lifetimes rather than placeholders.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for all eleven lifetimes and the two failure markers.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// NONE and N_A are ordinary constants and print "NONE" and "N_A". Only _UNSPECIFIED
			// prints "", so "no lifetime", "not applicable" and "no value" remain three separate
			// results.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of DefaultAffinityTypeValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum DefaultAffinityTypeValue implements ICICSEnum {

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
		LOCKED(Direction.OUT),


		/**
		 * Indicates the value was LUNAME.
		 */
		LUNAME(Direction.OUT),


		/**
		 * Indicates the value was NONE.
		 */
		NONE(Direction.OUT),


		/**
		 * Indicates the value was N_A.
		 */
		N_A(Direction.OUT),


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

		private DefaultAffinityTypeValue() {
			this(Direction.INOUT);
		}

		/**
		 * BAPPL through USERID all pass OUT here.
		 */
		private DefaultAffinityTypeValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * true comes only from the three underscore constants.
		 */
		private DefaultAffinityTypeValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for NONE and N_A as well as for the other affinity types.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for every constant but _UNSPECIFIED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as "". NONE and N_A are real constants that print their
			// names.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of OptimizationStatusValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum OptimizationStatusValue implements ICICSEnum {

		/**
		 * Indicates the value was ACTIVE.
		 */
		ACTIVE(Direction.OUT),


		/**
		 * Indicates the value was INACTIVE.
		 */
		INACTIVE(Direction.OUT),


		/**
		 * Indicates the value was PARTIAL.
		 */
		PARTIAL(Direction.OUT),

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

		private OptimizationStatusValue() {
			this(Direction.INOUT);
		}

		/**
		 * ACTIVE, INACTIVE and PARTIAL all pass OUT here.
		 */
		private OptimizationStatusValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private OptimizationStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for ACTIVE, INACTIVE and PARTIAL.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// ACTIVE prints "ACTIVE" here and in WorkloadStatusValue, but the two constants have
			// different types and never compare equal.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of SharedValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum SharedValue implements ICICSEnum {

		/**
		 * Indicates the value was NO.
		 */
		NO(Direction.OUT),


		/**
		 * Indicates the value was YES.
		 */
		YES(Direction.OUT),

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

		private SharedValue() {
			this(Direction.INOUT);
		}

		/**
		 * NO and YES both pass OUT here.
		 */
		private SharedValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private SharedValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for NO and YES.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as ""; YES and NO print their names.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Providing a unique implementation of WorkloadStatusValue for CICSSM definitions.  This
	extends ICICSEnum.  In the CICS Platform these would be simply Value, but CICSSM definitions
	can have some special cases.  To keep things consistent, CICS Platform is the same as CICSSM.
	
	@see com.ibm.cics.model.ICICSEnum
	
	 */
	public enum WorkloadStatusValue implements ICICSEnum {

		/**
		 * Indicates the value was ACTIVE.
		 */
		ACTIVE(Direction.OUT),


		/**
		 * Indicates the value was FROZEN.
		 */
		FROZEN(Direction.OUT),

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

		private WorkloadStatusValue() {
			this(Direction.INOUT);
		}

		/**
		 * ACTIVE and FROZEN both pass OUT here.
		 */
		private WorkloadStatusValue(Direction direction) {
			this(direction, false);
		}

		/**
		 * Only the underscore constants pass true.
		 */
		private WorkloadStatusValue(Direction direction, boolean specialValue) {
			this.direction = direction;
			this.specialValue = specialValue;
		}

	   /**
	    * False for ACTIVE and FROZEN.
	    */
	   public boolean isSpecialValue() {
			return specialValue;
		}

		/**
		 * OUT for all but _UNSPECIFIED.
		 */
		public Direction getDirection() {
			return direction;
		}

		/* (non-Javadoc)
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only _UNSPECIFIED prints as ""; ACTIVE and FROZEN print their names.
			return name().equals("_UNSPECIFIED") ? "" : super.toString();
		}
		}

		/**
	 * Get the {@code Name} attribute of a {@code IWorkload} object. <br/>
	* 
	* The name of a workload.
	* 
	 */
	String getName();

		/**
	 * Get the {@code DeaultAffType} attribute of a {@link DefaultAffinityTypeValue} object. <br/>
	* 
	* The default affinity type of the workload.
	* 
	 *
	 * @resid_name deaulttaffinitytype
	 */
	DefaultAffinityTypeValue getDefaultAffinityType();

		/**
	 * Get the {@code DeaultAffLifetime} attribute of a {@link DefaultAffinityLifetimeValue} object. <br/>
	* 
	* The default lifetime of the workload.
	* 
	 *
	 * @resid_name deaultaffinitylifetime
	 */
	DefaultAffinityLifetimeValue getDefaultAffinityLifetime();

		/**
	 * Get the {@code ActRtgRegions} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of routing regions to which work for a workload can be dynamically routed.
	* 
	 *
	 * @resid_name activeroutingregions
	 */
	Long getActiveRoutingRegions();

		/**
	 * Get the {@code ActTgtRegions} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of active target regions for a workload.
	* 
	 *
	 * @resid_name activetargetregions
	 */
	Long getActiveTargetRegions();

		/**
	 * Get the {@code DefTarget} attribute of a {@code IWorkload} object. <br/>
	* 
	* The default target scope.
	* 
	 *
	 * @resid_name defaulttargetscope
	 */
	String getDefaultTargetScope();

		/**
	 * Get the {@code Description} attribute of a {@code IWorkload} object. <br/>
	* 
	* The description of a workload.
	* 
	 */
	String getDescription();

		/**
	 * Get the {@code WkloadState} attribute of a {@link WorkloadStatusValue} object. <br/>
	* 
	* The state of a workload.
	* 
	 *
	 * @resid_name workloadstate
	 */
	WorkloadStatusValue getWorkloadStatus();

		/**
	 * Get the {@code Algorithm} attribute of a {@link AlgorithmTypeValue} object. <br/>
	* 
	* The algorithm name to be used for the workload.
	* 
	 *
	 * @resid_name algorithm
	 */
	AlgorithmTypeValue getAlgorithmType();

		/**
	 * Get the {@code AbendCrit} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of abends that can occur for a workload before it is automatically
	* frozen by CICSPlex SM.
	* 
	 *
	 * @resid_name abendcrit
	 */
	Long getAbendcrit();

		/**
	 * Get the {@code EventName} attribute of a {@code IWorkload} object. <br/>
	* 
	* The name of an abend, in message format.
	* 
	 *
	 * @resid_name eventname
	 */
	String getEventName();

		/**
	 * Get the {@code AbendThresh} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of abends for a workload that must have occurred within a specified time
	* interval before CICSPlex SM freezes the workload.
	* 
	 *
	 * @resid_name abendthresh
	 */
	Long getAbendthresh();

		/**
	 * Get the {@code Owner} attribute of a {@code IWorkload} object. <br/>
	* 
	* The name of the system that currently controls the workload.
	* 
	 *
	 * @resid_name owningsysid
	 */
	String getOwningSystemID();

		/**
	 * Get the {@code AutoAffinity} attribute of a {@link AutomaticAffinityCreationValue} object. <br/>
	* 
	* Whether affinities are to be dynamically created within a workload.
	* 
	 *
	 * @resid_name automaticaffinitycreation
	 */
	AutomaticAffinityCreationValue getAutomaticAffinityCreation();

		/**
	 * Get the {@code Shared} attribute of a {@link SharedValue} object. <br/>
	* 
	* Whether a workload can be shared by one or more MASs in the CICSplex.
	* 
	 *
	 * @resid_name shared
	 */
	SharedValue getShared();

		/**
	 * Get the {@code Optimization} attribute of a {@link OptimizationStatusValue} object. <br/>
	* 
	* The optimization status of a workload.
	* 
	 *
	 * @resid_name optimizationstatus
	 */
	OptimizationStatusValue getOptimizationStatus();

		/**
	 * Get the {@code WDefCnt} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of workload definitions associated with the workload.
	* 
	 *
	 * @resid_name wdefcnt
	 */
	Long getWdefcnt();

		/**
	 * Get the {@code WTrnCnt} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of transaction groups associated with the workload.
	* 
	 *
	 * @resid_name wtrncnt
	 */
	Long getWtrncnt();

		/**
	 * Get the {@code WTgpCnt} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of target scopes for a workload.
	* 
	 *
	 * @resid_name wtgpcnt
	 */
	Long getWtgpcnt();

		/**
	 * Get the {@code WAffCnt} attribute of a {@code IWorkload} object. <br/>
	* 
	* The number of workload affinities relationship to the workload.
	* 
	 *
	 * @resid_name waffcnt
	 */
	Long getWaffcnt();

	/**
	 * Get a reference to this object.
	 * <p>
	 * A reference is a lightweight object,
	 * that can be passed around more easily
	 * than this IWorkload object, but which can be resolved against a repository
	 * to yield this IWorkload object.
	 *
	 * @return A reference to this IWorkload object.
	 */
	IWorkloadReference getCICSObjectReference();

	/**
	 * The object type of an {@code IWorkload}.
	 * <p>
	 * Use {@link ICICSType#equals(Object)} to compare
	 * one object type with another. The following
	 * constants may be used with that method:
	 * @ict IWorkload.TYPE
	 *
	 * @return the type of this {@code IWorkload} object.
	 */
	ICICSType<IWorkload> getObjectType();

}
