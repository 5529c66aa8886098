package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICSDGroupDefinition;

/**
 * Editable form of a CSD group; a group has no attributes to change beyond its key.
 */
public interface IMutableCSDGroupDefinition extends ICSDGroupDefinition {
}
