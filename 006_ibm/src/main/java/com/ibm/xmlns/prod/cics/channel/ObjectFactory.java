package com.ibm.xmlns.prod.cics.channel;

import javax.xml.bind.annotation.XmlRegistry;

/** Makes the classes of a channel description, for a JAXB context of this package. */
@XmlRegistry
public class ObjectFactory {

	public Channel createChannel() {
		return new Channel();
	}

	public Container createContainer() {
		return new Container();
	}

	/**
	 * Structure is nested in Container, so it has its own create method.
	 */
	public Container.Structure createContainerStructure() {
		return new Container.Structure();
	}
}
