// Stand-in for Bukkit's CommandSender: the console, or a player; operators have every permission.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	private boolean op;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public void setOp(boolean value) { op = value; }
	/**
	 * The permission name is ignored and only the operator flag counts, unlike Bukkit.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
