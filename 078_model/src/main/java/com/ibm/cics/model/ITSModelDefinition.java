package com.ibm.cics.model;

public interface ITSModelDefinition extends ICICSDefinition
{
  
	/**
	 * Not the same as ITSModel.LocationValue. Here AUXILIARY and MAIN take the no-argument
	 * constructor, so they are INOUT rather than OUT.
	 */
	public enum LocationValue implements ICICSEnum {
		
		AUXILIARY,
		
		MAIN,
		
		/**
		 * The location is not initialized in the target, so will not be changed by an update.
		 */
		_UNSPECIFIED(Direction.INOUT, true),
		
		/**
		 * The target does not support this field.
		 */
		_UNSUPPORTED(Direction.OUT, true),
		
		/**
		 * CICS returned a value which was not in the server's enumeration definition.
		 */
		_UNEXPECTED(Direction.OUT, true)
		;
		
		private final boolean specialValue;
		private final Direction direction;
		
		private LocationValue() {
		    this(Direction.INOUT);
		}
		
	    private LocationValue(Direction direction) {
	        this(direction, false);
	    }
	    
		private LocationValue(Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
        }

		@Override
		public boolean isSpecialValue() {
		    return this.specialValue;
		}

        @Override
        public Direction getDirection() {
            return this.direction;
        }

        /**
         * Only _UNSPECIFIED prints as an empty string; every other constant prints its name.
         */
        @Override
		public String toString() {
		    if ("_UNSPECIFIED".equals(this.name())) return "";
		    else return super.toString();
		}
	}
	
	/**
	 * Returns the generic definition reference, not a dedicated reference interface like
	 * ITSModelReference.
	 */
	ICICSDefinitionReference<ITSModelDefinition> getCICSObjectReference();
	
	@Override
	ICICSType<ITSModelDefinition> getObjectType();
	
	String getPrefix();
	ITSModelDefinition.LocationValue getLocation();
	/**
	 * Recovery and security use YesNoValue here, unlike the RecovstatusValue and
	 * SecurityStatusValue enums on ITSModel.
	 */
	com.ibm.cics.model.ICICSEnums.YesNoValue getRecovery();
	com.ibm.cics.model.ICICSEnums.YesNoValue getSecurity();
	String getPoolname();
	String getRemotesystem();
	String getRemoteprefix();
	String getUserdata1();
	String getUserdata2();
	String getUserdata3();
	String getXprefix();
	String getXremotepfx();
	Long getExpiryint();
	Long getExpiryintmin();

}
