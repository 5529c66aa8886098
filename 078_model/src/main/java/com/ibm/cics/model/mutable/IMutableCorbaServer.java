/*
 * Lets a caller change a CorbaServer's session bean time as a Long, along with its autopublish
 * setting and its status.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICorbaServer;

public interface IMutableCorbaServer extends ICorbaServer, IMutableCICSResource {

	public void setSessbeantime(Long sessbeantime);

	public void setAutopublish(AutopublishValue autopublish);

	public void setStatus(StatusValue status);

}
