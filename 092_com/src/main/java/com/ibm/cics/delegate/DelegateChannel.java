/*
 * An owned channel that lists its containers and can be deleted.
 */
package com.ibm.cics.delegate;

import java.util.List;

public interface DelegateChannel extends OwnedDelegate {
    void delete();
    int getContainerCount();
    List<String> getContainerNames();
    String getName();
}
