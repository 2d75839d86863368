/*
 * Builds a plug-in's tasks through Guice and optionally subscribes them to the event bus. On each
 * tick it polls them in order and stops at the first that acts. It remembers that task so its name
 * can be shown; stop undoes all of this.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;
import com.google.inject.Injector;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.eventbus.EventBus;

/**
 * Creates a plug-in's tasks and runs them in order on each game tick.
 */
public class TaskManager {
	private final Injector injector;
	private final EventBus eventBus;
	private final List<Task> tasks = new ArrayList<>();
	/**
	 * The task that acted on the last tick. It is null before the first run, after a tick where no
	 * task acted, and after stop.
	 */
	private Task currentTask;

	@Inject
	public TaskManager(Injector injector, EventBus eventBus) {
		this.injector = injector;
		this.eventBus = eventBus;
	}

	@SafeVarargs
	public final void start(Class<? extends Task>... types) {
		for (Class<? extends Task> type : types) {
			// Guice builds each task, so its injected fields are filled. Tasks keep the order
			// given, and run uses that order as their priority.
			Task task = injector.getInstance(type);
			// Only tasks marked register = true receive posted events; the others are only polled
			// through run().
			if (type.getAnnotation(TaskDesc.class).register()) {
				eventBus.register(task);
			}
			tasks.add(task);
		}
	}

	public void stop() {
		// This unregisters every task, whether it was registered or not.
		tasks.forEach(eventBus::unregister);
		tasks.clear();
		currentTask = null;
	}

	/**
	 * Runs the tasks in order, up to the first that returns true.
	 */
	public void run() {
		// The stream is lazy, so tasks after the first one that returns true are not run at all on
		// this tick.
		currentTask = tasks.stream().filter(Task::run).findFirst().orElse(null);
	}

	/**
	 * Returns the name of the task that acted on the last tick, or null if none did.
	 */
	public String getCurrentTask() {
		return currentTask == null ? null : currentTask.getClass().getAnnotation(TaskDesc.class).name();
	}
}
