/*
 * Describes a unit-of-work enqueue through getters and three nested enums. Every ordinary constant
 * in those enums passes Direction.OUT, so none is INOUT. Each enum ends with the usual special
 * constants: _UNSPECIFIED is INOUT and prints as an empty string, while _UNSUPPORTED and
 * _UNEXPECTED are OUT. It extends only ICICSResource, not IInstalledCICSResource as IURIMap does.
 */
package com.ibm.cics.model;

public interface IUnitOfWorkEnqueue extends ICICSResource {
	
	/**
	 * ACTIVE and RETAINED are OUT and not special; toString returns their names.
	 */
	public enum EnqueueTypeValue implements ICICSEnum  {
		ACTIVE(Direction.OUT),
		RETAINED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private EnqueueTypeValue() {
			this(Direction.INOUT);
		}
		
		private EnqueueTypeValue(Direction direction) {
			this(direction, false);
		}
		
		private EnqueueTypeValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * OWNER and WAITER follow the same OUT pattern; isSpecialValue is true only for the three
	 * underscore constants.
	 */
	public enum RelationValue implements ICICSEnum  {
		OWNER(Direction.OUT),
		WAITER(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private RelationValue() {
			this(Direction.INOUT);
		}
		
		private RelationValue(Direction direction) {
			this(direction, false);
		}
		
		private RelationValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	
	
	/**
	 * All six resource kinds are OUT; the constructor chain runs through the one-argument form, so
	 * specialValue is false for each.
	 */
	public enum ResourceTypeValue implements ICICSEnum  {
		DATASET(Direction.OUT),
		EXECENQ(Direction.OUT),
		EXECENQADDR(Direction.OUT),
		FILE(Direction.OUT),
		TDQUEUE(Direction.OUT),
		TSQUEUE(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);

		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
		
		private ResourceTypeValue() {
			this(Direction.INOUT);
		}
		
		private ResourceTypeValue(Direction direction) {
			this(direction, false);
		}
		
		private ResourceTypeValue(Direction direction, boolean specialValue) {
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
		
		public String toString() {
			if ("_UNSPECIFIED".equals(name())) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return super.toString();
		}
	}
	

	/**
	 * Narrows the object type to ICICSType of IUnitOfWorkEnqueue.
	 */
	ICICSType<IUnitOfWorkEnqueue> getObjectType();
	String getUnitOfWorkID();
	String getTransactionID();
	String getTaskID();
	EnqueueTypeValue getEnqueueType();
	ResourceTypeValue getResourceType();
	RelationValue getRelation();
	/**
	 * Numeric attributes are boxed Long, so unboxing needs a null check.
	 */
	Long getEnqfails();
	Long getQuallen();
	Long getReslen();
	String getResource();
	String getQualifier();
	String getNetuowid();
	String getEnqscope();
	String getEnqaddress();
	

	/**
	 * Returns the dedicated IUnitOfWorkEnqueueReference for this enqueue.
	 */
	IUnitOfWorkEnqueueReference getCICSObjectReference();
}
