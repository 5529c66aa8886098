/*
 * Pairs IPolicyRule with IMutableCICSResource and declares no setters of its own.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IPolicyRule;

public interface IMutablePolicyRule extends IPolicyRule, IMutableCICSResource {

}
