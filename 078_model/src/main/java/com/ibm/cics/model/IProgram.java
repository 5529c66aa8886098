package com.ibm.cics.model;

import java.util.Date;

/**
 * Every method declared in this interface is a getter. The nested enums give each coded attribute
 * a fixed set of values plus three special ones that mark unspecified, unsupported or unexpected
 * input.
 */
public interface IProgram extends ICICSResource, IInstalledCICSResource {

	/**
	 * This is redeclared with the type argument fixed to IProgram, so callers get a program-typed
	 * object type without a cast.
	 */
	@Override
	public ICICSType<IProgram> getObjectType();

	/**
	 * Every value enum in this interface has the same layout: real values first, then
	 * _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED last. Because of that order, values() and
	 * ordinal() put every real value ahead of the special ones, and a new real value must go above
	 * _UNSPECIFIED to keep it. Here every real value is Direction.OUT, and _UNSPECIFIED is the
	 * only INOUT constant.
	 */
	public enum ProgramTypeValue implements ICICSEnum{
		MAP(Direction.OUT),
		PARTITIONSET(Direction.OUT),
		PROGRAM(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ProgramTypeValue(){
			// A constant written without parentheses takes this path and ends with Direction.INOUT
			// and specialValue false. Writing it as NAME(Direction.OUT) instead changes what
			// getDirection() returns for it.
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ProgramTypeValue(Direction direction){
			// A constant that passes only a direction is always a regular value. Only the
			// two-argument form can mark a special one.
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ProgramTypeValue(Direction direction, boolean specialValue){
			// Both fields are final and set only here, so a constant's direction and special flag
			// never change at run time.
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			// This is true only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. Every constant
			// declared above them returns false.
			return specialValue;
		}

		/**
		 * The direction here is exactly the one the constant declares. A bare constant gets INOUT
		 * from the no-argument constructor.
		 */
		public Direction getDirection() {
			return this.direction;
		}

		/**
		 * This overrides Enum.toString, so name() and toString() differ for _UNSPECIFIED alone.
		 * Use name() wherever a value has to round-trip through valueOf.
		 */
		public String toString() {
			// Only _UNSPECIFIED prints as an empty string. Every other constant, including
			// _UNSUPPORTED and _UNEXPECTED, prints its name. Code that turns toString() back into
			// a constant with valueOf must map the empty string to _UNSPECIFIED itself, because
			// valueOf("") throws IllegalArgumentException. The same rule holds for every value
			// enum in this interface.
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Every real value is OUT, and toString()
	 * gives "" for _UNSPECIFIED.
	 */
	public enum LanguageValue implements ICICSEnum{
		ASSEMBLER(Direction.OUT),
		C(Direction.OUT),
		COBOL(Direction.OUT),
		JAVA(Direction.OUT),
		/**
		 * This LE370 is separate from RuntimeValue.LE370, and the two never compare equal.
		 */
		LE370(Direction.OUT),
		LEVSE(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		NOTDEFINED(Direction.OUT),
		PLIPL1(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private LanguageValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private LanguageValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private LanguageValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Every real value is OUT, and toString()
	 * gives "" for _UNSPECIFIED.
	 */
	public enum HoldStatusValue implements ICICSEnum{
		HOLD(Direction.OUT),
		NOHOLD(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private HoldStatusValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private HoldStatusValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private HoldStatusValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum ShareStatusValue implements ICICSEnum{
		NOTAPPLIC(Direction.OUT),
		/**
		 * PRIVATE and SHARED have no arguments, so they are INOUT, while NOTAPPLIC in the same
		 * enum is OUT.
		 */
		PRIVATE,
		SHARED,
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ShareStatusValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ShareStatusValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ShareStatusValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Every real value is OUT.
	 */
	public enum LPAStatusValue implements ICICSEnum{
		LPA(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		NOTLPA(Direction.OUT),
		NOTSVA(Direction.OUT),
		SVA(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private LPAStatusValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private LPAStatusValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private LPAStatusValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum CEDFStatusValue implements ICICSEnum{
		/**
		 * CEDF and NOCEDF have no arguments, so they are INOUT. NOTAPPLIC is OUT.
		 */
		CEDF,
		NOCEDF,
		NOTAPPLIC(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private CEDFStatusValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private CEDFStatusValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private CEDFStatusValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Every real value is OUT.
	 */
	public enum DataLocationValue implements ICICSEnum{
		ANY(Direction.OUT),
		BELOW(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private DataLocationValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private DataLocationValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private DataLocationValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Every real value is OUT.
	 */
	public enum ExecutionKeyValue implements ICICSEnum{
		CICSEXECKEY(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		USEREXECKEY(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ExecutionKeyValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ExecutionKeyValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ExecutionKeyValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum ExecutionSetValue implements ICICSEnum{
		/**
		 * DPLSUBSET and FULLAPI have no arguments, so they are INOUT. NOTAPPLIC is OUT.
		 */
		DPLSUBSET,
		FULLAPI,
		NOTAPPLIC(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ExecutionSetValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ExecutionSetValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ExecutionSetValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum COBOLTypeValue implements ICICSEnum{
		/**
		 * This COBOL is a COBOLTypeValue and is not equal to LanguageValue.COBOL.
		 */
		COBOL(Direction.OUT),
		COBOLII(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		NOTINIT(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private COBOLTypeValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private COBOLTypeValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private COBOLTypeValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Every real value is OUT, and this enum
	 * has the most of them, thirteen.
	 */
	public enum CurrentLocationValue implements ICICSEnum{
		CDSA(Direction.OUT),
		DSA(Direction.OUT),
		ECDSA(Direction.OUT),
		EDSA(Direction.OUT),
		ELPA(Direction.OUT),
		ERDSA(Direction.OUT),
		ESDSA(Direction.OUT),
		EUDSA(Direction.OUT),
		/**
		 * This LPA is a constant of CurrentLocationValue and is not equal to LPAStatusValue.LPA.
		 */
		LPA(Direction.OUT),
		NOCOPY(Direction.OUT),
		RDSA(Direction.OUT),
		SDSA(Direction.OUT),
		UDSA(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private CurrentLocationValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private CurrentLocationValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private CurrentLocationValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum NewcopyStatusValue implements ICICSEnum{
		/**
		 * NEWCOPY and PHASEIN are declared Direction.IN, and NOTREQUIRED and REQUIRED are OUT, so
		 * no real value in this enum is INOUT. Only _UNSPECIFIED is.
		 */
		NEWCOPY(Direction.IN),
		NOTREQUIRED(Direction.OUT),
		PHASEIN(Direction.IN),
		REQUIRED(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private NewcopyStatusValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private NewcopyStatusValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private NewcopyStatusValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Its two real values are both OUT.
	 */
	public enum RoutingTypeValue implements ICICSEnum{
		DYNAMIC(Direction.OUT),
		NOTDYNAMIC(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private RoutingTypeValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private RoutingTypeValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private RoutingTypeValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum ConcurrencyValue implements ICICSEnum{
		QUASIRENT(Direction.OUT),
		/**
		 * This REQUIRED is a different constant from NewcopyStatusValue.REQUIRED. Constants with
		 * the same name in different enums of this interface never equal each other. The same
		 * holds for NOTAPPLIC, LPA, LE370 and COBOL, so compare values only within one enum type.
		 */
		REQUIRED(Direction.OUT),
		THREADSAFE(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ConcurrencyValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ConcurrencyValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ConcurrencyValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Its two real values are both OUT.
	 */
	public enum ResidencyValue implements ICICSEnum{
		NONRESIDENT(Direction.OUT),
		RESIDENT(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ResidencyValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ResidencyValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ResidencyValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum RuntimeValue implements ICICSEnum{
		/**
		 * JVM has no arguments, so it is INOUT. NOJVM is IN, and every other real value here is
		 * OUT.
		 */
		JVM,
		LE370(Direction.OUT),
		/**
		 * Together with NEWCOPY and PHASEIN in NewcopyStatusValue, this is one of only three
		 * constants in the interface declared Direction.IN.
		 */
		NOJVM(Direction.IN),
		NONLE370(Direction.OUT),
		NOTAPPLIC(Direction.OUT),
		UNKNOWN(Direction.OUT),
		XPLINK(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private RuntimeValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private RuntimeValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private RuntimeValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum HotPoolingValue implements ICICSEnum{
		/**
		 * HOTPOOL and NOTHOTPOOL have no arguments, so they are INOUT. NOTAPPLIC is OUT.
		 */
		HOTPOOL,
		NOTAPPLIC(Direction.OUT),
		NOTHOTPOOL,
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private HotPoolingValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private HotPoolingValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private HotPoolingValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	/**
	 * This enum uses the same layout as ProgramTypeValue. Its two real values are both OUT.
	 */
	public enum APIStatusValue implements ICICSEnum{
		CICSAPI(Direction.OUT),
		OPENAPI(Direction.OUT),
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private APIStatusValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private APIStatusValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private APIStatusValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum ChangeAgentValue implements ICICSEnum{
		/**
		 * Every real value here has no arguments, so all are INOUT. That includes NOTAPPLIC, which
		 * is OUT in every other enum that declares it.
		 */
		AUTOINSTALL,
		CREATESPI,
		CSDAPI,
		CSDBATCH,
		DREPAPI,
		DREPBATCH,
		NOTAPPLIC,
		SYSTEM,
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private ChangeAgentValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private ChangeAgentValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private ChangeAgentValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public enum InstallAgentValue implements ICICSEnum{
		/**
		 * Every real value here has no arguments, so all are INOUT. Only _UNSUPPORTED and
		 * _UNEXPECTED are OUT.
		 */
		AUTOINSTALL,
		BUNDLE,
		CREATESPI,
		CSDAPI,
		GRPLIST,
		SYSTEM,
		/** unspecified value. */
		_UNSPECIFIED(Direction.INOUT, true),
		/** unsupported value. */
		_UNSUPPORTED(Direction.OUT, true),
		/** unexpected value. */
		_UNEXPECTED(Direction.OUT, true);

		/** Whether this is one of the special values */ 
		private final boolean specialValue;
		private final Direction direction;

		/**
		 * Create an enum with default direction of INOUT and specialValue of false
		 */
		private InstallAgentValue(){
			this(Direction.INOUT);
		}

		/**
		 * Create an enum with specialValue of false
		 * @param direction Direction of this enum
		 */		
		private InstallAgentValue(Direction direction){
			this(direction, false);
		}

		/**
		 * Create an enum with the passed direction, and the passed specialValue
		 * @param direction Direction of this enum
		 * @param specialValue Whether this is a special value 
		 */
		private InstallAgentValue(Direction direction, boolean specialValue){
			this.direction = direction;
			this.specialValue = specialValue;
		}

		/** Tests for special values. */
		public boolean isSpecialValue(){
			return specialValue;
		}

		public Direction getDirection() {
			return this.direction;
		}

		public String toString() {
			if("_UNSPECIFIED".equals(name())) {
				return "";
			}
			return super.toString();
		}
	}


	public String getDefineSource();

	public Date getDefineTime();

	public String getInstallUserID();

	public Date getInstallTime();

	/**
	 * This returns a String, while getDefineTime, getInstallTime and getChangeTime return Date. It
	 * cannot be compared with them or formatted as a Date without parsing first.
	 */
	public String getFetchTime();

	public Date getChangeTime();

	public String getChangeAgentRelease();

	/**
	 * The return type is the boxed Long, as for every numeric getter here, so null is a legal
	 * return value. Unboxing a null Long into a long throws NullPointerException, so check for
	 * null before arithmetic.
	 */
	public Long getLength();

	public Long getRPLNumber();

	public Long getNewcopyCount();

	public Long getRemoveCount();

	/**
	 * This and the rate getters below return String rather than a number, so any arithmetic on
	 * them needs a parse step that can fail.
	 */
	public String getAverageLoadTime();

	public String getUsesPerFetch();

	public String getLoadingRate();

	public String getRemovalRate();

	public String getUseRate();

	public Long getUseCount();

	public Long getIntervalUseCount();

	public Long getConcurrentUseCount();

	public Long getFetchCount();

	public Long getBasdefinever();

	public String getJVMClass();

	public String getJVMProfile();

	public Long getJVMUseCount();

	@Override
	public String getName();

	public String getDSName();

	public String getLibrary();

	public String getRemoteSystem();

	public String getRemoteName();

	public String getMirrorTransaction();

	public DataLocationValue getDataLocation();

	public COBOLTypeValue getCOBOLType();

	public ExecutionKeyValue getExecutionKey();

	public ExecutionSetValue getExecutionSet();

	public String getChangeUserID();

	public RoutingTypeValue getRoutingType();

	public ConcurrencyValue getConcurrency();

	public ResidencyValue getResidency();

	public RuntimeValue getRuntime();

	/**
	 * Unlike the other coded attributes, status uses the shared ICICSEnums.EnablementValue rather
	 * than an enum nested in this interface.
	 */
	public ICICSEnums.EnablementValue getStatus();

	public HoldStatusValue getHoldStatus();

	public HotPoolingValue getHotPooling();

	public ProgramTypeValue getProgramType();

	public ShareStatusValue getShareStatus();

	public LPAStatusValue getLPAStatus();

	public CEDFStatusValue getCEDFStatus();

	public APIStatusValue getAPIStatus();

	public CurrentLocationValue getCurrentLocation();

	public NewcopyStatusValue getNewcopyStatus();

	public ChangeAgentValue getChangeAgent();

	public InstallAgentValue getInstallAgent();

	public LanguageValue getLanguage();

	public String getEntryPoint();

	public String getLoadPoint();

	public String getApplicationName();

	public String getPlatformName();

	public String getOperationName();

	/**
	 * The major, minor and micro versions are separate boxed Long values. Any one of them can be
	 * null independently of the others.
	 */
	public Long getMajorVersion();

	public Long getMinorVersion();

	public Long getMicroVersion();

	public String getJvmserver();

	/**
	 * This returns the program-specific IProgramReference type.
	 */
	public IProgramReference getCICSObjectReference();

}
