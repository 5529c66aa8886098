// Stand-in for the grid container's message marker (com.ibm.ws.gridcontainer.communication.IMessage): what the
// communication manager sends.
package com.ibm.ws.gridcontainer.communication;

import java.io.Serializable;

public interface IMessage extends Serializable {
}
