<?xml version="1.0" encoding="UTF-8"?>
<!-- A threadsafe report as comma-separated values: one line per program; with the parameter
     type other than "summaries", one line per call of each program after it. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:param name="type" select="'details'"/>
  <xsl:template match="/threadsafe-report">
    <xsl:text>COLLECTION_ID,APPLID,PROGRAM,LIB_DATASET,APIST,CONCURRENCY,EXECUTION_KEY,CICS_CALLS,THREADSAFE,NON_THREADSAFE,DB2_CALLS,MQ_CALLS,IMS_CALLS&#10;</xsl:text>
    <xsl:for-each select="summary">
      <xsl:value-of select="concat(collection-id, ',', applid, ',', program, ',', lib-dataset, ',', apist, ',', concurrency, ',', execution-key, ',',
        cics-calls/total-cics-calls, ',', cics-calls/threadsafe, ',', cics-calls/non-threadsafe, ',', db2-mq-calls/total-db2-calls, ',',
        db2-mq-calls/total-mq-calls, ',', ims-calls/total-ims-calls)"/>
      <xsl:text>&#10;</xsl:text>
      <xsl:if test="$type != 'summaries'">
        <xsl:for-each select="details/detail">
          <xsl:value-of select="concat(',,,', command-type, ',', function, ',', type, ',', object, ',', offset, ',', use-count, ',', threadsafe, ',', inhibitor)"/>
          <xsl:text>&#10;</xsl:text>
        </xsl:for-each>
      </xsl:if>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
