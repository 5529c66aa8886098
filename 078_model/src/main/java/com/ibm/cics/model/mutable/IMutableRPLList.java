/*
 * Pairs IRPLList with IMutableCICSResource and adds no setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRPLList;

public interface IMutableRPLList extends IRPLList, IMutableCICSResource 
{

}
