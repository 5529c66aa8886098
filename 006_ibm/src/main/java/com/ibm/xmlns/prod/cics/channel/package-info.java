/**
 * The channel description that the assistants read (ChannelDescReader): a channel and the
 * containers it holds. The schema is channel.xsd beside these classes.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/CICS/channel", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.xmlns.prod.cics.channel;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
