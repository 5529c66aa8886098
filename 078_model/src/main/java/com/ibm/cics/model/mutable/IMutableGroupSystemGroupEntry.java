package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IGroupSystemGroupEntry;

import java.util.Date;

/**
 * A IGroupSystemGroupEntry whose attributes can be changed before it is saved.
 */
public interface IMutableGroupSystemGroupEntry extends IGroupSystemGroupEntry, IMutableCPSMDefinition {


}
