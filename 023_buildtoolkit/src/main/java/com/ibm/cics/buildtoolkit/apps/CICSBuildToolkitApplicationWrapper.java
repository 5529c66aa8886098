/*
 * Serves as the Equinox application entry point: it takes the launcher arguments, runs the build
 * toolkit and returns its return code as the exit value. Whatever happens, it then cancels
 * background jobs and flushes trace. It also writes a timestamped service-data zip when the
 * collect.diagnostic.data property is set, when the run threw, or when the result asks for it.
 */
package com.ibm.cics.buildtoolkit.apps;

import com.ibm.cics.buildtoolkit.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.runtime.Activator;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

public class CICSBuildToolkitApplicationWrapper implements IApplication {
	static final Debug debug;
	static boolean collectServiceData = false; 

	static {
		debug = new Debug(CICSBuildToolkitApplicationWrapper.class);
		collectServiceData = System.getProperty("collect.diagnostic.data") != null; //$NON-NLS-1$
	}
	
	public CICSBuildToolkitApplicationWrapper() {
		
	}
	
	public Object start(IApplicationContext context) throws Exception {
		 // Kept in a static field so getArgs can expose the arguments after start.
		 args = (String[]) context.getArguments().get("application.args"); //$NON-NLS-1$

		debug.event("start", context.getBrandingApplication(), Arrays.asList(args));

		ApplicationReturnData returnData = null;
		try {
			CICSBuildToolkitApp app = new CICSBuildToolkitApp();
			returnData = app.start(args);
		} finally {
			cancelAndWaitForJobs();
			flushTrace();
			// If returnData is null then an unexpected error has occurred.
			// Otherwise collect if requested or if the app has asked us to.
			if (collectServiceData || returnData == null || returnData.isCollectServiceData()) {
				try {
					// The zip goes in the working directory, or in the temp directory if the
					// working directory is not writable. An IOException from either step is
					// printed to standard error, while other exceptions from collection propagate.
					File serviceDataLocation = new File(getWritableDirectory(), getServiceDataFilename() + ".zip"); //$NON-NLS-1$
					collectServiceData(serviceDataLocation);
				} catch (IOException e) {
					System.err.println(e.getMessage());
				}
			}
		}
		
		return returnData.getReturnCode();
	}

	/**
	 * Cancels all jobs, then polls every 250 ms for up to 10000 ms. The job list is traced each
	 * time the remaining time is a multiple of 2000 ms, which is every eighth poll, and an error
	 * is traced once the budget reaches zero.
	 */
	private void cancelAndWaitForJobs() throws InterruptedException {
		debug.enter("cancelAndWaitForJobs");
		Job.getJobManager().cancel(null);
		//Wait 10s for the jobs to finish
		int waitTime = 10000;
		while (!Job.getJobManager().isIdle() & waitTime > 0) {
			Thread.sleep(250);
			waitTime -= 250;
			if (waitTime % 2000 == 0) {
				debug.event("cancelAndWaitForJobs", "Jobs remaining", Arrays.asList(Job.getJobManager().find(null))); //$NON-NLS-1$
			}
		}
		if (waitTime < 250) {
			debug.error("cancelAndWaitForJobs", "Timed out waiting for jobs to finish:"+Arrays.asList(Job.getJobManager().find(null)));
		}
		debug.exit("cancelAndWaitForJobs");
	}

	
	
	public String getServiceDataFilename() {
		// Uses local time as yyyyMMdd-HHmmss, so two collections in the same second get the same
		// name.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss"); //$NON-NLS-1$
		String date = sdf.format(new Date());
		return "CICSBuildToolkitServiceData-"+date; //$NON-NLS-1$
	}

	private File getWritableDirectory() throws IOException {
		File defaultLocation = new File(new File("").getAbsolutePath()); //$NON-NLS-1$
		if (defaultLocation.canWrite()) {
			return defaultLocation;
		}
		File tmpDir = new File(System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
		if (tmpDir.canWrite()) {
			return tmpDir;
		}
		throw new IOException(Messages.CICSBuildToolkitApplicationWrapper_failedWritingServiceData);
	}
	
	public void collectServiceData(File location) throws IOException, URISyntaxException, Exception {
		String locationString = location.getAbsolutePath();
		System.out.println(MessageFormat.format(Messages.CICSBuildToolkitApplicationWrapper_savingDiagZip, locationString));
		Activator.collectServiceData(locationString, null);
		System.out.println(Messages.CICSBuildToolkitApplicationWrapper_finishedSavingDiagZip);
	}
	
	public void stop() {
		flushTrace();
	}

	protected void flushTrace() {
		Activator.flushTrace();
	}
	
	
	private static String[] args;
	
	public static String[] getArgs() {
		return args;
	}

}
