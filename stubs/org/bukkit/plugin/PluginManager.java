// Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<Method, Listener> handler = new LinkedHashMap<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method methode : listener.getClass().getMethods()) if (methode.isAnnotationPresent(EventHandler.class)) handler.put(methode, listener);
	}

	public void callEvent(Event event) {
		try {
			// Calls handlers in registration order, unlike Bukkit, which orders them by priority.
			for (Map.Entry<Method, Listener> h : handler.entrySet()) if (h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
		} catch (ReflectiveOperationException e) {
			// A handler's exception ends the dispatch here, whereas Bukkit logs it and goes on.
			throw new RuntimeException(e);
		}
	}
}
