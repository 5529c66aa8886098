package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWorkloadSpecification;

/**
 * Class representing a workload specification in CICSplex SM
 *
 */
public interface IMutableWorkloadSpecification extends IWorkloadSpecification, IMutableCPSMDefinition {

    /**
     * Assign this entry to the given target scope value
     * @param targetScope
     */
	public void setTargetScope(String targetScope);
	
    /**
     * Assign this entry to the given default affinity value
     * @param defaultAffinity
     */
	public void setDefaultAffinity(DefaultAffinityValue defaultAffinity);
	
    /**
     * Assign this entry to the given affinity lifetime value
     * @param affinityLifetime
     */
	public void setAffinityLifetime(AffinityLifetimeValue affinityLifetime);
	
    /**
     * Assign this entry to the given match value
     * @param match
     */
	public void setMatch(MatchValue match);
	
    /**
     * Assign this entry to the given algorithm type value
     * @param algorithmType
     */
	public void setAlgorithmType(AlgorithmTypeValue algorithmType);
	
	/**
	 * Assign this entry to the given description value
	 * @param description
	 */
	public void setDescription(String description);
	
    /**
     * Assign this entry to the given event name
     * @param eventName
     */
    public void setEventName(String eventName);
    
    /**
     * Assign this entry to the given abend criteria
     * @param abendcrit
     */
    public void setAbendcrit(Long abendcrit);
    
    /**
     * Assign this entry to the given abend threshold
     * @param abendthresh
     */
    public void setAbendthresh(Long abendthresh);
    
    /** Assign this entry to the given automaticaffinitycreation value
     * 
     * @param automaticAffinityCreation
     */
    public void setAutomaticAffinityCreation(AutomaticAffinityCreationValue automaticAffinityCreation);

}
