// Plain stand-in for the game client's API.
package net.runelite.client.eventbus;

import com.google.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.SneakyThrows;

@Singleton
public class EventBus {
	private final List<Object> subscribers = new CopyOnWriteArrayList<>();

	public void register(Object subscriber) {
		subscribers.add(subscriber);
	}

	public void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	/**
	 * Calls each registered object's @Subscribe methods that take the event, in registration order.
	 */
	@SneakyThrows
	public void post(Object event) {
		for (Object subscriber : subscribers) {
			for (Method method : subscriber.getClass().getMethods()) {
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
					// Subscriber exceptions escape post here, whereas RuneLite's bus catches and
					// logs them for each subscriber.
					method.invoke(subscriber, event);
				}
			}
		}
	}
}
