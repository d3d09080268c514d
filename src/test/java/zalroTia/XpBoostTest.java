/*
 * JUnit tests that run the plugin's xpboost command and XP listener against the stub server, with
 * one player and that player's inventory. The boost helper puts a new item in the player's hand,
 * dispatches each command line as that player, and then reads back whatever item the hand holds.
 * The gain helper fires an XP-change event through the plugin manager and returns the amount the
 * listeners leave in it. JUnit builds a new instance for each test, so each test starts with a
 * fresh server, player and inventory.
 */
package zalroTia;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class XpBoostTest {

	Server server;
	Player player = new Player();
	PlayerInventory inventory = player.getInventory();

	/**
	 * The server is built here rather than at its field because its constructor declares checked
	 * exceptions.
	 */
	public XpBoostTest() throws Exception {
		server = new Server();
	}

	ItemStack boost(Material material, String... lines){
		inventory.setItemInHand(new ItemStack(material));
		for(String line : lines){
			server.dispatchCommand(player, line);
		}
		return inventory.getItemInHand();
	}

	int gain(int amount) throws Exception {
		PlayerExpChangeEvent event = new PlayerExpChangeEvent(player, amount);
		server.getPluginManager().callEvent(event);
		return event.getAmount();
	}

	@Test
	public void commandWritesOneBoostLineAndRefusesBadInput(){
		// Of these six commands only 1 and 100 are in range. The single expected lore line shows
		// that the later command replaces the earlier line instead of adding a second one.
		ItemStack item = boost(Material.IRON_HELMET, "xpboost 1", "xpboost 100", "xpboost word", "xpboost 0", "xpboost 101", "xpboost");
		assertEquals(Arrays.asList("§7100% XP"), item.getItemMeta().getLore());
		// Holding air, a valid command still leaves the lore null.
		assertNull(boost(Material.AIR, "xpboost 25").getItemMeta().getLore());
	}

	@Test
	public void xpGainAddsTheSummedBoostsOfWornPieces() throws Exception {
		inventory.helmet = boost(Material.LEATHER_HELMET);
		// A piece that carries no boost line adds nothing, so 10 stays 10.
		assertEquals(10, gain(10));
		inventory.chestplate = boost(Material.GOLD_CHESTPLATE, "xpboost 30");
		inventory.boots = boost(Material.DIAMOND_BOOTS, "xpboost 15");
		// The boosts add up to 30 + 15 = 45%. Then 10 × 1.45 = 14.5, which the expected value
		// shows is cut down to 14.
		assertEquals(14, gain(10));
	}
}
