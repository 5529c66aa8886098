// Stand-in for the transaction server JVM's classification of web-request work
// (com.ibm.cics.osgi.classification.ICICSHttpRunnable). Called members only.
package com.ibm.cics.osgi.classification;

public interface ICICSHttpRunnable extends Runnable {
}
