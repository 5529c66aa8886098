package com.ibm.cics.model;

/**
 * Unlike ITSModel, this does not also extend IInstalledCICSResource.
 */
public interface ITSQueue extends ICICSResource
{
	/**
	 * Same constants and directions as ITSModel.LocationValue but a separate type. Values cannot
	 * be assigned across and must be mapped by name.
	 */
	public enum LocationValue implements ICICSEnum {
		
		/**
		 * This queue is held in auxiliary storage.
		 */
		AUXILIARY(Direction.OUT),
		
		/**
		 * This queue is held in main storage.
		 */
		MAIN(Direction.OUT),
		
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

        @Override
		public String toString() {
		    if ("_UNSPECIFIED".equals(this.name())) return "";
		    else return super.toString();
		}
	}
	
	/**
	 * Same constants as ITSModel.RecovstatusValue, including the NOTRECOVABLE spelling, but a
	 * distinct type.
	 */
	public enum RecovstatusValue implements ICICSEnum {
		
		/**
		 * This queue is not recoverable.
		 */
		NOTRECOVABLE(Direction.OUT),
		
		/**
		 * This queue is recoverable.
		 */
		RECOVERABLE(Direction.OUT),
		
		/**
		 * The recovery status is not initialized in the target, so will not be
		 * changed by an update.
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
		
		/**
		 * Unused by the declared constants, which all pass a direction; it remains the INOUT,
		 * non-special default.
		 */
		private RecovstatusValue() {
		    this(Direction.INOUT);
		}
		
	    private RecovstatusValue(Direction direction) {
	        this(direction, false);
	    }
	    
		private RecovstatusValue(Direction direction, boolean specialValue) {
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
	
	ITSQueueReference getCICSObjectReference();
	
	@Override
	ICICSType<ITSQueue> getObjectType();
	
	@Override
	String getName();
	ITSQueue.LocationValue getLocation();
	Long getQueueLength();
	Long getMaxItemLength();
	Long getMinItemLength();
	Long getItemCount();
	Long getLastusedint();
	String getTransid();
	ITSQueue.RecovstatusValue getRecovstatus();
	Long getExpiryint();
	String getHexname();
	Long getExpiryintmin();

}
