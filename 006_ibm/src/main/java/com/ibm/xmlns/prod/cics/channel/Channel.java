/*
 * Maps a channel element to and from XML with JAXB, binding fields directly: the required name
 * attribute and the repeated container elements. getContainer returns the field's own list, so
 * callers add or remove containers through it.
 */
package com.ibm.xmlns.prod.cics.channel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/** A channel description: the channel's name and its containers. */
@XmlRootElement(name = "channel")
@XmlAccessorType(XmlAccessType.FIELD)
public class Channel {

	@XmlAttribute(required = true)
	protected String name;

	@XmlElement(name = "container", required = true)
	protected List<Container> container = new ArrayList<Container>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Container> getContainer() {
		return container;
	}
}
