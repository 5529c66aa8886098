package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IOSGiService;

/**
 * <p>
 * A mutable object that represents data returned from OSGISERVICE.
 * </p>
 * 
 */
public interface IMutableOSGiService extends IOSGiService, IMutableCICSResource
{

}
