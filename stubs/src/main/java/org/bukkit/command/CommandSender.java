// Stand-in for Bukkit's CommandSender: what a player and the console share.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
