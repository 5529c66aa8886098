package com.ibm.xmlns.prod.cics.channel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A container of a channel: its name, its data type ("char" or "bit"), whether it must be there
 * ("required" or "optional") and, for structured data, the language structure that lays it out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Container {

	@XmlAttribute(required = true)
	protected String name;

	@XmlAttribute(required = true)
	protected String type;

	@XmlAttribute(required = true)
	protected String use;

	@XmlElement
	protected Structure structure;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getUse() {
		return use;
	}

	public Structure getStructure() {
		return structure;
	}

	/** The language structure of a container: a member of a library, or a file. */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Structure {

		@XmlAttribute(required = true)
		protected String location;

		public String getLocation() {
			return location;
		}
	}
}
