/*
 * One step of a plug-in, polled by TaskManager on each tick in the order the tasks were started.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task {
	/**
	 * Runs the task on a game tick.
	 *
	 * @return true if the task acted, which ends this tick's run of the tasks
	 */
	public abstract boolean run();
}
