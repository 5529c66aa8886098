/*
 * Defines the contract for a holder of one threadsafe report: loading it from a file, saving a
 * report to a file, replacing it in memory, notifying registered listeners, turning it into tree
 * nodes, and attaching collector state to those nodes.
 */
package com.ibm.cics.ia.model.threadsafe;

import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.TreeNode;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

public interface ThreadsafeReportModel {

	public ThreadsafeReport getReport();

	public void setReport(ThreadsafeReport report);

	public ThreadsafeReport loadReport(File reportFile)
			throws FileNotFoundException, MalformedURLException, JAXBException,
			SAXException;

	public void addListener(ThreadsafeReportModelListener listener);

	public void removeListener(ThreadsafeReportModelListener listener);

	public void saveReport(ThreadsafeReport report, File reportFile)
			throws JAXBException, SAXException, MalformedURLException;

	public void updateCollectorStatus(List<AtomContent> collectors);
	
	public List<TreeNode> convertReport();

	public File getReportFile();

}
