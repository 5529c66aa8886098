package com.ibm.cics.core.comm;

import java.util.Collection;

/**
 * Interface of objects that can return a list of {@link IConnectingInfo} 
 * objects which represent their children.
 *
 */
public interface IConnectingInfoParent {

	/**
	 * Returns the children of the given info; AbstractConnectionDescriptor returns an empty list.
	 */
	public Collection<IConnectingInfo> getChildInfos(IConnectingInfo connectingInfo);
}
