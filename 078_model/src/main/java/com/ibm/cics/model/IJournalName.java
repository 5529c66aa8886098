/*
 * Declares the getters of an installed journal: its name, status, stream type and stream name, and
 * three Long counters (getNumwrites, getNumbytes, getNumbuflush). It returns
 * IJournalNameReference, keyed by journal name, as its reference. StatusValue and TypeValue follow
 * the shared enum pattern, with _UNSPECIFIED rendering as an empty string.
 */
package com.ibm.cics.model;

public interface IJournalName extends ICICSResource, IInstalledCICSResource {
	@Override
	ICICSType<IJournalName> getObjectType();
	
	public String getJournalname();
	
	public StatusValue getStatus();
	
	public TypeValue getType();
	
	public String getStreamname();
	
	public Long getNumwrites();
	
	public Long getNumbytes();
	
	public Long getNumbuflush();
	
	IJournalNameReference getCICSObjectReference();
	
	/**
	 * Directions are mixed within this enum: DISABLED and ENABLED are bare and so INOUT, while
	 * FAILED is OUT. getDirection must therefore be checked per constant rather than assumed for
	 * the whole type.
	 */
	public static enum StatusValue implements ICICSEnum {
		DISABLED,
		ENABLED,
		FAILED(Direction.OUT),
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private StatusValue(){
			this(Direction.INOUT);
		}
		
		private StatusValue(Direction direction){
			this(direction, false);
		}
		
		private StatusValue(Direction direction, boolean specialValue){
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
	 * Same names and OUT directions as IJournalModel.TypeValue, yet a separate enum, so values
	 * must be mapped by name, not assigned across.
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
}
