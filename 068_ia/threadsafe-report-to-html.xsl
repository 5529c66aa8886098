<?xml version="1.0" encoding="UTF-8"?>
<!-- A threadsafe report (threadsafe-report, as the report model saves it) as an HTML page:
     the options, then a table of the programs and, for each program with details, its calls. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:template match="/threadsafe-report">
    <html>
      <head><title>Threadsafe report</title></head>
      <body>
        <h1>Threadsafe report</h1>
        <p><xsl:value-of select="@date"/> (<xsl:value-of select="@ia-version"/>)</p>
        <p>Collection ID: <xsl:value-of select="options/collection-id"/>,
           region: <xsl:value-of select="options/region"/>,
           <xsl:value-of select="options/resource/@type"/>: <xsl:value-of select="options/resource"/>,
           CICS TS level: <xsl:value-of select="options/cics-ts-level"/></p>
        <table border="1">
          <tr><th>Collection ID</th><th>Region</th><th>Program</th><th>Library</th><th>API</th><th>Concurrency</th>
            <th>Execution key</th><th>CICS calls</th><th>Threadsafe</th><th>Not threadsafe</th>
            <th>DB2 calls</th><th>MQ calls</th><th>IMS calls</th></tr>
          <xsl:for-each select="summary">
            <tr><td><xsl:value-of select="collection-id"/></td><td><xsl:value-of select="applid"/></td>
              <td><xsl:value-of select="program"/></td><td><xsl:value-of select="lib-dataset"/></td>
              <td><xsl:value-of select="apist"/></td><td><xsl:value-of select="concurrency"/></td>
              <td><xsl:value-of select="execution-key"/></td>
              <td><xsl:value-of select="cics-calls/total-cics-calls"/></td>
              <td><xsl:value-of select="cics-calls/threadsafe"/></td>
              <td><xsl:value-of select="cics-calls/non-threadsafe"/></td>
              <td><xsl:value-of select="db2-mq-calls/total-db2-calls"/></td>
              <td><xsl:value-of select="db2-mq-calls/total-mq-calls"/></td>
              <td><xsl:value-of select="ims-calls/total-ims-calls"/></td></tr>
          </xsl:for-each>
        </table>
        <xsl:for-each select="summary[details/detail]">
          <h2><xsl:value-of select="applid"/>&#160;<xsl:value-of select="program"/></h2>
          <table border="1">
            <tr><th>Command type</th><th>Function</th><th>Type</th><th>Object</th><th>Offset</th><th>Use count</th>
              <th>Threadsafe</th><th>Inhibitor</th></tr>
            <xsl:for-each select="details/detail">
              <tr><td><xsl:value-of select="command-type"/></td><td><xsl:value-of select="function"/></td>
                <td><xsl:value-of select="type"/></td><td><xsl:value-of select="object"/></td>
                <td><xsl:value-of select="offset"/></td><td><xsl:value-of select="use-count"/></td>
                <td><xsl:value-of select="threadsafe"/></td><td><xsl:value-of select="inhibitor"/></td></tr>
            </xsl:for-each>
          </table>
        </xsl:for-each>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
