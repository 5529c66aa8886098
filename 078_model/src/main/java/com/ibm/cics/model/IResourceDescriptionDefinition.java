/*
 * Describes a resource description definition through read-only getters. It exposes a name, a
 * logical scope and a resource group scope, an autoinstall setting, a logical-scope-registration
 * setting and a description. For each of many definition kinds it has three String getters:
 * resource group, target scope and related scope. Two nested enums give the two yes/no settings a
 * typed form that also carries marker constants. Each constant is tagged with a direction and a
 * special flag through a chain of constructors. getObjectType and getCICSObjectReference link the
 * definition to its type descriptor and to the reference interface, which also declares getName
 * and getObjectType.
 */
package com.ibm.cics.model;

public interface IResourceDescriptionDefinition extends ICPSMDefinition 
{
	/**
	 * The type argument binds the descriptor to this interface.
	 * IResourceDescriptionDefinitionReference declares the same return type, so a definition and
	 * its reference expose descriptors of matching generic type.
	 */
	public ICICSType<IResourceDescriptionDefinition> getObjectType();
	/**
	 * Typed value of the autoinstall setting. NO and YES are the ordinary values. The three
	 * underscore constants are built with the special flag set, so code offering choices can
	 * filter on isSpecialValue instead of matching names.
	 */
	public enum AutoinstallValue implements ICICSEnum
	{
		NO,
		YES,
		/**
		 * Built with INOUT and true, while the other two markers get OUT and true. It is the only
		 * constant whose toString differs from its name.
		 */
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		/**
		 * Fixed per constant at construction. It is read back only through isSpecialValue.
		 */
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		/**
		 * Used by NO and YES, which have no argument list. It chains to the one-argument form with
		 * INOUT, which then adds false, so both ordinary values end as INOUT and not special.
		 */
		private AutoinstallValue()
		{
			this(ICICSEnum.Direction.INOUT);
		}
	
		/**
		 * Supplies false for the special flag. None of the declared constants calls this form
		 * directly; it is reached only through the no-argument constructor.
		 */
		private AutoinstallValue(ICICSEnum.Direction direction)
		{
			this(direction, false);
		}
	
