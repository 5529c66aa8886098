/*
 * Declares the definition form of a journal model: journal name, stream type and stream name, and
 * three user data strings, with StreamtypeValue listing the stream types.
 */
package com.ibm.cics.model;

public interface IJournalModelDefinition extends ICICSDefinition {
	@Override
	ICICSType<IJournalModelDefinition> getObjectType();
	
	public String getJournalname();
	
	public StreamtypeValue getStreamtype();
	
	public String getStreamname();
	
	public String getUserdata1();
	
	public String getUserdata2();
	
	public String getUserdata3();
	
	/**
	 * Typed as the generic definition reference for this interface, unlike IJournalModel, which
	 * has its own reference interface.
	 */
	ICICSDefinitionReference<IJournalModelDefinition> getCICSObjectReference();
	
	/**
	 * The three real stream types are bare and so get Direction.INOUT, whereas
	 * IJournalModel.TypeValue declares the same names as OUT.
	 */
	public static enum StreamtypeValue implements ICICSEnum {
		DUMMY,
		MVS,
		SMF,
		_UNSPECIFIED(Direction.INOUT, true),
		_UNSUPPORTED(Direction.OUT, true),
		_UNEXPECTED(Direction.OUT, true);
		
		private final boolean specialValue;
		private final Direction direction;
		
		private StreamtypeValue(){
			this(Direction.INOUT);
		}
		
		private StreamtypeValue(Direction direction){
			this(direction, false);
		}
		
		private StreamtypeValue(Direction direction, boolean specialValue){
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
