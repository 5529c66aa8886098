/*
 * Declares the write side of a resource description definition by joining the read interface
 * IResourceDescriptionDefinition with IMutableCPSMDefinition, so one object can be read through
 * the former and changed through these setters. Five setters cover the description's own settings.
 * The other 123 come in 41 triples, one per prefix, each setting a resource group, a target scope
 * and a related scope as plain strings. Every setter returns void, so updates are made one call at
 * a time and cannot be chained.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IResourceDescriptionDefinition;

public interface IMutableResourceDescriptionDefinition extends IResourceDescriptionDefinition, IMutableCPSMDefinition {
	/**
	 * Scope values are passed as plain String, so the type sets no limit on length, case or
	 * content, and any such rule has to come from the implementing class.
	 */
	public void setLogicalScope(String aVal);
	public void setResourceGroupScope(String aVal);
	/**
	 * LogicalScopeRegistrationValue and AutoinstallValue are not imported, so Java resolves them
	 * either in this package or as member types inherited through the two extended interfaces;
	 * callers can pass only their values or null.
	 */
	public void setLogicalScopeRegistration(LogicalScopeRegistrationValue aVal);
	public void setAutoinstall(AutoinstallValue aVal);
	public void setDescription(String aVal);
	/**
	 * From here on each prefix gets three setters in a fixed order: group, target scope, related
	 * scope. Setting one member of a triple implies nothing about the other two at the type level,
	 * so a caller that wants all three must make three calls.
	 */
	public void setConndefResourceGroup(String aVal);
	public void setConndefTargetScope(String aVal);
	public void setConndefRelatedScope(String aVal);
	/**
	 * The group setters are not all spelled alike: Conndef, Db2cdef, Atomdef and Bunddef use
	 * ResourceGroup, while the other 37 prefixes use ResouceGroup, so callers and implementers
	 * must match each name exactly or the code will not compile.
	 */
	public void setFiledefResouceGroup(String aVal);
	public void setFiledefTargetScope(String aVal);
	public void setFiledefRelatedScope(String aVal);
	public void setJrnldefResouceGroup(String aVal);
	public void setJrnldefTargetScope(String aVal);
	public void setJrnldefRelatedScope(String aVal);
	public void setJrnmdefResouceGroup(String aVal);
	public void setJrnmdefTargetScope(String aVal);
	public void setJrnmdefRelatedScope(String aVal);
	public void setLsrdefResouceGroup(String aVal);
	public void setLsrdefTargetScope(String aVal);
	public void setLsrdefRelatedScope(String aVal);
	public void setMapdefResouceGroup(String aVal);
	public void setMapdefTargetScope(String aVal);
	public void setMapdefRelatedScope(String aVal);
	public void setPrtndefResouceGroup(String aVal);
	public void setPrtndefTargetScope(String aVal);
	public void setPrtndefRelatedScope(String aVal);
	public void setPartdefResouceGroup(String aVal);
	public void setPartdefTargetScope(String aVal);
	public void setPartdefRelatedScope(String aVal);
	public void setProfdefResouceGroup(String aVal);
	public void setProfdefTargetScope(String aVal);
	public void setProfdefRelatedScope(String aVal);
	public void setProgdefResouceGroup(String aVal);
	public void setProgdefTargetScope(String aVal);
	public void setProgdefRelatedScope(String aVal);
	public void setSessdefResouceGroup(String aVal);
	public void setSessdefTargetScope(String aVal);
	public void setSessdefRelatedScope(String aVal);
	public void setTdqdefResouceGroup(String aVal);
	public void setTdqdefTargetScope(String aVal);
	public void setTdqdefRelatedScope(String aVal);
	public void setTermdefResouceGroup(String aVal);
	public void setTermdefTargetScope(String aVal);
	public void setTermdefRelatedScope(String aVal);
	public void setTrandefResouceGroup(String aVal);
	public void setTrandefTargetScope(String aVal);
	public void setTrandefRelatedScope(String aVal);
	public void setTrncldefResouceGroup(String aVal);
	public void setTrncldefTargetScope(String aVal);
	public void setTrncldefRelatedScope(String aVal);
	public void setTyptmdefResouceGroup(String aVal);
	public void setTyptmdefTargetScope(String aVal);
	public void setTyptmdefRelatedScope(String aVal);
	/**
	 * Db2cdef is one of the four prefixes whose group setter is spelled ResourceGroup; its
	 * neighbours Db2edef and Db2tdef use ResouceGroup.
	 */
	public void setDb2cdefResourceGroup(String aVal);
	public void setDb2cdefTargetScope(String aVal);
	public void setDb2cdefRelatedScope(String aVal);
	public void setDb2edefResouceGroup(String aVal);
	public void setDb2edefTargetScope(String aVal);
	public void setDb2edefRelatedScope(String aVal);
	public void setDb2tdefResouceGroup(String aVal);
	public void setDb2tdefTargetScope(String aVal);
	public void setDb2tdefRelatedScope(String aVal);
	public void setFsegdefResouceGroup(String aVal);
	public void setFsegdefTargetScope(String aVal);
	public void setFsegdefRelatedScope(String aVal);
	public void setTsmdefResouceGroup(String aVal);
	public void setTsmdefTargetScope(String aVal);
	public void setTsmdefRelatedScope(String aVal);
	public void setEnqmdefResouceGroup(String aVal);
	public void setEnqmdefTargetScope(String aVal);
	public void setEnqmdefRelatedScope(String aVal);
	public void setTcpdefResouceGroup(String aVal);
	public void setTcpdefTargetScope(String aVal);
	public void setTcpdefRelatedScope(String aVal);
	public void setDocdefResouceGroup(String aVal);
	public void setDocdefTargetScope(String aVal);
	public void setDocdefRelatedScope(String aVal);
	public void setProcdefResouceGroup(String aVal);
	public void setProcdefTargetScope(String aVal);
	public void setProcdefRelatedScope(String aVal);
	public void setRqmdefResouceGroup(String aVal);
	public void setRqmdefTargetScope(String aVal);
	public void setRqmdefRelatedScope(String aVal);
	public void setFepoodefResouceGroup(String aVal);
	public void setFepoodefTargetScope(String aVal);
	public void setFepoodefRelatedScope(String aVal);
	public void setFetrgdefResouceGroup(String aVal);
	public void setFetrgdefTargetScope(String aVal);
	public void setFetrgdefRelatedScope(String aVal);
	public void setFenoddefResouceGroup(String aVal);
	public void setFenoddefTargetScope(String aVal);
	public void setFenoddefRelatedScope(String aVal);
	public void setFeprodefResouceGroup(String aVal);
	public void setFeprodefTargetScope(String aVal);
	public void setFeprodefRelatedScope(String aVal);
	public void setEjcodefResouceGroup(String aVal);
	public void setEjcodefTargetScope(String aVal);
	public void setEjcodefRelatedScope(String aVal);
	public void setEjdjdefResouceGroup(String aVal);
	public void setEjdjdefTargetScope(String aVal);
	public void setEjdjdefRelatedScope(String aVal);
	public void setPipedefResouceGroup(String aVal);
	public void setPipedefTargetScope(String aVal);
	public void setPipedefRelatedScope(String aVal);
	public void setUrimpdefResouceGroup(String aVal);
	public void setUrimpdefTargetScope(String aVal);
	public void setUrimpdefRelatedScope(String aVal);
	public void setWebsvdefResouceGroup(String aVal);
	public void setWebsvdefTargetScope(String aVal);
	public void setWebsvdefRelatedScope(String aVal);
	public void setIpcondefResouceGroup(String aVal);
	public void setIpcondefTargetScope(String aVal);
	public void setIpcondefRelatedScope(String aVal);
	public void setLibdefResouceGroup(String aVal);
	public void setLibdefTargetScope(String aVal);
	public void setLibdefRelatedScope(String aVal);
	/**
	 * Atomdef and Bunddef, the next two prefixes, also spell their group setter ResourceGroup,
	 * unlike Libdef above and Mqcondef below.
	 */
	public void setAtomdefResourceGroup(String aVal);
	public void setAtomdefTargetScope(String aVal);
	public void setAtomdefRelatedScope(String aVal);
	public void setBunddefResourceGroup(String aVal);
	public void setBunddefTargetScope(String aVal);
	public void setBunddefRelatedScope(String aVal);
	public void setMqcondefResouceGroup(String aVal);
	public void setMqcondefTargetScope(String aVal);
	public void setMqcondefRelatedScope(String aVal);
	/**
	 * Jvmsvdef is the last of the 41 triples. Because the interface has no default methods, adding
	 * a prefix means declaring all three setters here and implementing them in every class that
	 * implements this interface.
	 */
	public void setJvmsvdefResouceGroup(String aVal);
	public void setJvmsvdefTargetScope(String aVal);
	public void setJvmsvdefRelatedScope(String aVal);
}