		/**
		 * The only constructor that assigns the fields. The other two delegate here, so each
		 * constant sets both final fields exactly once.
		 */
		private AutoinstallValue(ICICSEnum.Direction direction, boolean specialValue)
		{
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue()
		{
			return this.specialValue;
		}
	
		public ICICSEnum.Direction getDirection()
		{
			return this.direction;
		}
	
		/**
		 * Gives _UNSPECIFIED an empty display string; every other constant prints its name, for
		 * example YES gives "YES". The mapping does not round-trip. valueOf(YES.toString())
		 * returns YES, but valueOf(_UNSPECIFIED.toString()) throws IllegalArgumentException
		 * because no constant has an empty name. Use name() when the text must be turned back into
		 * a constant.
		 */
		@Override
		public String toString()
		{
			if ("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
	}
	/**
	 * Same constants, constructor chain and toString rule as AutoinstallValue. Keeping it a
	 * separate type means the compiler rejects passing one setting's value where the other is
	 * expected.
	 */
	public enum LogicalScopeRegistrationValue implements ICICSEnum
	{
		NO,
		YES,
		_UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
		_UNSUPPORTED(ICICSEnum.Direction.OUT, true),
		_UNEXPECTED(ICICSEnum.Direction.OUT, true);
		
		private final boolean specialValue;
		private final ICICSEnum.Direction direction;
	
		/**
		 * As in AutoinstallValue, NO and YES arrive here and end up INOUT and not special.
		 */
		private LogicalScopeRegistrationValue()
		{
			this(ICICSEnum.Direction.INOUT);
		}
	
		private LogicalScopeRegistrationValue(ICICSEnum.Direction direction)
		{
			this(direction, false);
		}
	
		private LogicalScopeRegistrationValue(ICICSEnum.Direction direction, boolean specialValue)
		{
			this.direction = direction;
			this.specialValue = specialValue;
		}
	
		public boolean isSpecialValue()
		{
			return this.specialValue;
		}
	
		public ICICSEnum.Direction getDirection()
		{
			return this.direction;
		}
	
		@Override
		public String toString()
		{
			// Only _UNSPECIFIED prints as empty. For the same reason as AutoinstallValue, use
			// name() rather than toString() before calling valueOf.
			if ("_UNSPECIFIED".equals(name()))
				return "";
			else 
				return super.toString();
		}
	}
	/**
	 * IResourceDescriptionDefinitionReference declares the same getter, so the name is readable
	 * from either form.
	 */
	public String getName();
	public String getLogicalScope();
	public String getResourceGroupScope();
	/**
	 * This getter and getAutoinstall are the only ones here that return enums. Every other getter
	 * returns String, except getObjectType and getCICSObjectReference.
	 */
	public LogicalScopeRegistrationValue getLogicalScopeRegistration();
	public AutoinstallValue getAutoinstall();
	public String getDescription();
	/**
	 * Start of the per-kind trios: each kind has ResourceGroup, TargetScope and RelatedScope
	 * getters, in that order, all returning String. Group getter names must be used exactly as
	 * declared. Conndef, Db2cdef, Atomdef and Bunddef spell ResourceGroup, while the other kinds
	 * spell ResouceGroup, so names built from one pattern will not match every method.
	 */
	public String getConndefResourceGroup();
	public String getConndefTargetScope();
	public String getConndefRelatedScope();
	public String getFiledefResouceGroup();
	public String getFiledefTargetScope();
	public String getFiledefRelatedScope();
	public String getJrnldefResouceGroup();
	public String getJrnldefTargetScope();
	public String getJrnldefRelatedScope();
	public String getJrnmdefResouceGroup();
	public String getJrnmdefTargetScope();
	public String getJrnmdefRelatedScope();
	public String getLsrdefResouceGroup();
	public String getLsrdefTargetScope();
	public String getLsrdefRelatedScope();
	public String getMapdefResouceGroup();
	public String getMapdefTargetScope();
	public String getMapdefRelatedScope();
	public String getPrtndefResouceGroup();
	public String getPrtndefTargetScope();
	public String getPrtndefRelatedScope();
	public String getPartdefResouceGroup();
	public String getPartdefTargetScope();
	public String getPartdefRelatedScope();
	public String getProfdefResouceGroup();
	public String getProfdefTargetScope();
	public String getProfdefRelatedScope();
	public String getProgdefResouceGroup();
	public String getProgdefTargetScope();
	public String getProgdefRelatedScope();
	public String getSessdefResouceGroup();
	public String getSessdefTargetScope();
	public String getSessdefRelatedScope();
	public String getTdqdefResouceGroup();
	public String getTdqdefTargetScope();
	public String getTdqdefRelatedScope();
	public String getTermdefResouceGroup();
	public String getTermdefTargetScope();
	public String getTermdefRelatedScope();
	public String getTrandefResouceGroup();
	public String getTrandefTargetScope();
	public String getTrandefRelatedScope();
	public String getTrncldefResouceGroup();
	public String getTrncldefTargetScope();
	public String getTrncldefRelatedScope();
	public String getTyptmdefResouceGroup();
	public String getTyptmdefTargetScope();
	public String getTyptmdefRelatedScope();
	/**
	 * Spelled ResourceGroup, while the neighbouring Db2edef and Db2tdef group getters spell
	 * ResouceGroup.
	 */
	public String getDb2cdefResourceGroup();
	public String getDb2cdefTargetScope();
	public String getDb2cdefRelatedScope();
	public String getDb2edefResouceGroup();
	public String getDb2edefTargetScope();
	public String getDb2edefRelatedScope();
	public String getDb2tdefResouceGroup();
	public String getDb2tdefTargetScope();
	public String getDb2tdefRelatedScope();
	public String getFsegdefResouceGroup();
	public String getFsegdefTargetScope();
	public String getFsegdefRelatedScope();
	public String getTsmdefResouceGroup();
	public String getTsmdefTargetScope();
	public String getTsmdefRelatedScope();
	public String getEnqmdefResouceGroup();
	public String getEnqmdefTargetScope();
	public String getEnqmdefRelatedScope();
	public String getTcpdefResouceGroup();
	public String getTcpdefTargetScope();
	public String getTcpdefRelatedScope();
	public String getDocdefResouceGroup();
	public String getDocdefTargetScope();
	public String getDocdefRelatedScope();
	public String getProcdefResouceGroup();
	public String getProcdefTargetScope();
	public String getProcdefRelatedScope();
	public String getRqmdefResouceGroup();
	public String getRqmdefTargetScope();
	public String getRqmdefRelatedScope();
	public String getFepoodefResouceGroup();
	public String getFepoodefTargetScope();
	public String getFepoodefRelatedScope();
	public String getFetrgdefResouceGroup();
	public String getFetrgdefTargetScope();
	public String getFetrgdefRelatedScope();
	public String getFenoddefResouceGroup();
	public String getFenoddefTargetScope();
	public String getFenoddefRelatedScope();
	public String getFeprodefResouceGroup();
	public String getFeprodefTargetScope();
	public String getFeprodefRelatedScope();
	public String getEjcodefResouceGroup();
	public String getEjcodefTargetScope();
	public String getEjcodefRelatedScope();
	public String getEjdjdefResouceGroup();
	public String getEjdjdefTargetScope();
	public String getEjdjdefRelatedScope();
	public String getPipedefResouceGroup();
	public String getPipedefTargetScope();
	public String getPipedefRelatedScope();
	public String getUrimpdefResouceGroup();
	public String getUrimpdefTargetScope();
	public String getUrimpdefRelatedScope();
	public String getWebsvdefResouceGroup();
	public String getWebsvdefTargetScope();
	public String getWebsvdefRelatedScope();
	public String getIpcondefResouceGroup();
	public String getIpcondefTargetScope();
	public String getIpcondefRelatedScope();
	public String getLibdefResouceGroup();
	public String getLibdefTargetScope();
	public String getLibdefRelatedScope();
	/**
	 * Atomdef and Bunddef, like Conndef and Db2cdef, use the ResourceGroup spelling for their
	 * group getter.
	 */
	public String getAtomdefResourceGroup();
	public String getAtomdefTargetScope();
	public String getAtomdefRelatedScope();
	public String getBunddefResourceGroup();
	public String getBunddefTargetScope();
	public String getBunddefRelatedScope();
	public String getMqcondefResouceGroup();
	public String getMqcondefTargetScope();
	public String getMqcondefRelatedScope();
	public String getJvmsvdefResouceGroup();
	public String getJvmsvdefTargetScope();
	public String getJvmsvdefRelatedScope();
	/**
	 * Returns the reference form of this definition. Its interface adds only getName and
	 * getObjectType to what ICPSMDefinitionReference declares.
	 */
	public IResourceDescriptionDefinitionReference getCICSObjectReference();
}
