package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IUnitOfWorkLink;

/**
 * Interface for mutable implementations of {@link IUnitOfWorkLink}
 */
public interface IMutableUnitOfWorkLink extends IUnitOfWorkLink, IMutableCICSResource {

}
