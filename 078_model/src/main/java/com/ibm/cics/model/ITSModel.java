package com.ibm.cics.model;

import java.util.Date;

/**
 * Installed TS model resource. Each nested enum lists its ordinary constants first, then the three
 * special constants _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED.
 */
public interface ITSModel extends ICICSResource, IInstalledCICSResource
{
	/**
	 * The ordinary constants here have no arguments, so they use the no-argument constructor and
	 * are INOUT and not special.
	 */
	public enum ChangeAgentValue implements ICICSEnum {
		
		CREATESPI,
		
		CSDAPI,
		
		CSDBATCH,
		
		DREPAPI,
		
		DREPBATCH,
		
		NOTAPPLIC,
		
		/**
		 * The change agent field is not initialized in the target, so will not be changed by an update.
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
		 * This is the default for constants declared without arguments. It chains to INOUT, then
		 * to specialValue false.
		 */
		private ChangeAgentValue() {
		    this(Direction.INOUT);
		}
		
	    /**
	     * Constants that name only a direction are never special.
	     */
	    private ChangeAgentValue(Direction direction) {
	        this(direction, false);
	    }
	    
		/**
		 * Only this constructor assigns the fields. The other two delegate to it, so both final
		 * fields are set exactly once.
		 */
		private ChangeAgentValue(Direction direction, boolean specialValue) {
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
         * Passing the printed form back to valueOf therefore fails for _UNSPECIFIED.
         */
        @Override
		public String toString() {
		    if ("_UNSPECIFIED".equals(this.name())) return "";
		    else return super.toString();
		}
	}
	
	/**
	 * As in ChangeAgentValue, the ordinary constants take the no-argument constructor and so are
	 * INOUT.
	 */
	public enum InstallAgentValue implements ICICSEnum {
		
		CREATESPI,
		
		CSDAPI,
		
		GRPLIST,
		
		/**
		 * The install agent field is not initialized in the target, so will not be changed by an update.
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
		
		private InstallAgentValue() {
		    this(Direction.INOUT);
		}
		
	    private InstallAgentValue(Direction direction) {
	        this(direction, false);
	    }
	    
		private InstallAgentValue(Direction direction, boolean specialValue) {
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
	 * Unlike the agent enums, AUXILIARY and MAIN are declared OUT here, and _UNSPECIFIED is the
	 * only INOUT constant.
	 */
	public enum LocationValue implements ICICSEnum {
		
		AUXILIARY(Direction.OUT),
		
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
	 * Both ordinary constants are OUT. The name NOTRECOVABLE is matched exactly by
	 * ITSQueue.RecovstatusValue.
	 */
	public enum RecovstatusValue implements ICICSEnum {
		
		/**
		 * TSMODEL is not recoverable.
		 */
		NOTRECOVABLE(Direction.OUT),
		
		/**
		 * TSMODEL is recoverable.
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

        @Override
		public String toString() {
		    if ("_UNSPECIFIED".equals(this.name())) return "";
		    else return super.toString();
		}
	}
	
	/**
	 * Both ordinary constants are OUT, so _UNSPECIFIED is the only INOUT constant.
	 */
	public enum SecurityStatusValue implements ICICSEnum {
		
		EXTSECURITY(Direction.OUT),
		
		NOSECURITY(Direction.OUT),
		
		/**
		 * The security status is not initialized in the target, so will not be changed by an update.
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
		
		private SecurityStatusValue() {
		    this(Direction.INOUT);
		}
		
	    private SecurityStatusValue(Direction direction) {
	        this(direction, false);
	    }
	    
		private SecurityStatusValue(Direction direction, boolean specialValue) {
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
	 * Narrows the return type to the dedicated ITSModelReference.
	 */
	ITSModelReference getCICSObjectReference();
	
	/**
	 * Overridden to fix the type parameter to ITSModel.
	 */
	@Override
	ICICSType<ITSModel> getObjectType();
	
	Date getChangeTime();
	
	ITSModel.ChangeAgentValue getChangeAgent();

	String getChangeAgentRelease();

	String getChangeUserID();

	String getDefineSource();

	Date getDefineTime();

	String getInstallUserID();

	Date getInstallTime();

	/**
	 * Unqualified, but it is the same nested type as ITSModel.InstallAgentValue.
	 */
	InstallAgentValue getInstallAgent();
	
	
	@Override
	String getName();
	String getTSQueuePrefix();
	/**
	 * A different type from ITSModelDefinition.LocationValue and ITSQueue.LocationValue, even
	 * though the constant names match. Values move between them only by name, never by assignment.
	 */
	ITSModel.LocationValue getLocation();
	/**
	 * Recovery and security are reported through this interface's own enums, while
	 * ITSModelDefinition uses the shared YesNoValue.
	 */
	ITSModel.RecovstatusValue getRecovstatus();
	ITSModel.SecurityStatusValue getSecurityStatus();
	String getPoolname();
	String getRemotesystem();
	String getRemoteprefix();
	Long getExpiryint();
	Long getBasdefinever();
	Long getExpiryintmin();

}
