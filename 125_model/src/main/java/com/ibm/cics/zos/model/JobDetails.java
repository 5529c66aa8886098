package com.ibm.cics.zos.model;

/**
 * The ID, name and owner of a job, as known when it is submitted.
 */
public class JobDetails implements IJobDetails {

	private final String name;
	private final String id;
	private final String user;

	/**
	 * Order is name, id, user, unlike the getters' id, name, user; swapped arguments mislabel
	 * jobs.
	 */
	public JobDetails(String name, String id, String user) {
		this.name = name;
		this.id = id;
		this.user = user;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getUser() {
		return user;
	}
}
