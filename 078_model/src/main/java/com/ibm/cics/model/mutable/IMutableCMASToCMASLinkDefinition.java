/*
 * Declares setters for a CMAS-to-CMAS link definition under the configuration definition marker.
 * Only the protocol takes a typed value; the buffer sizes take Long and the remaining fields take
 * String.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICMASToCMASLinkDefinition;

public interface IMutableCMASToCMASLinkDefinition extends
		ICMASToCMASLinkDefinition, IMutableCPSMConfigurationDefinition {

    public void setTargetappl(String targetappl);

    public void setSysid(String sysid);

    public void setProtocol(ProtocolValue protocol);

    public void setModename(String modename);

    public void setRecvpfx(String recvpfx);

    public void setSendpfx(String sendpfx);

    public void setDescription(String description);

    public void setSendbuf(Long sendbuf);

    public void setRecvbuf(Long recvbuf);

    public void setSecattach(String secattach);

    public void setSecname(String secname);

}
