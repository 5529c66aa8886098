package com.ibm.cics.ia.ui;

/**
 * A part whose contents depend on the level of the connected database (or on there being no
 * connection); it is switched when the level becomes known or the connection goes.
 */
public interface DBLevelAdjustable {

	/**
	 * Called for a database level below 3200, with that level.
	 */
	public void switchToLevelLowerThan3200(int dbLevel);

	public void switchToLevel3200();

	public void switchToLevel5100();

	/**
	 * Called when the connection goes; no level is known.
	 */
	public void switchToDisconnectedState();

	/**
	 * One behaviour of the part, for one level; each switch either acts or hands on to the
	 * state of the new level.
	 */
	public interface State {

		public void switchToLevelLowerThan3200(int dbLevel);

		public void switchToLevel3200();

		public void switchToLevel5100();

		public void switchToDisconnectedState();
	}
}
