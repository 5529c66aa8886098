package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ISystemSystemGroupEntry;

import java.util.Date;

/**
 * A ISystemSystemGroupEntry whose attributes can be changed before it is saved.
 */
public interface IMutableSystemSystemGroupEntry extends ISystemSystemGroupEntry, IMutableCPSMDefinition {


}
