package com.ibm.cics.schema.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The events of a web service bind file's XML template. */
class XMLTemplateEventTest {

    @Test
    void dynamicElementContentIsATagInsertPoint() {
        assertEquals(XMLTemplateEvent.EventType.TAG_INSERT_POINT, XMLTemplateEvent.parseXMLTemplate(
                "<&elName; xmlns:ns1=\"urn:a\" xsi:type=\"ns1:t\">&cContent;</&elName;>").get(2).getEventType());
    }
}
