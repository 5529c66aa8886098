/*
 * Adds ten void setters to the read-only transaction group through IMutableCPSMDefinition: six
 * take their own value types, two take boxed Long and two take String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITransactionGroup;

/**
 * Mutable version of the matching immutable interface.
 * 
 * @see com.ibm.cics.model.ITransactionGroup
 */
public interface IMutableTransactionGroup extends ITransactionGroup, IMutableCPSMDefinition {
	public void setAffinityRelation(AffinityRelationValue value);
	public void setAffinityLifetime(AffinityLifetimeValue value);
	public void setMatchKey(MatchKeyValue value);
	public void setStatus(StatusValue value);
	public void setDescription(String string);
	public void setRtaEvent(String value);
	/**
	 * Both abend settings take Long, so the signature sets no range on them.
	 */
	public void setAbendProbability(Long value);
	public void setAbendLoadLevel(Long value);
	public void setCreateAffinity(CreateAffinityValue value);
	public void setAlgorithmType(AlgorithmTypeValue value);
}
