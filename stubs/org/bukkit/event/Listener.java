// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.event;

public interface Listener {
}
