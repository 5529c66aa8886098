package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMONSpecificationsToSystemGroup;

/**
 * Interface for mutable CPSMDefinition TMONGRP
 * 
 */
public interface IMutableMONSpecificationsToSystemGroup extends IMONSpecificationsToSystemGroup, IMutableCPSMDefinition {

}
