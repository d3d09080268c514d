// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message){
		System.out.println(message);
	}
}
